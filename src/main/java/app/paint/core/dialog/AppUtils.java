/*
 * Keeps at most one global loading dialog: showing a new one first dismisses the last one, and
 * dismissing clears the reference even when the dialog was no longer showing.
 */
package app.paint.core.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog shown while a picture loads or saves.
 */
public class AppUtils {
    public static ProgressDialog loadingDialog;

    public static void showLoadingDialog(Context context, String title, String message) {
        dismissLoadingDialog();
        // Indeterminate and not cancelable, so only dismissLoadingDialog closes it.
        loadingDialog = ProgressDialog.show(context, title, message, true, false);
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
