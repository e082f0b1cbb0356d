package com.ixvonia.renetsheets;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MRent;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Shared steps of the tests: accounts on the local server, and waiting for the app's replies. */
final class TestSupport {
    static final String PASSWORD = "secret1";

    private TestSupport() {
    }

    /**
     * Ends a test: replies still in flight land in it rather than in the next one, and the singletons
     * that outlive a test's application go (Glide; LocalBroadcastManager, which would keep this test's
     * screens receiving the next test's broadcasts).
     */
    static void tearDown() {
        waitFor(() -> false, 300);
        Glide.tearDown();
        // Rent vs buy keeps its sheet for the process; the next test starts from a fresh one.
        MRent.init();
        try {
            java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its clock) until the condition holds; false when the time runs out. */
    static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** The next activity the given one starts, or null when it starts none in time. */
    static Intent waitForNextActivity(Activity activity, long timeoutMs) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** Registers a new account on the local server, as the sign-up screen does, and returns its email. */
    static String register(String repCode) throws Exception {
        String email = "user" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Map<String, String> form = new LinkedHashMap<>();
        form.put("FirstName", "Test");
        form.put("LastName", "User");
        form.put("Email", email);
        form.put("Password", PASSWORD);
        form.put("Phone", "555-0100");
        form.put("Company", "Test Realty");
        form.put("Address", "1 Main St");
        form.put("Address1", "");
        form.put("City", "Los Angeles");
        form.put("State", "California");
        form.put("ZipCode", "90012");
        form.put("RepCode", repCode);
        form.put("Affiliate", "RENetSheet");
        form.put("ServiceTypeID", "100");
        form.put("SiteType", "WFG");
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(GV.registerUrl).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!reply.contains("true")) {
            throw new IllegalStateException("register failed: " + reply);
        }
        return email;
    }

    /**
     * Taps the given view of a calculator, picks the first place the address screen predicts for the
     * query, and hands its result back to the calculator, as the app's own screens do.
     */
    static Intent pickAddress(Activity caller, int trigger, String query) {
        caller.findViewById(trigger).performClick();
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).getNextStartedActivity();
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class, request).setup().get();
        android.widget.AutoCompleteTextView auto = picker.findViewById(R.id.auto);
        auto.setText(query);
        if (!waitFor(() -> predictions(auto) > 0, 10000)) {
            throw new IllegalStateException("no place predicted for " + query);
        }
        auto.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitFor(picker::isFinishing, 10000);
        Intent result = shadowOf(picker).getResultIntent();
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), result);
        return result;
    }

    /** How many places the address screen lists; none before its first answer. */
    static int predictions(android.widget.AutoCompleteTextView auto) {
        try {
            return auto.getAdapter().getCount();
        } catch (NullPointerException noAnswerYet) {
            return 0;
        }
    }

    /** Picks a spinner item as a finger would: a touch, then the selection and its callback. */
    static void pick(Activity activity, int id, int position) {
        Spinner spinner = activity.findViewById(id);
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        spinner.setSelection(position, false);
        // The spinner tells its listener on the next layout, as on a device.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** The screen the activity opened last (its class, or the action of an outside intent). */
    static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen opened");
        }
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    /** Registers an account with the rep, signs in through the login screen and opens Home. */
    static MainActivity home(String repCode) throws Exception {
        return Robolectric.buildActivity(MainActivity.class, signIn(register(repCode), PASSWORD)).setup().get();
    }

    /** Signs in through the login screen and returns the intent it opens (Home on success). */
    static Intent signIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email_edit)).setText(email);
        ((EditText) login.findViewById(R.id.password_edit)).setText(password);
        login.findViewById(R.id.signin).performClick();
        return waitForNextActivity(login, 20000);
    }
}
