/*
 * Shows a splash screen for three seconds, then routes the user. When App.isLogin() reports a
 * prior login, apiCallForLogin resends the stored email and password to GV.loginUrl. On success it
 * copies user, company and rep details from the response into GV fields, calls App.login(), saves
 * the credentials again and opens MainActivity. Every failure path opens LoginActivity instead,
 * whether it is a non-true status, a missing or mistyped JSON field, or a Volley error. Both
 * routes finish this activity so Back does not return to it.
 */
package com.ixvonia.renetsheets;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixvonia.renetsheets.common.GV;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Objects.requireNonNull(getSupportActionBar()).hide();
        getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        // A Handler built without a Looper binds to the calling thread, here the main thread, so
        // routing and any Intents start on the UI thread after the 3000 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                    if(App.isLogin()) {
                        apiCallForLogin();
                    } else {
                        moveLogin();
                    }

            }
        }, 3000);
    }

    void moveLogin() {
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    void moveMain() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    void apiCallForLogin() {
        // Both default to an empty string when nothing was saved; they are captured as finals so
        // getParams and the success handler use the same values.
        final String authUserName = App.pref.getString("email","");
        final String authPassword = App.pref.getString("password","");

        StringRequest request = new StringRequest(Request.Method.POST, GV.loginUrl, response -> {
            try {
                JSONObject object = new JSONObject(response);
                // Every getString and getJSONObject below throws when its key is missing, which
                // sends the whole login to the catch and the login screen; only leftDays has its
                // own fallback.
                if(object.getString("status").equals("true")) {
                    JSONObject userObj = object.getJSONObject("data");
                    JSONObject userInfo = userObj.getJSONObject("userInfo");
                    GV.company = userInfo.getString("Company");
                    GV.companyLogo = userInfo.getString("CompanyLogo");
                    GV.firstName = userInfo.getString("FirstName");
                    GV.lastName = userInfo.getString("LastName");
                    GV.email = userInfo.getString("Email");
                    GV.phone = userInfo.getString("Phone");
                    GV.serviceTypeID = userInfo.getString("ServiceTypeID");
                    try {
                        // Any problem with leftDays, whether a missing key or non-numeric text,
                        // sets it to 0 rather than failing the login: "abc" gives 0, "-5" gives
                        // -5.
                        GV.leftDays = Integer.parseInt(userInfo.getString("leftDays"));
                    } catch (Exception e) {
                        GV.leftDays  = 0;
                    }
                    // Service type 100 or a negative day count uses the logo from companyInfo. For
                    // example, type "200" with leftDays -5 takes companyInfo.Logo, while type
                    // "200" with 12 keeps the user's CompanyLogo.
                    if(GV.serviceTypeID.equalsIgnoreCase("100") || GV.leftDays < 0) {
                        GV.companyLogo = userObj.getJSONObject("companyInfo").getString("Logo");
                    } else {
                        GV.companyLogo = userInfo.getString("CompanyLogo");
                    }
                    GV.marketingUrl = userObj.getJSONObject("companyInfo").getString("MarketingUrl");
                    GV.ownerPicture = userInfo.getString("OwnerPicture");
                    GV.apikey = userInfo.getString("APIKey");
                    GV.userId = userInfo.getString("ID");

                    JSONObject repObj = userObj.getJSONObject("repInfo");


                    GV.repLogo = repObj.getString("Logo");
                    GV.repPhoto = repObj.getString("Photo");
                    GV.repFirstName = repObj.getString("FirstName");
                    GV.repLastName = repObj.getString("LastName");
                    GV.repEmail = repObj.getString("Email");
                    GV.repPhone = repObj.getString("Phone");

                    // getInt accepts a number or a numeric string; anything else throws and routes
                    // to the login screen.
                    GV.calcroutine_id = repObj.getInt("calcroutine_id");

                    // For the WFG prefix the affiliate name is a fixed constant; otherwise
                    // optString gives an empty string if the key is absent.
                    if(GV.AppPrefix.equalsIgnoreCase("WFG")) {
                        GV.affiliateCompany = "Example Title Company";
                    } else {
                        GV.affiliateCompany = userInfo.optString("AffiliateCompany");
                    }


                    App.login();

                    // The credentials written back are the ones read at the start of this call;
                    // commit writes synchronously on this thread.
                    App.editor.putString("email",authUserName);
                    App.editor.putString("password",authPassword);
                    App.editor.commit();

                    moveMain();
                } else {
                    moveLogin();
                }
            } catch (JSONException e) {
                moveLogin();
            }
        }, error -> {
            moveLogin();
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> headers = new HashMap<>();
                headers.put("UserName",authUserName);
                headers.put("Password",authPassword);
                headers.put("Affiliate","Affiliate");
                headers.put("SiteType","WFG");
                return headers;
            }
        };


        // A new queue is built for this single request.
        Volley.newRequestQueue(this).add(request);
    }
}
