/*
 * Runs a buyer's purchase calculator screen that turns price, loan, tax and fee inputs into a
 * monthly payment and a cash-to-close figure, shown as two pie charts. onCreate builds the views
 * and listeners, then loadData fills the fields from the static MBuyer values and requests
 * closing-cost constants. Edits to price, down payment, loan type or location call loadInterest
 * and getClosingCosts, and both start with loadObject, which copies every field into MBuyer.
 * calculate reads MBuyer together with the MBuyerClosingCost values filled by
 * apiCallForClosingCosts. Depending on its argument, it only shows results, opens the closing
 * screen, or posts everything to get a report. GV.calcroutine_id selects the tax proration and fee
 * rules, and all network calls share one lazily created Volley queue.
 */
package com.ixvonia.renetsheets.calculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.ixvonia.renetsheets.AddressActivity;
import com.ixvonia.renetsheets.App;
import com.ixvonia.renetsheets.CalculatorsActivity;
import com.ixvonia.renetsheets.R;
import com.ixvonia.renetsheets.RepDetailActivity;
import com.ixvonia.renetsheets.common.BroadCastReceiverListener;
import com.ixvonia.renetsheets.common.ExcelFuncs;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MBuyer;
import com.ixvonia.renetsheets.common.MBuyerClosingCost;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the screen's widgets and a little working state, while MBuyer and MBuyerClosingCost hold
 * the figures that other methods and the broadcast handler read and write.
 */
public class BuyerActivity extends BaseActivity {
    // Widgets
    EditText EHomePrice, EDownPayment, EInterestRate, EMisc, EHomeOwnerInsurance, ETaxes, ECityTransferFee, EHoa,EDiscPts,
            ESecondLoan,ESecondRate,ECountyTax, ESecondCost,EPMI,EEscrowTitle,EClosingDate,EVar1,EVar2,EBuyerBrokerFee2,ESellerPaidClosingCosts;
    Spinner loan_spinner, down_spinner,spinnerTaxes,term,secondTerm,spinnerMisc,spinnerHoa,spinnerBuyerBrokerFee2;
    TextView txtPropertyTaxes, txtDiscPts,txtCountyTax,txtCity,txtPMI,pricebtn,closing_Btn,txtMonthlypayment,txtBringtoclose,
            txtChart1pandi, txtChart1taxes, txtChart1homeinsurance,txtChart1pmi, txtChart1hoa, txtChart2downpayment,txtChartt2prepaid, txtChart2fixedcost,add_address_btn;
    Button calculatorBtn;
    PieChart chart1, chart2;
    DrawerLayout drawer;
    LinearLayout lytPMI, lytDiscPts, vDownPayment, vInterestRate, vTerms,vchatpmi,vregrate,
            vEscrow, vsecondloan,vsecondrate,vsecondterm,vsecondcost,bottomSeller, bottomHome, bottomCalculator, bottomProfile,vcalculator;
    ImageView shareBtn,saveBtn;

    /**
     * The date picker seeds itself from this calendar and writes the picked date back, so the
     * picker reopens on the last chosen date. The default closing-date logic in loadData and
     * calculate also reuses it.
     */
    final Calendar myCalendar = Calendar.getInstance();

    /**
     * Each list backs one spinner adapter. daylist and secondlist hold the strings 1 to 30, so a
     * term spinner's position plus one is the term in years.
     */
    List<String> loanTypes = new ArrayList<String>();
    List<String> downs = new ArrayList<String>();
    List<String> miscs = new ArrayList<String>();
    List<String> daylist = new ArrayList<String>();
    List<String> secondlist = new ArrayList<String>();
    /**
     * getFixedCosts sets MBuyerClosingCost.hideMiscell from whether this is 0.
     */
    int dpType = 0;
    /**
     * Mirrors MBuyer.ispmi. calculate adds the monthly PMI to the payment, and draws the PMI
     * slice, only while this is true.
     */
    boolean isvpmi = false;
    NavigationView navigationView;
    double totalClosingCosts = 0;
    ProgressDialog loadingProgress;
    RequestQueue volleyQueue;
    /**
     * mPropertyTaxStr is replaced by the server's property_taxes constant. When it equals
     * "Annual", ignoring case, a dollar tax is read as a yearly amount, and otherwise as a monthly
     * one.
     */
    String mZipCode = "", mCity = "", mCounty = "", mState = "", mPropertyTaxStr = "Property Taxes %", pdfurl = "";
    ScrollView scrollView;
    /**
     * Monthly property tax in dollars, or the annual tax when calcroutine_id is 8, rounded to
     * cents. calculate sets it before it calls any getProRatedTaxes method, and those methods read
     * it, so the order must be kept.
     */
    double taxes1 = 0;
    CheckBox chkCityTaxesSplit, chkCountyTaxesSplit;

