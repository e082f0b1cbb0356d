/*
 * Runs the account settings screen: it reloads the signed-in user's profile by repeating the login
 * request with the stored credentials, fills the form, and lets the user post profile edits,
 * upload an owner picture or company logo, start a Play Billing subscription, or cancel premium.
 * The login response writes many static fields on GV, which initUI and the premium and logo checks
 * then read. Every successful update call runs apiCallForLogin again, so GV is refreshed and
 * initUI redraws the screen. All network calls share one progress dialog. Broker fee values and
 * their unit choices are kept in App.pref rather than sent to the server.
 */
package com.ixvonia.renetsheets;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends AppCompatActivity {

    TextView premiumBtn, cancelBtn;
    Button updateBtn;
    LinearLayout backBtn;
    /**
     * The last three fields hold the listing and buyer broker fee amounts; each is paired with the
     * spinner of matching name that picks its unit.
     */
    EditText firstNameEdit, lastNameEdit, addressEdit, address1Edit, cityEdit, stateEdit, zipcodeEdit, phoneEdit, emailEdit, companyEdit, licenseEdit, EListBrokerFee,EBuyerBrokerFee,EBuyerBrokerFee2;
    Spinner spinnerListingBrokerFee,spinnerBuyerBrokerFee ,spinnerBuyerBrokerFee2;
    /**
     * Snapshot of the form taken by apiCallForUpdateProfile; the request's getParams reads these
     * later, when Volley builds the body. initUI also reads the address, city, state, zipcode and
     * license fields, so they are null until a profile update in this screen sets them.
     */
    String sFirstName, sLastName, sEmail, sPhone, sCompany, sAddress, sAddress1, sCity, sState, sZipcode, sLicenseNumber;
    /**
     * Shared by every network call: each call shows it only if it is not already showing, and each
     * response or error path dismisses it.
     */
    private ProgressDialog progress;
    /**
     * Created lazily by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Built in onCreate but only connected when the Go Premium button starts establishConnection.
     */
    private BillingClient billingClient;

    RoundedImageView userImage, logoImage;
    /**
     * Local file paths of the last picked owner picture and logo; an empty string means nothing
     * was picked, and apiCallForUpdateMedia then sends no file part.
     */
    private String mediaPath1 = "", mediaPath2 = "";
    /**
     * 0 means the owner picture and 1 means the logo. The click listeners set it before opening
     * the picker, and onActivityResult reads it to choose the target view and upload type.
     */
    private int imageType = 0;
    /**
     * Request code handed to GF.checkPermissions when the picker needs camera, storage and audio
     * permissions.
     */
    private final int PERMISSION_REQUEST_CODE_CAMERA = 102;


    String sCompanyLogo, sSalesRepId;

    int leftDays = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settting);
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Purchase results from launchPurchaseFlow arrive in this listener. OK and
        // ITEM_ALREADY_OWNED both report the subscription to the server, and every other response
        // code is ignored. The purchase list is not read; the server call sends only the user ID.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            apiCallForSubscription();
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            apiCallForSubscription();
                        }
                    }
                })
                .build();

        progress = new ProgressDialog(this);
        progress.setIndeterminate(true);
        loadElement();
        apiCallForLogin();

        userImage.setOnClickListener(view -> {
            // The owner picture can always be changed; only the logo is gated below.
            imageType = 0;
            showImagePicker();
        });

        logoImage.setOnClickListener(view -> {
            imageType = 1;

            // Uses GV values from the last login response. Service type "100", or a negative
            // leftDays such as -1, blocks the logo change with a toast; leftDays 0 or more with
            // any other service type opens the picker.
            if (GV.serviceTypeID.equalsIgnoreCase("100") || GV.leftDays < 0) {
                Toast.makeText(SettingActivity.this, "Please upgrade your account to update the logo.", Toast.LENGTH_LONG).show();
            } else {
                showImagePicker();
            }
        });

        Button updatebtn = findViewById(R.id.setting_updateBtn);
        // saveDataOnLocal runs even when apiCallForUpdateProfile returns early on missing fields,
        // so the fee values are kept locally whether or not the profile post is sent.
        updatebtn.setOnClickListener(view -> {
            apiCallForUpdateProfile();
            saveDataOnLocal();
        });

    }

    /**
     * Stores the fee text and each spinner's position as strings. setSpinners parses the positions
     * back with Integer.valueOf, so they must stay numeric strings. commit writes synchronously,
     * before the activity may finish on the back button.
     */
    private void saveDataOnLocal() {
        App.editor.putString("listingBrokerFee", String.valueOf(EListBrokerFee.getText()));
        App.editor.putString("buyerBrokerFee", String.valueOf(EBuyerBrokerFee.getText()));
        App.editor.putString("buyerBrokerFee2", String.valueOf(EBuyerBrokerFee2.getText()));
        App.editor.putString("listingBrokerFeeType", String.valueOf(spinnerListingBrokerFee.getSelectedItemPosition()));
        App.editor.putString("buyerBrokerFeeType", String.valueOf(spinnerBuyerBrokerFee.getSelectedItemPosition()));
        App.editor.putString("buyerBrokerFeeType2", String.valueOf(spinnerBuyerBrokerFee2.getSelectedItemPosition()));
        App.editor.commit();
    }

    private void showImagePicker() {
        // The picker starts only when GF.checkPermissions returns true; otherwise this call starts
        // nothing.
        if (GF.checkPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, true, PERMISSION_REQUEST_CODE_CAMERA)) {
            ImagePicker.with(this)
                    .crop()                    //Crop image(Optional), Check Customization for more option
                    .compress(1024)        //Final image size will be less than 1 MB(Optional)
                    .maxResultSize(500, 500)    //Final image resolution will be less than 500 x 500(Optional)
                    .start();

        }
    }

    @Override
    protected void onDestroy() {
        // The queue exists only once a request has been made; stopping it halts its dispatchers
        // along with the screen.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // result from ImagePicker
        if (requestCode == 2404) {
            // Handles only an OK result that carries data. The URI's path is used directly as a
            // file path for both the preview and the upload.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                String mediaPath = uri.getPath();

                File file1 = new File(mediaPath);
                Glide.with(this).load(file1).into(imageType == 0 ? userImage : logoImage);

                if (imageType == 0)
                    mediaPath1 = mediaPath;
                else
                    mediaPath2 = mediaPath;

                // 1 = owner picture, 2 = company logo
                apiCallForUpdateMedia(imageType + 1);

            }
        }
    }

    /**
     * Binds the views and wires the buttons. Go Premium acts only while the service type is "100";
     * for any other type a tap does nothing. The back button saves the fee values before
     * finishing.
     */
    private void loadElement() {

        backBtn = findViewById(R.id.lytBack);
        userImage = findViewById(R.id.setting_user_image);
        logoImage = findViewById(R.id.setting_logo_image);
        firstNameEdit = findViewById(R.id.setting_firstName);
        lastNameEdit = findViewById(R.id.setting_lastName);
        addressEdit = findViewById(R.id.setting_address);
        address1Edit = findViewById(R.id.setting_address1);
        cityEdit = findViewById(R.id.setting_city);
        stateEdit = findViewById(R.id.setting_state);
        zipcodeEdit = findViewById(R.id.setting_zipcode);
        phoneEdit = findViewById(R.id.setting_phone);
        emailEdit = findViewById(R.id.setting_email);
        companyEdit = findViewById(R.id.setting_company);
        licenseEdit = findViewById(R.id.setting_license);
        EListBrokerFee = findViewById(R.id.editListingBrokerFee);
        EBuyerBrokerFee = findViewById(R.id.editBuyerBrokerFee);
        EBuyerBrokerFee2 = findViewById(R.id.editBuyerBrokerFee2);
        updateBtn = findViewById(R.id.setting_updateBtn);
        premiumBtn = findViewById(R.id.setting_premiumBtn);
        premiumBtn.setOnClickListener(view -> {
            if (GV.serviceTypeID.equalsIgnoreCase("100")) {
                establishConnection();
            }
        });

        cancelBtn = findViewById(R.id.cancel_premiumBtn);
        cancelBtn.setOnClickListener(view -> {
            // Confirmation dialog: OK dismisses it and sends the cancel request, and the neutral
            // button only dismisses.
            AlertDialog alertDialog = new AlertDialog.Builder(SettingActivity.this).create();
            alertDialog.setTitle("Alert");
            alertDialog.setMessage("Are you sure want to cancel Premium Service?");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    apiCallForCancelPremium();
                }
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();
        });

        backBtn.setOnClickListener(view -> {
            saveDataOnLocal();
            finish();
        });
        setSpinners();
    }
    /**
     * The three fee-unit spinners share one option list, "%" at position 0 and "$" at position 1.
     * Their listeners do nothing, because the selection is read only when saveDataOnLocal stores
     * it.
     */
    void setSpinners() {
        spinnerListingBrokerFee = (Spinner) findViewById(R.id.spinnerListingBrokerFee);
        spinnerBuyerBrokerFee = (Spinner) findViewById(R.id.spinnerBuyerBrokerFee);
        spinnerBuyerBrokerFee2 = (Spinner) findViewById(R.id.spinnerBuyerBrokerFee2);
        spinnerListingBrokerFee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerBuyerBrokerFee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerBuyerBrokerFee2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        List<String> categories = new ArrayList<String>();
        categories.add("%");
        categories.add("$");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, categories);
        dataAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerListingBrokerFee.setAdapter(dataAdapter);
        // Restores the saved position, defaulting to "0" ("%"). Only saveDataOnLocal writes these
        // keys in this screen, always as a numeric position.
        spinnerListingBrokerFee.setSelection(Integer.valueOf(App.pref.getString("listingBrokerFeeType", "0")));

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, R.layout.custom_spinner, categories);
        dataAdapter1.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerBuyerBrokerFee.setAdapter(dataAdapter1);
        spinnerBuyerBrokerFee.setSelection(Integer.valueOf(App.pref.getString("buyerBrokerFeeType", "0")));

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.custom_spinner, categories);
        dataAdapter2.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerBuyerBrokerFee2.setAdapter(dataAdapter2);
        spinnerBuyerBrokerFee2.setSelection(Integer.valueOf(App.pref.getString("buyerBrokerFeeType2", "0")));
    }
    /**
     * Fills the form from GV and the snapshot fields. Each fee amount defaults to "3" when none is
     * saved. Images load from GV URLs with a placeholder, and the premium button and cancel button
     * are set from the service type.
     */
    void initUI() {
        firstNameEdit.setText(GV.firstName);
        lastNameEdit.setText(GV.lastName);
        addressEdit.setText(sAddress);
        address1Edit.setText(sAddress1);
        cityEdit.setText(sCity);
        stateEdit.setText(sState);
        zipcodeEdit.setText(sZipcode);
        phoneEdit.setText(GV.phone);
        emailEdit.setText(GV.email);
        companyEdit.setText(GV.company);
        licenseEdit.setText(sLicenseNumber);
        EListBrokerFee.setText(App.pref.getString("listingBrokerFee", "3"));
        EBuyerBrokerFee.setText(App.pref.getString("buyerBrokerFee", "3"));
        EBuyerBrokerFee2.setText(App.pref.getString("buyerBrokerFee2", "3"));

        // Relaxes the main thread's StrictMode policy so that disk or network use on it is not
        // flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        Glide.with(this).load(GV.ownerPicture).centerCrop().placeholder(R.drawable.user_up).into(userImage);
        Glide.with(this).load(GV.companyLogo).centerCrop().placeholder(R.drawable.user_up).into(logoImage);

        // Here only service type "100" counts as non-premium; unlike the logo check, leftDays is
        // not considered, so an expired account with another type still shows the premium label
        // and the cancel button.
        if (GV.serviceTypeID.equalsIgnoreCase("100")) {
            premiumBtn.setText("Go Premium");
            cancelBtn.setVisibility(View.GONE);
        } else {
            premiumBtn.setText("You are a Premium User");
            cancelBtn.setVisibility(View.VISIBLE);
        }
    }
    /**
     * On a successful setup this moves on to the product query; any other setup result does
     * nothing. A disconnect triggers a new connection attempt through the same method.
     */
    void establishConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryAvailableSubscriptions();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                establishConnection();
            }
        });
    }
    /**
     * Asks for the single subscription product "premium_subscription". On the response it
     * dismisses the progress dialog and launches the purchase flow with the first product
     * returned; an empty list ends the flow silently.
     */
    void queryAvailableSubscriptions() {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("premium_subscription")
                .setProductType(BillingClient.ProductType.SUBS).build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                progress.dismiss();
                if (list.size() > 0) {
                    launchPurchaseFlow(list.get(0));
                }
            }
        });
    }
    /**
     * Requires the product to have at least one subscription offer, and always picks the first
     * one. The outcome of the flow is delivered to the PurchasesUpdatedListener set up in
     * onCreate.
     */
    void launchPurchaseFlow(ProductDetails productDetails) {
        ImmutableList productDetailsParamsList = ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetails)
                        // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                        // for a list of offers that are available to the user
                        .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                        .build()
        );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // Launch billing flow
        billingClient.launchBillingFlow(this, billingFlowParams);
    }
    /**
     * Acknowledges a purchase by its token. Only an OK acknowledgement reports the subscription to
     * the server; any other result shows a toast.
     */
    void handlePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                apiCallForSubscription();
            } else {
                GF.showToastMessage(SettingActivity.this, "Fail to update");
            }

        });

    }
    /**
     * The parameter shadows the field and uses 1 or 2, not 0 or 1. Type 1 posts to the owner
     * picture endpoint with part "OwnerPicture" from mediaPath1; type 2 posts to the logo endpoint
     * with "CompanyLogo" from mediaPath2. If the matching path is empty, the request is still
     * sent, with only the ID part.
     */
    void apiCallForUpdateMedia(final int imageType) {
        progress.setTitle("Get data from server ...");
        if (!progress.isShowing()) {
            progress.show();
        }

        Builders.Any.B ion = Ion.with(this).load((imageType == 1) ? GV.update_owner_picture : GV.update_company_logo);

        if (!TextUtils.isEmpty(mediaPath1) && imageType == 1) {
            ion.setMultipartFile("OwnerPicture", new File(mediaPath1));
        } else if (!TextUtils.isEmpty(mediaPath2) && imageType == 2) {
            ion.setMultipartFile("CompanyLogo", new File(mediaPath2));
        }
        ion.setMultipartParameter("ID", GV.userId);

        // A transport error, a non-JSON body, or a false status each show "Server error". Unlike
        // the Volley calls, status is read with getBoolean, which takes a JSON boolean or the
        // string "true" or "false". Success refreshes the profile through apiCallForLogin.
        ion.asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception error, String resultStr) {
                progress.dismiss();
                if (error != null) {
                    Toast.makeText(SettingActivity.this, "Server error", Toast.LENGTH_SHORT).show();

                    return;
                }
                try {
                    JSONObject ob = new JSONObject(resultStr);
                    if (ob.getBoolean("status")) {
                        Toast.makeText(SettingActivity.this, "Success to update", Toast.LENGTH_SHORT).show();
                        apiCallForLogin();
                    } else {
                        Toast.makeText(SettingActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException e) {
                    Toast.makeText(SettingActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Snapshots every field before validating, because getParams reads these fields later. All
     * fields are required except Address1 and LicenseNumber; if any required field is empty, a
     * toast is shown and no request is made.
     */
    void apiCallForUpdateProfile() {
        sFirstName = firstNameEdit.getText().toString();
        sLastName = lastNameEdit.getText().toString();
        sEmail = emailEdit.getText().toString();
        sPhone = phoneEdit.getText().toString();
        sCompany = companyEdit.getText().toString();
        sAddress = addressEdit.getText().toString();
        sAddress1 = address1Edit.getText().toString();
        sCity = cityEdit.getText().toString();
        sState = stateEdit.getText().toString();
        sZipcode = zipcodeEdit.getText().toString();
        sLicenseNumber = licenseEdit.getText().toString();

        if (TextUtils.isEmpty(sFirstName) || TextUtils.isEmpty(sLastName) || TextUtils.isEmpty(sEmail) || TextUtils.isEmpty(sPhone) || TextUtils.isEmpty(sCompany) || TextUtils.isEmpty(sAddress) || TextUtils.isEmpty(sCity) || TextUtils.isEmpty(sState) || TextUtils.isEmpty(sZipcode)) {
            Toast.makeText(this, "Missing params.", Toast.LENGTH_SHORT).show();
            return;
        }


        progress.setMessage("Loading ...");
        if (!progress.isShowing()) {
            progress.show();
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, GV.update_profile, response -> {
            progress.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString turns a JSON boolean true into "true", so the comparison works whether
                // the server sends a boolean or a string.
                if (jsonObject.getString("status").equals("true")) {
                    Toast.makeText(SettingActivity.this, "Success to update", Toast.LENGTH_SHORT).show();
                    apiCallForLogin();

                } else {
                    Toast.makeText(SettingActivity.this, "Server error", Toast.LENGTH_SHORT).show();

                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(SettingActivity.this, "Server error", Toast.LENGTH_SHORT).show();

            }

        }, error -> {
            Log.e("error----", String.valueOf(error));
            Toast.makeText(SettingActivity.this, "Server error", Toast.LENGTH_SHORT).show();
            progress.dismiss();
        }) {

            @Override
            protected Map<String, String> getParams() {

                // Built when Volley sends the request, from the snapshot above and the user ID
                // stored by the last login.
                Map<String, String> params = new HashMap<>();
                params.put("FirstName", sFirstName);
                params.put("LastName", sLastName);
                params.put("Email", sEmail);
                params.put("Phone", sPhone);
                params.put("Company", sCompany);
                params.put("Address", sAddress);
                params.put("Address1", sAddress1);
                params.put("City", sCity);
                params.put("State", sState);
                params.put("ZipCode", sZipcode);
                params.put("LicenseNumber", sLicenseNumber);
                params.put("ID", GV.userId);

                return params;
            }
        };
        getRequestQueue().add(stringRequest);
    }

    /**
     * Sends the credentials saved in App.pref, each defaulting to empty, as UserName and Password
     * with a fixed Affiliate value. On success it rewrites the GV profile, company and rep fields,
     * saves the credentials back, and calls initUI. A missing key raises JSONException and shows
     * "Server Error": fields assigned before that key keep their new values, the rest keep their
     * old ones, and initUI does not run.
     */
    void apiCallForLogin() {
        String emailE = App.pref.getString("email", "");
        String passwordE = App.pref.getString("password", "");

        progress.setTitle("Loading ...");
        if (!progress.isShowing()) {
            progress.show();
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, GV.loginUrl, response -> {
            progress.dismiss();

            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("status").equals("true")) {


                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    JSONObject userInfoObj = dataObj.getJSONObject("userInfo");
                    GV.company = userInfoObj.getString("Company");
                    GV.firstName = userInfoObj.getString("FirstName");
                    GV.lastName = userInfoObj.getString("LastName");
                    GV.email = userInfoObj.getString("Email");
                    GV.phone = userInfoObj.getString("Phone");
                    GV.serviceTypeID = userInfoObj.getString("ServiceTypeID");
                    // A missing or non-numeric leftDays becomes 0. For example, "-3" becomes -3
                    // (expired), while "abc" becomes 0 (not expired).
                    try {
                        GV.leftDays = Integer.parseInt(userInfoObj.getString("leftDays"));
                    } catch (Exception e) {
                        GV.leftDays = 0;
                    }
                    // Uses the same test as the logo click gate: a non-premium or expired account
                    // shows the company's logo from companyInfo, and any other account shows the
                    // user's own CompanyLogo.
                    if (GV.serviceTypeID.equalsIgnoreCase("100") || GV.leftDays < 0) {
                        GV.companyLogo = dataObj.getJSONObject("companyInfo").getString("Logo");
                    } else {
                        GV.companyLogo = userInfoObj.getString("CompanyLogo");
                    }
                    GV.marketingUrl = dataObj.getJSONObject("companyInfo").getString("MarketingUrl");
                    GV.ownerPicture = userInfoObj.getString("OwnerPicture");
                    GV.apikey = userInfoObj.getString("APIKey");
                    GV.userId = userInfoObj.getString("ID");
                    JSONObject repInfoObj = dataObj.getJSONObject("repInfo");
                    GV.repLogo = repInfoObj.getString("Logo");
                    GV.repPhoto = repInfoObj.getString("Photo");
                    GV.repFirstName = repInfoObj.getString("FirstName");
                    GV.repLastName = repInfoObj.getString("LastName");
                    GV.repEmail = repInfoObj.getString("Email");
                    GV.repPhone = repInfoObj.getString("Phone");
                    // getInt accepts a number or a numeric string; anything else throws and ends
                    // in the "Server Error" path.
                    GV.calcroutine_id = repInfoObj.getInt("calcroutine_id");

                    // optString returns an empty string when AffiliateCompany is absent, so only
                    // this key may be missing without failing the whole refresh.
                    if (GV.AppPrefix.equalsIgnoreCase("WFG")) {
                        GV.affiliateCompany = "WFG National Title & Escrow";
                    } else {
                        GV.affiliateCompany = userInfoObj.optString("AffiliateCompany");
                    }
                    App.login();
                    App.editor.putString("email", emailE);
                    App.editor.putString("password", passwordE);
                    App.editor.commit();

                    // Runs last, so the views show the values just written to GV, including the
                    // premium button state.
                    initUI();


                } else {
                    Toast.makeText(SettingActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(SettingActivity.this, "Server Error", Toast.LENGTH_SHORT).show();

            }

        }, error -> {
            Log.e("error----", String.valueOf(error));
            Toast.makeText(SettingActivity.this, "Server error", Toast.LENGTH_SHORT).show();
            progress.dismiss();
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("UserName", emailE);
                params.put("Password", passwordE);
                params.put("Affiliate", "Affiliate");

                return params;
            }
        };
        getRequestQueue().add(stringRequest);
    }

    /**
     * Called after a successful or already-owned purchase, and after an acknowledgement. It posts
     * a fixed amount with the user ID, and on success the login refresh switches the premium
     * button through initUI.
     */
    void apiCallForSubscription() {
        progress.setTitle("Updating ...");
        if (!progress.isShowing()) {
            progress.show();
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, GV.update_premium, response -> {
            progress.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("status").equals("true")) {
                    Toast.makeText(SettingActivity.this, "Success to update", Toast.LENGTH_SHORT).show();
                    apiCallForLogin();
                } else {
                    Toast.makeText(SettingActivity.this, "Server error", Toast.LENGTH_SHORT).show();

                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(SettingActivity.this, "Server error", Toast.LENGTH_SHORT).show();

            }

        }, error -> {
            Log.e("error----", String.valueOf(error));
            Toast.makeText(SettingActivity.this, "Server error", Toast.LENGTH_SHORT).show();
            progress.dismiss();
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("amount", String.valueOf(15));
                params.put("ID", GV.userId);

                return params;
            }
        };
        getRequestQueue().add(stringRequest);
    }

    /**
     * Posts only the user ID. On success, the login refresh picks up the new service type and
     * initUI resets the premium and cancel buttons.
     */
    void apiCallForCancelPremium() {
        progress.setTitle("Loading ...");
        if (!progress.isShowing()) {
            progress.show();
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, GV.cancel_premium, response -> {
            progress.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("status").equals("true")) {
                    Toast.makeText(SettingActivity.this, "Success to update", Toast.LENGTH_SHORT).show();
                    apiCallForLogin();

                } else {
                    Toast.makeText(SettingActivity.this, "Server error", Toast.LENGTH_SHORT).show();

                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(SettingActivity.this, "Server error", Toast.LENGTH_SHORT).show();

            }

        }, error -> {
            Log.e("error----", String.valueOf(error));
            Toast.makeText(SettingActivity.this, "Server error", Toast.LENGTH_SHORT).show();
            progress.dismiss();
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("ID", GV.userId);

                return params;
            }
        };
        getRequestQueue().add(stringRequest);
    }

}
