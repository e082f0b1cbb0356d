/*
 * Runs a rent-versus-buy calculator screen whose inputs move between the views and the static
 * fields of MRent: loadObject copies the screen into MRent, and loadData copies MRent back onto
 * the screen at start. Leaving the home price or down payment field, pressing Done in either, or
 * any spinner selection fetches a mortgage rate into the interest field. The calculate button
 * posts a SOAP closing-cost request, stores the parsed fees in MRent and then runs calculate.
 * calculate builds cumulative yearly rent and buy totals, plots them as two filled lines, and ties
 * a slider to one year's figures. The share button posts those totals to a report endpoint and
 * opens ReportActivity with the returned value.
 */
package com.ixvonia.renetsheets.calculator;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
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

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.slider.Slider;
import com.ixvonia.renetsheets.R;
import com.ixvonia.renetsheets.common.ExcelFormulas;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MRent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the item-selected listener for all three spinners, so onItemSelected tells them apart
 * by comparing the adapter view it receives.
 */
public class RentBuyAcitivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Index into the yearly lists of the first year whose rounded rent total exceeds the buy
     * total, or 0 when no year does; calculate resets it on each run, and being static it is
     * shared by every instance.
     */
    static int flag;

    LineChart valueLineChart;
    EditText currentRent, homePrice, downPayment, interestRate, taxes,
            hoa, homeAppreciation, rentAppreciation, houseMaintenance,
            hazardInsurance;
    Spinner loanType, terms, houseHoldIncome;
    TextView buyGainYear, buyGainCost, buyerCost, rentCost, bottomYear;
    Button calculateBtn;
    LinearLayout vrentcal, backbtn;
    ScrollView scrollView;
    ImageView sharBtn;
    Slider rangeSlider;

    /**
     * One dialog serves the rate, closing-cost and report requests; each shows it only if it is
     * not already showing, so overlapping requests reuse the same dialog.
     */
    private ProgressDialog loadingProgress;
    private RequestQueue requestQueue;
    // Set by loadData; the loan-type spinner's first selection then keeps the shown down payment.
    private boolean keepDownPayment;

    /**
     * Labels "1" to "30" for the term spinner, so position p stands for a term of p + 1 years.
     */
    List<String> daylist = new ArrayList<>();

    /**
     * Cumulative totals per year filled by calculate, where index i is year i + 1; the slider, the
     * result labels and the report all read them, and sharing is refused while either list is
     * empty.
     */
    List<Double> arrayBuy = new ArrayList<>();
    List<Double> arrayRent = new ArrayList<>();
    List<Integer> arrayYear = new ArrayList<>();
    boolean isShar = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentbuy);

        Objects.requireNonNull(getSupportActionBar()).hide();

        // Views must be found before listeners are attached and adapters set.
        initUI();
        setClickListeners();
        addTextChangedListener();
        // Adapters must exist before loadData calls setSelection; because the spinner listeners
        // are already attached, the restored selections reach onItemSelected.
        setSpinners();

        loadData();
        // The results panel stays hidden until calculate makes it visible.
        vrentcal.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue ends its dispatchers, so no further queued requests are processed
        // after the screen is gone.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    private RequestQueue getRequestQueue() {
        // Created on first use and then shared by the rate, closing-cost and report requests, so
        // onDestroy can stop all of them at once.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        return requestQueue;
    }

    private void initUI() {
        backbtn = findViewById(R.id.lytBack);
        loanType = findViewById(R.id.rentbuy_loantype);
        terms = findViewById(R.id.rentbuy_term);
        sharBtn = findViewById(R.id.rentbuy_share_btn);
        calculateBtn = findViewById(R.id.rentbuy_calculator_btn);
        rangeSlider = findViewById(R.id.rentbuy_range_slider);
        valueLineChart = findViewById(R.id.rentbuy_linechart);
        scrollView = findViewById(R.id.rentbuy_scroll);

        currentRent = findViewById(R.id.rentbuy_currentRent);
        homePrice = findViewById(R.id.rentbuy_homePrice);
        downPayment = findViewById(R.id.rentbuy_downPayment);
        interestRate = findViewById(R.id.rentbuy_interestRate);
        taxes = findViewById(R.id.rentbuy_taxes);
        hoa = findViewById(R.id.rentbuy_hoa);
        houseHoldIncome = findViewById(R.id.rentbuy_houseHoldIncome);
        homeAppreciation = findViewById(R.id.rentbuy_homeAppreciation);
        rentAppreciation = findViewById(R.id.rentbuy_rentAppreciation);
        houseMaintenance = findViewById(R.id.rentbuy_houseMaintence);
        hazardInsurance = findViewById(R.id.rentbuy_hazardInsurance);
        buyGainYear = findViewById(R.id.rentbuy_year);
        buyGainCost = findViewById(R.id.rentbuy_gain);
        buyerCost = findViewById(R.id.rentbuy_buyerCost);
        rentCost = findViewById(R.id.rentbuy_rentCost);
        vrentcal = findViewById(R.id.vrentcal);
        bottomYear = findViewById(R.id.rentbuy_bottom_year);
        loadingProgress = new ProgressDialog(this);
        // Indeterminate because none of the requests reports progress; each flow sets its own
        // message before showing it.
        loadingProgress.setIndeterminate(true);
    }

    void setClickListeners() {
        backbtn.setOnClickListener(v -> finish());

        sharBtn.setOnClickListener(view -> {
            // These MRent values are the ones from the last loadObject call, which both calculate
            // and a rate fetch perform, not the live field text.
            if (MRent.CurrentRent != 0 && MRent.HomePrice != 0) {
                if (arrayBuy.size() != 0 && arrayRent.size() != 0) {
                    apiCallForReport();
                } else Toast.makeText(this, "Please calculate your results first.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
            }
        });

        calculateBtn.setOnClickListener(view -> {
            // The keyboard is hidden and the fields are copied into MRent before checking, so the
            // check sees what is on screen now.
            dismissKeyboard(this);
            loadObject();
            if (MRent.CurrentRent != 0 && MRent.HomePrice != 0) {
                // Closing costs are fetched first; calculate runs from the request's success or
                // error callback.
                getClosingCosts();
            } else {
                Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void addTextChangedListener() {
        // These are the three money fields; calculate later reads exactly these with "$" removed
        // and through trimCommaOfString before parsing.
        currentRent.addTextChangedListener(new GF.CustomTextWatcher(currentRent));
        homePrice.addTextChangedListener(new GF.CustomTextWatcher(homePrice));
        hoa.addTextChangedListener(new GF.CustomTextWatcher(hoa));

        homePrice.setOnFocusChangeListener((view, b) -> {
            // Losing focus is treated like finishing the edit, so moving to another field also
            // refetches the rate.
            if (!b) {
                loadInterest();
            }
        });
        homePrice.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loadInterest();
            }
            // Returning false leaves the Done action unconsumed, so the keyboard's default
            // handling still runs after the rate fetch starts.
            return false;
        });
        downPayment.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                loadInterest();
            }
        });
        downPayment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loadInterest();
            }
            return false;
        });
    }

    void setSpinners() {

        List<String> loanTypeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.rent_loan_type_array)));
        // Fills terms of 1 to 30 years; this runs once from onCreate, and a second call would
        // append another 30 labels.
        for (int i = 0; i < 30; i++) {
            daylist.add(String.format("%d", (i + 1)));
        }
        List<String> houseHoldIncomeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.rent_home_array)));

        ArrayAdapter<String> spinnerArrayAdapterLoanType = new ArrayAdapter<>(this, R.layout.custom_spinner, loanTypeList);
        ArrayAdapter<String> spinnerArrayAdapterTerm = new ArrayAdapter<>(this, R.layout.custom_spinner, daylist);
        ArrayAdapter<String> spinnerArrayAdapterHouseHoldIncome = new ArrayAdapter<>(this, R.layout.custom_spinner, houseHoldIncomeList);

        spinnerArrayAdapterLoanType.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerArrayAdapterTerm.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerArrayAdapterHouseHoldIncome.setDropDownViewResource(R.layout.custom_spinner_combo);
        loanType.setAdapter(spinnerArrayAdapterLoanType);
        terms.setAdapter(spinnerArrayAdapterTerm);
        houseHoldIncome.setAdapter(spinnerArrayAdapterHouseHoldIncome);

        // The three spinners share one listener; onItemSelected compares the spinner argument to
        // choose behaviour.
        loanType.setOnItemSelectedListener(this);
        terms.setOnItemSelectedListener(this);
        houseHoldIncome.setOnItemSelectedListener(this);
    }

    private void loadInterest() {

        // Copies the fields into MRent first so the query uses current values; with no positive
        // home price the fetch is skipped and the rate field keeps its text.
        loadObject();
        if (MRent.HomePrice <= 0) {
            return;
        }
        loadingProgress.setMessage("Getting Interest Rate ...");
        if (!loadingProgress.isShowing()) {
            loadingProgress.show();
        }

        double downPaymentPer = MRent.DownPayment;
        // The down payment is a percentage of the price: a price of 400000 with 20 gives a loan of
        // 400000 − 80000 = 320000.
        double loanAmount = MRent.HomePrice - (MRent.HomePrice * downPaymentPer / 100);

        String baseUrl = "https://mortgageapi.zillow.com/getCurrentRates?partnerId=YOUR_PARTNER_ID&";
        // Price and loan amount are rounded to whole numbers, and the loan type goes in as the
        // spinner's displayed label.
        String currentUrl = baseUrl + "queries.1.propertyBucket.propertyValue=" + Math.round(MRent.HomePrice) + "&queries.1.loanType=" + loanType.getSelectedItem().toString() + "&queries.1.propertyBucket" + ".loanAmount=" + Math.round(loanAmount);
        Log.e("get instance ===", currentUrl);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, currentUrl, null, response -> {
            try {
                // Expects a JSON object "rates" holding a key "1" whose "rate" is a numeric
                // string; any other shape falls into the catch below.
                JSONObject queryResults = response.getJSONObject("rates");
                String next = queryResults.getJSONObject("1").getString("rate");
                float rates = Float.parseFloat(next);

                if (rates == 0) {
                    MRent.InterestRate = 0.0;
                    // Rounds to three places for display: 6.8749 becomes Math.round(6874.9) =
                    // 6875, then 6.875, shown as "6.875".
                    interestRate.setText(String.format(Locale.US, "%.3f", (double) Math.round(MRent.InterestRate * 1000) / 1000));
                } else {
                    MRent.InterestRate = rates;
                    interestRate.setText(String.format(Locale.US, "%.3f", (double) Math.round(MRent.InterestRate * 1000) / 1000));
                }
                loadingProgress.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
                // A missing or malformed rate and any network error both fall back to 5.25 in
                // MRent and on screen.
                MRent.InterestRate = 5.25;
                interestRate.setText("5.25");
                loadingProgress.dismiss();
            }
        }, error -> {
            MRent.InterestRate = 5.25;
            interestRate.setText("5.25");
            loadingProgress.dismiss();
        });
        getRequestQueue().add(jsonObjectRequest);
    }

    private void loadObject() {
        // Convert to double
        MRent.LoanType = loanType.getSelectedItemPosition();
        // Adds 1 because position 0 holds the label "1"; position 29 gives 30 years.
        MRent.TermYears = terms.getSelectedItemPosition() + 1;
        MRent.GrossHouseHoldIncome = houseHoldIncome.getSelectedItemPosition();
        MRent.CurrentRent = GF.toDouble(currentRent.getText().toString());
        MRent.HomePrice = GF.toDouble(homePrice.getText().toString());
        MRent.Taxes = GF.toDouble(taxes.getText().toString());
        MRent.DownPayment = GF.toDouble(downPayment.getText().toString());
        MRent.InterestRate = GF.toDouble(interestRate.getText().toString());
        MRent.Hoa = GF.toDouble(hoa.getText().toString());
        MRent.HomeAppreciation = GF.toDouble(homeAppreciation.getText().toString());
        MRent.RentAppreciation = GF.toDouble(rentAppreciation.getText().toString());
        MRent.HouseMaintenance = GF.toDouble(houseMaintenance.getText().toString());
        MRent.HazardInsurance = GF.toDouble(hazardInsurance.getText().toString());
    }

    private void loadData() {
        // Set Reference => Object to Label
        loanType.setSelection(MRent.LoanType);
        currentRent.setText(GF.getCurrencyString(MRent.CurrentRent));
        homePrice.setText(GF.getCurrencyString(MRent.HomePrice));
        // A zero or negative down payment leaves the field as the layout provides it, and then no
        // keep is requested either.
        if (MRent.DownPayment > 0) downPayment.setText(String.format(Locale.US, "%.3f", MRent.DownPayment));
        keepDownPayment = MRent.DownPayment > 0;
        // Zero values leave their fields untouched, so an empty MRent shows the layout's own text
        // instead of "0.000".
        if (MRent.InterestRate != 0) interestRate.setText(String.format(Locale.US, "%.3f", MRent.InterestRate));
        if (MRent.Taxes != 0) taxes.setText(String.format(Locale.US, "%.3f", MRent.Taxes));
        hoa.setText(GF.getCurrencyString(MRent.Hoa));

        houseHoldIncome.setSelection(MRent.GrossHouseHoldIncome);

        if (MRent.HomeAppreciation != 0) {
            homeAppreciation.setText(String.format(Locale.US, "%.3f", MRent.HomeAppreciation));
        }

        if (MRent.RentAppreciation != 0) {
            rentAppreciation.setText(String.format(Locale.US, "%.3f", MRent.RentAppreciation));
        }
        if (MRent.HouseMaintenance != 0) {
            houseMaintenance.setText(String.format(Locale.US, "%.3f", MRent.HouseMaintenance));
        }
        if (MRent.HazardInsurance != 0) {
            hazardInsurance.setText(String.format(Locale.US, "%.3f", MRent.HazardInsurance));
        }

        // Reverses the +1 from loadObject: TermYears 30 selects position 29.
        terms.setSelection(MRent.TermYears - 1);

    }

    @Override
    public void onItemSelected(AdapterView<?> spinner, View view, int i, long id) {
        // All three spinners share this listener. Only loan-type names match a case, and those set
        // a preset down payment, except on the loan type's first selection after loadData, which
        // keeps the restored value. Any selection refetches the rate.
        String item = spinner.getItemAtPosition(i).toString();

        // Keep applies only to the loan-type spinner while the flag set by loadData is still on;
        // the term and income spinners never keep.
        boolean keep = spinner == loanType && keepDownPayment;
        if (spinner == loanType) keepDownPayment = false;
        // Switching on an empty string matches no case, which is how a kept selection skips the
        // preset.
        switch (keep ? "" : item) {
            case "Conventional":
                downPayment.setText("20");
                break;
            case "FHA":
                downPayment.setText("3.5");
                break;
            case "VA":
                downPayment.setText("0");
                break;
            default:
                break;
        }
        // Runs for every selection of every spinner; loadInterest itself returns early when there
        // is no positive home price.
        loadInterest();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void getClosingCosts() {
        loadingProgress.setMessage("Doing Some Math...");
        if (!loadingProgress.isShowing()) {
            loadingProgress.show();
        }
        // The loan type label is captured at click time, while getBody reads MRent.HomePrice only
        // when Volley builds the request.
        String st = loanType.getSelectedItem().toString();
        // Posts a SOAP GetClosingCost envelope and reads the reply as plain text; each fee is then
        // pulled out by a tag-name regex instead of an XML parser.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://netsheets.example/wsNetsheets.asmx", response -> {

            Log.e("success----", String.valueOf(response));
            Pattern patternEscrowFee = Pattern.compile("<EscrowFee>(.*?)</EscrowFee>");
            Pattern patternHomeOwnerPolicy = Pattern.compile("<HomeOwnerPolicy>(.*?)</HomeOwnerPolicy>");
            Pattern patternNotaryFee = Pattern.compile("<NotaryFee>(.*?)</NotaryFee>");
            Pattern patternEndorsement = Pattern.compile("<Endorsement>(.*?)</Endorsement>");
            Pattern patternDrawingDeed = Pattern.compile("<DrawingDeed>(.*?)</DrawingDeed>");
            Pattern patternNaturalHazardDisclosure = Pattern.compile("<NaturalHazardDisclosure>(.*?)</NaturalHazardDisclosure>");
            Pattern patternReconFee = Pattern.compile("<ReconFee>(.*?)</ReconFee>");
            Pattern patternTransferTax = Pattern.compile("<TransferTax>(.*?)</TransferTax>");
            Pattern patternForm593 = Pattern.compile("<Form593>(.*?)</Form593>");
            Pattern patternTermiteInspection = Pattern.compile("<TermiteInspection>(.*?)</TermiteInspection>");
            Pattern patternHomeWarranty = Pattern.compile("<HomeWarranty>(.*?)</HomeWarranty>");
            Pattern patternInterest = Pattern.compile("<Interest>(.*?)</Interest>");
            Pattern patternBuyerBrokerFee = Pattern.compile("<BuyerBrokerFee>(.*?)</BuyerBrokerFee>");
            Pattern patternListingBrokerFee = Pattern.compile("<ListingBrokerFee>(.*?)</ListingBrokerFee>");

            Matcher matcherEscrowFee = patternEscrowFee.matcher(response);
            Matcher matcherHomeOwnerPolicy = patternHomeOwnerPolicy.matcher(response);
            Matcher matcherNotaryFee = patternNotaryFee.matcher(response);
            Matcher matcherEndorsement = patternEndorsement.matcher(response);
            Matcher matcherDrawingDeed = patternDrawingDeed.matcher(response);
            Matcher matcherNaturalHazardDisclosure = patternNaturalHazardDisclosure.matcher(response);
            Matcher matcherReconFee = patternReconFee.matcher(response);
            Matcher matcherTransferTax = patternTransferTax.matcher(response);
            Matcher matcherForm593 = patternForm593.matcher(response);
            Matcher matcherTermiteInspection = patternTermiteInspection.matcher(response);
            Matcher matcherHomeWarranty = patternHomeWarranty.matcher(response);
            Matcher matcherInterest = patternInterest.matcher(response);
            Matcher matcherBuyerBrokerFee = patternBuyerBrokerFee.matcher(response);
            Matcher matcherListingBrokerFee = patternListingBrokerFee.matcher(response);

            // Every tag must hold a plain integer for Integer.parseInt; the escrow fee is halved
            // with integer division, so 1501 becomes 750, and if a tag repeats, the last match
            // wins.
            while (matcherEscrowFee.find()) {
                MRent.escrowFee = Integer.parseInt(Objects.requireNonNull(matcherEscrowFee.group(1))) / 2;

            }
            while (matcherHomeOwnerPolicy.find()) {
                MRent.homeOwnerPolicy = Integer.parseInt(Objects.requireNonNull(matcherHomeOwnerPolicy.group(1)));

            }
            while (matcherNotaryFee.find()) {
                MRent.notaryFee = Integer.parseInt(Objects.requireNonNull(matcherNotaryFee.group(1)));
            }
            while (matcherEndorsement.find()) {
                MRent.endorsement = Integer.parseInt(Objects.requireNonNull(matcherEndorsement.group(1)));
            }
            while (matcherDrawingDeed.find()) {
                MRent.drawingDeed = Integer.parseInt(Objects.requireNonNull(matcherDrawingDeed.group(1)));
            }
            while (matcherNaturalHazardDisclosure.find()) {
                MRent.naturalHazardDisclosure = Integer.parseInt(Objects.requireNonNull(matcherNaturalHazardDisclosure.group(1)));
            }
            while (matcherReconFee.find()) {
                MRent.reconFee = Integer.parseInt(Objects.requireNonNull(matcherReconFee.group(1)));
            }
            while (matcherTransferTax.find()) {
                MRent.transferTax = Integer.parseInt(Objects.requireNonNull(matcherTransferTax.group(1)));
            }
            while (matcherForm593.find()) {
                MRent.form593 = Integer.parseInt(Objects.requireNonNull(matcherForm593.group(1)));
            }
            while (matcherTermiteInspection.find()) {
                MRent.termiteInspection = Integer.parseInt(Objects.requireNonNull(matcherTermiteInspection.group(1)));
            }
            while (matcherHomeWarranty.find()) {
                MRent.homeWarranty = Integer.parseInt(Objects.requireNonNull(matcherHomeWarranty.group(1)));
            }
            while (matcherInterest.find()) {
                MRent.interest = Integer.parseInt(Objects.requireNonNull(matcherInterest.group(1)));
            }
            while (matcherBuyerBrokerFee.find()) {
                MRent.buyerBrokerFee = Integer.parseInt(Objects.requireNonNull(matcherBuyerBrokerFee.group(1)));
            }
            while (matcherListingBrokerFee.find()) {
                MRent.listingBrokerFee = Integer.parseInt(Objects.requireNonNull(matcherListingBrokerFee.group(1)));
            }
            // Fees whose tag is absent keep whatever value MRent already held, and calculate sums
            // them all.
            calculate();

        }, error -> {
            Log.e("error----", String.valueOf(error));
            // A failed request still calculates, using the closing-cost fields MRent holds from
            // earlier runs.
            calculate();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // SOAP 1.1 headers: the XML content type plus a SOAPAction naming the
                // GetClosingCost operation of the tempuri.org namespace used in the envelope.
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "text/xml; charset=utf-8");
                headers.put("Host", "netsheets.example");
                headers.put("SOAPAction", "http://tempuri.org/GetClosingCost");
                headers.put("Content-Length", "length");
                return headers;
            }

            @Override
            public byte[] getBody() {
                // Encoded with the platform default charset through getBytes(); "WFG" is sent as
                // the company code and the price as String.valueOf of a double, such as
                // "450000.0".
                return getXML(GV.getApikey(), "WFG", String.valueOf(MRent.HomePrice), st).getBytes();
            }
        };
        getRequestQueue().add(stringRequest);
    }

    public String getXML(String apikey, String companycode, String saleprice, String loantype) {

        StringBuilder xml = new StringBuilder();
        // Arguments are concatenated as they are, so they must not contain XML markup characters
        // such as < or &.
        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n <soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns=\"http://tempuri.org/\">\n" + "<soap:Body>\n" + "<GetClosingCost>\n" + "<APIKey>" + apikey + "</APIKey>\n");
        xml.append("<CompanyCode>").append(companycode).append("</CompanyCode>\n <SalesPrice>").append(saleprice).append("</SalesPrice>\n")
                .append("<LoanType>" + loantype + "</LoanType>\n")
                .append("</GetClosingCost>\n" + "</soap:Body>\n" + "</soap:Envelope>");
        String response = xml.toString();
        return response;
    }

    private void calculate() {
        // Clearing first means each run replaces the previous series instead of appending to them.
        arrayBuy.clear();
        arrayRent.clear();
        arrayYear.clear();
        // Setting the slider back to 1 before the new range is applied keeps its value inside the
        // range even when the new term is shorter.
        rangeSlider.setValue(1f);
        // Closing costs are the sum of the 14 fee fields in MRent, whether they came from this
        // response or an earlier one.
        double ClosingCosts = MRent.homeOwnerPolicy + MRent.escrowFee + MRent.notaryFee + MRent.endorsement + MRent.drawingDeed + MRent.naturalHazardDisclosure + MRent.homeWarranty + MRent.interest + MRent.buyerBrokerFee + MRent.listingBrokerFee + MRent.reconFee + MRent.transferTax + MRent.form593 + MRent.termiteInspection;

        int year = MRent.TermYears;
        double rentalAmount = 0, rentalYearly = 0, downPaymentAmount, interestRates = 0, homeprice = 0, rentAppreciations, homeappreciation = 0, houseMaitenance5Per = 0, hazardInsurance3Per = 0, totalloanamount, taxes5Per = 0, hoaCharge = 0, downpayment, pmtt, equitygainedyear = 0, totalBuyCost = 0;
        int breakEvenYear = 0;

        // Yearly rent from the monthly field: "$2,000" becomes 2000 after removing "$" and commas,
        // then 24000.
        rentalAmount = currentRent.getText().length() > 0 ? (Double.parseDouble(GF.CustomTextWatcher.trimCommaOfString(currentRent.getText().toString().replace("$", ""))) * 12) : 0;
        // An empty down payment counts as 0.
        downpayment = ((Double.parseDouble(downPayment.getText().length() > 0 ? downPayment.getText().toString().replace("%", "") : "0")) / 100);
        // Converts an annual percentage to a monthly rate: 6 gives 0.06 / 12 = 0.005; an empty
        // field gives 0.
        interestRates = (((Double.parseDouble(interestRate.getText().length() > 0 ? interestRate.getText().toString().replace("%", "") : "0")) / 100) / 12);
        homeprice = homePrice.getText().length() > 0 ? Double.parseDouble(GF.CustomTextWatcher.trimCommaOfString(homePrice.getText().toString().replace("$", ""))) : 0;
        // An empty rent appreciation, home appreciation, maintenance, hazard insurance or tax
        // field counts as 10 percent, that is 0.10.
        rentAppreciations = ((Double.parseDouble(rentAppreciation.getText().length() > 0 ? rentAppreciation.getText().toString().replace("%", "") : "10")) / 100);
        homeappreciation = ((Double.parseDouble(homeAppreciation.getText().length() > 0 ? homeAppreciation.getText().toString().replace("%", "") : "10")) / 100);
        houseMaitenance5Per = ((Double.parseDouble(houseMaintenance.getText().length() > 0 ? houseMaintenance.getText().toString().replace("%", "") : "10")) / 100);
        hazardInsurance3Per = ((Double.parseDouble(hazardInsurance.getText().length() > 0 ? hazardInsurance.getText().toString().replace("%", "") : "10")) / 100);
        taxes5Per = ((Double.parseDouble(taxes.getText().length() > 0 ? taxes.getText().toString().replace("%", "") : "10")) / 100);
        hoaCharge = hoa.getText().length() > 0 ? (Double.parseDouble(GF.CustomTextWatcher.trimCommaOfString(hoa.getText().toString().replace("$", ""))) * 12) : 0;
        // For a price of 500000 with 20 in the field, downpayment is 0.20 and the amount 100000,
        // leaving a loan of 400000.
        downPaymentAmount = downpayment * homeprice;
        double y, z;
        y = homeprice - downPaymentAmount;
        totalloanamount = y;

        ExcelFormulas.pmt(interestRates, year * 12, y, 0, 0);
        // Payment over year × 12 months on the loan amount at the monthly rate, with future value
        // 0 and end-of-period type 0.
        pmtt = ExcelFormulas.pmt(interestRates, year * 12, y, 0, 0);
        // Negating turns the payment into a positive cost, and × 12 makes it yearly.
        double monthlymortage = pmtt * -1 * 12;
        // The value that taxes, maintenance and insurance are charged on starts as price plus
        // closing costs.
        double Houseprice = homeprice + ClosingCosts;

        // One pass per term year; each pass appends one entry to each of the three lists.
        for (int i = 1; i <= year; i++) {

            // The rent total is accumulated before appreciation is applied, so year 1 pays the
            // unraised rent: 24000, then at 3% year 2 adds 24720 for 48720.
            rentalYearly = rentalYearly + rentalAmount;

            arrayRent.add(rentalYearly);

            rentalAmount = rentalAmount + rentalAmount * rentAppreciations;

            // Adds the previous year's gain, so the base used in year 1 is unchanged and growth
            // starts in year 2.
            Houseprice = Houseprice + equitygainedyear;

            // The gain is appreciation times the original loan amount, which never changes in the
            // loop, so it is the same each year: 400000 × 0.03 = 12000.
            equitygainedyear = totalloanamount * homeappreciation;

            // A year's buying cost is the yearly payment minus that year's gain plus tax,
            // maintenance and insurance on the current base, plus twelve months of HOA.
            z = monthlymortage - equitygainedyear + Houseprice * taxes5Per + Houseprice * houseMaitenance5Per + Houseprice * hazardInsurance3Per + hoaCharge;

            if (i == 1) {
                // Only year 1 carries the up-front closing costs and down payment.
                z = z + ClosingCosts + downPaymentAmount;
            }

            // cumulative cost of buying up to this year
            totalBuyCost = totalBuyCost + z;
            arrayBuy.add(totalBuyCost);
            arrayYear.add(i);

            // Records the first year in which the rent total reaches the buy total.
            if (rentalYearly >= totalBuyCost && breakEvenYear == 0) {
                breakEvenYear = i;
            }
        }
        Log.e("arrayRent", arrayRent.toString());
        Log.e("arrayBuy", arrayBuy.toString());
        Log.e("arrayYear", arrayYear.toString());
        //set Chart values
        valueLineChart.setDrawGridBackground(true);
        valueLineChart.setDrawBorders(true);

        Description description = valueLineChart.getDescription();
        description.setEnabled(false);
        valueLineChart.setPinchZoom(false);

        Legend legend = valueLineChart.getLegend();
        legend.setEnabled(false);

        XAxis xAxis = valueLineChart.getXAxis();
        xAxis.setEnabled(false);

        YAxis leftAxis = valueLineChart.getAxisLeft();
        // The top of the axis is the larger of total rent and total buying cost in the final year.
        leftAxis.setAxisMaximum((float) Math.max(arrayRent.get(arrayRent.size() - 1), arrayBuy.get(arrayBuy.size() - 1)));
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);

        YAxis rightAxis = valueLineChart.getAxisRight();
        rightAxis.setEnabled(false);

        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();

        // Entry x is the 0-based year index, which is why the slider listener subtracts 1 from its
        // value.
        for (int i = 0; i < arrayYear.size(); i++) {
            double val = arrayRent.get(i);

            double val1 = arrayBuy.get(i);
            values.add(new Entry(i, (float) val));
            values2.add(new Entry(i, (float) val1));
        }

        LineDataSet set1, set2;

        // After the first run the chart keeps its two datasets, index 0 for rent and index 1 for
        // buy, and only their values are replaced before notifying the chart.
        if (valueLineChart.getData() != null && valueLineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) valueLineChart.getData().getDataSetByIndex(0);
            set2 = (LineDataSet) valueLineChart.getData().getDataSetByIndex(1);
            set1.setValues(values);
            set2.setValues(values2);
            valueLineChart.getData().notifyDataChanged();
            valueLineChart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(getResources().getColor(R.color.texescolor));
            set1.setDrawCircles(false);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(255);
            set1.setDrawFilled(true);
            set1.setFillColor(getResources().getColor(R.color.linefill));
            set1.setHighLightColor(getResources().getColor(R.color.hoacolor));
            set1.setDrawCircleHole(false);
            // Fills the rent line down to the left axis minimum, which is set to 0 above.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return valueLineChart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a dataset and give it a type
            set2 = new LineDataSet(values2, "DataSet 2");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(getResources().getColor(R.color.chart2));
            set2.setDrawCircles(false);
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(255);
            set2.setFillColor(getResources().getColor(R.color.chart2));
            set2.setDrawCircleHole(false);
            set2.setDrawFilled(true);

            // create a data object with the data sets
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);

            LineData data = new LineData(dataSets);
            data.setDrawValues(false);
            valueLineChart.setData(data);

            valueLineChart.notifyDataSetChanged();
            valueLineChart.invalidate();

        }

        // Posted so the scroll runs after layout has measured the newly filled content.
        scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
        rangeSlider.setValueFrom(1);
        // The slider needs an upper bound above its lower bound, so a one-year term still gets the
        // range 1 to 2 but is disabled on the next line.
        rangeSlider.setValueTo(Math.max(year, 2));
        rangeSlider.setEnabled(year > 1);
        vrentcal.setVisibility(View.VISIBLE);

        // getting index value when rent amount is greater than buy amount
        flag = 0;
        // With rent totals 24000, 48720 and buy totals 130000, 150000, no difference is positive,
        // so flag stays 0 and the slider shows year 1.
        for (int i = 0; i < arrayRent.size(); i++) {
            if (Math.round(arrayRent.get(i) - arrayBuy.get(i)) > 0) {
                flag = i;
                break;
            }
        }

        // Slider values are 1-based years, so index flag maps to value flag + 1.
        rangeSlider.setValue(flag + 1);
        // The gain shown is rent minus buy, rounded, so a positive number means renting has cost
        // more up to that year.
        buyGainCost.setText(GF.CustomTextWatcher.getDecimalFormattedString(String.valueOf(Math.round(arrayRent.get(flag) - arrayBuy.get(flag)))));
        buyerCost.setText(GF.CustomTextWatcher.getDecimalFormattedString(String.valueOf(Math.round(arrayBuy.get(flag)))));
        rentCost.setText(GF.CustomTextWatcher.getDecimalFormattedString(String.valueOf(Math.round(arrayRent.get(flag)))));
        buyGainYear.setText(arrayYear.get((int) rangeSlider.getValue() - 1).toString());
        bottomYear.setText(arrayYear.get((int) rangeSlider.getValue() - 1).toString());

        final Handler handler = new Handler(Looper.getMainLooper());
        // The dialog is dismissed two seconds later rather than at once.
        handler.postDelayed(() -> loadingProgress.dismiss(), 2000);

        scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));

        // Removing earlier listeners stops each calculate run from stacking another one on the
        // slider.
        rangeSlider.clearOnChangeListeners();
        rangeSlider.addOnChangeListener((slider, value, fromUser) -> {
            // Entries are 0-based, so the entry x is the slider value minus 1.
            Highlight h = new Highlight(value - 1, (float) 0, 0); // x = entry x, dataSetIndex = 0

            h.setDataIndex(0);
            valueLineChart.highlightValue(h, false);
            Log.e("valueLineChart", String.valueOf(value));
            Log.e("arrayYear", String.valueOf(arrayYear));
            // Labels are updated only when the lists hold data; value − 1 indexes them as in
            // calculate.
            if (arrayYear.size() > 0) {
                buyGainYear.setText(arrayYear.get((int) value - 1).toString());
                bottomYear.setText(arrayYear.get((int) value - 1).toString());
                buyGainCost.setText(GF.CustomTextWatcher.getDecimalFormattedString(String.valueOf(Math.round(arrayRent.get((int) value - 1) - arrayBuy.get((int) value - 1)))));
                buyerCost.setText(GF.CustomTextWatcher.getDecimalFormattedString(String.valueOf(Math.round(arrayBuy.get((int) value - 1)))));
                rentCost.setText(GF.CustomTextWatcher.getDecimalFormattedString(String.valueOf(Math.round(arrayRent.get((int) value - 1)))));
            }

        });

        for (int month = 1; month <= year * 12; month++) {
        }
    }

    public void dismissKeyboard(Activity activity) {
        // Hides the soft keyboard for whichever view holds focus; with nothing focused it does
        // nothing.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (null != activity.getCurrentFocus()) imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    /**
     * Builds a SOAP GetRentBuyReport envelope from its arguments in order; several tags differ
     * from their parameter names: sellingyear fills SalesPrice, sellingpayment fills Balance,
     * sellingcost fills ClosingCosts and sellingnetclose fills NetAtClose.
     */
    public String getpdfXML(String apikey, String homeprice, String downpayment, String interestrate, String apr, String mortagepayment, String annualtax, String broughttoclose, String totalpaymentmade, String maintainance, String appreciation, String principal, String taxsaving, String renting, String rentappreciationperc, String breakeven, String sellingyear, String sellingpayment, String sellingcost, String sellingnetclose, String sellin) {
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n <soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns=\"http://tempuri.org/\">\n" + "<soap:Body>\n" + "<GetRentBuyReport>\n" + "<APIKey>" + apikey + "</APIKey>\n");
        xml.append("<oRentBuy>\n" + "<HomePrice>").append(homeprice).append("</HomePrice>\n ");
        xml.append("<DownPayment>" + downpayment + "</DownPayment>\n");
        xml.append("<InterestRate>" + interestrate + "</InterestRate>\n");
        xml.append("<APR>" + apr + "</APR>\n");
        xml.append("<MortgagePayment>" + mortagepayment + "</MortgagePayment>\n");
        xml.append("<AnualTax>" + annualtax + "</AnualTax>\n");
        xml.append("<BringToClose>" + broughttoclose + "</BringToClose>\n");
        xml.append("<TotalPaymentMade>" + totalpaymentmade + "</TotalPaymentMade>\n");
        xml.append("<Maintenance>" + maintainance + "</Maintenance>\n");
        xml.append("<Appreciation>" + appreciation + "</Appreciation>\n");
        xml.append("<Principal>" + principal + "</Principal>\n");
        xml.append("<TaxSavings>" + taxsaving + "</TaxSavings>\n");
        xml.append("<Renting>" + renting + "</Renting>\n");
        xml.append("<RentAppreciationPerc>" + rentappreciationperc + "</RentAppreciationPerc>\n");
        xml.append("<BreakEven>" + breakeven + "</BreakEven>\n");
        xml.append("<SalesPrice>" + sellingyear + "</SalesPrice>\n");
        xml.append("<Balance>" + sellingpayment + "</Balance>\n");
        xml.append("<ClosingCosts>" + sellingcost + "</ClosingCosts>\n");
        xml.append("<NetAtClose>" + sellingnetclose + "</NetAtClose>\n");
        xml.append("<SellIn>" + sellin + "</SellIn>\n");
        xml.append("</oRentBuy>\n" + "</GetRentBuyReport>\n" + "</soap:Body>\n" + "</soap:Envelope>\n");
        String response = xml.toString();
        return response;
    }

    /*
     * method to rent vs buy report
     * */

    void apiCallForReport() {

        // Posts form parameters to the report URL and expects JSON whose "data" string is handed
        // to ReportActivity as the "pdfurl" extra.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GV.RentBuyPdfUrl, response -> {
            loadingProgress.dismiss();
            try {
                String data;
                JSONObject jsonObject = new JSONObject(response);
                data = jsonObject.getString("data");

                Intent intent = new Intent(RentBuyAcitivity.this, ReportActivity.class);
                intent.putExtra("pdfurl", data);
                startActivity(intent);
            } catch (JSONException e) {
                // A reply that is not JSON or lacks "data" gives the same toast as a network
                // error.
                Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            loadingProgress.dismiss();
            Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the request body, so the lists and slider are
                // read at send time; rent totals 24000 and 48720 become "24000.00,48720.00".
                String arrRent = "";
                String arrBuy = "";
                for (int i = 0; i < arrayRent.size(); i++) {
                    if (TextUtils.isEmpty(arrRent)) {
                        arrRent = String.format(Locale.US, "%.2f",arrayRent.get(i));
                    }
                    else {
                        arrRent = arrRent+ "," +  String.format(Locale.US, "%.2f",arrayRent.get(i));
                    }
                }
                for (int i = 0; i < arrayBuy.size(); i++) {
                    if (TextUtils.isEmpty(arrBuy)) {
                        arrBuy = String.format(Locale.US, "%.2f",arrayBuy.get(i));
                    }
                    else {
                        arrBuy = arrBuy+ "," + String.format(Locale.US, "%.2f",arrayBuy.get(i));
                    }
                }

                Map<String, String> params = new HashMap<>();

                // The year is the slider's float value, so year 5 is sent as "5.0"; the money and
                // rate fields come from MRent as doubles.
                params.put("prefix", GV.AppPrefix);
                params.put("ID", GV.userId);
                params.put("home_price", String.valueOf(MRent.HomePrice));
                params.put("current_rent", String.valueOf(MRent.CurrentRent));
                params.put("down_payment", String.valueOf(MRent.DownPayment));
                params.put("interest_rate", String.valueOf(MRent.InterestRate));
                params.put("year", String.valueOf(rangeSlider.getValue()));
                params.put("arrRent", String.valueOf(arrRent));
                params.put("arrBuy", String.valueOf(arrBuy));

                Log.d("RentVsBuy Report=>", String.valueOf(params));
                return params;
            }
        };
        // The dialog is shown only after the request is built, and both response paths dismiss it.
        loadingProgress.setMessage("Getting Report ...");
        if (!loadingProgress.isShowing()) {
            loadingProgress.show();
        }
        getRequestQueue().add(stringRequest);
    }
}
