/*
 * Collects a home sale's inputs on screen, fetches per-location closing-cost figures from the
 * server, and computes the seller's net for the sale and for each competing offer. loadObject
 * copies the fields into the static Multiple model. apiCallForGetClosingCosts fills the static
 * MSellerClosingCost figures. calculate then combines both with the prorated tax and interest
 * helpers to fill the pie chart and summary. Depending on the action it opens the closing-cost
 * screen, the offer detail screen or a generated report. Every computation reads Multiple, so
 * loadObject must run first. onResume's loadData pushes Multiple back into the views and starts a
 * fresh cost request.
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
import com.ixvonia.renetsheets.common.MSellerClosingCost;
import com.ixvonia.renetsheets.common.Multiple;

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
 * Passes itself to the drawer as its item-selected listener, so this class or BaseActivity must
 * implement NavigationView's item listener.
 */
public class MultiOffersActivity extends BaseActivity {

    LinearLayout backbtn;
    ImageView menu;

    TextView addresssBtn, closingcostBtn, loanPriceBtn, salePriceBtn;
    TextView txtChartSellersNet, txtChartSalesPrice, txtChartCurrentLoanBalance, txtChartProratedTax, txtChartProratedInterest, txtChartClosingCosts;
    /**
     * Each numeric field here is copied into a matching Multiple value by loadObject. The
     * computations read those values, never the views directly.
     */
    EditText ESalePrice, ELoanBalance, ERepairs, EMisc, ECityTransferTax, EHoa, ETitleEscrow, EBuyerDownPayment, EClosingDate, EInterestRate, EListingAgentFee, ESellingAgentFee;
    Button calculator, offerdetailBtn;
    LinearLayout vcalculator, bottombuyer, bottomhome, bottomprofile, bottomcalculator, vlb, vinterestRate, vbuyerDownPayment;
    ScrollView scrollView;

    Spinner loan_spinner, spinnerTaxes;
    /**
     * calculate only appends slices, so every caller clears the chart first or the slices would
     * pile up.
     */
    PieChart sellerchart;

    NavigationView navigationView;
    DrawerLayout drawer;

    ImageView shareBtn, saveBtn;

    /**
     * Shared by the date picker and the default closing date code. It keeps the last picked or
     * defaulted date, so the picker reopens there and the default is worked out from it.
     */
    final Calendar myCalendar = Calendar.getInstance();

    /**
     * One dialog serves every request, the cost, interest, save and report calls alike. Each call
     * sets its own message and shows it only if it is not already showing.
     */
    private ProgressDialog loadingProgress;

    // Most recent address info
    String mCity = "Los Angeles", mCounty = "Los Angeles", mState = "California", mZipCode = "90001";

    /**
     * Holds the report link from the share response and is passed to ReportActivity as the
     * "pdfurl" extra.
     */
    String pdfurl = "";

    /**
     * Set only by a real touch on the loan spinner. onItemSelected uses it to tell user picks from
     * programmatic setSelection calls and the first callback after setAdapter, so only user picks
     * trigger network refreshes.
     */
    boolean isSpinnerTouched = false;

    EditText EPropertyTaxes, ECountyTax;
    TextView txtCity, txtPropertyTaxes, txtCountyTax;
    /**
     * Remembered across startActivityForResult so onActivityResult knows whether the returned
     * address is the property address or a city lookup.
     */
    int selectedAddressType = 0; // 0-address, 1-city

    /**
     * Request code matched in onActivityResult to tell address results apart from other results.
     */
    int LAUNCH_ADDRESS_ACTIVITY = 1001;

    /**
     * One Volley queue per activity instance. All cost, interest, save and report requests go
     * through it, and onDestroy stops it.
     */
    private RequestQueue requestQueue;

    /**
     * Creates the Volley queue before anything else and listens for the "seller_calc" broadcast.
     * It then builds the views, listeners and spinners in that order, because each step uses views
     * the previous one looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_offer);
        Objects.requireNonNull(getSupportActionBar()).hide();
        requestQueue = Volley.newRequestQueue(this);

        // Another screen can ask for a recalculation by broadcasting "seller_calc". The chart is
        // cleared first because calculate adds slices rather than replacing them.
        GF.registerBroadCast(this, new String[]{"seller_calc"}, new BroadCastReceiverListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sellerchart.clearChart();
                calculate("calculator");
            }
        });

        // initUI must come first: the listener and spinner setup below dereference the views it
        // looks up.
        initUI();
        setClickListeners();
        addTextChangedListener();
        setSpinners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen. Changes other screens made to Multiple are redrawn,
        // and a new closing-cost request is sent.
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers before teardown, so requests still queued are not sent
        // once the activity is gone.
        requestQueue.stop();
        super.onDestroy();
    }


    /**
     * Looks up every view into its field, sets the visibility that depends on GV flags, and fills
     * the drawer header and rep photo. It also creates the shared progress dialog.
     */
    void initUI() {
        //get the id  from layout

        addresssBtn = findViewById(R.id.seller_address_btn);
        txtCity = (TextView) findViewById(R.id.txtCity);
        EClosingDate = findViewById(R.id.seller_closing_date);

        loan_spinner = (Spinner) findViewById(R.id.seller_loan);

        closingcostBtn = (TextView) findViewById(R.id.seller_closing_costs);
        shareBtn = findViewById(R.id.buyer_share_btn);

        bottombuyer = (LinearLayout) findViewById(R.id.seller_bottom_buyer);
        bottomhome = (LinearLayout) findViewById(R.id.seller_bottom_home);

        bottomcalculator = (LinearLayout) findViewById(R.id.seller_bottom_calculator);
        bottomprofile = (LinearLayout) findViewById(R.id.seller_bottom_profile);
        calculator = (Button) findViewById(R.id.seller_calculate);
        offerdetailBtn = (Button) findViewById(R.id.multiple_offerDetail);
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
        spinnerTaxes = (Spinner) findViewById(R.id.spinTaxes);
        EBuyerDownPayment = (EditText) findViewById(R.id.seller_buyerdownpayment);

        txtCountyTax = (TextView) findViewById(R.id.txtCountyTax);
        ECountyTax = (EditText) findViewById(R.id.editCountyTax);

        // Only routine 9 shows the county tax field. In that routine calculate reads the field
        // back into waTieredTax and uses the California tax proration.
        if (GV.calcroutine_id == 9) {
            txtCountyTax.setVisibility(View.VISIBLE);
            ECountyTax.setVisibility(View.VISIBLE);
        }

        ECityTransferTax = (EditText) findViewById(R.id.seller_city_transfer);
        EHoa = (EditText) findViewById(R.id.seller_hoa);
        ETitleEscrow = (EditText) findViewById(R.id.seller_escrow_title);


        salePriceBtn = (TextView) findViewById(R.id.seller_saleprice_pricebtn);
        loanPriceBtn = (TextView) findViewById(R.id.seller_loanbalance_pricebtn);

        txtChartSellersNet = (TextView) findViewById(R.id.buyer_montlypayment);
        txtChartSalesPrice = (TextView) findViewById(R.id.chart1_salesprice);
        txtChartCurrentLoanBalance = (TextView) findViewById(R.id.chart1_currentloan);
        txtChartProratedTax = (TextView) findViewById(R.id.chart1_proratedTax);
        txtChartProratedInterest = (TextView) findViewById(R.id.chart1_proratedInterest);
        txtChartClosingCosts = (TextView) findViewById(R.id.chart1_closigcost);

        saveBtn = findViewById(R.id.seller_save_btn);


        vlb = findViewById(R.id.vlb);
        vinterestRate = findViewById(R.id.vinterestrate);
        vbuyerDownPayment = (LinearLayout) findViewById(R.id.vdownpayment);
        vcalculator = (LinearLayout) findViewById(R.id.seller_vcalculator);
        scrollView = findViewById(R.id.seller_scroll);

        // Both rows start hidden. adjustLayout shows the down payment row for Owner Finance, and
        // calculate shows the results panel once there is something to display.
        vbuyerDownPayment.setVisibility(View.GONE);
        vcalculator.setVisibility(View.GONE);

        navigationView = (NavigationView) findViewById(R.id.seller_navigation);
        navigationView.setVisibility(View.VISIBLE);
        menu = (ImageView) findViewById(R.id.imgNav);
        drawer = findViewById(R.id.seller_drawer);
        // Selections in the drawer go to this activity's own navigation handler. bringToFront
        // keeps the drawer above the other content so it receives touches.
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.bringToFront();
        navigationView.setItemIconTintList(null);

        ((TextView) navigationView.getHeaderView(0).findViewById(R.id.txtUserName)).setText(GV.firstName + " " + GV.lastName);
        ((TextView) navigationView.getHeaderView(0).findViewById(R.id.txtCompany)).setText(GV.company);
        ImageView imgProfile = navigationView.getHeaderView(0).findViewById(R.id.imgProfile);
        // Shows the user_up placeholder until the owner picture loads.
        Glide.with(this).load(GV.ownerPicture).centerCrop().placeholder(R.drawable.user_up).into(imgProfile);

        ImageView imgRep = findViewById(R.id.imgRep);
        Glide.with(this).load(GV.repPhoto).centerCrop().placeholder(R.drawable.user_up).into(imgRep);

        // The dialog never reports progress; it only blocks while a request runs.
        loadingProgress = new ProgressDialog(this);
        loadingProgress.setIndeterminate(true);

        // When GV.canGoBack is set, the bottom tab bar is hidden and the back row and hardware
        // back button are used instead.
        findViewById(R.id.lytBottomTab).setVisibility(GV.canGoBack ? View.GONE : View.VISIBLE);

    }

