/*
 * Both tests drive Activities through Robolectric's full setup lifecycle. The id helper resolves
 * resource names at run time, and print writes the view tree as an indented outline in the test
 * output.
 */
package com.braleza.core.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the manifest's launcher Activity as Android would and prints what its screen
 * shows; the README's start command runs launcherActivityShowsDialogView.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherActivityShowsDialogView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher Activity, which the next assertion reports.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        // Loads the launcher class by its name and runs it through create, start and resume with
        // the launch Intent.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity instanceof ClockActivity);
        View content = activity.findViewById(android.R.id.content);
        print(content, "");
        // The title must read exactly "Title"; the three dialog texts only need to be non-empty.
        assertEquals("Title", ((TextView) content.findViewById(id(activity, "ui_title_text"))).getText().toString());
        for (String name : new String[]{"dialog_desc_text", "dialog_btn_continue", "dialog_btn_cancel"})
            assertTrue(((TextView) content.findViewById(id(activity, name))).getText().length() > 0);
    }

    @Test
    public void timeActivityShowsFloatButtonAppPlay() {
        Activity activity = Robolectric.buildActivity(TimeActivity.class).setup().get();
        // The instanceof check also fails when no view has that id, since null is no ImageView.
        assertTrue(activity.findViewById(id(activity, "image_main_background")) instanceof ImageView);
    }

    static int id(Context context, String name) {
        // getIdentifier returns 0 when no id of that name exists in the app's package.
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    static void print(View view, String indent) {
        // Views without an id print no id part; others show their resource entry name, such as
        // id/ui_title_text.
        String id = view.getId() == View.NO_ID ? "" : " id/" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Recurses into each child with two more spaces of indent.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
