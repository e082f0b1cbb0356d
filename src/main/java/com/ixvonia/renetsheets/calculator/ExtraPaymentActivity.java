package com.ixvonia.renetsheets.calculator;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.slider.Slider;
import com.ixvonia.renetsheets.R;
import com.ixvonia.renetsheets.common.ExcelFuncs;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extra payments calculator: the monthly payment of a loan, and how much interest and how many
 * months an extra payment (monthly, yearly or one time, from a chosen payment on) saves. The
 * slider tries other extra amounts, and Share requests a PDF report.
 */
public class ExtraPaymentActivity extends AppCompatActivity {
    /**
     * Positions of the frequency spinner.
     */
    public static final int MONTHLY = 0, YEARLY = 1, ONE_TIME = 2;

    LinearLayout backBtn, vcal;
    Button calculateBtn;
    ImageView shareBtn;
    EditText homePrice, downPayment, loanAmount, interestRate, startDate, extraPayment;
    Spinner terms, paymentSpinner, frequencySpinner;
    TextView message, interestSavings, bottomRangeValue, bottomInterest, minValue, maxValue;
    Slider rangeSlider;
    PieChart chart;
    ScrollView scrollView;
    private ProgressDialog progress;
    private RequestQueue requestQueue;

    final Calendar myCalendar = Calendar.getInstance();
    final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM yyyy", Locale.US);

