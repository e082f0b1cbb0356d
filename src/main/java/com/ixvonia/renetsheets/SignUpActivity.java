/*
 * Collects a sign-up form, checks it on the device, and posts it to GV.registerUrl through Volley.
 * Tapping register runs the field checks in a fixed order and stops at the first failure with a
 * toast, so each tap reports only one problem. apiCallForRegister runs only when every check
 * passes. That method shows the progress dialog and sends the form values plus three fixed fields.
 * On a "true" status it shows an alert whose OK button closes the screen. The request queue is
 * created on first use and stopped in onDestroy.
 */
package com.ixvonia.renetsheets;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

public class SignUpActivity extends AppCompatActivity {

    /**
     * Bound once in onCreate and read again inside getParams, so the values sent are whatever the
     * fields hold when Volley builds the request body.
     */
    EditText txtFirstName, txtLastName, txtEmail, txtPassword, txtConfirmPassword, txtPhone, txtCompany, txtAddress, txtAddress2, txtCity, txtState, txtZipCode, txtRepCode;
    ImageView backBtn;
    private ProgressDialog progress;
    /**
     * Null until the first registration attempt; kept so repeated attempts share one queue and
     * onDestroy can stop it.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // Throws if the theme supplies no action bar, since requireNonNull rejects null.
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Created once here and reused for every request; the isShowing check in
        // apiCallForRegister stops a second call from showing it again.
        progress = new ProgressDialog(this);
        progress.setIndeterminate(true);

        txtFirstName = (EditText)findViewById(R.id.txtFirstName);
        txtLastName = (EditText)findViewById(R.id.txtLastName);
        txtEmail = (EditText)findViewById(R.id.txtEmail);
        txtPassword = (EditText)findViewById(R.id.txtPassword);
        txtConfirmPassword = (EditText)findViewById(R.id.txtConfirmPassword);
        txtPhone = (EditText)findViewById(R.id.txtPhone);
        txtCompany = (EditText)findViewById(R.id.txtCompany);
        txtAddress = (EditText)findViewById(R.id.txtAddress);
        txtAddress2 = (EditText)findViewById(R.id.txtAddress2);
        txtCity = (EditText)findViewById(R.id.txtCity);
        txtState = (EditText)findViewById(R.id.txtState);
        txtZipCode = (EditText)findViewById(R.id.txtZipCode);
        txtRepCode = (EditText)findViewById(R.id.txtRepCode);

        backBtn = (ImageView)findViewById(R.id.register_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.regiter_requesthere).setOnClickListener(v -> {
            GF.openUrlBrowser(SignUpActivity.this, "https://registration.example/ReNetSheetRequest.html");
        });

        findViewById(R.id.btnRegister).setOnClickListener(view -> {
           // Each check treats only an empty string as missing, so a field holding just spaces
           // passes; Address2 is never checked and may be blank.
           if(txtFirstName.getText().toString().equalsIgnoreCase("")) {
               Toast.makeText(SignUpActivity.this, "Please enter First Name.", Toast.LENGTH_LONG).show();
               return;
           }
           if(txtLastName.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(SignUpActivity.this, "Please enter Last Name.", Toast.LENGTH_LONG).show();
                return;
           }
           if(txtEmail.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(SignUpActivity.this, "Please enter Email Address.", Toast.LENGTH_LONG).show();
                return;
           }
           if(txtPhone.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(SignUpActivity.this, "Please enter Phone Number.", Toast.LENGTH_LONG).show();
                return;
           }
           if(txtPassword.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(SignUpActivity.this, "Please enter Password.", Toast.LENGTH_LONG).show();
                return;
           }
           // Exact, case-sensitive comparison, unlike the emptiness checks: "Secret1" against
           // "secret1" is rejected as a mismatch. It runs after the password emptiness check, so
           // an empty pair never reaches it.
           if(!txtPassword.getText().toString().equals(txtConfirmPassword.getText().toString())) {
                Toast.makeText(SignUpActivity.this, "Mismatch Password.", Toast.LENGTH_LONG).show();
                return;
           }
           if(txtCompany.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(SignUpActivity.this, "Please enter Company.", Toast.LENGTH_LONG).show();
                return;
            }
            if(txtAddress.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(SignUpActivity.this, "Please enter Address.", Toast.LENGTH_LONG).show();
                return;
            }
            if(txtCity.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(SignUpActivity.this, "Please enter City.", Toast.LENGTH_LONG).show();
                return;
            }
            if(txtState.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(SignUpActivity.this, "Please enter State.", Toast.LENGTH_LONG).show();
                return;
            }
            if(txtZipCode.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(SignUpActivity.this, "Please enter Zip Code.", Toast.LENGTH_LONG).show();
                return;
            }
            if(txtRepCode.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(SignUpActivity.this, "Please enter Rep Code.", Toast.LENGTH_LONG).show();
                return;
            }
            apiCallForRegister();
       });
    }

    void apiCallForRegister() {
        progress.setMessage("Loading ...");
        if (!progress.isShowing()) {
            progress.show();
        }

        StringRequest request = new StringRequest(Request.Method.POST, GV.registerUrl, response -> {
            // Dismissed before parsing so the dialog closes whether the body turns out to be
            // success, failure or unparseable JSON.
            progress.dismiss();
            try {
                JSONObject object = new JSONObject(response);
                // A body without a status key makes getString throw, which lands in the catch
                // below and shows the generic server error; any status other than the exact text
                // true takes the else branch.
                if(object.getString("status").equals("true")) {
                    AlertDialog alertDialog;

                    alertDialog = new AlertDialog.Builder(SignUpActivity.this).create();
                    alertDialog.setTitle("Alert");
                    alertDialog.setMessage("Your registration was completed. " +
                            "You will be redirected to the login screen."
                    );
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Closing this screen returns to whatever activity launched
                                    // it; the alert text calls that the login screen.
                                    finish();
                                }
                            });
                    alertDialog.show();
                } else {
                    // optString yields an empty string when the server sends no message, so the
                    // toast can appear blank.
                    Toast.makeText(SignUpActivity.this, object.optString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(SignUpActivity.this, "Server error", Toast.LENGTH_SHORT).show();
            }


        }, error -> {
            // Volley routes network failures and non-success HTTP status codes here; the dialog is
            // dismissed so the form can be used again.
            Log.e("error----", String.valueOf(error));
            Toast.makeText(SignUpActivity.this, "Server error", Toast.LENGTH_SHORT).show();
            progress.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> headers = new HashMap<>();
                headers.put("FirstName",txtFirstName.getText().toString());
                headers.put("LastName",txtLastName.getText().toString());
                headers.put("Email",txtEmail.getText().toString());
                headers.put("Password",txtPassword.getText().toString());
                headers.put("Phone",txtPhone.getText().toString());
                headers.put("Company",txtCompany.getText().toString());
                headers.put("Address",txtAddress.getText().toString());
                headers.put("Address1",txtAddress2.getText().toString());
                headers.put("City",txtCity.getText().toString());
                headers.put("State",txtState.getText().toString());
                headers.put("ZipCode",txtZipCode.getText().toString());
                headers.put("RepCode",txtRepCode.getText().toString());
                headers.put("Affiliate","RENetSheet");
                headers.put("ServiceTypeID","100");
                headers.put("SiteType","WFG");
                return headers;
            }
        };


        // The queue exists only after the first attempt, which is why onDestroy checks for null.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stops the queue's dispatcher threads when the screen goes away, so requests still
            // waiting in the queue are not sent.
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
