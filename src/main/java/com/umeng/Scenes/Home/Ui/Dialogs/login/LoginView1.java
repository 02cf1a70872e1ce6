/*
 * A login prompt that reaches the rest of the program only through "LoginResult" messages on the
 * shared MessageDispatcher. It publishes itself when constructed. It then sends -2 when the close
 * icon is tapped and 10 when the login button is pressed.
 */
package com.umeng.Scenes.Home.Ui.Dialogs.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.message.MessageDispatcher;
import com.umeng.Infrastructure.UiComponents.Dialog.UiDialog;
import com.umeng.Scenes.Start.Context.Units.Flow.DialogAction;

public class LoginView1 extends UiDialog {


    public LoginView1(DialogAction dialogAction, View view) {
        super(dialogAction);
        mView = view;
        // The payload is this dialog instance itself, sent before any listener exists, so
        // receivers get a handle to it.
        MessageDispatcher.getInstance().SendMessage("LoginResult",this);

        ImageView closeButton = mView.findViewById(dialogAction.DialogManager().GetIDByResourcesID("dialog_login_close"));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the dialog closes before -2 is sent. The login button sends 10 first and
                // closes afterwards, so receivers of 10 see the dialog still open.
                Close();
                MessageDispatcher.getInstance().SendMessage("LoginResult",-2);
            }
        });

        TextView loginButton = mView.findViewById(dialogAction.DialogManager().GetIDByResourcesID("dialog_login_button"));
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDispatcher.getInstance().SendMessage("LoginResult",10);
                Close();
            }
        });
    }

    public void InitView() {

    }

    @Override
    public void Show()
    {
        super.Show();
    }

    @Override
    public void Close()
    {
        super.Close();
    }
}
