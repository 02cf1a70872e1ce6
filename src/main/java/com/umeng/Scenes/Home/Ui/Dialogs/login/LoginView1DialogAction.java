/*
 * A dialog flow step that inflates the "dialog_login1" layout and shows a LoginView1 on it. It
 * calls Complete straight away rather than waiting for the user's choice.
 */
package com.umeng.Scenes.Home.Ui.Dialogs.login;

import android.view.View;

import com.umeng.Scenes.Start.Context.Units.Flow.DialogAction;

public class LoginView1DialogAction extends DialogAction{

    public LoginView1 loadingView;



    @Override
    public void Execute() {
        super.Execute();

        View view = DialogManager().GetLayoutByResourcesID("dialog_login1");
        loadingView = new LoginView1(this,view);
        loadingView.Show();

        Complete();
    }

    /**
     * loadingView is only set by Execute, so calling this earlier dereferences null.
     */
    public void CloseDialog()
    {
        loadingView.Close();
    }
}