    /**
     * Closes the right-side drawer if it is open, so back dismisses the drawer before it leaves
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Wires every button. The four result buttons share one pattern: hide the keyboard, snapshot
     * the fields with loadObject, and require a positive sale price. They then call calculate with
     * their own action.
     */
    void setClickListeners() {

        // The report is only requested when Multiple.salePrice is above zero; otherwise a
        // missing-parameter toast is shown.
        shareBtn.setOnClickListener(v -> {
            dismissKeyboard(MultiOffersActivity.this);
            loadObject();
            // Loan spinner position 5 gets its own branch. There the selected position is also
            // written to Multiple.loanType before calculating.
            if (loan_spinner.getSelectedItemPosition() != 5) {
                if (Multiple.salePrice > 0) {
                    sellerchart.clearChart();
                    calculate("share");
                } else {
                    Toast.makeText(MultiOffersActivity.this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            } else {
                if (Multiple.salePrice > 0) {
                    Multiple.loanType = loan_spinner.getSelectedItemPosition();
                    Multiple.titleEscrow = ETitleEscrow.getText().toString();
                    sellerchart.clearChart();
                    calculate("share");
                } else {
                    Toast.makeText(MultiOffersActivity.this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            }

        });


        // Both branches do the same thing: recompute and show the chart without leaving the
        // screen.
        calculator.setOnClickListener(v -> {
            dismissKeyboard(MultiOffersActivity.this);
            loadObject();
            if (loan_spinner.getSelectedItemPosition() != 5) {

                if (Multiple.salePrice > 0) {
                    sellerchart.clearChart();
                    calculate("calculator");
                } else {
                    Toast.makeText(MultiOffersActivity.this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            } else {

                if (Multiple.salePrice > 0) {
                    sellerchart.clearChart();
                    calculate("calculator");
                } else {
                    Toast.makeText(MultiOffersActivity.this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }

            }
        });

        // The "detail" action makes calculate store the cost figure for the offer list and open
        // MultipleDetailActivity.
        offerdetailBtn.setOnClickListener(v -> {
            dismissKeyboard(MultiOffersActivity.this);
            loadObject();
            if (loan_spinner.getSelectedItemPosition() != 5) {
                if (Multiple.salePrice > 0) {
                    sellerchart.clearChart();
                    calculate("detail");
                } else {
                    Toast.makeText(MultiOffersActivity.this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            } else {
                if (Multiple.salePrice > 0) {
                    sellerchart.clearChart();
                    calculate("detail");
                } else {
                    Toast.makeText(MultiOffersActivity.this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            }
        });

        // The "closing" action opens SellerClosingActivity after calculate has refreshed the
        // MSellerClosingCost figures it shows.
        closingcostBtn.setOnClickListener(v -> {
            dismissKeyboard(MultiOffersActivity.this);
            loadObject();
            if (loan_spinner.getSelectedItemPosition() != 5) {
                if (Multiple.salePrice > 0) {
                    sellerchart.clearChart();
                    calculate("closing");
                } else {
                    Toast.makeText(MultiOffersActivity.this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            } else {
                if (Multiple.salePrice > 0) {
                    Multiple.loanType = loan_spinner.getSelectedItemPosition();
                    Multiple.titleEscrow = ETitleEscrow.getText().toString();
                    sellerchart.clearChart();
                    calculate("closing");

                } else {
                    Toast.makeText(MultiOffersActivity.this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            }

        });

        // Clears GV.canGoBack before switching, so the buyer screen shows its bottom tab bar. This
        // screen is finished rather than kept on the stack.
        bottombuyer.setOnClickListener(v -> {
            GV.canGoBack = false;
            startActivity(new Intent(MultiOffersActivity.this, BuyerActivity.class));
            finish();
        });

        bottomcalculator.setOnClickListener(v -> {
            startActivity(new Intent(MultiOffersActivity.this, CalculatorsActivity.class));
            finish();
        });

        // Home just finishes this activity and returns to whatever started it.
        bottomhome.setOnClickListener(v -> {
            finish();
        });

        // Unlike the other tabs it does not finish, so back from the rep screen returns here.
        bottomprofile.setOnClickListener(v -> {
            startActivity(new Intent(MultiOffersActivity.this, RepDetailActivity.class));
        });

        // Stores the picked date in myCalendar and writes it as MM/dd/yyyy. Every parser in this
        // class expects that exact pattern, so changing it would break the tax, interest and cost
        // date math.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "MM/dd/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            EClosingDate.setText(sdf.format(myCalendar.getTime()));
        };

        // Opens the picker on myCalendar's date: the last pick, the computed default, or today.
        EClosingDate.setOnClickListener(v -> new DatePickerDialog(MultiOffersActivity.this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show());

        // Appending three zeros scales the typed figure by a thousand, so "450" becomes "450000".
        // Closing costs are refetched because they depend on the price.
        salePriceBtn.setOnClickListener(v -> {
            ESalePrice.setText(ESalePrice.getText().toString() + "000");
            getClosingCosts();
        });
        // Same shortcut for the loan balance, which is also sent in the closing-cost request.
        loanPriceBtn.setOnClickListener(v -> {
            ELoanBalance.setText(ELoanBalance.getText().toString() + "000");
            getClosingCosts();
        });

        backbtn.setOnClickListener(v -> {
            finish();
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.RIGHT);
            }
        });

        // Type 0 asks the address screen for a property address. onActivityResult only stores it
        // and does not recalculate.
        addresssBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("type", 0);
            selectedAddressType = 0;
            startActivityForResult(intent, LAUNCH_ADDRESS_ACTIVITY);
        });

        // Type 1 is a city lookup. Its result also carries state, county and city, which change
        // the cost request and the state-specific rules.
        findViewById(R.id.lytCity).setOnClickListener(v -> {
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("type", 1);
            selectedAddressType = 1;
            startActivityForResult(intent, LAUNCH_ADDRESS_ACTIVITY);
        });

        // Saving needs a real address: an empty value or one still holding the "Add Address"
        // prompt text is refused with a toast.
        saveBtn.setOnClickListener(v -> {
            loadObject();
            if (Multiple.address.length() > 0 && !Multiple.address.contains("Add Address")) {
                loadingProgress.setMessage("Saving Data ...");
                if (!loadingProgress.isShowing())
                    loadingProgress.show();
                // The response is JSON whose "status" holds the string "true" on success. A body
                // that does not parse lands in the catch and shows a server error.
                StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, GV.multiSaveUrl, response -> {
                    loadingProgress.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equals("true")) {
                            Toast.makeText(MultiOffersActivity.this, "Successfully added", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MultiOffersActivity.this, "Faild added", Toast.LENGTH_SHORT).show();
                        }
                        Log.e("oneobject=======", jsonObject.getJSONObject("data").toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(MultiOffersActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                    loadingProgress.dismiss();
                    Toast.makeText(MultiOffersActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                }) {

                    // Volley calls getParams when it builds the form body, so the values are read
                    // at send time rather than when the request is queued.
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("user_id", GV.userId);
                        params.put("address", Multiple.address);
                        params.put("home_sales_price", String.valueOf(Multiple.salePrice));
                        // The loan type is sent as the spinner's label text, not its position.
                        params.put("loan_type", (loan_spinner.getSelectedItem().toString()));
                        params.put("current_loan_balance", String.valueOf(Multiple.loanBalance));
                        params.put("current_interest_rate", String.valueOf(Multiple.currentInterestRate));
                        params.put("listing_broker_fee", String.valueOf(Multiple.listingAgentFee));
                        params.put("selling_broker_fee", String.valueOf(Multiple.sellingAgentFee));
                        params.put("repairs", String.valueOf(Multiple.repairs));
                        params.put("property_taxes", String.valueOf(Multiple.propertyTaxes));
                        params.put("city_transfer_tax1", String.valueOf(Multiple.cityTransferTax));
                        params.put("hoa", String.valueOf(Multiple.hoa));
                        params.put("title_insurance", Multiple.titleEscrow);
                        params.put("closing_date", Multiple.closingDate);
                        // Comma-separated and paired by index, as the saved list splits them.
                        params.put("offers", TextUtils.join(",", Multiple.offers));
                        params.put("names", TextUtils.join(",", Multiple.names));
                        return params;
                    }
                };
                requestQueue.add(jsonObjectRequest);
            } else {
                Toast.makeText(MultiOffersActivity.this, "Please select an address.", Toast.LENGTH_LONG).show();
            }
        });

    }


    /**
     * Adds the shared text watchers and the refresh triggers for the two fields that feed the
     * closing-cost request. Losing focus or pressing Done on sale price or loan balance refetches
     * costs, but only when the value changed.
     */
    void addTextChangedListener() {
        //Add textchangedlistener to edittext
        ESalePrice.addTextChangedListener(new GF.CustomTextWatcher(ESalePrice));
        ELoanBalance.addTextChangedListener(new GF.CustomTextWatcher(ELoanBalance));

        // Skips the request when the field still equals Multiple.salePrice. For example, a price
        // that stays at 500000 sends nothing. getClosingCosts runs loadObject, so after a refresh
        // the stored value matches and a second blur is ignored.
        ESalePrice.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if (GF.toDouble(ESalePrice.getText().toString()) == Multiple.salePrice)
                    return;

                getClosingCosts();
            }
        });
        // Returning false leaves the Done action unconsumed, so the keyboard still performs its
        // default handling after the refresh starts.
        ESalePrice.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                if (GF.toDouble(ESalePrice.getText().toString()) == Multiple.salePrice)
                    return false;

                getClosingCosts();
            }
            return false;
        });
        // Same changed-value check as for the sale price, compared against Multiple.loanBalance.
        ELoanBalance.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if (GF.toDouble(ELoanBalance.getText().toString()) == Multiple.loanBalance) return;

                getClosingCosts();
            }
        });
        ELoanBalance.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    if (GF.toDouble(ELoanBalance.getText().toString()) == Multiple.loanBalance) return false;

                    getClosingCosts();
                }
                return false;
            }
        });
        // These fields only get the shared watcher. Their values are read by loadObject when a
        // result button is pressed, with no refresh of their own.
        ERepairs.addTextChangedListener(new GF.CustomTextWatcher(ERepairs));
        EMisc.addTextChangedListener(new GF.CustomTextWatcher(EMisc));

        EBuyerDownPayment.addTextChangedListener(new GF.CustomTextWatcher(EBuyerDownPayment));
        ECityTransferTax.addTextChangedListener(new GF.CustomTextWatcher(ECityTransferTax));
        EHoa.addTextChangedListener(new GF.CustomTextWatcher(EHoa));
    }

    /**
     * Sets up the loan type and tax unit spinners: listeners first, adapters last. Attaching the
     * adapter fires an initial selection, which the touch flag filters out on the loan spinner.
     */
    void setSpinners() {
        // Returning false keeps the touch unconsumed, so the spinner still opens its dropdown.
        loan_spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouched = true;
                return false;
            }
        });
        loan_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // A user-picked loan type updates the visible rows and then starts two requests,
                // the rate lookup and the closing costs. Both share the progress dialog. The flag
                // is cleared so later programmatic selections are ignored.
                if (isSpinnerTouched) {
                    adjustLayout();
                    loadInterest();
                    getClosingCosts();
                    isSpinnerTouched = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Position 0 is "%" (annual percent of price) and position 1 is "$" (monthly dollars). The
        // field is converted in place, and the "$" prefix tells which unit the text currently
        // holds.
        spinnerTaxes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                double sPrice = GF.toDouble(ESalePrice.getText().toString());

                // Converting dollars to percent divides by the price, so it is skipped when the
                // price is 0. For example, a value of 500 on a 400000 price gives
                // 500/400000*100*12 = "1.500".
                if (arg2 == 0) {
                    txtPropertyTaxes.setText("Property Taxes %");
                    if (EPropertyTaxes.getText().toString().contains("$") && sPrice != 0) {
                        EPropertyTaxes.setText(String.format(Locale.US, "%.3f", (GF.toDouble(EPropertyTaxes.getText().toString()) / sPrice) * 100 * 12));
                    }
                } else {
                    // Converting percent to dollars truncates to whole dollars. For example, 1.5
                    // on a 400000 price gives 1.5*400000/100/12 = "$500". The check avoids
                    // converting a value that is already in dollars.
                    if (!EPropertyTaxes.getText().toString().contains("$")) {
                        txtPropertyTaxes.setText("Property Taxes (monthly)");
                        EPropertyTaxes.setText("$" + (int) (GF.toDouble(EPropertyTaxes.getText().toString()) * sPrice / 100 / 12));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Loan type labels come from the resource array. adjustLayout matches "Owner Finance" and
        // "Conv 2nd" by text, and the click handlers test position 5, so the array's order and
        // wording must stay in step.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>
                (this, R.layout.custom_spinner, Arrays.asList(getResources().getStringArray(R.array.seller_loan_type_array)));
        dataAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        loan_spinner.setAdapter(dataAdapter);

        // The tax unit order matters: loadObject and the listener above treat index 0 as percent
        // and index 1 as monthly dollars.
        List<String> s = new ArrayList<>();
        s.add("%");
        s.add("$");
        dataAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, s);
        dataAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerTaxes.setAdapter(dataAdapter);

    }

    //-----------------------------------------------------------------------------------------------------
    //--                                        loadData() - show the data of the Multiple class in the views
    //-----------------------------------------------------------------------------------------------------
    void loadData() {
        // Pushes Multiple back into the views, applies saved broker fees, and defaults the closing
        // date. It then refetches closing costs.
        addresssBtn.setText(Multiple.address);

        ESalePrice.setText(GF.getCurrencyString(Multiple.salePrice));
        // This setSelection does not pass the touch check in onItemSelected, so adjustLayout is
        // called directly to match the rows to the restored loan type.
        loan_spinner.setSelection(Multiple.loanType);
        adjustLayout();
        ELoanBalance.setText(GF.getCurrencyString(Multiple.loanBalance));

        // The rate and tax fields are only written when positive. Otherwise they keep whatever
        // text they already held.
        if (Multiple.currentInterestRate > 0)
            EInterestRate.setText(String.format(Locale.US, "%.3f", Multiple.currentInterestRate));

        // The broker fee percentages always come from preferences, defaulting to 3. This
        // overwrites the Multiple values and the fields on every resume.
        Multiple.listingAgentFee = GF.toDouble(App.pref.getString("listingBrokerFee", "3"));
        Multiple.sellingAgentFee = GF.toDouble(App.pref.getString("buyerBrokerFee", "3"));

        EListingAgentFee.setText(String.format(Locale.US, "%.3f", Multiple.listingAgentFee));
        ESellingAgentFee.setText(String.format(Locale.US, "%.3f", Multiple.sellingAgentFee));


        ERepairs.setText(GF.getCurrencyString(Multiple.repairs));
        EMisc.setText(GF.getCurrencyString(Multiple.misc));

        // The tax unit is reset to percent before a percent value is written, because loadObject
        // reads the field according to the spinner position.
        spinnerTaxes.setSelection(0);
        if (Multiple.propertyTaxes > 0)
            EPropertyTaxes.setText(String.format(Locale.US, "%.3f", Multiple.propertyTaxes));

        ECityTransferTax.setText(GF.getCurrencyString(Multiple.cityTransferTax));
        EHoa.setText(GF.getCurrencyString(Multiple.hoa));

        ETitleEscrow.setText(Multiple.titleEscrow);

        // With no stored date, the default is the 15th of the month after myCalendar's month
        // (today on first use). December stays on the 15th of December. For example, March 3 gives
        // 04/15, and December 3 gives 12/15 of the same year.
        if (TextUtils.isEmpty(Multiple.closingDate)) {
            myCalendar.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR));
            myCalendar.set(Calendar.DAY_OF_MONTH, 15);
            if (myCalendar.get(myCalendar.MONTH) < 11)
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH) + 1);
            else
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));

            myCalendar.set(Calendar.MONTH, myCalendar.get(myCalendar.MONTH));

            myCalendar.set(myCalendar.DAY_OF_MONTH, 15);

            String myFormat = "MM/dd/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

            EClosingDate.setText(sdf.format(myCalendar.getTime()));
        } else
            EClosingDate.setText(Multiple.closingDate);


        // getClosingCosts reads these freshly set fields back through loadObject. It sends nothing
        // when the sale price is 0.
        getClosingCosts();
    }

    //-----------------------------------------------------------------------------------------------------
    //--                                        calculate()
    //-----------------------------------------------------------------------------------------------------
    private void calculate(final String action) {

        // The same default date as loadData. It gives loadObject a date, because every proration
        // and cost helper returns 0 when Multiple.closingDate is empty.
        if (TextUtils.isEmpty(EClosingDate.getText().toString())) {
            myCalendar.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR));
            myCalendar.set(Calendar.DAY_OF_MONTH, 15);
            if (myCalendar.get(myCalendar.MONTH) < 11)
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH) + 1);
            else
                myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));

            myCalendar.set(Calendar.MONTH, myCalendar.get(myCalendar.MONTH));

            myCalendar.set(myCalendar.DAY_OF_MONTH, 15);

            String myFormat = "MM/dd/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

            EClosingDate.setText(sdf.format(myCalendar.getTime()));
        }

        // Must run before the math below, since every helper reads Multiple rather than the views.
        loadObject();


        //
        MSellerClosingCost.homePrice = Multiple.salePrice;
        //

        if (GV.calcroutine_id == 9) {
            // For routine 9 the county tax field, which the California cost response also fills,
            // is read back into waTieredTax. A value the user typed there wins over the server
            // figure.
            MSellerClosingCost.waTieredTax = GF.toDouble(ECountyTax.getText().toString());
        }
        // California and Arizona prorate taxes their own way
        if (GV.calcroutine_id == 9)
            MSellerClosingCost.proRatedTaxes = getProRatedTaxesCA();
        else if (GV.calcroutine_id == 4)
            MSellerClosingCost.proRatedTaxes = getProRatedTaxesAZ();
        else
            MSellerClosingCost.proRatedTaxes = getProRatedTaxes();

        // Washington gets no prorated mortgage interest. The chosen value is also stored in
        // MSellerClosingCost for the closing screen and report.
        double interest = mState.equalsIgnoreCase("Washington") ? 0 : getProratedInterest();
        MSellerClosingCost.proRagedMortgateInterest = interest;

        // getTotalCosts also writes the broker fees, HOA proration, repairs and misc into
        // MSellerClosingCost. The section totals further down read those fields, so it must run
        // first.
        double cost = getTotalCosts();

        // Proration values are signed, so a negative tax proration raises the net. For example,
        // sale 500000, costs 35000, interest 1200, loan 300000 and taxes -2000 give a total of
        // 334200 and a net of 165800.
        double totalCost = cost + interest + Multiple.loanBalance + MSellerClosingCost.proRatedTaxes;
        double seller = Multiple.salePrice - totalCost;

        txtChartSellersNet.setText(" " + GF.getCurrencyStringForChart(seller));
        txtChartSalesPrice.setText(GF.getCurrencyStringForChart(Multiple.salePrice));
        txtChartCurrentLoanBalance.setText(" " + GF.getCurrencyStringForChart(Multiple.loanBalance));
        txtChartProratedTax.setText(" " + GF.getCurrencyStringForChart(MSellerClosingCost.proRatedTaxes));
        txtChartProratedInterest.setText(" " + GF.getCurrencyStringForChart(interest));
        txtChartClosingCosts.setText(" " + GF.getCurrencyStringForChart(cost));

        //Refresh the memory
        Multiple.loanType = loan_spinner.getSelectedItemPosition();
        // These cached results let other screens show the same numbers without recomputing.
        Multiple.calseller = seller;
        Multiple.caltax = MSellerClosingCost.proRatedTaxes;
        Multiple.calinterest = interest;
        Multiple.calcost = cost;


        // Slices are added in a fixed order, each with its own color. The sale price slice sits
        // beside the amounts that come out of it.
        sellerchart.addPieSlice(new PieModel("salePrice", (float) Multiple.salePrice, Color.parseColor("#00ffff")));
        sellerchart.addPieSlice(new PieModel("currentLoanBalance", (float) Multiple.loanBalance, Color.parseColor("#ff8000")));
        sellerchart.addPieSlice(new PieModel("proratedTax", (float) MSellerClosingCost.proRatedTaxes, Color.parseColor("#ff0000")));

        // Routines 1, 2 and 3 hide the interest row and leave its slice out. The interest still
        // counts in the net computed above.
        if (GV.calcroutine_id == 1 || GV.calcroutine_id == 2 || GV.calcroutine_id == 3) {
            findViewById(R.id.lytChartProratedInterest).setVisibility(View.GONE);
        } else {
            findViewById(R.id.lytChartProratedInterest).setVisibility(View.VISIBLE);
            sellerchart.addPieSlice(new PieModel("proratedInterest", (float) interest, Color.parseColor("#00ff00")));
        }

        sellerchart.addPieSlice(new PieModel("totalCosts", (float) cost, Color.parseColor("#0101ff")));


        // Reveals the results panel. The scroll is posted so it runs after the layout has taken in
        // the now-visible panel.
        vcalculator.setVisibility(View.VISIBLE);

        scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));


        //Do the cost related computation
        double otherTotalCost = MSellerClosingCost.buyerBrokerFee + MSellerClosingCost.listingBrokerFee + MSellerClosingCost.homeWarranty + MSellerClosingCost.nhd + MSellerClosingCost.floodCertification + MSellerClosingCost.termiteInspection + MSellerClosingCost.repairs + MSellerClosingCost.hoaProRated;
        // Same rule as getTotalCosts: the HOA transfer and document fee counts when HOA is
        // prorated, and always outside Washington and California. Keep the two in step.
        if (MSellerClosingCost.hoaProRated > 0 || (!mState.equalsIgnoreCase("Washington") && !mState.equalsIgnoreCase("California"))) {
            otherTotalCost += MSellerClosingCost.hoaTrasferAndDocFee;
        }

        otherTotalCost += MSellerClosingCost.waterSewer;

        // Add other cost
        otherTotalCost += MSellerClosingCost.misc;

        // Unlike cost, this breakdown puts the signed prorations into its own lender section, and
        // totalClosingCost includes them.
        double lenderTotal = MSellerClosingCost.proRatedTaxes + MSellerClosingCost.proRagedMortgateInterest;
        double escrowTotal = MSellerClosingCost.homeOwnerPolicy + MSellerClosingCost.escrowFee + MSellerClosingCost.notaryFee + MSellerClosingCost.subEscrowFee + MSellerClosingCost.eRecordTitle + MSellerClosingCost.releaseTrackingFee + MSellerClosingCost.saleTaxonTitleFee + MSellerClosingCost.salesTaxonSettlementCosts;

        // Government costs combine city taxes, transfer tax, the 593 form and waTieredTax.
        // waTieredTax also carries the Texas and California county figures set by the cost
        // response.
        double governmentTotal = MSellerClosingCost.cityTaxes + MSellerClosingCost.transferTax + MSellerClosingCost.m593Form + MSellerClosingCost.waTieredTax;

        // Only the report uses this total. The net above uses cost plus the separately added
        // prorations.
        double totalClosingCost = lenderTotal + escrowTotal + otherTotalCost + governmentTotal;

        // Builds three parallel comma-joined strings, one entry per offer, and names must have at
        // least as many entries as offers. Each net is the offer minus getTotalCosts and the loan
        // balance, truncated to an int. For example, offers 510000 and 495000 with costs 35000 and
        // loan 300000 give "175000,160000".
        String strOffers = "", strOffersAmounts = "", strNets = "";
        for (int i = 0; i < Multiple.offers.size(); i++) {
            // An empty amount string marks the first entry, which is added without a leading
            // comma.
            if (TextUtils.isEmpty(strOffersAmounts)) {
                strOffersAmounts = String.valueOf((int) GF.toDouble(Multiple.offers.get(i)));
                strOffers = Multiple.names.get(i);
                strNets = String.valueOf((int) (GF.toDouble(Multiple.offers.get(i)) - getTotalCosts() -Multiple. loanBalance));
            } else {
                strOffersAmounts += "," + String.valueOf((int) (GF.toDouble(Multiple.offers.get(i))));
                strOffers = strOffers + "," + Multiple.names.get(i);
                strNets = strNets + "," + String.valueOf((int) (GF.toDouble(Multiple.offers.get(i)) - getTotalCosts() - Multiple.loanBalance));
            }
        }
        // The report URL is taken from GV whatever the action, though only the share branch uses
        // it.
        final String url = GV.getSellePdfUrl();
        // MSellerClosingCost.type is set to 0 before the closing screen opens. The state goes
        // along as an extra.
        if (action.equalsIgnoreCase("closing")) { //go closing cost detail screen
            Intent myIntent = new Intent(MultiOffersActivity.this, SellerClosingActivity.class);
            MSellerClosingCost.type = 0;
            myIntent.putExtra("state", mState);
            startActivity(myIntent);
        }
        if (action.equalsIgnoreCase("detail")) {
            // The offer list takes these costs and the loan off each offer, as the report's nets do.
            Multiple.detailClosingCost = cost + Multiple.loanBalance;
            startActivity(new Intent(MultiOffersActivity.this, MultipleDetailActivity.class));
        }
        // Posts every figure of the breakdown to the report service. The dialog stays up until the
        // delayed response handling below.
        if (action.equalsIgnoreCase("share")) {
            // Copied to final locals so the anonymous request class can capture them.
            final String finalStrOffers = strOffers;
            final String finalStrOffersAmounts = strOffersAmounts;
            final String finalStrNets = strNets;
            final double finalOtherTotalCost = otherTotalCost;
            StringRequest request =
                    new StringRequest(Request.Method.POST,
                            url,
                            response -> {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // The response's "data" field is the report link. It is kept
                                    // in both Multiple.pdfUrl and this activity's field.
                                    Multiple.pdfUrl = pdfurl = jsonObject.getString("data");
                                    Log.e("response----", pdfurl);
                                    // Success and both failure paths wait two seconds on the main
                                    // looper before dismissing the dialog and showing the result.
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                        loadingProgress.dismiss();
                                        Intent i = new Intent(MultiOffersActivity.this, ReportActivity.class);
                                        i.putExtra("pdfurl", pdfurl);
                                        startActivity(i);
                                    }, 2000);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                           loadingProgress.dismiss();
                                            Toast.makeText(MultiOffersActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                                        }
                                    }, 2000);
                                }

                            }, error -> {
                                Log.e("error----", String.valueOf(error));
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    loadingProgress.dismiss();
                                    Toast.makeText(MultiOffersActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                                }, 2000);
                            }) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<>();
                            // Like the save request, these are read when Volley builds the body.
                            // The loan type goes as label text and the location as the city,
                            // county and state currently held.
                            params.put("prefix",GV.AppPrefix);
                            params.put("ID", GV.userId);
                            params.put("address", Multiple.address);
                            params.put("sales_price", String.valueOf(Multiple.salePrice));
                            params.put("LoanType", (loan_spinner.getSelectedItem().toString()));
                            params.put("current_loan_balance", String.valueOf(Multiple.loanBalance));
                            params.put("City", mCity);
                            params.put("County", mCounty);
                            params.put("State", mState);

                            params.put("prorated_tax", String.valueOf(MSellerClosingCost.proRatedTaxes));
                            params.put("prorated_interest", String.valueOf(MSellerClosingCost.proRagedMortgateInterest));
                            params.put("closing_costs", String.valueOf(cost));
                            params.put("net_at_close", String.valueOf(seller));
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
                            params.put("other_total_other", String.valueOf(finalOtherTotalCost));

                            params.put("lender_pro_rated_taxes", String.valueOf(MSellerClosingCost.proRatedTaxes));
                            params.put("lender_pro_rated_mortgage_interest", String.valueOf(MSellerClosingCost.proRagedMortgateInterest));
                            params.put("lender_total_prepaid", String.valueOf(lenderTotal));

                            params.put("escrow_home_owners_policy", String.valueOf(MSellerClosingCost.homeOwnerPolicy));
                            params.put("escrow_title", String.valueOf(MSellerClosingCost.escrowTitle));
                            params.put("escrow_escrow_wfg", String.valueOf(MSellerClosingCost.escrowFee));
                            params.put("escrow_sales_tax", String.valueOf(MSellerClosingCost.saleTaxonTitleFee));
                            params.put("escrow_notary_fee", String.valueOf(MSellerClosingCost.notaryFee));
                            params.put("escrow_sub_escrow_fee", String.valueOf(MSellerClosingCost.subEscrowFee));
                            params.put("escrow_e_record", String.valueOf(MSellerClosingCost.eRecordTitle));
                            params.put("escrow_release_tracking_fee", String.valueOf(MSellerClosingCost.releaseTrackingFee));
                            params.put("escrow_sales_tax_settlement", String.valueOf(MSellerClosingCost.salesTaxonSettlementCosts));
                            params.put("escrow_total_escrow_and_title", String.valueOf(escrowTotal));

                            params.put("government_transfer_tax", String.valueOf(MSellerClosingCost.transferTax));
                            params.put("government_total_government_costs", String.valueOf(governmentTotal));
                            // The county tax entry is always sent as 0. County-level amounts
                            // travel inside government_total_government_costs through waTieredTax.
                            params.put("government_county_tax", String.valueOf(0));
                            params.put("government_593_form", String.valueOf(MSellerClosingCost.m593Form));

                            params.put("offers_home_sales_price", String.valueOf(Multiple.salePrice));
                            params.put("offers_loan_balance", String.valueOf(Multiple.loanBalance));
                            params.put("offers_names", finalStrOffers);
                            params.put("offers_amounts", finalStrOffersAmounts);
                            params.put("offers_seller_to_nets", finalStrNets);
                            return (params);
                        }
                    };
            // The dialog is shown before queueing. Only the delayed callbacks above dismiss it.
            loadingProgress.setMessage("Getting Report...");
            loadingProgress.show();
            requestQueue.add(request);
        }
    }

    /**
     * Splits the year into Jan 1–Jun 30 and Jul 1–Dec 31 and charges half the annual tax over the
     * half holding the closing date. It returns a signed amount chosen by month.
     */
    private double getProratedTax() {
        if (Multiple.closingDate.length() == 0)
            return 0.0;

        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date firstDate = null, secondDate = null, closeDate = null;
        Calendar cal = Calendar.getInstance();
        double PT = 0, perdiem = 0;
        int afterjune = 0, firstHX = 0, seconHX = 0;
        try {
            // Annual tax is the price times the percentage. For example, 500000 at 1.2 gives PT
            // 6000.
            PT = (Multiple.salePrice * Multiple.propertyTaxes) / 100;
            closeDate = sdf.parse(Multiple.closingDate);
            cal.setTime(closeDate);
            String year = checkDigit(cal.get(Calendar.YEAR));

            // Month flags: afterjune is July–December, and firstHX is February–June. seconHX is 0
            // for July–November and 1 otherwise.
            if (closeDate.getMonth() + 1 > 6) {
                afterjune = 1;
            } else {
                afterjune = 0;
            }
            if (closeDate.getMonth() + 1 > 1 && afterjune == 0) {
                firstHX = 1;
            } else {
                firstHX = 0;
            }
            if (closeDate.getMonth() + 1 < 12 && afterjune == 1 && firstHX == 0) {
                seconHX = 0;
            } else {
                seconHX = 1;
            }
            String firstToDate, secondToDate;
            if (closeDate.getMonth() + 1 < 7) {
                firstToDate = "01/01/" + year;
            } else {
                firstToDate = "07/01/" + year;
            }
            firstDate = sdf.parse(firstToDate);

            if (closeDate.getMonth() + 1 < 7) {
                secondToDate = "06/30/" + year;
            } else {
                secondToDate = "12/31/" + year;
            }
            secondDate = sdf.parse(secondToDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // dif and dif2 are GF.wholeDays of the half-year span and of the span from the half's
        // start to the closing date. perdiem is half the annual tax divided by dif.
        long diff = secondDate.getTime() - firstDate.getTime();
        long diff2 = closeDate.getTime() - firstDate.getTime();

        int dif = (int) GF.wholeDays(diff);
        int dif2 = (int) GF.wholeDays(diff2);

        perdiem = (PT / 2) / dif;
        dif = (int) GF.wholeDays(secondDate.getTime() - closeDate.getTime());
        // PT Prorated amount for buyer
        double bP = (seconHX == 0 && afterjune == 1 ? -dif2 * perdiem : 0)
                - (seconHX == 1 && afterjune == 1 ? -dif * perdiem : 0)
                + (firstHX == 0 && afterjune == 0 ? -dif2 * perdiem : 0)
                + (firstHX == 1 && afterjune == 0 ? dif2 * perdiem : 0);
        return bP;


    }

    /**
     * Used for routine 9 and computed exactly like getProratedTax. Half the annual tax is spread
     * over the half year holding the closing date, and a signed amount is returned by month.
     */
    private double getProRatedTaxesCA() {
        if (Multiple.closingDate.length() == 0)
            return 0;

        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date firstDate = null, secondDate = null, closeDate = null;
        Calendar cal = Calendar.getInstance();
        double PT = 0, perdiem = 0;
        int afterjune = 0, firstHX = 0, seconHX = 0;
        try {
            // For example, a 500000 price at 1.2 percent gives PT 6000. If dif comes to 180,
            // perdiem is 3000/180 = 16.667.
            PT = (Multiple.salePrice * Multiple.propertyTaxes) / 100;
            closeDate = sdf.parse(Multiple.closingDate);
            cal.setTime(closeDate);
            String year = checkDigit(cal.get(Calendar.YEAR));

            if (closeDate.getMonth() + 1 > 6) {
                afterjune = 1;
            } else {
                afterjune = 0;
            }
            if (closeDate.getMonth() + 1 > 1 && afterjune == 0) {
                firstHX = 1;
            } else {
                firstHX = 0;
            }
            if (closeDate.getMonth() + 1 < 12 && afterjune == 1 && firstHX == 0) {
                seconHX = 0;
            } else {
                seconHX = 1;
            }
            String firstToDate, secondToDate;
            if (closeDate.getMonth() + 1 < 7) {
                firstToDate = "01/01/" + year;
            } else {
                firstToDate = "07/01/" + year;
            }
            firstDate = sdf.parse(firstToDate);

            if (closeDate.getMonth() + 1 < 7) {
                secondToDate = "06/30/" + year;
            } else {
                secondToDate = "12/31/" + year;
            }
            secondDate = sdf.parse(secondToDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = secondDate.getTime() - firstDate.getTime();
        long diff2 = closeDate.getTime() - firstDate.getTime();

        int dif = (int) GF.wholeDays(diff);
        int dif2 = (int) GF.wholeDays(diff2);

        perdiem = (PT / 2) / dif;
        dif = (int) GF.wholeDays(secondDate.getTime() - closeDate.getTime());
        // PT Prorated amount for buyer
        double bP = (seconHX == 0 && afterjune == 1 ? -dif2 * perdiem : 0)
                - (seconHX == 1 && afterjune == 1 ? -dif * perdiem : 0)
                + (firstHX == 0 && afterjune == 0 ? -dif2 * perdiem : 0)
                + (firstHX == 1 && afterjune == 0 ? dif2 * perdiem : 0);
        return bP;


    }

    /**
     * Used for routine 4. Same half-year per-diem base as the California version, but the months
     * are grouped differently and most of them give a negative amount.
     */
    private double getProRatedTaxesAZ() {
        if (Multiple.closingDate.length() == 0)
            return 0.0;

        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date firstDate = null, secondDate = null, closeDate = null;
        Calendar cal = Calendar.getInstance();
        double PT = 0, perdiem = 0;
        int firsthalf = 0, afterjune = 0, firstHX = 0;
        try {
            PT = (Multiple.salePrice * Multiple.propertyTaxes) / 100;
            closeDate = sdf.parse(Multiple.closingDate);
            cal.setTime(closeDate);
            String year = checkDigit(cal.get(Calendar.YEAR));

            // firsthalf is January–June, and afterjune is only November–December. firstHX is 0
            // only for January–February.
            if (closeDate.getMonth() + 1 < 7) {
                firsthalf = 1;
            } else {
                firsthalf = 0;
            }
            if (closeDate.getMonth() + 1 > 10 && firsthalf == 0) {
                afterjune = 1;
            } else {
                afterjune = 0;
            }
            if (closeDate.getMonth() + 1 < 3 && firsthalf == 1 && afterjune == 0) {
                firstHX = 0;
            } else {
                firstHX = 1;
            }
            String firstToDate, secondToDate;
            if (closeDate.getMonth() + 1 < 7) {
                firstToDate = "01/01/" + year;
            } else {
                firstToDate = "07/01/" + year;
            }
            firstDate = sdf.parse(firstToDate);

            if (closeDate.getMonth() + 1 < 7) {
                secondToDate = "06/30/" + year;
            } else {
                secondToDate = "12/31/" + year;
            }
            secondDate = sdf.parse(secondToDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = secondDate.getTime() - firstDate.getTime();
        long diff2 = closeDate.getTime() - firstDate.getTime();

        int dif = (int) GF.wholeDays(diff);
        // difclbe is GF.wholeDays from the half's start to the closing date. dif is first the
        // half's length and is then recomputed as the span from closing to Dec 31.
        int difclbe = (int) GF.wholeDays(diff2);

        perdiem = (PT / 2) / dif;
        dif = (int) GF.wholeDays(secondDate.getTime() - closeDate.getTime());
        // PT Prorated amount for buyer
        double sP = (firsthalf == 1 && firstHX == 0 ? -difclbe * perdiem : 0)
                + (firsthalf == 1 && firstHX == 1 ? -difclbe * perdiem : 0)
                + (firsthalf == 0 && afterjune == 0 ? -difclbe * perdiem : 0)
                + (firsthalf == 0 && afterjune == 1 ? dif * perdiem : 0);
        return sP;


    }

    /**
     * Used for every routine except 9 and 4. It prices the tax per day of the whole year (PT/365)
     * and returns a value that is never positive: the negated sum, or 0.
     */
    private double getProRatedTaxes() {
        if (Multiple.closingDate.length() == 0)
            return 0;
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date firstDate = null, secondDate = null, closeDate = null;
        Calendar cal = Calendar.getInstance();
        double PT = 0, perdiem = 0;
        int firsthalf = 0, afterjune = 0, firstHX = 0;
        try {
            closeDate = sdf.parse(Multiple.closingDate);
            cal.setTime(closeDate);
            String year = checkDigit(cal.get(Calendar.YEAR));

            // firsthalf is January–June, afterjune is November–December, and firstHX is 0 for
            // January–March.
            if (closeDate.getMonth() + 1 < 7) {
                firsthalf = 1;
            } else {
                firsthalf = 0;
            }
            if (closeDate.getMonth() + 1 > 10 && firsthalf == 0) {
                afterjune = 1;
            } else {
                afterjune = 0;
            }
            if (closeDate.getMonth() + 1 < 4 && firsthalf == 1 && afterjune == 0) {
                firstHX = 0;
            } else {
                firstHX = 1;
            }
            String firstToDate, secondToDate;
            if (closeDate.getMonth() + 1 < 7) {
                firstToDate = "01/01/" + year;
            } else {
                firstToDate = "07/01/" + year;
            }
            firstDate = sdf.parse(firstToDate);

            if (closeDate.getMonth() + 1 < 7) {
                secondToDate = "06/30/" + year;
            } else {
                secondToDate = "12/31/" + year;
            }
            secondDate = sdf.parse(secondToDate);
        } catch (Exception e) {
            e.printStackTrace();
        }


        long diffclbe = closeDate.getTime() - firstDate.getTime();
        int difclbe = (int) GF.wholeDays(diffclbe);

        // Here PT is computed after the date parsing, and the per diem uses 365 days instead of a
        // half year.
        PT = (Multiple.salePrice * Multiple.propertyTaxes) / 100;
        perdiem = PT / 365;
        // The +1 counts the closing day itself in the span that runs to the half's end.
        int dif = (int) GF.wholeDays(secondDate.getTime() - closeDate.getTime()) + 1;

        // January–March and July–October add +difclbe*perdiem, while April–June and
        // November–December add -dif*perdiem. For example, PT 6000 with a February closing whose
        // difclbe is 45 gives sP of about 739.73 and a result of -739.73.
        double sP = -(firstHX == 0 && firsthalf == 1 ? -(double) difclbe * perdiem : 0)
                + (firstHX == 1 && firsthalf == 1 ? -(double) dif * perdiem : 0)
                + (afterjune == 0 && firsthalf == 0 ? difclbe * perdiem : 0)
                + (afterjune == 1 && firsthalf == 0 ? -(double) dif * perdiem : 0);
        // Only a positive sum comes back, negated. Any other sum, such as the April–June or
        // November–December cases or a closing on the 1st of a half, returns 0.
        if (sP > 0)
            return -sP;
        else
            return 0;
    }

    /**
     * Interest for the rest of the closing month. The first of 360 monthly periods' interest on
     * the loan balance is scaled by the days left out of 30.
     */
    private double getProratedInterest() {

        if (Multiple.closingDate.length() == 0) {
            return 0.0;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Calendar cal = Calendar.getInstance();

        try {
            cal.setTime(sdf.parse(Multiple.closingDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The month's last day is rebuilt as MM/dd/yyyy so that sdf can parse it. For a 04/15
        // closing the span runs from 04/15 to 04/30.
        String year = checkDigit(cal.get(Calendar.YEAR));
        String month = checkDigit(cal.get(Calendar.MONTH) + 1);

        int dif = 0;
        try {
            dif = (int) GF.wholeDays(sdf.parse(month + "/" + cal.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + year).getTime() - sdf.parse(Multiple.closingDate).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The rate is turned from an annual percent into a monthly fraction. The result is negated
        // because the call returns interest as a negative figure. A NaN result, for example from a
        // missing rate, becomes 0.
        double interest = -1 * ExcelFuncs.ipmt(Multiple.currentInterestRate / 100 / 12, 1, 360, Multiple.loanBalance, 0, 0);
        if (Double.isNaN(interest))
            interest = 0;
        // For example, a call result of -1312.5 and a dif of 15 give 15*1312.5/30 = 656.25.
        return dif * interest / 30;
    }

    //-----------------------------------------------------------------------------------------------------
    //--                                        checkDigit(int number) - pad to two digits
    //-----------------------------------------------------------------------------------------------------
    public String checkDigit(int number) {
        // Pads single-digit values so the built strings match MM/dd/yyyy. For example, 4 becomes
        // "04" while 12 and a four-digit year pass through unchanged.
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    //-----------------------------------------------------------------------------------------------------
    //--                                        getTotalCosts()
    //-----------------------------------------------------------------------------------------------------

    private double getTotalCosts() {
        if (Multiple.closingDate.length() == 0) {
            return 0.0;
        }
        // The title policy and escrow fee come from the last closing-cost response. The rest come
        // from the constants MSellerClosingCost.init loaded.
        double costTotal = MSellerClosingCost.homeOwnerPolicy + MSellerClosingCost.escrowFee + MSellerClosingCost.notaryFee + MSellerClosingCost.subEscrowFee + MSellerClosingCost.eRecordTitle + MSellerClosingCost.releaseTrackingFee + MSellerClosingCost.saleTaxonTitleFee + MSellerClosingCost.salesTaxonSettlementCosts;

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(Multiple.closingDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String day = checkDigit(cal.get(Calendar.DAY_OF_MONTH));
        int totalday = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        double POH = 0;

        // HOA dues are prorated by day except on the 1st and the last day of the month, where POH
        // stays 0. For example, the 15th with 300 dues in a 30-day month gives 15*300/30 = 150.
        if (!(totalday == Integer.parseInt(day) || Integer.parseInt(day) == 1))
            POH = (Integer.parseInt(day) * Multiple.hoa) / totalday;


        // Fees are percentages of the sale price. For example, 500000 at 3 gives 15000 for each
        // side.
        MSellerClosingCost.listingBrokerFee = (Multiple.salePrice * Multiple.listingAgentFee) / 100;
        MSellerClosingCost.buyerBrokerFee = (Multiple.salePrice * Multiple.sellingAgentFee) / 100;

        MSellerClosingCost.hoaProRated = POH;

        MSellerClosingCost.repairs = Multiple.repairs;
        MSellerClosingCost.misc = Multiple.misc;
        double otherCost = MSellerClosingCost.listingBrokerFee + MSellerClosingCost.buyerBrokerFee + MSellerClosingCost.homeWarranty + MSellerClosingCost.nhd + MSellerClosingCost.floodCertification + MSellerClosingCost.termiteInspection + MSellerClosingCost.repairs + MSellerClosingCost.hoaProRated;
        // The HOA transfer and document fee counts when there is a prorated HOA amount, or when
        // the state is neither Washington nor California.
        if (MSellerClosingCost.hoaProRated > 0 || (!mState.equalsIgnoreCase("Washington") && !mState.equalsIgnoreCase("California"))) {
            otherCost += MSellerClosingCost.hoaTrasferAndDocFee;
        }

        otherCost = otherCost + MSellerClosingCost.misc + MSellerClosingCost.waterSewer;
        // The government part adds city taxes, transfer tax, the 593 form and waTieredTax, the
        // same terms as governmentTotal in calculate.
        costTotal = costTotal + otherCost + (MSellerClosingCost.cityTaxes + MSellerClosingCost.transferTax + MSellerClosingCost.m593Form + MSellerClosingCost.waTieredTax);

        return costTotal;
    }

    //-----------------------------------------------------------------------------------------------------
    //--                                        getClosingCosts()
    //-----------------------------------------------------------------------------------------------------

    private void getClosingCosts() {
        loadObject();
        if (Multiple.salePrice == 0) {
            return;
        }
        apiCallForGetClosingCosts();
    }

    /**
     * Posts the price, loan and location to the closing-cost endpoint. On a "true" status it loads
     * the title and escrow fees and the constants into MSellerClosingCost, then applies
     * state-specific tax fields.
     */
    void apiCallForGetClosingCosts() {
        loadingProgress.setMessage("Doing Some Math...");
        if (!loadingProgress.isShowing()) {
            loadingProgress.show();
        }
        StringRequest closingRequest = new StringRequest(Request.Method.POST, GV.sellerClosingCostsUrl, response -> {

            try {
                JSONObject jsonObject = new JSONObject(response);
                // A status other than the string "true" leaves MSellerClosingCost unchanged and
                // shows no message.
                if (jsonObject.getString("status").equals("true")) {//success
                    MSellerClosingCost.homeOwnerPolicy = jsonObject.getJSONObject("data").getDouble("titleFee");
                    MSellerClosingCost.escrowFee = jsonObject.getJSONObject("data").getDouble("escrowFee");
                    // Loads the shared fee constants that getTotalCosts and calculate add up.
                    MSellerClosingCost.init(jsonObject.getJSONObject("data").getJSONObject("constants"));
                    // property tax
                    spinnerTaxes.setSelection(0);
                    // The spinner is set to percent just above, so loadObject reads this server
                    // tax percentage as a percent. Any value of the property tax field typed
                    // earlier is replaced.
                    EPropertyTaxes.setText(String.format(Locale.US, "%.3f", jsonObject.getJSONObject("data").getDouble("taxPercent")));
                    // Each state branch assigns only its own fields. Fields a branch does not
                    // assign keep the values they already held in MSellerClosingCost.
                    if (mState.equalsIgnoreCase("Washington"))
                        MSellerClosingCost.waTieredTax = jsonObject.getJSONObject("data").getDouble("stateTax");
                    else if (mState.equalsIgnoreCase("Texas")) {
                        MSellerClosingCost.waTieredTax = jsonObject.getJSONObject("data").getDouble("TexasSchoolCountyTax");
                        MSellerClosingCost.transferTax = jsonObject.getJSONObject("data").getDouble("TexasMunicipalityTax");
                    } else {
                        if (mState.equalsIgnoreCase("California")) {
                            // California keeps the local tax in cityTaxes and the grand tax in
                            // waTieredTax. The grand tax is also shown in the county tax field,
                            // which calculate reads back for routine 9.
                            MSellerClosingCost.cityTaxes = jsonObject.getJSONObject("data").getDouble("localTax");
                            MSellerClosingCost.waTieredTax = jsonObject.getJSONObject("data").getDouble("grandTax");
                            ECountyTax.setText(GF.getCurrencyString(MSellerClosingCost.waTieredTax));
                        } else {
                            spinnerTaxes.setSelection(0);
                            // For routine 10 the transfer tax is 0.51 percent of the price. For
                            // example, 500000 gives 2550.
                            if (GV.calcroutine_id == 10) {
                                MSellerClosingCost.transferTax = (Multiple.salePrice * 0.51) / 100;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(MultiOffersActivity.this, "Server error", Toast.LENGTH_SHORT).show();
            }
            // A malformed reply shows a server error. The dialog is dismissed either way.
            loadingProgress.dismiss();
        }, error -> {
            // Network failures only toast and dismiss the dialog. The previous cost figures stay
            // in place.
            Toast.makeText(MultiOffersActivity.this, "Server error", Toast.LENGTH_SHORT).show();
            loadingProgress.dismiss();
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Read when Volley builds the body. The location fields come from the most recent
                // city selection.
                Map<String, String> params = new HashMap<>();
                params.put("user_id", GV.userId);
                params.put("APIKey", "");
                params.put("CompanyCode", "");
                params.put("Zipcode", "");
                params.put("SalesPrice", String.valueOf(Multiple.salePrice));
                params.put("LoanType", (loan_spinner.getSelectedItem().toString()));
                params.put("LoanAmount", String.valueOf(Multiple.loanBalance));
                params.put("City", mCity);
                params.put("County", mCounty);
                params.put("State", mState);
                return params;
            }
        };
        requestQueue.add(closingRequest);
    }

    //-----------------------------------------------------------------------------------------------------
    //--                                        loadObject
    //-----------------------------------------------------------------------------------------------------
    private void loadObject() {
        Multiple.salePrice = GF.toDouble(ESalePrice.getText().toString());
        Multiple.loanBalance = GF.toDouble(ELoanBalance.getText().toString());
        Multiple.repairs = GF.toDouble(ERepairs.getText().toString());
        Multiple.misc = GF.toDouble(EMisc.getText().toString());

        Multiple.buyerDownPayment = GF.toDouble(EBuyerDownPayment.getText().toString());
        Multiple.hoa = GF.toDouble(EHoa.getText().toString());
        Multiple.cityTransferTax = GF.toDouble(ECityTransferTax.getText().toString());

        Multiple.currentInterestRate = GF.toDouble(EInterestRate.getText().toString());
        Multiple.listingAgentFee = GF.toDouble(EListingAgentFee.getText().toString());
        Multiple.sellingAgentFee = GF.toDouble(ESellingAgentFee.getText().toString());

        // In dollar mode the monthly dollar figure is turned back into an annual percent of the
        // price. For example, 500 on a 400000 price gives 500/400000*100*12 = 1.5.
        if (spinnerTaxes.getSelectedItemPosition() == 0)
            Multiple.propertyTaxes = GF.toDouble(EPropertyTaxes.getText().toString());
        else
            Multiple.propertyTaxes = (GF.toDouble(EPropertyTaxes.getText().toString()) / Multiple.salePrice * 100) * 12;

        Multiple.titleEscrow = ETitleEscrow.getText().toString();
        // Kept as the raw MM/dd/yyyy text. An empty value makes the proration, interest and cost
        // helpers return 0.
        Multiple.closingDate = EClosingDate.getText().toString();
    }


    private void adjustLayout() {

        // The rows are reset before the switch so each loan type starts from the same state.
        vlb.setVisibility(View.VISIBLE);
        vinterestRate.setVisibility(View.VISIBLE);
        vbuyerDownPayment.setVisibility(View.GONE);

        // Matches on the label text from the loan type array. Owner Finance swaps the loan balance
        // and rate rows for the down payment row, and Conv 2nd hides only the rate.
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

    public void dismissKeyboard(Activity activity) {
        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when a view has focus, since the window token is taken from that
        // view.
        if (activity.getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
        }
    }


    /**
     * Fetches a current rate for the price and loan amount from an external rates endpoint. It
     * fills the interest field, or falls back to 5.25 when the request or parsing fails, and needs
     * a positive price.
     */
    private void loadInterest() {
        loadObject();
        if (Multiple.salePrice <= 0)
            return;

        loadingProgress.setMessage("Getting Interest Rate ...");
        if (!loadingProgress.isShowing()) {
            loadingProgress.show();
        }

        // Price and loan amount are rounded to whole numbers for the query string.
        String url = "https://mortgageapi.zillow.com/getCurrentRates?partnerId=YOUR_PARTNER_ID&queries.1.propertyBucket.propertyValue=" + Math.round(Multiple.salePrice) + "&queries.1.loanType=Conventional&queries.1.propertyBucket.loanAmount=" + Math.round(Multiple.loanBalance);
        Log.e("get instance ===", url);

        JsonObjectRequest jor = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            try {
                // The rate sits under rates, then "1", then rate, and arrives as a string to
                // parse.
                float interest = Float.parseFloat(response.getJSONObject("rates").getJSONObject("1").getString("rate"));
                if (interest == 0) {// set default -- some times interet rate gets zero
                    Multiple.currentInterestRate = 0;
                    // The rate is rounded to three decimals before display. For example, 6.1234
                    // shows as "6.123"; a zero rate shows "0.000".
                    EInterestRate.setText(String.format(Locale.US, "%.3f", (double)Math.round(Multiple.currentInterestRate * 1000) / 1000));
                } else {
                    Multiple.currentInterestRate = interest;
                    EInterestRate.setText(String.format(Locale.US, "%.3f", (double)Math.round(Multiple.currentInterestRate * 1000) / 1000));
                }

                loadingProgress.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
                // A reply missing the expected keys and a failed request both use the same 5.25
                // fallback.
                Multiple.currentInterestRate = 5.25;
                EInterestRate.setText("5.25");
                loadingProgress.dismiss();
            }
        }, error -> {
            Multiple.currentInterestRate = 5.25;
            EInterestRate.setText("5.25");
            loadingProgress.dismiss();
        });

        requestQueue.add(jor);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only results from the address screen, and only when it returns RESULT_OK.
        if (requestCode == LAUNCH_ADDRESS_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                String address = data.getStringExtra("address");
                // A property address only updates the stored address and its button. Nothing is
                // recalculated.
                if (selectedAddressType == 0) {
                    Multiple.address = address;
                    addresssBtn.setText(address);
                } else {
                    // A city selection replaces the state, county and city sent with cost and
                    // report requests. Every state-specific rule in this class keys off mState.
                    mState = data.getStringExtra("state");
                    mCounty = data.getStringExtra("county");
                    mCity = data.getStringExtra("city");

                    txtCity.setText(address);

                    // The misc row is shown only for Washington and is reset to 0 on every city
                    // change, so a value from a previous state does not carry over.
                    findViewById(R.id.txtMisc).setVisibility(mState.equalsIgnoreCase("Washington") ? View.VISIBLE : View.GONE);
                    EMisc.setText(GF.getCurrencyString(0.0));
                    EMisc.setVisibility(mState.equalsIgnoreCase("Washington") ? View.VISIBLE : View.GONE);

                    // The new state is also given to MSellerClosingCost, and costs are refetched
                    // for the new location.
                    MSellerClosingCost.state = mState;
                    getClosingCosts();
                }
            }
        }
    }
}
