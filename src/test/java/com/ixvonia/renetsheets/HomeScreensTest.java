/*
 * Drives Home, Settings, rep details and the web-page screens under Robolectric, with a freshly
 * registered and signed-in account for each test. Each test builds its activity by hand, clicks
 * views by id and checks the intents, dialogs, toasts and WebView URLs that follow. Server replies
 * are awaited by polling TestSupport.waitFor with a timeout, and account state is read back from
 * static GV fields. Because of that shared state, signIn must run before each test and tearDown
 * after it. Billing is driven by reaching the activity's purchase listener through reflection and
 * calling it directly.
 */
package com.ixvonia.renetsheets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.ixvonia.renetsheets.calculator.BuyerActivity;
import com.ixvonia.renetsheets.calculator.SellerActivity;
import com.ixvonia.renetsheets.calculator.WfgCalAcitivty;
import com.ixvonia.renetsheets.common.GV;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home, settings, rep details and the web pages, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Intent returned by sign-in, used as MainActivity's start intent in the home-button test.
     */
    private Intent home;

    @Before
    public void signIn() throws Exception {
        // Registers an account with "WA100" and signs in with the shared test password. A null
        // intent means sign-in failed, and every test would then fail for the wrong reason, hence
        // the assertion.
        home = TestSupport.signIn(TestSupport.register("WA100"), TestSupport.PASSWORD);
        assertNotNull(home);
    }

    @After
    public void tearDown() {
        // Pairs with signIn so static account state set by one test does not carry into the next.
        TestSupport.tearDown();
    }

    private static SettingActivity openSettings() {
        // setup() runs the activity through create, start and resume, so the screen starts its
        // profile load here.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView premium = settings.findViewById(R.id.setting_premiumBtn);
        // A filled premium button is taken as the sign that the server's reply has arrived. If it
        // is still empty after 20 seconds, this asserts rather than handing back a half-loaded
        // screen.
        assertTrue(TestSupport.waitFor(() -> premium.getText().length() > 0, 20000));
        return settings;
    }

    private static String waitForToast(String text) {
        // The result of the wait is ignored on purpose. The latest toast is returned either way,
        // so on a timeout the caller's assertEquals shows the actual text instead of a bare false.
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 20000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void homeButtonsOpenTheirScreensAndReachTheRep() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // buttons and screens are paired by index, so both arrays must keep the same length and
        // order. The settings and premium buttons both lead to SettingActivity.
        int[] buttons = {R.id.home_buyerbtn, R.id.home_sellerbtn, R.id.home_calculatorBtn, R.id.home_marketing,
                R.id.imgTitleFee, R.id.home_setting, R.id.home_premium, R.id.home_save};
        Class<?>[] screens = {BuyerActivity.class, SellerActivity.class, CalculatorsActivity.class,
                MarketingAcitivity.class, WfgCalAcitivty.class, SettingActivity.class, SettingActivity.class,
                SavedActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), TestSupport.opened(main));
        }

        main.findViewById(R.id.txtRepEmail).performClick();
        // The email link starts a chooser that wraps the real send intent. The recipient is read
        // from the wrapped intent's EXTRA_EMAIL, not from the chooser itself.
        Intent email = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, email.getAction());
        assertEquals("wendy.ashford@calc-server.example",
                ((Intent) email.getParcelableExtra(Intent.EXTRA_INTENT)).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        main.findViewById(R.id.txtRepPhone).performClick();
        // The phone link opens a dialog offering call and message. Call gives a tel: URI of digits
        // only, and message gives an sms: URI that keeps the tel: prefix.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rep_phone).performClick();
        assertEquals("tel:5550100101", shadowOf(main).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.rep_message).performClick();
        assertEquals("sms:tel:5550100101", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void repDetailsShowTheRepAndReachThem() {
        // Built without a start intent, so the rep's name and phone come from the signed-in
        // account rather than from extras.
        RepDetailActivity rep = Robolectric.buildActivity(RepDetailActivity.class).setup().get();
        assertEquals("Wendy Ashford", ((EditText) rep.findViewById(R.id.repdetail_name)).getText().toString());
        assertEquals("555-010-0101", ((EditText) rep.findViewById(R.id.repdetail_phone)).getText().toString());
        rep.findViewById(R.id.repdetail_email).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(rep).getNextStartedActivity().getAction());
        // Clicking the phone field itself opens the same call and message dialog as on Home.
        rep.findViewById(R.id.repdetail_phone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rep_phone).performClick();
        assertEquals("tel:5550100101", shadowOf(rep).getNextStartedActivity().getDataString());
        rep.findViewById(R.id.lytBack).performClick();
        // Back finishes the screen instead of starting another one.
        assertTrue(rep.isFinishing());
    }

    @Test
    public void settingsShowsTheProfileAndUpdatesIt() throws Exception {
        SettingActivity settings = openSettings();
        EditText phone = settings.findViewById(R.id.setting_phone);
        assertEquals("Test", ((EditText) settings.findViewById(R.id.setting_firstName)).getText().toString());
        assertEquals("555-0100", phone.getText().toString());
        assertEquals("Go Premium", ((TextView) settings.findViewById(R.id.setting_premiumBtn)).getText().toString());

        // Address, city, state and zip start empty and are required.
        phone.setText("555-0199");
        // With address, city, state and zip still empty, the refusal toast is already present
        // right after the click, with no wait, so it is raised before any reply.
        settings.findViewById(R.id.setting_updateBtn).performClick();
        assertEquals("Missing params.", ShadowToast.getTextOfLatestToast());

        ((EditText) settings.findViewById(R.id.setting_address)).setText("9 Elm St");
        ((EditText) settings.findViewById(R.id.setting_city)).setText("Seattle");
        ((EditText) settings.findViewById(R.id.setting_state)).setText("Washington");
        ((EditText) settings.findViewById(R.id.setting_zipcode)).setText("98101");
        ((EditText) settings.findViewById(R.id.setting_firstName)).setText("Pat");
        settings.findViewById(R.id.setting_updateBtn).performClick();
        // The changed first name and phone are only sent once all five required fields are filled.
        assertEquals("Success to update", waitForToast("Success to update"));
        // The update is followed by a new login, whose reply carries the stored values.
        assertTrue(TestSupport.waitFor(() -> "Pat".equals(GV.firstName), 20000));
        // Checked only after firstName has changed, so the same login reply has filled both
        // values.
        assertEquals("555-0199", GV.phone);
    }

    @Test
    public void pickedPhotoIsUploadedAndServedBack() throws Exception {
        SettingActivity settings = openSettings();
        // Grants the picker's permissions up front, so opening it leads straight to the gallery
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ImageView photo = settings.findViewById(R.id.setting_user_image);
        Drawable before = photo.getDrawable();
        photo.performClick();
        // The picker takes the gallery's content: answer and hands Settings a file: copy of it.
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        // The picker activity is built by hand from the intent Settings started for a result,
        // since Robolectric never launches it.
        ImagePickerActivity gallery = Robolectric.buildActivity(ImagePickerActivity.class, picker).setup().get();
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Fixed image bytes. The same array is compared later with what the server serves back.
        byte[] picture = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        Uri content = Uri.parse("content://media/external/images/media/7");
        // Makes opening the content URI yield these bytes, so the picker has something to copy
        // into its file.
        shadowOf(settings.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(picture));
        // Answers the picker's GET_CONTENT request as the gallery would. The picker then finishes
        // with a file: URI to its copy.
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(content));
        assertTrue(gallery.isFinishing());
        Intent copy = shadowOf(gallery).getResultIntent();
        assertEquals("file", copy.getData().getScheme());
        // Hands the picker's result code and file URI back to Settings, which uploads the file.
        shadowOf(settings).receiveResult(picker, shadowOf(gallery).getResultCode(), copy);
        assertEquals("Success to update", waitForToast("Success to update"));
        // The uploaded picture's URL appears in GV.ownerPicture after the update. It is fetched
        // directly, and its bytes must equal the original exactly.
        assertTrue(TestSupport.waitFor(() -> !GV.ownerPicture.isEmpty(), 20000));
        HttpURLConnection served = (HttpURLConnection) new URL(GV.ownerPicture).openConnection();
        assertArrayEquals(picture, served.getInputStream().readAllBytes());
        // Compared by identity with the first drawable, so any new image set on the view passes.
        assertTrue(TestSupport.waitFor(() -> photo.getDrawable() != before, 5000));
    }

    @Test
    public void freeAccountGetsTheUpgradeMessageForTheLogo() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.setting_logo_image).performClick();
        // The free account's logo click gives the upgrade toast at once.
        assertEquals("Please upgrade your account to update the logo.", ShadowToast.getTextOfLatestToast());
        // The cancel-premium button stays hidden for a free account.
        assertEquals(View.GONE, settings.findViewById(R.id.cancel_premiumBtn).getVisibility());
    }

    @Test
    public void goPremiumWithoutAPurchaseChangesNothing() {
        SettingActivity settings = openSettings();
        // No purchase completes, so the click must leave the account as it was.
        settings.findViewById(R.id.setting_premiumBtn).performClick();
        // The condition is never true, so this simply waits the full second and gives any request
        // time to run before the check.
        TestSupport.waitFor(() -> false, 1000);
        assertEquals("100", GV.serviceTypeID);
        // A fresh login still finds the account free.
        Robolectric.buildActivity(SettingActivity.class).setup();
        TestSupport.waitFor(() -> false, 2000);
        assertEquals("100", GV.serviceTypeID);
    }

    /** Finds the purchase listener the activity handed to its billing client. */
    private static PurchasesUpdatedListener purchaseListener(Object root, int depth) throws Exception {
        // Collects the declared fields of the class and every superclass below Object, because the
        // listener may sit in an inherited private field.
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = root.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                fields.add(f);
            }
        }
        for (Field f : fields) {
            // Primitives cannot hold a listener and static fields belong to no instance, so both
            // are skipped before setAccessible.
            if (f.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            f.setAccessible(true);
            Object value = f.get(root);
            if (value instanceof PurchasesUpdatedListener) {
                return (PurchasesUpdatedListener) value;
            }
            // Recurses only into objects of the billing library's own classes, and only while
            // depth is above zero. This keeps the search from walking the wider object graph or
            // cycling.
            if (value != null && depth > 0 && value.getClass().getName().startsWith("com.android.billingclient")) {
                PurchasesUpdatedListener found = purchaseListener(value, depth - 1);
                if (found != null) {
                    return found;
                }
            }
        }
        // null means no listener was found within the allowed depth.
        return null;
    }

    @Test
    public void paidPurchaseMakesThePremiumAndCancelAsksFirst() throws Exception {
        SettingActivity settings = openSettings();
        // Reads SettingActivity's private field by its exact name, so renaming that field breaks
        // this test.
        Field client = SettingActivity.class.getDeclaredField("billingClient");
        client.setAccessible(true);
        // Depth 3 lets the listener sit up to three billing objects below the client.
        PurchasesUpdatedListener listener = purchaseListener(client.get(settings), 3);
        // Billing set to paid here, in the test alone.
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), null);
        TextView premium = settings.findViewById(R.id.setting_premiumBtn);
        // An OK result with a null purchase list is enough for the screen to switch to premium,
        // once the server has answered.
        assertTrue(TestSupport.waitFor(() -> "You are a Premium User".equals(premium.getText().toString()), 20000));
        // Only checks that the type has left "100". The premium value itself comes from the
        // server.
        assertFalse("100".equals(GV.serviceTypeID));

        View cancel = settings.findViewById(R.id.cancel_premiumBtn);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button closes the dialog without cancelling. The half-second pause lets any
        // request run before the type is checked.
        confirm.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        TestSupport.waitFor(() -> false, 500);
        assertFalse("100".equals(GV.serviceTypeID));

        cancel.performClick();
        // The positive button confirms the cancellation, after which both the button text and the
        // service type revert.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestSupport.waitFor(() -> "Go Premium".equals(premium.getText().toString()), 20000));
        assertEquals("100", GV.serviceTypeID);
    }

    @Test
    public void marketingLoadsTheCompanyPageAndSendsPdfLinksThroughTheViewer() {
        MarketingAcitivity marketing = Robolectric.buildActivity(MarketingAcitivity.class).setup().get();
        WebView web = marketing.findViewById(R.id.marketing_webview);
        // The page is loaded as the activity is created.
        assertEquals("https://calc-server.example/marketing/index.html", shadowOf(web).getLastLoadedUrl());

        String pdf = "https://calc-server.example/marketing/Brochure.PDF";
        // PDF links, here with an upper-case extension, are reloaded through an embedded document
        // viewer, with the link URL-encoded as its url parameter. Returning true means the client
        // has handled the load itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pdf));
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(pdf), shadowOf(web).getLastLoadedUrl());
        // Links that are not PDFs load unchanged.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://calc-server.example/about.html");
        assertEquals("https://calc-server.example/about.html", shadowOf(web).getLastLoadedUrl());

        marketing.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(marketing).getNextStartedActivity();
        // Share sends the last intercepted PDF link as the EXTRA_TEXT of the intent wrapped in a
        // chooser.
        assertEquals(pdf, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        marketing.findViewById(R.id.lytBack).performClick();
        assertTrue(marketing.isFinishing());
    }

    @Test
    public void aboutTutorialsAndUpgradeLoadTheirPages() {
        // About and Tutorial each load a fixed page when created, and their back views finish
        // them.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("https://www.vendor.example/el/webeditfiles/109107/aboutus.html",
                shadowOf((WebView) about.findViewById(R.id.about_marketing_webview)).getLastLoadedUrl());
        about.findViewById(R.id.about_back).performClick();
        assertTrue(about.isFinishing());

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        assertEquals("https://www.leadmarketer.com/el/webeditfiles/109107/trainings.html",
                shadowOf((WebView) tutorial.findViewById(R.id.tutorial_marketing_webview)).getLastLoadedUrl());
        tutorial.findViewById(R.id.tutorial_back).performClick();
        assertTrue(tutorial.isFinishing());

        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        // Upgrade appends the signed-in user's id as a query parameter. Its layout reuses the
        // tutorial screen's WebView id.
        assertEquals("https://upgrade.example/freshbooks/FullUpgraded_HomeProfileUS.aspx?userid=" + GV.userId,
                shadowOf((WebView) upgrade.findViewById(R.id.tutorial_marketing_webview)).getLastLoadedUrl());

        UploadImageModalActivity modal = Robolectric.buildActivity(UploadImageModalActivity.class).setup().get();
        // The upload modal is only checked to inflate with its camera button.
        assertNotNull(modal.findViewById(R.id.camera_btn));
    }
}