    /**
     * selectedAddressType remembers which picker was opened. 0 comes from the address button and
     * also replaces the address, while 1 comes from the city row and only changes the location.
     */
    int LAUNCH_ADDRESS_ACTIVITY = 1001, selectedAddressType = 0 ;
    /**
     * Set by a real touch and cleared once handled. It lets the loan and down-payment listeners
     * ignore selections made in code, such as those from setSelection or adapter setup.
     */
    boolean isSpinnerTouched = false;
    /**
     * Counts selection callbacks on the broker-fee spinner. The first callback, which comes from
     * setting the adapter or the saved selection, is skipped so the stored text isn't converted.
     */
    int checkSpinnerBuyerBrokerFee2Selection = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer);
        getSupportActionBar().hide();

        // When a "buyer_calc" broadcast arrives, the broker fee and the two variable fields are
        // refreshed from MBuyerClosingCost and the results are recalculated. For type 0, a fee of
        // 15000 on a price of 500000 becomes 15000 × 100 / 500000 = 3 before GF.round. For type 1,
        // it becomes "$15000", with the int cast dropping any cents.
        GF.registerBroadCast(this, new String[]{"buyer_calc"}, new BroadCastReceiverListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                spinnerBuyerBrokerFee2.setSelection(MBuyerClosingCost.buyerBrokerFee2Type);
                EBuyerBrokerFee2.setText(MBuyerClosingCost.buyerBrokerFee2Type == 0 ? String.valueOf(GF.round(MBuyerClosingCost.buyerBrokerFee2 * 100 / MBuyerClosingCost.homePrice, 3)) : "$" + (int) MBuyerClosingCost.buyerBrokerFee2);
                try {
                    EVar1.setText(GF.getCurrencyString(MBuyerClosingCost.var1));
                    EVar2.setText(GF.getCurrencyString(MBuyerClosingCost.var2));
                }catch (Exception e){
                    e.printStackTrace();
                }
                // calculate appends slices to both charts, so they are cleared first. Without
                // this, each recalculation would stack new slices onto the old ones.
                chart1.clearChart();
                chart2.clearChart();
                calculate("calculator");
            }
        });

        // The order matters. Views must be bound before listeners are attached. Adapters must
        // exist before loadData selects positions and reads loan_spinner.getCount(). loadData goes
        // last because it ends by requesting closing costs.
        initUI();
        setClickListeners();
        addTextChangedListener();
        setSpinners();
        loadData();
    }

    void initUI(){
        // One progress dialog is shared by saving, fetching closing costs and building the report.
        // Each flow sets its own message and dismisses it on every outcome.
        loadingProgress = new ProgressDialog(this);
        loadingProgress.setIndeterminate(true);

        navigationView = findViewById(R.id.buyer_nav_view);
        navigationView.setVisibility(View.VISIBLE);
        drawer = findViewById(R.id.drawerlayout);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.bringToFront();
        navigationView.setItemIconTintList(null);

        TextView userName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        userName.setText(GV.firstName + " " + GV.lastName);
        TextView company = (TextView) navigationView.getHeaderView(0).findViewById(R.id.txtCompany);
        company.setText(GV.company);
        ImageView imgProfile = (ImageView) navigationView.getHeaderView(0).findViewById(R.id.imgProfile);
        Glide.with(this).load(GV.ownerPicture).centerCrop().placeholder(R.drawable.user_up).into(imgProfile);

        ImageView imgRep = findViewById(R.id.imgRep);
        Glide.with(this).load(GV.repPhoto).centerCrop().placeholder(R.drawable.user_up).into(imgRep);

        txtCity = findViewById(R.id.txtCity);

        EHomePrice = findViewById(R.id.home_price);
        EDownPayment = findViewById(R.id.down_payment);
        EInterestRate = findViewById(R.id.interest_rate);
        EMisc = findViewById(R.id.editMisc);
        spinnerMisc = findViewById(R.id.spinnerMisc);
        ESellerPaidClosingCosts = findViewById(R.id.seller_paid_closing_costs);
        ESellerPaidClosingCosts.setText("$0");
        EBuyerBrokerFee2 = findViewById(R.id.editBuyerBrokerFee2);
        spinnerBuyerBrokerFee2 = findViewById(R.id.spinnerBuyerBrokerFee2);
        EHomeOwnerInsurance = findViewById(R.id.homeowner_insurance);
        ETaxes = findViewById(R.id.texes);
        txtPropertyTaxes = findViewById(R.id.txtPropertyTaxes);
        txtCountyTax = findViewById(R.id.txtCountyTax);
        ECountyTax = findViewById(R.id.editCountyTax);
        spinnerTaxes = findViewById(R.id.spinTaxes);
        ECityTransferFee = findViewById(R.id.city_transfer);
        spinnerHoa = findViewById(R.id.spinHoa);
        EHoa = findViewById(R.id.hoa);
        txtDiscPts = findViewById(R.id.txtDiscPts);
        EDiscPts = findViewById(R.id.editDiscPts);
        ESecondLoan = findViewById(R.id.secondloan);
        pricebtn = findViewById(R.id.pricebtn);
        ESecondCost = findViewById(R.id.secondcost);
        ESecondRate = findViewById(R.id.secondrate);
        EPMI = findViewById(R.id.editPMI);
        txtPMI = findViewById(R.id.txtPMI);
        EEscrowTitle =  findViewById(R.id.escrow_title);
        loan_spinner = findViewById(R.id.buyer_loan);
        down_spinner = findViewById(R.id.spinnerDownpayment);
        term = findViewById(R.id.term);
        secondTerm = findViewById(R.id.secondterm);
        EClosingDate = findViewById(R.id.closing_date);
        EVar1 = findViewById(R.id.editVar1);
        EVar2 = findViewById(R.id.editVar2);

        shareBtn = findViewById(R.id.buyer_share_btn);
        closing_Btn = findViewById(R.id.closing_costs);

        // Bottom tab
        bottomSeller = findViewById(R.id.buyer_bottom_seller);
        bottomHome = findViewById(R.id.buyer_bottom_home);
        bottomCalculator = findViewById(R.id.buyer_bottom_calculator);
        bottomProfile = findViewById(R.id.buyer_bottom_profile);

        lytDiscPts = findViewById(R.id.lytDiscPts);
        vDownPayment = findViewById(R.id.vdownpayment);
        vInterestRate = findViewById(R.id.vinterstrate);
        vTerms =  findViewById(R.id.vterm);
        vEscrow = findViewById(R.id.vescrow);

        vsecondloan = findViewById(R.id.vsloan);
        vsecondrate = findViewById(R.id.vsrate);
        vsecondterm = findViewById(R.id.vsterm);
        vsecondcost = findViewById(R.id.vscost);
        vchatpmi = findViewById(R.id.vchatpmi);
        vregrate = findViewById(R.id.vregrate);
        lytPMI = findViewById(R.id.lytPMI);
        calculatorBtn = findViewById(R.id.buyer_calculator_btn);
        txtMonthlypayment = findViewById(R.id.buyer_montlypayment);
        txtBringtoclose = findViewById(R.id.buyer_bringtoclose);
        txtChart1pandi = findViewById(R.id.chart1_pandi);
        txtChart1taxes = findViewById(R.id.chart1_taxes);
        txtChart1homeinsurance = findViewById(R.id.chart1_homeinsurance);
        txtChart1pmi = findViewById(R.id.chart1_pmi);
        txtChart1hoa = findViewById(R.id.chart1_hoa);
        txtChart2downpayment = findViewById(R.id.chart2_downpayment);
        txtChartt2prepaid = findViewById(R.id.chart2_prepaid);
        txtChart2fixedcost = findViewById(R.id.chart2_fixedcost);
        chart1 = findViewById(R.id.piechart1);
        chart2 = findViewById(R.id.piechart2);
        vcalculator = findViewById(R.id.vcalculator);
        scrollView = findViewById(R.id.myscroll);
        add_address_btn = findViewById(R.id.buyer_address);
        saveBtn = findViewById(R.id.buyer_save_btn);

        chkCityTaxesSplit = findViewById(R.id.chkCityTaxesSplit);
        chkCountyTaxesSplit = findViewById(R.id.chkCountyTaxesSplit);
        // GV.canGoBack shows either the back row or the bottom tab bar, never both.
        findViewById(R.id.lytBack).setVisibility(GV.canGoBack ? View.VISIBLE : View.GONE);
        findViewById(R.id.lytBottomTab).setVisibility(GV.canGoBack ? View.GONE : View.VISIBLE);
        // The results panel stays hidden until calculate fills it and makes it visible.
        vcalculator.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The drawer opens from the right, so Back closes it first and only leaves the screen when
        // it is already closed.
        if(drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }

    void setClickListeners(){
        findViewById(R.id.lytBack).setOnClickListener((v) -> { finish(); });

        // Closes the keyboard and copies the fields into MBuyer before validating. A zero price or
        // an empty city blocks the calculation.
        calculatorBtn.setOnClickListener((v) -> {
            dismissKeyboard(this);
            loadObject();
            if (MBuyer.home_price == 0 || TextUtils.isEmpty(mCity)){
                Toast.makeText(this, "Missing input values. Please enter all values", Toast.LENGTH_LONG).show();
            } else {
                // A loan amount above 400000 is rejected when the fifth loan-type entry, position
                // 4, is selected. The same check guards the share and closing buttons.
                if (MBuyer.loan_amount > 400000 && loan_spinner.getSelectedItemPosition() == 4){
                    GF.showToastMessage(this, R.string.loan_amount_invalid);
                }
                else {
                    chart1.clearChart();
                    chart2.clearChart();
                    calculate("calculator");
                }
            }
        });

        // Unlike the other buttons, this one validates the raw price text rather than
        // MBuyer.home_price, and it updates only the loan position, term and insurance before
        // calling calculate. calculate then runs loadObject itself.
        shareBtn.setOnClickListener((v) -> {
            if (EHomePrice.getText().length() == 0 || TextUtils.isEmpty(mCity)){
                Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
            }
            else{
                if (MBuyer.loan_amount > 400000 && loan_spinner.getSelectedItemPosition() == 4){
                    GF.showToastMessage(this, R.string.loan_amount_invalid);
                }
                else{
                    MBuyer.loanvalue = loan_spinner.getSelectedItemPosition();
                    MBuyer.term = term.getSelectedItemPosition() + 1;
                    MBuyer.home_owners_insurance = GF.toDouble(EHomeOwnerInsurance.getText().toString());
                    chart1.clearChart();
                    chart2.clearChart();
                    calculate("share");
                }
            }
        });

        closing_Btn.setOnClickListener((v) -> {
            // The check reads MBuyer as left by the most recent loadObject. calculate("closing")
            // refreshes it before opening the closing screen.
            if (MBuyer.home_price == 0 || TextUtils.isEmpty(mCity)){
                Toast.makeText(this,"Missing input values. Please enter all values", Toast.LENGTH_LONG).show();
            } else {
                if (MBuyer.loan_amount > 400000 && loan_spinner.getSelectedItemPosition() == 4){
                    GF.showToastMessage(this, R.string.loan_amount_invalid);
                }
                else{
                    chart1.clearChart();
                    chart2.clearChart();
                    calculate("closing");
                }
            }
        });

        bottomSeller.setOnClickListener((v) -> {
            Intent intent = new Intent(this, SellerActivity.class);
            // Clearing canGoBack makes the next screen show the tab bar instead of a back row.
            // This screen finishes, so Back won't return here.
            GV.canGoBack = false;
            startActivity(intent);
            finish();
        });

        bottomHome.setOnClickListener((v) -> { finish(); });

        bottomCalculator.setOnClickListener((v) -> { startActivity(new Intent(this, CalculatorsActivity.class)); finish();});

        bottomProfile.setOnClickListener((v) -> { startActivity(new Intent(this, RepDetailActivity.class)); });

        // Opens the address picker in mode 0. onActivityResult then stores the address as well as
        // the state, county and city.
        add_address_btn.setOnClickListener((v) -> {
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("type", 0);
            selectedAddressType = 0;
            startActivityForResult(intent, LAUNCH_ADDRESS_ACTIVITY);
        });

        // Mode 1 picks only the location. onActivityResult leaves MBuyer.address and the address
        // button unchanged.
        findViewById(R.id.lytCity).setOnClickListener((v) -> {
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("type", 1);
            selectedAddressType = 1;
            startActivityForResult(intent, LAUNCH_ADDRESS_ACTIVITY);
        });

        // Saving needs an address that is neither empty nor still the "Add Address" button text.
        // An empty MBuyer.id posts to the save URL, and any other id posts to the update URL.
        saveBtn.setOnClickListener((v) -> {
            loadObject();
            if (MBuyer.address.length() > 0 && !MBuyer.address.contains("Add Address")){
                loadingProgress.setMessage("Saving Data ...");
                if (!loadingProgress.isShowing()){
                    loadingProgress.show();
                }
                StringRequest stringRequest;
                stringRequest = new StringRequest(Request.Method.POST, TextUtils.isEmpty(MBuyer.id) ? GV.buyerSaveUrl : GV.buyerUpdateUrl, response ->{
                    try {
                        // Success is the string "true" in the status field. Any other status, or a
                        // body that isn't JSON, shows a failure toast, and every branch dismisses
                        // the progress dialog.
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");
                        if (status.equals("true")){
                            Toast.makeText(this, "Successfully added",Toast.LENGTH_SHORT).show();
                            loadingProgress.dismiss();
                        }
                        else{
                            Toast.makeText(this, "Faild added",Toast.LENGTH_SHORT).show();
                            loadingProgress.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Server error",Toast.LENGTH_SHORT).show();
                        loadingProgress.dismiss();
                    }
                },error -> {
                    Log.e("error----", String.valueOf(error));
                    Toast.makeText(this, "Server error",Toast.LENGTH_SHORT).show();
                    loadingProgress.dismiss();
                }){
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        if (!TextUtils.isEmpty(MBuyer.id)) {
                            params.put("id", MBuyer.id);
                        }
                        params.put("user_id", GV.userId);
                        params.put("city", mCity);
                        params.put("state", mState);
                        params.put("county", mCounty);
                        params.put("address", MBuyer.address);
                        params.put("home_price", String.valueOf(MBuyer.home_price));
                        params.put("loan_type", MBuyer.loan_type);
                        params.put("down_payment", String.valueOf(MBuyer.down_payment));
                        params.put("loan_amount", String.valueOf(MBuyer.loan_amount));
                        params.put("interest_rate", String.valueOf(MBuyer.interest_rate));
                        params.put("term", String.valueOf(MBuyer.term));
                        params.put("pmi", String.valueOf(MBuyer.pmi));
                        params.put("misc", String.valueOf(MBuyer.misc));
                        params.put("home_owners_insurance", String.valueOf(MBuyer.home_owners_insurance));
                        params.put("property_taxes", String.valueOf(MBuyer.taxes));
                        params.put("city_transfer_tax", String.valueOf(MBuyer.city_transfer_tax));
                        params.put("hoa", String.valueOf(MBuyer.hoa));
                        params.put("title_escrow", MBuyer.title_escrow);
                        params.put("closing_date", MBuyer.closing_date);
                        return params;
                    }
                };
                // Requests go through the activity's shared queue.
                RequestQueue requestQueue = getVolleyQueue();
                requestQueue.add(stringRequest);
            }
            else{
                Toast.makeText(this, "Please select an address.", Toast.LENGTH_LONG).show();
            }
        });

        findViewById(R.id.imgNav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.RIGHT);
            }
        });

        pricebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending three zeros lets a price typed in thousands become the full amount, so
                // "450" becomes "450000". The rate and closing costs are then refreshed from the
                // new value.
                EHomePrice.setText(EHomePrice.getText().toString() + "000");
                loadInterest();
                getClosingCosts();
            }
        });

        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String myFormat="MM/dd/yyyy";

            // The date is written as MM/dd/yyyy with the US locale. The proration methods and
            // getFixedCosts parse MBuyer.closing_date with the same pattern, so the two formats
            // must stay in step.
            SimpleDateFormat sdf=new SimpleDateFormat(myFormat, Locale.US);
            EClosingDate.setText(sdf.format(myCalendar.getTime()));
        };

        EClosingDate.setOnClickListener((v) -> {
            new DatePickerDialog(this,date,myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),myCalendar
                    .get(Calendar.DAY_OF_MONTH)).show();
        });


        // Checking the box halves the displayed city tax, and unchecking doubles it back, so the
        // field shows the buyer's share. loadObject doubles the value again when the box is
        // checked, so MBuyer keeps the full tax. A checked 2000 displays as 1000.
        chkCityTaxesSplit.setOnClickListener((v) -> {
            Double d = GF.toDouble(ECityTransferFee.getText().toString());
            ECityTransferFee.setText(GF.getCurrencyString(chkCityTaxesSplit.isChecked() ? d / 2 : d * 2));
        });

        chkCountyTaxesSplit.setOnClickListener((v) -> {
            // For routines 10 and 17, the county share comes from apiCallForClosingCosts, which
            // shows half when checked and 0 when unchecked, so closing costs are fetched again
            // instead of halving the field.
            if (GV.calcroutine_id == 10 || GV.calcroutine_id == 17){
                getClosingCosts();
            }
            else{
                Double d = GF.toDouble(ECountyTax.getText().toString());
                ECountyTax.setText(GF.getCurrencyString(chkCountyTaxesSplit.isChecked() ? d / 2 : d * 2));
            }
        });
    }

    void addTextChangedListener(){

        EHomePrice.addTextChangedListener(new GF.CustomTextWatcher(EHomePrice));
        // On losing focus, the refresh is skipped when the price equals MBuyer.home_price.
        // loadInterest runs loadObject, which stores the new price, so pressing Done and then
        // leaving the field sends only one pair of requests.
        EHomePrice.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus){
            }
            else{
                if (GF.toDouble(EHomePrice.getText().toString()) == MBuyer.home_price) return;
                loadInterest();
                getClosingCosts();
            }
        });

        EHomePrice.setOnEditorActionListener((view, action, keyEvent) -> {
            if (action == EditorInfo.IME_ACTION_DONE){
                // Returning false in both branches lets the keyboard's default Done handling run.
                if (GF.toDouble(EHomePrice.getText().toString()) == MBuyer.home_price) return false;
                loadInterest();
                getClosingCosts();
            }
            return false;
        });

        // In dollar mode, the text is reformatted with GF.getCurrencyString. There is no
        // unchanged-value check here, so every focus loss sends a rate request and a closing-cost
        // request.
        EDownPayment.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus){
            }
            else{
                if (down_spinner.getSelectedItemPosition() == 1) EDownPayment.setText(GF.getCurrencyString(EDownPayment.getText().toString()));

                loadInterest();
                getClosingCosts();
            }
        });

        EDownPayment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    if (down_spinner.getSelectedItemPosition() == 1) EDownPayment.setText(GF.getCurrencyString(EDownPayment.getText().toString()));
                    loadInterest();
                    getClosingCosts();
                }
                return false;
            }
        });

        // Currency watchers go only on fields that always hold dollars. Fields that switch between
        // percent and dollars, such as down payment, taxes and broker fee, get none.
        EMisc.addTextChangedListener(new GF.CustomTextWatcher(EMisc));
        ESellerPaidClosingCosts.addTextChangedListener(new GF.CustomTextWatcher(ESellerPaidClosingCosts));
        ECityTransferFee.addTextChangedListener(new GF.CustomTextWatcher(ECityTransferFee));
        ECountyTax.addTextChangedListener(new GF.CustomTextWatcher(ECountyTax));
        EHoa.addTextChangedListener(new GF.CustomTextWatcher(EHoa));
        ESecondLoan.addTextChangedListener(new GF.CustomTextWatcher(ESecondLoan));
        ESecondCost.addTextChangedListener(new GF.CustomTextWatcher(ESecondCost));
        EVar1.addTextChangedListener(new GF.CustomTextWatcher(EVar1));
        EVar2.addTextChangedListener(new GF.CustomTextWatcher(EVar2));
    }

    void setSpinners(){
        loanTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.buyer_loan_type_array)));

        downs.add("%");
        downs.add("$");
        miscs.add("Debit");
        miscs.add("Credit");

        // Builds the strings "1" to "30", so position 29 is a 30-year term and calculate uses term
        // × 12 = 360 months.
        for (int i = 0 ; i< 30; i++){
            daylist.add(String.format("%d",i + 1));
            secondlist.add(String.format("%d",i + 1));
        }

        loan_spinner.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                isSpinnerTouched = true;
                return false;
            }
        });
        // Acts only after a touch, so loadData's setSelection doesn't run adjustLayout and the two
        // network calls a second time. The flag is cleared after use.
        loan_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (isSpinnerTouched){
                    adjustLayout();
                    loadInterest();
                    getClosingCosts();
                    isSpinnerTouched = false;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        term.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        secondTerm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        down_spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isSpinnerTouched = true;
                return false;
            }
        });
        // Converts the down payment between percent and dollars using MBuyer values from the last
        // loadObject. With a price of 500000 and 100000 down, percent mode shows 100000 / 500000 ×
        // 100 = 20, and dollar mode shows "$100000". With no price, the defaults are 20 or $0.
        down_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (isSpinnerTouched){
                    if (MBuyer.home_price > 0){
                        if (down_spinner.getSelectedItemPosition() == 0){
                            EDownPayment.setText(String.valueOf(GF.round(MBuyer.down_payment / MBuyer.home_price * 100, 3)));
                        }
                        else{
                            EDownPayment.setText("$" + String.format(Locale.US, "%.0f",MBuyer.down_payment));
                        }
                    }else{
                        if (down_spinner.getSelectedItemPosition() == 0){
                            EDownPayment.setText("20");
                        }
                        else{
                            EDownPayment.setText("$0");
                        }
                    }
                    isSpinnerTouched = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                R.layout.custom_spinner, loanTypes);
        ArrayAdapter<String> downadapter = new ArrayAdapter<String>(this,
                R.layout.custom_spinner, downs);
        ArrayAdapter<String> miscadapter = new ArrayAdapter<String>(this,
                R.layout.custom_spinner, miscs);

        ArrayAdapter<String> daylistadapter = new ArrayAdapter<String>(this,
                R.layout.custom_spinner, daylist);

        ArrayAdapter<String> secondlistadapter = new ArrayAdapter<String>(this,
                R.layout.custom_spinner, secondlist);

        dataAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        downadapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        miscadapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        daylistadapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        secondlistadapter.setDropDownViewResource(R.layout.custom_spinner_combo);

        loan_spinner.setAdapter(dataAdapter);
        down_spinner.setAdapter(downadapter);
        spinnerMisc.setAdapter(miscadapter);
        term.setAdapter(daylistadapter);
        secondTerm.setAdapter(secondlistadapter);

        // This spinner has no touch guard, so selections made in code also run it. In percent
        // mode, text holding "$" is converted only when the price field is nonzero. A monthly $500
        // on a 500000 price becomes 500 / 500000 × 100 × 12 = 1.2, and an annual $6000 also
        // becomes 1.2.
        spinnerTaxes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                double homePrice = GF.toDouble(EHomePrice.getText().toString());
                if (i == 0){
                    txtPropertyTaxes.setText("Property Taxes %");
                    if (ETaxes.getText().toString().contains("$") == false || homePrice == 0){

                    }
                    else{
                        if (mPropertyTaxStr.equalsIgnoreCase("Annual")){
                            txtPropertyTaxes.setText("Property Taxes (Annual)");
                            ETaxes.setText(String.valueOf(GF.round(GF.toDouble(ETaxes.getText().toString()) / homePrice * 100, 3)));
                        }
                        else{
                            txtPropertyTaxes.setText("Property Taxes (monthly)");
                            ETaxes.setText(String.valueOf(GF.round(GF.toDouble(ETaxes.getText().toString()) / homePrice * 100 * 12, 3)));
                        }
                    }
                }
                else{
                    // Converting to dollars uses MBuyer.home_price rather than the field. A value
                    // of 1.2 percent on 500000 becomes $6000 when annual, or 1.2 × 500000 / 100 /
                    // 12 = $500 when monthly, rounded to whole dollars.
                    if (ETaxes.getText().toString().contains("$") == true) {

                    }
                    else{
                        if (mPropertyTaxStr.equalsIgnoreCase("Annual")){
                            txtPropertyTaxes.setText("Property Taxes (Annual)");
                            ETaxes.setText("$" + Math.round((GF.toDouble(ETaxes.getText().toString()) * MBuyer.home_price / 100)));
                        }
                        else{
                            txtPropertyTaxes.setText("Property Taxes (monthly)");
                            ETaxes.setText("$" + Math.round((GF.toDouble(ETaxes.getText().toString()) * MBuyer.home_price / 100 / 12)));
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        List<String>tax = new ArrayList<String>();
        tax.add("%");
        tax.add("$");
        ArrayAdapter<String> taxAdapter = new ArrayAdapter<String>(this,
                R.layout.custom_spinner, tax);
        taxAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerTaxes.setAdapter(taxAdapter);

        // Position 0 means the HOA amount is monthly, and position 1 means it is annual. calculate
        // relies on this only for routine 8's pro-rating.
        List<String>hoa = new ArrayList<>();
        hoa.add("Monthly");
        hoa.add("Annual");
        ArrayAdapter<String> hoaAdapter = new ArrayAdapter<String>(this,
                R.layout.custom_spinner, hoa);
        hoaAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerHoa.setAdapter(hoaAdapter);

        // After the first callback, the broker fee is converted between percent and dollars
        // against the price field, and nothing happens while that field is zero. $15000 on 500000
        // becomes 3, and 3 percent becomes "$15000", with the int cast dropping cents. Text that
        // is already in the target form is left alone.
        spinnerBuyerBrokerFee2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                checkSpinnerBuyerBrokerFee2Selection += 1;
                if (checkSpinnerBuyerBrokerFee2Selection > 1){
                    double homePrice = GF.toDouble(EHomePrice.getText().toString());
                    if (homePrice == 0) return;
                    if (i == 0){
                        if (EBuyerBrokerFee2.getText().toString().contains("$") == true){
                            EBuyerBrokerFee2.setText(String.valueOf(GF.round(GF.toDouble(EBuyerBrokerFee2.getText().toString()) / homePrice * 100, 3)));
                        }
                    }
                    else{
                        if (EBuyerBrokerFee2.getText().toString().contains("$") == false){
                            EBuyerBrokerFee2.setText("$" + (int)(GF.toDouble(EBuyerBrokerFee2.getText().toString()) * homePrice / 100));
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ArrayAdapter<String> buyerBrokerFeeAdapter2 = new ArrayAdapter<String>(this,
                R.layout.custom_spinner, tax);
        buyerBrokerFeeAdapter2.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerBuyerBrokerFee2.setAdapter(buyerBrokerFeeAdapter2);
        // Restores the saved fee type from preferences, defaulting to "0" for percent.
        // Integer.valueOf throws if the stored string isn't an integer.
        spinnerBuyerBrokerFee2.setSelection(Integer.valueOf(App.pref.getString("buyerBrokerFeeType2", "0")));
    }

    void loadData(){
        // Restores the shared MBuyer values into the fields, then requests closing costs for them.
        add_address_btn.setText(MBuyer.address);
        txtCity.setText(MBuyer.city);
        mCity = MBuyer.city;
        mState = MBuyer.state;
        mCounty = MBuyer.county;
        EHomePrice.setText(GF.getCurrencyString(MBuyer.home_price));

        int selectedLoanType = 0;
        // Matches the stored loan type by exact text. If nothing matches, the first entry is
        // selected.
        for (int i = 0; i < loan_spinner.getCount(); i++){
            if (MBuyer.loan_type.equals(loan_spinner.getItemAtPosition(i).toString())){
                selectedLoanType = i;
                break;
            }
        }
        loan_spinner.setSelection(selectedLoanType);
        // adjustLayout writes its own default down payment and selects percent mode on
        // down_spinner. The lines below then replace that default with the stored value, so the
        // call must come first.
        adjustLayout();

        if (down_spinner.getSelectedItemPosition() == 0){
            if (MBuyer.home_price == 0){
                EDownPayment.setText("20");
            }
            else{
                // With a stored down payment of 100000 on a 500000 price, the field shows 100000 /
                // 500000 × 100 = 20.
                EDownPayment.setText(String.valueOf(GF.round(MBuyer.down_payment / MBuyer.home_price * 100, 3)));
            }
        }else{
            EDownPayment.setText(GF.getCurrencyString(MBuyer.down_payment));
        }
        // setPMI sees MBuyer's stored price and down payment, so the PMI row reflects the restored
        // loan before anything is recalculated.
        setPMI();
        EPMI.setText("0.58");
        EInterestRate.setText(String.valueOf(GF.round(MBuyer.interest_rate, 3)));
        term.setSelection((int)MBuyer.term - 1);
        EMisc.setText(GF.getCurrencyString(MBuyer.misc));
        // Insurance and taxes are written only when positive. A zero keeps whatever the layout or
        // adjustLayout already put there.
        if (MBuyer.home_owners_insurance > 0) EHomeOwnerInsurance.setText(String.valueOf(GF.round(MBuyer.home_owners_insurance, 3)));

        spinnerTaxes.setSelection(0);
        if (MBuyer.taxes > 0) ETaxes.setText(String.valueOf(GF.round(MBuyer.taxes, 3)));
        // The fields show half the stored transfer tax when a split box is checked, which is the
        // reverse of the doubling in loadObject.
        ECityTransferFee.setText(GF.getCurrencyString(chkCityTaxesSplit.isChecked() ? MBuyer.city_transfer_tax / 2 : MBuyer.city_transfer_tax));
        ECountyTax.setText(GF.getCurrencyString(chkCountyTaxesSplit.isChecked() ? MBuyer.county_transfer_tax / 2 : MBuyer.county_transfer_tax));

        EHoa.setText(GF.getCurrencyString(MBuyer.hoa));
        EEscrowTitle.setText(MBuyer.title_escrow);

        // With no stored date, the default is the 15th of next month. The day is set to 15 before
        // the month moves, so a run on the 31st can't roll into the month after. On a date in
        // December, the month stays December.
        if (TextUtils.isEmpty(MBuyer.closing_date)){
            myCalendar.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR));
            myCalendar.set(Calendar.DAY_OF_MONTH, 15);
            if (myCalendar.get(Calendar.MONTH) < 11){
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH) + 1);
            }
            else{
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));
            }
            myCalendar.set(Calendar.MONTH,myCalendar.get(Calendar.MONTH));
            myCalendar.set(Calendar.DAY_OF_MONTH, 15);

            String myFormat="MM/dd/yyyy";

            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            EClosingDate.setText(sdf.format(myCalendar.getTime()));
        }
        else{
            EClosingDate.setText(MBuyer.closing_date);
        }

        ESecondCost.setText(GF.getCurrencyString(MBuyer.secondcost));
        ESecondLoan.setText(GF.getCurrencyString(MBuyer.secondloan));
        EVar1.setText(GF.getCurrencyString(MBuyer.var1));
        EVar2.setText(GF.getCurrencyString(MBuyer.var2));

        // The broker-fee text is rebuilt from preferences, with no prefix for type 0 and "$"
        // otherwise, and a default value of "3".
        EBuyerBrokerFee2.setText((Integer.valueOf(App.pref.getString("buyerBrokerFeeType2", "0")) == 0 ? "" : "$") + App.pref.getString("buyerBrokerFee2","3"));
        getClosingCosts();
    }

    /**
     * Copies every input into the static MBuyer fields and derives the down payment and loan
     * amount. loadInterest, getClosingCosts, calculate and the save button call it first, so they
     * all work from current field values.
     */
    private void loadObject(){
        MBuyer.home_price = GF.toDouble(EHomePrice.getText().toString());
        if (down_spinner.getSelectedItemPosition() == 0){
            // In percent mode, a value of 20 on a 500000 price gives 20 × 500000 / 100 = 100000
            // down.
            MBuyer.down_payment = GF.toDouble(EDownPayment.getText().toString()) * MBuyer.home_price / 100;
        }
        else{
            MBuyer.down_payment = GF.toDouble(EDownPayment.getText().toString());
        }
        // setPMI needs the down payment and price just stored, so it must run after them.
        setPMI();
        // Loan-type positions 2 and 4 add the EDiscPts percentage of the price to the loan. For
        // 500000 with nothing down and 1.44, that is 500000 + 500000 × 1.44 / 100 = 507200.
        if (loan_spinner.getSelectedItemPosition() == 2 || loan_spinner.getSelectedItemPosition() == 4)
        {
            MBuyer.loan_amount =  MBuyer.home_price - MBuyer.down_payment + MBuyer.home_price * GF.toDouble(EDiscPts.getText().toString()) / 100;
        }
        else
        {
            MBuyer.loan_amount =  MBuyer.home_price - MBuyer.down_payment;
        }

        MBuyer.interest_rate =  GF.toDouble(EInterestRate.getText().toString());
        MBuyer.misc =  GF.toDouble(EMisc.getText().toString());
        MBuyer.home_owners_insurance =  GF.toDouble(EHomeOwnerInsurance.getText().toString());
        MBuyer.loan_type =  loan_spinner.getSelectedItem().toString();
        MBuyer.term =  term.getSelectedItemPosition() + 1;
        // Taxes are always stored as a yearly percentage of price. An annual $6000 on 500000 gives
        // 1.2, and a monthly $500 gives 500 / 500000 × 100 × 12 = 1.2. With a zero price the
        // division gives Infinity or NaN.
        if (spinnerTaxes.getSelectedItemPosition() == 0){
            MBuyer.taxes =  GF.toDouble(ETaxes.getText().toString());
        }
        else{
            if (mPropertyTaxStr.equalsIgnoreCase("Annual")){
                MBuyer.taxes =  GF.toDouble(ETaxes.getText().toString()) / MBuyer.home_price * 100;
            }
            else{
                MBuyer.taxes =  GF.toDouble(ETaxes.getText().toString()) / MBuyer.home_price * 100 * 12;
            }
        }
        MBuyer.city_transfer_tax =  GF.toDouble(ECityTransferFee.getText().toString());
        MBuyer.county_transfer_tax =  GF.toDouble(ECountyTax.getText().toString());
        // When a split box is checked, the field holds half the tax, so doubling it here keeps
        // MBuyer at the full amount.
        MBuyer.city_transfer_tax = chkCityTaxesSplit.isChecked() ? MBuyer.city_transfer_tax * 2 : MBuyer.city_transfer_tax;
        MBuyer.county_transfer_tax = chkCountyTaxesSplit.isChecked() ? MBuyer.county_transfer_tax * 2 : MBuyer.county_transfer_tax;

        MBuyer.hoa =  GF.toDouble(EHoa.getText().toString());
        MBuyer.title_escrow =  EEscrowTitle.getText().toString();
        MBuyer.secondloan =  GF.toDouble(ESecondLoan.getText().toString());
        MBuyer.secondrate =  GF.toDouble(ESecondRate.getText().toString());
        MBuyer.secondcost =  GF.toDouble(ESecondCost.getText().toString());
        MBuyer.closing_date =  EClosingDate.getText().toString();
        // pmi is stored as the percentage typed here. calculate later overwrites MBuyer.pmi with
        // the monthly dollar amount, and the next loadObject restores the percentage.
        MBuyer.pmi =  GF.toDouble(EPMI.getText().toString());
        MBuyer.secondterm =  GF.toDouble(secondTerm.getSelectedItem().toString());
        MBuyer.var1 =  GF.toDouble(EVar1.getText().toString());
        MBuyer.var2 =  GF.toDouble(EVar2.getText().toString());
    }

    /**
     * There is no PMI for All Cash or VA. Any other loan needs PMI only when the price is positive
     * and the down payment is under 20 percent of it. 50000 down on 500000 gives 0.1 and shows
     * PMI, while exactly 100000 gives 0.2 and hides it.
     */
    void setPMI(){
        if(loan_spinner.getSelectedItem().toString().equalsIgnoreCase("All Cash") || loan_spinner.getSelectedItem().toString().equalsIgnoreCase("VA")){
            lytPMI.setVisibility(View.GONE);
            isvpmi = false;
            MBuyer.ispmi = false;
        }else{
            if (MBuyer.home_price > 0){
                if ((MBuyer.down_payment / MBuyer.home_price) >= .2){
                    lytPMI.setVisibility(View.GONE);
                    isvpmi = false;
                    MBuyer.ispmi = false;
                }
                else{
                    lytPMI.setVisibility(View.VISIBLE);
                    isvpmi = true;
                    MBuyer.ispmi = true;
                }
            }
            else{
                lytPMI.setVisibility(View.GONE);
                isvpmi = false;
                MBuyer.ispmi = false;
            }
        }
    }

    /**
     * Fetches a market rate for the current loan and writes it into the interest field. Nothing is
     * requested while the price is zero.
     */
    public void loadInterest(){
        loadObject();
        if (MBuyer.home_price > 0){
            Double loanAmount = null;
            String loan_type = loan_spinner.getSelectedItem().toString();
            Double dp_percent = MBuyer.down_payment / MBuyer.home_price;
            // The loan amount sent for the quote assumes at least 5 percent down. A 500000 price
            // with 3.5 percent down is quoted at 500000 − 25000 = 475000, and VA adds its
            // funding-fee percentage of the price.
            if (dp_percent < 0.05) dp_percent = 0.05;
            if (loan_type.equalsIgnoreCase("VA"))
                loanAmount = MBuyer.home_price - (MBuyer.home_price * dp_percent) + (GF.toDouble(EDiscPts.getText().toString()) * MBuyer.home_price / 100);
            else
                loanAmount = MBuyer.home_price - (MBuyer.home_price * dp_percent);

            // The query carries the price and loan amount as whole dollars and the URL-encoded
            // loan-type text.
            String url = "https://mortgageapi.zillow.com/getRates?partnerId=YOUR_PARTNER_ID&queries.1.propertyBucket.propertyValue=" + Math.round(MBuyer.home_price) + "&queries.1.loanType=" + Uri.encode(loan_type) + "&queries.1.propertyBucket.loanAmount=" + Math.round(loanAmount);
            Log.e("get interest rate ===", url);
            RequestQueue requestQueue = getVolleyQueue();
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,url,null,response -> {
                try {
                    Log.e("constant", response.toString());
                    JSONObject rates = response.getJSONObject("rates");
                    // Takes the rate of the first sample under rates."1".samples. All Cash
                    // overrides it with 0.
                    JSONArray jsonArray = rates.getJSONObject("1").getJSONArray("samples");
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    MBuyer.interest_rate =  Double.parseDouble(jsonObject.getString("rate"));
                    if (loan_spinner.getSelectedItem().toString().equalsIgnoreCase("All Cash")){
                        MBuyer.interest_rate =  0;
                    }
                    // Keeps three decimals, so 6.8754 becomes round(6875.4) / 1000 = 6.875. A
                    // response in an unexpected shape throws JSONException, and the field is left
                    // unchanged.
                    EInterestRate.setText(String.valueOf(GF.round(Math.round(MBuyer.interest_rate * 1000) / (double)1000, 3)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }, error -> {
                // A failed request sets the rate to 0, so a later calculate prices the loan
                // without interest unless the field is edited.
                MBuyer.interest_rate =  0;
                EInterestRate.setText(String.valueOf(GF.round(MBuyer.interest_rate * 1000, 3)));
            });
            requestQueue.add(jsonObjectRequest);
        }
    }

    /**
     * Resets every optional row and the PMI defaults, then opens the rows and writes the defaults
     * for the selected loan type. Case labels must match the loan-type strings exactly, and any
     * other text keeps the reset state.
     */
    private void adjustLayout(){
        vDownPayment.setVisibility(View.VISIBLE);
        vInterestRate.setVisibility(View.VISIBLE);
        vTerms.setVisibility(View.VISIBLE);
        vEscrow.setVisibility(View.VISIBLE);
        lytDiscPts.setVisibility(View.GONE);
        vsecondloan.setVisibility(View.GONE);
        vsecondcost.setVisibility(View.GONE);
        vsecondterm.setVisibility(View.GONE);
        vsecondrate.setVisibility(View.GONE);
        vregrate.setVisibility(View.GONE);
        lytPMI.setVisibility(View.GONE);
        txtPMI.setText("PMI %");
        EPMI.setText("0.58");

        switch (loan_spinner.getSelectedItem().toString()){
            case "Conventional":
                EDownPayment .setText("20");
                break;
            case "FHA":
                EDownPayment .setText("3.5");
                break;
            case "Interest Only":
                EDownPayment.setText("10");
                vregrate.setVisibility(View.VISIBLE);
                lytDiscPts.setVisibility(View.VISIBLE);
                // Interest Only shows the discount row and the regular-rate row and starts with a
                // discount of 0.0144.
                EDiscPts.setText("0.0144");
                break;
            case "Conv 2nd":
                EDownPayment .setText("10");
                vsecondterm.setVisibility(View.VISIBLE);
                vsecondcost.setVisibility(View.VISIBLE);
                vsecondloan.setVisibility(View.VISIBLE);
                vsecondrate.setVisibility(View.VISIBLE);
                break;
            case "Owner Finance":
                EDownPayment .setText("10");
                break;
            case "VA":
                EDownPayment.setText("0");
                lytDiscPts.setVisibility(View.VISIBLE);
                txtDiscPts.setText("VA funding fee %");
                EDiscPts.setText("1.44");
                // The VA fee stays editable, while USDA's guarantee fee below is made
                // non-focusable so its 1.0 stays fixed. USDA also relabels the PMI row as an
                // annual fee and sets its rate to 0.35.
                EDiscPts.setFocusable(true);
                EDiscPts.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case "USDA":
                EDownPayment.setText("0");
                lytDiscPts.setVisibility(View.VISIBLE);
                txtDiscPts.setText("USDA Guarantee Fee %");
                EDiscPts.setText("1.0");
                EDiscPts.setFocusable(false);
                txtPMI.setText("Annual Fee Rate %");
                EPMI.setText("0.35");
                break;
            case "All Cash":
                EDownPayment .setText("100");
                break;
            default:
                break;
        }

        // Every default above is a percentage, so the down-payment mode is switched back to
        // percent to match.
        down_spinner.setSelection(0);

        // This repeats setPMI's rule, but on MBuyer values from the most recent loadObject rather
        // than the default just written. The loadObject inside the following loadInterest runs
        // setPMI again with the new values.
        if(loan_spinner.getSelectedItem().toString().equalsIgnoreCase("All Cash") || loan_spinner.getSelectedItem().toString().equalsIgnoreCase("VA")){
            lytPMI.setVisibility(View.GONE);

            isvpmi = false;
            MBuyer.ispmi = false;
        }else{
            if (MBuyer.home_price > 0){
                if ((MBuyer.down_payment / MBuyer.home_price) >= .2){
                    lytPMI.setVisibility(View.GONE);
                    isvpmi = false;
                    MBuyer.ispmi = false;
                }
                else{
                    lytPMI.setVisibility(View.VISIBLE);
                    isvpmi = true;
                    MBuyer.ispmi = true;
                }
            }
            else{
                lytPMI.setVisibility(View.GONE);
                isvpmi = false;
                MBuyer.ispmi = false;
            }
        }
    }

    /**
     * Refreshes MBuyer from the fields, then fetches closing-cost constants only for a positive
     * price.
     */
    public void getClosingCosts(){
        loadObject();
        if (MBuyer.home_price == 0) return;
        apiCallForClosingCosts();
    }

    private void calculate(String type){

        // Without a closing date, default to the 15th of next month (December keeps its month)
        if (TextUtils.isEmpty(EClosingDate.getText().toString())) {
            myCalendar.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR));
            myCalendar.set(Calendar.DAY_OF_MONTH, 15);
            if (myCalendar.get(Calendar.MONTH) < 11) {
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH) + 1);
            } else {
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));
            }
            myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));
            myCalendar.set(Calendar.DAY_OF_MONTH, 15);

            String myFormat = "MM/dd/yyyy";

            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            EClosingDate.setText(sdf.format(myCalendar.getTime()));
        }

        // Runs after the default date is filled in, so MBuyer.closing_date is never empty in the
        // steps below.
        loadObject();

        MBuyerClosingCost.homePrice = MBuyer.home_price;
        // MBuyer keeps full transfer taxes, so a checked split box halves them again for the
        // closing-cost sheet.
        MBuyerClosingCost.cityTaxes = chkCityTaxesSplit.isChecked() ? MBuyer.city_transfer_tax / 2 : MBuyer.city_transfer_tax;
        MBuyerClosingCost.countyTaxes = chkCountyTaxesSplit.isChecked() ? MBuyer.county_transfer_tax / 2 : MBuyer.county_transfer_tax;
        // Seller-paid costs are stored as a negative number, so "$3000" lowers the escrow total by
        // 3000.
        MBuyerClosingCost.sellerPaidClosingCosts = -GF.toDouble(ESellerPaidClosingCosts.getText().toString());

        MBuyerClosingCost.buyerBrokerFee2Type = spinnerBuyerBrokerFee2.getSelectedItemPosition();
        if (spinnerBuyerBrokerFee2.getSelectedItemPosition() == 0){
            MBuyerClosingCost.buyerBrokerFee2 = GF.toDouble(EBuyerBrokerFee2.getText().toString()) * MBuyer.home_price / 100;
        }
        else{
            MBuyerClosingCost.buyerBrokerFee2 = GF.toDouble(EBuyerBrokerFee2.getText().toString());
        }

        // Miscellaneous goes to var3, in the lender group, for routines 4, 11, 12 and 13. It goes
        // to var9, in the escrow group, for 8, 10, 14 and 17, and to miscell otherwise. A debit
        // stays positive and a credit is negated.
        if (GV.calcroutine_id == 4 || GV.calcroutine_id == 11 || GV.calcroutine_id == 12 || GV.calcroutine_id == 13) {
            MBuyerClosingCost.miscell = 0;
            MBuyerClosingCost.var3 = spinnerMisc.getSelectedItemPosition() == 0 ? MBuyer.misc : -MBuyer.misc;
        }
        else if (GV.calcroutine_id == 8 || GV.calcroutine_id == 14 || GV.calcroutine_id == 10 || GV.calcroutine_id == 17) {
            MBuyerClosingCost.miscell = 0;
            MBuyerClosingCost.var9 = spinnerMisc.getSelectedItemPosition() == 0 ? MBuyer.misc : -MBuyer.misc;
        }
        else
            MBuyerClosingCost.miscell = spinnerMisc.getSelectedItemPosition() == 0 ? MBuyer.misc : -MBuyer.misc;

        MBuyerClosingCost.var1 = MBuyer.var1;
        MBuyerClosingCost.var2 = MBuyer.var2;

        // First-month principal and interest come from ExcelFuncs with a monthly rate, period 1
        // and term × 12 periods, negated and rounded to cents. For 400000 at 6 percent over 30
        // years, interest is 400000 × 0.005 = 2000.00 and principal about 398.20. A NaN result
        // becomes 0.
        Double principal = Math.round(ExcelFuncs.ppmt((MBuyer.interest_rate / 100 / 12), 1, MBuyer.term * 12, MBuyer.loan_amount, 0, 0) * -1 * 100) / (double) 100;
        if (Double.isNaN(principal)) principal = 0.0;

        Double interest = Math.round(ExcelFuncs.ipmt((MBuyer.interest_rate / 100 / 12), 1, MBuyer.term * 12, MBuyer.loan_amount, 0, 0) * -1 * 100) / (double) 100;

        if (Double.isNaN(interest)) interest = 0.0;

        // Converts the PMI percentage to a monthly amount, so 400000 × 0.58 / 100 / 12 = 193.33.
        // From here on MBuyer.pmi holds dollars.
        MBuyer.pmi = Math.round(((MBuyer.loan_amount * MBuyer.pmi / 100) / 12) * 100) / (double) 100;

        // 1.2 percent on 500000 gives a monthly 500.00. Routine 8 keeps the annual 6000.00, which
        // getProRatedTaxesTX and getFixedCosts expect.
        if (GV.calcroutine_id == 8) taxes1 = MBuyer.home_price * MBuyer.taxes / 100;
        else taxes1 = MBuyer.home_price * MBuyer.taxes / 100 / 12;

        taxes1 = Math.round(taxes1 * 100) / (double) 100;

        // Insurance is a yearly percentage of price turned into a monthly amount, so 0.35 on
        // 500000 is 145.83.
        Double ins = MBuyer.home_price * MBuyer.home_owners_insurance / 100 / 12;

        double _monthly_payment = principal + interest;

        Double monthly_payment = _monthly_payment + taxes1 + ins;

        // For routine 8, taxes1 is annual, so this monthly total includes the full year's tax.
        if (isvpmi) monthly_payment += MBuyer.pmi;

        double hoaCost;
        // With a monthly HOA of 100 and a closing on 03/01, this is 1200 / 365 × 59 = 193.97. If
        // the date fails to parse, elapsedDays stays 0 and the cost is 0. Other routines use the
        // HOA amount as entered.
        if (GV.calcroutine_id == 8){
            // HOA pro-rated by the days elapsed since January 1st
            String pattern = "MM/dd/yyyy";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            Calendar cal = Calendar.getInstance();
            int elapsedDays = 0;
            try {
                Date date1 = simpleDateFormat.parse(MBuyer.closing_date);
                cal.setTime(date1);
                // January 1 of the closing year.
                Date date2 = simpleDateFormat.parse("01/01/" + checkDigit(cal.get(Calendar.YEAR)));

                long different = date1.getTime() - date2.getTime();

                elapsedDays = (int) GF.wholeDays(different);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Double _Hoa = 0.0;
            if (spinnerHoa.getSelectedItemPosition() == 0){
                _Hoa = MBuyer.hoa * 12;
            }
            else{
                _Hoa = MBuyer.hoa;
            }
            hoaCost = _Hoa / 365 * elapsedDays;
        }
        else{
            hoaCost = MBuyer.hoa;
        }

        Double totalMonthlyPayment = monthly_payment + hoaCost;

        Double totalProratedTaxes = 0.0;
        // Routines 9, 11, 12 and 13 use getProRatedTaxesCA, 4 uses getProRatedTaxesAZ, and 8 and
        // 14 use getProRatedTaxesTX and also store the seller figure in var15. All others use
        // getProRatedTaxes.
        if (GV.calcroutine_id == 9 || GV.calcroutine_id == 11 || GV.calcroutine_id == 12 || GV.calcroutine_id == 13) {
            totalProratedTaxes = getProRatedTaxesCA();
        }
        else if (GV.calcroutine_id == 4) {
            totalProratedTaxes = getProRatedTaxesAZ();
        } else if (GV.calcroutine_id == 8 || GV.calcroutine_id == 14) {
            totalProratedTaxes = getProRatedTaxesTX();
            MBuyerClosingCost.var15 = getProRatedTaxesSellerTX();
        } else {
            totalProratedTaxes = getProRatedTaxes();
        }
        MBuyerClosingCost.proRatedTaxes = totalProratedTaxes;

        Double pretax = totalProratedTaxes;

        // Fifteen days of the first month's interest, so 2000 / 30 × 15 = 1000. All Cash records 0
        // on the closing sheet, but prepaidCosts below still adds this amount.
        Double _Interest = interest / 30 * 15;

        if (loan_spinner.getSelectedItem().toString().equalsIgnoreCase("All Cash")){
            MBuyerClosingCost.interest = 0.0;
        }
        else
            MBuyerClosingCost.interest = _Interest;

        // Twelve months of insurance are prepaid, so a monthly 145.83 gives 1749.96. Routine 3
        // with All Cash prepays a single month.
        Double _Insurance = ins * 12;
        if (GV.calcroutine_id == 3 && MBuyer.loan_type.equalsIgnoreCase("All Cash")){
            _Insurance = ins;
        }
        MBuyerClosingCost.insurance = _Insurance;

        // Routines 8 and 14 put two months of insurance in var3, so 1749.96 × 2 / 12 = 291.66.
        // getFixedCosts then counts it among the lender costs.
        if (GV.calcroutine_id == 8 || GV.calcroutine_id == 14) MBuyerClosingCost.var3 = (MBuyerClosingCost.insurance * 2) / 12;

        Double prepaidCosts = Math.round((pretax + _Interest + _Insurance) * 100) / (double) 100;

        // getFixedCosts also writes MBuyerClosingCost.loanAmount, impound and, for routines 10 and
        // 17, hoaProRated. The report totals further down read those values, so this call must
        // come before them.
        Double fixedCosts = Math.round((getFixedCosts(MBuyer.loan_amount, taxes1)) * 100) / (double) 100;

        totalClosingCosts = prepaidCosts + fixedCosts;

        // Cash to close is the down payment plus prepaid and fixed costs.
        Double totalClosing = MBuyer.down_payment + totalClosingCosts;

        txtBringtoclose.setText(GF.getCurrencyStringForChart(totalClosing));
        txtMonthlypayment.setText(GF.getCurrencyStringForChart(totalMonthlyPayment));

        // The results are kept in MBuyer after the screen is updated.
        MBuyer.totalMonthlyPayment = totalMonthlyPayment;
        MBuyer.totalClosing = totalClosing;
        MBuyer.insurance = ins;
        MBuyer.monthlyPayment = _monthly_payment;
        MBuyer.prepaidCosts = prepaidCosts;
        MBuyer.fixedCosts = fixedCosts;

        txtChart1pandi.setText(GF.getCurrencyStringForChart(_monthly_payment));
        txtChart1pmi.setText(String.valueOf(MBuyer.pmi));
        txtChart1taxes.setText(GF.getCurrencyStringForChart(taxes1));
        txtChart1homeinsurance.setText(GF.getCurrencyStringForChart(ins));
        txtChart2downpayment.setText(GF.getCurrencyStringForChart(MBuyer.down_payment));
        txtChartt2prepaid.setText(GF.getCurrencyStringForChart(prepaidCosts));
        txtChart2fixedcost.setText(GF.getCurrencyStringForChart(fixedCosts));

        // The PMI legend row and slice are shown only while isvpmi is true. Every other slice is
        // always added, even when its value is zero.
        vchatpmi.setVisibility(View.GONE);
        chart1.addPieSlice(new PieModel("P & I", (float) _monthly_payment, Color.parseColor("#00ffff")));
        chart1.addPieSlice(new PieModel("Taxes", (float) taxes1, Color.parseColor("#ff8000")));
        chart1.addPieSlice(new PieModel("Home Insurance", ins.floatValue() , Color.parseColor("#0101ff")));

        if(isvpmi){
            vchatpmi.setVisibility(View.VISIBLE);
            txtChart1pmi.setText(String.valueOf(MBuyer.pmi));
            chart1.addPieSlice(new PieModel("PMI", (float) MBuyer.pmi, Color.parseColor("#00ff00")));
        }

        txtChart1hoa.setText(GF.getCurrencyStringForChart(hoaCost));
        chart1.addPieSlice(new PieModel("HOA", (float) hoaCost, Color.parseColor("#ff0000")));

        chart2.addPieSlice(new PieModel("DownPayment", (float) MBuyer.down_payment,Color.parseColor("#00ffff")));
        chart2.addPieSlice(new PieModel("Prepaid Costs",prepaidCosts.floatValue(),Color.parseColor("#00ff00")));
        chart2.addPieSlice(new PieModel("FixedCosts",fixedCosts.floatValue(),Color.parseColor("#ff8000")));

        vcalculator.setVisibility(View.VISIBLE);

        // Posting the scroll lets it run after the newly visible results panel has been laid out,
        // so the view reaches the real bottom.
        scrollView.post(() -> {
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        });

        // These report totals are rebuilt from MBuyerClosingCost in the same lender, escrow and
        // other groups that getFixedCosts sums. Unlike fixedCosts, the final total also adds the
        // prepaid items.
        Double totalPrepaids = MBuyerClosingCost.proRatedTaxes + MBuyerClosingCost.interest + MBuyerClosingCost.insurance;

        Double finalTotalLenderCosts = MBuyerClosingCost.loanAmount * MBuyerClosingCost.originationFee / 100 + MBuyerClosingCost.processingFee + MBuyerClosingCost.underWritingFee + MBuyerClosingCost.appraisal + MBuyerClosingCost.impound + MBuyerClosingCost.taxCertification2 + MBuyerClosingCost.floodCertification2 + MBuyerClosingCost.mersFee + MBuyerClosingCost.creditReport + MBuyerClosingCost.var1 + MBuyerClosingCost.var2 + MBuyerClosingCost.var3 + MBuyerClosingCost.var4 + MBuyerClosingCost.var5 + MBuyerClosingCost.var6 + MBuyerClosingCost.var7 + MBuyerClosingCost.var8;

        Double finalTotalEscrowFees = MBuyerClosingCost.wfgTitle + MBuyerClosingCost.escrow + MBuyerClosingCost.notary + MBuyerClosingCost.subEscrow + MBuyerClosingCost.taxCertification + MBuyerClosingCost.floodCertification + MBuyerClosingCost.endoresments + MBuyerClosingCost.sewerTrash + MBuyerClosingCost.closingProtectionLetter + MBuyerClosingCost.hoaProRated + MBuyerClosingCost.eRecord + MBuyerClosingCost.sellerPaidClosingCosts + MBuyerClosingCost.salesTaxonTitleFee + MBuyerClosingCost.salesTaxonSettlementCosts + MBuyerClosingCost.var9 + MBuyerClosingCost.var10 + MBuyerClosingCost.var11 + MBuyerClosingCost.var12 + MBuyerClosingCost.var13 + MBuyerClosingCost.var14;

        Double otherCosts = MBuyerClosingCost.cityTaxes + MBuyerClosingCost.countyTaxes + MBuyerClosingCost.stateTax + MBuyerClosingCost.countyRecordingFee + MBuyerClosingCost.miscell + MBuyerClosingCost.buyerBrokerFee2 + MBuyerClosingCost.var15 + MBuyerClosingCost.var16 + MBuyerClosingCost.var17 + MBuyerClosingCost.var18;

        Double finalTotalClosingCosts = totalPrepaids + finalTotalLenderCosts + finalTotalEscrowFees + otherCosts;

        String apiURL = GV.getBuyerPdfUrl();
        // The closing type opens the closing-cost screen with the state. The calculator type stops
        // after updating the screen.
        if (type.equals("closing")) {
            Intent intent = new Intent(this, BuyerClosingActivity.class);
            intent.putExtra("state", mState);
            startActivity(intent);
        }

        if (type.equals("share")){
            // The report service returns the document URL in "data". On success, failure and parse
            // error alike, a 2000 ms main-thread delay comes before the dialog is dismissed and
            // the report or toast is shown.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, apiURL, response ->{
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    pdfurl = jsonObject.getString("data");
                    MBuyer.PdfUrl = pdfurl;
                    Log.e("response----", pdfurl);
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingProgress.dismiss();
                            MBuyer.iscalculator = true;
                            Intent intent = new Intent(BuyerActivity.this, ReportActivity.class);
                            intent.putExtra("pdfurl", pdfurl);
                            startActivity(intent);
                        }
                    }, 2000);
                } catch (JSONException e) {
                    e.printStackTrace();
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingProgress.dismiss();
                            MBuyer.iscalculator = true;
                            Toast.makeText(BuyerActivity.this, "Server error",Toast.LENGTH_SHORT).show();
                        }
                    }, 2000);
                }
            },error -> {
                Log.e("error----", String.valueOf(error));
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(()->{
                    loadingProgress.dismiss();
                    MBuyer.iscalculator = true;
                    Toast.makeText(this, "Server error",Toast.LENGTH_SHORT).show();
                }, 2000);
            }){
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("prefix", GV.AppPrefix);
                    params.put("ID", GV.userId);
                    params.put("address", MBuyer.address);
                    params.put("home_price", String.valueOf(MBuyer.home_price));
                    params.put("current_loan_balance", String.valueOf(MBuyer.loan_amount));
                    params.put("LoanType", MBuyer.loan_type);
                    params.put("City", mCity);
                    params.put("County", mCounty);
                    params.put("State", mState);
                    params.put("monthly_payment", String.valueOf(totalMonthlyPayment));
                    params.put("p_l", String.valueOf(_monthly_payment));
                    // taxes is sent as a monthly amount computed from the stored percentage, so
                    // 1.2 on 500000 gives 500.
                    params.put("taxes", String.valueOf((MBuyer.taxes * MBuyer.home_price / 100) / 12));
                    params.put("home_insurance", String.valueOf(ins));
                    params.put("hoa", String.valueOf(MBuyer.hoa));
                    params.put("bring_to_close", String.valueOf(totalClosing));
                    params.put("down_payment", String.valueOf(MBuyer.down_payment));
                    params.put("prepaid_costs", String.valueOf(prepaidCosts));
                    params.put("fixed_costs", String.valueOf(fixedCosts));
                    params.put("total_closing_costs", String.valueOf(finalTotalClosingCosts));

                    params.put("lender_origination_fee", String.valueOf(MBuyerClosingCost.originationFee));
                    params.put("lender_processing_fee", String.valueOf(MBuyerClosingCost.processingFee));
                    params.put("lender_under_writing_fee", String.valueOf(MBuyerClosingCost.underWritingFee));
                    params.put("lender_appraisal", String.valueOf(MBuyerClosingCost.appraisal));
                    params.put("lender_impound_property_taxes_4_months", String.valueOf(MBuyerClosingCost.impound));
                    params.put("lender_mers_fee", String.valueOf(MBuyerClosingCost.mersFee));
                    params.put("lender_credit_report", String.valueOf(MBuyerClosingCost.creditReport));
                    params.put("lender_total_lender_costs", String.valueOf(finalTotalLenderCosts));

                    params.put("prepaid_pro_rated_taxes", String.valueOf(MBuyerClosingCost.proRatedTaxes));
                    params.put("prepaid_15_days_mortgage_interest", String.valueOf(MBuyerClosingCost.interest));
                    params.put("prepaid_12_months_home_owners_insurance", String.valueOf(MBuyerClosingCost.insurance));
                    params.put("prepaid_total_prepaids", String.valueOf(totalPrepaids));

                    params.put("escrow_wfg_title_alta_concurent", String.valueOf(MBuyerClosingCost.wfgTitle));
                    params.put("title_fee__title", String.valueOf(MBuyerClosingCost.titleFeeTitle));
                    params.put("escrow_escrow_wfg", String.valueOf(MBuyerClosingCost.escrow));
                    params.put("escrow_title", String.valueOf(MBuyerClosingCost.escrowTitle));
                    params.put("escrow_notary_fee", String.valueOf(MBuyerClosingCost.notary));
                    params.put("escrow_misc", String.valueOf(MBuyerClosingCost.subEscrow));
                    params.put("escrow_closing_protection_letter", String.valueOf(MBuyerClosingCost.closingProtectionLetter));
                    params.put("escrow_sub_escrow_fee", String.valueOf(MBuyerClosingCost.subEscrow));
                    // The tax and flood certification entries report the first fee when it is
                    // positive and the alternate fee otherwise.
                    params.put("escrow_tax_certification", String.valueOf(MBuyerClosingCost.taxCertification > 0.0 ? MBuyerClosingCost.taxCertification : MBuyerClosingCost.taxCertification2));
                    params.put("escrow_flood_certification", String.valueOf(MBuyerClosingCost.floodCertification > 0 ? MBuyerClosingCost.floodCertification : MBuyerClosingCost.floodCertification2));
                    params.put("escrow_endoresments", String.valueOf(MBuyerClosingCost.endoresments));
                    params.put("escrow_e_record", String.valueOf(MBuyerClosingCost.eRecord));
                    params.put("escrow_sellerPaidClosingCosts", String.valueOf(MBuyerClosingCost.sellerPaidClosingCosts));
                    params.put("escrow_home_owners_title_policy", String.valueOf(MBuyerClosingCost.sewerTrash));
                    params.put("escrow_hoa_prorated", String.valueOf(MBuyerClosingCost.hoaProRated));
                    params.put("escrow_total_escrow_and_title", String.valueOf(finalTotalEscrowFees));

                    params.put("sales_tax_title_fee", String.valueOf(MBuyerClosingCost.salesTaxonTitleFee));
                    params.put("sales_tax_escrow_fee", String.valueOf(MBuyerClosingCost.salesTaxonSettlementCosts));

                    params.put("other_city_taxes", String.valueOf(MBuyerClosingCost.cityTaxes));
                    params.put("other_county_taxes", String.valueOf(MBuyerClosingCost.countyTaxes));
                    params.put("other_state_taxes", String.valueOf(MBuyerClosingCost.stateTax));
                    params.put("other_country_recording_fee", String.valueOf(MBuyerClosingCost.countyRecordingFee));
                    params.put("other_miscellaneous", String.valueOf(MBuyerClosingCost.miscell));
                    params.put("other_buyer_agent_fee", String.valueOf(MBuyerClosingCost.buyerBrokerFee2));
                    params.put("other_total_other_costs", String.valueOf(otherCosts));
                    params.put("var1", String.valueOf(MBuyerClosingCost.var1));
                    params.put("var2", String.valueOf(MBuyerClosingCost.var2));
                    params.put("var3", String.valueOf(MBuyerClosingCost.var3));
                    params.put("var4", String.valueOf(MBuyerClosingCost.var4));
                    params.put("var5", String.valueOf(MBuyerClosingCost.var5));
                    params.put("var6", String.valueOf(MBuyerClosingCost.var6));
                    params.put("var7", String.valueOf(MBuyerClosingCost.var7));
                    params.put("var8", String.valueOf(MBuyerClosingCost.var8));
                    params.put("var9", String.valueOf(MBuyerClosingCost.var9));
                    params.put("var10", String.valueOf(MBuyerClosingCost.var10));
                    params.put("var11", String.valueOf(MBuyerClosingCost.var11));
                    params.put("var12", String.valueOf(MBuyerClosingCost.var12));
                    params.put("var13", String.valueOf(MBuyerClosingCost.var13));
                    params.put("var14", String.valueOf(MBuyerClosingCost.var14));

                    params.put("var15", String.valueOf(MBuyerClosingCost.var15));
                    params.put("var16", String.valueOf(MBuyerClosingCost.var16));
                    params.put("var17", String.valueOf(MBuyerClosingCost.var17));
                    params.put("var18", String.valueOf(MBuyerClosingCost.var18));
                    // PMI follows setPMI's rule and is sent as the monthly amount, or as an empty
                    // string when no PMI applies.
                    if(!loan_spinner.getSelectedItem().toString().equalsIgnoreCase("All Cash") && !loan_spinner.getSelectedItem().toString().equalsIgnoreCase("VA")){
                        if (MBuyer.home_price > 0){
                            if ((MBuyer.down_payment / MBuyer.home_price) >= .2){
                                params.put("pmi", "");
                            }
                            else{
                                params.put("pmi", String.valueOf(MBuyer.pmi));
                            }
                        }
                        else{
                            params.put("pmi", "");
                        }
                    }
                    else{
                        params.put("pmi", "");
                    }
                    return params;
                }};

            // The dialog opens before the request is queued, and the delayed callbacks above close
            // it.
            loadingProgress.setMessage("Getting Report...");
            loadingProgress.show();
            RequestQueue requestQueue = getVolleyQueue();
            requestQueue.add(stringRequest);
        }
    }

    /**
     * Prorates the yearly tax over the half year that holds the closing date, January 1 to June 30
     * or July 1 to December 31 of the closing year. An empty date returns 0. A date that fails to
     * parse leaves d1 to d3 null, and the subtractions below then throw NullPointerException. Day
     * counts are rounded to whole days, so a daylight-saving change doesn't shorten a span.
     */
    private double getProRatedTaxesCA() {
        String taxMonth = MBuyer.closing_date;
        if (taxMonth.length() == 0) return 0;
        String pattern = "MM/dd/yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date d1 = null;
        Date d2 = null;
        Date d3 = null;
        Calendar cal = Calendar.getInstance();
        boolean isJanuaryMonth = false , isFirstMonth = false , testboolean = false;
        try {
            d1 = simpleDateFormat.parse(MBuyer.closing_date);
            cal.setTime(d1);
            String year = checkDigit(cal.get(Calendar.YEAR));
            // isJanuaryMonth marks a closing in the first half year, months 1 to 6. isFirstMonth
            // is then true exactly for months 7 to 12. Outside VA, testboolean is always false in
            // the first half.
            isJanuaryMonth = d1.getMonth() + 1 < 7;
            isFirstMonth = d1.getMonth() + 1 > 1 && isJanuaryMonth == false;

            String df3 = "01/01/" + year;
            String df4 = "07/01/" + year;
            testboolean = loan_spinner.getSelectedItem().toString().equalsIgnoreCase("VA") ? (d1.getMonth() + 1 >= 4 || isJanuaryMonth == false || isFirstMonth) : (d1.getMonth() + 1 >= 12 || isJanuaryMonth == false || isFirstMonth);
            d3 = simpleDateFormat.parse(isJanuaryMonth ? df3 : df4);

            String df1 = "06/30/" + year;
            String df2 = "12/31/" + year;
            d2 = simpleDateFormat.parse(isJanuaryMonth ? df1 : df2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Total Days
        long different = d2.getTime() - d3.getTime();
        int totalDays = (int) GF.wholeDays(different);

        // Past Days from Closing Date
        long different1 = d1.getTime() - d3.getTime();
        int pastDays = (int) GF.wholeDays(different1);

        // Taxes Annual
        Double _taxes = taxes1 * 12;
        Double dayTaxes;
        if (loan_spinner.getSelectedItem().toString().equalsIgnoreCase("VA")){
            dayTaxes = _taxes / 365;
        }
        else{
            _taxes = _taxes / 2;
            dayTaxes = _taxes / totalDays;
        }

        // Days left in the half year after the closing date (VA counts the closing day)
        int remainingDays = loan_spinner.getSelectedItem().toString().equalsIgnoreCase("VA")
                ? (int) GF.wholeDays(d2.getTime() - d1.getTime()) + 1
                : (int) GF.wholeDays(d2.getTime() - d1.getTime());

        // A first-half closing gives +pastDays × dayTaxes, except VA from April to June, which
        // gives −remainingDays × dayTaxes. Any second-half closing gives −pastDays × dayTaxes.
        // Non-VA 03/01 with taxes1 500: 6000 / 2 / 180 days = 16.67, so 59 days give +983.33.
        Double totalProratedTaxes =
                -(testboolean == false && isJanuaryMonth ? -pastDays * dayTaxes : 0) +
                        (testboolean && isJanuaryMonth ? -remainingDays * dayTaxes : 0) +
                        (isFirstMonth == false && isJanuaryMonth == false ? pastDays * dayTaxes : 0) +
                        (isFirstMonth && isJanuaryMonth == false ? -pastDays * dayTaxes : 0);
        return totalProratedTaxes;
    }

    /**
     * Prorates half the yearly tax over the half year that holds the closing date, and halves the
     * result. Only closings from July to October produce a nonzero value. An empty date returns 0.
     */
    private double getProRatedTaxesAZ() {
        String taxMonth = MBuyer.closing_date;
        if (taxMonth.length() == 0) return 0;
        String pattern = "MM/dd/yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date d1 = null;
        Date d2 = null;
        Date d3 = null;
        Calendar cal = Calendar.getInstance();
        boolean isJanuaryMonth = false , testboolean = false;
        try {
            d1 = simpleDateFormat.parse(MBuyer.closing_date);
            cal.setTime(d1);
            String year = checkDigit(cal.get(Calendar.YEAR));
            isJanuaryMonth = d1.getMonth() + 1 < 7;
            // testboolean is true only for November and December, which the formula below turns
            // into 0.
            testboolean = d1.getMonth() + 1 > 10 && isJanuaryMonth == false;
            String df3 = "01/01/" + year;
            String df4 = "07/01/" + year;
            d3 = simpleDateFormat.parse(d1.getMonth() + 1 < 7 ? df3 : df4);
            String df1 = "06/30/" + year;
            String df2 = "12/31/" + year;
            d2 = simpleDateFormat.parse(d1.getMonth() + 1 < 7 ? df1 : df2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Total Days
        long different = d2.getTime() - d3.getTime();
        int totalDays = (int) GF.wholeDays(different);

        // Past Days from Closing Date
        long different1 = d1.getTime() - d3.getTime();
        int pastDays = (int) GF.wholeDays(different1);

        // Taxes Annual
        Double _taxes = taxes1 * 12;
        _taxes = _taxes / 2;
        Double dayTaxes = _taxes / totalDays;

        // For 08/01 with taxes1 500, dayTaxes is 3000 / 183, and 31 past days give 508.20,
        // returned as 508.20 / 2 = 254.10. First-half closings give zero.
        Double totalProratedTaxes =
                (testboolean == false && isJanuaryMonth == false ? -pastDays * dayTaxes : 0);
        return -1 * totalProratedTaxes / 2;
    }

    /**
     * Counts days from January 1 of the closing year and spreads the yearly tax over 365 days.
     * taxes1 is annual when calcroutine_id is 8 and is multiplied by 12 for 14. A January closing
     * returns −pastDays × dayTaxes. Any later month returns +pastDays × dayTaxes. Example: 03/01
     * with 3600 is 59 × 9.863 = 581.92.
     */
    private double getProRatedTaxesTX() {
        String taxMonth = MBuyer.closing_date;
        if (taxMonth.length() == 0) return 0;
        Double _taxes = GV.calcroutine_id == 14 ? taxes1 * 12 : taxes1;
        String pattern = "MM/dd/yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Calendar cal = Calendar.getInstance();
        Date d1 = null;
        Date d2 = null;
        boolean isJanuaryMonth = true;
        try {
            d1 = simpleDateFormat.parse(MBuyer.closing_date);
            cal.setTime(d1);
            String year = checkDigit(cal.get(Calendar.YEAR));
            String format = "01/01/" + year;
            d2 = simpleDateFormat.parse(d1.getMonth() + 1 < 2 ? format : format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Past Days from Closing Date
        long different1 = d1.getTime() - d2.getTime();
        int pastDays = (int) GF.wholeDays(different1);
        Double individualTime = d1.getMonth() + 1 < 2 ? 1.0 : 2.0;
        Double dayTaxes = _taxes / 365;
        isJanuaryMonth = d1.getMonth() + 1 < 2 ? false : true;
        Double totalProratedTaxes = pastDays * dayTaxes;
        if (individualTime != 1 || isJanuaryMonth){
            totalProratedTaxes = totalProratedTaxes * -1;
        }
        return -1 * totalProratedTaxes;
    }

    /**
     * Runs exactly the same steps as getProRatedTaxesTX and so returns the same value for the same
     * date and taxes1. calculate stores it in var15, which getFixedCosts adds to the other costs.
     */
    private double getProRatedTaxesSellerTX() {
        String taxMonth = MBuyer.closing_date;
        if (taxMonth.length() == 0) return 0;
        Double _taxes = GV.calcroutine_id == 14 ? taxes1 * 12 : taxes1;
        String pattern = "MM/dd/yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Calendar cal = Calendar.getInstance();
        Date d1 = null;
        Date d2 = null;
        boolean isJanuaryMonth = true;
        try {
            d1 = simpleDateFormat.parse(MBuyer.closing_date);
            cal.setTime(d1);
            String year = checkDigit(cal.get(Calendar.YEAR));
            String format = "01/01/" + year;
            d2 = simpleDateFormat.parse(d1.getMonth() + 1 < 2 ? format : format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Past Days from Closing Date
        long different1 = d1.getTime() - d2.getTime();
        int pastDays = (int) GF.wholeDays(different1);
        Double individualTime = d1.getMonth() + 1 < 2 ? 1.0 : 2.0;
        Double dayTaxes = _taxes / 365;
        isJanuaryMonth = d1.getMonth() + 1 < 2 ? false : true;
        Double totalProratedTaxes = pastDays * dayTaxes;
        if (individualTime != 1 || isJanuaryMonth){
            totalProratedTaxes = totalProratedTaxes * -1;
        }
        return -1 * totalProratedTaxes;
    }

    /**
     * The default proration spreads the yearly tax over 365 days and picks a sign and day count
     * from the closing month. An empty date returns 0, and taxes1 must already be set by
     * calculate.
     */
    private double getProRatedTaxes() {
        String taxMonth = MBuyer.closing_date;
        if (taxMonth.length() == 0) return 0;
        String pattern = "MM/dd/yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date d1 = null;
        Date d2 = null;
        Date d3 = null;
        Calendar cal = Calendar.getInstance();
        boolean isJanuaryMonth = false, isFirstMonth = false, testboolean = false;
        try {
            d1 = simpleDateFormat.parse(MBuyer.closing_date);
            cal.setTime(d1);
            String year = checkDigit(cal.get(Calendar.YEAR));
            isJanuaryMonth = d1.getMonth() + 1 < 7;
            // Here isFirstMonth means November or December. testboolean is true from April on, so
            // in the first half it separates January to March from April to June.
            isFirstMonth = d1.getMonth() + 1 > 10 && isJanuaryMonth == false;
            testboolean = d1.getMonth() + 1 >= 4 || isJanuaryMonth == false || isFirstMonth;
            String df3 = "01/01/" + year;
            String df4 = "07/01/" + year;
            d3 = simpleDateFormat.parse(d1.getMonth() + 1 < 7 ? df3 : df4);
            String df1 = "06/30/" + year;
            String df2 = "12/31/" + year;
            d2 = simpleDateFormat.parse(d1.getMonth() + 1 < 7 ? df1 : df2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Past Days from Closing Date
        long different1 = d1.getTime() - d3.getTime();
        int pastDays = (int) GF.wholeDays(different1);

        // Days left in the half year, counting the closing day
        int remainingDays = (int) GF.wholeDays(d2.getTime() - d1.getTime()) + 1;

        // Taxes Annual
        Double _taxes = taxes1 * 12;
        Double dayTaxes = _taxes / 365;
        // January to March gives +pastDays × dayTaxes, and April to June gives −remainingDays ×
        // dayTaxes. July to October gives +pastDays × dayTaxes, and November and December give
        // −remainingDays × dayTaxes. With taxes1 500, 05/15 gives −47 × 16.438 = −772.60 and 08/01
        // gives +31 × 16.438 = +509.59.
        Double totalProratedTaxes =
                -(testboolean == false && isJanuaryMonth ? -pastDays * dayTaxes : 0) +
                        (testboolean && isJanuaryMonth ? -remainingDays * dayTaxes : 0) +
                        (isFirstMonth == false && isJanuaryMonth == false ? pastDays * dayTaxes : 0) +
                        (isFirstMonth && isJanuaryMonth == false ? -remainingDays * dayTaxes : 0);
        return totalProratedTaxes;
    }

    /**
     * Adds a leading zero to 0 to 9. The callers pass four-digit years, which come back unchanged.
     */
    public String checkDigit(int number) {
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    /**
     * Adds the lender, escrow-and-title and other-cost groups from MBuyerClosingCost. It records
     * the loan amount and computes the impound and, for routines 10 and 17, a pro-rated HOA, which
     * later report totals read. The origination fee is a percentage of the loan, so 1 percent of
     * 400000 is 4000.
     */
    public double getFixedCosts(Double lenAmount, Double tax){
        MBuyerClosingCost.loanAmount = lenAmount;
        Double _sumFixedCosts = 0.0;
        Double originationFee = lenAmount * MBuyerClosingCost.originationFee / 100;
        Double processionFee = MBuyerClosingCost.processingFee ;
        Double underWritingFee = MBuyerClosingCost.underWritingFee;
        Double apprisial = MBuyerClosingCost.appraisal;
        int month = 1;
        String pattern = "MM/dd/yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Calendar cal = Calendar.getInstance();
        try {
            Date d1 = simpleDateFormat.parse(MBuyer.closing_date);
            cal.setTime(d1);
            // If the closing date fails to parse, month stays 1 and cal stays at the current time,
            // which feeds the impound and HOA steps below.
            month = d1.getMonth() + 1;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Months of tax held in impound. All Cash gives 0. calcroutine_id 14 gives tax × 4.
        // calcroutine_id 8 gives tax / 12 × (month + 2), so 3600 annual and a March closing give
        // 300 × 5 = 1500. Any other calcroutine_id gives tax × 4, so a monthly 300 gives 1200.
        Double _payment = loan_spinner.getSelectedItem().toString().equalsIgnoreCase("All Cash") ? 0 : GV.calcroutine_id == 14 ? (tax * 4) : GV.calcroutine_id == 8 ? ((tax / 12) * (month + 2)) : tax * 4;
        MBuyerClosingCost.impound = _payment;
        Double creditReport = MBuyerClosingCost.creditReport;
        Double mersFee = MBuyerClosingCost.mersFee;
        Double newVar1 = MBuyerClosingCost.var1;
        Double newVar2 = MBuyerClosingCost.var2;
        Double newVar3 = MBuyerClosingCost.var3;
        Double newVar4 = MBuyerClosingCost.var4;
        Double newVar5 = MBuyerClosingCost.var5;
        Double newVar6 = MBuyerClosingCost.var6;
        Double newVar7 = MBuyerClosingCost.var7;
        Double newVar8 = MBuyerClosingCost.var8;

        Double taxCertification2 = MBuyerClosingCost.taxCertification2;
        Double floodCertification2 = MBuyerClosingCost.floodCertification2;
        _sumFixedCosts = originationFee + processionFee + underWritingFee + apprisial + _payment +  mersFee + creditReport +  taxCertification2 + floodCertification2;
        _sumFixedCosts  = _sumFixedCosts + newVar1 + newVar2 + newVar3 + newVar4 + newVar5 + newVar6 + newVar7 + newVar8;

        // For routines 10 and 17, a closing on the 1st or on the last day of the month makes the
        // pro-rated HOA 0. Otherwise it is day × HOA / days in month, so the 15th of a 30-day
        // month with an HOA of 300 gives 150. Other routines keep the value already stored, and a
        // failure here leaves it unchanged.
        if(GV.calcroutine_id == 10 || GV.calcroutine_id == 17){
            try {
                String day = checkDigit(cal.get(Calendar.DATE));
                int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                if(maxDay == Integer.parseInt(day) || Integer.parseInt(day) == 1){
                    MBuyerClosingCost.hoaProRated = 0;
                }
                else{
                    MBuyerClosingCost.hoaProRated = (( Integer.parseInt(day) *  MBuyer.hoa) / maxDay);
                }
            }
            catch (Exception e){}
        }

        Double wfgTitle = MBuyerClosingCost.wfgTitle;
        Double escrow = MBuyerClosingCost.escrow;
        Double notary = MBuyerClosingCost.notary;
        Double subEscrow = MBuyerClosingCost.subEscrow;
        Double taxCertification = MBuyerClosingCost.taxCertification;
        Double floodCertification = MBuyerClosingCost.floodCertification;
        Double endoresments = MBuyerClosingCost.endoresments;
        Double clourePot = MBuyerClosingCost.closingProtectionLetter;
        Double eRecord = MBuyerClosingCost.eRecord;
        Double sellerPaidClosingCosts = MBuyerClosingCost.sellerPaidClosingCosts;
        Double taxTitle = MBuyerClosingCost.salesTaxonTitleFee;
        Double taxes2 = MBuyerClosingCost.salesTaxonSettlementCosts;
        Double sewerTash = MBuyerClosingCost.sewerTrash;
        // Read only after the HOA step above, so the escrow sum uses the value just computed.
        Double proratedHoa = MBuyerClosingCost.hoaProRated;
        Double var9 = MBuyerClosingCost.var9;
        Double var10 = MBuyerClosingCost.var10;
        Double var11 = MBuyerClosingCost.var11;
        Double var12 = MBuyerClosingCost.var12;
        Double var13 = MBuyerClosingCost.var13;
        Double var14 = MBuyerClosingCost.var14;

        Double _sumEscrowCosts = wfgTitle + escrow + notary + subEscrow + taxCertification + floodCertification + endoresments + clourePot + eRecord + sellerPaidClosingCosts + taxTitle + taxes2 + sewerTash + proratedHoa + var9 + var10 + var11 + var12 + var13 + var14;

        Double cityTaxes = MBuyerClosingCost.cityTaxes ;
        Double countyTaxes = MBuyerClosingCost.countyTaxes;
        Double stateTaxes = MBuyerClosingCost.stateTax ;
        Double countyRecordingFee = MBuyerClosingCost.countyRecordingFee ;
        Double miscellaneous = MBuyerClosingCost.miscell;

        MBuyerClosingCost.hideMiscell = dpType == 0;

        Double buyerAgentFee = MBuyerClosingCost.buyerBrokerFee2;

        Double var15 = MBuyerClosingCost.var15;
        Double var16 = MBuyerClosingCost.var16;
        Double var17 = MBuyerClosingCost.var17;
        Double var18 = MBuyerClosingCost.var18;

        // The other-cost group includes var15, which holds the seller tax proration for routines 8
        // and 14.
        _sumFixedCosts = _sumFixedCosts + _sumEscrowCosts + (cityTaxes + countyTaxes + stateTaxes + countyRecordingFee + miscellaneous + buyerAgentFee + var15 + var16 + var17 + var18);

        return _sumFixedCosts;
    }

    public void dismissKeyboard(Activity context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing is hidden when no view has focus, because there is then no window token to pass.
        if (context.getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(context.getCurrentFocus().getApplicationWindowToken(), 0);
        }
    }

    /**
     * Configures the two optional variable rows from constants.variables.var1 and var2. An active
     * value of 1 shows the label and field, and the title and value are copied in. A missing value
     * reads as NaN through optDouble. A missing object throws, and the exception is rethrown
     * unchecked, so the caller's JSONException handler doesn't catch it.
     */
    void loadVars(JSONObject data){
        try {
            JSONObject var1 = data.getJSONObject("constants").getJSONObject("variables").getJSONObject("var1");
            findViewById(R.id.txtVar1).setVisibility(var1.optInt("active") == 1 ? View.VISIBLE : View.GONE);
            EVar1.setVisibility(var1.optInt("active") == 1 ? View.VISIBLE : View.GONE);
            ( ( TextView )  findViewById(R.id.txtVar1)).setText(var1.optString("title"));
            MBuyer.var1 = var1.optDouble("value");
            EVar1.setText(GF.getCurrencyString(MBuyer.var1));

            JSONObject var2 = data.getJSONObject("constants").getJSONObject("variables").getJSONObject("var2");
            findViewById(R.id.txtVar2).setVisibility(var2.optInt("active") == 1 ? View.VISIBLE : View.GONE);
            EVar2.setVisibility(var2.optInt("active") == 1 ? View.VISIBLE : View.GONE);
            ( ( TextView ) findViewById(R.id.txtVar2)).setText(var2.optString("title"));
            MBuyer.var2 = var2.optDouble("value");
            EVar2.setText(GF.getCurrencyString(MBuyer.var2));

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fetches fees and tax data for the current price, loan and location, and stores them in
     * MBuyerClosingCost and the tax fields. calculate and getFixedCosts read them later, so
     * results depend on this response having arrived.
     */
    void apiCallForClosingCosts(){
        loadingProgress.setMessage("Doing Some Math...");
        if (!loadingProgress.isShowing()) loadingProgress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GV.buyerClosingCostsUrl, response ->{
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.e("buyer", jsonObject.toString());
                String status = jsonObject.getString("status");
                if (status.equals("true")){
                    MBuyerClosingCost.wfgTitle = jsonObject.getJSONObject("data").getDouble("titleFee");
                    MBuyerClosingCost.escrow = jsonObject.getJSONObject("data").getDouble("escrowFee");

                    // init reads the constants object first. The explicit fee overrides below then
                    // run after it, and later overrides replace earlier ones, so VA ends with no
                    // title or escrow fee even for routines 8 and 14.
                    MBuyerClosingCost.init(jsonObject.getJSONObject("data").getJSONObject("constants"));

                    // Percent mode is selected before the server's taxPercent is written, so the
                    // field and the spinner agree.
                    spinnerTaxes.setSelection(0);
                    double taxPercent = jsonObject.getJSONObject("data").getDouble("taxPercent");
                    ETaxes.setText(String.valueOf(GF.round(taxPercent, 3)));
                    mPropertyTaxStr = jsonObject.getJSONObject("data").getJSONObject("constants").getString("property_taxes");

                    // Routines 9 to 13 take city and county transfer taxes from localTax and
                    // grandTax, and routine 17 takes only the county tax. Other routines keep the
                    // values already in MBuyer.
                    if (GV.calcroutine_id == 9 || GV.calcroutine_id == 10 || GV.calcroutine_id == 11 || GV.calcroutine_id == 12|| GV.calcroutine_id == 13){
                        MBuyer.city_transfer_tax = jsonObject.getJSONObject("data").getDouble("localTax");
                        MBuyer.county_transfer_tax = jsonObject.getJSONObject("data").getDouble("grandTax");
                    }

                    if (GV.calcroutine_id == 17){
                        MBuyer.county_transfer_tax = jsonObject.getJSONObject("data").getDouble("grandTax");
                    }

                    if (GV.calcroutine_id == 8 || GV.calcroutine_id == 14){
                        MBuyerClosingCost.wfgTitle = 100;
                    }

                    if(MBuyer.loan_type.equalsIgnoreCase("All Cash")){
                        MBuyerClosingCost.wfgTitle = 0;
                    }

                    if(MBuyer.loan_type.equalsIgnoreCase("VA")){
                        MBuyerClosingCost.wfgTitle = 0;
                        MBuyerClosingCost.escrow = 0;
                    }

                    if (GV.calcroutine_id == 11 ||  GV.calcroutine_id == 12 || GV.calcroutine_id == 13){
                        MBuyerClosingCost.sewerTrash = jsonObject.getJSONObject("data").getDouble("homeOwnersTitlePolicy");
                    }

                    MBuyerClosingCost.cityTaxes = chkCityTaxesSplit.isChecked() ? MBuyer.city_transfer_tax / 2 : MBuyer.city_transfer_tax;
                    // For routines 10 and 17, the buyer's county share is half the tax when the
                    // split box is checked and 0 otherwise. Elsewhere it is half when checked and
                    // the full tax when unchecked.
                    MBuyerClosingCost.countyTaxes = (GV.calcroutine_id == 10 || GV.calcroutine_id == 17) ? chkCountyTaxesSplit.isChecked() ? MBuyer.county_transfer_tax / 2 : 0 : chkCountyTaxesSplit.isChecked() ? MBuyer.county_transfer_tax / 2 : MBuyer.county_transfer_tax;

                    ECityTransferFee.setText(GF.getCurrencyString(MBuyerClosingCost.cityTaxes));
                    ECountyTax.setText(GF.getCurrencyString(MBuyerClosingCost.countyTaxes));

                    loadVars(jsonObject.getJSONObject("data"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The dialog is dismissed after any status or parse failure. The error path shows a
            // toast as well.
            loadingProgress.dismiss();
        }, error -> {
            Toast.makeText(this, "Server error",Toast.LENGTH_SHORT).show();
            loadingProgress.dismiss();
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", GV.userId);
                params.put("SalesPrice", String.valueOf(MBuyer.home_price));
                params.put("LoanType", MBuyer.loan_type);
                params.put("LoanAmount", String.valueOf(MBuyer.loan_amount));
                // The zip parameter sends mZipCode as last set by onActivityResult, or an empty
                // string before any address is picked.
                params.put("Zipcode", mZipCode);
                params.put("City", mCity);
                params.put("County",mCounty);
                params.put("State", mState);
                Log.e("buyer", params.toString());
                return params;
            }};
        RequestQueue requestQueue = getVolleyQueue();
        requestQueue.add(stringRequest);

    }

    /**
     * All requests share one queue, created on first use on the application context.
     */
    private RequestQueue getVolleyQueue() {
        if (volleyQueue == null) volleyQueue = Volley.newRequestQueue(getApplicationContext());
        return volleyQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue means no further requests are dispatched once the screen is gone.
        if (volleyQueue != null) volleyQueue.stop();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for this screen's address request is handled. Mode 0 also
        // updates the address and button text, while both modes replace the state, county and
        // city.
        if (requestCode == LAUNCH_ADDRESS_ACTIVITY && resultCode == RESULT_OK) {
            String address = data.getStringExtra("address");
            if (selectedAddressType == 0){
                MBuyer.address = address;
                add_address_btn.setText(address);
                mZipCode = data.getStringExtra("address");
            }

            mState = data.getStringExtra("state");
            mCounty = data.getStringExtra("county");
            mCity = data.getStringExtra("city");
            txtCity.setText(mCity);
            Log.e("address", String.format("%s, %s, %s", mState, mCounty, mCity));

            // The tax resets to percent mode, with 0.86 for the state named Washington and 0
            // otherwise. The closing-cost call that follows replaces it with the server's
            // taxPercent when that succeeds.
            spinnerTaxes.setSelection(0);
            if (mState.equalsIgnoreCase("Washington")){
                MBuyer.taxes = 0.86;
            }
            else{
                MBuyer.taxes = 0.0;
            }
            ETaxes.setText(String.valueOf(GF.round(MBuyer.taxes, 3)));

            // The state is copied into MBuyerClosingCost before the refresh calls that fetch
            // location-based costs.
            MBuyerClosingCost.state = mState;
            loadInterest();
            getClosingCosts();
        }
    }
}
