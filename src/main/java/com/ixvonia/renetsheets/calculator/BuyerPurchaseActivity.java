/*
 * Estimates how much home a buyer can afford from a desired monthly payment, loan type, rate,
 * term, taxes, insurance, HOA and down-payment percentage, and shows the result in two pie charts.
 * calculate first calls loadObject, which copies the views into the static MBuyPur fields. It then
 * writes the derived amounts into this activity's fields, and the charts, detail labels and report
 * request read them from there. Every network call goes through one lazily created Volley queue:
 * one fetches a current interest rate on start, one saves the inputs, and one asks for a PDF
 * report whose URL opens ReportActivity. Choosing an address in AddressActivity sets the property
 * tax rate by state.
 */
package com.ixvonia.renetsheets.calculator;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.ixvonia.renetsheets.AddressActivity;
import com.ixvonia.renetsheets.R;
import com.ixvonia.renetsheets.common.ExcelFormulas;
import com.ixvonia.renetsheets.common.ExcelFuncs;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MBuyPur;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the item-selected listener for the loan type spinner only; setSpinners registers it
 * there and nowhere else, so the terms spinner reports no selections.
 */
public class BuyerPurchaseActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    PieChart chart, piechartDetail;

    TextView buyingPercent;
    TextView buyingPower, detailPi, detailTaxes, detailInsurance, detailPmi, detailHoa, chartCenterLabel, detailHomePrice;
    TextView monthlyPayment;

    EditText desiredmonthlypayment;
    EditText txtInterestRate;
    EditText propertyTaxes;
    EditText monthlyInsurance;
    EditText hoaMonthly;
    EditText editPMI;
    TextView txtPMI, txtMinValue, txtMaxValue, txtDownAmount, txtLoanAmount;

    Spinner loanType;
    Spinner terms;
    Slider rangeSlider;
    ImageView shareBtn;
    Button calculatorBtn;
    LinearLayout backBtn;
    LinearLayout chartContent;
    ProgressDialog loadingProgress;
    RequestQueue requestQueue;
    TabLayout tabLayout;
    LinearLayout hometab , detailtab;
    ScrollView scrollView;
    TextView txtCity;
    /**
     * City, county and state default to fixed values and are replaced when AddressActivity returns
     * a result; only mState is read afterwards, to choose the tax rate.
     */
    String mCity = "Los Angeles";

    String mCounty = "Los Angeles";

    String mState = "California";

    /**
     * Down payment and loan amount in currency, both written by calculate. Until the first
     * calculation they stay 0, so the first loadChart adds two zero-sized slices.
     */
    double downPayment = 0;
    float loanAmount = 0;

    /**
     * Set to true at the end of every calculate run.
     */
    boolean iscalculate = false;
    /**
     * Monthly tax, insurance, principal-and-interest and PMI amounts from the last calculate run,
     * kept so that apiCallForReport can send them.
     */
    double dTax = 0;
    double dInsurance = 0;
    double pi = 0;
    double pmi = 0;

    /**
     * Request code matched in onActivityResult to recognise the result coming back from
     * AddressActivity.
     */
    int LAUNCH_ADDRESS_ACTIVITY = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyerpurchase);

        Objects.requireNonNull(getSupportActionBar()).hide();
        // Views must be bound before the listeners reference them. The listeners are registered
        // before loadData, so the values loadData sets pass through the text watchers and the
        // slider listener.
        initUI();
        setClickListeners();
        addTextChangedListener();
        setSpinners();

        loadData();

        loadChart();
        // Asks for a current rate with a fixed home value of 500000 and loan of 400000, not the
        // user's figures; the answer overwrites MBuyPur.interestRate and the rate field.
        loadInterest(500000, 400000);
    }

    void initUI() {
        txtCity = findViewById(R.id.txtCity);

        chart = findViewById(R.id.piechart);

        piechartDetail = findViewById(R.id.piechart_detail);
        rangeSlider = findViewById(R.id.buyerpurchase_range_slider);

        scrollView = findViewById(R.id.scroll_view);

        txtPMI = findViewById(R.id.txtPMI);
        editPMI = findViewById(R.id.editPMI);
        txtInterestRate = findViewById(R.id.buyerpur_interestRate);
        desiredmonthlypayment = findViewById(R.id.buyerpur_desiredmonthlypayment);
        propertyTaxes = findViewById(R.id.buyerpur_propertytaxes);
        monthlyInsurance = findViewById(R.id.buyerpur_monthlyInsurance);
        hoaMonthly = findViewById(R.id.buyerpur_hoaMonthly);
        loanType = findViewById(R.id.buyerpur_loantype);
        terms = findViewById(R.id.rentbuy_term);

        shareBtn = findViewById(R.id.buyerpur_share_btn);
        txtMinValue = findViewById(R.id.min_value);
        txtMaxValue = findViewById(R.id.max_value);
        txtDownAmount = findViewById(R.id.txt_down_payment);
        txtLoanAmount = findViewById(R.id.txt_loan_amount);

        buyingPercent = findViewById(R.id.power_buying);
        buyingPower = findViewById(R.id.buyerpur_estimatedbuy);
        backBtn = findViewById(R.id.lytBack);
        calculatorBtn = findViewById(R.id.buyerpur_calculator_btn);
        tabLayout = findViewById(R.id.tabbat);
        hometab = findViewById(R.id.purchase_home);
        detailtab = findViewById(R.id.purchase_detail);
        detailPi = findViewById(R.id.detail_pi);
        detailHoa = findViewById(R.id.hoa);
        detailInsurance = findViewById(R.id.insurance);
        detailPmi = findViewById(R.id.pmi);
        detailTaxes = findViewById(R.id.detail_taxes);
        monthlyPayment = findViewById(R.id.monthly_payment);
        detailHomePrice = findViewById(R.id.detail_home_price);
        chartCenterLabel = findViewById(R.id.chart_center_label);
        chartContent = findViewById(R.id.chart_content);

        // Inner padding of the detail chart, set here once for the activity.
        piechartDetail.setInnerPadding(45);

        // One shared indeterminate dialog serves the rate, save and report requests; each request
        // sets its own message and shows the dialog only if it is not already showing.
        loadingProgress = new ProgressDialog(this);
        loadingProgress.setIndeterminate(true);
    }

    void setClickListeners() {
        findViewById(R.id.lytCity).setOnClickListener(view -> {
            Intent intent = new Intent(BuyerPurchaseActivity.this , AddressActivity.class);
            // The type extra 1 is passed to AddressActivity, and the result is delivered to
            // onActivityResult under LAUNCH_ADDRESS_ACTIVITY.
            intent.putExtra("type" , 1);
            startActivityForResult(intent , LAUNCH_ADDRESS_ACTIVITY);
        });
        findViewById(R.id.buyerpur_save).setOnClickListener(v -> {
            // Copies the current field values into MBuyPur first, because getParams below reads
            // MBuyPur rather than the views.
            loadObject();

            loadingProgress.setMessage("Saving Data ...");
            if (!loadingProgress.isShowing())
                loadingProgress.show();

            StringRequest postRequest = new StringRequest(Request.Method.POST, GV.buyerPurchaseSaveUrl,
                    response -> {
                        JSONObject jsonObject;

                        try {
                            jsonObject = new JSONObject(response);
                            {
                                String status = jsonObject.getString("status");
                                // The server reports success as the string "true" in status; any
                                // other value shows the failure toast.
                                if (status.equals("true")) {
                                    Toast.makeText(BuyerPurchaseActivity.this, "Successfully added" , Toast.LENGTH_SHORT).show();
                                    loadingProgress.dismiss();
                                } else {
                                    Toast.makeText(BuyerPurchaseActivity.this, "Faild added" , Toast.LENGTH_SHORT).show();
                                    loadingProgress.dismiss();
                                }
                            }
                            // The data object is read after the dialog has already been dismissed;
                            // if it is absent, the catch below shows a server error toast.
                            JSONObject objectdata=jsonObject.getJSONObject("data");
                            Log.e("oneobject=======",objectdata.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(BuyerPurchaseActivity.this, "Server error" , Toast.LENGTH_SHORT).show();
                            loadingProgress.dismiss();
                        }
                    },
                    error -> {
                        Log.e("error----", String.valueOf(error));
                        Toast.makeText(BuyerPurchaseActivity.this, "Server error" , Toast.LENGTH_SHORT).show();
                        loadingProgress.dismiss();
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", GV.userId);
                    params.put("loan_type", loanType.getSelectedItem().toString() );
                    params.put("desired_monthly_payment", String.valueOf(MBuyPur.desiredMonthlyPayment));
                    params.put("interest_rate", String.valueOf(MBuyPur.interestRate));
                    params.put("terms", String.valueOf(MBuyPur.terms));
                    params.put("property_taxes", String.valueOf(MBuyPur.propertyTaxes));
                    params.put("monthly_insurance", String.valueOf(MBuyPur.monthlyInsurance));
                    params.put("hoa", String.valueOf(MBuyPur.hoaMonthly));
                    params.put("down_payment", String.valueOf(MBuyPur.down_payment));
                    return params;
                }
            };

            getRequestQueue().add(postRequest);
        });

        shareBtn.setOnClickListener(view -> {
            // Resets the slider to the loan type's default down payment before validating, so a
            // value the user chose on the slider is replaced; e.g. FHA always calculates with 3%.
            adjustLayout(loanType.getSelectedItem().toString());
            // input validation
            if (GF.toDouble(desiredmonthlypayment.getText().toString()) == 0) {
                Toast.makeText(BuyerPurchaseActivity.this, "Invalid Desired Monthly Payment" , Toast.LENGTH_SHORT).show();
                return;
            }
            calculate();
            // The report parameters include the derived amounts, so calculate must run first to
            // fill loanAmount, downPayment, pi, dTax, pmi and dInsurance.
            apiCallForReport();
        });

        calculatorBtn.setOnClickListener(view -> {
            // Hides the keyboard first so the chart revealed below is not covered.
            dismissKeyboard(BuyerPurchaseActivity.this);

            adjustLayout(loanType.getSelectedItem().toString());
            // input validation
            if (GF.toDouble(desiredmonthlypayment.getText().toString()) == 0) {
                Toast.makeText(BuyerPurchaseActivity.this, "Invalid Desired Monthly Payment" , Toast.LENGTH_SHORT).show();
                return;
            }

            chartContent.setVisibility(View.VISIBLE);
            // Posted so the scroll runs after layout has measured the newly visible chart,
            // scrolling to the bottom where it sits.
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));

            calculate();
        });

        backBtn.setOnClickListener(v -> finish());

        // Runs on every slider change, including the programmatic ones from loadData and
        // adjustLayout, so each change updates the label and recalculates everything.
        rangeSlider.addOnChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> {
            txtMinValue.setText(String.format("%d" , (int)value)+"%");
            calculate();
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are told apart by their visible text; a tab whose text is neither label
                // changes nothing.
                if(tab.getText().toString().equals("Home Price")){
                    hometab.setVisibility(View.VISIBLE);
                    detailtab.setVisibility(View.GONE);
                }
                if(tab.getText().toString().equals("Details")){
                    hometab.setVisibility(View.GONE);
                    detailtab.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    void addTextChangedListener() {
        // Both currency fields get GF's text watcher; the focus and editor-action listeners below
        // do nothing, and returning false leaves the default IME action handling in place.
        desiredmonthlypayment.addTextChangedListener(new GF.CustomTextWatcher(desiredmonthlypayment));
        hoaMonthly.addTextChangedListener(new GF.CustomTextWatcher(hoaMonthly));

        desiredmonthlypayment.setOnFocusChangeListener((view, b) -> {

        });

        desiredmonthlypayment.setOnEditorActionListener((view, actionId, keyEvent) -> {
            return false;
        });

        hoaMonthly.setOnFocusChangeListener((view, b) -> {

        });

        hoaMonthly.setOnEditorActionListener((view, i, keyEvent) -> {

            return false;
        });
    }

    void setSpinners() {
        List<String> categories = new ArrayList<>();
        // Loan type positions follow the string-array resource, and MBuyPur.loanType stores that
        // position; position 2 is the one calculate treats as exempt from PMI.
        categories.addAll(Arrays.asList(getResources().getStringArray(R.array.bpa_loan_type_array)));

        List<String> categories1 = new ArrayList<>();
        // Terms run from 1 to 30 years at positions 0 to 29, so position = term − 1 everywhere it
        // is read or written.
        for (int i = 0; i < 30; i++)
            categories1.add(String.format("%d" , i + 1));

        loanType.setOnItemSelectedListener(this);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, categories);
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(this, R.layout.custom_spinner, categories1);

        dataAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        dataAdapter1.setDropDownViewResource(R.layout.custom_spinner_combo);

        loanType.setAdapter(dataAdapter);
        terms.setAdapter(dataAdapter1);
    }

    private void loadData() {
        // Fills the views from MBuyPur; setting the slider here can trigger calculate through its
        // change listener.
        loanType.setSelection(MBuyPur.loanType);
        desiredmonthlypayment.setText(GF.getCurrencyString(MBuyPur.desiredMonthlyPayment));
        txtInterestRate.setText(String.format(Locale.US, "%.3f" , MBuyPur.interestRate));
        // A stored term of 30 selects position 29; a term outside 1–30 would give a position
        // outside the adapter.
        terms.setSelection(MBuyPur.terms - 1);
        propertyTaxes.setText(String.format(Locale.US, "%.3f" , MBuyPur.propertyTaxes));
        monthlyInsurance.setText(String.format(Locale.US, "%.3f" , MBuyPur.monthlyInsurance));
        hoaMonthly.setText(GF.getCurrencyString(MBuyPur.hoaMonthly));
        // The down payment percentage is stored as a whole number, and the label shows it with a %
        // sign, e.g. 10 becomes "10%".
        rangeSlider.setValue((int) MBuyPur.down_payment);
        txtMinValue.setText(String.format("%d" , (int)MBuyPur.down_payment)+"%");
        txtPMI.setText("PMI %");
        // The PMI rate field always starts at 0.58 and the label reads "PMI %", whatever
        // MBuyPur.pmi held before.
        editPMI.setText("0.58");
    }

    private void loadObject() {
        MBuyPur.loanType = loanType.getSelectedItemPosition();
        MBuyPur.desiredMonthlyPayment = GF.toDouble(desiredmonthlypayment.getText().toString());
        MBuyPur.interestRate = GF.toDouble(txtInterestRate.getText().toString());
        MBuyPur.terms = terms.getSelectedItemPosition() + 1;
        MBuyPur.propertyTaxes = GF.toDouble(propertyTaxes.getText().toString());
        MBuyPur.monthlyInsurance = GF.toDouble(monthlyInsurance.getText().toString());
        MBuyPur.hoaMonthly = GF.toDouble(hoaMonthly.getText().toString());
        MBuyPur.down_payment = (int) rangeSlider.getValue();
        MBuyPur.pmi = GF.toDouble(editPMI.getText().toString());
    }
    private void calculate () {
        loadObject();

        double dMonthlyPayment = MBuyPur.desiredMonthlyPayment;
        // a is the result of pv for the full desired payment, with the annual rate in percent
        // turned into a monthly fraction (6 → 0.005) and the term in years turned into months (30
        // → 360).
        double a = ExcelFormulas.pv(MBuyPur.interestRate / 100. / 12, MBuyPur.terms * 12, -dMonthlyPayment);

        // PMI is dropped when the down payment is at least 20% or the loan type is at position 2;
        // otherwise the user's PMI rate is used.
        double pmiRate = (MBuyPur.down_payment >= 20 || MBuyPur.loanType == 2) ? 0 : MBuyPur.pmi;
        // Takes the monthly PMI and tax on amount a out of the payment. Example: a = 300000, PMI
        // 0.58, tax 1.2 gives 300000·0.58/12/100 = 145 and 300000·1.2/12/100 = 300, so 2000
        // becomes 1555.
        dMonthlyPayment -= (a * pmiRate / 12 / 100) + (a * MBuyPur.propertyTaxes / 12 / 100);

        // b is pv again, now over the reduced payment, and is used as the loan the remaining
        // payment carries.
        double b = ExcelFormulas.pv(MBuyPur.interestRate / 100. / 12, MBuyPur.terms * 12, -dMonthlyPayment);
        // Turns the loan into a home price by dividing by the financed share. Example: b = 270000
        // at 10% down gives c = 270000/0.9 = 300000; at 100% down this divides by zero.
        double c = b / (1 - MBuyPur.down_payment / 100.);

         // Splits c into its parts: 300000 at 10% gives a down payment of 30000 and a loan amount
         // of 270000.
         downPayment = c * MBuyPur.down_payment / 100;
        loanAmount = (float)(c - downPayment);

        buyingPercent.setText("Buying Power at " + String.format(Locale.US, "%.3f" , MBuyPur.interestRate) + "%");
        buyingPower.setText(String.format("Estimated Buying Power : %s" , GF.getCurrencyStringForChart(Math.round(c))));

        detailHomePrice.setText(GF.getCurrencyStringForChart(Math.round(c)));
        chartCenterLabel.setText(GF.getCurrencyStringForChart(Math.round(c)));
        txtLoanAmount.setText(" " + GF.getCurrencyStringForChart(Math.round(loanAmount)));
        txtDownAmount.setText(" " + GF.getCurrencyStringForChart(Math.round(downPayment)));

        monthlyPayment.setText("Monthly Payment  " + GF.getCurrencyStringForChart( MBuyPur.desiredMonthlyPayment));

        // Monthly PMI on the loan amount, computed from MBuyPur.pmi whether or not PMI applies.
        // Example: 270000·0.58/100/12 = 130.5.
        pmi = (loanAmount * MBuyPur.pmi / 100 / 12);
        // Tax and insurance rates are annual percentages of the home price. Example: tax 1.2 on
        // 300000 gives 300 a month, and insurance 0.35 gives 87.5.
        dTax = (MBuyPur.propertyTaxes / 100 / 12) * c;
        dInsurance = (MBuyPur.monthlyInsurance / 100 / 12) * c;

        // The first-period principal and interest from ppmt and ipmt are negated to be positive
        // and rounded to cents with the ×100, round, ÷100 step, e.g. −1234.567 becomes 1234.57.
        double principal = Math.round(ExcelFuncs.ppmt(MBuyPur.interestRate / 100 / 12, 1, MBuyPur.terms * 12, loanAmount, 0, 0) * -1 * 100) / 100.0;
        double interest = Math.round(ExcelFuncs.ipmt(MBuyPur.interestRate / 100 / 12, 1, MBuyPur.terms * 12, loanAmount, 0, 0) * -1 * 100) / 100.0;

        // A NaN from either function is counted as 0 so the sums and labels stay numeric.
        if (Double.isNaN(principal)) principal = 0;
        if (Double.isNaN(interest)) interest = 0;

        pi = principal + interest;
        double monthlyPayment = pi + dTax + dInsurance;

        LinearLayout llPMI = findViewById(R.id.pmidetail);

        // Uses the same exemption test as pmiRate: the PMI row and input are hidden and PMI is
        // left out of the total; otherwise it is shown and added.
        if (MBuyPur.down_payment >= 20 || MBuyPur.loanType == 2) {
            llPMI.setVisibility(View.GONE);
            txtPMI.setVisibility(View.GONE);
            editPMI.setVisibility(View.GONE);
        } else {
            llPMI.setVisibility(View.VISIBLE);
            txtPMI.setVisibility(View.VISIBLE);
            editPMI.setVisibility(View.VISIBLE);
            monthlyPayment = monthlyPayment + pmi;
        }

        // HOA is added last, so the total is P&I + tax + insurance (+ PMI) + HOA; this total is
        // the denominator for the detail chart percentages.
        monthlyPayment = monthlyPayment + MBuyPur.hoaMonthly;
        detailPi.setText(" " + GF.getCurrencyStringForChart(pi));
        detailTaxes.setText(" " + GF.getCurrencyStringForChart(dTax));
        detailInsurance.setText(" " + GF.getCurrencyStringForChart(dInsurance));
        detailPmi.setText(" " + GF.getCurrencyStringForChart(pmi));
        detailHoa.setText(" " + GF.getCurrencyStringForChart(MBuyPur.hoaMonthly));
        // Both charts are cleared before being refilled, so repeated calculations do not add
        // slices on top of the old ones.
        piechartDetail.clearChart();
        chart.clearChart();
        loadChart();
        loadDetailChart(monthlyPayment,pi,dTax,dInsurance,pmi,MBuyPur.hoaMonthly);
        iscalculate = true;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Branches on the item's text, not its position; every case writes the current
        // MBuyPur.interestRate back into the rate field.
        String item = adapterView.getItemAtPosition(i).toString();

        // PMI controls are made visible first, and only the VA case hides them again.
        txtPMI.setVisibility(View.VISIBLE);
        editPMI.setVisibility(View.VISIBLE);

        switch (item) {
            case "Conventional":
                txtInterestRate.setText(String.valueOf(MBuyPur.interestRate));

                break;
            case "FHA":
            case "USDA":
                txtInterestRate.setText(String.valueOf(MBuyPur.interestRate));

                break;

            case "VA":
                txtInterestRate.setText(String.valueOf(MBuyPur.interestRate));
                txtPMI.setVisibility(View.GONE);
                editPMI.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public void loadChart() {

        // Slices use the loanAmount and downPayment from the latest calculate run, both 0 before
        // the first run.
        chart.addPieSlice(new PieModel("Loan Amount", loanAmount, Color.parseColor("#00ffff")));
        chart.addPieSlice(new PieModel("Down Payment", (float) downPayment, Color.parseColor("#ff8000")));
        chart.setInnerValueString("NetSheets");
    }

    /**
     * Each slice is its amount as a percentage of montholyPayment. Example: taxes 300 out of 2200
     * gives about 13.6.
     */
    public void loadDetailChart(double montholyPayment,double v1,double v2,double v3, double v4, double v5) {

        piechartDetail.addPieSlice(new PieModel("P and I", (float) (v1 / montholyPayment * 100), Color.parseColor("#ff0000")));
        piechartDetail.addPieSlice(new PieModel("Taxes", (float) (v2 / montholyPayment * 100), Color.parseColor("#ff8000")));
        piechartDetail.addPieSlice(new PieModel("Insurance", (float) (v3 / montholyPayment * 100), Color.parseColor("#0d66d0")));
        // The PMI slice is added only under the same condition that shows the PMI row in
        // calculate, so the slices shown add up to the total used.
        if(MBuyPur.down_payment<20&&MBuyPur.loanType!=2) {
            piechartDetail.addPieSlice(new PieModel("PMI", (float) (v4 / montholyPayment * 100), Color.parseColor("#00ffff")));
        }
        piechartDetail.addPieSlice(new PieModel("HOA", (float) (v5 / montholyPayment * 100), Color.parseColor("#008f00")));
    }

    public void loadInterest(double homevalue,double loanAmount){
        // Nothing is requested when either amount is 0.
        if(homevalue!=0&&loanAmount!=0){
            loadingProgress.setMessage("Getting Interest Rate ...");
            if (!loadingProgress.isShowing())
                loadingProgress.show();
            String urlStr = "";
            // The query carries the rounded home value and loan amount and the selected loan
            // type's display text.
            urlStr = "https://mortgageapi.zillow.com/getCurrentRates?partnerId=YOUR_PARTNER_ID&queries.1.propertyBucket.propertyValue=" + Math.round(homevalue) + "&queries.1.loanType=" + loanType.getSelectedItem().toString() + "&queries.1.propertyBucket.loanAmount=" + Math.round(loanAmount);
            JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.GET, urlStr, null, response -> {
                try {
                    double rate = Double.parseDouble(response.getJSONObject("rates").getJSONObject("1").getString("rate"));
                    // A rate of 0 is treated as no answer and replaced by 5.25. Any rate is shown
                    // to three decimals after rounding, e.g. 6.4567 shows as "6.457".
                    if (rate == 0){
                        MBuyPur.interestRate = 5.25;
                        txtInterestRate.setText(String.format(Locale.US, "%.3f" , Math.round(MBuyPur.interestRate * 1000.0) / 1000.0));
                    }
                    else {
                        MBuyPur.interestRate = rate;
                        txtInterestRate.setText(String.format(Locale.US, "%.3f" , Math.round(MBuyPur.interestRate * 1000.0) / 1000.0));
                    }
                    loadingProgress.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    MBuyPur.interestRate = 5.25;
                    txtInterestRate.setText("5.25");
                    loadingProgress.dismiss();
                }
            }, error -> {
                MBuyPur.interestRate = 5.25;
                txtInterestRate.setText("5.25");
                loadingProgress.dismiss();
            });

            getRequestQueue().add(getRequest);
        }
    }

    /**
     * Sets the slider to a default down-payment percentage for each loan type's display text: 10
     * for Conventional and unknown types, 3 for FHA, 0 for VA and USDA. Each change fires the
     * slider listener and so calculate.
     */
    private void adjustLayout(String loantype) {
        switch (loantype) {
            case "Conventional":
                rangeSlider.setValue((float) 10);
                break;
            case "FHA":
                rangeSlider.setValue((float) 3);
                break;
            case "VA":
                rangeSlider.setValue((float) 0);
                break;
            case "USDA":
                rangeSlider.setValue((float) 0);
                break;
            default:
                rangeSlider.setValue((float) 10);
                break;
        }
    }
    public void dismissKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when a view has focus, since the window token is taken from that
        // view.
        if (null != activity.getCurrentFocus())
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
    }


    void apiCallForReport() {
        StringRequest postRequest = new StringRequest(Request.Method.POST, GV.BuyerPurchasePowerPdf,
                response -> {
                    JSONObject jsonObject;
                    // The dialog is dismissed before parsing, so a JSON error leaves only the
                    // toast.
                    loadingProgress.dismiss();
                    try {
                        jsonObject = new JSONObject(response);
                        {
                            // The data string is passed to ReportActivity as pdfurl.
                            String message = jsonObject.getString("data");
                            Intent intent= new Intent(BuyerPurchaseActivity.this,ReportActivity.class);
                            intent.putExtra("pdfurl",message);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        Toast.makeText(BuyerPurchaseActivity.this, "Server error" , Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    loadingProgress.dismiss();
                    Toast.makeText(BuyerPurchaseActivity.this, "Server error" , Toast.LENGTH_SHORT).show();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("prefix", GV.AppPrefix);
                params.put("ID", GV.userId);
                params.put("loan_type", loanType.getSelectedItem().toString() );
                params.put("desired_monthly_payment", String.valueOf(MBuyPur.desiredMonthlyPayment));
                params.put("interest_rate", String.valueOf(MBuyPur.interestRate));
                params.put("terms", String.valueOf(MBuyPur.terms));
                params.put("property_taxes", String.valueOf(MBuyPur.propertyTaxes));
                params.put("monthly_insurance", String.valueOf(MBuyPur.monthlyInsurance));
                params.put("hoa_monthly", String.valueOf(MBuyPur.hoaMonthly));
                params.put("loan_amount", String.valueOf(loanAmount));
                params.put("down_amount", String.valueOf(downPayment));
                params.put("p_and_l", String.valueOf(pi));
                params.put("taxes", String.valueOf(dTax));
                params.put("pmi", String.valueOf(pmi));
                params.put("insurance", String.valueOf(dInsurance));
                Log.d("BuyerPurchase Report=>" , String.valueOf(params));
                return params;
            }
        };
        // The request is queued after the dialog is shown; its callbacks dismiss it.
        loadingProgress.setMessage("Getting Report ...");
        if (!loadingProgress.isShowing())
            loadingProgress.show();
        getRequestQueue().add(postRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LAUNCH_ADDRESS_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                // Reads address, state, county and city from the result and shows the address.
                String address = data.getStringExtra("address");
                mState = data.getStringExtra("state");
                mCounty = data.getStringExtra("county");
                mCity = data.getStringExtra("city");
                txtCity.setText(address);
                // Washington gets a property tax rate of 0.86% and any other state 1.221%. The
                // field shows it to three decimals, and it takes effect in the next calculation
                // through loadObject.
                if(mState.equalsIgnoreCase("Washington")){
                    MBuyPur.propertyTaxes = 0.86;
                }else{
                    MBuyPur.propertyTaxes = 1.221;
                }

                propertyTaxes.setText(String.format(Locale.US, "%.3f" , MBuyPur.propertyTaxes));
            }
        }
    }

    /**
     * Creates the queue on first use and reuses it for the rate, save and report requests.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this);
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue only if one was created, before the activity is destroyed.
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }
}
