/*
 * Robolectric tests that drive the launcher, login, sign-up and Home screens against the local
 * server that TestSupport reaches. Each test builds an activity, clicks its views, then checks the
 * next started intent, the latest toast or dialog, or the state left in App and GV. Server replies
 * arrive on other threads, so the tests poll through TestSupport.waitFor, which runs the main
 * looper while it waits. Accounts come from TestSupport.register with a random email, so each test
 * signs in as a new user.
 */
package com.ixvonia.renetsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ixvonia.renetsheets.common.GV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Start, login, sign-up and the Home drawer, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs after every test: it idles briefly so late server replies land in this test, then
     * clears Glide, MRent and the LocalBroadcastManager instance so nothing carries into the next
     * test.
     */
    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    /**
     * Fails with a readable message when no screen was started, for example after
     * waitForNextActivity timed out, instead of a NullPointerException; it expects intents that
     * name a class.
     */
    private static String target(Intent intent) {
        assertNotNull("no screen opened", intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void launcherOpensLoginWhenSignedOut() {
        // Signing out first means the splash screen has no session to resume, so it must route to
        // login and finish itself.
        App.logout();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), target(TestSupport.waitForNextActivity(splash, 10000)));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherSignsInAgainWithStoredCredentials() throws Exception {
        // commit writes the stored credentials synchronously, so the splash screen built on the
        // next line already finds them.
        String email = TestSupport.register("TX200");
        App.login();
        App.editor.putString("email", email).putString("password", TestSupport.PASSWORD).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The timeout is longer than the signed-out case because the splash screen signs in over
        // the network first; the account registered under rep TX200 is expected to leave
        // GV.calcroutine_id at 8.
        assertEquals(MainActivity.class.getName(), target(TestSupport.waitForNextActivity(splash, 20000)));
        assertEquals(8, GV.calcroutine_id);
    }

    @Test
    public void launcherFallsBackToLoginWhenStoredPasswordIsWrong() throws Exception {
        String email = TestSupport.register("WA100");
        App.login();
        // Same setup as the previous test, but the stored password is wrong, so the splash
        // screen's sign-in fails and it must fall back to login.
        App.editor.putString("email", email).putString("password", "wrong").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), target(TestSupport.waitForNextActivity(splash, 20000)));
    }

    @Test
    public void loginReachesHomeShowingUserAndRep() throws Exception {
        String email = TestSupport.register("CA300");
        Intent home = TestSupport.signIn(email, TestSupport.PASSWORD);
        assertEquals(MainActivity.class.getName(), target(home));
        assertTrue(App.isLogin());
        assertEquals(email, App.pref.getString("email", ""));

        // Home is built from the very intent the login screen started, so it sees whatever extras
        // login passed on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // "Test User" is the first and last name that TestSupport.register sends; the rep's name
        // and email follow from rep code CA300.
        assertEquals("Test User", ((TextView) nav.getHeaderView(0).findViewById(R.id.txtUserName)).getText().toString());
        assertEquals("Carla Medina", ((TextView) main.findViewById(R.id.txtRepName)).getText().toString());
        assertEquals("carla.medina@calc-server.example", ((TextView) main.findViewById(R.id.txtRepEmail)).getText().toString());
        assertEquals("Upgrade", ((TextView) main.findViewById(R.id.txtPremium)).getText().toString());
    }

    @Test
    public void loginTellsEmptyFieldsAndWrongPasswordApart() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText email = login.findViewById(R.id.email_edit);
        EditText password = login.findViewById(R.id.password_edit);

        // With both fields empty the email is checked first; filling only the email on the next
        // click isolates the password check.
        login.findViewById(R.id.signin).performClick();
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());

        email.setText(TestSupport.register("WA100"));
        login.findViewById(R.id.signin).performClick();
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());

        password.setText("not-the-password");
        login.findViewById(R.id.signin).performClick();
        // The wrong-password reply comes from the server, so the toast is polled for rather than
        // read at once, and no screen may open afterwards.
        assertTrue(TestSupport.waitFor(() -> "Faild login".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginLinksToSignUpAndForgotPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signup).performClick();
        assertEquals(SignUpActivity.class.getName(), target(shadowOf(login).getNextStartedActivity()));
        login.findViewById(R.id.forgot).performClick();
        Intent forgot = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, forgot.getAction());
        assertEquals("http://app.vendor.example/forgot_password", forgot.getDataString());

        // The forgot-password screen is built on its own here, because the login link above opens
        // a browser URL rather than this activity.
        FogetActivity foget = Robolectric.buildActivity(FogetActivity.class).setup().get();
        foget.findViewById(R.id.fogot_back).performClick();
        assertEquals(LoginActivity.class.getName(), target(shadowOf(foget).getNextStartedActivity()));
    }

    private static void fill(SignUpActivity signUp, int id, String text) {
        ((EditText) signUp.findViewById(id)).setText(text);
    }

    @Test
    public void signUpRegistersAnAccountThatCanLogIn() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // nanoTime keeps the email unique across runs, so the server never sees an address that is
        // already registered.
        String email = "signup" + System.nanoTime() + "@example.com";
        fill(signUp, R.id.txtFirstName, "Sam");
        fill(signUp, R.id.txtLastName, "Lee");
        fill(signUp, R.id.txtEmail, email);
        fill(signUp, R.id.txtPhone, "555-0111");
        fill(signUp, R.id.txtPassword, "pass123");
        fill(signUp, R.id.txtConfirmPassword, "pass123");
        fill(signUp, R.id.txtCompany, "Lee Homes");
        fill(signUp, R.id.txtAddress, "5 Pine St");
        fill(signUp, R.id.txtCity, "Austin");
        fill(signUp, R.id.txtState, "Texas");
        fill(signUp, R.id.txtZipCode, "78701");
        fill(signUp, R.id.txtRepCode, "TX200");
        signUp.findViewById(R.id.btnRegister).performClick();
        // ProgressDialog is a subclass of AlertDialog, so the wait skips the progress spinner and
        // stops only at the result dialog.
        assertTrue(TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 20000));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        // Dismissing the result dialog is what ends the sign-up screen; the account is then proven
        // by a real sign-in, whose rep first name follows from rep code TX200.
        done.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertTrue(TestSupport.waitFor(signUp::isFinishing, 2000));

        assertEquals(MainActivity.class.getName(), target(TestSupport.signIn(email, "pass123")));
        assertEquals("Tomas", GV.repFirstName);
    }

    @Test
    public void signUpChecksItsFields() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // An empty form stops at the first name; later clicks show the order of checks: password
        // match, then company.
        signUp.findViewById(R.id.btnRegister).performClick();
        assertEquals("Please enter First Name.", ShadowToast.getTextOfLatestToast());
        fill(signUp, R.id.txtFirstName, "Sam");
        fill(signUp, R.id.txtLastName, "Lee");
        fill(signUp, R.id.txtEmail, "sam@example.com");
        fill(signUp, R.id.txtPhone, "555-0111");
        fill(signUp, R.id.txtPassword, "pass123");
        fill(signUp, R.id.txtConfirmPassword, "pass124");
        signUp.findViewById(R.id.btnRegister).performClick();
        assertEquals("Mismatch Password.", ShadowToast.getTextOfLatestToast());
        fill(signUp, R.id.txtConfirmPassword, "pass123");
        signUp.findViewById(R.id.btnRegister).performClick();
        assertEquals("Please enter Company.", ShadowToast.getTextOfLatestToast());

        // An unknown rep code is refused by the server, and its message shown.
        fill(signUp, R.id.txtCompany, "Lee Homes");
        fill(signUp, R.id.txtAddress, "5 Pine St");
        fill(signUp, R.id.txtCity, "Austin");
        fill(signUp, R.id.txtState, "Texas");
        fill(signUp, R.id.txtZipCode, "78701");
        fill(signUp, R.id.txtRepCode, "NOPE");
        signUp.findViewById(R.id.btnRegister).performClick();
        assertTrue(TestSupport.waitFor(() -> "Invalid rep code".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // A refused registration keeps the form open so the user can correct it; only the back
        // button finishes it.
        assertFalse(signUp.isFinishing());

        signUp.findViewById(R.id.register_back).performClick();
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLogoutReturnsToLogin() throws Exception {
        MainActivity main = TestSupport.home("WA100");
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Opening without animation leaves the drawer fully open at once, with no animation to
        // wait for before its menu items are used.
        drawer.openDrawer(Gravity.START, false);

        // The two arrays are paired by index: item i must open screen i, so an entry added to one
        // needs its match at the same place in the other.
        int[] items = {R.id.nav_profiel, R.id.nav_marketing, R.id.nav_tutorial, R.id.nav_about};
        Class<?>[] screens = {SettingActivity.class, MarketingAcitivity.class, TutorialActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), target(shadowOf(main).getNextStartedActivity()));
        }
        // Share opens a chooser that wraps a text intent; its text ends with the app's package
        // name.
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(main.getPackageName()));

        // Logout must start login, clear the login flag and finish Home, so back cannot return to
        // a signed-out Home.
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertEquals(LoginActivity.class.getName(), target(shadowOf(main).getNextStartedActivity()));
        assertFalse(App.isLogin());
        assertTrue(main.isFinishing());
    }
}
