/*
 * Runs the app under Robolectric from its launcher intent and follows the chain of screens it
 * opens, printing each one. For up to five screens it builds the activity through create, start
 * and resume, then treats the intent returned by TestSupport.waitForNextActivity as the next
 * screen. When there is none, or the activity stayed open, it prints that screen's visible texts
 * and ends. A screen that finished after opening another is printed as a one-line hop to the next.
 */
package com.ixvonia.renetsheets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): launches the manifest's launcher activity as the device would, lets the
 * app's own flow run, and prints each screen that shows with its visible texts. With -Demail= and
 * -Dpassword= the credentials are stored first, as a previous sign-in leaves them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        String email = System.getProperty("email", "");
        // With the default empty email nothing is stored; otherwise App.login() runs first and the
        // password defaults to empty.
        if (!email.isEmpty()) {
            App.login();
            App.editor.putString("email", email).putString("password", System.getProperty("password", "")).commit();
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The five-screen cap ends the walk even if screens keep forwarding to one another.
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = TestSupport.waitForNextActivity(activity, 15000);
            // A screen that started another but is not finishing is the one left in front, so its
            // texts are printed and the walk stops.
            if (intent == null || !activity.isFinishing()) {
                printScreen(activity);
                intent = null;
            } else {
                System.out.println("Screen: " + activity.getClass().getSimpleName() + " (opened "
                        + intent.getComponent().getShortClassName() + ")");
            }
        }
    }

    private static void printScreen(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A field with no text shows its hint in brackets, so an empty field hinted Email
            // prints "  [Email]"; a view with neither prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty()) {
                System.out.println("  " + shown.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            // Children are visited in layout order, so texts print top-down as the tree nests
            // them.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
