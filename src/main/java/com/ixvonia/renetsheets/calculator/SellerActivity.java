/*
 * Collects a home seller's sale figures, fetches location-based closing-cost constants from a
 * server, and computes the seller's net proceeds, which it shows as text and a pie chart. onCreate
 * builds the views, attaches listeners and spinners, then loadData copies the shared static
 * MSeller and MSellerClosingCost state into the fields. Every calculation, save or fetch first
 * runs loadObject to copy the fields back into those statics, so the views and the statics must be
 * kept in step. calculate combines prorated taxes, prorated interest and total closing costs,
 * picking formulas by GV.calcroutine_id. Its type argument then either opens a cost breakdown
 * screen or posts the figures to get a PDF report.
 */
package com.ixvonia.renetsheets.calculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import androidx.core.content.ContextCompat;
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
import com.ixvonia.renetsheets.common.MSeller;
import com.ixvonia.renetsheets.common.MSellerClosingCost;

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
import java.util.Objects;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Seller net-sheet screen. setNavigationItemSelectedListener(this) means BaseActivity supplies the
 * drawer item handling, and all figures pass through the static MSeller and MSellerClosingCost
 * holders rather than fields of this class.
 */
public class SellerActivity extends BaseActivity {

    //navigation
    NavigationView navigationView;
    DrawerLayout drawer;

    //for data saving and result dialog
    private ProgressDialog loadingProgress;

    //top buttons
    TextView addresssBtn, txtCity;
    TextView loanPriceBtn;
    Spinner loan_spinner;
    TextView closingcostBtn;
    ImageView shareBtn;
    ImageView saveBtn;

    //bottom buttons
    LinearLayout bottombuyer, bottomhome, bottomcalculator, bottomprofile;
    Button calculator;

    //seller charts UI
    PieChart sellerchart;
    TextView txtChartSellersNet, txtChartSalesPrice, txtChartCurrentLoanBalance, txtChartProratedTax, txtChartProratedInterest, txtChartClosingCosts;

    //seller input UI
    EditText ESalePrice;
    EditText ELoanBalance;
    EditText EInterestRate;
    EditText EListingAgentFee;
    Spinner spinnerListingBrokerFee;
    EditText ESellingAgentFee;
    Spinner spinnerBuyerBrokerFee;
    EditText ERepairs;
    EditText EMisc;
    Spinner spinnerMisc;
    EditText ESellerPaidClosingCosts;
    TextView txtPropertyTaxes;
    EditText EPropertyTaxes;
    Spinner spinnerTaxes;
    EditText EBuyerDownPayment;
    EditText ECountyTax;
    EditText EVar1;
    EditText EVar2;
    EditText ECityTransferTax;
    EditText EHoa;
    EditText ETitleEscrow;
    EditText EClosingDate;

    TextView salePriceBtn;
    LinearLayout vlb, vinterestRate, vcalculator, vbuyerDownPayment;
    ScrollView scrollView;

    CheckBox chkCityTaxesSplit, chkCountyTaxesSplit;

    /**
     * Holds the closing date chosen in the picker, and the picker reopens at this date. When no
     * date is stored, loadData and calculate move it to the 15th of the following month.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * mPropertyTaxStr receives the server constant "property_taxes". Only the value "Annual" makes
     * dollar tax amounts annual; every other value, including this starting text, treats them as
     * monthly.
     */
    String mZipCode = "", mCity = "", mCounty = "", mState = "", mPropertyTaxStr = "Property Taxes %";

    /**
     * Last report link returned by the share request; it is also copied into MSeller.pdfUrl.
     */
    String pdfurl = "";

    /**
     * selectedAddressType records which row launched AddressActivity (0 for the address button, 1
     * for the city row), so onActivityResult knows whether to replace the street address as well.
     */
    int LAUNCH_ADDRESS_ACTIVITY = 1001, selectedAddressType = 0;

