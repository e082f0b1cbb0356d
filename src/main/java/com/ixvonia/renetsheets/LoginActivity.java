/*
 * Signs the user in by posting the entered credentials with Volley. On a successful reply it
 * copies user, company and rep details into GV's static fields, which other screens read. It then
 * marks the session logged in, saves the email and password in App's preferences, opens the main
 * screen and finishes. On a false status, a parse error or a network error it shows a toast and
 * stays on the form. A progress dialog covers the request and is dismissed on every outcome.
 */
package com.ixvonia.renetsheets;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    TextView loginBtn;
    TextView fogotBtn;
    TextView regiterBtn;
    EditText email, password;
    private ProgressDialog progress;
    private RequestQueue requestQueue;
    TextView txtVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();
        Objects.requireNonNull(getSupportActionBar()).hide();
        getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        txtVersion = findViewById(R.id.txtVersion);
        txtVersion.setText("Version " + GF.getVersion(this));
        progress = new ProgressDialog(LoginActivity.this);
        progress.setIndeterminate(true);

        loginBtn = findViewById(R.id.signin);
        regiterBtn = findViewById(R.id.signup);
        fogotBtn = findViewById(R.id.forgot);
        email = findViewById(R.id.email_edit);
        password = findViewById(R.id.password_edit);

        setTestAccount();

        loginBtn.setOnClickListener((view)-> {
            apiCallForLogin();
        });

        regiterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                startActivity(intent);
            }
        });
        fogotBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://app.vendor.example/forgot_password"));
                startActivity(i);

            }
        });
    }
    void setTestAccount() {
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping the lazily created queue halts its dispatchers once the activity is
            // destroyed.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    void apiCallForLogin() {
        String userName = email.getText().toString();
        String passWord = password.getText().toString();
        // Only a completely empty field is rejected; a value made of spaces is sent to the server.
        if (userName.equalsIgnoreCase("")) {
            Toast.makeText(LoginActivity.this, "Please enter email", Toast.LENGTH_LONG).show();
            return;
        }
        if (passWord.equalsIgnoreCase("")) {
            Toast.makeText(LoginActivity.this, "Please enter password", Toast.LENGTH_LONG).show();
            return;
        }
        progress.setMessage("Loading ...");
        // The dialog is shown only if it is not already visible, so repeated taps don't show it
        // twice.
        if (!progress.isShowing()) {
            progress.show();
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GV.loginUrl,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Status is compared as text. getString turns a boolean true into "true",
                        // so either a boolean or a string value passes.
                        if (jsonObject.getString("status").equals("true")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // userInfo
                            JSONObject userInfo = data.getJSONObject("userInfo");
                            // Any missing key throws JSONException, which falls to the catch
                            // below, leaving GV partly updated and showing the no-connection
                            // toast.
                            GV.company = userInfo.getString("Company");
                            GV.firstName = userInfo.getString("FirstName");
                            GV.lastName = userInfo.getString("LastName");
                            GV.email = userInfo.getString("Email");
                            GV.phone = userInfo.getString("Phone");
                            GV.serviceTypeID = userInfo.getString("ServiceTypeID");
                            try{
                                // A missing or non-numeric leftDays becomes 0; for example "abc"
                                // gives 0, which still counts as non-negative below.
                                GV.leftDays = Integer.parseInt(userInfo.getString("leftDays"));
                            }catch (Exception e){
                                GV.leftDays = 0;
                            }
                            // The logo comes from user info unless the service type is "100" or
                            // leftDays is negative, in which case it comes from companyInfo. For
                            // example, ServiceTypeID "100" with leftDays 5 uses the company logo.
                            if(!GV.serviceTypeID.equalsIgnoreCase("100") && GV.leftDays >= 0){
                                GV.companyLogo = userInfo.getString("CompanyLogo");
                            }else{
                                JSONObject companyInfo = data.getJSONObject("companyInfo");
                                GV.companyLogo = companyInfo.getString("Logo");
                            }
                            // companyInfo is read on every success path, so a reply without it
                            // fails even when the branch above did not need it.
                            JSONObject companyInfo = data.getJSONObject("companyInfo");
                            GV.marketingUrl = companyInfo.getString("MarketingUrl");
                            GV.ownerPicture = userInfo.getString("OwnerPicture");
                            GV.apikey = userInfo.getString("APIKey");
                            GV.userId = userInfo.getString("ID");
                            // repinfo
                            JSONObject repInfo = data.getJSONObject("repInfo");
                            GV.repLogo = repInfo.getString("Logo");
                            GV.repPhoto = repInfo.getString("Photo");
                            GV.repFirstName = repInfo.getString("FirstName");
                            GV.repLastName = repInfo.getString("LastName");
                            GV.repEmail = repInfo.getString("Email");
                            GV.repPhone = repInfo.getString("Phone");

                            // getInt also accepts a numeric string, and this id later picks the
                            // title-fee label on the calculators screen.
                            GV.calcroutine_id = repInfo.getInt("calcroutine_id");
                            Log.e("calcrutine",""+GV.calcroutine_id);

                            // For the matching prefix the affiliate name is fixed. Otherwise
                            // optString yields an empty string when the key is absent, so a
                            // missing key does not fail the login.
                            if (GV.AppPrefix.equalsIgnoreCase("WFG")){
                                GV.affiliateCompany = "WFG National Title & Escrow";
                            }else{
                                GV.affiliateCompany = userInfo.optString("AffiliateCompany");
                            }

                            // login() only applies the flag. The commit on the same shared editor
                            // then writes the flag, email and password synchronously together.
                            App.login();
                            App.editor.putString("email", userName);
                            App.editor.putString("password", passWord);
                            App.editor.commit();

                            // finish removes the login screen from the back stack, so back from
                            // the main screen does not return here.
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            progress.dismiss();
                            finish();
                        } else {
                            Toast.makeText(LoginActivity.this, "Faild login", Toast.LENGTH_SHORT).show();
                            progress.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed reply is reported with the same message as a network
                        // failure.
                        Toast.makeText(LoginActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                        progress.dismiss();
                    }
                }, error -> {
            Log.e("error----", String.valueOf(error));
            Toast.makeText(LoginActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
            progress.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("UserName", userName);
                params.put("Password", passWord);
                params.put("Affiliate", "Affiliate");
                params.put("SiteType", "WFG");
                return params;
            }
        };
        // The queue is created on the first attempt and reused for later ones until onDestroy
        // stops it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }
}
