/*
 * Defines a one-method Binder interface that carries an int result code and an optional Bundle to
 * a receiver, possibly in another process. ResultReceiverStub is the receiving side: onTransact
 * unpacks an incoming Parcel and calls onReceiveResult on the implementing object.
 * ResultReceiverProxy is the sending side: it writes the same Parcel layout and sends it one-way
 * through the remote binder. asInterface decides which one a caller gets.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;

    public static abstract class ResultReceiverStub extends Binder implements IResultReceiver {
        public ResultReceiverStub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in the same process return
            // this object, so asInterface hands it back directly instead of wrapping it.
            attachInterface(this, DESCRIPTOR);
        }

        public static IResultReceiver asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            // A binder from another process has no local interface, so it is wrapped in a proxy. A
            // null binder already returned null above.
            if (iin == null || !(iin instanceof IResultReceiver)) {
                return new ResultReceiverProxy(binder);
            }
            return (IResultReceiver) iin;
        }

        public static IResultReceiver getDefaultImpl() {
            return ResultReceiverProxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onReceiveResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    android.os.Bundle _arg1;
                    // The int is a presence flag written by the proxy: 0 means a null Bundle, any
                    // other value means a Bundle follows. Reads must stay in the proxy's write
                    // order.
                    if ((0 != data.readInt())) {
                        _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    // Nothing is written to reply, because the proxy sends with FLAG_ONEWAY and a
                    // null reply Parcel.
                    this.onReceiveResult(_arg0, _arg1);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class ResultReceiverProxy implements IResultReceiver {
            public IBinder remote;

            public ResultReceiverProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if ((resultData != null)) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY returns without waiting for the receiver to run. A false status
                    // is passed on to sDefaultImpl only if one has been set.
                    boolean _status = remote.transact(TRANSACTION_onReceiveResult, data, null, FLAG_ONEWAY);
                    if (!_status && (getDefaultImpl() != null)) {
                        getDefaultImpl().onReceiveResult(resultCode, resultData);
                    }
                } finally {
                    // Recycling in finally returns the Parcel even when a write or transact
                    // throws.
                    data.recycle();
                }
            }

            public static IResultReceiver sDefaultImpl;
        }

    }

    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
    /**
     * onTransact's switch and the proxy's transact must both use this code.
     */
    int TRANSACTION_onReceiveResult = (IBinder.FIRST_CALL_TRANSACTION);
}