    // Inputs and results of the last calculation, read by the report request.
    double loan = 0, rate = 0, extra = 0, payment = 0, interestSaved = 0;
    int termYears = 30, startPayment = 1, monthsSaved = 0;
    String payoffDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extrapayment);
        Objects.requireNonNull(getSupportActionBar()).hide();
        progress = new ProgressDialog(this);
        progress.setIndeterminate(true);
        initUI();
        setSpinners();
        setClickListeners();

        startDate.setText(dateFormat.format(myCalendar.getTime()));
        setStartSpinner();
        // Results stay hidden until a calculation shows them.
        vcal.setVisibility(View.GONE);
    }

    void initUI() {
        backBtn = findViewById(R.id.lytBack);
        shareBtn = findViewById(R.id.buyer_share_btn);
        calculateBtn = findViewById(R.id.extra_calculator_btn);
        homePrice = findViewById(R.id.extra_originalHomePrice);
        downPayment = findViewById(R.id.extra_downPayment);
        loanAmount = findViewById(R.id.extra_loanAmount);
        interestRate = findViewById(R.id.extra_interestRate);
        terms = findViewById(R.id.extra_term);
        startDate = findViewById(R.id.extra_loanStartDate);
        extraPayment = findViewById(R.id.extra_extraPayment);
        paymentSpinner = findViewById(R.id.extra_payment_spinner);
        frequencySpinner = findViewById(R.id.extra_frequency_spinner);
        message = findViewById(R.id.extra_message);
        interestSavings = findViewById(R.id.interest_savings);
        bottomRangeValue = findViewById(R.id.extra_bottom_rangevalue);
        bottomInterest = findViewById(R.id.extra_bottom_interest);
        minValue = findViewById(R.id.min_value_show);
        maxValue = findViewById(R.id.max_value_show);
        rangeSlider = findViewById(R.id.buyerpurchase_range_slider);
        chart = findViewById(R.id.piechart);
        scrollView = findViewById(R.id.scroll_view);
        vcal = findViewById(R.id.extra_vcal);

        homePrice.addTextChangedListener(new GF.CustomTextWatcher(homePrice));
        downPayment.addTextChangedListener(new GF.CustomTextWatcher(downPayment));
        loanAmount.addTextChangedListener(new GF.CustomTextWatcher(loanAmount));
        extraPayment.addTextChangedListener(new GF.CustomTextWatcher(extraPayment));
    }

    void setSpinners() {
        // Terms "1" to "30" years at positions 0..29.
        List<String> termList = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            termList.add(String.format("%d", i + 1));
        }
        List<String> frequencyList = new ArrayList<>();
        frequencyList.add("Monthly");
        frequencyList.add("Yearly");
        frequencyList.add("One-time");

        ArrayAdapter<String> termAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, termList);
        ArrayAdapter<String> frequencyAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, frequencyList);
        termAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        frequencyAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        terms.setAdapter(termAdapter);
        frequencySpinner.setAdapter(frequencyAdapter);
        terms.setSelection(29);

        // The start list has one entry per payment of the term, so it follows the term.
        terms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setStartSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fills the "extra payments on" spinner with the month of each payment, the first one month
     * after the loan start date, and keeps the chosen position where the list still has it.
     */
    void setStartSpinner() {
        Calendar calendar = (Calendar) myCalendar.clone();
        int months = (terms.getSelectedItemPosition() + 1) * 12;
        List<String> startList = new ArrayList<>();
        for (int i = 1; i <= months; i++) {
            calendar.add(Calendar.MONTH, 1);
            startList.add(monthFormat.format(calendar.getTime()));
        }
        int selected = Math.max(paymentSpinner.getSelectedItemPosition(), 0);
        ArrayAdapter<String> startAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, startList);
        startAdapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        paymentSpinner.setAdapter(startAdapter);
        paymentSpinner.setSelection(Math.min(selected, startList.size() - 1));
    }

    void setClickListeners() {
        backBtn.setOnClickListener(v -> finish());

        calculateBtn.setOnClickListener(v -> {
            if (onCalculate()) {
                vcal.setVisibility(View.VISIBLE);
                scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
            }
        });

        shareBtn.setOnClickListener(v -> {
            // Recalculate first so the report is built from the current fields.
            if (onCalculate()) {
                vcal.setVisibility(View.VISIBLE);
                apiCallForReport();
            }
        });

        final DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            startDate.setText(dateFormat.format(myCalendar.getTime()));
            setStartSpinner();
        };
        // The date is picked, not typed (the field is not focusable).
        startDate.setOnClickListener(view -> new DatePickerDialog(ExtraPaymentActivity.this, date,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show());

        rangeSlider.setLabelFormatter(value -> GF.getCurrencyString(value));
        // A user's move becomes the extra payment; values set in code are shown by onCalculate.
        rangeSlider.addOnChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> {
            if (fromUser && loan > 0) {
                extraPayment.setText(GF.getCurrencyString(value));
                showResults(value);
            }
        });
    }

    /**
     * Reads the form and shows the results. A home price gives the loan as price minus down
     * payment (written into the loan field); without one the typed loan amount is used. Returns
     * false, after the missing-input message, when loan or rate is missing.
     */
    boolean onCalculate() {
        double price = GF.toDouble(homePrice.getText().toString());
        if (price > 0) {
            loan = price - GF.toDouble(downPayment.getText().toString());
            loanAmount.setText(GF.getCurrencyString(loan));
        } else {
            loan = GF.toDouble(loanAmount.getText().toString());
        }
        rate = GF.toDouble(interestRate.getText().toString());
        termYears = terms.getSelectedItemPosition() + 1;
        extra = Math.max(GF.toDouble(extraPayment.getText().toString()), 0);
        if (loan <= 0 || rate <= 0) {
            loan = 0;
            Toast.makeText(this, getString(R.string.missing_param_calc), Toast.LENGTH_LONG).show();
            return false;
        }
        // Annual percent to monthly fraction and years to months: 5.25 and 30 become 0.004375 and 360.
        payment = ExcelFuncs.MonthlyPayment(rate / 100 / 12, termYears * 12, loan);

        // The slider runs from $0 to the larger of the payment and twice the extra, in whole dollars.
        setSliderRange((int) Math.ceil(Math.max(payment, extra * 2)), Math.round(extra));
        showResults(extra);
        return true;
    }

    /**
     * valueTo is kept above valueFrom and the value inside the range on a whole-dollar step, as
     * the slider requires.
     */
    void setSliderRange(int max, long value) {
        max = Math.max(max, 1);
        rangeSlider.setValueFrom(0);
        rangeSlider.setValueTo(max);
        rangeSlider.setStepSize(1);
        rangeSlider.setValue(Math.min(Math.max(value, 0), max));
        minValue.setText(GF.getCurrencyString(0));
        maxValue.setText(GF.getCurrencyString(max));
    }

    /**
     * Shows the savings of the given extra payment against the loan of the last calculation.
     */
    void showResults(double extraAmount) {
        extra = extraAmount;
        int frequency = Math.max(frequencySpinner.getSelectedItemPosition(), 0);
        startPayment = Math.max(paymentSpinner.getSelectedItemPosition(), 0) + 1;
        double monthlyRate = rate / 100 / 12;
        int months = termYears * 12;
        double[] base = amortize(loan, monthlyRate, months, 0, frequency, startPayment);
        double[] withExtra = amortize(loan, monthlyRate, months, extra, frequency, startPayment);
        interestSaved = base[1] - withExtra[1];
        monthsSaved = (int) (base[0] - withExtra[0]);

        Calendar calendar = (Calendar) myCalendar.clone();
        calendar.add(Calendar.MONTH, (int) base[0]);
        String originalPayoff = monthFormat.format(calendar.getTime());
        calendar.add(Calendar.MONTH, -monthsSaved);
        payoffDate = monthFormat.format(calendar.getTime());

        String frequencyText = frequencySpinner.getSelectedItem().toString().toLowerCase(Locale.US);
        String startText = paymentSpinner.getSelectedItem().toString();
        String text = "Monthly payment (P&I): " + GF.getCurrencyString(payment) + "\n";
        if (extra > 0) {
            text += String.format(Locale.US, "With an extra %s %s %s %s, the loan is paid off in %s instead of %s: %d month(s) sooner, saving %s in interest.",
                    GF.getCurrencyString(extra), frequencyText, frequency == ONE_TIME ? "on" : "from", startText,
                    payoffDate, originalPayoff, monthsSaved, GF.getCurrencyString(interestSaved));
        } else {
            text += "Without extra payments the loan is paid off in " + originalPayoff + ".";
        }
        message.setText(text);
        interestSavings.setText(GF.getCurrencyString(interestSaved));
        bottomRangeValue.setText(GF.getCurrencyString(extra));
        bottomInterest.setText(GF.getCurrencyString(interestSaved));
        loadChart(withExtra[1]);
    }

    /**
     * Principal, the interest still paid and the interest saved.
     */
    void loadChart(double interestPaid) {
        chart.clearChart();
        chart.addPieSlice(new PieModel("Principal", (float) loan, Color.parseColor("#0d66d0")));
        chart.addPieSlice(new PieModel("Interest", (float) interestPaid, Color.parseColor("#ff8000")));
        if (interestSaved > 0) {
            chart.addPieSlice(new PieModel("Interest Saved", (float) interestSaved, Color.parseColor("#008f00")));
        }
        chart.setInnerValueString(GF.getCurrencyString(interestSaved));
    }

    /**
     * Runs the loan month by month at the level payment of ExcelFuncs.MonthlyPayment, adding the
     * extra to the principal on payment startPayment (1-based) only (ONE_TIME), on it and every
     * 12th payment after (YEARLY), or on it and every payment after (MONTHLY). The last payment
     * is cut to the balance left.
     *
     * @return {number of payments made, total interest paid}
     */
    public static double[] amortize(double loan, double monthlyRate, int months, double extra, int frequency, int startPayment) {
        double payment = ExcelFuncs.MonthlyPayment(monthlyRate, months, loan);
        double balance = loan, totalInterest = 0;
        int paid = 0;
        // A balance under half a cent counts as paid off.
        for (int month = 1; month <= months && balance >= 0.005; month++) {
            double interest = balance * monthlyRate;
            double principal = payment - interest;
            boolean extraDue = month >= startPayment && (frequency == MONTHLY
                    || (frequency == YEARLY && (month - startPayment) % 12 == 0)
                    || (frequency == ONE_TIME && month == startPayment));
            if (extraDue) principal += extra;
            balance -= Math.min(principal, balance);
            totalInterest += interest;
            paid++;
        }
        return new double[]{paid, totalInterest};
    }

    void apiCallForReport() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GV.ExtraPaymentsPdfUrl, (Response.Listener<String>) response -> {
            progress.dismiss();
            try {
                JSONObject object = new JSONObject(response);
                String pdfurl = object.getString("data");
                Intent intent = new Intent(ExtraPaymentActivity.this, ReportActivity.class);
                intent.putExtra("pdfurl", pdfurl);
                startActivity(intent);
            } catch (JSONException e) {
                Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            progress.dismiss();
            Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> dataa = new HashMap<>();
                dataa.put("prefix", GV.AppPrefix);
                dataa.put("ID", GV.userId);
                // The rate goes out as the annual percent shown and terms as years.
                dataa.put("home_price", String.valueOf(GF.toDouble(homePrice.getText().toString())));
                dataa.put("down_payment", String.valueOf(GF.toDouble(downPayment.getText().toString())));
                dataa.put("loan_amount", String.valueOf(loan));
                dataa.put("interest_rate", String.valueOf(rate));
                dataa.put("terms", String.valueOf(termYears));
                dataa.put("start_date", startDate.getText().toString());
                dataa.put("payment", String.format(Locale.US, "%.2f", payment));
                dataa.put("extra_payment", String.valueOf(extra));
                dataa.put("frequency", frequencySpinner.getSelectedItem().toString());
                dataa.put("extra_start", paymentSpinner.getSelectedItem().toString());
                dataa.put("interest_savings", String.format(Locale.US, "%.2f", interestSaved));
                dataa.put("months_saved", String.valueOf(monthsSaved));
                dataa.put("payoff_date", payoffDate);
                Log.d("ExtraPayment Report=>", String.valueOf(dataa));
                return dataa;
            }
        };
        progress.setMessage("Getting Report ...");
        if (!progress.isShowing()) {
            progress.show();
        }
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
