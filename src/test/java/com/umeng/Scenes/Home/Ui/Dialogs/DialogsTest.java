/*
 * Checks the login dialog action and the common confirm window under Robolectric. The login test
 * hears LoginResult messages through MessageDispatcher and tags integer results with whether the
 * latest dialog was open when they arrived. The confirm tests pass heard::add as the answer
 * callback and read button labels by resource name.
 */
package com.umeng.Scenes.Home.Ui.Dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.braleza.core.timing.ClockActivity;
import com.tencent.message.MessageDispatcher;
import com.tencent.utils.ResourcesUtils;
import com.umeng.Scenes.Home.Ui.Dialogs.commonWindow.CommonWindowLoadingView;
import com.umeng.Scenes.Home.Ui.Dialogs.login.LoginView1DialogAction;
import com.umeng.Scenes.Start.Context.Units.Flow.DialogAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void startApp() {
        // Starts the app's activity before each test so the dialogs and resource lookups below run
        // with it in place.
        Robolectric.buildActivity(ClockActivity.class).setup();
    }

    @Test
    public void loginDialogReportsItselfLoginAndClose() {
        MessageDispatcher.getInstance().AddListener("LoginResult", msg ->
                heard.add(msg instanceof Integer ? msg + (ShadowDialog.getLatestDialog().isShowing() ? " open" : " closed") : msg));
        LoginView1DialogAction action = new LoginView1DialogAction();
        action.Execute();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The first message heard is the action's own loadingView, sent during Execute.
        assertSame(action.loadingView, heard.get(0));
        // The login button dismisses the dialog; its result, 10, arrives while the dialog is still
        // open.
        dialog.findViewById(ResourcesUtils.GetIDByResourcesID("dialog_login_button")).performClick();
        assertFalse(dialog.isShowing());

        action.Execute();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ResourcesUtils.GetIDByResourcesID("dialog_login_close")).performClick();
        assertFalse(dialog.isShowing());
        // Index 1 holds the login result and index 3 holds the close result, -2, sent after
        // dismissal; index 2 is left unchecked.
        assertEquals(Arrays.asList("10 open", "-2 closed"), Arrays.asList(heard.get(1), heard.get(3)));

        action.Execute();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // CloseDialog dismisses the dialog from code, with no button tap.
        action.CloseDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmWindowAnswersTrueOnContinueAndFalseOnCancel() {
        View view = ResourcesUtils.GetLayoutByResourcesID("dialog_view");
        // Title, description, continue and cancel labels are set on the passed view; each button
        // answers through the callback and dismisses the dialog.
        CommonWindowLoadingView window = new CommonWindowLoadingView(new DialogAction(), view, "Update", "A new version is ready", "OK", "Later", heard::add);
        window.Show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update", text(view, "ui_title_text"));
        assertEquals("A new version is ready", text(view, "dialog_desc_text"));
        assertEquals("OK", text(view, "dialog_btn_continue"));
        assertEquals("Later", text(view, "dialog_btn_cancel"));
        view.findViewById(ResourcesUtils.GetIDByResourcesID("dialog_btn_continue")).performClick();
        assertFalse(dialog.isShowing());
        // Show reopens the same dialog after it was dismissed.
        window.Show();
        assertTrue(dialog.isShowing());
        view.findViewById(ResourcesUtils.GetIDByResourcesID("dialog_btn_cancel")).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(true, false), heard);
    }

    @Test
    public void confirmWindowHidesCancelWithoutLeftText() {
        View view = ResourcesUtils.GetLayoutByResourcesID("dialog_view");
        // The four-argument form has no button texts: continue gets a default label and cancel is
        // hidden.
        new CommonWindowLoadingView(new DialogAction(), view, "Update", "Ready", heard::add);
        assertEquals("确定", text(view, "dialog_btn_continue"));
        assertEquals(View.GONE, view.findViewById(ResourcesUtils.GetIDByResourcesID("dialog_btn_cancel")).getVisibility());

        // A fresh layout is used so the hidden cancel from the first window cannot carry over; an
        // empty cancel text hides it too.
        view = ResourcesUtils.GetLayoutByResourcesID("dialog_view");
        new CommonWindowLoadingView(new DialogAction(), view, "Update", "Ready", "OK", "", heard::add);
        assertEquals(View.GONE, view.findViewById(ResourcesUtils.GetIDByResourcesID("dialog_btn_cancel")).getVisibility());
    }

    private static String text(View view, String name) {
        return ((TextView) view.findViewById(ResourcesUtils.GetIDByResourcesID(name))).getText().toString();
    }
}
