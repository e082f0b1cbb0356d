/*
 * Screen that takes a sale price and loan amount and posts them, with a chosen city, county and
 * state, first to a buyer closing-cost endpoint and then to a seller one, showing the returned
 * title and escrow fees in four views. The button handlers and the address result store inputs in
 * fields, and each request's getParams reads those fields when Volley builds the body. Calls chain
 * buyer, then seller, then, only when shouldReport is set, a PDF report whose URL opens
 * ReportActivity. One progress dialog stays up across the chain, and the last step to run
 * dismisses it.
 */
package com.ixvonia.renetsheets.calculator;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixvonia.renetsheets.AddressActivity;
import com.ixvonia.renetsheets.R;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WfgCalAcitivty extends AppCompatActivity {

    LinearLayout backBtn;
    TextView txtCity;
    EditText ESalePrice, ELoanAmount;
    Button calculatorBtn;
    TextView homeOwnerPolicy, alta, seller, buyer;

    /**
     * Shared by every request method, each of which shows it only if hidden, so a chained call
     * keeps the same dialog on screen.
     */
    ProgressDialog loadingProgress;
    /**
     * Created in onCreate and stopped in onDestroy; all three requests are added to it.
     */
    RequestQueue requestQueue;
    /**
     * Set by the share button and read by the seller response, which clears it before starting the
     * report so one press yields one report.
     */
    boolean shouldReport = false;

    /**
     * Sent as City, County and State until the address screen returns a location.
     */
    String mCity = "Los Angeles", mCounty = "Los Angeles", mState = "California", mZipCode = "90001";
    /**
     * Request code that onActivityResult matches to pick out the address screen's reply.
     */
    int LAUNCH_ADDRESS_ACTIVITY = 1001;

    /**
     * Captured when a button is pressed and sent by both closing-cost requests; they stay 0.0
     * until then.
     */
    double salesPrice = 00.00,loanAmount = 00.00;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wfgcal);
        getSupportActionBar().hide();

        loadingProgress = new ProgressDialog(this);
        loadingProgress.setIndeterminate(true);
        requestQueue = Volley.newRequestQueue(getApplicationContext());

        backBtn = findViewById(R.id.lytBack);
        txtCity = findViewById(R.id.txtCity);
        ESalePrice = findViewById(R.id.wfg_saleprice);
        ELoanAmount = findViewById(R.id.wfg_loanamount);
        ESalePrice.addTextChangedListener(new GF.CustomTextWatcher(ESalePrice));
        ELoanAmount.addTextChangedListener(new GF.CustomTextWatcher(ELoanAmount));

        homeOwnerPolicy = findViewById(R.id.wfg_homeownerpolicy);
        alta = findViewById(R.id.wfg_alta);
        seller = findViewById(R.id.wfg_seller);
        buyer = findViewById(R.id.wfg_buyer);

        findViewById(R.id.buyer_share_btn).setOnClickListener(view -> {
            // A sale price that parses to 0 stops here with a toast, so no request is sent.
            salesPrice = GF.toDouble(ESalePrice.getText().toString());
            if(salesPrice == 0 ) {
                Toast.makeText(this,"Invalid Sales Price",Toast.LENGTH_LONG).show();
                return;
            }
            // True makes the seller response go on to request the PDF report.
            shouldReport = true;
            loanAmount = GF.toDouble(ELoanAmount.getText().toString());
            apiCallForBuyerClosingCosts();
        });

        calculatorBtn = findViewById(R.id.wfg_calculator_btn);
        calculatorBtn.setOnClickListener(view -> {
            salesPrice = GF.toDouble(ESalePrice.getText().toString());
            if(salesPrice == 0 ) {
                Toast.makeText(this,"Invalid Sales Price",Toast.LENGTH_LONG).show();
                return;
            }
            // Plain calculation: the chain ends once the seller fees are shown.
            shouldReport = false;
            loanAmount = GF.toDouble(ELoanAmount.getText().toString());
            apiCallForBuyerClosingCosts();
        });

        backBtn.setOnClickListener(view -> finish());

        findViewById(R.id.lytCity).setOnClickListener(view -> {
            Intent addressIntent = new Intent(this, AddressActivity.class);
            addressIntent.putExtra("type", 1);
            // The reply arrives in onActivityResult under LAUNCH_ADDRESS_ACTIVITY.
            startActivityForResult(addressIntent, LAUNCH_ADDRESS_ACTIVITY);
        });
        // Routine 10 is checked first, so it sets the Landmark labels even when the prefix is WFG.
        if(GV.calcroutine_id == 10){
            ((TextView)findViewById(R.id.txtTitle)).setText("Landmark escrow/title rate lookup");
            ((TextView)findViewById(R.id.txtEscrowBuyer)).setText("Escrow - Landmark (Buyer) --");
            ((TextView)findViewById(R.id.txtEscrowSeller)).setText("Escrow - Landmark (Seller) --");
        }else if(GV.AppPrefix.equalsIgnoreCase("WFG")){
            ((TextView)findViewById(R.id.txtTitle)).setText("WFG escrow/title rate lookup");
            ((TextView)findViewById(R.id.txtEscrowBuyer)).setText("Escrow - WFG (Buyer) --");
            ((TextView)findViewById(R.id.txtEscrowSeller)).setText("Escrow - WFG (Seller) --");
        }else{
            ((TextView)findViewById(R.id.txtTitle)).setText("Escrow/title rate lookup");
            ((TextView)findViewById(R.id.txtEscrowBuyer)).setText("Escrow - (Buyer) --");
            ((TextView)findViewById(R.id.txtEscrowSeller)).setText("Escrow - (Seller) --");
        }
    }

    /**
     * Builds a SOAP GetClosingCost envelope by placing each argument between its tags exactly as
     * passed, in the order shown.
     */
    public String getXML(String APIKey, String CompanyCode, String SalesPrice, String LoanType, String City, String State, String Zipcode, String LoanAmount){
        StringBuilder params = new StringBuilder();
        params.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                " <soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns=\"http://tempuri.org/\">\n" +
                "<soap:Body>\n" +
                "<GetClosingCost>\n" +
                "<APIKey>"+APIKey+"</APIKey>\n");
        params.append("<CompanyCode>").append(CompanyCode).append("</CompanyCode>\n");
        params.append(" <SalesPrice>").append(SalesPrice).append("</SalesPrice>\n");
        params.append("<LoanType>" + LoanType + "</LoanType>\n");
        params.append("<City>" + City + "</City>\n ");
        params.append("<State>" + State+ "</State>\n ");
        params.append("<Zipcode>" + Zipcode+ "</Zipcode>\n ");
        params.append("<LoanAmount>").append(LoanAmount).append("</LoanAmount>\n");
        params.append(" </GetClosingCost>\n" +
                "</soap:Body>\n" +
                "</soap:Envelope>");

        String res = params.toString();
        return  res;

    }

    /**
     * Posts the entered amounts and the four displayed fees to the report endpoint and opens
     * ReportActivity with the PDF URL from the reply's data field.
     */
    void apiCallForReport() {
        StringRequest postRequest = new StringRequest(
                Request.Method.POST,
                GV.EscrowFeeCalcPdf,
                response -> {
                    // Dismissed first so the dialog closes whether or not the reply parses.
                    loadingProgress.dismiss();
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        String pdfurl = responseObject.getString("data");
                        Intent mReportIntent = new Intent(this, ReportActivity.class);
                        mReportIntent.putExtra("pdfurl", pdfurl);
                        startActivity(mReportIntent);
                    } catch (JSONException e) {
                        // A reply without a string data field ends here and no report opens.
                        Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
                    loadingProgress.dismiss();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Reads the text fields again at send time rather than the stored salesPrice and
                // loanAmount.
                double mPrice = GF.toDouble(ESalePrice.getText().toString());
                double mloanAmount = GF.toDouble(ELoanAmount.getText().toString());
                Map<String, String> params = new HashMap<>();
                params.put("prefix", GV.AppPrefix);
                params.put("ID", GV.userId);
                params.put("sale_price", String.valueOf(mPrice));
                params.put("loan_amount", String.valueOf(mloanAmount));
                // Fees are parsed back from their displayed currency text, so they are the values
                // the last buyer and seller replies wrote.
                params.put("home_owner_policy", String.valueOf(GF.toDouble(homeOwnerPolicy.getText().toString())));
                params.put("alta_concurent", String.valueOf(GF.toDouble(alta.getText().toString())));
                params.put("escrow_wfg_seller", String.valueOf(GF.toDouble(seller.getText().toString())));
                params.put("escrow_wfg_buyer", String.valueOf(GF.toDouble(buyer.getText().toString())));
                Log.d("RentVsBuy Report=>", String.valueOf(params));
                return params;
            }
        };
        // Normally reached from the seller response with the dialog still up, so only its message
        // changes.
        loadingProgress.setMessage("Getting Report ...");
        if (!loadingProgress.isShowing()) {
            loadingProgress.show();
        }
        // Uses the screen's shared request queue.
        requestQueue.add(postRequest);
    }


    /**
     * First step: posts the stored amounts and location, and on a true status fills the ALTA and
     * buyer escrow views before handing over to the seller request.
     */
    void apiCallForBuyerClosingCosts(){
        loadingProgress.setMessage("Doing Some Math...");
        if(!loadingProgress.isShowing())loadingProgress.show();

        StringRequest postRequest = new StringRequest(
                Request.Method.POST,
                GV.buyerRateClosingCostsUrl,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Status is compared as the string "true"; any other value skips the views
                        // and dismisses the dialog.
                        if (jsonObject.getString("status").equals("true")) {
                            // Routine 8 writes a fixed ALTA fee instead of the server's titleFee:
                            // loan 250000 gives 100.0, loan 0 gives 0.0.
                            if(GV.calcroutine_id == 8) {
                                alta.setText(GF.getCurrencyString(loanAmount == 0.0 ? 0.0 : 100.0));
                            }else{
                                alta.setText(GF.getCurrencyString(jsonObject.getJSONObject("data").getDouble("titleFee")));
                            }
                            buyer.setText(GF.getCurrencyString(jsonObject.getJSONObject("data").getDouble("escrowFee")));
                            apiCallForSellerClosingCosts();
                            // The seller response dismisses the dialog.
                            return;
                        }
                    } catch (JSONException e) {
                        // A parse error after alta was set leaves that view updated while buyer
                        // keeps its old text.
                        Toast.makeText(this,"Server error",Toast.LENGTH_SHORT).show();
                    }
                    // Reached when the status is not true or parsing failed, ending the chain
                    // here.
                    loadingProgress.dismiss();
                },
                error -> {
                    Toast.makeText(this,"Server error",Toast.LENGTH_SHORT).show();
                    loadingProgress.dismiss();
                }

        ) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("user_id", GV.userId);
                params.put("SalesPrice", String.valueOf(salesPrice));
                // Loan type is fixed to Conventional.
                params.put("LoanType", "Conventional");
                params.put("LoanAmount", String.valueOf(loanAmount));
                params.put("City", mCity);
                params.put("County", mCounty);
                params.put("State", mState);
                return params;
            }
        };
        requestQueue.add(postRequest);
    }
    /**
     * Second step, started by a successful buyer response; fills the owner's policy and seller
     * escrow views, then may start the report.
     */
    void apiCallForSellerClosingCosts(){
        loadingProgress.setMessage("Doing Some Math...");
        if(!loadingProgress.isShowing())loadingProgress.show();

        StringRequest postRequest = new StringRequest(
                Request.Method.POST,
                GV.sellerRateClosingCostsUrl,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equals("true")) {
                            homeOwnerPolicy.setText(GF.getCurrencyString(jsonObject.getJSONObject("data").getDouble("titleFee")));
                            seller.setText(GF.getCurrencyString(jsonObject.getJSONObject("data").getDouble("escrowFee")));
                            if (shouldReport) {
                                // Cleared before the report call so a later recalculation makes no
                                // report unless the share button sets it again.
                                shouldReport = false;
                                apiCallForReport();
                                // The report response dismisses the dialog.
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        Toast.makeText(this,"Server error",Toast.LENGTH_SHORT).show();
                    }

                    // Dismisses on every path that does not go on to the report, including a
                    // status other than true.
                    loadingProgress.dismiss();
                },
                error -> {
                    Toast.makeText(this,"Server error",Toast.LENGTH_SHORT).show();
                    loadingProgress.dismiss();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("user_id", GV.userId);
                params.put("APIKey", "");
                params.put("CompanyCode", "");
                params.put("Zipcode", "");
                params.put("SalesPrice", String.valueOf(salesPrice));
                params.put("LoanType", "Conventional");
                params.put("LoanAmount", String.valueOf(loanAmount));
                params.put("City", mCity);
                params.put("County", mCounty);
                params.put("State", mState);
                return params;
            }
        };
        requestQueue.add(postRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code updates the location; a cancelled address screen
        // keeps the previous one.
        if (requestCode == LAUNCH_ADDRESS_ACTIVITY && resultCode == Activity.RESULT_OK) {
            String address = data.getStringExtra("address");
            mState = data.getStringExtra("state");
            mCounty = data.getStringExtra("county");
            mCity = data.getStringExtra("city");
            txtCity.setText(address);
            // Recalculates for the new place without a report, using the last stored amounts,
            // which are 0.0 if no button has been pressed yet.
            shouldReport = false;
            apiCallForBuyerClosingCosts();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops Volley's dispatchers so queued requests are no longer dispatched once the screen
        // is gone.
        requestQueue.stop();
        super.onDestroy();
    }

}
