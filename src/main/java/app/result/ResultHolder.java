/*
 * Holds a result callback that can be passed between processes as a Parcelable. The writing side
 * hands out a binder for a local stub, created on first use. The reading side rebuilds a holder
 * whose receiver is a proxy to that stub. send either handles the result locally or forwards it
 * through receiver, and results end in onReceiveResult, which subclasses override.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@SuppressLint("BanParcelableUsage")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ResultHolder implements Parcelable {

    public IResultReceiver receiver;

    public final Handler handler;
    public final boolean immediate;

    public void send(int resultCode, Bundle resultData) {
        // An immediate holder never uses receiver. With a Handler, onReceiveResult runs later on
        // that handler's thread; without one, it runs on the caller's thread.
        if (immediate) {
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        } else if (receiver != null) {
            // If the remote side throws RemoteException, the result is dropped without notice.
            try {
                receiver.onReceiveResult(resultCode, resultData);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock makes concurrent writes share one stub instead of each creating its own.
        synchronized (this) {
            if (receiver == null) {
                // The stub routes calls that come back through the binder to this holder's
                // onReceiveResult.
                receiver = new LocalReceiverStub();
            }
            out.writeStrongBinder(receiver.asBinder());
        }
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public ResultHolder(Parcel source) {
        immediate = false;
        handler = null;
        // asInterface yields a proxy when the binder came from another process, or the original
        // stub within the same process.
        receiver = IResultReceiver.ResultReceiverStub.asInterface(source.readStrongBinder());
    }

    public class ResultRunnable implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }

    public class LocalReceiverStub extends IResultReceiver.ResultReceiverStub {
        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // The Handler is the enclosing holder's, so a holder built from a Parcel (handler
            // null) delivers on the thread that received the call.
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                ResultHolder.this.onReceiveResult(resultCode, resultData);
            }
        }
    }

    public static final Creator<ResultHolder> CREATOR = new Creator<ResultHolder>() {

        @Override
        public ResultHolder createFromParcel(Parcel in) {
            return new ResultHolder(in);
        }

        @Override
        public ResultHolder[] newArray(int size) {
            return new ResultHolder[size];
        }
    };
}
