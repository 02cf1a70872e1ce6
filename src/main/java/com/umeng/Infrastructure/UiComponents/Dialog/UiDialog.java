package com.umeng.Infrastructure.UiComponents.Dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.umeng.Scenes.Start.Context.Units.Flow.DialogAction;

/**
 * Shows mView in a dialog over the current Activity; the dialog is built at the first Show.
 */
public class UiDialog {
    protected DialogAction mDialogAction;
    public View mView;
    private Dialog mDialog;

    public UiDialog(DialogAction dialogAction) {
        mDialogAction = dialogAction;
    }

    public void Show() {
        if (mDialog == null) {
            // Bound to the Activity that is current at the first Show. Later Shows reuse this
            // dialog even if that Activity changed.
            mDialog = new Dialog(mDialogAction.DialogManager().mCurrentActivity);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // mView must be set before the first Show.
            mDialog.setContentView(mView);
        }
        mDialog.show();
    }

    public void Close() {
        if (mDialog != null)
            mDialog.dismiss();
    }
}
