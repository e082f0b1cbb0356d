/*
 * Works out a home seller's estimated net proceeds for one sale and shows them as chart labels and
 * a pie chart. Form fields are read into the static MMultiSeller fields, while the server's
 * closing-cost figures land in the static MSellerClosingCost fields. calculate prorates property
 * tax by the GV.calcroutine_id routine and mortgage interest to month end, then subtracts those,
 * the loan balance and the closing costs from the sale price. Edits to price, loan balance, loan
 * type or city call getClosingCosts to refresh the server figures. The calculate, share,
 * closing-cost and save buttons each call loadObject first, because every formula reads the static
 * fields rather than the views. The result can be saved, broken down on a closing-cost screen, or
 * sent off to build a PDF report.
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
import com.ixvonia.renetsheets.common.MMultiSeller;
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
 * Seller calculator screen. The drawer is given this activity as its item listener in initUI, so
 * the base class must provide that listener.
 */
public class MultiSellerActivity extends BaseActivity {

    TextView salePriceBtn, loanPriceBtn, closingcostBtn, addresssBtn, txtCountyTax, txtCity, txtPropertyTaxes;
    TextView txtChartSellersNet, txtChartSalesPrice, txtChartCurrentLoanBalance, txtChartProratedInterest, txtChartProratedTax, txtChartClosingCosts;
    Button calculator;
    PieChart sellerchart;
    ImageView shareBtn, menu, saveBtn;
    LinearLayout bottombuyer, bottomhome, bottomprofile, bottomcalculator, backbtn, vinterestRate, vbuyerDownPayment, vlb, vcalculator;
    Spinner loan_spinner, spinnerTaxes;
    EditText ESalePrice, ELoanBalance, EInterestRate, EListingAgentFee, ESellingAgentFee, ERepairs, EMisc, EPropertyTaxes, EBuyerDownPayment
            , ECountyTax, ECityTransferTax, EHoa, ETitleEscrow, EClosingDate;
    /**
     * Shared by the date picker and the default-date logic in loadData and calculate, so the
     * picker opens on whichever date was last chosen or defaulted.
     */
    final Calendar myCalendar = Calendar.getInstance();
    NavigationView navigationView;
    DrawerLayout drawer;
    ScrollView scrollView;
    /**
     * Location sent with the closing-cost and report requests until the city picker in
     * onActivityResult replaces them; mState also selects the state-specific branches in the cost
     * formulas.
     */
    String mCity = "Los Angeles", mCounty = "Los Angeles", mState = "California", mZipCode = "90001";
    private ProgressDialog loadingProgress;
    private RequestQueue requestQueue;
    String pdfurl = "";
    /**
     * Request code for both address pickers; selectedAddressType tells them apart when the result
     * comes back.
     */
    int LAUNCH_ADDRESS_ACTIVITY = 1001;
    /**
     * 0 means the property address was requested and 1 means the city/county/state;
     * onActivityResult branches on it.
     */
    int selectedAddressType = 0;
    /**
     * Set by a real touch on the loan spinner so that selections made in code, such as
     * setSelection in loadData, do not trigger a closing-cost refresh.
     */
    boolean isSpinnerTouched = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller);
        Objects.requireNonNull(getSupportActionBar()).hide();

        // When a "seller_calc" broadcast arrives, the chart is redrawn with the "calculator"
        // action, which shows the results but starts no other screen or request.
        GF.registerBroadCast(this, new String[]{ "seller_calc" }, new BroadCastReceiverListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sellerchart.clearChart();
                calculate( "calculator" );
            }
        });

        // Order matters: views must be bound before listeners attach. The spinner adapters must be
        // set before loadData, because adjustLayout reads loan_spinner.getSelectedItem(), which
        // needs an adapter.
        initUI();
        setClickListeners();
        addTextChangedListener();
        setSpinners();
        loadData();
    }

    void initUI() {
        addresssBtn = findViewById(R.id.seller_address_btn);
        txtCity = findViewById(R.id.txtCity);
        EClosingDate = findViewById(R.id.seller_closing_date);
        loan_spinner = (Spinner) findViewById(R.id.seller_loan);
        closingcostBtn = findViewById(R.id.seller_closing_costs);
        shareBtn = findViewById(R.id.buyer_share_btn);
        bottombuyer = (LinearLayout) findViewById(R.id.seller_bottom_buyer);
        bottomhome = (LinearLayout) findViewById(R.id.seller_bottom_home);
        bottomcalculator = (LinearLayout) findViewById(R.id.seller_bottom_calculator);
        bottomprofile = (LinearLayout) findViewById(R.id.seller_bottom_profile);
        calculator = findViewById(R.id.seller_calculate);
        sellerchart = (PieChart) findViewById(R.id.sellerchart);
        backbtn = (LinearLayout) findViewById(R.id.lytBack);
        ESalePrice = (EditText) findViewById(R.id.seller_saleprice);
        ELoanBalance = (EditText) findViewById(R.id.seller_loanbalance);
        EInterestRate = (EditText) findViewById(R.id.selloer_currentinterest);
        EListingAgentFee = (EditText) findViewById(R.id.selloer_listingagent);
        ESellingAgentFee = (EditText) findViewById(R.id.selloer_sellingagent);
        ERepairs = (EditText) findViewById(R.id.seller_repairs);
        EMisc = (EditText) findViewById(R.id.editMisc);
        txtPropertyTaxes = (TextView) findViewById(R.id.txtPropertyTaxes);
        EPropertyTaxes = (EditText) findViewById(R.id.seller_propertytaxes);
        spinnerTaxes = findViewById(R.id.spinTaxes);
        EBuyerDownPayment = (EditText) findViewById(R.id.seller_buyerdownpayment);
        txtCountyTax = (TextView) findViewById(R.id.txtCountyTax);
        ECountyTax = (EditText) findViewById(R.id.editCountyTax);
        // Only calc routine 9 shows the editable county-tax field; calculate reads it back into
        // waTieredTax for that routine alone.
        if (GV.calcroutine_id == 9) {
            txtCountyTax.setVisibility(View.VISIBLE);
            ECountyTax.setVisibility(View.VISIBLE);
        }
        ECityTransferTax = (EditText) findViewById(R.id.seller_city_transfer);
        EHoa = (EditText) findViewById(R.id.seller_hoa);
        ETitleEscrow = (EditText) findViewById(R.id.seller_escrow_title);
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
        // The down-payment row starts hidden; adjustLayout shows it only for "Owner Finance".
        vbuyerDownPayment.setVisibility(View.GONE);

        // The result panel stays hidden until calculate makes it visible after the first run.
        vcalculator.setVisibility(View.GONE);

        navigationView = findViewById(R.id.seller_navigation);
        navigationView.setVisibility(View.VISIBLE);
        menu = findViewById(R.id.imgNav);
        drawer = findViewById(R.id.seller_drawer);

        navigationView.setNavigationItemSelectedListener(this);
        navigationView.bringToFront();
        navigationView.setItemIconTintList(null);

        // Navigation header
        ((TextView) navigationView.getHeaderView(0).findViewById(R.id.txtUserName)).setText(GV.firstName + " " + GV.lastName);
        ((TextView) navigationView.getHeaderView(0).findViewById(R.id.txtCompany)).setText(GV.company);
        ImageView imgProfile = navigationView.getHeaderView(0).findViewById(R.id.imgProfile);

        Glide.with(this)
                .load(GV.ownerPicture).centerCrop()
                .placeholder(R.drawable.user_up)
                .into(imgProfile);

        ImageView imgRep = findViewById(R.id.imgRep);
        Glide.with(this)
                .load(GV.repPhoto).centerCrop()
                .placeholder(R.drawable.user_up)
                .into(imgRep);

        // One progress dialog is reused by every network call. Callers check isShowing before
        // showing it and each callback dismisses it.
        loadingProgress = new ProgressDialog(this);
        loadingProgress.setIndeterminate(true);

        // When the screen was opened for a result, it shows a back button in place of the bottom
        // tab bar.
        backbtn.setVisibility(GV.canGoBack ? View.VISIBLE : View.GONE);
        findViewById(R.id.lytBottomTab).setVisibility(GV.canGoBack ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the right-hand drawer if it is open; only otherwise does it leave the
        // screen.
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }

    void setClickListeners(){
        // Share reads the form, then needs a positive sale price before calculate("share") builds
        // the report request; both spinner branches apply the same check.
        shareBtn.setOnClickListener(view -> {
            dismissKeyboard(MultiSellerActivity.this);
            loadObject();
            // In the position-5 branch the loan type and title/escrow text are written into
            // MMultiSeller before calculating; calculate stores the loan type again itself.
            if (loan_spinner.getSelectedItemPosition() != 5) {
                if (MMultiSeller.salePrice > 0) {
                    sellerchart.clearChart();
                    calculate( "share" );
                } else {
                    Toast.makeText(MultiSellerActivity.this, getString( R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            } else {
                if (MMultiSeller.salePrice > 0) {
                    MMultiSeller.loanType = loan_spinner.getSelectedItemPosition();
                    MMultiSeller.titleEscrow = ETitleEscrow.getText().toString();

                    sellerchart.clearChart();
                    calculate( "share" );
                } else {
                    Toast.makeText(MultiSellerActivity.this, getString( R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Calculate only refreshes the numbers and chart; with a zero sale price it shows a toast
        // instead.
        calculator.setOnClickListener(view -> {
            dismissKeyboard(MultiSellerActivity.this);
            loadObject();
            if (loan_spinner.getSelectedItemPosition() != 5) {
                if (MMultiSeller.salePrice > 0) {
                    sellerchart.clearChart();
                    calculate( "calculator" );
                } else {
                    Toast.makeText(MultiSellerActivity.this, getString( R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            } else {
                if (MMultiSeller.salePrice > 0) {
                    sellerchart.clearChart();
                    calculate( "calculator" );
                } else {
                    Toast.makeText(MultiSellerActivity.this, getString( R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same checks as share, but calculate("closing") opens the closing-cost breakdown screen
        // after the totals are refreshed.
        closingcostBtn.setOnClickListener(view -> {
            dismissKeyboard(MultiSellerActivity.this);
            loadObject();
            if (loan_spinner.getSelectedItemPosition() != 5) {
                if (MMultiSeller.salePrice > 0) {
                    sellerchart.clearChart();
                    calculate( "closing" );
                } else {
                    Toast.makeText(MultiSellerActivity.this, getString( R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            } else {
                if (MMultiSeller.salePrice > 0) {
                    MMultiSeller.loanType = loan_spinner.getSelectedItemPosition();
                    MMultiSeller.titleEscrow = ETitleEscrow.getText().toString();

                    sellerchart.clearChart();
                    calculate( "closing" );
                } else {
                    Toast.makeText(MultiSellerActivity.this, getString( R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            }
        });

        // GV.canGoBack is cleared so the buyer screen shows its tab bar rather than a back button;
        // finish removes this screen from the stack.
        bottombuyer.setOnClickListener(view -> {
            GV.canGoBack = false;
            startActivity(new Intent(MultiSellerActivity.this, BuyerActivity.class));
            finish();

        });

        bottomcalculator.setOnClickListener(view -> {

            startActivity(new Intent(MultiSellerActivity.this, CalculatorsActivity.class));
            finish();
        });


        bottomhome.setOnClickListener(view -> {
            finish();
        });


        bottomprofile.setOnClickListener(view -> {
            startActivity(new Intent(MultiSellerActivity.this, RepDetailActivity.class));
        });


        // Writes the picked date as MM/dd/yyyy in the US locale, the same pattern the proration
        // methods parse; another format would make those parses fail.
        final DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {

            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            EClosingDate.setText(format.format(myCalendar.getTime()));

        };

        // The picker opens on myCalendar's current date, which is the default closing date or the
        // last one picked.
        EClosingDate.setOnClickListener(view -> {
            new DatePickerDialog(MultiSellerActivity.this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        // Quick-thousands button: appends "000" to the typed text, so "450" becomes "450000", then
        // refetches closing costs for the new price.
        salePriceBtn.setOnClickListener(view -> {
            String price = ESalePrice.getText().toString();
            ESalePrice.setText(price + "000");
            getClosingCosts();
        });

        // Same thousands shortcut for the loan balance, which the closing-cost request also sends.
        loanPriceBtn.setOnClickListener(view -> {
            String price = ELoanBalance.getText().toString();
            ELoanBalance.setText(price + "000");
            getClosingCosts();
        });

        // Returns the sale price as the "offer" extra, formatted to three decimals such as
        // "450000.000", only when it is positive; otherwise the screen closes without setting a
        // result.
        backbtn.setOnClickListener(view -> {

            loadObject();
            if (MMultiSeller.salePrice > 0) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("offer", String.format(Locale.US, "%.3f", MMultiSeller.salePrice));
                setResult(BaseActivity.RESULT_OK, returnIntent);
            }
            finish();

        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.openDrawer(Gravity.RIGHT);
            }
        });

        // Type 0 asks the address screen for the property address; the result only relabels the
        // button and sets MMultiSeller.address.
        addresssBtn.setOnClickListener(view -> {
            Intent intent1 = new Intent(MultiSellerActivity.this, AddressActivity.class);
            intent1.putExtra("type", 0);
            selectedAddressType = 0;
            startActivityForResult(intent1, LAUNCH_ADDRESS_ACTIVITY);
        });

        // Type 1 asks for a city, whose state, county and city then drive the closing-cost request
        // and the state branches.
        findViewById(R.id.lytCity).setOnClickListener( view -> {
            Intent intent1 = new Intent(MultiSellerActivity.this, AddressActivity.class);
            intent1.putExtra("type", 1);
            selectedAddressType = 1;
            startActivityForResult(intent1, LAUNCH_ADDRESS_ACTIVITY);
        });

        // Save requires an address other than the "Add Address" prompt text, then posts the
        // current inputs to the seller save endpoint.
        saveBtn.setOnClickListener(view -> {
            loadObject();
            if (MMultiSeller.address.length() > 0 && !MMultiSeller.address.contains("Add Address")) {
                loadingProgress.setMessage("Saving Data ...");
                if (!loadingProgress.isShowing()) {
                    loadingProgress.show();
                }

                String URL = GV.sellerSaveUrl;
                StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, response -> {
                    loadingProgress.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A "status" of "true" shows success; the "data" object is then read, and
                        // if it is missing the JSONException path also shows a server-error toast.
                        if (jsonObject.getString("status").equals("true")) {
                            Toast.makeText(MultiSellerActivity.this, "Successfully added", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MultiSellerActivity.this, "Faild added", Toast.LENGTH_SHORT).show();
                        }
                        JSONObject oneobject = jsonObject.getJSONObject("data");
                        Log.e("oneobject=======", oneobject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(MultiSellerActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                    loadingProgress.dismiss();
                    Toast.makeText(MultiSellerActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                }) {
                    // Volley asks for these params when it builds the request body, so they hold
                    // the MMultiSeller values that loadObject set at click time. The loan type is
                    // sent as its display text, not its index.
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("user_id", GV.userId);
                        params.put("address", MMultiSeller.address);
                        params.put("home_sales_price", String.valueOf(MMultiSeller.salePrice));
                        params.put("loan_type", loan_spinner.getSelectedItem().toString());
                        params.put("current_loan_balance", String.valueOf(MMultiSeller.loanBalance));
                        params.put("current_interest_rate", String.valueOf(MMultiSeller.currentInterestRate));
                        params.put("listing_broker_fee", String.valueOf(MMultiSeller.listingAgentFee));
                        params.put("selling_broker_fee", String.valueOf(MMultiSeller.sellingAgentFee));
                        params.put("repairs", String.valueOf(MMultiSeller.repairs));
                        params.put("property_taxes", String.valueOf(MMultiSeller.propertyTaxes));
                        params.put("city_transfer_tax1", String.valueOf(MMultiSeller.cityTransferTax));
                        params.put("hoa", String.valueOf(MMultiSeller.hoa));
                        params.put("title_insurance", MMultiSeller.titleEscrow);
                        params.put("closing_date", MMultiSeller.closingDate);
                        return params;
                    }
                };
                RequestQueue queue = getRequestQueue();
                queue.add(stringRequest);
            } else {
                Toast.makeText(MultiSellerActivity.this, "Please select an address.", Toast.LENGTH_LONG).show();
            }
        });
    }

    void addTextChangedListener() {
        ESalePrice.addTextChangedListener(new GF.CustomTextWatcher(ESalePrice));
        ELoanBalance.addTextChangedListener(new GF.CustomTextWatcher(ELoanBalance));

        // On leaving the field, closing costs are refetched only if the parsed price differs from
        // the value stored by the last loadObject, which avoids a request when nothing changed.
        ESalePrice.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if (GF.toDouble(ESalePrice.getText().toString()) == MMultiSeller.salePrice)
                    return;

                getClosingCosts();
            }
        });

        // Same change check when the keyboard's Done key is pressed; returning false leaves the
        // key's default handling in place.
        ESalePrice.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE){
                if (GF.toDouble(ESalePrice.getText().toString()) == MMultiSeller.salePrice)
                    return false;

                getClosingCosts();
            }
            return false;
        });

        // The loan balance is also sent to the closing-cost endpoint, so a changed value on focus
        // loss triggers a refetch.
        ELoanBalance.setOnFocusChangeListener((view, b) -> {
                if (!b) {
                    if (GF.toDouble(ELoanBalance.getText().toString()) == MMultiSeller.loanBalance)
                        return;

                    getClosingCosts();
                }
        });

        // Done on the loan-balance field refetches only when the value changed, and never consumes
        // the action.
        ELoanBalance.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE){
                    if (GF.toDouble(ELoanBalance.getText().toString()) == MMultiSeller.loanBalance)
                        return false;

                    getClosingCosts();
                }
                return false;
            }

        });
        // These fields get the same formatting watcher as the price fields but no refetch, since
        // they are read only at calculate time.
        ERepairs.addTextChangedListener(new GF.CustomTextWatcher( ERepairs ));
        EMisc.addTextChangedListener(new GF.CustomTextWatcher( EMisc ));
        EBuyerDownPayment.addTextChangedListener(new GF.CustomTextWatcher( EBuyerDownPayment ));
        ECityTransferTax.addTextChangedListener(new GF.CustomTextWatcher( ECityTransferTax ));
        EHoa.addTextChangedListener(new GF.CustomTextWatcher( EHoa ));
    }

    void setSpinners() {
        // Returning false lets the spinner still handle the touch and open its list; the flag only
        // marks that the next selection came from the user.
        loan_spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isSpinnerTouched = true;
                return false;
            }
        });

        // Only user-made selections re-show the right rows and refetch costs. The flag is cleared
        // afterwards so a later selection made in code is ignored.
        loan_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (isSpinnerTouched) {
                    adjustLayout();
                    getClosingCosts();
                    isSpinnerTouched = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Converts the property-tax value when the unit spinner changes. It fires on selections
        // made in code as well, such as setSelection(0) in loadData and in the cost callback.
        spinnerTaxes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                double consPrice = GF.toDouble(ESalePrice.getText().toString());
                // Position 0 is "%". A dollar value is a monthly amount turned into an annual
                // rate: $500 on a 500,000 price gives 500 / 500000 × 100 × 12 = 1.200.
                if (i == 0) {
                    txtPropertyTaxes.setText("Property Taxes %");
                    if (EPropertyTaxes.getText().toString().contains("$")) {
                        if (consPrice != 0) {
                            // Skipped when the price is zero so no division by zero happens; the
                            // dollar text then stays as it is.
                            String taxes = String.format(Locale.US, "%.3f", ((GF.toDouble(EPropertyTaxes.getText().toString()) / consPrice) * 100) * 12);
                            EPropertyTaxes.setText(taxes);
                        }
                    }
                } else {
                    // Position 1 is "$". Text that already holds "$" is left alone, so switching
                    // to "$" twice does not convert twice.
                    if (EPropertyTaxes.getText().toString().contains("$")) {

                    } else {
                        txtPropertyTaxes.setText("Property Taxes (monthly)");
                        // The percent becomes an annual amount (1.2% of 500,000 = 6,000), and the
                        // int cast truncates the monthly figure: 6000 / 12 gives "$500".
                        double salePrice = GF.toDouble(EPropertyTaxes.getText().toString()) * consPrice / 100;
                        int ptax = (int) (salePrice / 12);
                        EPropertyTaxes.setText("$" + ptax);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The loan types come from a string array; adjustLayout matches two of its entries by
        // exact text, so renaming them there changes which rows hide.
        List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.seller_loan_type_array));
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                this, R.layout.custom_spinner, stringList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        loan_spinner.setAdapter(spinnerArrayAdapter);

        // Index 0 is "%" and 1 is "$". loadObject and the tax listener rely on these positions.
        List<String> listTaxes = new ArrayList<>();
        listTaxes.add("%");
        listTaxes.add("$");

        ArrayAdapter<String> spinnerTaxesAdapter = new ArrayAdapter<>(
                this, R.layout.custom_spinner, listTaxes);
        spinnerTaxesAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerTaxes.setAdapter(spinnerTaxesAdapter);
    }

    void loadData() {
        addresssBtn.setText(MMultiSeller.address);

        ESalePrice.setText(GF.getCurrencyString(MMultiSeller.salePrice));
        loan_spinner.setSelection(MMultiSeller.loanType);
        adjustLayout();
        ELoanBalance.setText(GF.getCurrencyString(MMultiSeller.loanBalance));
        if (MMultiSeller.currentInterestRate > 0) {
            EInterestRate.setText(String.format(Locale.US, "%.3f", MMultiSeller.currentInterestRate));
        }

        // Broker fees come from preferences, defaulting to 3 percent each, and overwrite any fee
        // already in MMultiSeller before the fields are filled.
        MMultiSeller.listingAgentFee = GF.toDouble(App.pref.getString("listingBrokerFee", "3"));
        MMultiSeller.sellingAgentFee = GF.toDouble(App.pref.getString("buyerBrokerFee", "3"));

        EListingAgentFee.setText(String.format(Locale.US, "%.3f", MMultiSeller.listingAgentFee));
        ESellingAgentFee.setText(String.format(Locale.US, "%.3f", MMultiSeller.sellingAgentFee));

        ERepairs.setText(GF.getCurrencyString(MMultiSeller.repairs));
        EMisc.setText(GF.getCurrencyString(MMultiSeller.misc));

        // The tax field always starts in percent mode, matching the percent value written on the
        // next line.
        spinnerTaxes.setSelection(0);
        if (MMultiSeller.propertyTaxes > 0) {
            EPropertyTaxes.setText(String.format(Locale.US, "%.3f", MMultiSeller.propertyTaxes));
        }

        ECityTransferTax.setText(GF.getCurrencyString(MMultiSeller.cityTransferTax));
        EHoa.setText(GF.getCurrencyString(MMultiSeller.hoa));
        ETitleEscrow.setText(MMultiSeller.titleEscrow);

        // With no saved closing date the default is the 15th of next month. Calendar months are
        // 0-based, so in December (11) the month stays put and the default becomes the 15th of the
        // current month: 03/04 gives 04/15, while a December date gives 12/15.
        if (TextUtils.isEmpty(MMultiSeller.closingDate)) {
            myCalendar.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR));
            myCalendar.set(Calendar.DAY_OF_MONTH, 15);
            if (myCalendar.get(Calendar.MONTH) < 11) {
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH) + 1);
            } else {
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));
            }

            myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));
            myCalendar.set(Calendar.DAY_OF_MONTH, 15);
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

            EClosingDate.setText(format.format(myCalendar.getTime()));
        } else {
            EClosingDate.setText(MMultiSeller.closingDate);
        }

        // Loads server figures for the restored inputs; getClosingCosts returns without a request
        // while the sale price is zero.
        getClosingCosts();
    }

    /**
     * sAction is "calculator", "share" or "closing". All three recompute and redraw; "closing"
     * also opens the breakdown and "share" also requests a PDF report.
     */
    private void calculate( String sAction ){

        // Fills an empty closing date with the same default as loadData, because every proration
        // returns 0 for an empty date.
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
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

            EClosingDate.setText(format.format(myCalendar.getTime()));
        }

        // The form is read again here because the proration and cost methods read only
        // MMultiSeller, never the views.
        loadObject();
        MSellerClosingCost.homePrice = MMultiSeller.salePrice;
        // For routine 9 the county-tax field, which the cost callback filled from "grandTax" and
        // the user may edit, overrides the server's value.
        if(GV.calcroutine_id == 9)
            MSellerClosingCost.waTieredTax = GF.toDouble(ECountyTax.getText().toString());

        //Pro-rate Tax
        double proRateTax = 0.00;
        // Routine 9 prorates tax with the California method, 4 with the Arizona method, and every
        // other id with the general one; the chosen value is also stored for the report.
        if(GV.calcroutine_id == 9){

            proRateTax =  getProRatedTaxesCA();
        }

        else if( GV.calcroutine_id == 4)
            proRateTax = getProRatedTaxesAZ();
        else
            proRateTax = getProRatedTaxes();
        MSellerClosingCost.proRatedTaxes = proRateTax;

        //End Pro-rate

        //Prorated Interest
        double proRateInterest = 0.00;
        // Washington sales skip the prorated interest, leaving it 0.
        if(mState.equalsIgnoreCase("Washington")){

        }
        else {
            proRateInterest = getProratedInterest();
        }



        //End Prorated Interest
        MSellerClosingCost.proRagedMortgateInterest = proRateInterest;

        // getTotalCosts must run before the report totals below, because it writes the broker
        // fees, HOA proration, repairs and misc into MSellerClosingCost.
        double closingCosts = getTotalCosts();

        // Prorated tax enters as signed. With sale 500,000, loan 300,000, costs 40,000, interest
        // 416.67 and tax −739.73, deductions are 339,676.94 and the net is 160,323.06.
        double deductions = (proRateInterest + closingCosts + MMultiSeller.loanBalance + proRateTax);
        double net = MMultiSeller.salePrice - deductions;

        txtChartSellersNet.setText(" " + GF.getCurrencyStringForChart(net));
        txtChartSalesPrice.setText(GF.getCurrencyStringForChart(MMultiSeller.salePrice));
        txtChartCurrentLoanBalance.setText(" " + GF.getCurrencyStringForChart(MMultiSeller.loanBalance));
        txtChartProratedTax.setText(" " + GF.getCurrencyStringForChart(proRateTax));
        txtChartProratedInterest.setText(" " + GF.getCurrencyStringForChart(proRateInterest));
        txtChartClosingCosts.setText(" " + GF.getCurrencyStringForChart(closingCosts));

        // Keeps the computed results in MMultiSeller so other screens reading that state see this
        // run.
        MMultiSeller.loanType = loan_spinner.getSelectedItemPosition();
        MMultiSeller.calseller = net;
        MMultiSeller.caltax = proRateTax;
        MMultiSeller.calinterest = proRateInterest;
        MMultiSeller.calcost = closingCosts;

        // The chart was cleared by the caller before calculate, so these slices replace the old
        // ones instead of piling up; the broadcast, share, calculate and closing handlers all
        // clear it first.
        sellerchart.addPieSlice(new PieModel("salePrice", (float) MMultiSeller.salePrice, Color.parseColor("#00ffff")));
        sellerchart.addPieSlice(new PieModel("currentLoanBalance", (float) MMultiSeller.loanBalance, Color.parseColor("#ff8000")));
        sellerchart.addPieSlice(new PieModel("proratedTax", (float) proRateTax, Color.parseColor("#ff0000")));
        // Routines 1, 2 and 3 hide the interest row and slice, but the interest still counts in
        // the net above.
        if (GV.calcroutine_id == 1 || GV.calcroutine_id == 2 || GV.calcroutine_id == 3)
            findViewById(R.id.lytChartProratedInterest).setVisibility(View.GONE);
        else {
            findViewById(R.id.lytChartProratedInterest).setVisibility(View.VISIBLE);
            sellerchart.addPieSlice(new PieModel("proratedInterest", (float) proRateInterest, Color.parseColor("#00ff00")));
        }
        sellerchart.addPieSlice(new PieModel("totalCosts", (float) closingCosts, Color.parseColor("#0101ff")));
        vcalculator.setVisibility(View.VISIBLE);
        // Posted so the scroll runs after the newly shown result panel has been laid out.
        scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));

        //Report
        double totalOther = MSellerClosingCost.listingBrokerFee
                + MSellerClosingCost.buyerBrokerFee
                + MSellerClosingCost.homeWarranty
                + MSellerClosingCost.nhd
                + MSellerClosingCost.floodCertification
                + MSellerClosingCost.termiteInspection
                + MSellerClosingCost.repairs
                + MSellerClosingCost.hoaProRated
                + (MSellerClosingCost.hoaProRated > 0 || !mState.equalsIgnoreCase("Washington") && !mState.equalsIgnoreCase("California") ? MSellerClosingCost.hoaTrasferAndDocFee : 0)
                + MSellerClosingCost.waterSewer
                + MSellerClosingCost.misc;

        // The report totals repeat getTotalCosts' groups so they can be sent separately.
        // totalClosingCost also adds the prorated tax and interest, so it differs from
        // closingCosts by that prepaid amount.
        double totalLenderPrepaid = MSellerClosingCost.proRatedTaxes
                + MSellerClosingCost.proRagedMortgateInterest;

        double totalEscrowAndTitle = MSellerClosingCost.homeOwnerPolicy
                + MSellerClosingCost.escrowFee
                + MSellerClosingCost.notaryFee
                + MSellerClosingCost.subEscrowFee
                + MSellerClosingCost.eRecordTitle
                + MSellerClosingCost.releaseTrackingFee
                + MSellerClosingCost.saleTaxonTitleFee
                + MSellerClosingCost.salesTaxonSettlementCosts;

        double totalGovernmentCosts = MSellerClosingCost.cityTaxes
                + MSellerClosingCost.transferTax
                + MSellerClosingCost.m593Form
                + MSellerClosingCost.waTieredTax;

        // Sent as "total_closing_costs" in the share request; it is not used in the net shown on
        // screen.
        double totalClosingCost = totalLenderPrepaid
                + totalEscrowAndTitle
                + totalOther
                + totalGovernmentCosts;

        String sellerUrl = GV.getSellePdfUrl();
        // The breakdown screen reads the static MSellerClosingCost values set above, so it must be
        // started after they are refreshed.
        if( sAction.equalsIgnoreCase("closing") ){
            Intent closingCostIntent = new Intent(MultiSellerActivity.this, SellerClosingActivity.class);
            MSellerClosingCost.type = 0;
            closingCostIntent.putExtra("state", mState);
            startActivity(closingCostIntent);
        }
        // Only "share" posts to the PDF endpoint; its "data" string is the report URL, which is
        // stored and passed to ReportActivity.
        if (sAction.equalsIgnoreCase("share")) {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, sellerUrl, response -> {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    pdfurl = jsonObject.getString("data");
                    MMultiSeller.pdfUrl = pdfurl;
                    Log.e("response----", pdfurl);

                    // Success and failure both wait 2 seconds before dismissing the dialog and
                    // then opening the report or showing the error.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        loadingProgress.dismiss();
                        Intent intent1 = new Intent(MultiSellerActivity.this, ReportActivity.class);
                        intent1.putExtra("pdfurl", pdfurl);
                        startActivity(intent1);
                    }, 2000);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingProgress.dismiss();
                            Toast.makeText(MultiSellerActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                        }
                    }, 2000);
                }

            }, error -> {
                Log.e("error----", String.valueOf(error));
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    loadingProgress.dismiss();
                    Toast.makeText(MultiSellerActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                }, 2000);

            }) {
                // The broker fees sent here are the MSellerClosingCost values getTotalCosts wrote
                // during this run.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("prefix", GV.AppPrefix);
                    params.put("ID", GV.userId);

                    params.put("address", MMultiSeller.address);
                    params.put("sales_price", String.valueOf(MMultiSeller.salePrice));
                    params.put("LoanType", loan_spinner.getSelectedItem().toString());
                    params.put("current_loan_balance", String.valueOf(MMultiSeller.loanBalance));
                    params.put("City", mCity);
                    params.put("County", mCounty);
                    params.put("State", mState);
                    params.put("prorated_tax", String.valueOf(MSellerClosingCost.proRatedTaxes));
                    params.put("prorated_interest", String.valueOf(MSellerClosingCost.proRagedMortgateInterest));
                    params.put("closing_costs", String.valueOf(closingCosts));
                    params.put("net_at_close", String.valueOf(net));
                    params.put("total_closing_costs", String.valueOf(totalClosingCost));

                    params.put("other_listing_broker_commission", String.valueOf(MSellerClosingCost.listingBrokerFee));
                    params.put("other_selling_broker_commision", String.valueOf(MSellerClosingCost.buyerBrokerFee));
                    params.put("other_water_sewer", String.valueOf(MSellerClosingCost.waterSewer));
                    params.put("other_hoa_prorated", String.valueOf(MSellerClosingCost.hoaProRated));
                    params.put("other_hoa_transfer_and_doc_fee", String.valueOf(MSellerClosingCost.hoaTrasferAndDocFee));
                    params.put("other_home_warranty", String.valueOf(MSellerClosingCost.homeWarranty));
                    params.put("other_nhd_disclosure_report", String.valueOf(MSellerClosingCost.nhd));
                    params.put("other_flood_certification", String.valueOf(MSellerClosingCost.floodCertification));
                    params.put("other_termite_inspection", String.valueOf(MSellerClosingCost.termiteInspection));
                    params.put("other_repairs", String.valueOf(MSellerClosingCost.repairs));
                    params.put("other_total_other", String.valueOf(totalOther));

                    params.put("lender_pro_rated_taxes", String.valueOf(MSellerClosingCost.proRatedTaxes));
                    params.put("lender_pro_rated_mortgage_interest", String.valueOf(MSellerClosingCost.proRagedMortgateInterest));
                    params.put("lender_total_prepaid", String.valueOf(totalLenderPrepaid));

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

                    params.put("government_transfer_tax", String.valueOf(MSellerClosingCost.transferTax));
                    params.put("government_total_government_costs", String.valueOf(totalGovernmentCosts));
                    // County tax is always sent as 0; the county/grand tax goes in the government
                    // total through waTieredTax.
                    params.put("government_county_tax", String.valueOf(0));
                    params.put("government_593_form", String.valueOf(MSellerClosingCost.m593Form));

                    return params;
                }
            };
            // Shown only after the request is built, and dismissed by whichever delayed callback
            // runs.
            loadingProgress.setMessage("Getting Report...");
            loadingProgress.show();

            RequestQueue queue = getRequestQueue();
            queue.add(stringRequest);
        }

    }

    //Prorated Taxes California
    private double getProRatedTaxesCA(){
        // Rules by closing month (1–12): Jan gives −firstHalfTax, Feb–Jun +firstHalfTax, Jul–Nov
        // −firstHalfTax and Dec +secondHalfTax. The flag names do not match these ranges, so go by
        // the conditions below.
        if (MMultiSeller.closingDate.length() == 0) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Calendar cal = Calendar.getInstance();
        Date closingDate = null;
        Date startDate = null;
        Date endDate = null;
        boolean bFirstHalf = false;
        boolean bSecondHalfTax = false;
        boolean bSecondHaflYearBuyer = false;
        double totalAnnualTax = 0.00;
        // Annual tax is sale price times the percent rate: 500,000 at 1.2 gives 6,000, and each
        // half-year is given 3,000.
        totalAnnualTax = (MMultiSeller.salePrice * MMultiSeller.propertyTaxes) / 100;

        try {
            closingDate = sdf.parse(MMultiSeller.closingDate);
            cal.setTime(closingDate);
            String sYear = checkDigit(cal.get(Calendar.YEAR));

            // Date.getMonth is 0-based, hence the +1 in every month test. This flag is true for
            // Jul–Dec, the second and third flags for Feb–Jun and Jul–Nov.
            if (closingDate.getMonth() + 1 > 6)
                bFirstHalf = true;
            if (closingDate.getMonth() + 1 > 1 && !bFirstHalf) {
                bSecondHalfTax = true;
            }

            if (closingDate.getMonth() + 1 < 12 && bFirstHalf && !bSecondHalfTax)
                bSecondHaflYearBuyer = true;

            // The tax period is the half-year holding the closing date: Jan 1–Jun 30 or Jul 1–Dec
            // 31.
            if (closingDate.getMonth() + 1 < 7)
                startDate = sdf.parse("01/01/" + sYear);
            else
                startDate = sdf.parse("07/01/" + sYear);

            if (closingDate.getMonth() + 1 < 7)
                endDate = sdf.parse("06/30/" + sYear);
            else
                endDate = sdf.parse("12/31/" + sYear);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Length of the half in whole days, end minus start: Jan 1 to Jun 30 is 180 in a non-leap
        // year and Jul 1 to Dec 31 is 183.
        int daysInTaxRate = (int) GF.wholeDays(endDate.getTime() - startDate.getTime());
        int daysTillClose = (int) GF.wholeDays(closingDate.getTime() - startDate.getTime());
        // Half-year tax spread per day times days elapsed. Closing 03/15 in a non-leap year is 73
        // days in, so 3000 / 180 × 73 = 1,216.67, which the Feb–Jun branch returns as positive.
        double firstHalfTax = (totalAnnualTax / 2 / daysInTaxRate) * daysTillClose;

        int daysToGo = (int) GF.wholeDays(endDate.getTime() - closingDate.getTime());
        double secondHalfTax = (totalAnnualTax / 2 / daysInTaxRate) * daysToGo;
        double proRatedTax = 0;
        // Exactly one of these four conditions holds for each month, so at most one term is added.
        if (!bSecondHalfTax && bSecondHaflYearBuyer) {
            proRatedTax += -firstHalfTax;
        }
        if (bFirstHalf && !bSecondHaflYearBuyer) {
            proRatedTax += secondHalfTax;
        }
        if (!bSecondHalfTax && !bFirstHalf) {
            proRatedTax += -firstHalfTax;
        }
        if (bSecondHalfTax && !bSecondHaflYearBuyer) {
            proRatedTax += firstHalfTax;
        }

        return proRatedTax;
    }

    //Prorated Taxes Arizona
    private double getProRatedTaxesAZ() {
        // Rules by closing month: Jan–Oct give −firstHalfTax and Nov–Dec give +secondHalfTax; an
        // empty date gives 0.
        if (MMultiSeller.closingDate.length() == 0)
            return 0;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Calendar cal = Calendar.getInstance();
        Date closingDate = null;
        Date startDate = null;
        Date endDate = null;
        boolean bFirstHalf = false;
        boolean bSecondHalfTax = false;
        boolean bSecondHaflYearBuyer = false;
        double totalAnnualTax = 0.00;
        totalAnnualTax = (MMultiSeller.salePrice * MMultiSeller.propertyTaxes) / 100;

        try {
            closingDate = sdf.parse(MMultiSeller.closingDate);
            cal.setTime(closingDate);
            String sYear = checkDigit(cal.get(Calendar.YEAR));
            // True for Jan–Jun. The second flag is set only for Nov–Dec and the third only for
            // Jan–Feb.
            if (closingDate.getMonth() + 1 < 7)
                bFirstHalf = true;

            if (closingDate.getMonth() + 1 > 10 && !bFirstHalf)
                bSecondHalfTax = true;

            if (closingDate.getMonth() + 1 < 3 && bFirstHalf && !bSecondHalfTax)
                bSecondHaflYearBuyer = true;

            if (closingDate.getMonth() + 1 < 7)
                startDate = sdf.parse("01/01/" + sYear);
            else
                startDate = sdf.parse("07/01/" + sYear);

            if (closingDate.getMonth() + 1 < 7)
                endDate = sdf.parse("06/30/" + sYear);
            else
                endDate = sdf.parse("12/31/" + sYear);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Same half-year day counts as the California method: 180 days for the first half of a
        // non-leap year, 183 for the second.
        int daysInTaxRate = (int) GF.wholeDays(endDate.getTime() - startDate.getTime());
        int daysTillClose = (int) GF.wholeDays(closingDate.getTime() - startDate.getTime());
        double firstHalfTax = (totalAnnualTax / 2 / daysInTaxRate) * daysTillClose;

        int daysToGo = (int) GF.wholeDays(endDate.getTime() - closingDate.getTime());
        double secondHalfTax = (totalAnnualTax / 2 / daysInTaxRate) * daysToGo;

        double proRatedTax = 0;


        // The first two conditions together cover every Jan–Jun date, the third Jul–Oct and the
        // fourth Nov–Dec, so exactly one adds a term.
        if (bSecondHaflYearBuyer && bFirstHalf) {
            proRatedTax += -firstHalfTax;
        }
        if (!bSecondHaflYearBuyer && bFirstHalf) {

            proRatedTax += -firstHalfTax;

        }
        if (!bSecondHalfTax && !bFirstHalf) {
            proRatedTax += -firstHalfTax;
        }
        if (bSecondHalfTax && !bFirstHalf) {
            // Closing 11/15 leaves 46 days to Dec 31 in a 183-day half, so 3000 / 183 × 46 =
            // 754.10 is added.
            proRatedTax += secondHalfTax;
        }

        return proRatedTax;
    }

    //Prorated Taxes Normal
    private double getProRatedTaxes() {
        // The result is never positive. Jan–Mar and Jul–Oct return the elapsed-days tax negated,
        // and Apr–Jun and Nov–Dec end at 0, as does an empty date.
        if (MMultiSeller.closingDate.length() == 0) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Calendar cal = Calendar.getInstance();
        Date closingDate = null;
        Date startDate = null;
        Date endDate = null;
        boolean bFirstHalf = false;
        boolean bSecondHalfTax = false;
        boolean bSellerFirstHalf = false;
        try {
            closingDate = sdf.parse(MMultiSeller.closingDate);
            cal.setTime(closingDate);
            String sYear = checkDigit(cal.get(Calendar.YEAR));

            // The flags mark Jan–Jun, Nov–Dec when not in the first half, and Jan–Mar when in the
            // first half. Jul–Oct sets none.
            if (closingDate.getMonth() + 1 < 7)
                bFirstHalf = true;

            if (closingDate.getMonth() + 1 > 10 && !bFirstHalf)
                bSecondHalfTax = true;


            if (closingDate.getMonth() + 1 < 4 && bFirstHalf && !bSecondHalfTax)
                bSellerFirstHalf = true;

            if (closingDate.getMonth() + 1 < 7)
                startDate = sdf.parse("01/01/" + sYear);
            else
                startDate = sdf.parse("07/01/" + sYear);

            if (closingDate.getMonth() + 1 < 7)
                endDate = sdf.parse("06/30/" + sYear);
            else
                endDate = sdf.parse("12/31/" + sYear);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Whole days from the half-year start to closing, rounded, so a span that crosses a
        // daylight-saving change in the default time zone still counts whole days.
        int daysTillClose = (int) GF.wholeDays(closingDate.getTime() - startDate.getTime());
        // Despite its name this is the annual tax (price × rate / 100); dividing by 365 gives the
        // daily amount, so 500,000 at 1.2 gives 6000 / 365 ≈ 16.438.
        double totalDailyTax = (MMultiSeller.salePrice * MMultiSeller.propertyTaxes) / 100;
        double dailyTax = totalDailyTax / 365;
        double firsthalf, secondhalf, proRatedTax;
        firsthalf = secondhalf = proRatedTax = 0;

        // Jan–Mar and Jul–Oct both count days elapsed in the half. Closing 02/15 is 45 days in,
        // giving 45 × 16.438 ≈ 739.73.
        if (bSellerFirstHalf) {    //Seller first half
            firsthalf = daysTillClose * dailyTax;
        } else if (!bFirstHalf && !bSecondHalfTax) {
            proRatedTax += daysTillClose * dailyTax;
        }

        // Days left include the closing day itself (the +1). Closing 05/15 gives 46 + 1 = 47 and
        // −47 × 16.438 ≈ −772.6.
        int daysToGo = (int) GF.wholeDays(endDate.getTime() - closingDate.getTime()) + 1;
        if (bFirstHalf && !bSellerFirstHalf) {
            proRatedTax += -(daysToGo) * dailyTax;
        }
        if (bSecondHalfTax) {    //Seller second half
            secondhalf = -(daysToGo) * dailyTax;
        }

        proRatedTax += secondhalf + firsthalf;

        // A positive total is negated, so 739.73 becomes −739.73. A total already at or below
        // zero, as in the Apr–Jun and Nov–Dec branches, becomes 0.
        if (proRatedTax > 0)
            proRatedTax = -proRatedTax;
        else
            proRatedTax = 0;
        return proRatedTax;
    }


    //Prorated Interest
    private double getProratedInterest() {

        // Interest is owed from closing to the month's last day, priced as a share of one month's
        // interest over a 30-day month.
        if (MMultiSeller.closingDate.length() == 0) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Calendar cal = Calendar.getInstance();
        Date closingDate = null;
        try {
            closingDate = sdf.parse(MMultiSeller.closingDate);
            cal.setTime(closingDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String sYear = checkDigit(cal.get(Calendar.YEAR));
        String sMonth = checkDigit(cal.get(Calendar.MONTH) + 1);
        // getActualMaximum gives the real month length (28–31), so the end date is the true last
        // day of the closing month.
        int MonthDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        Date endDate = null;
        int daysInMonth = 0;

        try {
            String dateString = sMonth + "/" + String.valueOf(MonthDays) + "/" + sYear;
            endDate = sdf.parse(dateString);
            // Days from closing to month end, excluding the closing day: closing 06/20 gives 10,
            // and closing on the last day gives 0 and so no interest.
            daysInMonth = (int) GF.wholeDays(endDate.getTime() - sdf.parse(MMultiSeller.closingDate).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The annual percent becomes a monthly decimal: 5 becomes 0.05 / 12 ≈ 0.0041667.
        double mortgageInterest = (MMultiSeller.currentInterestRate / 100) / 12;

        // Takes the first-period interest figure for a 360-month term on the current balance; the
        // sign is flipped so a negative ipmt result becomes a positive cost.
        double pmt = ExcelFuncs.ipmt(mortgageInterest, 1, 30 * 12, MMultiSeller.loanBalance, 0, 0) * -1;

        // NaN from ipmt counts as 0. If pmt is 1,250, closing 06/20 gives 10 × 1,250 / 30 =
        // 416.67.
        mortgageInterest = daysInMonth * (Double.isNaN(pmt) ? 0 : pmt) / 30;

        return mortgageInterest;
    }

    /**
     * Left-pads one-digit values with a zero: 7 becomes "07" and 12 stays "12". The date strings
     * built in this class use it for month and year parts.
     */
    public String checkDigit( int number )
    {
        return number <= 9 ? "0" + number : String.valueOf( number );
    }

    /**
     * Sums the escrow/title, other and government groups from MSellerClosingCost after writing the
     * fees derived from the form into it; it returns 0 when no closing date is set.
     */
    private double getTotalCosts(){
        if (MMultiSeller.closingDate.length() == 0) {
            return 0;
        }

        // The escrow and title amounts come from the closing-cost request and the constants it
        // loads, not from the form.
        double escrowTitle = MSellerClosingCost.homeOwnerPolicy
                + MSellerClosingCost.escrowFee
                + MSellerClosingCost.notaryFee
                +MSellerClosingCost.subEscrowFee
                +MSellerClosingCost.eRecordTitle
                + MSellerClosingCost.releaseTrackingFee
                + MSellerClosingCost.saleTaxonTitleFee
                + MSellerClosingCost.salesTaxonSettlementCosts;

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Calendar cal = Calendar.getInstance();
        Date closingDate = null;
        try {
            closingDate = sdf.parse(MMultiSeller.closingDate);
            cal.setTime(closingDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String sDay = checkDigit(cal.get(Calendar.DAY_OF_MONTH));
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        double hoaDays = 0;
        // No HOA proration on the 1st or the last day of the month. Otherwise day × monthly HOA /
        // month length: the 15th of June with HOA 300 gives 15 × 300 / 30 = 150.
        if (days == Integer.parseInt(sDay) || Integer.parseInt(sDay) == 1) {
            hoaDays = 0;
        } else {

            hoaDays = (Integer.parseInt(sDay) * MMultiSeller.hoa) / days;
        }

        // Commission is a percent of price: 500,000 × 3 / 100 = 15,000 for each side.
        double sellerBroker = MMultiSeller.salePrice * MMultiSeller.listingAgentFee / 100;
        double buyerBroker = MMultiSeller.salePrice * MMultiSeller.sellingAgentFee / 100;

        // These writes are what the breakdown screen and the share report read, so calculate must
        // call this method before building its report totals.
        MSellerClosingCost.listingBrokerFee = sellerBroker;
        MSellerClosingCost.buyerBrokerFee = buyerBroker;
        MSellerClosingCost.hoaProRated = hoaDays;

        MSellerClosingCost.repairs = MMultiSeller.repairs;
        MSellerClosingCost.misc = MMultiSeller.misc;

        double other = 0;
        // The HOA transfer/doc fee is added when some HOA is prorated or when the state is neither
        // Washington nor California. && binds tighter than ||, so those other states pay it even
        // with no HOA.
        other += MSellerClosingCost.listingBrokerFee
                + MSellerClosingCost.buyerBrokerFee
                + MSellerClosingCost.homeWarranty
                + MSellerClosingCost.nhd
                + MSellerClosingCost.floodCertification
                + MSellerClosingCost.termiteInspection
                + MSellerClosingCost.repairs
                + (MSellerClosingCost.hoaProRated)
                + (MSellerClosingCost.hoaProRated > 0 || !mState.equalsIgnoreCase("Washington") && !mState.equalsIgnoreCase("California") ? MSellerClosingCost.hoaTrasferAndDocFee:0)
                + MSellerClosingCost.waterSewer
                + MSellerClosingCost.misc;

        double government = 0;
        // Government costs combine city, transfer, 593-form and waTieredTax amounts, which the
        // closing-cost callback fills per state.
        government +=MSellerClosingCost.cityTaxes
                + MSellerClosingCost.transferTax
                + MSellerClosingCost.m593Form
                + MSellerClosingCost.waTieredTax;

        double retval = escrowTitle + other + government;
        return retval;
    }

    /**
     * Gate for every refresh: the fields are read first so the request carries current values, and
     * nothing is sent while the sale price is zero.
     */
    private void getClosingCosts() {
        loadObject();
        if( MMultiSeller.salePrice == 0 )
            return;

        apiCallForGetClosingCosts();
    }

    /**
     * Posts price, loan type and amount, and location to the closing-cost endpoint, then stores
     * its figures in MSellerClosingCost for later calculate runs; it does not recalculate by
     * itself.
     */
    void apiCallForGetClosingCosts() {
        loadingProgress.setMessage("Doing Some Math...");
        if (!loadingProgress.isShowing()) {
            loadingProgress.show();
        }

        String url = GV.sellerClosingCostsUrl;

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // When "status" is not "true" nothing is updated and the dialog is just dismissed.
                if( jsonObject.getString("status").equals("true")) {
                    MSellerClosingCost.homeOwnerPolicy = jsonObject.getJSONObject("data").getDouble("titleFee");
                    MSellerClosingCost.escrowFee = jsonObject.getJSONObject("data").getDouble("escrowFee");
                    // The "constants" object seeds the other static cost fields through
                    // MSellerClosingCost.init.
                    MSellerClosingCost.init(jsonObject.getJSONObject("data").getJSONObject("constants"));
                    // The unit is reset to percent before writing "taxPercent", so the value is
                    // read as a rate rather than a monthly dollar amount.
                    spinnerTaxes.setSelection(0);
                    EPropertyTaxes.setText(String.format(Locale.US, "%.3f", jsonObject.getJSONObject("data").getDouble("taxPercent")));

                    // Washington's "stateTax" is stored in waTieredTax, the field that feeds the
                    // government total.
                    if (mState.equalsIgnoreCase("Washington")) {
                        MSellerClosingCost.waTieredTax = jsonObject.getJSONObject("data").getDouble("stateTax");
                    } else if (mState.equalsIgnoreCase("Texas")) {
                        MSellerClosingCost.waTieredTax = jsonObject.getJSONObject( "data" ).getDouble( "TexasSchoolCountyTax" );
                        MSellerClosingCost.transferTax = jsonObject.getJSONObject( "data" ).getDouble( "TexasMunicipalityTax" );
                    } else if (mState.equalsIgnoreCase("California")) {
                        MSellerClosingCost.cityTaxes = jsonObject.getJSONObject( "data" ).getDouble( "localTax" );
                        MSellerClosingCost.waTieredTax = jsonObject.getJSONObject("data").getDouble( "grandTax" );
                        ECountyTax.setText(GF.getCurrencyString(MSellerClosingCost.waTieredTax));
                    } else {
                        spinnerTaxes.setSelection(0);
                        // For other states, routine 10 sets the transfer tax to 0.51 percent of
                        // price: 500,000 gives 2,550.
                        if (GV.calcroutine_id == 10) {
                            MSellerClosingCost.transferTax = (MMultiSeller.salePrice * 0.51) / 100;
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(MultiSellerActivity.this, "Server error", Toast.LENGTH_SHORT).show();
            }
            // A parse error shows a server error; the dialog is dismissed either way.
            loadingProgress.dismiss();
        }, error -> {
            Toast.makeText(MultiSellerActivity.this, "Server error", Toast.LENGTH_SHORT).show();
            loadingProgress.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The sale price and loan balance were stored by loadObject in getClosingCosts, so
                // each request reflects the form as it was when the refresh started.
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", GV.userId);
                params.put("APIKey", "");
                params.put("CompanyCode", "");
                params.put("Zipcode", "");
                params.put("SalesPrice", String.valueOf(MMultiSeller.salePrice));
                params.put("LoanType", loan_spinner.getSelectedItem().toString());
                params.put("LoanAmount", String.valueOf(MMultiSeller.loanBalance));
                params.put("City", mCity);
                params.put("County", mCounty);
                params.put("State", mState);
                return params;
            }
        };

        RequestQueue queue = getRequestQueue();
        queue.add(stringRequest);
    }

    /**
     * Created on first use from the application context and then reused, so all of this screen's
     * requests share one queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers when the screen is destroyed; the null check
        // covers a screen that never made a request.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Copies every form field into the static MMultiSeller fields that all calculations and
     * requests read. Callers must run it before those reads.
     */
    private void loadObject(){
        MMultiSeller.salePrice = GF.toDouble(ESalePrice.getText().toString());
        MMultiSeller.loanBalance = GF.toDouble(ELoanBalance.getText().toString());
        MMultiSeller.repairs = GF.toDouble(ERepairs.getText().toString());
        MMultiSeller.misc = GF.toDouble(EMisc.getText().toString());
        MMultiSeller.buyerDownPayment = GF.toDouble(EBuyerDownPayment.getText().toString());
        MMultiSeller.hoa = GF.toDouble(EHoa.getText().toString());
        MMultiSeller.cityTransferTax = GF.toDouble(ECityTransferTax.getText().toString());
        MMultiSeller.currentInterestRate = GF.toDouble(EInterestRate.getText().toString());
        MMultiSeller.listingAgentFee = GF.toDouble(EListingAgentFee.getText().toString());
        MMultiSeller.sellingAgentFee = GF.toDouble(ESellingAgentFee.getText().toString());

        // A lone "$" counts as empty. In % mode the text is taken as the rate. In $ mode the
        // monthly amount becomes an annual percent of the sale price.
        if (EPropertyTaxes.getText().toString().replace("$", "").length() == 0) {
            //If Empty
            MMultiSeller.propertyTaxes = 0;
        } else {
            if (spinnerTaxes.getSelectedItemPosition() == 0) { //If %
                MMultiSeller.propertyTaxes = GF.toDouble( EPropertyTaxes.getText().toString());
            } else { //If $
                MMultiSeller.propertyTaxes = GF.toDouble( EPropertyTaxes.getText().toString()) / MMultiSeller.salePrice * 100 * 12;
            }
        }
        MMultiSeller.titleEscrow = ETitleEscrow.getText().toString();
        // The closing date is stored exactly as shown (MM/dd/yyyy); the proration and cost methods
        // parse it with that pattern and treat an empty string as no date.
        MMultiSeller.closingDate = EClosingDate.getText().toString();
    }

    /**
     * All three rows are reset to their defaults first, so switching away from a loan type that
     * hid rows brings them back.
     */
    private void adjustLayout() {
        vinterestRate.setVisibility(View.VISIBLE);
        vlb.setVisibility(View.VISIBLE);
        vbuyerDownPayment.setVisibility(View.GONE);

        // Matching uses the displayed entry text. "Owner Finance" swaps loan balance and rate for
        // the down-payment row, and "Conv 2nd" hides only the rate.
        switch (loan_spinner.getSelectedItem().toString()) {
            case "Owner Finance":
                vlb.setVisibility(View.GONE);
                vbuyerDownPayment.setVisibility(View.VISIBLE);
                vinterestRate.setVisibility(View.GONE);
                break;
            case "Conv 2nd":
                vinterestRate.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * getCurrentFocus is null when no view has focus, and then there is no window token to hide
     * the keyboard from, so nothing is done.
     */
    public void dismissKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);

        // Check if no view has focus:
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
    }

    /**
     * Fetches a current rate for the entered price and loan amount, both rounded to whole dollars,
     * and writes it to the interest field; it needs a positive sale price.
     */
    private void loadInterest() {
        loadObject();
        if( MMultiSeller.salePrice > 0 ) {
            loadingProgress.setMessage("Getting Interest Rate ...");
            if (!loadingProgress.isShowing()) {
                loadingProgress.show();
            }

            String url = "https://mortgageapi.zillow.com/getCurrentRates?partnerId=YOUR_PARTNER_ID&queries.1.propertyBucket.propertyValue="
                    + Math.round(MMultiSeller.salePrice) + "&queries.1.loanType=Conventional&queries.1.propertyBucket.loanAmount=" + Math.round(MMultiSeller.loanBalance);
            Log.e("get instance ===", url);
            RequestQueue queue = getRequestQueue();
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    response -> {
                        // display response
                        try {

                            // The rate is read as text from rates → "1" → "rate" and parsed as a
                            // float.
                            float rate = Float.parseFloat(response.getJSONObject("rates").getJSONObject("1").getString("rate"));
                            // Both branches show the rate rounded to three decimals: 6.4567 × 1000
                            // rounds to 6457, giving "6.457".
                            if (rate == 0) {
                                MMultiSeller.currentInterestRate = 0;
                                EInterestRate.setText(String.format(Locale.US, "%.3f", Math.round(MMultiSeller.currentInterestRate * 1000) / (double) 1000));
                            } else {
                                MMultiSeller.currentInterestRate = rate;
                                EInterestRate.setText(String.format(Locale.US, "%.3f", Math.round(MMultiSeller.currentInterestRate * 1000) / (double) 1000));
                            }
                            loadingProgress.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure and a network error both fall back to a 5.25 rate,
                            // so the field is never left unchanged by this call.
                            MMultiSeller.currentInterestRate = 5.25;
                            EInterestRate.setText("5.25");
                            loadingProgress.dismiss();
                        }
                    }, error -> {
                MMultiSeller.currentInterestRate = 5.25;
                EInterestRate.setText("5.25");
                loadingProgress.dismiss();
            }
            );
            queue.add(jsonObjectRequest);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the address pickers with RESULT_OK are handled; a cancelled picker
        // leaves address and location as they were.
        if (requestCode == LAUNCH_ADDRESS_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                String address = data.getStringExtra("address");
                // selectedAddressType, set when the picker was launched, says whether this result
                // is the property address or the city.
                if(selectedAddressType == 0 ) {
                    MMultiSeller.address = address;
                    addresssBtn.setText(address);
                } else {
                    // The picked state, county and city replace the defaults used by the cost
                    // request and the state branches.
                    mState = data.getStringExtra("state");
                    mCounty = data.getStringExtra("county");
                    mCity = data.getStringExtra("city");
                    txtCity.setText(address);

                    // The misc row appears only for Washington, and its value is reset to zero on
                    // every city change so an amount left over from another state is not carried
                    // into the costs.
                    findViewById(R.id.txtMisc).setVisibility(mState.equalsIgnoreCase("Washington") ? View.VISIBLE : View.GONE);
                    EMisc.setText(GF.getCurrencyString(0));
                    EMisc.setVisibility(mState.equalsIgnoreCase("Washington") ? View.VISIBLE : View.GONE);

                    // The state is also stored on MSellerClosingCost before the costs for the new
                    // location are fetched.
                    MSellerClosingCost.state = mState;
                    getClosingCosts();
                }
            }
        }
    }
}
