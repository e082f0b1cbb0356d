/*
 * Lists competing offers kept in the static Multiple model and shows the current sale price and
 * loan balance above them. The add dialog appends an offer and its name. Tapping a row copies
 * Multiple's shared inputs into the static MMultiSeller model, with that row's offer as sale
 * price, and opens MultiSellerActivity for a result. A returned offer replaces the tapped one, and
 * after each change the sale price is reset to the offer at the adapter's getMaxOfferIndex and the
 * header is redrawn. onCreate must find the views before wiring listeners, and setRecycler creates
 * the mainAdapter that the dialog and the result handler rely on.
 */
package com.ixvonia.renetsheets.calculator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonia.renetsheets.R;
import com.ixvonia.renetsheets.adapter.MultipleAdapter;
import com.ixvonia.renetsheets.common.ClickListener;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MMultiSeller;
import com.ixvonia.renetsheets.common.Multiple;

import java.util.Locale;
import java.util.Objects;

public class MultipleDetailActivity extends AppCompatActivity {
    TextView homeSale, loanBalance, add;
    LinearLayout backBtn;
    RecyclerView recyclerView;
    private MultipleAdapter mainAdapter;
    /**
     * Request code that onActivityResult checks to recognise the seller screen's reply.
     */
    int LAUNCH_SELLER_ACTIVITY = 1001;
    /**
     * Row last tapped. The result handler replaces the offer at this index, so it must still point
     * at the same entry when the seller screen returns.
     */
    int selectedIndex = 0;
    public static Bundle extras;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multipledetail);
        Objects.requireNonNull(getSupportActionBar()).hide();
        initUI();
        setOnClickListeners();
        loadData();
        setRecycler();
    }

    void initUI(){
        backBtn = findViewById(R.id.lytBack);
        homeSale = findViewById(R.id.detail_homesale);
        loanBalance = findViewById(R.id.detail_loanbalance);
        add = findViewById(R.id.detail_add);
        recyclerView = findViewById(R.id.detail_recycle);
    }
    void setRecycler(){
        ClickListener clickListener = new ClickListener(){
            @Override
            public void onClick(int pos, int price) {
                selectedIndex = pos;
                Intent intent = new Intent(MultipleDetailActivity.this, MultiSellerActivity.class);
                // The sale price comes from the stored offer string at pos, not from the price
                // argument. Every other input is copied unchanged from Multiple, so the seller
                // screen works on this one offer against the shared figures.
                MMultiSeller.salePrice = GF.toDouble(Multiple.offers.get(pos));
                MMultiSeller.loanType = Multiple.loanType;
                MMultiSeller.loanBalance = Multiple.loanBalance;
                MMultiSeller.currentInterestRate = Multiple.currentInterestRate;
                MMultiSeller.listingAgentFee = Multiple.listingAgentFee;
                MMultiSeller.sellingAgentFee = Multiple.sellingAgentFee;
                MMultiSeller.repairs = Multiple.repairs;
                MMultiSeller.misc = Multiple.misc;
                MMultiSeller.propertyTaxes = Multiple.propertyTaxes;
                MMultiSeller.buyerDownPayment = Multiple.buyerDownPayment;
                MMultiSeller.cityTransferTax = Multiple.cityTransferTax;
                MMultiSeller.hoa = Multiple.hoa;
                MMultiSeller.titleEscrow = Multiple.titleEscrow;
                MMultiSeller.closingDate = Multiple.closingDate;
                MMultiSeller.address = Multiple.address;
                MMultiSeller.pdfUrl = Multiple.pdfUrl;
                MMultiSeller.iscalculator = Multiple.iscalculator;
                MMultiSeller.calseller = Multiple.calseller;
                MMultiSeller.caltax = Multiple.caltax;
                MMultiSeller.calinterest = Multiple.calinterest;
                MMultiSeller.calcost = Multiple.calcost;
                GV.canGoBack = true;
                startActivityForResult(intent, LAUNCH_SELLER_ACTIVITY);
            }
        };
        // Setup mainAdapter
        mainAdapter = new MultipleAdapter(clickListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mainAdapter);
    }
    void setOnClickListeners(){
        backBtn.setOnClickListener(v -> finish());
        add.setOnClickListener(v -> {
            showDialog(this);
        });
    }
    void loadData(){
        // Header values are read from Multiple each time, so this is called again after every
        // change to the offers.
        homeSale.setText(GF.getCurrencyStringForChart(Multiple.salePrice));
        loanBalance.setText(GF.getCurrencyStringForChart(Multiple.loanBalance));
    }
    public void showDialog(Activity activity){
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable: back and outside taps are ignored, and the only handler wired here
        // closes the dialog after valid input.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout);

        EditText name = dialog.findViewById(R.id.dialog_name);
        EditText amount = dialog.findViewById(R.id.dialog_amount);
        amount.addTextChangedListener(new GF.CustomTextWatcher(amount));
        ImageView price = dialog.findViewById(R.id.dialog_price);
        price.setOnClickListener(v -> {
            // Appends three zeros to the typed text, multiplying the figure by 1000: 250 becomes
            // 250000.
            amount.setText(amount.getText().toString() + "000");
        });
        Button confirm = dialog.findViewById(R.id.dialog_confirm);
        confirm.setOnClickListener(v -> {
            // The only check on either field is that it is non-empty.
            if(name.getText().length() > 0 && amount.getText().length() > 0){
                // Offers are stored as strings with three decimals under Locale.US, so 250000 is
                // kept as 250000.000.
                Multiple.offers.add(String.format(Locale.US, "%.3f", GF.toDouble(amount.getText().toString())));
                // offers and names grow together, so index pos pairs an offer with its name.
                Multiple.names.add(name.getText().toString());
                dialog.dismiss();
                mainAdapter.notifyDataSetChanged();
                // The adapter is notified before getMaxOfferIndex is asked. salePrice then takes
                // the offer at that index, and the header is redrawn.
                Multiple.salePrice = GF.toDouble(Multiple.offers.get(mainAdapter.getMaxOfferIndex()));
                loadData();
            } else {
                Toast toast = Toast.makeText(this, "Missing input values. Please enter all values ...", Toast.LENGTH_LONG);
                toast.show();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == LAUNCH_SELLER_ACTIVITY) {
            // Replace the edited offer with the one returned by the seller screen
            if(resultCode == RESULT_OK) {
                // Removing and then adding at the same index keeps the row in place. names is left
                // alone, so the offer keeps its name. The returned string is stored as given,
                // without the three-decimal formatting the add dialog applies.
                String newOffer = data.getStringExtra("offer");
                Multiple.offers.remove(selectedIndex);
                Multiple.offers.add(selectedIndex, newOffer);
                mainAdapter.notifyDataSetChanged();
                // The edited offer may change which index getMaxOfferIndex picks, so the sale
                // price is recalculated here too.
                Multiple.salePrice = GF.toDouble(Multiple.offers.get(mainAdapter.getMaxOfferIndex()));
                loadData();
            }
        }
    }
}
