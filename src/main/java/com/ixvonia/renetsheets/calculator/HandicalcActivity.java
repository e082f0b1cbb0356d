/*
 * Solves a loan for whichever of loan amount, rate, term or payment the user leaves out, using the
 * ExcelFuncs helpers, and writes the answer back into its field. Both the calculate and share
 * buttons run onCalculate. Share then posts the four field values to the report endpoint. When the
 * reply carries a PDF address in data, it opens ReportActivity with that address as the pdfurl
 * extra. A progress dialog covers the request, and the lazily built request queue is stopped in
 * onDestroy.
 */
package com.ixvonia.renetsheets.calculator;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixvonia.renetsheets.R;
import com.ixvonia.renetsheets.common.ExcelFuncs;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HandicalcActivity extends AppCompatActivity {
    LinearLayout backBtn;
    Button calculator;

    EditText loan, interestRate,termss,payments;
    /**
     * Scratch values from the last onCalculate, held in monthly units: interest as a monthly
     * fraction and terms in months.
     */
    double amount = 0, interest = 0, terms = 0, payment = 0;
    private ProgressDialog progress;
    private RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handicalc);
        getSupportActionBar().hide();
        progress = new ProgressDialog(this);
        progress.setIndeterminate(true);
        backBtn = findViewById(R.id.lytBack);
        termss = findViewById(R.id.handcalc_term);
        calculator = findViewById(R.id.handicalc_calculator_btn);
        loan = findViewById(R.id.handcalc_loanAmount);
        interestRate = findViewById(R.id.handcalc_interestRate);
        payments = findViewById(R.id.handcalc_payment);
        loan.addTextChangedListener(new GF.CustomTextWatcher(loan));
        payments.addTextChangedListener(new GF.CustomTextWatcher(payments));
        // With defaults of 5.25% and 30 years, entering only a loan amount is enough for the first
        // branch of onCalculate to produce a payment.
        interestRate.setText("5.25%");
        termss.setText("30");
        // Calculating first fills the missing field, so getParams, which reads the fields when the
        // request is built, sends the solved value.
        findViewById(R.id.buyer_share_btn).setOnClickListener(v -> {
            onCalculate();
            apiCallForReport();
        });
        calculator.setOnClickListener(v -> {
            onCalculate();
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Branch order decides what is solved. With amount, rate and term all positive, the payment is
     * recomputed, overwriting any payment typed in. Term is solved only when it is zero or blank,
     * and rate only after that.
     */
    void onCalculate(){
        amount = GF.toDouble(loan.getText().toString());
        interest = GF.toDouble(interestRate.getText().toString());
        // Annual percent to monthly fraction: 5.25 becomes 5.25 / 100 / 12 = 0.004375.
        interest = interest / 100 / 12;
        terms = GF.toDouble(termss.getText().toString());
        // Years to months: 30 becomes 360.
        terms *= 12;
        payment = GF.toDouble(payments.getText().toString());
        if(amount>0 && interest>0 && terms>0){
            double monthlyPayment= ExcelFuncs.MonthlyPayment(interest, terms, amount);
            // The payment is rounded to whole dollars and shown with a leading $.
            payments.setText("$"+GF.CustomTextWatcher.trimCommaOfString(String.valueOf(Math.round(monthlyPayment))));
        }else if(amount>0 && interest>0 && payment>0){
            // The month count from Terms is divided by 12 and rounded to whole years: 354 months
            // gives 29.5, which Math.round turns into 30.
            termss.setText(String.format("%d", Math.round( ExcelFuncs.Terms(interest, amount, payment)/ 12)));
        }else if(amount>0 && terms>0 && payment>0){
            // terms is already in months here, and the payment is passed negated. RATE gives the
            // monthly rate, shown as the annual percent the field takes.
            interestRate.setText(GF.CustomTextWatcher.trimCommaOfString(String.format(Locale.US, "%.2f", ExcelFuncs.RATE(terms, -payment, amount, 0, 0, 0.1) * 12 * 100)));
        }else{
            // Reached whenever no branch above has all three of its inputs positive. The result is
            // formatted with two decimals under Locale.US, so the decimal mark is a dot.
            loan.setText("$"+GF.CustomTextWatcher.trimCommaOfString(String.format(Locale.US, "%.2f", ExcelFuncs.LoanAmount(interest, terms, payment))));
        }
    }
    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatchers, so requests still waiting in it are not sent
        // once this screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
    void apiCallForReport() {
        // On success, the reply's data field, the PDF address, travels to ReportActivity under the
        // pdfurl key it reads. A reply without data, or one that is not JSON, ends in Server
        // error. The progress dialog is dismissed on every outcome.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GV.HandiCalcPdfUrl, (Response.Listener<String>) response -> {
            progress.dismiss();
            try {
                JSONObject object = new JSONObject(response);
                String pdfurl = object.getString("data");
                Intent intent = new Intent(HandicalcActivity.this, ReportActivity.class);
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
                // Fields are parsed again here instead of taken from the scratch fields, so the
                // rate goes out as the annual percent and the term in years. String.valueOf on a
                // double sends 30 years as 30.0.
                Map<String, String> dataa = new HashMap<>();
                dataa.put("prefix", GV.AppPrefix);
                dataa.put("ID", GV.userId);
                dataa.put("loan_amount", String.valueOf(GF.toDouble(loan.getText().toString())));
                dataa.put("interest_rate", String.valueOf(GF.toDouble(interestRate.getText().toString())));
                dataa.put("terms", String.valueOf(GF.toDouble(termss.getText().toString())));
                dataa.put("payment", String.valueOf(GF.toDouble(payments.getText().toString())));
                Log.d("RentVsBuy Report=>", String.valueOf(dataa));
                return dataa;
            }
        };
        progress.setMessage("Getting Report ...");
        // The guard avoids calling show on a dialog already open from an earlier tap.
        if (!progress.isShowing()) {
            progress.show();
        }
        // Created once per activity from its context and reused for later shares.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }
}
