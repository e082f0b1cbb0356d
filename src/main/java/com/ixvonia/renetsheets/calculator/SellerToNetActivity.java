/*
 * Works out the sale price a seller must ask so that a chosen net amount is left once the loan
 * balance and closing costs are paid, and shows the result as totals and a pie chart. Screen
 * fields are copied into the static models MSellerToNet and MSellerClosingCost by loadObject,
 * which every calculation path calls first. A calculation takes two requests. The first is sent
 * with net plus loan and returns fees and taxes used to estimate a gross price,
 * secondarySalesPrice. The second is sent with that price and returns the fees that finalCalculate
 * totals, before optionally opening the closing-cost breakdown or asking for a PDF report.
 */
package com.ixvonia.renetsheets.calculator;

import android.annotation.SuppressLint;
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

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixvonia.renetsheets.AddressActivity;
import com.ixvonia.renetsheets.App;
import com.ixvonia.renetsheets.R;
import com.ixvonia.renetsheets.common.BroadCastReceiverListener;
import com.ixvonia.renetsheets.common.ExcelFuncs;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MSellerClosingCost;
import com.ixvonia.renetsheets.common.MSellerToNet;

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
 * Holds view references and screen state only; inputs and results live in the static MSellerToNet
 * and MSellerClosingCost fields, so they outlast this activity and are visible to any other screen
 * that reads those classes.
 */
public class SellerToNetActivity extends AppCompatActivity {
    EditText EClosingDate, ESalePrice, ESellerToNet, ELoanBalance, ERepairs, EMisc, EInterestRate, EBuyerDownPayment, EHoa, ETitleEscrow, ESellerPaidClosingCosts;
    EditText ECityTransferTax, ECountyTax, EVar1, EVar2, ESellingAgentFee, EListingAgentFee, EPropertyTaxes;
    Spinner loan_spinner, spinnerListingBrokerFee, spinnerBuyerBrokerFee, spinnerMisc, spinnerTaxes, spinnerHoa;
    /**
     * One calendar is shared by the date picker and the default-date logic in loadData and
     * calculate, so the picker always opens on the last date written into it.
     */
    final Calendar myCalendar = Calendar.getInstance();
    LinearLayout backbtn;
    /**
     * When a split box is checked its tax field shows half of the amount, while MSellerToNet keeps
     * the full amount; loadObject doubles the field back before storing it.
     */
    CheckBox chkCityTaxesSplit, chkCountyTaxesSplit;
    TextView loanPriceBtn, netPriceBtn, txtCity, txtPropertyTaxes;
    TextView txtChartSellersNet, txtChartSalesPrice, txtChartProratedTax, txtChartProratedInterest, txtChartClosingCosts, txtChartCurrentLoanBalance;
    TextView closingcostBtn, addresssBtn;
    /**
     * mPropertyTaxStr is compared with "Annual" ignoring case; any other text, including this
     * initial value, makes the dollar conversions treat property tax as monthly until a
     * closing-cost response replaces it.
     */
    String mZipCode = "", mCity = "", mCounty = "", mState = "", mPropertyTaxStr = "Property Taxes %";
    Button calculator;
    /**
     * Holds the report URL from the last share response; it is also copied to MSellerToNet.pdfUrl
     * and passed to ReportActivity.
     */
    String pdfurl = "";
    LinearLayout vinterestRate, vbuyerDownPayment, vcalculator, vlb;
    ImageView shareBtn, saveBtn;
    ScrollView scrollView;
    PieChart sellerchart;
    int selectedAddressType = 0; //0 = property, 1 = city
    /**
     * Set by a touch on the loan spinner and cleared after the resulting selection is handled, so
     * selections made by code, such as the one in loadData, start no recalculation.
     */
    boolean isSpinnerTouched = false;
    /**
     * onActivityResult matches this request code as the literal 1001, so the two values must stay
     * equal.
     */
    int LAUNCH_ADDRESS_ACTIVITY = 1001;
    double net = 0, finalEscrow = 0, finalTransferTax = 0;
    /**
     * Set to true only by the share, calculator and closing buttons; the first-pass response reads
     * it to decide whether to go on to calculate and the second request, and then clears it.
     */
    boolean shouldCalcuate = false;
    /**
     * Position 0 ("Debit") adds the misc amount to the costs and position 1 ("Credit") subtracts
     * it, in calculate and getTotalCosts.
     */
    List<String> miscs = new ArrayList<>();

    /**
     * Selection counters for the two broker-fee spinners; each listener ignores its first
     * callback, which comes from the initial selection rather than from the user.
     */
    int checkSpinnerBuyerBrokerFeeSelection = 0;
    int checkSpinnerListingBrokerFeeSelection = 0;

    /**
     * Percent rates received only for calcroutine_id 8; getFinalTotalCosts charges them on
     * secondarySalesPrice and they keep their last values when a response lacks them.
     */
    double txSchoolCountyTax = 0.0;
    double txLocalTax = 0.0;