    /**
     * Set by a real touch on the loan spinner. loadData's programmatic setSelection therefore does
     * not trigger a layout change and a server refetch on its own.
     */
    boolean isSpinnerTouched = false;
    /**
     * Filled with "Debit" then "Credit" in setSpinners. Position 0 adds the misc amount to costs
     * and position 1 subtracts it.
     */
    List<String> miscs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller);
        // requireNonNull turns a theme without an action bar into an immediate
        // NullPointerException instead of a later one.
        Objects.requireNonNull(getSupportActionBar()).hide();

        // When a "seller_calc" broadcast arrives, the broker-fee spinners and fields and var1/var2
        // are refreshed from MSellerClosingCost and the result is recalculated, so edits stored
        // there show up on this screen.
        GF.registerBroadCast(this, new String[]{"seller_calc"}, new BroadCastReceiverListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                spinnerListingBrokerFee.setSelection(MSellerClosingCost.listingBrokerFeeType);
                // Type 0 shows the fee as a percent of homePrice rounded to 3 places, e.g. 15,000
                // on 500,000 gives 15000*100/500000 = 3.0. Any other type shows whole dollars,
                // with cents truncated by the int cast, e.g. "$15000".
                EListingAgentFee.setText(MSellerClosingCost.listingBrokerFeeType == 0 ? String.valueOf(GF.round((MSellerClosingCost.listingBrokerFee * 100) / MSellerClosingCost.homePrice, 3)) : "$" + ((int)MSellerClosingCost.listingBrokerFee));

                spinnerBuyerBrokerFee.setSelection(MSellerClosingCost.buyerBrokerFeeType);
                ESellingAgentFee.setText(MSellerClosingCost.buyerBrokerFeeType == 0 ? String.valueOf(GF.round((MSellerClosingCost.buyerBrokerFee * 100) / MSellerClosingCost.homePrice, 3)) : "$" + ((int)MSellerClosingCost.buyerBrokerFee));

                // A formatting failure only prints a stack trace, and the recalculation below
                // still runs.
                try {
                    EVar1.setText(GF.getCurrencyString(MSellerClosingCost.var1));
                    EVar2.setText(GF.getCurrencyString(MSellerClosingCost.var2));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // calculate only appends pie slices, so the chart is cleared first; otherwise
                // every recalculation would stack a second set of slices.
                sellerchart.clearChart();
                calculate("calculator");
            }
        });

        // The order matters. Views must exist before listeners touch them, and spinner adapters
        // must be set before loadData calls setSelection. loadData ends by requesting closing
        // costs from the server.
        initUI();
        setClickListeners();
        addTextChangedListener();
        setSpinners();

        // For routine ids 8 and 14, the tax spinner starts on "$" before loadData runs, so the tax
        // field is filled as a dollar amount rather than a percent.
        if (GV.calcroutine_id == 8 || GV.calcroutine_id == 14) spinnerTaxes.setSelection(1);
        loadData();
    }

    void initUI() {
        addresssBtn = findViewById(R.id.seller_address_btn);
        txtCity = findViewById(R.id.txtCity);
        EClosingDate = findViewById(R.id.seller_closing_date);

        loan_spinner = findViewById(R.id.seller_loan);
        closingcostBtn = findViewById(R.id.seller_closing_costs);
        shareBtn = findViewById(R.id.buyer_share_btn);

        bottombuyer = findViewById(R.id.seller_bottom_buyer);
        bottomhome = findViewById(R.id.seller_bottom_home);
        bottomcalculator = findViewById(R.id.seller_bottom_calculator);
        bottomprofile = findViewById(R.id.seller_bottom_profile);
        calculator = findViewById(R.id.seller_calculate);
        sellerchart = findViewById(R.id.sellerchart);
        ESalePrice = findViewById(R.id.seller_saleprice);
        ELoanBalance = findViewById(R.id.seller_loanbalance);
        EInterestRate = findViewById(R.id.selloer_currentinterest);
        EListingAgentFee = findViewById(R.id.editListingBrokerFee);
        spinnerListingBrokerFee = findViewById(R.id.spinnerListingBrokerFee);
        ESellingAgentFee = findViewById(R.id.editBuyerBrokerFee);
        spinnerBuyerBrokerFee = findViewById(R.id.spinnerBuyerBrokerFee);
        ERepairs = findViewById(R.id.seller_repairs);
        EMisc = findViewById(R.id.editMisc);
        spinnerMisc = findViewById(R.id.spinnerMisc);

        ESellerPaidClosingCosts = findViewById(R.id.seller_paid_closing_costs);
        // Seeds the field so that parsing it gives zero when the user never types a value.
        ESellerPaidClosingCosts.setText("$0");

        txtPropertyTaxes = findViewById(R.id.txtPropertyTaxes);
        EPropertyTaxes = findViewById(R.id.seller_propertytaxes);
        spinnerTaxes = findViewById(R.id.spinTaxes);

        EBuyerDownPayment = findViewById(R.id.seller_buyerdownpayment);
        ECountyTax = findViewById(R.id.editCountyTax);
        EVar1 = findViewById(R.id.editVar1);
        EVar2 = findViewById(R.id.editVar2);

        ECityTransferTax = findViewById(R.id.seller_city_transfer);
        spinnerHoa = findViewById(R.id.spinHoa);
        EHoa = findViewById(R.id.seller_hoa);
        ETitleEscrow = findViewById(R.id.seller_escrow_title);
        salePriceBtn = findViewById(R.id.seller_saleprice_pricebtn);
        loanPriceBtn = findViewById(R.id.seller_loanbalance_pricebtn);

        txtChartSellersNet = findViewById(R.id.buyer_montlypayment);
        txtChartSalesPrice = findViewById(R.id.chart1_salesprice);
        txtChartCurrentLoanBalance = findViewById(R.id.chart1_currentloan);
        txtChartProratedTax = findViewById(R.id.chart1_proratedTax);
        txtChartProratedInterest = findViewById(R.id.chart1_proratedInterest);
        txtChartClosingCosts = findViewById(R.id.chart1_closigcost);
        saveBtn = findViewById(R.id.seller_save_btn);

        vlb = findViewById(R.id.vlb);
        vinterestRate = findViewById(R.id.vinterestrate);
        vbuyerDownPayment = findViewById(R.id.vdownpayment);
        vcalculator = findViewById(R.id.seller_vcalculator);
        scrollView = findViewById(R.id.seller_scroll);

        chkCityTaxesSplit = findViewById(R.id.chkCityTaxesSplit);
        chkCountyTaxesSplit = findViewById(R.id.chkCountyTaxesSplit);

        // The buyer down-payment row and the results panel stay hidden until adjustLayout or
        // calculate shows them.
        vbuyerDownPayment.setVisibility(View.GONE);
        vcalculator.setVisibility(View.GONE);
        navigationView = findViewById(R.id.seller_navigation);
        navigationView.setVisibility(View.VISIBLE);
        drawer = findViewById(R.id.seller_drawer);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.bringToFront();
        navigationView.setItemIconTintList(null);

        // The drawer header is filled from the signed-in user data held in GV.
        TextView userName = navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        userName.setText(GV.firstName + " " + GV.lastName);

        TextView company = navigationView.getHeaderView(0).findViewById(R.id.txtCompany);
        company.setText(GV.company);

        ImageView imgProfile = navigationView.getHeaderView(0).findViewById(R.id.imgProfile);
        // Both images use a placeholder while Glide loads, so an empty or missing picture still
        // shows the default user icon.
        Glide.with(this).load(GV.ownerPicture).centerCrop().placeholder(R.drawable.user_up).into(imgProfile);
        ImageView imgRep = findViewById(R.id.imgRep);
        Glide.with(this).load(GV.repPhoto).centerCrop().placeholder(R.drawable.user_up).into(imgRep);

        loadingProgress = new ProgressDialog(this);
        loadingProgress.setIndeterminate(true);

        // The back arrow and the bottom tab bar are mutually exclusive; GV.canGoBack picks which
        // one appears.
        findViewById(R.id.lytBack).setVisibility(GV.canGoBack ? View.VISIBLE : View.GONE);
        findViewById(R.id.lytBottomTab).setVisibility(!GV.canGoBack ? View.VISIBLE : View.GONE);
    }

    void setClickListeners() {
        // Share flow: hide the keyboard, copy the fields into MSeller, then require a positive
        // sale price and a chosen city before calculating, otherwise show a toast. For loan
        // position 5 the loan type and title text are also written before calculate, which reads
        // them again itself.
        shareBtn.setOnClickListener(v -> {
            dismissKeyboard(this);
            loadObject();
            if (loan_spinner.getSelectedItemPosition() != 5) {
                if (MSeller.salePrice > 0 && !TextUtils.isEmpty(mCity)) {
                    sellerchart.clearChart();
                    calculate("share");
                } else {
                    Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            } else {
                if (MSeller.salePrice > 0 && !TextUtils.isEmpty(mCity)) {
                    MSeller.loanType = loan_spinner.getSelectedItemPosition();
                    MSeller.titleEscrow = ETitleEscrow.getText().toString();
                    sellerchart.clearChart();
                    calculate("share");
                } else {
                    Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same checks as share, but calculate only fills the chart and results panel and does not
        // post anything.
        calculator.setOnClickListener(v -> {
            dismissKeyboard(this);
            loadObject();
            if (loan_spinner.getSelectedItemPosition() != 5) {
                if (MSeller.salePrice > 0 && !TextUtils.isEmpty(mCity)) {
                    sellerchart.clearChart();
                    calculate("calculator");
                } else {
                    Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            } else {
                if (MSeller.salePrice > 0 && !TextUtils.isEmpty(mCity)) {
                    sellerchart.clearChart();
                    calculate("calculator");
                } else {
                    Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same checks as share; calculate("closing") then opens SellerClosingActivity with the
        // freshly stored totals.
        closingcostBtn.setOnClickListener(v -> {
            dismissKeyboard(this);
            loadObject();
            if (loan_spinner.getSelectedItemPosition() != 5) {
                if (MSeller.salePrice > 0 && !TextUtils.isEmpty(mCity)) {
                    sellerchart.clearChart();
                    calculate("closing");
                } else {
                    Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            } else {
                if (MSeller.salePrice > 0 && !TextUtils.isEmpty(mCity)) {
                    MSeller.loanType = loan_spinner.getSelectedItemPosition();
                    MSeller.titleEscrow = ETitleEscrow.getText().toString();
                    sellerchart.clearChart();
                    calculate("closing");
                } else {
                    Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Clears GV.canGoBack so the buyer screen shows its bottom tabs, then finishes this screen
        // instead of stacking it.
        bottombuyer.setOnClickListener(view -> {
            GV.canGoBack = false;
            startActivity(new Intent(this, BuyerActivity.class));
            finish();
        });

        bottomcalculator.setOnClickListener(view -> {
            startActivity(new Intent(this, CalculatorsActivity.class));
            finish();
        });

        bottomhome.setOnClickListener(view -> finish());

        bottomprofile.setOnClickListener(view -> startActivity(new Intent(this, RepDetailActivity.class)));

        // Formats with MM/dd/yyyy in Locale.US, the same pattern the proration and cost methods
        // parse. Changing the format here would make those parsers fail.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String myFormat = "MM/dd/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            EClosingDate.setText(sdf.format(myCalendar.getTime()));
        };

        // Opens the picker at myCalendar's date, which is today, the default closing date, or the
        // last date picked.
        EClosingDate.setOnClickListener(view -> new DatePickerDialog(SellerActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show());

        salePriceBtn.setOnClickListener(view -> {
            // Appending "000" multiplies the typed amount by a thousand, e.g. "450" becomes
            // "450000". Costs are then fetched again for the new price.
            ESalePrice.setText(ESalePrice.getText().toString() + "000");
            getClosingCosts();
        });

        loanPriceBtn.setOnClickListener(view -> {
            // Same thousand shortcut for the loan balance, followed by a cost refetch, because the
            // loan amount is sent to the server.
            ELoanBalance.setText(ELoanBalance.getText().toString() + "000");
            getClosingCosts();
        });

        findViewById(R.id.lytBack).setOnClickListener(view -> finish());

        findViewById(R.id.imgNav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer slides from the right edge; onBackPressed closes it from the same
                // side.
                drawer.openDrawer(Gravity.RIGHT);
            }
        });

        // Type 0 asks AddressActivity for a full address; the result replaces the address text and
        // the city, state and county.
        addresssBtn.setOnClickListener(v -> {
            Intent intAddress = new Intent(this, AddressActivity.class);
            intAddress.putExtra("type", 0);
            selectedAddressType = 0;
            startActivityForResult(intAddress, LAUNCH_ADDRESS_ACTIVITY);
        });

        // Type 1 asks only for a location; onActivityResult then leaves MSeller.address unchanged.
        findViewById(R.id.lytCity).setOnClickListener(v -> {
            Intent intAddress = new Intent(this, AddressActivity.class);
            intAddress.putExtra("type", 1);
            selectedAddressType = 1;
            startActivityForResult(intAddress, LAUNCH_ADDRESS_ACTIVITY);
        });

        saveBtn.setOnClickListener(v -> {
            loadObject();

            // A save needs an address that is not the "Add Address" prompt text, because the
            // server record is keyed by a real address.
            if (MSeller.address.length() > 0 && !MSeller.address.contains("Add Address")) {
                loadingProgress.setMessage("Saving Data ...");
                if (!loadingProgress.isShowing()) loadingProgress.show();

                // An empty MSeller.id posts to the save URL; otherwise it posts to the update URL,
                // and getParams adds the id only in that case.
                StringRequest request = new StringRequest(Request.Method.POST, TextUtils.isEmpty(MSeller.id) ? GV.sellerSaveUrl : GV.sellerUpdateUrl, response -> {
                    loadingProgress.dismiss();
                    try {
                        JSONObject obj = new JSONObject(response);
                        Log.e("Save", obj.toString());
                        // The server reports success as the string "true"; any other value shows
                        // the failure toast, and unparsable JSON shows "Server error".
                        if (obj.getString("status").equals("true")) {
                            Toast.makeText(this, "Successfully added", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "Faild added", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
                    }
                }, volleyError -> {
                    loadingProgress.dismiss();
                    Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        if (!TextUtils.isEmpty(MSeller.id)) params.put("id", MSeller.id);
                        params.put("user_id", GV.userId);
                        params.put("city", mCity);
                        params.put("state", mState);
                        params.put("county", mCounty);
                        params.put("address", MSeller.address);
                        params.put("home_sales_price", String.valueOf(MSeller.salePrice));
                        params.put("loan_type", loan_spinner.getSelectedItem().toString());
                        params.put("current_loan_balance", String.valueOf(MSeller.loanBalance));
                        params.put("current_interest_rate", String.valueOf(MSeller.currentInterestRate));
                        params.put("listing_broker_fee", String.valueOf(MSellerClosingCost.listingBrokerFee));
                        params.put("selling_broker_fee", String.valueOf(MSellerClosingCost.buyerBrokerFee));
                        params.put("repairs", String.valueOf(MSeller.repairs));
                        params.put("property_taxes", String.valueOf(MSeller.propertyTaxes));
                        params.put("city_transfer_tax1", String.valueOf(MSeller.cityTransferTax));
                        params.put("hoa", String.valueOf(MSeller.hoa));
                        params.put("title_insurance", MSeller.titleEscrow);
                        params.put("closing_date", MSeller.closingDate);
                        Log.e("Save", params.toString());
                        return params;
                    }
                };
                getSellerRequestQueue().add(request);
            } else {
                Toast.makeText(this, "Please select an address.", Toast.LENGTH_LONG).show();
            }
        });

        // Checking the box halves the displayed city tax and unchecking doubles it back, e.g.
        // $4,000 becomes $2,000 and then $4,000. loadObject doubles a checked value again, so
        // MSeller keeps the full amount.
        chkCityTaxesSplit.setOnClickListener(v -> {
            Double str = GF.toDouble(ECityTransferTax.getText().toString());
            ECityTransferTax.setText(GF.getCurrencyString(chkCityTaxesSplit.isChecked() ? str / 2 : str * 2));
        });
        // Same halving and doubling for the county tax, which loadObject likewise restores to the
        // full amount.
        chkCountyTaxesSplit.setOnClickListener(v -> {
            Double str = GF.toDouble(ECountyTax.getText().toString());
            ECountyTax.setText(GF.getCurrencyString(chkCountyTaxesSplit.isChecked() ? str / 2 : str * 2));
        });
    }

    private RequestQueue sellerRequestQueue;

    /**
     * Created on first use and shared by every request on this screen, so onDestroy has a single
     * queue to stop.
     */
    private RequestQueue getSellerRequestQueue() {
        if (sellerRequestQueue == null) sellerRequestQueue = Volley.newRequestQueue(this);
        return sellerRequestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so pending requests are not processed after
        // the activity is gone.
        if (sellerRequestQueue != null) sellerRequestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }

    void addTextChangedListener() {
        ESalePrice.addTextChangedListener(new GF.CustomTextWatcher(ESalePrice));
        ELoanBalance.addTextChangedListener(new GF.CustomTextWatcher(ELoanBalance));
        ESalePrice.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                // MSeller.salePrice holds the value from the last loadObject, so leaving the field
                // without changing the price skips a repeat server call.
                if (GF.toDouble(ESalePrice.getText().toString()) == MSeller.salePrice) {
                    return;
                }
                getClosingCosts();
            }
        });

        // The Done key triggers the same compare-then-fetch check; returning false leaves the
        // keyboard's default Done handling in place.
        ESalePrice.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                if (GF.toDouble(ESalePrice.getText().toString()) == MSeller.salePrice) {
                    return false;
                }
                getClosingCosts();
            }
            return false;
        });

        // A loan-balance change also refetches costs because LoanAmount is part of the request. An
        // unchanged value returns early.
        ELoanBalance.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if (GF.toDouble(ELoanBalance.getText().toString()) == MSeller.loanBalance) {
                    return;
                }
                getClosingCosts();
            }
        });

        ELoanBalance.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    if (GF.toDouble(ELoanBalance.getText().toString()) == MSeller.loanBalance) {
                        return false;
                    }
                    getClosingCosts();
                }
                return false;
            }
        });

        ERepairs.addTextChangedListener(new GF.CustomTextWatcher(ERepairs));
        EMisc.addTextChangedListener(new GF.CustomTextWatcher(EMisc));
        ESellerPaidClosingCosts.addTextChangedListener(new GF.CustomTextWatcher(ESellerPaidClosingCosts));
        EBuyerDownPayment.addTextChangedListener(new GF.CustomTextWatcher(EBuyerDownPayment));
        ECityTransferTax.addTextChangedListener(new GF.CustomTextWatcher(ECityTransferTax));
        ECountyTax.addTextChangedListener(new GF.CustomTextWatcher(ECountyTax));
        EHoa.addTextChangedListener(new GF.CustomTextWatcher(EHoa));
        EVar1.addTextChangedListener(new GF.CustomTextWatcher(EVar1));
        EVar2.addTextChangedListener(new GF.CustomTextWatcher(EVar2));

    }

    void setSpinners() {

        miscs.add("Debit");
        miscs.add("Credit");

        // Returns false so the touch still reaches the spinner; it only marks the next selection
        // as user-made.
        loan_spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouched = true;
                return false;
            }
        });
        loan_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only user-made selections reshape the form and refetch costs, since the server
                // request carries the loan type text. The flag is cleared so later programmatic
                // selections are ignored again.
                if (isSpinnerTouched) {
                    adjustLayout();
                    getClosingCosts();
                    isSpinnerTouched = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Converts the tax field between percent and dollars when the unit changes. The "$" checks
        // stop a value already in the target unit from being converted twice.
        spinnerTaxes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                double salePrice = GF.toDouble(ESalePrice.getText().toString());
                // Dollars to percent, using the price typed in the field. On 500,000, an annual
                // $6,000 gives 6000/500000*100 = 1.2, and a monthly $500 gives 500/500000*100*12 =
                // 1.2. Nothing changes when the price is zero.
                if (position == 0) {
                    txtPropertyTaxes.setText("Property Taxes %");
                    if (!EPropertyTaxes.getText().toString().contains("$")) return;
                    if (salePrice == 0) return;
                    if (mPropertyTaxStr.equalsIgnoreCase("Annual")) {
                        txtPropertyTaxes.setText("Property Taxes (Annual)");
                        EPropertyTaxes.setText(String.valueOf(GF.round((GF.toDouble(EPropertyTaxes.getText().toString()) / salePrice) * 100, 3)));
                    } else {
                        txtPropertyTaxes.setText("Property Taxes (monthly)");
                        EPropertyTaxes.setText(String.valueOf(GF.round((GF.toDouble(EPropertyTaxes.getText().toString()) / salePrice) * 100 * 12, 3)));
                    }
                } else {
                    // Percent to dollars, using MSeller.salePrice from the last loadObject. 1.2 on
                    // 500,000 gives $6000 annually, or 6000/12 = $500 monthly, rounded to whole
                    // dollars.
                    if (EPropertyTaxes.getText().toString().contains("$")) return;
                    if (mPropertyTaxStr.equalsIgnoreCase("Annual")) {
                        txtPropertyTaxes.setText("Property Taxes (Annual)");
                        EPropertyTaxes.setText("$" + Math.round(GF.toDouble(EPropertyTaxes.getText().toString()) * MSeller.salePrice / 100));
                    } else {
                        txtPropertyTaxes.setText("Property Taxes (monthly)");
                        EPropertyTaxes.setText("$" + Math.round(GF.toDouble(EPropertyTaxes.getText().toString()) * MSeller.salePrice / 100 / 12));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Loan types come from a string array resource. adjustLayout and position 5 checks
        // elsewhere depend on the labels and order in that array.
        ArrayAdapter<String> dataverifyAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, Arrays.asList(getResources().getStringArray(R.array.seller_loan_type_array)));
        dataverifyAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        loan_spinner.setAdapter(dataverifyAdapter);
        // Position 0 is always "%" and position 1 is "$". The tax spinner and both broker-fee
        // spinners share this order, and loadObject and calculate rely on it.
        List<String> list = new ArrayList<String>();
        list.add("%");
        list.add("$");
        dataverifyAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, list);
        dataverifyAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerTaxes.setAdapter(dataverifyAdapter);
        dataverifyAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, miscs);
        dataverifyAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerMisc.setAdapter(dataverifyAdapter);

        List<String> listHoa = new ArrayList<>();
        listHoa.add("Monthly");
        listHoa.add("Annual");

        ArrayAdapter<String> hoaAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, listHoa);
        hoaAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerHoa.setAdapter(hoaAdapter);

        spinnerBuyerBrokerFee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first selection event, fired by the initial adapter and setSelection, is
                // skipped through the counter, so the value loadData writes is not converted.
                ++checkSpinnerBuyerBrokerFeeSelection;
                if (checkSpinnerBuyerBrokerFeeSelection > 1) {
                    double salePrice = GF.toDouble(ESalePrice.getText().toString());
                    if (salePrice == 0) return;
                    if (position == 0) {
                        if (!ESellingAgentFee.getText().toString().contains("$")) return;
                        // Dollars to percent, e.g. $13500 on 450,000 gives 13500/450000*100 = 3.0,
                        // rounded to 3 places.
                        ESellingAgentFee.setText(String.valueOf(GF.round((GF.toDouble(ESellingAgentFee.getText().toString()) / salePrice) * 100, 3)));
                    } else {
                        if (ESellingAgentFee.getText().toString().contains("$")) return;
                        // Percent to whole dollars with the fraction dropped, e.g. 3 on 450,000
                        // gives "$13500". A zero sale price returns earlier, leaving the text
                        // unchanged.
                        ESellingAgentFee.setText("$" + ((int) ((GF.toDouble(ESellingAgentFee.getText().toString()) * salePrice) / 100)));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> brokerFeeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, list);
        brokerFeeAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerBuyerBrokerFee.setAdapter(brokerFeeAdapter);
        // The stored fee type is kept as text and must parse as an integer, 0 for percent and 1
        // for dollars.
        spinnerBuyerBrokerFee.setSelection(Integer.valueOf(App.pref.getString("buyerBrokerFeeType", "0")));

        spinnerListingBrokerFee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same skip-the-first-event guard and percent/dollar conversion as the buyer-side
                // spinner, applied to the listing fee.
                ++checkSpinnerListingBrokerFeeSelection;
                if(checkSpinnerListingBrokerFeeSelection > 1) {
                    double salePrice = GF.toDouble(ESalePrice.getText().toString());
                    if (salePrice == 0) return;
                    if (position == 0) {
                        if (!EListingAgentFee.getText().toString().contains("$")) return;
                        EListingAgentFee.setText(String.valueOf(GF.round((GF.toDouble(EListingAgentFee.getText().toString()) / salePrice) * 100, 3)));
                    } else {
                        if (EListingAgentFee.getText().toString().contains("$")) return;
                        EListingAgentFee.setText("$" + ((int) ((GF.toDouble(EListingAgentFee.getText().toString()) * salePrice) / 100)));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        new ArrayAdapter<>(this, R.layout.custom_spinner, list).setDropDownViewResource(R.layout.custom_spinner_combo);
        // The listing spinner reuses the buyer spinner's adapter, so both show the same "%" and
        // "$" list.
        spinnerListingBrokerFee.setAdapter(brokerFeeAdapter);
        spinnerListingBrokerFee.setSelection(Integer.valueOf(App.pref.getString("listingBrokerFeeType", "0")));
    }

    /**
     * Count selection callbacks per broker spinner; values above 1 mean the event came after
     * initial setup.
     */
    int checkSpinnerBuyerBrokerFeeSelection = 0;
    int checkSpinnerListingBrokerFeeSelection = 0;

    Spinner spinnerHoa;

    /**
     * Copies the static MSeller state into the views, applies the loan layout, and finishes with a
     * cost fetch, which runs only when a sale price and city are already known.
     */
    void loadData() {
        addresssBtn.setText(MSeller.address);
        txtCity.setText(MSeller.city);
        mCity = MSeller.city;
        mState = MSeller.state;
        mCounty = MSeller.county;
        ESalePrice.setText(GF.getCurrencyString(MSeller.salePrice));
        loan_spinner.setSelection(MSeller.loanType);
        adjustLayout();
        ELoanBalance.setText(GF.getCurrencyString(MSeller.loanBalance));
        EInterestRate.setText(String.valueOf(GF.round(MSeller.currentInterestRate, 3)));
        // Broker fees come from saved preferences rather than MSeller. A "$" prefix is added only
        // for a nonzero saved type, and "3" is used when nothing is stored.
        EListingAgentFee.setText((Integer.valueOf(App.pref.getString("listingBrokerFeeType", "0")) == 0 ? "" : "$") + App.pref.getString("listingBrokerFee", "3"));
        ESellingAgentFee.setText((Integer.valueOf(App.pref.getString("buyerBrokerFeeType", "0")) == 0 ? "" : "$") + App.pref.getString("buyerBrokerFee", "3"));

        ERepairs.setText(GF.getCurrencyString(MSeller.repairs));
        EMisc.setText(GF.getCurrencyString(MSeller.misc));
        // The spinner position chosen in onCreate decides whether the stored percent is shown
        // directly or as dollars. For example, 1.2 on 500,000 shows $6000 annually or $500
        // monthly.
        if (spinnerTaxes.getSelectedItemPosition() == 0) {
            txtPropertyTaxes.setText("Property Taxes %");
            EPropertyTaxes.setText(String.valueOf(GF.round(MSeller.propertyTaxes, 3)));
        } else {
            if (mPropertyTaxStr.equalsIgnoreCase("Annual")) {
                txtPropertyTaxes.setText("Property Taxes (Annual)");
                EPropertyTaxes.setText("$" + Math.round(MSeller.propertyTaxes * MSeller.salePrice / 100));
            } else {
                txtPropertyTaxes.setText("Property Taxes (monthly)");
                EPropertyTaxes.setText("$" + Math.round(MSeller.propertyTaxes * MSeller.salePrice / 100 / 12));
            }
        }
        // A checked split box shows half of the stored full tax, mirroring the doubling in
        // loadObject.
        ECityTransferTax.setText(GF.getCurrencyString(chkCityTaxesSplit.isChecked() ? MSeller.cityTransferTax / 2 : MSeller.cityTransferTax));
        ECountyTax.setText(GF.getCurrencyString(chkCountyTaxesSplit.isChecked() ? MSeller.county_transfer_tax / 2 : MSeller.county_transfer_tax));
        EHoa.setText(GF.getCurrencyString(MSeller.hoa));

        ETitleEscrow.setText(MSeller.titleEscrow);

        // Without a stored date, the default is the 15th of next month; in December (MONTH 11) it
        // stays the 15th of December. For example, any day in March gives 04/15 of the same year.
        if (TextUtils.isEmpty(MSeller.closingDate)) {
            myCalendar.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR));
            myCalendar.set(Calendar.DATE, 15);
            if (myCalendar.get(Calendar.MONTH) < 11) {
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH) + 1);
            } else {
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));
            }
            myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));
            myCalendar.set(Calendar.DATE, 15);
            String myFormat = "MM/dd/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            EClosingDate.setText(sdf.format(myCalendar.getTime()));
        } else {
            EClosingDate.setText(MSeller.closingDate);
        }

        EVar1.setText(GF.getCurrencyString(MSeller.var1));
        EVar2.setText(GF.getCurrencyString(MSeller.var2));
        // Runs last, so the request reads values that have already been placed in the fields.
        getClosingCosts();
    }

    /**
     * Parses every field into the statics. Sale price comes first because the percent broker fees
     * and the dollar-to-percent tax conversion below depend on it.
     */
    private void loadObject() {
        MSeller.salePrice = GF.toDouble(ESalePrice.getText().toString());
        MSeller.loanBalance = GF.toDouble(ELoanBalance.getText().toString());
        // A percent fee becomes dollars, e.g. 3 on 500,000 gives 15,000. A "$" fee is taken as
        // entered.
        if (spinnerBuyerBrokerFee.getSelectedItemPosition() == 0) {
            MSellerClosingCost.buyerBrokerFee = (GF.toDouble(ESellingAgentFee.getText().toString()) * MSeller.salePrice) / 100;
        } else {
            MSellerClosingCost.buyerBrokerFee = GF.toDouble(ESellingAgentFee.getText().toString());
        }
        MSellerClosingCost.listingBrokerFeeType = spinnerListingBrokerFee.getSelectedItemPosition();
        if (spinnerListingBrokerFee.getSelectedItemPosition() == 0) {
            MSellerClosingCost.listingBrokerFee = (GF.toDouble(EListingAgentFee.getText().toString()) * MSeller.salePrice) / 100;
        } else {
            MSellerClosingCost.listingBrokerFee = GF.toDouble(EListingAgentFee.getText().toString());
        }
        MSeller.repairs = GF.toDouble(ERepairs.getText().toString());
        MSeller.misc = GF.toDouble(EMisc.getText().toString());
        MSeller.buyerDownPayment = GF.toDouble(EBuyerDownPayment.getText().toString());
        MSeller.hoa = GF.toDouble(EHoa.getText().toString());
        MSeller.cityTransferTax = GF.toDouble(ECityTransferTax.getText().toString());
        MSeller.county_transfer_tax = GF.toDouble(ECountyTax.getText().toString());
        // Undoes the displayed halving, so MSeller always holds the full city and county amounts
        // whether or not a box is checked.
        MSeller.cityTransferTax = chkCityTaxesSplit.isChecked() ? MSeller.cityTransferTax * 2 : MSeller.cityTransferTax;
        MSeller.county_transfer_tax = chkCountyTaxesSplit.isChecked() ? MSeller.county_transfer_tax * 2 : MSeller.county_transfer_tax;
        MSeller.currentInterestRate = GF.toDouble(EInterestRate.getText().toString());
        if (spinnerTaxes.getSelectedItemPosition() == 0) {
            MSeller.propertyTaxes = GF.toDouble(EPropertyTaxes.getText().toString());
        } else {
            if (mPropertyTaxStr.equalsIgnoreCase("Annual")) {
                // Dollar taxes are stored as an annual percent, e.g. annual $6,000 on 500,000
                // gives 1.2, and monthly $500 gives 500/500000*100*12 = 1.2.
                MSeller.propertyTaxes = (GF.toDouble(EPropertyTaxes.getText().toString()) / MSeller.salePrice) * 100;
            } else {
                MSeller.propertyTaxes = ((GF.toDouble(EPropertyTaxes.getText().toString()) / MSeller.salePrice) * 100) * 12;
            }
        }
        MSeller.titleEscrow = ETitleEscrow.getText().toString();
        MSeller.closingDate = EClosingDate.getText().toString();

        MSeller.var1 = GF.toDouble(EVar1.getText().toString());
        MSeller.var2 = GF.toDouble(EVar2.getText().toString());
    }

    /**
     * Recomputes every figure from the views. type "calculator" only updates the screen, "closing"
     * also opens the breakdown, and "share" also requests a PDF report.
     */
    private void calculate(String type) {

        // Fills in the default 15th-of-next-month date when the field is empty, before loadObject
        // copies it, so the date-based methods below get a date.
        if (TextUtils.isEmpty(EClosingDate.getText().toString())) {
            myCalendar.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR));
            myCalendar.set(Calendar.DAY_OF_MONTH, 15);
            if (myCalendar.get(Calendar.MONTH) < 11) {
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH) + 1);
            } else {
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));
            }
            myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));
            myCalendar.set(Calendar.DATE, 15);
            String myFormat = "MM/dd/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            EClosingDate.setText(sdf.format(myCalendar.getTime()));
        }

        loadObject();

        //set property for calculation
        MSellerClosingCost.homePrice = MSeller.salePrice;
        // Repeats the broker-fee conversion from loadObject and also records the buyer fee type,
        // which the broadcast handler uses to restore the spinner.
        MSellerClosingCost.buyerBrokerFeeType = spinnerBuyerBrokerFee.getSelectedItemPosition();
        if (spinnerBuyerBrokerFee.getSelectedItemPosition() == 0) {
            MSellerClosingCost.buyerBrokerFee = (GF.toDouble(ESellingAgentFee.getText().toString()) * MSeller.salePrice) / 100;
        } else {
            MSellerClosingCost.buyerBrokerFee = GF.toDouble(ESellingAgentFee.getText().toString());
        }

        MSellerClosingCost.listingBrokerFeeType = spinnerListingBrokerFee.getSelectedItemPosition();
        if (spinnerListingBrokerFee.getSelectedItemPosition() == 0) {
            MSellerClosingCost.listingBrokerFee = (GF.toDouble(EListingAgentFee.getText().toString()) * MSeller.salePrice) / 100;
        } else {
            MSellerClosingCost.listingBrokerFee = GF.toDouble(EListingAgentFee.getText().toString());
        }

        // loadObject doubled a checked value, so halving it here charges the seller the figure
        // shown in the field, e.g. field $2,000 gives stored 4,000 and cityTaxes 2,000.
        MSellerClosingCost.cityTaxes = chkCityTaxesSplit.isChecked() ? MSeller.cityTransferTax / 2 : MSeller.cityTransferTax;
        MSellerClosingCost.countyTaxes = chkCountyTaxesSplit.isChecked() ? MSeller.county_transfer_tax / 2 : MSeller.county_transfer_tax;

        // Debit (position 0) adds the misc amount to costs and Credit makes it negative, which
        // lowers total costs.
        MSellerClosingCost.misc = spinnerMisc.getSelectedItemPosition() == 0 ? MSeller.misc : -MSeller.misc;
        MSellerClosingCost.sellerPaidClosingCosts = GF.toDouble(ESellerPaidClosingCosts.getText().toString());

        MSellerClosingCost.var1 = MSeller.var1;
        MSellerClosingCost.var2 = MSeller.var2;

        // Routine ids choose the tax proration rule: 9, 11, 12 and 13 use the CA method, 4 the AZ
        // method, 8 and 14 the TX method, and all others the default method.
        if (GV.calcroutine_id == 9 || GV.calcroutine_id == 11 || GV.calcroutine_id == 12 || GV.calcroutine_id == 13) {
            MSellerClosingCost.proRatedTaxes = getProRatedTaxesCA();
        } else if (GV.calcroutine_id == 4) {
            MSellerClosingCost.proRatedTaxes = getProRatedTaxesAZ();
        } else if (GV.calcroutine_id == 8 || GV.calcroutine_id == 14) {
            MSellerClosingCost.proRatedTaxes = getProRatedTaxesTX();
        } else {
            MSellerClosingCost.proRatedTaxes = getProRatedTaxes();
        }
        MSellerClosingCost.proRagedMortgateInterest = getProratedInterest();

        // For these routine ids, prorated interest is forced to zero and its chart row is hidden
        // below, using the same id list.
        if (GV.calcroutine_id == 1 || GV.calcroutine_id == 2 || GV.calcroutine_id == 3 || GV.calcroutine_id == 4 || GV.calcroutine_id == 8 || GV.calcroutine_id == 14) {
            MSellerClosingCost.proRagedMortgateInterest = 0;
        }

        double totalClosingCosts = getTotalCosts();
        // The default net is price minus everything owed, e.g. 500,000 - (35,000 costs + 300,000
        // loan - 1,000 taxes + 600 interest) = 165,400.
        double totalAmounts = totalClosingCosts + MSeller.loanBalance + MSellerClosingCost.proRatedTaxes + MSellerClosingCost.proRagedMortgateInterest;

        MSeller.loanType = loan_spinner.getSelectedItemPosition();

        double calseller = MSeller.salePrice - totalAmounts;

        // Loan position 5 uses the buyer down payment instead. Id 4 subtracts it along with the
        // loan, taxes and costs. Ids 10 and 8 reduce to down payment - loan + taxes + interest -
        // costs. The rest use price - down - loan + taxes + interest - costs, e.g. 500,000 -
        // 50,000 - 300,000 - 1,000 + 600 - 35,000 = 114,600.
        if (MSeller.loanType == 5) {
            if (GV.calcroutine_id == 4) {
                calseller = MSeller.salePrice - (MSeller.loanBalance + (GF.toFloat(EBuyerDownPayment.getText().toString())) + MSellerClosingCost.proRatedTaxes + totalClosingCosts);
            } else if (GV.calcroutine_id == 10 || GV.calcroutine_id == 8) {
                calseller = MSeller.salePrice - (MSeller.salePrice - GF.toFloat(EBuyerDownPayment.getText().toString())) - MSeller.loanBalance + MSellerClosingCost.proRatedTaxes + MSellerClosingCost.proRagedMortgateInterest - totalClosingCosts;
            } else {
                calseller = MSeller.salePrice - GF.toFloat(EBuyerDownPayment.getText().toString()) - MSeller.loanBalance + MSellerClosingCost.proRatedTaxes + MSellerClosingCost.proRagedMortgateInterest - totalClosingCosts;
            }
        }

        txtChartSellersNet.setText(" " + GF.getCurrencyStringForChart(calseller));
        txtChartSalesPrice.setText((GF.getCurrencyStringForChart(MSeller.salePrice)));
        txtChartCurrentLoanBalance.setText(" " + GF.getCurrencyStringForChart(MSeller.loanBalance));
        txtChartProratedTax.setText(" " + GF.getCurrencyStringForChart(MSellerClosingCost.proRatedTaxes));
        txtChartProratedInterest.setText(" " + GF.getCurrencyStringForChart(MSellerClosingCost.proRagedMortgateInterest));
        txtChartClosingCosts.setText(" " + GF.getCurrencyStringForChart(totalClosingCosts));

        // Results are stored in the statics because the closing breakdown and report screens read
        // them there.
        MSellerClosingCost.totalclosingcost = totalClosingCosts;
        MSeller.calseller = calseller;
        MSeller.caltax = MSellerClosingCost.proRatedTaxes;
        MSeller.calinterest = MSellerClosingCost.proRagedMortgateInterest;
        MSeller.calcost = totalClosingCosts;

        // Slices are added in a fixed order after the chart was cleared by the caller; slice
        // values are cast to float for the chart model.
        sellerchart.addPieSlice(new PieModel("salePrice", (float) MSeller.salePrice, Color.parseColor("#00ffff")));
        sellerchart.addPieSlice(new PieModel("currentLoanBalance", (float) MSeller.loanBalance, Color.parseColor("#ff8000")));
        sellerchart.addPieSlice(new PieModel("proratedTax", (float) MSellerClosingCost.proRatedTaxes, Color.parseColor("#ff0000")));

        if (GV.calcroutine_id == 1 || GV.calcroutine_id == 2 || GV.calcroutine_id == 3 || GV.calcroutine_id == 4 || GV.calcroutine_id == 8 || GV.calcroutine_id == 14) {
            findViewById(R.id.lytChartProratedInterest).setVisibility(View.GONE);
        } else {
            findViewById(R.id.lytChartProratedInterest).setVisibility(View.VISIBLE);
            sellerchart.addPieSlice(new PieModel("proratedInterest", (float) MSellerClosingCost.proRagedMortgateInterest, Color.parseColor("#00ff00")));
        }

        // The down-payment row and slice appear only for loan position 5, and the row shows the
        // raw field text.
        if (MSeller.loanType == 5) {
            findViewById(R.id.lytBuyerDownpayment).setVisibility(View.VISIBLE);
            sellerchart.addPieSlice(new PieModel("buyerDownpayment", (float) GF.toFloat(EBuyerDownPayment.getText().toString()), ContextCompat.getColor(this, com.google.android.libraries.places.R.color.quantum_yellow)));
            TextView chart1_buyerdownpayment = findViewById(R.id.chart1_buyerdownpayment);
            chart1_buyerdownpayment.setText(" " + EBuyerDownPayment.getText().toString());
        } else {
            findViewById(R.id.lytBuyerDownpayment).setVisibility(View.GONE);
        }

        sellerchart.addPieSlice(new PieModel("totalCosts", (float) totalClosingCosts, Color.parseColor("#0101ff")));

        vcalculator.setVisibility(View.VISIBLE);
        // post defers the scroll until after layout, so it reaches the bottom of the newly visible
        // results panel.
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));

        // These three group totals exist only for the report request. They repeat the sums in
        // getTotalCosts, so a cost item added there must also be added here, or the report will
        // disagree with the screen.
        double totalOther = MSellerClosingCost.buyerBrokerFee + MSellerClosingCost.listingBrokerFee + MSellerClosingCost.homeWarranty + MSellerClosingCost.nhd +
                MSellerClosingCost.floodCertification + MSellerClosingCost.termiteInspection + MSellerClosingCost.repairs + MSellerClosingCost.hoaProRated +
                MSellerClosingCost.hoaTrasferAndDocFee + MSellerClosingCost.waterSewer + MSellerClosingCost.misc +
                MSellerClosingCost.sellerPaidClosingCosts + MSellerClosingCost.var1 + MSellerClosingCost.var2 + MSellerClosingCost.var9 + MSellerClosingCost.var10 + MSellerClosingCost.var11 + MSellerClosingCost.var12 + MSellerClosingCost.var13 + MSellerClosingCost.var14;

        double totalPrepaid = MSellerClosingCost.proRatedTaxes + MSellerClosingCost.proRagedMortgateInterest;

        double totalEscrowAndTitle = MSellerClosingCost.homeOwnerPolicy + MSellerClosingCost.escrowFee + MSellerClosingCost.notaryFee + MSellerClosingCost.subEscrowFee + MSellerClosingCost.eRecordTitle + MSellerClosingCost.releaseTrackingFee + MSellerClosingCost.saleTaxonTitleFee + MSellerClosingCost.salesTaxonSettlementCosts + MSellerClosingCost.var3 + MSellerClosingCost.var4 + MSellerClosingCost.var5 + MSellerClosingCost.var6 + MSellerClosingCost.var7 + MSellerClosingCost.var8;

        double totalGovernment = MSellerClosingCost.cityTaxes + MSellerClosingCost.countyTaxes + MSellerClosingCost.m593Form + MSellerClosingCost.transferTax + MSellerClosingCost.countyRecordingFee + MSellerClosingCost.waTieredTax + MSellerClosingCost.var15 + MSellerClosingCost.var16 + MSellerClosingCost.var17 + MSellerClosingCost.var18;

        String pdfUrl = GV.getSellePdfUrl();

        // Sets the breakdown mode to 0 and passes the state before opening the screen; the totals
        // it shows come from the statics written above.
        if (type.equalsIgnoreCase("closing")) {
            Intent intAddress = new Intent(this, SellerClosingActivity.class);
            MSellerClosingCost.type = 0;
            intAddress.putExtra("state", mState);
            startActivity(intAddress);
        }

        if (type.equalsIgnoreCase("share")) {
            // calseller is reassigned above, so it cannot be captured by the anonymous request;
            // this final copy can.
            double finalNet = calseller;
            StringRequest request = new StringRequest(Request.Method.POST, pdfUrl, response -> {
                try {
                    JSONObject obj = new JSONObject(response);
                    pdfurl = obj.getString("data");
                    MSeller.pdfUrl = pdfurl;
                    Log.e("response----", pdfurl);

                    // Short delay before dismissing the progress dialog
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        loadingProgress.dismiss();
                        //Handle the result
                        Intent report = new Intent(this, ReportActivity.class);
                        report.putExtra("pdfurl", pdfurl);
                        startActivity(report);
                    }, 2000);
                } catch (JSONException e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingProgress.dismiss();
                            Toast.makeText(SellerActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                        }
                    }, 2000);
                }
            }, error -> {
                Log.e("error----", String.valueOf(error));
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    loadingProgress.dismiss();
                    Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
                }, 2000);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // The breakdown is sent in groups (other, lender, escrow, government) with
                    // their totals, then every var value, all read from MSellerClosingCost when
                    // Volley builds the body. Municipality tax is always sent as 0.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("prefix", GV.AppPrefix);
                    params.put("ID", GV.userId);
                    params.put("address", MSeller.address);
                    params.put("sales_price", String.valueOf(MSeller.salePrice));
                    params.put("LoanType", loan_spinner.getSelectedItem().toString());
                    params.put("current_loan_balance", String.valueOf(MSeller.loanBalance));
                    params.put("City", mCity);
                    params.put("County", mCounty);
                    params.put("State", mState);
                    params.put("prorated_tax", String.valueOf(MSellerClosingCost.proRatedTaxes));
                    params.put("prorated_interest", String.valueOf(MSellerClosingCost.proRagedMortgateInterest));
                    params.put("closing_costs", String.valueOf(totalClosingCosts));
                    params.put("net_at_close", String.valueOf(finalNet));
                    params.put("total_closing_costs", String.valueOf(totalClosingCosts));
                    //other
                    params.put("other_listing_broker_commission", String.valueOf(MSellerClosingCost.listingBrokerFee));
                    params.put("other_selling_broker_commision", String.valueOf(MSellerClosingCost.buyerBrokerFee));
                    params.put("other_water_sewer", String.valueOf(MSellerClosingCost.waterSewer));
                    params.put("other_home_warranty", String.valueOf(MSellerClosingCost.homeWarranty));
                    params.put("other_nhd_disclosure_report", String.valueOf(MSellerClosingCost.nhd));
                    params.put("other_flood_certification", String.valueOf(MSellerClosingCost.floodCertification));
                    params.put("other_termite_inspection", String.valueOf(MSellerClosingCost.termiteInspection));
                    params.put("other_repairs", String.valueOf(MSellerClosingCost.repairs));
                    params.put("other_hoa_prorated", String.valueOf(MSellerClosingCost.hoaProRated));
                    params.put("other_hoa_transfer_and_doc_fee", String.valueOf(MSellerClosingCost.hoaTrasferAndDocFee));
                    params.put("other_misc", String.valueOf(MSellerClosingCost.misc));
                    params.put("other_sellerPaidClosingCosts", String.valueOf(MSellerClosingCost.sellerPaidClosingCosts));
                    params.put("other_total_other", String.valueOf(totalOther));
                    //lender
                    params.put("lender_pro_rated_taxes", String.valueOf(MSellerClosingCost.proRatedTaxes));
                    params.put("lender_pro_rated_mortgage_interest", String.valueOf(MSellerClosingCost.proRagedMortgateInterest));
                    params.put("lender_total_prepaid", String.valueOf(totalPrepaid));

                    //escrow
                    params.put("escrow_home_owners_policy", String.valueOf(MSellerClosingCost.homeOwnerPolicy));
                    params.put("escrow_title", String.valueOf(MSellerClosingCost.escrowTitle));
                    params.put("escrow_escrow_wfg", String.valueOf(MSellerClosingCost.escrowFee));
                    params.put("escrow_sales_tax", String.valueOf(MSellerClosingCost.saleTaxonTitleFee));
                    params.put("escrow_notary_fee", String.valueOf(MSellerClosingCost.notaryFee));
                    params.put("escrow_sub_escrow_fee", String.valueOf(MSellerClosingCost.subEscrowFee));
                    params.put("escrow_e_record", String.valueOf(MSellerClosingCost.eRecordTitle));
                    params.put("escrow_release_tracking_fee", String.valueOf(MSellerClosingCost.releaseTrackingFee));
                    params.put("escrow_sales_tax_settlement", String.valueOf(MSellerClosingCost.salesTaxonSettlementCosts));
                    params.put("escrow_total_escrow_and_title", String.valueOf(totalEscrowAndTitle));

                    //government costs
                    params.put("government_city_taxes", String.valueOf(MSellerClosingCost.cityTaxes));
                    params.put("government_county_taxes", String.valueOf(MSellerClosingCost.countyTaxes));
                    params.put("government_state_taxes", String.valueOf(MSellerClosingCost.transferTax));
                    params.put("government_wa_state_taxes", String.valueOf(MSellerClosingCost.waTieredTax));
                    params.put("government_593_form", String.valueOf(MSellerClosingCost.m593Form));
                    params.put("government_municipality_tax", String.valueOf(0));
                    params.put("government_total_government_costs", String.valueOf(totalGovernment));

                    params.put("var1", String.valueOf(MSellerClosingCost.var1));
                    params.put("var2", String.valueOf(MSellerClosingCost.var2));
                    params.put("var3", String.valueOf(MSellerClosingCost.var3));
                    params.put("var4", String.valueOf(MSellerClosingCost.var4));
                    params.put("var5", String.valueOf(MSellerClosingCost.var5));
                    params.put("var6", String.valueOf(MSellerClosingCost.var6));
                    params.put("var7", String.valueOf(MSellerClosingCost.var7));
                    params.put("var8", String.valueOf(MSellerClosingCost.var8));
                    params.put("var9", String.valueOf(MSellerClosingCost.var9));
                    params.put("var10", String.valueOf(MSellerClosingCost.var10));
                    params.put("var11", String.valueOf(MSellerClosingCost.var11));
                    params.put("var12", String.valueOf(MSellerClosingCost.var12));
                    params.put("var13", String.valueOf(MSellerClosingCost.var13));
                    params.put("var14", String.valueOf(MSellerClosingCost.var14));
                    params.put("var15", String.valueOf(MSellerClosingCost.var15));
                    params.put("var16", String.valueOf(MSellerClosingCost.var16));
                    params.put("var17", String.valueOf(MSellerClosingCost.var17));
                    params.put("var18", String.valueOf(MSellerClosingCost.var18));

                    return params;
                }
            };
            // The dialog is shown before the request is queued, and every response path dismisses
            // it after its delay.
            loadingProgress.setMessage("Getting Report...");
            loadingProgress.show();
            getSellerRequestQueue().add(request);
        }

    }

    /**
     * Prorates half of the yearly tax over the half-year holding the closing date. Jan–Jun is a
     * credit back to the date; Jul–Dec is a charge, because the flag settings reduce to one case
     * per half. An empty date gives 0.
     */
    private double getProRatedTaxesCA() {
        if (MSeller.closingDate.length() == 0) return 0;

        // Yearly tax from the stored percent, e.g. 500,000 at 1.2% gives 6,000, so each half-year
        // is 3,000.
        double yearlyTax = (MSeller.salePrice * MSeller.propertyTaxes / 100);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        Calendar calendar = Calendar.getInstance();
        Date firstDate = null, secondDate = null, senPayDate = null;
        boolean firstPay = false, firstPayBefore10APM = false, senPayBefore10APM = false;
        try {
            senPayDate = format.parse(MSeller.closingDate);
            calendar.setTime(senPayDate);
            String year = checkDigit(calendar.get(calendar.YEAR));
            // getMonth is zero-based, so +1 gives 1–12. In practice, firstPayBefore10APM ends up
            // true for July–December, and senPayBefore10APM is false only for January–June.
            firstPay = senPayDate.getMonth() + 1 < 7 ? true : false;
            firstPayBefore10APM = senPayDate.getMonth() + 1 > 1 && !firstPay ? true : false;
            senPayBefore10APM = senPayDate.getMonth() + 1 < 12 && firstPay && !firstPayBefore10APM ? false : true;
            firstDate = format.parse(senPayDate.getMonth() + 1 < 7 ? "01/01/" + year : "07/01/" + year);
            secondDate = format.parse(senPayDate.getMonth() + 1 < 7 ? "06/30/" + year : "12/31/" + year);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Day counts are millisecond differences rounded to whole days.
        int daysToTheEndFristPay = (int) GF.wholeDays(secondDate.getTime() - firstDate.getTime());
        int daysFromStartToFirstPay = (int) GF.wholeDays(senPayDate.getTime() - firstDate.getTime());
        double sumTaxesFirstPayPerDay = (yearlyTax / 2) / daysToTheEndFristPay;
        int daysToTheEndSecondPay = (int) GF.wholeDays(secondDate.getTime() - senPayDate.getTime());

        double firstPay_FirstCell = 0, secondPay_SecondCell = 0, firstPay_SecondCell = 0, secondPay_FirstCell = 0;
        // Example: 04/15 in a non-leap year spans 180 days from 01/01 to 06/30, so 3,000/180 =
        // 16.667 a day, and 104 days elapsed give -1,733.33. A 10/15 closing gives +106 *
        // 3,000/183 = 1,737.70.
        if (firstPay && !senPayBefore10APM) firstPay_FirstCell = -daysFromStartToFirstPay * sumTaxesFirstPayPerDay;
        if (firstPay && senPayBefore10APM) secondPay_FirstCell = -daysToTheEndSecondPay * sumTaxesFirstPayPerDay;
        if (!firstPay && !firstPayBefore10APM) firstPay_SecondCell = -daysFromStartToFirstPay * sumTaxesFirstPayPerDay;
        if (!firstPay && firstPayBefore10APM) secondPay_SecondCell = daysFromStartToFirstPay * sumTaxesFirstPayPerDay;

        return firstPay_FirstCell - secondPay_FirstCell + firstPay_SecondCell + secondPay_SecondCell;
    }

    /**
     * Same half-year setup as the CA method with different cut-offs. Jan–Feb is a credit for days
     * since 01/01, Mar–Jun a charge for those days, Jul–Oct a credit for days since 07/01, and
     * Nov–Dec a charge for the days left to 12/31.
     */
    private double getProRatedTaxesAZ() {
        if (MSeller.closingDate.length() == 0) return 0;

        double yearlyTax = (MSeller.salePrice * MSeller.propertyTaxes / 100);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        Calendar calendar = Calendar.getInstance();
        Date firstDate = null, secondDate = null, senPayDate = null;
        boolean firstPay = false, firstPayBefore10APM = false, senPayBefore10APM = false;
        try {
            senPayDate = format.parse(MSeller.closingDate);
            calendar.setTime(senPayDate);
            String year = checkDigit(calendar.get(calendar.YEAR));
            firstPay = senPayDate.getMonth() + 1 < 7 ? true : false;
            firstPayBefore10APM = senPayDate.getMonth() + 1 > 10 && !firstPay ? true : false;
            senPayBefore10APM = senPayDate.getMonth() + 1 < 3 && firstPay && !firstPayBefore10APM ? false : true;
            firstDate = format.parse(senPayDate.getMonth() + 1 < 7 ? "01/01/" + year : "07/01/" + year);
            secondDate = format.parse(senPayDate.getMonth() + 1 < 7 ? "06/30/" + year : "12/31/" + year);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int daysToTheEndFristPay = (int) GF.wholeDays(secondDate.getTime() - firstDate.getTime());
        int daysFromStartToFirstPay = (int) GF.wholeDays(senPayDate.getTime() - firstDate.getTime());
        double sumTaxesFirstPayPerDay = (yearlyTax / 2) / daysToTheEndFristPay;
        int daysToTheEndSecondPay = (int) GF.wholeDays(secondDate.getTime() - senPayDate.getTime());

        double firstPay_FirstCell = 0, secondPay_SecondCell = 0, firstPay_SecondCell = 0, secondPay_FirstCell = 0;
        // Example with 3,000 per half-year over 180 days: 02/15 gives -45 * 16.667 = -750, and
        // 04/15 gives +104 * 16.667 = 1,733.33.
        if (firstPay && !senPayBefore10APM) firstPay_FirstCell = -daysFromStartToFirstPay * sumTaxesFirstPayPerDay;
        if (firstPay && senPayBefore10APM) secondPay_FirstCell = daysFromStartToFirstPay * sumTaxesFirstPayPerDay;
        if (!firstPay && !firstPayBefore10APM) firstPay_SecondCell = -daysFromStartToFirstPay * sumTaxesFirstPayPerDay;
        if (!firstPay && firstPayBefore10APM) secondPay_SecondCell = daysToTheEndSecondPay * sumTaxesFirstPayPerDay;

        return (firstPay_FirstCell + secondPay_FirstCell + firstPay_SecondCell + secondPay_SecondCell);
    }

    private double getProRatedTaxesTX() {
        double proRatedTaxes;
        if (MSeller.closingDate.length() == 0) return 0;

        // Prorates the full yearly tax at 1/365 per day from 01/01 of the closing year. Both
        // branches of the date choice produce 01/01.
        double yearlyTax = (MSeller.salePrice * MSeller.propertyTaxes / 100);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        Calendar calendar = Calendar.getInstance();
        Date closingDate = null, firstDate = null;
        try {
            closingDate = format.parse(MSeller.closingDate);
            calendar.setTime(closingDate);
            String year = checkDigit(calendar.get(calendar.YEAR));
            firstDate = format.parse(closingDate.getMonth() + 1 < 2 ? "01/01/" + year : "01/01/" + year);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a January closing is negated, e.g. 6,000 yearly on 01/15 gives -14*6000/365 =
        // -230.14, while 03/15 gives +73*6000/365 = 1,200.
        boolean firstPay = closingDate.getMonth() + 1 < 2 ? true : false;
        double sign = firstPay ? 1 : 2;
        double sumYearlyTaxPerDay = yearlyTax / 365;
        int daysFromStartToFirstPay = (int) GF.wholeDays(closingDate.getTime() - firstDate.getTime());

        proRatedTaxes = daysFromStartToFirstPay * sumYearlyTaxPerDay;
        if (sign == 1 && firstPay) proRatedTaxes = -proRatedTaxes;
        return proRatedTaxes;
    }


    /**
     * Default proration at yearly tax / 365 per day. After the final negation, Jan–Mar and Jul–Oct
     * give a credit for the days since the half-year start, and Apr–Jun and Nov–Dec give a charge
     * for the days left to the half-year end plus one.
     */
    private double getProRatedTaxes() {
        if (MSeller.closingDate.length() == 0) return 0;
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        Calendar calendar = Calendar.getInstance();
        Date closingDate = null, firstDate = null, secondDate = null;
        boolean firstPay = false, firstPayBefore10APM = false, senPayBeforeDecemberOrApril = false;
        try {
            closingDate = format.parse(MSeller.closingDate);
            calendar.setTime(closingDate);

            String year = checkDigit(calendar.get(calendar.YEAR));
            // With 1–12 months, firstPay covers Jan–Jun, firstPayBefore10APM covers Nov–Dec, and
            // senPayBeforeDecemberOrApril is false only for Jan–Mar. Exactly one of the four terms
            // below is nonzero.
            firstPay = closingDate.getMonth() + 1 < 7 ? true : false;
            firstPayBefore10APM = closingDate.getMonth() + 1 > 10 && !firstPay ? true : false;
            senPayBeforeDecemberOrApril = closingDate.getMonth() + 1 >= 4 || !firstPay || firstPayBefore10APM;
            firstDate = format.parse(closingDate.getMonth() + 1 < 7 ? "01/01/" + year : "07/01/" + year);
            secondDate = format.parse(closingDate.getMonth() + 1 < 7 ? "06/30/" + year : "12/31/" + year);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int daysFromStartToFirstPay = (int) GF.wholeDays(closingDate.getTime() - firstDate.getTime());
        double yearlyTax = (MSeller.salePrice * MSeller.propertyTaxes / 100);
        double sumYearlyTaxPerDay = yearlyTax / 365;

        int daysToTheEndSecondPay = (int) GF.wholeDays(secondDate.getTime() - closingDate.getTime());

        // Examples with 6,000 yearly: 02/10 is 40 days after 01/01 and gives -40*6000/365 =
        // -657.53. 05/15 has 46 days to 06/30 and gives +47*6000/365 = 772.60.
        return -((firstPay && !senPayBeforeDecemberOrApril ? daysFromStartToFirstPay * sumYearlyTaxPerDay : 0)
                + (senPayBeforeDecemberOrApril && firstPay ? -(daysToTheEndSecondPay + 1) * sumYearlyTaxPerDay : 0)
                + (!firstPay && !firstPayBefore10APM ? daysFromStartToFirstPay * sumYearlyTaxPerDay : 0)
                + (firstPayBefore10APM && !firstPay ? -(daysToTheEndSecondPay + 1) * sumYearlyTaxPerDay : 0));
    }

    /**
     * Interest owed from the closing date to the month's last day, using one month's interest on
     * the current balance spread over a 30-day month. An empty date gives 0.
     */
    private double getProratedInterest() {
        double proRatedInterest;

        if (MSeller.closingDate.length() == 0) return 0;

        int numberOfTimes = 360;//360=12*30

        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(MSeller.closingDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String year = checkDigit(calendar.get(calendar.YEAR));
        String month = checkDigit(calendar.get(calendar.MONTH) + 1);
        int maximumMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Builds the last day of the closing month from getActualMaximum, so February and leap
        // years get their real length. A closing on the last day yields 0 days.
        String strDate = month + "/" + String.valueOf(maximumMonth) + "/" + year;

        int prorationAmount = 0;

        try {
            Date lastDeyInTheMonth = format.parse(strDate);
            Date selectedDate = format.parse(MSeller.closingDate);
            prorationAmount = (int) GF.wholeDays(lastDeyInTheMonth.getTime() - selectedDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        double rate = ((MSeller.currentInterestRate / 100) / 12); // Interest rate for the loan
        double nPer = 1; // Payment period
        double nPer0 = numberOfTimes; // Number of Total Payments
        double pv = MSeller.loanBalance; // Loan amount
        double fv = 0; // Future Value
        double type = 0; // Payment type

        // Uses a 360-payment schedule and period 1, so the result is the first month's interest
        // for the balance. For example, 300,000 at 6% has rate 0.005 and interest 1,500 in the
        // spreadsheet IPMT sense. The sign flip makes it positive.
        double interestPerMonth = ExcelFuncs.ipmt(rate, nPer, nPer0, pv, fv, type) * -1;
        if (Double.isNaN(interestPerMonth)) interestPerMonth = 0;
        // A NaN from ipmt counts as zero. Example: 1,500 a month and 15 days left in April give
        // 1,500*15/30 = 750.
        proRatedInterest = ((interestPerMonth) * prorationAmount) / 30;

        return proRatedInterest;
    }

    /**
     * Pads single-digit values to two characters, e.g. 7 becomes "07", so the built date strings
     * match the MM/dd/yyyy pattern.
     */
    public String checkDigit(int number) {
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    /**
     * Sums the escrow/title, other and government cost groups from MSellerClosingCost. Along the
     * way it sets the prorated HOA and repairs that feed the other group. An empty closing date
     * gives 0 and leaves those two fields unchanged.
     */
    private double getTotalCosts() {
        if (MSeller.closingDate.length() == 0) {
            return 0;
        }
        double hoaProRated = 0;
        double totalEscrowTitleCosts = MSellerClosingCost.homeOwnerPolicy + MSellerClosingCost.escrowFee + MSellerClosingCost.notaryFee + MSellerClosingCost.subEscrowFee + MSellerClosingCost.eRecordTitle + MSellerClosingCost.releaseTrackingFee + MSellerClosingCost.saleTaxonTitleFee + MSellerClosingCost.salesTaxonSettlementCosts + MSellerClosingCost.var3 + MSellerClosingCost.var4 + MSellerClosingCost.var5 + MSellerClosingCost.var6 + MSellerClosingCost.var7 + MSellerClosingCost.var8;

        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");

        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(MSeller.closingDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String day = checkDigit(calendar.get(Calendar.DAY_OF_MONTH));
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // HOA proration is zero on the first or last day of the month; otherwise it is
        // day/monthLength of the amount, e.g. the 15th of a 30-day month with HOA 300 gives 150.
        if (maxDay == Integer.parseInt(day) || Integer.parseInt(day) == 1) {
            hoaProRated = 0;
        } else {
            hoaProRated = (Integer.parseInt(day) * MSeller.hoa) / maxDay;
        }

        // Routine 8 replaces that with an annual rate, taking Monthly (position 0) times 12. It
        // spreads this per day over the days from 12/31 to closing, a count that is zero or
        // negative. For example, 300 monthly and 04/15 give 3600/365 * -260 = -2,564.38.
        if (GV.calcroutine_id == 8) {
            if (spinnerHoa.getSelectedItemPosition() == 0) {
                hoaProRated = MSeller.hoa * 12;
            } else {
                hoaProRated = MSeller.hoa;
            }
            // A parse failure here is silently skipped and leaves the annual figure in place.
            try {
                Date closingDate = format.parse(MSeller.closingDate);
                Date lastDec = format.parse("12/31/" + checkDigit(calendar.get(calendar.YEAR)));
                int dayCount = (int) GF.wholeDays(closingDate.getTime() - lastDec.getTime());
                hoaProRated = hoaProRated / 365 * dayCount;
            } catch (Exception e) {
            }

        }
        MSellerClosingCost.hoaProRated = hoaProRated;

        // Repairs are copied in so the other-costs group and the report read the same value
        // MSeller holds.
        MSellerClosingCost.repairs = MSeller.repairs;

        double totalOther = MSellerClosingCost.listingBrokerFee + MSellerClosingCost.buyerBrokerFee + MSellerClosingCost.homeWarranty + MSellerClosingCost.nhd +
                MSellerClosingCost.floodCertification + MSellerClosingCost.termiteInspection + MSellerClosingCost.repairs + MSellerClosingCost.hoaProRated +
                MSellerClosingCost.hoaTrasferAndDocFee + MSellerClosingCost.misc +
                MSellerClosingCost.sellerPaidClosingCosts + MSellerClosingCost.waterSewer + MSellerClosingCost.var1 + MSellerClosingCost.var2 + MSellerClosingCost.var9 + MSellerClosingCost.var10 + MSellerClosingCost.var11 + MSellerClosingCost.var12 + MSellerClosingCost.var13 + MSellerClosingCost.var14;

        double totalGovermentCosts = MSellerClosingCost.cityTaxes + MSellerClosingCost.countyTaxes + MSellerClosingCost.transferTax + MSellerClosingCost.countyRecordingFee + MSellerClosingCost.m593Form + MSellerClosingCost.waTieredTax + MSellerClosingCost.var15 + MSellerClosingCost.var16 + MSellerClosingCost.var17 + MSellerClosingCost.var18;
        return totalEscrowTitleCosts + totalOther + totalGovermentCosts;
    }


    /**
     * Copies the fields, then asks the server for costs only when a sale price and a city are
     * known, because both are request inputs. Otherwise it returns without a request or a dialog.
     */
    private void getClosingCosts() {
        loadObject();
        if (MSeller.salePrice == 0) return;
        if (TextUtils.isEmpty(mCity)) return;
        apiCallForClosingCosts();
    }

    /**
     * Each of var1 and var2 in constants.variables has its label and field shown only when active
     * is 1. Its title labels the field, and its value is stored in MSeller and displayed. A
     * missing key path raises JSONException, which is rethrown unchecked.
     */
    void loadVars(JSONObject data) {
        try {
            JSONObject var1 = data.getJSONObject("constants").getJSONObject("variables").getJSONObject("var1");
            findViewById(R.id.txtVar1).setVisibility(var1.optInt("active") == 1 ? View.VISIBLE : View.GONE);
            EVar1.setVisibility(var1.optInt("active") == 1 ? View.VISIBLE : View.GONE);
            ((TextView) findViewById(R.id.txtVar1)).setText(var1.optString("title"));
            // optDouble returns NaN when "value" is absent, and that NaN reaches MSeller.var1.
            MSeller.var1 = var1.optDouble("value");
            EVar1.setText(GF.getCurrencyString(MSeller.var1));

            JSONObject var2 = data.getJSONObject("constants").getJSONObject("variables").getJSONObject("var2");
            findViewById(R.id.txtVar2).setVisibility(var2.optInt("active") == 1 ? View.VISIBLE : View.GONE);
            EVar2.setVisibility(var2.optInt("active") == 1 ? View.VISIBLE : View.GONE);
            ((TextView) findViewById(R.id.txtVar2)).setText(var2.optString("title"));
            MSeller.var2 = var2.optDouble("value");
            EVar2.setText(GF.getCurrencyString(MSeller.var2));

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Posts the location, price, loan type and loan balance, and fills MSellerClosingCost and the
     * tax fields from the reply. The dialog is dismissed after success, after a JSON error, and
     * after a network error.
     */
    void apiCallForClosingCosts() {
        loadingProgress.setMessage("Doing Some Math...");
        if (!loadingProgress.isShowing()) loadingProgress.show();
        StringRequest request = new StringRequest(Request.Method.POST, GV.sellerClosingCostsUrl, response -> {
            try {
                JSONObject obj = new JSONObject(response);
                Log.e("seller", obj.toString());
                // When status is not "true", nothing is updated and the dialog simply closes.
                if (obj.getString("status").equals("true")) {
                    // The server's title fee becomes the owner's-policy cost and its escrow fee
                    // the escrow cost. init then reads the remaining constants.
                    MSellerClosingCost.homeOwnerPolicy = obj.getJSONObject("data").getDouble("titleFee");
                    MSellerClosingCost.escrowFee = obj.getJSONObject("data").getDouble("escrowFee");
                    MSellerClosingCost.init(obj.getJSONObject("data").getJSONObject("constants"));

                    double propertyTaxes = obj.getJSONObject("data").getDouble("taxPercent");
                    // Store this before building the tax text below, because it decides whether a
                    // "$" value is annual or monthly here and in loadObject.
                    mPropertyTaxStr = obj.getJSONObject("data").getJSONObject("constants").getString("property_taxes");
                    if (spinnerTaxes.getSelectedItemPosition() == 0) {
                        txtPropertyTaxes.setText("Property Taxes %");
                        EPropertyTaxes.setText(String.valueOf(GF.round(propertyTaxes, 3)));
                    } else {
                        if (mPropertyTaxStr.equalsIgnoreCase("Annual")) {
                            txtPropertyTaxes.setText("Property Taxes (Annual)");
                            // Shows the server tax percent as dollars, e.g. 1.2 on 500,000 gives
                            // $6000 annually or $500 monthly.
                            EPropertyTaxes.setText("$" + Math.round(propertyTaxes * MSeller.salePrice / 100));
                        } else {
                            txtPropertyTaxes.setText("Property Taxes (monthly)");
                            EPropertyTaxes.setText("$" + Math.round(propertyTaxes * MSeller.salePrice / 100 / 12));
                        }
                    }

                    // Only these routine ids take a state tax from the reply. Ids 9–13 take city
                    // and county taxes, and id 17 takes only the county tax. Other ids keep the
                    // earlier MSeller values.
                    if (GV.calcroutine_id == 1 || GV.calcroutine_id == 2 || GV.calcroutine_id == 3) {
                        MSellerClosingCost.waTieredTax = obj.getJSONObject("data").getDouble("stateTax");
                    }
                    if (GV.calcroutine_id == 9 || GV.calcroutine_id == 10 || GV.calcroutine_id == 11 || GV.calcroutine_id == 12 || GV.calcroutine_id == 13) {
                        MSeller.cityTransferTax = obj.getJSONObject("data").getDouble("localTax");
                        MSeller.county_transfer_tax = obj.getJSONObject("data").getDouble("grandTax");
                    }

                    if (GV.calcroutine_id == 17) {
                        MSeller.county_transfer_tax = obj.getJSONObject("data").getDouble("grandTax");
                    }
                    // The split boxes halve the full server amounts before display, matching the
                    // doubling in loadObject.
                    MSellerClosingCost.cityTaxes = chkCityTaxesSplit.isChecked() ? MSeller.cityTransferTax / 2 : MSeller.cityTransferTax;
                    MSellerClosingCost.countyTaxes = chkCountyTaxesSplit.isChecked() ? MSeller.county_transfer_tax / 2 : MSeller.county_transfer_tax;

                    ECityTransferTax.setText(GF.getCurrencyString(MSellerClosingCost.cityTaxes));
                    ECountyTax.setText(GF.getCurrencyString(MSellerClosingCost.countyTaxes));
                    // Runs last inside the success branch, so the var fields reflect this reply.
                    loadVars(obj.getJSONObject("data"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
            }
            loadingProgress.dismiss();
        }, volleyError -> {
            Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
            loadingProgress.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", GV.userId);
                params.put("APIKey", "");
                params.put("CompanyCode", "");
                // mZipCode is set in onActivityResult only for the full-address row, so it stays
                // empty until an address is picked that way.
                params.put("Zipcode", mZipCode);
                params.put("SalesPrice", String.valueOf(MSeller.salePrice));
                params.put("LoanType", loan_spinner.getSelectedItem().toString());
                params.put("LoanAmount", String.valueOf(MSeller.loanBalance));
                params.put("City", mCity);
                params.put("County", mCounty);
                params.put("State", mState);
                Log.e("seller", params.toString());
                return params;
            }
        };
        getSellerRequestQueue().add(request);
    }


    /**
     * Both optional rows are reset first, so switching away from a special loan type restores the
     * default layout. The match is on the exact label text from the loan array.
     */
    private void adjustLayout() {
        vinterestRate.setVisibility(View.VISIBLE);
        vbuyerDownPayment.setVisibility(View.GONE);
        String strLoanType = loan_spinner.getSelectedItem().toString();

        switch (strLoanType) {
            case "Owner Finance":
                vbuyerDownPayment.setVisibility(View.VISIBLE);
                break;
            case "Conv 2nd":
                vinterestRate.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Does nothing when no view has focus, since there is then no window token to hide the
     * keyboard from.
     */
    public void dismissKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
    }

    /**
     * Requests a current conventional rate for the rounded sale price and loan balance, then
     * writes it to MSeller and the field. A parse or network failure falls back to 5.25. It runs
     * only when the sale price is positive.
     */
    private void loadInterest() {
        loadObject();

        if (MSeller.salePrice > 0) {
            loadingProgress.setMessage("Getting Interest Rate ...");
            if (!loadingProgress.isShowing()) loadingProgress.show();
            String combination = "https://mortgageapi.zillow.com/getCurrentRates?partnerId=YOUR_PARTNER_ID&queries.1.propertyBucket.propertyValue=" + Math.round(MSeller.salePrice) + "&queries.1.loanType=Conventional&queries.1.propertyBucket.loanAmount=" + Math.round(MSeller.loanBalance);
            Log.e("get instance ===", combination);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, combination, null, response -> {
                try {
                    // Reads rates."1".rate from the reply. The zero and nonzero branches both
                    // store the value and show it rounded to 3 places.
                    float rate = Float.parseFloat(response.getJSONObject("rates").getJSONObject("1").getString("rate"));
                    if (rate == 0) {
                        MSeller.currentInterestRate = 0;
                        EInterestRate.setText(String.valueOf(GF.round(MSeller.currentInterestRate, 3)));
                    } else {
                        MSeller.currentInterestRate = rate;
                        EInterestRate.setText(String.valueOf(GF.round(MSeller.currentInterestRate, 3)));
                    }
                    loadingProgress.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    MSeller.currentInterestRate = 5.25;
                    EInterestRate.setText("5.25");
                    loadingProgress.dismiss();
                }

            }, volleyError -> {
                MSeller.currentInterestRate = 5.25;
                EInterestRate.setText("5.25");
                loadingProgress.dismiss();
            });

            getSellerRequestQueue().add(jsonObjectRequest);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful AddressActivity result is handled. Cancelling leaves the location and
        // costs unchanged.
        if (requestCode == LAUNCH_ADDRESS_ACTIVITY &&
                resultCode == RESULT_OK) {
            String address = data.getStringExtra("address");
            // The street address changes only for the address button (type 0); the city-only row
            // keeps the current address.
            if (selectedAddressType == 0) {
                MSeller.address = address;
                addresssBtn.setText(address);
                mZipCode = data.getStringExtra("address");
            }
            // State, county and city are always replaced, misc is reset to zero, and costs are
            // refetched, because the closing-cost constants depend on the location.
            mState = data.getStringExtra("state");
            mCounty = data.getStringExtra("county");
            mCity = data.getStringExtra("city");
            txtCity.setText(mCity);
            EMisc.setText(GF.getCurrencyString(0.0));
            MSellerClosingCost.state = mState;
            getClosingCosts();
        }
    }
}
