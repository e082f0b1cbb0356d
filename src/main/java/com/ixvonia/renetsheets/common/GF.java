/*
 * Static Android helpers with no state of their own: they launch browser, dialer, email and share
 * intents; validate emails, phone numbers and numeric text; turn text that may carry $, commas or
 * % into numbers and format numbers as whole US dollars; check and request runtime permissions;
 * and send or receive in-process broadcasts tied to a screen's lifecycle. CustomTextWatcher runs
 * an EditText's text through getCurrencyString, and checkPermissions reports through
 * showToastMessage. checkPermissions needs an AppCompatActivity context and registerBroadCast
 * needs a LifecycleOwner context, because both cast the context they are given.
 */
package com.ixvonia.renetsheets.common;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvonia.renetsheets.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class GF {
    public static String decodeUrl(String url)  // For the parameter url string to become decodable
    {
        if(TextUtils.isEmpty(url)) {
            return "http://";
        }
        String convertedString = url;
        try {
            // Decoding turns %xx escapes and '+' into characters, so "a%20b+c" becomes "a b c"; a
            // malformed escape such as "%G1" throws IllegalArgumentException, which is not caught
            // here.
            convertedString = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return convertedString;

    }

    /**
     * Uses a plain ACTION_VIEW with no chooser and no catch, so if no app can open the URI,
     * startActivity throws ActivityNotFoundException to the caller.
     */
    public static void openUrlBrowser(Context context, String url){
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }

    public static String getMimeType(String url)
    {
        String type = null;
        // The extension comes from the URL text, so ".../report.pdf" yields "pdf" and then
        // "application/pdf"; the result is null when there is no extension or the extension is
        // unknown.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    public static boolean isValidEmail(String target) {
        // The emptiness check comes first, so null or "" returns false without reaching the
        // matcher.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidMobile(String phone)
    {
        // Only strings made entirely of letters are rejected outright; anything else passes on
        // length alone, so "555-0100" (8 chars) is true and "12345" is false. A null phone throws.
        if (!Pattern.matches("[a-zA-Z]+", phone))
            return phone.length() > 6 && phone.length() <= 13;
        return false;
    }

    public static boolean isNumeric(String str)
    {
        // Accepts digits with an optional fraction and nothing else: "12.5" matches, while "-3",
        // ".5" and "1,000" do not; a null str throws.
        return str.matches("[0-9]+(\\.[0-9]+)?");  //match a number with optional decimal.
    }

    public static String getVersion(Context context) {

        // Falls back to "1" both for a null context and when the package lookup fails.
        if(context == null) {
            return "1";
        }
        String versionName = "1";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        }catch (PackageManager.NameNotFoundException ex) {

        }
        return versionName;
    }

    public static void onPhoneCall(Context context, String phone){
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent call = new Intent(Intent.ACTION_DIAL);
        call.setData(Uri.parse("tel:"+phone));
        context.startActivity(call);
    }
    public static void onSendEmail(Context context, String recipient){
        // The single recipient goes into EXTRA_EMAIL as an array, and the subject and body are
        // fixed text.
        String[] CC = {recipient};
        Intent sendEmail = new Intent(Intent.ACTION_SEND);
        sendEmail.setData(Uri.parse("mailto:"));
        sendEmail.setType("text/plain");

        sendEmail.putExtra(Intent.EXTRA_EMAIL, CC);
        sendEmail.putExtra(Intent.EXTRA_SUBJECT, "Your subject");
        sendEmail.putExtra(Intent.EXTRA_TEXT, "Email message goes here");

        // When no app can handle the chooser, the exception is swallowed and nothing is shown to
        // the user.
        try {
            context.startActivity(Intent.createChooser(sendEmail, "Send mail..."));
        }
        catch (ActivityNotFoundException ex) {
        }
    }
//*********************************************************************EditText*********************************************************************/
    public static class CustomTextWatcher implements TextWatcher {

        /**
         * Each watcher is bound to the one EditText it reformats, and it must also be added to
         * that same field.
         */
        EditText editText;

        public CustomTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // setText below would fire afterTextChanged again and recurse without end, so the
            // watcher detaches first and reattaches at the end, even when formatting throws.
            editText.removeTextChangedListener(this);
            try {
                String givenstring = editText.getText().toString();

                editText.setText(getDecimalFormattedString(givenstring));
                // setText leaves the caret at the start, so it is moved to the end of the
                // reformatted text, keeping typing appending.
                editText.setSelection(editText.getText().toString().length());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            editText.addTextChangedListener(this);
        }

        public static String getDecimalFormattedString(String val) {
            // For example, "1234" becomes "$1,234", and "$1,2345" is stripped to 12345 and
            // reformatted as "$12,345".
            return getCurrencyString(val);
        }

        public static String trimCommaOfString(String string) {
            // Strips every comma, so "1,234,567" becomes "1234567"; a null string throws.
            if(string.contains(",")) { return string.replace(",",""); }
            else return string;
        }
    }

    public static void onShare(Context context, String shareText) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // The chooser title is the app name string resource.
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.app_name)));
    }

    public static String getCurrencyString(String value) {
        try {
            // The dollar sign and commas are stripped before parsing, and the long cast truncates
            // toward zero: "$1,234.99" becomes 1234 and then "$1,234".
            value = value.replaceAll("[$,]", "");
            long s = (long) Double.parseDouble(value);

            // The zero check runs after truncation, so "0.75" also gives "$0"; null, empty or
            // unparseable text reaches the catch and gives "$0" too.
            if(s == 0) return "$0";

            NumberFormat currency = NumberFormat.getCurrencyInstance(Locale.US);
            currency.setMaximumFractionDigits(0);

            return currency.format(s);

        } catch(Exception ex) {
            return "$0";
        }
    }

    /**
     * Unlike the String overload, no truncation happens here; the formatter rounds half-even to
     * whole dollars, so 1234.5 becomes "$1,234" and 1235.5 becomes "$1,236".
     */
    public static String getCurrencyString(double value) {
        if(value == 0) return "$0";
        try {
            NumberFormat currency = NumberFormat.getCurrencyInstance(Locale.US);
            currency.setMaximumFractionDigits(0);
            return currency.format(value);
        } catch(Exception ex) {
            return "$0";
        }
    }

    /**
     * Formats the same way as getCurrencyString(double).
     */
    public static String getCurrencyStringForChart(double value) {

        if(value == 0) return "$0";

        try {
            NumberFormat currency = NumberFormat.getCurrencyInstance(Locale.US);
            currency.setMaximumFractionDigits(0);
            return currency.format(value);
        } catch(Exception ex) {
            return "$0";
        }
    }

    public static double toDouble(String s) {
        double d = 0;
        try {
            // $, comma and % are stripped first, so "12.5%" gives 12.5 and "$1,200" gives 1200.0;
            // null or unparseable text leaves d at 0.
            d = Double.parseDouble(s.replaceAll("[$,%]", ""));
        } catch(Exception e) {

        }

        return d;
    }

    public static double toFloat(String s) {
        float d = 0;
        try {
            // Parsing is at float precision and then widened to double on return, so "0.1" gives
            // 0.10000000149011612.
            d = Float.parseFloat(s.replaceAll("[$,%]", ""));
        } catch(Exception e) {

        }

        return d;
    }
    public static int toInt(String s) {
        int i = 0;
        try {
            // A fraction or an out-of-range value fails parseInt and yields 0: "12.5" gives 0,
            // "1,234" gives 1234.
            i = Integer.parseInt(s.replaceAll("[$,%]", ""));
        } catch(Exception e) {

        }
        return i;
    }


    public static boolean checkPermissions(Context context, String[] permissions, boolean isrequired, int permissionRequest) {

        // A null or empty list counts as granted.
        if(permissions == null || permissions.length == 0) {
            return true;
        }

        for(String permission: permissions) {
            // At the first permission not yet granted, the whole array is requested, including any
            // already granted, and false is returned; the outcome reaches the activity's
            // permission-result callback with permissionRequest as its code.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {

                boolean shouldProvideRationale = false;

                // Rationale is checked across every permission in the list, not just the one found
                // missing.
                for(String permissionT: permissions){
                    if(ActivityCompat.shouldShowRequestPermissionRationale((AppCompatActivity)context, permissionT)) {
                        shouldProvideRationale = true;
                        break;
                    }
                }

                // The hint toast shows only for required requests the user has already turned down
                // once, which is when the system reports that a rationale should be shown.
                if(isrequired && shouldProvideRationale) {
                    GF.showToastMessage(context, R.string.request_permission_hint);
                }

                ActivityCompat.requestPermissions((AppCompatActivity)context,
                        permissions, permissionRequest);

                return false;
            }
        }

        return true;
    }

    public static void showToastMessage(Context context, int resId){
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastMessage(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void registerBroadCast(Context context, String[] actions, BroadCastReceiverListener receiverListener) {
        IntentFilter intentFilter = new IntentFilter();

        // A null actions array throws here, before anything is registered.
        for(String action: actions) {
            intentFilter.addAction(action);
        }

        // Each call makes a new receiver, so registering the same listener twice delivers each
        // broadcast twice.
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                receiverListener.onReceive(context, intent);
            }
        };

        // Delivery stays within this process. The listener gets every intent matching any of the
        // given actions, and actions must be non-null. The context is the registering screen, and
        // the receiver is unregistered when that screen is destroyed.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter);
        ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            // The receiver stays active until ON_DESTROY, including while the screen is stopped in
            // the background.
            if (event == Lifecycle.Event.ON_DESTROY)
                LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        });
    }

    public static void sendBroadCast(Context context, String action) {
        // Receivers registered through registerBroadCast for this action in this process get the
        // intent.
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Whole days in a span of milliseconds, rounded, so an hour gained or lost to daylight saving
     * does not change the count.
     */
    public static long wholeDays(long millis) {
        // Rounding absorbs a daylight-saving hour: a 23-hour span gives 82,800,000 / 86,400,000 ≈
        // 0.958, which rounds to 1, and 3 days plus 1 hour gives about 3.04, which rounds to 3.
        return Math.round(millis / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * The closing-cost constants' "variables" with every slot var1 to var18 present; a missing
     * slot, or missing "variables", reads as an empty object.
     */
    public static JSONObject variableSlots(JSONObject constants) throws JSONException {
        JSONObject found = constants.optJSONObject("variables");
        JSONObject slots = new JSONObject();
        // The result always has exactly var1 to var18: if "variables" holds only var3 and var25,
        // var3 is kept, var25 is dropped and the other 17 are {}; a slot that is not an object
        // also becomes {}.
        for (int i = 1; i <= 18; i++) {
            JSONObject slot = found == null ? null : found.optJSONObject("var" + i);
            slots.put("var" + i, slot == null ? new JSONObject() : slot);
        }
        return slots;
    }

    public static double round(double number, int places) {
        // The number is scaled, rounded half up and scaled back: round(3.14159, 2) gives 314.159,
        // then 314, then 3.14; with negative places, round(1234, -2) gives 1200.0.
        long tempValue = Math.round(number * Math.pow(10, places));
        return ((double)tempValue) / Math.pow(10, places);
    }
}