    /**
     * One indeterminate dialog is shared by every request on this screen, and each request
     * replaces its message before showing it.
     */
    private ProgressDialog loadingProgress;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sellertonet);
        Objects.requireNonNull(getSupportActionBar()).hide();

        // The receiver lambda reads the view fields only when a "seller_calc" broadcast arrives,
        // so registering it before initUI assigns those fields is acceptable as long as no
        // broadcast is delivered in between.
        GF.registerBroadCast(this, new String[]{"seller_calc"}, new BroadCastReceiverListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Percent fees are shown of salePrice, the price finalCalculate takes them of.
                spinnerListingBrokerFee.setSelection(MSellerClosingCost.listingBrokerFeeType);
                // Percent mode shows the fee relative to salePrice, e.g. 9,000 on 300,000 gives
                // 3.0; dollar mode shows "$" plus the amount cut to whole dollars, so $9,000.75
                // shows as $9000.
                EListingAgentFee.setText(MSellerClosingCost.listingBrokerFeeType == 0 ? String.valueOf(GF.round((MSellerClosingCost.listingBrokerFee * 100) / MSellerToNet.salePrice, 3)) : "$" + ((int) MSellerClosingCost.listingBrokerFee));
                // setSelection fires the fee spinner's listener later, but the text set just after
                // it already matches the chosen unit, and the listener's "$" check then stops a
                // second conversion.
                spinnerBuyerBrokerFee.setSelection(MSellerClosingCost.buyerBrokerFeeType);
                ESellingAgentFee.setText(MSellerClosingCost.buyerBrokerFeeType == 0 ? String.valueOf(GF.round((MSellerClosingCost.buyerBrokerFee * 100) / MSellerToNet.salePrice, 3)) : "$" + ((int) MSellerClosingCost.buyerBrokerFee));
                // var1 and var2 are copied back into MSellerToNet so that the model and the EVar
                // fields written next agree before finalCalculate reads them.
                MSellerToNet.var1 = MSellerClosingCost.var1;
                MSellerToNet.var2 = MSellerClosingCost.var2;
                EVar1.setText(GF.getCurrencyString(MSellerToNet.var1));
                EVar2.setText(GF.getCurrencyString(MSellerToNet.var2));
                // calculate would re-init the costs from the server; finalCalculate reads the edited ones.
                sellerchart.clearChart();
                // finalCalculate adds pie slices to the chart, which is why it is cleared just
                // before.
                finalCalculate("calculator");
            }
        });
        // initUI must run first because every later step uses the view fields, and setSpinners
        // must run before loadData because loadData reads the tax spinner position and the loan
        // spinner's selected item.
        initUI();
        setClickListeners();
        addTextChangedListener();
        setSpinners();
        // For calcroutine_id 8 the property tax starts in dollar mode; the tax spinner listener
        // runs afterwards and converts whatever EPropertyTaxes shows at that time.
        if (GV.calcroutine_id == 8) {
            spinnerTaxes.setSelection(1);
        }
        // loadData fills the fields from the model and starts a first-pass request; shouldCalcuate
        // is still false, so that request only refreshes costs and taxes.
        loadData();

    }

    void initUI() {
        txtCity = findViewById(R.id.txtCity);
        EClosingDate = findViewById(R.id.seller_closing_date);
        loan_spinner = findViewById(R.id.seller_loan);
        closingcostBtn = findViewById(R.id.seller_closing_costs);
        shareBtn = findViewById(R.id.buyer_share_btn);
        calculator = findViewById(R.id.seller_calculate);
        sellerchart = findViewById(R.id.sellerchart);
        backbtn = findViewById(R.id.lytBack);
        ESalePrice = findViewById(R.id.seller_saleprice);
        ESellerToNet = findViewById(R.id.seller_sellertonet);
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
        // Starts at $0, and only user edits change it afterwards; calculate, getTotalCosts and the
        // final response all read it straight from this field.
        ESellerPaidClosingCosts.setText("$0");
        txtPropertyTaxes = findViewById(R.id.txtPropertyTaxes);
        EPropertyTaxes = findViewById(R.id.seller_propertytaxes);
        spinnerTaxes = findViewById(R.id.spinTaxes);
        spinnerHoa = findViewById(R.id.spinHoa);
        EBuyerDownPayment = findViewById(R.id.seller_buyerdownpayment);

        ECityTransferTax = findViewById(R.id.seller_city_transfer);
        ECountyTax = findViewById(R.id.editCountyTax);
        EVar1 = findViewById(R.id.editVar1);
        EVar2 = findViewById(R.id.editVar2);
        EHoa = findViewById(R.id.seller_hoa);
        ETitleEscrow = findViewById(R.id.seller_escrow_title);
        netPriceBtn = findViewById(R.id.netProceedsBtn);
        loanPriceBtn = findViewById(R.id.seller_loanbalance_pricebtn);
        txtChartSellersNet = findViewById(R.id.buyer_montlypayment);
        txtChartSalesPrice = findViewById(R.id.chart1_salesprice);
        txtChartCurrentLoanBalance = findViewById(R.id.chart1_currentloan);
        txtChartProratedTax = findViewById(R.id.chart1_proratedTax);
        txtChartProratedInterest = findViewById(R.id.chart1_proratedInterest);
        txtChartClosingCosts = findViewById(R.id.chart1_closigcost);
        addresssBtn = findViewById(R.id.seller_address_btn);
        saveBtn = findViewById(R.id.seller_save_btn);
        vlb = findViewById(R.id.vlb);
        vinterestRate = findViewById(R.id.vinterestrate);
        vbuyerDownPayment = findViewById(R.id.vdownpayment);
        vcalculator = findViewById(R.id.seller_vcalculator);
        scrollView = findViewById(R.id.seller_scroll);
        chkCityTaxesSplit = findViewById(R.id.chkCityTaxesSplit);
        chkCountyTaxesSplit = findViewById(R.id.chkCountyTaxesSplit);

        // The down-payment row is shown again by adjustLayout for "Owner Finance", and the result
        // panel by finalCalculate once a calculation completes.
        vbuyerDownPayment.setVisibility(View.GONE);
        vcalculator.setVisibility(View.GONE);

        loadingProgress = new ProgressDialog(this);
        loadingProgress.setIndeterminate(true);
    }

    void setClickListeners() {

        // Share checks salePrice, which is set by the last getSalesPrice and not by loadObject,
        // together with a chosen city; type "share" makes finalCalculate request the PDF report
        // once the costs are known.
        shareBtn.setOnClickListener(view -> {
            dismissKeyboard(this);
            loadObject();
            // Only loan spinner position 5 copies the loan type and title escrow into the model
            // here; apart from that, both branches run the same steps.
            if (loan_spinner.getSelectedItemPosition() != 5) {
                if (MSellerToNet.salePrice > 0 && !TextUtils.isEmpty(mCity)) {
                    sellerchart.clearChart();
                    // Setting the flag makes the first-pass response go on to calculate and then
                    // to the second request.
                    shouldCalcuate = true;
                    getClosingCosts("share");
                } else {
                    Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            } else {
                if (MSellerToNet.salePrice > 0 && !TextUtils.isEmpty(mCity)) {
                    MSellerToNet.loanType = loan_spinner.getSelectedItemPosition();
                    MSellerToNet.titleEscrow = ETitleEscrow.getText().toString();
                    sellerchart.clearChart();
                    shouldCalcuate = true;
                    getClosingCosts("share");
                } else {
                    Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            }


        });
        // Calculator checks netProceeds, which loadObject just read from ESellerToNet; type
        // "calculator" only shows the results and opens no other screen.
        calculator.setOnClickListener(view -> {
            dismissKeyboard(this);
            loadObject();
            if (loan_spinner.getSelectedItemPosition() != 5) {
                if (MSellerToNet.netProceeds > 0 && !TextUtils.isEmpty(mCity)) {
                    sellerchart.clearChart();
                    shouldCalcuate = true;
                    getClosingCosts("calculator");
                } else {
                    Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            } else {
                if (MSellerToNet.netProceeds > 0 && !TextUtils.isEmpty(mCity)) {
                    sellerchart.clearChart();
                    shouldCalcuate = true;
                    getClosingCosts("calculator");
                } else {
                    Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            }


        });
        // Type "closing" makes finalCalculate open SellerClosingActivity after the results are
        // shown, with MSellerClosingCost.type set to 1 and the state passed as an extra.
        closingcostBtn.setOnClickListener(view -> {
            loadObject();
            dismissKeyboard(this);
            if (loan_spinner.getSelectedItemPosition() != 5) {
                if (MSellerToNet.netProceeds > 0 && !TextUtils.isEmpty(mCity)) {
                    sellerchart.clearChart();
                    shouldCalcuate = true;
                    getClosingCosts("closing");
                } else {
                    Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            } else {
                if (MSellerToNet.netProceeds > 0 && !TextUtils.isEmpty(mCity)) {
                    MSellerToNet.loanType = loan_spinner.getSelectedItemPosition();
                    MSellerToNet.titleEscrow = ETitleEscrow.getText().toString();
                    sellerchart.clearChart();
                    shouldCalcuate = true;
                    getClosingCosts("closing");
                } else {
                    Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
                }
            }

        });
        // Writes the date as MM/dd/yyyy in the US locale, the same pattern every parse in this
        // class uses; a different pattern would make the prorating and HOA methods fail to parse
        // the date.
        DatePickerDialog.OnDateSetListener date = (v, year, month, day) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, day);
            String myFormat = "MM/dd/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            EClosingDate.setText(sdf.format(myCalendar.getTime()));
        };
        // The picker opens on myCalendar's current fields, which means the default date or the
        // last date picked.
        EClosingDate.setOnClickListener((v) -> new DatePickerDialog(SellerToNetActivity.this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show());

        // Thousands shortcut: a positive 250 becomes 250000; an empty or zero field is left alone
        // so that it does not become "000".
        netPriceBtn.setOnClickListener(view -> {
            double price = GF.toDouble(ESellerToNet.getText().toString());
            if (price > 0) {
                ESellerToNet.setText(ESellerToNet.getText().toString() + "000");
            }
            // getSalesPrice must come before getClosingCosts because the latter returns early
            // while MSellerToNet.salePrice is 0; shouldCalcuate is normally false here, so only
            // the first pass runs.
            getSalesPrice();
            getClosingCosts("");
        });
        // Unlike the net shortcut, this appends "000" whatever the field holds.
        loanPriceBtn.setOnClickListener((view) -> {
            ELoanBalance.setText(ELoanBalance.getText().toString() + "000");
            getSalesPrice();
            getClosingCosts("");
        });
        backbtn.setOnClickListener(view -> finish());

        // Type 0 asks for a property address; the result handler then also replaces the address
        // text and mZipCode, while type 1 at lytCity updates only the city, county and state.
        addresssBtn.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("type", 0);
            selectedAddressType = 0;
            startActivityForResult(intent, LAUNCH_ADDRESS_ACTIVITY);
        });
        findViewById(R.id.lytCity).setOnClickListener(view -> {
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("type", 1);
            selectedAddressType = 1;
            startActivityForResult(intent, LAUNCH_ADDRESS_ACTIVITY);
        });
        saveBtn.setOnClickListener(view -> {
            loadObject();
            // An empty address, or one that still contains the "Add Address" text, counts as no
            // address, and nothing is sent.
            if (MSellerToNet.address.length() > 0 && !MSellerToNet.address.contains("Add Address")) {
                loadingProgress.setMessage("Saving Data ...");
                if (!loadingProgress.isShowing())
                    loadingProgress.show();

                // An empty MSellerToNet.id means a new record and uses the save URL; otherwise the
                // update URL is used and getParams adds the id.
                StringRequest request = new StringRequest(Request.Method.POST, (TextUtils.isEmpty(MSellerToNet.id)) ? GV.sellerToNetSaveUrl : GV.sellerToNetUpdateUrl,
                        response -> {
                            loadingProgress.dismiss();
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                // Success depends on the boolean "status"; a response that is not
                                // JSON or lacks the key ends in the "Server error" toast.
                                if (jsonObject.getBoolean("status")) {
                                    Toast.makeText(SellerToNetActivity.this, "Successfully added", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(SellerToNetActivity.this, "Faild added", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(SellerToNetActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                            }
                        }, error -> {
                    loadingProgress.dismiss();
                    Toast.makeText(SellerToNetActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        if (!TextUtils.isEmpty(MSellerToNet.id)) {
                            params.put("id", MSellerToNet.id);
                        }
                        params.put("user_id", GV.userId);
                        params.put("city", mCity);
                        params.put("state", mState);
                        params.put("county", mCounty);
                        params.put("address", MSellerToNet.address);
                        params.put("seller_to_net", String.valueOf(MSellerToNet.netProceeds));
                        params.put("loan_type", loan_spinner.getSelectedItem().toString());
                        params.put("current_loan_balance", String.valueOf(MSellerToNet.loanBalance));
                        params.put("current_interest_rate", String.valueOf(MSellerToNet.currentInterestRate));
                        // The broker fees saved are the dollar amounts last stored in
                        // MSellerClosingCost by a calculation or by getTotalCosts, not the percent
                        // shown in the fields.
                        params.put("listing_broker_fee", String.valueOf(MSellerClosingCost.listingBrokerFee));
                        params.put("selling_broker_fee", String.valueOf(MSellerClosingCost.buyerBrokerFee));
                        params.put("repairs", String.valueOf(MSellerToNet.repairs));
                        params.put("property_taxes", String.valueOf(MSellerToNet.propertyTaxes));
                        params.put("city_transfer_tax1", String.valueOf(MSellerToNet.cityTransferTax));
                        params.put("hoa", String.valueOf(MSellerToNet.hoa));
                        params.put("title_escrow", MSellerToNet.titleEscrow);
                        params.put("closing_date", MSellerToNet.closingDate);
                        return params;
                    }
                };
                //Adding request to the queue
                RequestQueue requestQueue = getRequestQueue();
                requestQueue.add(request);
            } else {
                Toast.makeText(this, "Please select an address.", Toast.LENGTH_LONG).show();
            }
        });

        // Checking halves the shown amount and unchecking doubles it back, e.g. 4,000 becomes
        // 2,000 and then 4,000 again; loadObject doubles a checked value, so the model keeps the
        // full amount either way.
        chkCityTaxesSplit.setOnClickListener(view -> ECityTransferTax.setText(GF.getCurrencyString(chkCityTaxesSplit.isChecked() ? GF.toDouble(ECityTransferTax.getText().toString()) / 2 : GF.toDouble(ECityTransferTax.getText().toString()) * 2)));
        chkCountyTaxesSplit.setOnClickListener(view -> ECountyTax.setText(GF.getCurrencyString(chkCountyTaxesSplit.isChecked() ? GF.toDouble(ECountyTax.getText().toString()) / 2 : GF.toDouble(ECountyTax.getText().toString()) * 2)));
    }


    void addTextChangedListener() {
        // Each money field gets its own watcher bound to that field; the fee, interest and
        // property-tax fields get none, since they can hold plain percent numbers.
        ESalePrice.addTextChangedListener(new GF.CustomTextWatcher(ESalePrice));
        ESellerToNet.addTextChangedListener(new GF.CustomTextWatcher(ESellerToNet));
        ELoanBalance.addTextChangedListener(new GF.CustomTextWatcher(ELoanBalance));
        // On focus loss the work runs only when the field differs from MSellerToNet.netProceeds,
        // so moving through the form without edits sends no request; getSalesPrice's loadObject
        // then stores the new value.
        ESellerToNet.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                double net = GF.toDouble(ESellerToNet.getText().toString());
                if (net == MSellerToNet.netProceeds)
                    return;
                getSalesPrice();
                getClosingCosts("");
            }

        });
        // Returning false leaves the action unconsumed, so the keyboard's default Done handling
        // still runs after the recalculation.
        ESellerToNet.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                double net = GF.toDouble(ESellerToNet.getText().toString());
                if (net == MSellerToNet.netProceeds)
                    return false;
                getSalesPrice();
                getClosingCosts("");
            }

            return false;
        });
        // Same rule as the net field, compared against MSellerToNet.loanBalance.
        ELoanBalance.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                double loan = GF.toDouble(ELoanBalance.getText().toString());
                if (loan == MSellerToNet.loanBalance)
                    return;
                getSalesPrice();
                getClosingCosts("");
            }

        });
        // Same Done handling as the net field, with the recalculation kept inside a not-equal
        // check instead of an early return.
        ELoanBalance.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    double loan = GF.toDouble(ELoanBalance.getText().toString());
                    if (loan != MSellerToNet.loanBalance) {
                        getSalesPrice();
                        getClosingCosts("");
                    }

                }

                return false;
            }
        });
        ERepairs.addTextChangedListener(new GF.CustomTextWatcher(ERepairs));
        EMisc.addTextChangedListener(new GF.CustomTextWatcher(EMisc));
        ESellerPaidClosingCosts.addTextChangedListener(new GF.CustomTextWatcher(ESellerPaidClosingCosts));
        EBuyerDownPayment.addTextChangedListener(new GF.CustomTextWatcher(EBuyerDownPayment));
        ECityTransferTax.addTextChangedListener(new GF.CustomTextWatcher(ECityTransferTax));
        EHoa.addTextChangedListener(new GF.CustomTextWatcher(EHoa));
        EVar1.addTextChangedListener(new GF.CustomTextWatcher(EVar1));
        EVar2.addTextChangedListener(new GF.CustomTextWatcher(EVar2));
    }

    void setSpinners() {
        // The list order fixes the misc sign: position 0 adds the amount and position 1 subtracts
        // it.
        miscs.add("Debit");
        miscs.add("Credit");
        // Returning false lets the spinner still handle the touch and open; the flag only marks
        // the next selection as the user's.
        loan_spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isSpinnerTouched = true;
                return false;
            }
        });
        loan_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only a touched spinner leads to recalculation, and the flag is reset so a later
                // programmatic selection stays silent.
                if (isSpinnerTouched) {
                    // adjustLayout runs first so the visible rows match the new loan type before
                    // the sale price and first-pass costs are refreshed.
                    adjustLayout();
                    getSalesPrice();
                    getClosingCosts("");
                    isSpinnerTouched = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Switches EPropertyTaxes between an annual percent (position 0) and a dollar amount
        // (position 1); the text's "$" prefix tells which unit it currently holds, so each branch
        // converts only when needed.
        spinnerTaxes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    txtPropertyTaxes.setText("Property Taxes %");
                    // Converting back to percent needs a nonzero secondarySalesPrice to divide by,
                    // so it waits until a first-pass response has set that price.
                    if (EPropertyTaxes.getText().toString().contains("$") && MSellerToNet.secondarySalesPrice != 0) {
                        if (mPropertyTaxStr.equalsIgnoreCase("Annual")) {
                            txtPropertyTaxes.setText("Property Taxes (Annual)");
                            // Annual example: $6,000 on a secondarySalesPrice of 500,000 gives
                            // 6000 / 500000 × 100 = 1.2.
                            double propTax = GF.round((GF.toDouble(EPropertyTaxes.getText().toString()) / MSellerToNet.secondarySalesPrice * 100), 3);
                            EPropertyTaxes.setText(String.valueOf(propTax));
                        } else {
                            txtPropertyTaxes.setText("Property Taxes (monthly)");
                            // Monthly example: $500 on 500,000 gives 500 / 500000 × 100 × 12 =
                            // 1.2, the same annual percent.
                            double propTax = GF.round((GF.toDouble(EPropertyTaxes.getText().toString()) / MSellerToNet.secondarySalesPrice * 100 * 12), 3);
                            EPropertyTaxes.setText(String.valueOf(propTax));
                        }
                    }
                } else {
                    // Example: 1.2 on 500,000 shows $6000 when annual or $500 when monthly; while
                    // secondarySalesPrice is still 0 the result is $0.
                    if (!EPropertyTaxes.getText().toString().contains("$")) {
                        if (mPropertyTaxStr.equalsIgnoreCase("Annual")) {
                            txtPropertyTaxes.setText("Property Taxes (Annual)");
                            double propTax = GF.toDouble(EPropertyTaxes.getText().toString()) * MSellerToNet.secondarySalesPrice / 100;
                            EPropertyTaxes.setText("$" + Math.round(propTax));
                        } else {
                            txtPropertyTaxes.setText("Property Taxes (monthly)");
                            double propTax = GF.toDouble(EPropertyTaxes.getText().toString()) * MSellerToNet.secondarySalesPrice / 100 / 12;
                            EPropertyTaxes.setText("$" + Math.round(propTax));
                        }
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The loan types come from the seller_loan_type_array resource; adjustLayout compares the
        // selected text with "Conv 2nd" and "Owner Finance", so those entries must match exactly.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(SellerToNetActivity.this, R.layout.custom_spinner, Arrays.asList(getResources().getStringArray(R.array.seller_loan_type_array)));
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        loan_spinner.setAdapter(arrayAdapter);

        // Position 0 means percent and position 1 means dollars; this list backs the tax spinner
        // and both broker-fee spinners, and every getSelectedItemPosition() == 0 check on them
        // depends on that order.
        List<String> list = new ArrayList<>();
        list.add("%");
        list.add("$");
        arrayAdapter = new ArrayAdapter<>(SellerToNetActivity.this, R.layout.custom_spinner, list);
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerTaxes.setAdapter(arrayAdapter);


        // Position 0 is "Monthly"; for calcroutine_id 8 getFinalTotalCosts multiplies a monthly
        // HOA by 12 before prorating it per day.
        List<String> list1 = new ArrayList<>();
        list1.add("Monthly");
        list1.add("Annual");
        arrayAdapter = new ArrayAdapter<>(SellerToNetActivity.this, R.layout.custom_spinner, list1);
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerHoa.setAdapter(arrayAdapter);

        arrayAdapter = new ArrayAdapter<>(SellerToNetActivity.this, R.layout.custom_spinner, miscs);
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerMisc.setAdapter(arrayAdapter);


        spinnerBuyerBrokerFee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The counter starts at 0, so the first callback only raises it to 1 and returns,
                // leaving the fee text loaded from preferences untouched.
                checkSpinnerBuyerBrokerFeeSelection = checkSpinnerBuyerBrokerFeeSelection + 1;
                if (checkSpinnerBuyerBrokerFeeSelection <= 1) {
                    return;
                }
                // The conversion base is the pre-cost sale price, seller-to-net plus loan balance:
                // with 300,000 in total, $9,000 becomes 3.0 and 3 becomes $9000.
                double salePrice = GF.toDouble(ESellerToNet.getText().toString()) + GF.toDouble(ELoanBalance.getText().toString());
                // Switching to percent divides by the base and guards a zero base by showing 0
                // instead of dividing.
                if (i == 0) {
                    if (ESellingAgentFee.getText().toString().contains("$")) {
                        double brokerFee = salePrice == 0 ? 0 : (GF.round((GF.toDouble(ESellingAgentFee.getText().toString()) / salePrice) * 100, 3));
                        ESellingAgentFee.setText(String.valueOf(brokerFee));
                    }
                } else {
                    if (!ESellingAgentFee.getText().toString().contains("$")) {
                        // Switching to dollars cuts the result to whole dollars: 3.5 on 300,000
                        // gives $10500.
                        double brokerFee = (GF.toDouble(ESellingAgentFee.getText().toString()) * salePrice) / 100;
                        ESellingAgentFee.setText("$" + (int) brokerFee);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // A new adapter over the same "%"/"$" list; the listing spinner below shares this
        // instance.
        arrayAdapter = new ArrayAdapter<>(SellerToNetActivity.this, R.layout.custom_spinner, list);
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerBuyerBrokerFee.setAdapter(arrayAdapter);
        // The starting unit comes from the "buyerBrokerFeeType" preference, stored as a string and
        // defaulting to "0", that is, percent.
        spinnerBuyerBrokerFee.setSelection(Integer.valueOf(App.pref.getString("buyerBrokerFeeType", "0")));


        spinnerListingBrokerFee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                checkSpinnerListingBrokerFeeSelection = checkSpinnerListingBrokerFeeSelection + 1;
                if (checkSpinnerListingBrokerFeeSelection <= 1) {
                    return;
                }
                // Same base as the buyer fee: net plus loan balance read straight from the fields.
                double salePrice = GF.toDouble(ESellerToNet.getText().toString()) + GF.toDouble(ELoanBalance.getText().toString());
                if (i == 0) {
                    if (EListingAgentFee.getText().toString().contains("$")) {
                        double brokerFee = salePrice == 0 ? 0 : (GF.round((GF.toDouble(EListingAgentFee.getText().toString()) / salePrice) * 100, 3));
                        EListingAgentFee.setText(String.valueOf(brokerFee));
                    }
                } else {
                    if (!EListingAgentFee.getText().toString().contains("$")) {
                        double brokerFee = (GF.toDouble(EListingAgentFee.getText().toString()) * salePrice) / 100;
                        EListingAgentFee.setText("$" + (int) brokerFee);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Shares the broker fee adapter with the buyer broker fee spinner
        spinnerListingBrokerFee.setAdapter(arrayAdapter);
        // The starting unit comes from the "listingBrokerFeeType" preference, defaulting to
        // percent.
        spinnerListingBrokerFee.setSelection(Integer.valueOf(App.pref.getString("listingBrokerFeeType", "0")));
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    void loadData() {
        // The location and address come back from the model, so a reopened screen resumes the last
        // city, state and county.
        addresssBtn.setText(MSellerToNet.address);
        txtCity.setText(MSellerToNet.city);
        mCity = MSellerToNet.city;
        mState = MSellerToNet.state;
        mCounty = MSellerToNet.county;
        ESellerToNet.setText(GF.getCurrencyString(MSellerToNet.netProceeds));
        // adjustLayout is called directly because this programmatic selection does not pass the
        // touch check in the loan spinner listener.
        loan_spinner.setSelection(MSellerToNet.loanType);
        adjustLayout();
        ELoanBalance.setText(GF.getCurrencyString(MSellerToNet.loanBalance));
        EInterestRate.setText(String.valueOf(GF.round(MSellerToNet.currentInterestRate, 3)));
        // Fee text comes from preferences: type 0 gives a plain percent and any other type adds a
        // "$" prefix; with nothing stored both fees read "3", meaning 3 percent.
        EListingAgentFee.setText((Integer.valueOf(App.pref.getString("listingBrokerFeeType", "0")) == 0 ? "" : "$") + App.pref.getString("listingBrokerFee", "3"));
        ESellingAgentFee.setText((Integer.valueOf(App.pref.getString("buyerBrokerFeeType", "0")) == 0 ? "" : "$") + App.pref.getString("buyerBrokerFee", "3"));
        ERepairs.setText(GF.getCurrencyString(MSellerToNet.repairs));
        // Dollar mode here shows tax on salePrice, while the spinner, server and loadObject paths
        // use secondarySalesPrice.
        if (spinnerTaxes.getSelectedItemPosition() == 0) {
            txtPropertyTaxes.setText("Property Taxes %");
            EPropertyTaxes.setText(String.valueOf(GF.round(MSellerToNet.propertyTaxes, 3)));
        } else {
            if (mPropertyTaxStr.equalsIgnoreCase("Annual")) {
                txtPropertyTaxes.setText("Property Taxes (Annual)");
                // Example: 1.2 percent on a salePrice of 300,000 shows $3600 annual or $300
                // monthly.
                double propTax = MSellerToNet.propertyTaxes * MSellerToNet.salePrice / 100;
                EPropertyTaxes.setText("$" + Math.round(propTax));
            } else {
                txtPropertyTaxes.setText("Property Taxes (monthly)");
                double propTax = MSellerToNet.propertyTaxes * MSellerToNet.salePrice / 100 / 12;
                EPropertyTaxes.setText("$" + Math.round(propTax));
            }

        }
        // The model holds the full transfer taxes; a checked split box shows half, e.g. 4,000
        // shows as 2,000.
        ECityTransferTax.setText(GF.getCurrencyString(chkCityTaxesSplit.isChecked() ? MSellerToNet.cityTransferTax / 2 : MSellerToNet.cityTransferTax));
        ECountyTax.setText(GF.getCurrencyString(chkCountyTaxesSplit.isChecked() ? MSellerToNet.county_transfer_tax / 2 : MSellerToNet.county_transfer_tax));
        EHoa.setText(GF.getCurrencyString(MSellerToNet.hoa));
        ETitleEscrow.setText(MSellerToNet.titleEscrow);
        // With no saved date the default is the 15th of next month, e.g. opened in March gives
        // 04/15 of this year; in December the month stays December of the same year.
        if (TextUtils.isEmpty(MSellerToNet.closingDate)) {
            myCalendar.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR));
            // The day is set to 15 before the month moves, so a calendar on Jan 31 becomes Feb 15
            // instead of rolling past the end of February.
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
        } else {
            EClosingDate.setText(MSellerToNet.closingDate);
        }
        EVar1.setText(GF.getCurrencyString(MSellerToNet.var1));
        EVar2.setText(GF.getCurrencyString(MSellerToNet.var2));


        // shouldCalcuate is false here, so the request started below only refreshes costs and the
        // property tax field and never reaches calculate.
        getSalesPrice();
        getClosingCosts("");
    }

    /**
     * Copies every input field into MSellerToNet; it never sets salePrice or secondarySalesPrice,
     * which only getSalesPrice and the first-pass response write.
     */
    private void loadObject() {
        MSellerToNet.netProceeds = GF.toDouble(ESellerToNet.getText().toString());
        MSellerToNet.loanBalance = GF.toDouble(ELoanBalance.getText().toString());
        MSellerToNet.repairs = GF.toDouble(ERepairs.getText().toString());
        MSellerToNet.misc = GF.toDouble(EMisc.getText().toString());
        MSellerToNet.buyerDownPayment = GF.toDouble(EBuyerDownPayment.getText().toString());
        MSellerToNet.hoa = GF.toDouble(EHoa.getText().toString());
        // A checked split box means the field shows half, so the value is doubled to keep the full
        // tax in the model: 2,000 shown stores 4,000.
        MSellerToNet.cityTransferTax = chkCityTaxesSplit.isChecked() ? GF.toDouble(ECityTransferTax.getText().toString()) * 2 : GF.toDouble(ECityTransferTax.getText().toString());
        MSellerToNet.county_transfer_tax = chkCountyTaxesSplit.isChecked() ? GF.toDouble(ECountyTax.getText().toString()) * 2 : GF.toDouble(ECountyTax.getText().toString());
        MSellerToNet.currentInterestRate = GF.toDouble(EInterestRate.getText().toString());
        // The model always stores property tax as an annual percent. A dollar entry is read on
        // secondarySalesPrice, the price it is shown on: monthly $535 on 535,000 gives 1.2.
        if (spinnerTaxes.getSelectedItemPosition() == 0) {
            // Percent mode stores the field as typed, e.g. 1.2.
            MSellerToNet.propertyTaxes = GF.toDouble(EPropertyTaxes.getText().toString());
        } else {
            if (mPropertyTaxStr.equalsIgnoreCase("Annual")) {
                double propTax = GF.toDouble(EPropertyTaxes.getText().toString()) / MSellerToNet.secondarySalesPrice * 100;
                MSellerToNet.propertyTaxes = propTax;
            } else {
                double propTax = GF.toDouble(EPropertyTaxes.getText().toString()) / MSellerToNet.secondarySalesPrice * 100 * 12;
                MSellerToNet.propertyTaxes = propTax;
            }

        }
        MSellerToNet.titleEscrow = ETitleEscrow.getText().toString();
        // The closing date is stored as the MM/dd/yyyy text that the prorating methods parse; an
        // empty string makes them return 0.
        MSellerToNet.closingDate = EClosingDate.getText().toString();
        MSellerToNet.var1 = GF.toDouble(EVar1.getText().toString());
        MSellerToNet.var2 = GF.toDouble(EVar2.getText().toString());
    }

    @SuppressLint("SetTextI18n")
    private void calculate(String type) {
        // An empty date field gets the same default as in loadData; this must happen before
        // getSalesPrice so that its loadObject copies a nonempty date and the prorating methods do
        // not return 0.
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
        // Refreshes the model from the fields and sets salePrice to net plus loan, the base for
        // the percent broker fees below.
        getSalesPrice();
        // homePrice is set to salePrice here, and finalCalculate later replaces it with
        // secondarySalesPrice.
        MSellerClosingCost.homePrice = MSellerToNet.salePrice;
        MSellerClosingCost.buyerBrokerFeeType = spinnerBuyerBrokerFee.getSelectedItemPosition();
        if (spinnerBuyerBrokerFee.getSelectedItemPosition() == 0) {
            // Percent example: 3 on 300,000 gives 9,000; dollar mode takes the field's amount
            // unchanged.
            MSellerClosingCost.buyerBrokerFee = (GF.toDouble(ESellingAgentFee.getText().toString()) * MSellerToNet.salePrice) / 100;
        } else {
            MSellerClosingCost.buyerBrokerFee = GF.toDouble(ESellingAgentFee.getText().toString());
        }
        MSellerClosingCost.listingBrokerFeeType = spinnerListingBrokerFee.getSelectedItemPosition();
        if (spinnerListingBrokerFee.getSelectedItemPosition() == 0) {
            MSellerClosingCost.listingBrokerFee = (GF.toDouble(EListingAgentFee.getText().toString()) * MSellerToNet.salePrice) / 100;
        } else {
            MSellerClosingCost.listingBrokerFee = GF.toDouble(EListingAgentFee.getText().toString());
        }

        MSellerClosingCost.var1 = MSellerToNet.var1;
        MSellerClosingCost.var2 = MSellerToNet.var2;
        // "Debit" adds the misc amount to the costs and "Credit" enters it negated, lowering them.
        MSellerClosingCost.misc = spinnerMisc.getSelectedItemPosition() == 0 ? MSellerToNet.misc : -MSellerToNet.misc;
        MSellerClosingCost.sellerPaidClosingCosts = GF.toDouble(ESellerPaidClosingCosts.getText().toString());
        // The cost model holds the seller's share: half the model tax when the split box is
        // checked.
        MSellerClosingCost.cityTaxes = chkCityTaxesSplit.isChecked() ? MSellerToNet.cityTransferTax / 2 : MSellerToNet.cityTransferTax;
        MSellerClosingCost.countyTaxes = chkCountyTaxesSplit.isChecked() ? MSellerToNet.county_transfer_tax / 2 : MSellerToNet.county_transfer_tax;
        // Prorated taxes are chosen by calcroutine_id: 9, 11, 12 and 13 use getProRatedTaxesCA, 4
        // uses getProRatedTaxesAZ, 8 uses getProRatedTaxesTX, and every other value uses
        // getProRatedTaxes.
        if (GV.calcroutine_id == 9 || GV.calcroutine_id == 11 || GV.calcroutine_id == 12 || GV.calcroutine_id == 13) {
            MSellerClosingCost.proRatedTaxes = getProRatedTaxesCA();
        } else if (GV.calcroutine_id == 4) {
            MSellerClosingCost.proRatedTaxes = getProRatedTaxesAZ();
        } else if (GV.calcroutine_id == 8) {
            MSellerClosingCost.proRatedTaxes = getProRatedTaxesTX();
        } else {
            MSellerClosingCost.proRatedTaxes = getProRatedTaxes();
        }

        MSellerClosingCost.proRagedMortgateInterest = getProratedInterest();
        // These same ids (1, 2, 3, 4 and 8) make finalCalculate hide the prorated-interest row and
        // leave out its pie slice.
        if (GV.calcroutine_id == 1 || GV.calcroutine_id == 2 || GV.calcroutine_id == 3 || GV.calcroutine_id == 4 || GV.calcroutine_id == 8) {
            MSellerClosingCost.proRagedMortgateInterest = 0;
        }
        // Starts the second request; its response calls finalCalculate with the same type.
        apiCallForFinalClosingCosts(type);
    }

    void loadVars(JSONObject object) {
        try {
            // Reads constants.variables.var1 and var2 from the response data and uses them to set
            // up the two optional cost rows.
            JSONObject v1 = object.getJSONObject("constants").getJSONObject("variables").getJSONObject("var1");

            // Only "active" equal to 1 shows the label and field; a missing key reads as 0 and
            // hides them.
            findViewById(R.id.txtVar1).setVisibility(v1.optInt("active") == 1 ? View.VISIBLE : View.GONE);
            EVar1.setVisibility(v1.optInt("active") == 1 ? View.VISIBLE : View.GONE);
            ((TextView) findViewById(R.id.txtVar1)).setText(v1.optString("title"));

            // A positive amount already in the model is kept, so the server's default value only
            // fills a zero or negative one.
            if (MSellerToNet.var1 <= 0) {
                MSellerToNet.var1 = v1.optDouble("value");
                EVar1.setText(GF.getCurrencyString(MSellerToNet.var1));
            }

            v1 = object.getJSONObject("constants").getJSONObject("variables").getJSONObject("var2");

            findViewById(R.id.txtVar2).setVisibility(v1.optInt("active") == 1 ? View.VISIBLE : View.GONE);
            EVar2.setVisibility(v1.optInt("active") == 1 ? View.VISIBLE : View.GONE);
            ((TextView) findViewById(R.id.txtVar2)).setText(v1.optString("title"));
            if (MSellerToNet.var2 <= 0) {
                MSellerToNet.var2 = v1.optDouble("value");
                EVar2.setText(GF.getCurrencyString(MSellerToNet.var2));
            }

        } catch (JSONException e) {
            // The JSONException is rethrown unchecked, so a caller's catch for JSONException does
            // not handle it.
            throw new RuntimeException(e);
        }
    }

    /**
     * First pass: sends salePrice (net plus loan), stores the returned fees and taxes, estimates
     * secondarySalesPrice and refreshes the property tax field, then runs calculate only when a
     * button set shouldCalcuate.
     */
    void apiCallForClosingCosts(String type) {
        loadingProgress.setMessage("Doing Some Math...");
        if (!loadingProgress.isShowing())
            loadingProgress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GV.sellerToNetClosingCostsUrl,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.e("S2N", jsonObject.toString());
                        // Only the string "true" counts as success; any other status skips all
                        // updates and just dismisses the dialog.
                        if (jsonObject.getString("status").equals("true")) {
                            MSellerClosingCost.homeOwnerPolicy = jsonObject.getJSONObject("data").getDouble("titleFee");
                            MSellerClosingCost.escrowFee = jsonObject.getJSONObject("data").getDouble("escrowFee");
                            MSellerClosingCost.init(jsonObject.getJSONObject("data").getJSONObject("constants"));
                            mPropertyTaxStr = jsonObject.getJSONObject("data").getJSONObject("constants").getString("property_taxes");
                            // ids 1, 2 and 3 take waTieredTax from "stateTax".
                            if (GV.calcroutine_id == 1 || GV.calcroutine_id == 2 || GV.calcroutine_id == 3) {
                                MSellerClosingCost.waTieredTax = jsonObject.getJSONObject("data").getDouble("stateTax");
                            }
                            // ids 9 to 13 replace the model's city and county transfer taxes with
                            // the server's "localTax" and "grandTax", overwriting any amount typed
                            // into those fields; id 17 replaces only the county tax.
                            if (GV.calcroutine_id == 9 || GV.calcroutine_id == 10 || GV.calcroutine_id == 11 || GV.calcroutine_id == 12 || GV.calcroutine_id == 13) {
                                MSellerToNet.cityTransferTax = jsonObject.getJSONObject("data").getDouble("localTax");
                                MSellerToNet.county_transfer_tax = jsonObject.getJSONObject("data").getDouble("grandTax");
                            }
                            if (GV.calcroutine_id == 17) {
                                MSellerToNet.county_transfer_tax = jsonObject.getJSONObject("data").getDouble("grandTax");
                            }
                            // The cost model gets the seller's share, halved when a split box is
                            // checked, and the fields show that same share.
                            MSellerClosingCost.cityTaxes = chkCityTaxesSplit.isChecked() ? MSellerToNet.cityTransferTax / 2 : MSellerToNet.cityTransferTax;
                            MSellerClosingCost.countyTaxes = chkCountyTaxesSplit.isChecked() ? MSellerToNet.county_transfer_tax / 2 : MSellerToNet.county_transfer_tax;
                            ECityTransferTax.setText(GF.getCurrencyString(MSellerClosingCost.cityTaxes));
                            ECountyTax.setText(GF.getCurrencyString(MSellerClosingCost.countyTaxes));
                            // For id 10 the fields keep showing the server taxes, but every tax
                            // entry in the cost model is zeroed, so the totals leave them out.
                            if (GV.calcroutine_id == 10) {
                                MSellerClosingCost.cityTaxes = 0;
                                MSellerClosingCost.countyTaxes = 0;
                                MSellerClosingCost.transferTax = 0;
                                MSellerClosingCost.m593Form = 0;
                                MSellerClosingCost.waTieredTax = 0;
                            }
                            // This must follow the storing of fees and taxes above, because
                            // getTotalCosts sums them: a salePrice of 300,000 with 20,000 of
                            // estimated costs gives 320,000.
                            MSellerToNet.secondarySalesPrice = MSellerToNet.salePrice + getTotalCosts();
                            // "taxPercent" is an annual percent; percent mode shows it directly,
                            // while dollar mode applies it to secondarySalesPrice, e.g. 1.2 on
                            // 320,000 shows $3840 annual or $320 monthly.
                            double propTax = jsonObject.getJSONObject("data").getDouble("taxPercent");
                            mPropertyTaxStr = jsonObject.getJSONObject("data").getJSONObject("constants").getString("property_taxes");
                            if (spinnerTaxes.getSelectedItemPosition() == 0) {
                                txtPropertyTaxes.setText("Property Taxes %");
                                EPropertyTaxes.setText(String.valueOf(GF.round(propTax, 3)));
                            } else if (mPropertyTaxStr.equalsIgnoreCase("Annual")) {
                                txtPropertyTaxes.setText("Property Taxes (Annual)");
                                EPropertyTaxes.setText("$" + Math.round(propTax * MSellerToNet.secondarySalesPrice / 100));
                            } else {
                                txtPropertyTaxes.setText("Property Taxes (monthly)");
                                EPropertyTaxes.setText("$" + Math.round(propTax * MSellerToNet.secondarySalesPrice / 100 / 12));
                            }
                            // The flag is cleared after use so later refreshes from field edits
                            // stay first-pass only.
                            if (shouldCalcuate)
                                calculate(type);
                            shouldCalcuate = false;
                            // loadVars runs after calculate has queued the second request;
                            // finalCalculate reads var1 and var2 only when that request returns,
                            // so any defaults filled here are already in place by then.
                            loadVars(jsonObject.getJSONObject("data"));
                        }
                    } catch (JSONException e) {
                        // A parse failure cancels the pending calculation so that the next
                        // response does not start one.
                        shouldCalcuate = false;
                        Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
                    }
                    loadingProgress.dismiss();
                }, error -> {
            Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
            loadingProgress.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", GV.userId);
                params.put("APIKey", "");
                params.put("CompanyCode", "");
                params.put("Zipcode", mZipCode);
                // The first pass prices on net plus loan, before any costs are added.
                params.put("SalesPrice", String.valueOf(MSellerToNet.salePrice));
                params.put("LoanType", loan_spinner.getSelectedItem().toString());
                params.put("LoanAmount", String.valueOf(MSellerToNet.loanBalance));
                params.put("City", mCity);
                params.put("County", mCounty);
                params.put("State", mState);
                Log.e("S2N1", params.toString());
                return params;
            }
        };

        RequestQueue queue = getRequestQueue();
        queue.add(stringRequest);
    }

    /**
     * Second pass: sends secondarySalesPrice so the price-based fees match the estimated gross
     * price, stores the returned fees and taxes, and hands off to finalCalculate.
     */
    private void apiCallForFinalClosingCosts(String type) {
        loadingProgress.setMessage("Doing Some Math...");
        // Any exception from showing the dialog is ignored so that the request is still sent.
        try {
            if (!loadingProgress.isShowing())
                loadingProgress.show();
        } catch (Exception ignored) {
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GV.sellerToNetClosingCostsUrl,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.e("S2N", jsonObject.toString());
                        if (jsonObject.getString("status").equals("true")) {
                            MSellerClosingCost.homeOwnerPolicy = jsonObject.getJSONObject("data").getDouble("titleFee");
                            MSellerClosingCost.escrowFee = jsonObject.getJSONObject("data").getDouble("escrowFee");
                            MSellerClosingCost.init(jsonObject.getJSONObject("data").getJSONObject("constants"));
                            // The seller-paid closing costs are read from the field after init, so
                            // the totals use the amount on screen.
                            MSellerClosingCost.sellerPaidClosingCosts = GF.toDouble(ESellerPaidClosingCosts.getText().toString());
                            if (GV.calcroutine_id == 1 || GV.calcroutine_id == 2 || GV.calcroutine_id == 3) {
                                MSellerClosingCost.waTieredTax = jsonObject.getJSONObject("data").getDouble("stateTax");
                            }
                            if (GV.calcroutine_id == 9 || GV.calcroutine_id == 10 || GV.calcroutine_id == 11 || GV.calcroutine_id == 12 || GV.calcroutine_id == 13) {
                                MSellerToNet.cityTransferTax = jsonObject.getJSONObject("data").getDouble("localTax");
                                MSellerToNet.county_transfer_tax = jsonObject.getJSONObject("data").getDouble("grandTax");
                            }
                            if (GV.calcroutine_id == 17) {
                                MSellerToNet.county_transfer_tax = jsonObject.getJSONObject("data").getDouble("grandTax");
                            }

                            // id 8 also receives two percent rates; if either key is missing the
                            // exception is ignored and the earlier values stay in use.
                            if (GV.calcroutine_id == 8) {
                                try {
                                    txSchoolCountyTax = jsonObject.getJSONObject("data").getDouble("txSchoolCountyTax");
                                    txLocalTax = jsonObject.getJSONObject("data").getDouble("txLocalTax");
                                } catch (Exception ignored) {
                                }
                            }

                            // The same split rule as in the first pass; the final totals and the
                            // report use these shares.
                            MSellerClosingCost.cityTaxes = chkCityTaxesSplit.isChecked() ? MSellerToNet.cityTransferTax / 2 : MSellerToNet.cityTransferTax;
                            MSellerClosingCost.countyTaxes = chkCountyTaxesSplit.isChecked() ? MSellerToNet.county_transfer_tax / 2 : MSellerToNet.county_transfer_tax;
                            ECityTransferTax.setText(GF.getCurrencyString(MSellerClosingCost.cityTaxes));
                            ECountyTax.setText(GF.getCurrencyString(MSellerClosingCost.countyTaxes));
                            // finalCalculate runs only on a "true" status, so a failed second pass
                            // leaves the previous results on screen.
                            finalCalculate(type);
                        }
                    } catch (JSONException e) {
                        Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
                    }
                    loadingProgress.dismiss();
                }, error -> {
            Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
            loadingProgress.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", GV.userId);
                params.put("APIKey", "");
                params.put("CompanyCode", "");
                params.put("Zipcode", mZipCode);
                // The price sent is the estimated gross price from the first pass, e.g. 320,000,
                // rather than net plus loan.
                params.put("SalesPrice", String.valueOf(MSellerToNet.secondarySalesPrice));
                params.put("LoanType", loan_spinner.getSelectedItem().toString());
                params.put("LoanAmount", String.valueOf(MSellerToNet.loanBalance));
                params.put("City", mCity);
                params.put("County", mCounty);
                params.put("State", mState);
                Log.e("S2N", params.toString());
                return params;
            }
        };

        RequestQueue queue = getRequestQueue();
        queue.add(stringRequest);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    void finalCalculate(String type) {
        // homePrice becomes the estimated gross price, replacing the salePrice that calculate
        // stored.
        MSellerClosingCost.homePrice = MSellerToNet.secondarySalesPrice;
        MSellerClosingCost.buyerBrokerFeeType = spinnerBuyerBrokerFee.getSelectedItemPosition();
        // Broker fees are recomputed here so that edits made since the last request are included;
        // percents apply to salePrice.
        if (spinnerBuyerBrokerFee.getSelectedItemPosition() == 0) {
            MSellerClosingCost.buyerBrokerFee = (GF.toDouble(ESellingAgentFee.getText().toString()) * MSellerToNet.salePrice) / 100;
        } else {
            MSellerClosingCost.buyerBrokerFee = GF.toDouble(ESellingAgentFee.getText().toString());
        }
        MSellerClosingCost.listingBrokerFeeType = spinnerListingBrokerFee.getSelectedItemPosition();
        if (spinnerListingBrokerFee.getSelectedItemPosition() == 0) {
            MSellerClosingCost.listingBrokerFee = (GF.toDouble(EListingAgentFee.getText().toString()) * MSellerToNet.salePrice) / 100;
        } else {
            MSellerClosingCost.listingBrokerFee = GF.toDouble(EListingAgentFee.getText().toString());
        }
        MSellerClosingCost.var1 = MSellerToNet.var1;
        MSellerClosingCost.var2 = MSellerToNet.var2;
        // The total includes the prorated taxes and interest, which getFinalTotalCosts adds at its
        // end.
        double total_cost = getFinalTotalCosts();
        // The added and subtracted terms cancel, so the net equals salePrice minus loanBalance,
        // i.e. the target net: 300,000 − 100,000 = 200,000.
        double sellersNet = MSellerToNet.salePrice + MSellerClosingCost.proRagedMortgateInterest + MSellerClosingCost.proRatedTaxes + total_cost - MSellerToNet.loanBalance - MSellerClosingCost.proRagedMortgateInterest - MSellerClosingCost.proRatedTaxes - total_cost;
        txtChartSellersNet.setText(" " + GF.getCurrencyStringForChart(sellersNet));
        // The gross price shown is salePrice plus the final costs, e.g. 300,000 + 21,500 =
        // 321,500, which can differ from the first-pass estimate sent in the second request.
        ESalePrice.setText(GF.getCurrencyStringForChart(MSellerToNet.salePrice + total_cost));
        txtChartSalesPrice.setText(GF.getCurrencyStringForChart(MSellerToNet.salePrice + total_cost));
        txtChartCurrentLoanBalance.setText(" " + GF.getCurrencyStringForChart(MSellerToNet.loanBalance));
        txtChartProratedTax.setText(" " + GF.getCurrencyStringForChart(MSellerClosingCost.proRatedTaxes));
        txtChartProratedInterest.setText(" " + GF.getCurrencyStringForChart(MSellerClosingCost.proRagedMortgateInterest));
        // Slices are added to whatever the chart already holds; every path that reaches this
        // method clears the chart first.
        sellerchart.addPieSlice(new PieModel("salePrice", (float) (MSellerToNet.salePrice + total_cost), Color.parseColor("#00ffff")));
        sellerchart.addPieSlice(new PieModel("currentLoanBalance", (float) MSellerToNet.loanBalance, Color.parseColor("#ff8000")));
        sellerchart.addPieSlice(new PieModel("proratedTax", (float) MSellerClosingCost.proRatedTaxes, Color.parseColor("#ff0000")));
        // The prorated-interest row is hidden for the same ids that have their interest zeroed in
        // calculate.
        if (GV.calcroutine_id == 1 || GV.calcroutine_id == 2 || GV.calcroutine_id == 3 || GV.calcroutine_id == 4 || GV.calcroutine_id == 8) {
            findViewById(R.id.lytChartProratedInterest).setVisibility(View.GONE);
        } else {
            findViewById(R.id.lytChartProratedInterest).setVisibility(View.VISIBLE);
            sellerchart.addPieSlice(new PieModel("proratedInterest", (float) MSellerClosingCost.proRagedMortgateInterest, Color.parseColor("#00ff00")));
        }
        txtChartClosingCosts.setText(" " + GF.getCurrencyStringForChart(total_cost));
        // The total is stored on the model so that code outside this method, such as the closing
        // screen, can read it.
        MSellerClosingCost.totalclosingcost = total_cost;
        sellerchart.addPieSlice(new PieModel("totalCosts", (float) total_cost, Color.parseColor("#0101ff")));
        vcalculator.setVisibility(View.VISIBLE);
        // Posting delays the scroll until the now-visible result panel has been laid out.
        scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
        if (type.equalsIgnoreCase("closing")) {
            Intent intent = new Intent(SellerToNetActivity.this, SellerClosingActivity.class);
            MSellerClosingCost.type = 1;
            intent.putExtra("state", mState);
            startActivity(intent);
        }
        // Share posts the full cost breakdown and opens ReportActivity with the returned "data"
        // URL.
        if (type.equalsIgnoreCase("share")) {
            String url = GV.SellerToNetPdfUrl;
            StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    pdfurl = jsonObject.getString("data");
                    MSellerToNet.pdfUrl = pdfurl;
                    Log.e("response----", pdfurl);
                    // Every outcome waits 2 seconds before dismissing the dialog, and each one
                    // sets MSellerToNet.iscalculator.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        loadingProgress.dismiss();
                        MSellerToNet.iscalculator = true;
                        Intent intent = new Intent(SellerToNetActivity.this, ReportActivity.class);
                        intent.putExtra("pdfurl", pdfurl);
                        startActivity(intent);
                    }, 2000);
                } catch (JSONException e) {

                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            loadingProgress.dismiss();
                            MSellerToNet.iscalculator = true;
                            Toast.makeText(SellerToNetActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                        }
                    }, 2000);
                }
            }, error -> {
                Log.e("error----", String.valueOf(error));
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    loadingProgress.dismiss();
                    MSellerToNet.iscalculator = true;
                    Toast.makeText(SellerToNetActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                }, 2000);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // The sums are built when Volley sends the request and group the costs into
                    // other, prepaid, escrow-and-title and government totals, using the values
                    // finalCalculate just stored.
                    double other_total = MSellerClosingCost.listingBrokerFee + MSellerClosingCost.buyerBrokerFee + MSellerClosingCost.homeWarranty + MSellerClosingCost.nhd
                            + MSellerClosingCost.floodCertification + MSellerClosingCost.termiteInspection + MSellerClosingCost.repairs + MSellerClosingCost.hoaProRated + (MSellerClosingCost.hoaProRated > 0 ? MSellerClosingCost.hoaTrasferAndDocFee : 0) + MSellerClosingCost.waterSewer + MSellerClosingCost.misc
                            + MSellerClosingCost.sellerPaidClosingCosts + MSellerClosingCost.var1 + MSellerClosingCost.var2 + MSellerClosingCost.var9 + MSellerClosingCost.var10 + MSellerClosingCost.var11
                            + MSellerClosingCost.var12 + MSellerClosingCost.var13 + MSellerClosingCost.var14;
                    double prepaids_total = MSellerClosingCost.proRatedTaxes + MSellerClosingCost.proRagedMortgateInterest;
                    double ets_total = MSellerClosingCost.homeOwnerPolicy + MSellerClosingCost.escrowFee + MSellerClosingCost.notaryFee + MSellerClosingCost.subEscrowFee + MSellerClosingCost.eRecordTitle
                            + MSellerClosingCost.releaseTrackingFee + MSellerClosingCost.saleTaxonTitleFee + MSellerClosingCost.salesTaxonSettlementCosts + MSellerClosingCost.var3 + MSellerClosingCost.var4
                            + MSellerClosingCost.var5 + MSellerClosingCost.var6 + MSellerClosingCost.var7
                            + MSellerClosingCost.var8;
                    double total_government_costs = MSellerClosingCost.cityTaxes + MSellerClosingCost.countyTaxes + MSellerClosingCost.m593Form + MSellerClosingCost.transferTax + MSellerClosingCost.countyRecordingFee
                            + MSellerClosingCost.waTieredTax + MSellerClosingCost.var15 + MSellerClosingCost.var16
                            + MSellerClosingCost.var17 + MSellerClosingCost.var18;
                    Map<String, String> params = new HashMap<>();
                    params.put("ID", GV.userId);
                    params.put("City", mCity);
                    params.put("County", mCounty);
                    params.put("State", mState);
                    params.put("prefix", GV.AppPrefix);
                    // sales_price and net_at_close carry the same figures shown on screen:
                    // salePrice plus costs and the net.
                    params.put("sales_price", String.valueOf(MSellerToNet.salePrice + total_cost));
                    params.put("current_loan_balance", String.valueOf(MSellerToNet.loanBalance));
                    params.put("LoanType", loan_spinner.getSelectedItem().toString());
                    params.put("net_at_close", String.valueOf(sellersNet));
                    params.put("prorated_tax", String.valueOf(MSellerClosingCost.proRatedTaxes));
                    params.put("prorated_interest", String.valueOf(MSellerClosingCost.proRagedMortgateInterest));
                    params.put("closing_costs", String.valueOf(total_cost));
                    // Both closing-cost keys carry the same total_cost, which already includes the
                    // prorations.
                    params.put("total_closing_costs", String.valueOf(total_cost));
                    params.put("lender_pro_rated_taxes", String.valueOf(MSellerClosingCost.proRatedTaxes));
                    params.put("lender_pro_rated_mortgage_interest", String.valueOf(MSellerClosingCost.proRagedMortgateInterest));
                    params.put("lender_total_prepaid", String.valueOf(prepaids_total));
                    params.put("escrow_home_owners_policy", String.valueOf(MSellerClosingCost.homeOwnerPolicy));
                    params.put("escrow_escrow_wfg", String.valueOf(MSellerClosingCost.escrowFee));
                    params.put("escrow_notary_fee", String.valueOf(MSellerClosingCost.notaryFee));
                    params.put("escrow_sub_escrow_fee", String.valueOf(MSellerClosingCost.subEscrowFee));
                    params.put("escrow_e_record", String.valueOf(MSellerClosingCost.eRecordTitle));
                    params.put("escrow_release_tracking_fee", String.valueOf(MSellerClosingCost.releaseTrackingFee));
                    params.put("escrow_sales_tax_settlement", String.valueOf(MSellerClosingCost.salesTaxonSettlementCosts));
                    params.put("escrow_total_escrow_and_title", String.valueOf(ets_total));
                    params.put("other_listing_broker_commission", String.valueOf(MSellerClosingCost.listingBrokerFee));
                    params.put("other_selling_broker_commision", String.valueOf(MSellerClosingCost.buyerBrokerFee));
                    params.put("other_home_warranty", String.valueOf(MSellerClosingCost.homeWarranty));
                    params.put("other_nhd_disclosure_report", String.valueOf(MSellerClosingCost.nhd));
                    params.put("other_flood_certification", String.valueOf(MSellerClosingCost.floodCertification));
                    params.put("other_termite_inspection", String.valueOf(MSellerClosingCost.termiteInspection));
                    params.put("other_water_sewer", String.valueOf(MSellerClosingCost.waterSewer));
                    params.put("other_repairs", String.valueOf(MSellerClosingCost.repairs));
                    params.put("other_hoa_prorated", String.valueOf(MSellerClosingCost.hoaProRated));
                    params.put("other_hoa_transfer_and_doc_fee", String.valueOf(MSellerClosingCost.hoaTrasferAndDocFee));
                    params.put("other_misc", String.valueOf(MSellerClosingCost.misc));
                    params.put("other_sellerPaidClosingCosts", String.valueOf(MSellerClosingCost.sellerPaidClosingCosts));
                    params.put("other_total_other", String.valueOf(other_total));
                    params.put("government_transfer_tax", String.valueOf(MSellerClosingCost.transferTax));
                    params.put("government_total_government_costs", String.valueOf(total_government_costs));
                    params.put("government_county_taxes", String.valueOf(MSellerClosingCost.countyTaxes));
                    params.put("government_city_taxes", String.valueOf(MSellerClosingCost.cityTaxes));
                    params.put("government_state_taxes", String.valueOf(MSellerClosingCost.waTieredTax));
                    params.put("government_municipality_tax", String.valueOf(0));
                    params.put("government_593_form", String.valueOf(MSellerClosingCost.m593Form));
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
            //Adding request to the queue
            loadingProgress.setMessage("Getting Report...");
            loadingProgress.show();
            RequestQueue requestQueue = getRequestQueue();
            requestQueue.add(request);

        }
    }

    // Prorates half of the annual tax over the half-year period that contains the closing date
    private double getProRatedTaxesCA() {
        // An empty closing date gives 0, and so does every prorating method below.
        if (MSellerToNet.closingDate.length() == 0)
            return 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy"); //define the format
        Calendar c = Calendar.getInstance();
        double property_tax_pay_ = 0;
        boolean isFirstTimePay = false;
        boolean isSecondTimePay = false;
        boolean isFullTerm = false;
        Date tDate = null;
        Date pay1Start = null;
        Date pay1End = null;


        try {
            // The annual tax is based on secondarySalesPrice here, whereas the AZ, TX and default
            // methods use salePrice.
            property_tax_pay_ = MSellerToNet.secondarySalesPrice * MSellerToNet.propertyTaxes / 100;
            tDate = dateFormat.parse(MSellerToNet.closingDate);
            c.setTime(tDate);
            String year = checkDigit(c.get(Calendar.YEAR));
            // Checked month by month, isFirstTimePay is true for January to June, and
            // isSecondTimePay and isFullTerm are both true exactly for July to December.
            isFirstTimePay = tDate.getMonth() + 1 < 7;
            isSecondTimePay = tDate.getMonth() + 1 > 1 && !isFirstTimePay;
            isFullTerm = tDate.getMonth() + 1 >= 12 || !isFirstTimePay || isSecondTimePay;
            // Each half-year runs from Jan 1 to Jun 30 or from Jul 1 to Dec 31 of the closing
            // year.
            pay1Start = dateFormat.parse(tDate.getMonth() + 1 < 7 ? "01/01/" + year : "07/01/" + year);
            pay1End = dateFormat.parse(tDate.getMonth() + 1 < 7 ? "06/30/" + year : "12/31/" + year);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long daysBetween = GF.wholeDays(
                (pay1End).getTime() - (pay1Start).getTime());
        long daysBetweenFromStart = GF.wholeDays(
                tDate.getTime() - (pay1Start).getTime());
        // The daily rate is half the annual tax divided by the days between the period start and
        // its last day, both at local midnight, rounded to whole days.
        double daysTax = (property_tax_pay_ / 2) / (double) daysBetween;
        long sellerstart = (GF.wholeDays(
                (pay1End).getTime() - tDate.getTime()));

        // Only two terms can be nonzero: January to June gives −daysTax × days since Jan 1
        // (Seller1), and July to December gives +daysTax × days since Jul 1 (Buyer2).
        double proRatedSeller1 = !isFullTerm && isFirstTimePay ? -(daysTax * daysBetweenFromStart) : 0;
        double proRatedSeller2 = isFullTerm && isFirstTimePay ? (daysTax * sellerstart) : 0;
        double proRatedBuyer1 = !isSecondTimePay && !isFirstTimePay ? -(daysTax * daysBetweenFromStart) : 0;
        double proRatedBuyer2 = isSecondTimePay && !isFirstTimePay ? (daysTax * daysBetweenFromStart) : 0;

        // Example: 1.2 percent of 320,000 is 3,840 a year; with counts of 180 and 104 for an Apr
        // 15 closing, daysTax is 1,920 / 180 = 10.67, giving about −1,109.
        return proRatedSeller1 + proRatedSeller2 + proRatedBuyer1 + proRatedBuyer2;
    }

    private double getProRatedTaxesAZ() {
        if (MSellerToNet.closingDate.length() == 0)
            return 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy"); //define the format
        Calendar c = Calendar.getInstance();
        double property_tax_pay_ = 0;
        boolean isFirstTimePay = false;
        boolean isSecondTimePay = false;
        boolean isFullTerm = false;
        Date tDate = null;
        Date pay1Start = null;
        Date pay1End = null;


        try {
            // The annual tax here is based on salePrice.
            property_tax_pay_ = MSellerToNet.salePrice * MSellerToNet.propertyTaxes / 100;
            tDate = dateFormat.parse(MSellerToNet.closingDate);
            c.setTime(tDate);
            String year = checkDigit(c.get(Calendar.YEAR));
            // Month by month: January and February give −daysTax × days since Jan 1; March to June
            // +daysTax × days since Jan 1; July to October −daysTax × days since Jul 1; November
            // and December +daysTax × days left to Dec 31.
            isFirstTimePay = tDate.getMonth() + 1 < 7;
            isSecondTimePay = tDate.getMonth() + 1 > 10 && !isFirstTimePay;
            isFullTerm = tDate.getMonth() + 1 >= 3 || !isFirstTimePay || isSecondTimePay;
            pay1Start = dateFormat.parse(tDate.getMonth() + 1 < 7 ? "01/01/" + year : "07/01/" + year);
            pay1End = dateFormat.parse(tDate.getMonth() + 1 < 7 ? "06/30/" + year : "12/31/" + year);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long daysBetween = GF.wholeDays(
                (pay1End).getTime() - (pay1Start).getTime());
        long daysBetweenFromStart = GF.wholeDays(
                tDate.getTime() - (pay1Start).getTime());
        // As in the CA method, half the annual tax is spread over the day count of the closing's
        // half-year.
        double daysTax = (property_tax_pay_ / 2) / (double) daysBetween;
        long sellerstart = (GF.wholeDays(
                (pay1End).getTime() - tDate.getTime()));

        double proRatedSeller1 = !isFullTerm && isFirstTimePay ? -(daysTax * daysBetweenFromStart) : 0;
        double proRatedSeller2 = isFullTerm && isFirstTimePay ? (daysTax * daysBetweenFromStart) : 0;
        double proRatedBuyer1 = !isSecondTimePay && !isFirstTimePay ? -(daysTax * daysBetweenFromStart) : 0;
        double proRatedBuyer2 = isSecondTimePay && !isFirstTimePay ? (daysTax * sellerstart) : 0;

        return proRatedSeller1 + proRatedSeller2 + proRatedBuyer1 + proRatedBuyer2;
    }


    private double getProRatedTaxesTX() {
        if (MSellerToNet.closingDate.length() == 0)
            return 0;
        // Annual tax is salePrice × percent / 100, e.g. 1.8 percent of 300,000 is 5,400.
        double property_tax_pay_ = MSellerToNet.salePrice * MSellerToNet.propertyTaxes / 100;
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy"); //define the format
        Calendar c = Calendar.getInstance();
        Date tDate = null;
        Date yearStart = null;
        try {
            tDate = dateFormat.parse(MSellerToNet.closingDate);
            c.setTime(tDate);
            String year = checkDigit(c.get(Calendar.YEAR));
            // Both branches give Jan 1 of the closing year, so the count always starts at the
            // beginning of the year.
            yearStart = dateFormat.parse(tDate.getMonth() + 1 < 2 ? ("01/01/" + year) : ("01/01/" + year));
        } catch (Exception e) {

            e.printStackTrace();
        }
        // Only a January closing takes the negative branch; isOneTimePay and isNegative test the
        // same month.
        boolean isOneTimePay = tDate.getMonth() + 1 < 2;
        double monthsCount = (isOneTimePay ? 1 : 2);

        // The daily rate always divides by 365, even in a leap year: 5,400 / 365 ≈ 14.79.
        double taxes_per_day = property_tax_pay_ / 365;
        boolean isNegative = tDate.getMonth() + 1 < 2;

        // Example: a Mar 15 closing counted as 73 days gives about +1,080, and a Jan 20 closing
        // counted as 19 days gives about −281.
        double taxes_prorated_seller = ((int) GF.wholeDays(
                tDate.getTime() - yearStart.getTime()) * taxes_per_day);

        if (monthsCount == 1 && isNegative) {
            taxes_prorated_seller = -taxes_prorated_seller;
        }
        return taxes_prorated_seller;
    }

    private double getProRatedTaxes() {
        if (MSellerToNet.closingDate.length() == 0)
            return 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy"); //define the format
        Calendar c = Calendar.getInstance();
        boolean isFirstTimePay = false;
        boolean isSecondTimePay = false;
        boolean isFullTerm = false;
        Date tDate = null;
        Date pay1Start = null;
        Date pay1End = null;

        try {
            tDate = dateFormat.parse(MSellerToNet.closingDate);
            c.setTime(tDate);
            String year = checkDigit(c.get(Calendar.YEAR));
            // Month by month, isFirstTimePay covers January to June, isSecondTimePay covers
            // November and December, and isFullTerm covers April onward.
            isFirstTimePay = tDate.getMonth() + 1 < 7;
            pay1Start = dateFormat.parse(tDate.getMonth() + 1 < 7 ? "01/01/" + year : "07/01/" + year);
            pay1End = dateFormat.parse(tDate.getMonth() + 1 < 7 ? "06/30/" + year : "12/31/" + year);
            isSecondTimePay = tDate.getMonth() + 1 > 10 && !isFirstTimePay;
            isFullTerm = tDate.getMonth() + 1 >= 4 || !isFirstTimePay || isSecondTimePay;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long daysBetweenFromStart = GF.wholeDays(
                tDate.getTime() - (pay1Start).getTime());
        double property_tax_pay_ = MSellerToNet.salePrice * MSellerToNet.propertyTaxes / 100;
        // The +1 counts the closing day itself among the remaining days.
        long daysToEnd = GF.wholeDays(
                (pay1End).getTime() - tDate.getTime()) + 1;
        // A per-day rate over 365 days: 1.2 percent of 300,000 is 3,600, about 9.86 a day.
        double taxPerDay = property_tax_pay_ / 365;

        // January to March gives −days since Jan 1; April to June +days left to Jun 30; July to
        // October −days since Jul 1; November and December +days left to Dec 31. A May 15 closing
        // has 47 days left, giving about +463.56.
        double proRatedSeller1 = !isFullTerm && isFirstTimePay ? -(daysBetweenFromStart * taxPerDay) : 0;
        double proRatedSeller2 = isFullTerm && isFirstTimePay ? (daysToEnd * taxPerDay) : 0;
        double proRatedBuyer1 = !isSecondTimePay && !isFirstTimePay ? -(daysBetweenFromStart * taxPerDay) : 0;
        double proRatedBuyer2 = isSecondTimePay && !isFirstTimePay ? (daysToEnd * taxPerDay) : 0;

        return proRatedSeller1 + proRatedSeller2 + proRatedBuyer1 + proRatedBuyer2;
    }

    private double getProratedInterest() {
        // Interest runs from the closing date to the last day of its month and is scaled from a
        // 30-day month.
        if (MSellerToNet.closingDate.length() == 0)
            return 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy"); //define the format
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(dateFormat.parse(MSellerToNet.closingDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String year = checkDigit(c.get(Calendar.YEAR));
        String month = checkDigit(c.get(Calendar.MONTH) + 1);

        int noOfDays = 0;
        try {
            // The month end is rebuilt as text with getActualMaximum, so it falls on the 28th,
            // 29th, 30th or 31st as the month requires.
            Date endDate = dateFormat.parse(month + "/" + c.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + year);
            Date startDate = dateFormat.parse(MSellerToNet.closingDate);
            noOfDays = (int) GF.wholeDays(endDate.getTime() - startDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The first-period interest from ExcelFuncs.ipmt, on a 360-period loan at the monthly
        // rate, is negated to give a positive amount.
        double mortgagePrincipal = ExcelFuncs.ipmt(MSellerToNet.currentInterestRate / 100 / 12, 1, 360, MSellerToNet.loanBalance, 0, 0) * -1;

        // A NaN result counts as no interest.
        if (Double.isNaN(mortgagePrincipal)) {
            mortgagePrincipal = 0;
        }
        // Example: an interest amount of 500 with a Apr 15 closing, counted as 15 days to Apr 30,
        // gives 500 × 15 / 30 = 250.
        return (mortgagePrincipal * noOfDays / 30);
    }

    public String checkDigit(int number) {
        // Pads 0 to 9 to two digits, e.g. 7 becomes "07", so the built dates match the MM/dd/yyyy
        // pattern.
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    /**
     * First-pass cost estimate used for secondarySalesPrice; it leaves out the prorated taxes and
     * interest, and it stores the broker fees, HOA proration, repairs, misc and seller-paid costs
     * in MSellerClosingCost as a side effect.
     */
    private double getTotalCosts() {
        double closing_costs = 0.0, buyer_broker = 0.0, cityTax = 0.0, escrowTitle = 0.0;
        // With no closing date the estimate is 0, so secondarySalesPrice equals salePrice.
        if (MSellerToNet.closingDate.length() == 0) {
            return 0;
        }
        MSellerClosingCost.buyerBrokerFeeType = spinnerBuyerBrokerFee.getSelectedItemPosition();
        if (spinnerBuyerBrokerFee.getSelectedItemPosition() == 0) {
            MSellerClosingCost.buyerBrokerFee = (GF.toDouble(ESellingAgentFee.getText().toString()) * MSellerToNet.salePrice) / 100;
        } else {
            MSellerClosingCost.buyerBrokerFee = GF.toDouble(ESellingAgentFee.getText().toString());
        }
        MSellerClosingCost.listingBrokerFeeType = spinnerListingBrokerFee.getSelectedItemPosition();
        if (spinnerListingBrokerFee.getSelectedItemPosition() == 0) {
            MSellerClosingCost.listingBrokerFee = (GF.toDouble(EListingAgentFee.getText().toString()) * MSellerToNet.salePrice) / 100;
        } else {
            MSellerClosingCost.listingBrokerFee = GF.toDouble(EListingAgentFee.getText().toString());
        }
        // Escrow and title group: the server fees plus var3 to var8.
        escrowTitle = MSellerClosingCost.homeOwnerPolicy + MSellerClosingCost.escrowFee + MSellerClosingCost.notaryFee
                + MSellerClosingCost.subEscrowFee + MSellerClosingCost.eRecordTitle + MSellerClosingCost.releaseTrackingFee
                + MSellerClosingCost.saleTaxonTitleFee + MSellerClosingCost.salesTaxonSettlementCosts
                + MSellerClosingCost.var3 + MSellerClosingCost.var4 + MSellerClosingCost.var5 + MSellerClosingCost.var6 + MSellerClosingCost.var7 + MSellerClosingCost.var8;
        closing_costs = escrowTitle;

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy"); //define the format
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(dateFormat.parse(MSellerToNet.closingDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String first_day = checkDigit(c.get(Calendar.DAY_OF_MONTH));
        int last_day = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        // HOA is prorated by day of month: the 15th of a 30-day month with 300 gives 15 × 300 / 30
        // = 150; the 1st and the last day of the month give 0.
        double hoa_pro_rated = last_day == Integer.parseInt(first_day) ? 0 : Integer.parseInt(first_day) == 1 ? 0 : ((Integer.parseInt(first_day) * MSellerToNet.hoa) / last_day);
        // id 8 leaves HOA out of this estimate entirely.
        MSellerClosingCost.hoaProRated = GV.calcroutine_id == 8 ? 0 : (hoa_pro_rated);
        MSellerClosingCost.repairs = MSellerToNet.repairs;
        MSellerClosingCost.misc = spinnerMisc.getSelectedItemPosition() == 0 ? MSellerToNet.misc : -MSellerToNet.misc;
        MSellerClosingCost.sellerPaidClosingCosts = GF.toDouble(ESellerPaidClosingCosts.getText().toString());
        buyer_broker = MSellerClosingCost.listingBrokerFee + MSellerClosingCost.buyerBrokerFee + MSellerClosingCost.homeWarranty + MSellerClosingCost.nhd +
                MSellerClosingCost.floodCertification + MSellerClosingCost.termiteInspection + MSellerClosingCost.repairs + MSellerClosingCost.hoaProRated;
        // The HOA transfer fee counts only when some HOA proration is charged.
        if (GV.calcroutine_id != 8 && MSellerClosingCost.hoaProRated > 0) {
            buyer_broker = buyer_broker + MSellerClosingCost.hoaTrasferAndDocFee;
        }
        buyer_broker += MSellerClosingCost.misc + MSellerClosingCost.sellerPaidClosingCosts + MSellerClosingCost.waterSewer
                + MSellerClosingCost.var1 + MSellerClosingCost.var2 + MSellerClosingCost.var9
                + MSellerClosingCost.var10 + MSellerClosingCost.var11 + MSellerClosingCost.var12
                + MSellerClosingCost.var13 + MSellerClosingCost.var14;
        closing_costs = closing_costs + buyer_broker;
        // Government group: transfer and recording taxes, state tax and var15 to var18.
        cityTax = MSellerClosingCost.cityTaxes + MSellerClosingCost.countyTaxes + MSellerClosingCost.transferTax + MSellerClosingCost.countyRecordingFee
                + MSellerClosingCost.m593Form + MSellerClosingCost.waTieredTax + MSellerClosingCost.var15 + MSellerClosingCost.var16 + MSellerClosingCost.var17 + MSellerClosingCost.var18;
        closing_costs = closing_costs + cityTax;
        return closing_costs;
    }


    /**
     * Final cost total; unlike getTotalCosts it keeps the broker fees, misc and seller-paid costs
     * already stored by its callers, and it adds the id 8 percent taxes and the prorated taxes and
     * interest.
     */
    private double getFinalTotalCosts() {
        double closing_costs = 0.0, buyer_broker = 0.0, cityTax = 0.0, escrowTitle = 0.0;
        if (MSellerToNet.closingDate.length() == 0) {
            return 0;
        }

        escrowTitle = MSellerClosingCost.homeOwnerPolicy + MSellerClosingCost.escrowFee + MSellerClosingCost.notaryFee
                + MSellerClosingCost.subEscrowFee + MSellerClosingCost.eRecordTitle + MSellerClosingCost.releaseTrackingFee
                + MSellerClosingCost.saleTaxonTitleFee + MSellerClosingCost.salesTaxonSettlementCosts
                + MSellerClosingCost.var3 + MSellerClosingCost.var4 + MSellerClosingCost.var5 + MSellerClosingCost.var6 + MSellerClosingCost.var7 + MSellerClosingCost.var8;
        closing_costs = escrowTitle;

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy"); //define the format
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(dateFormat.parse(MSellerToNet.closingDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String first_day = checkDigit(c.get(Calendar.DAY_OF_MONTH));
        int last_day = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        double hoa_pro_rated = last_day == Integer.parseInt(first_day) ? 0 : Integer.parseInt(first_day) == 1 ? 0 : ((Integer.parseInt(first_day) * MSellerToNet.hoa) / last_day);
        // id 8 prorates HOA over a year: a monthly 300 becomes 3,600, about 9.86 a day, so the
        // 15th gives about 147.95.
        if (GV.calcroutine_id == 8) {
            double hoaVar = spinnerHoa.getSelectedItemPosition() == 0 ? (MSellerToNet.hoa * 12) : MSellerToNet.hoa;
            double hoaVar1 = hoaVar / 365;
            hoa_pro_rated = hoaVar1 * Integer.parseInt(first_day);
        }
        MSellerClosingCost.hoaProRated = hoa_pro_rated;
        MSellerClosingCost.repairs = MSellerToNet.repairs;

        buyer_broker = MSellerClosingCost.listingBrokerFee + MSellerClosingCost.buyerBrokerFee + MSellerClosingCost.homeWarranty + MSellerClosingCost.nhd +
                MSellerClosingCost.floodCertification + MSellerClosingCost.termiteInspection + MSellerClosingCost.repairs + (GV.calcroutine_id != 8 && MSellerClosingCost.hoaProRated > 0 ? MSellerClosingCost.hoaTrasferAndDocFee : 0);
        // id 8 zeroes the transfer fee and does not add hoaProRated to the costs, although it is
        // still stored for the report.
        if (GV.calcroutine_id == 8) {
            MSellerClosingCost.hoaTrasferAndDocFee = 0;
        } else {
            buyer_broker = buyer_broker + MSellerClosingCost.hoaProRated;
        }
        buyer_broker += MSellerClosingCost.misc + MSellerClosingCost.sellerPaidClosingCosts + MSellerClosingCost.waterSewer
                + MSellerClosingCost.var1 + MSellerClosingCost.var2 + MSellerClosingCost.var9
                + MSellerClosingCost.var10 + MSellerClosingCost.var11 + MSellerClosingCost.var12
                + MSellerClosingCost.var13 + MSellerClosingCost.var14;
        closing_costs = closing_costs + buyer_broker;

        // The id 8 rates apply to secondarySalesPrice: 0.5 on 320,000 adds 1,600.
        cityTax = MSellerClosingCost.cityTaxes + MSellerClosingCost.countyTaxes + MSellerClosingCost.transferTax + MSellerClosingCost.countyRecordingFee
                + MSellerClosingCost.m593Form + MSellerClosingCost.waTieredTax + MSellerClosingCost.var15 + MSellerClosingCost.var16 + MSellerClosingCost.var17 + MSellerClosingCost.var18 +
                (MSellerToNet.secondarySalesPrice * txSchoolCountyTax / 100) + (MSellerToNet.secondarySalesPrice * txLocalTax / 100);
        closing_costs = closing_costs + cityTax + MSellerClosingCost.proRagedMortgateInterest + MSellerClosingCost.proRatedTaxes;
        return closing_costs;
    }

    /**
     * loadObject refreshes the model, but salePrice comes from the last getSalesPrice; while it is
     * 0 no request is sent.
     */
    private void getClosingCosts(String type) {
        loadObject();
        // Both net and loan being empty or zero leaves salePrice at 0, so nothing is requested.
        if (MSellerToNet.salePrice == 0) return;
        apiCallForClosingCosts(type);
    }

    public void getSalesPrice() {
        loadObject();
        // The pre-cost price is net plus loan: 200,000 + 100,000 = 300,000.
        MSellerToNet.salePrice = GF.toDouble(ESellerToNet.getText().toString()) + GF.toDouble(ELoanBalance.getText().toString());
        ESalePrice.setText(GF.getCurrencyString(MSellerToNet.salePrice));
        // Called a second time, so the model is read again once the price is set.
        loadObject();
    }

    /**
     * Both rows are reset first and then adjusted for the two loan types that change them; any
     * other type shows the interest rate and hides the down payment.
     */
    public void adjustLayout() {
        vinterestRate.setVisibility(View.VISIBLE);
        vbuyerDownPayment.setVisibility(View.GONE);
        switch (loan_spinner.getSelectedItem().toString()) {
            case "Conv 2nd":
                vinterestRate.setVisibility(View.GONE);
                break;
            case "Owner Finance":
                vbuyerDownPayment.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Hides the soft keyboard through the focused view's window token; with no focused view
     * nothing happens.
     */
    public void dismissKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (null != activity.getCurrentFocus())
            imm.hideSoftInputFromWindow(activity
                    .getCurrentFocus().getApplicationWindowToken(), 0);
    }

    private void loadInterest() {
        loadObject();
        // The rate is requested only once salePrice is positive, using the rounded sale price and
        // loan balance as query values.
        if (MSellerToNet.salePrice > 0) {
            loadingProgress.setMessage("Getting Interest Rate ...");
            if (!loadingProgress.isShowing())
                loadingProgress.show();
            String url = "https://mortgageapi.zillow.com/getCurrentRates?partnerId=YOUR_PARTNER_ID&queries.1.propertyBucket.propertyValue=" + Math.round(MSellerToNet.salePrice) + "&queries.1.loanType=Conventional&queries.1.propertyBucket.loanAmount=" + Math.round(MSellerToNet.loanBalance);
            Log.e("get instance ===", url);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, jsonObject -> {

                try {
                    // The rate is rounded to three decimals, e.g. 6.8754 becomes 6.875; a zero
                    // rate stores 0 the same way.
                    float rate = Float.parseFloat(jsonObject.getJSONObject("rates").getJSONObject("1").getString("rate"));
                    if (rate == 0) {
                        MSellerToNet.currentInterestRate = 0;
                        EInterestRate.setText(String.valueOf(GF.round((double) Math.round(MSellerToNet.currentInterestRate * 1000) / 1000, 3)));
                    } else {
                        MSellerToNet.currentInterestRate = rate;
                        EInterestRate.setText(String.valueOf(GF.round((double) Math.round(MSellerToNet.currentInterestRate * 1000) / 1000, 3)));
                    }
                    loadingProgress.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure or a network error sets the rate to 0 and dismisses the
                    // dialog.
                    MSellerToNet.currentInterestRate = 0;
                    EInterestRate.setText(String.valueOf(GF.round((double) MSellerToNet.currentInterestRate, 3)));
                    loadingProgress.dismiss();
                }

            }, error -> {
                MSellerToNet.currentInterestRate = 0;
                EInterestRate.setText(String.valueOf(GF.round((double) MSellerToNet.currentInterestRate, 3)));
                loadingProgress.dismiss();
            });
            getRequestQueue().add(jsonObjectRequest);
        }
    }

    /**
     * One queue per activity is created on first use and reused by every request here.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this);
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue on destroy means no further queued requests are processed once the
        // activity is gone.
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    String result = data.getStringExtra("address");
                    // Only a property pick (type 0) changes the address and mZipCode; a city pick
                    // updates only the location fields below.
                    if (selectedAddressType == 0) {
                        MSellerToNet.address = result;
                        addresssBtn.setText(result);
                        mZipCode = data.getStringExtra("address");
                    }
                    mState = data.getStringExtra("state");
                    mCounty = data.getStringExtra("county");
                    mCity = data.getStringExtra("city");
                    txtCity.setText(mCity);
                    // A new location resets the misc amount to $0 before the prices are
                    // recomputed.
                    EMisc.setText(GF.getCurrencyString(0.0));
                    MSellerClosingCost.state = mState;
                    // getSalesPrice must come first so that getClosingCosts sees a nonzero
                    // salePrice and requests costs for the new location.
                    getSalesPrice();
                    getClosingCosts("");
                }
                break;
        }
    }
}
