/*
 * Shows and edits the seller's closing-cost breakdown, which lives in static fields of
 * MSellerClosingCost that this screen reads and writes directly. onCreate binds views in initUI,
 * hides or relabels rows for the current GV.calcroutine_id in setTaxesUI, attaches
 * GF.CustomTextWatcher to the money fields, and then fills every field and subtotal from the model
 * in loadData. Both the back and update buttons run loadObject, which parses the inputs back into
 * MSellerClosingCost, redraws through loadData and broadcasts "seller_calc", and then close the
 * screen. The two broker fees can be typed as a percentage of homePrice or as a dollar amount,
 * chosen by a spinner, and are stored as dollars either way. initUI must run first, since every
 * later method uses the view fields it fills.
 */
package com.ixvonia.renetsheets.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvonia.renetsheets.R;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MSellerClosingCost;

import java.util.ArrayList;
import java.util.List;

public class SellerClosingActivity extends AppCompatActivity {

    LinearLayout backBtn;
    TextView txtTotalClosingCost, txtTotalClosingCostBottom;
    EditText EProRatedTaxes, EProRatedMortgageInterst, EHomeOwnersPolicy, EEescrow, ENotary, ESubescrow, EERecord, ETotalEscrowTitle
            , EListingBroker, ESellingBroker, EHomeWarranty, ENHD, EFloodCertification, ETermite, EWaterSewer, ETotalPrepais
            , ERepairs, EHoa, ETotalOther, ECityTaxes, ECountyTaxes, EStateTax, ECountyRecordingFee, E593, ETotalGovernmentCost
            , EReleaseTrackingFee, ESaleTaxonTitleFee, ESalesTaxonSettlementCosts, EMisc, ESellerPaidClosingCosts, EHOATrasferAndDocFee;
    Spinner spinnerBuyerBrokerFee, spinnerListingBrokerFee;
    /**
     * Count of onItemSelected callbacks per spinner; each spinner has its own counter, and the
     * listeners act only once their count passes 1.
     */
    int checkSpinnerBuyerBrokerFeeSelection = 0;
    int checkSpinnerListingBrokerFeeSelection = 0;

    Button updateBtn;
    TextView txtEscrowTitle, txtHomeOwnerPolicy;
    EditText EWATieredTax;
    String mState = "";
    /**
     * Sale price used as the base for every percent and dollar conversion of the broker fees; a
     * value of 0 disables those conversions rather than dividing by it.
     */
    double homePrice = 0;
    /** Broker fee texts as last written by loadData, used to tell whether the user edited them. */
    String shownListingBrokerFee = "", shownBuyerBrokerFee = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sellerclose);
        getSupportActionBar().hide();

        Intent intent = getIntent();
        // getStringExtra gives null when the launching Intent carries no "state" extra.
        mState = intent.getStringExtra("state");
        // homePrice is copied once here, so a later change to MSellerClosingCost.homePrice is not
        // seen by this screen until it is opened again.
        homePrice = MSellerClosingCost.homePrice;

        // Order matters: setTaxesUI, the watchers and loadData all dereference the view fields
        // that initUI assigns.
        initUI();
        setTaxesUI();
        addTextChangedListener();

        // Fills the inputs only after the watchers are attached, so the watchers also see these
        // first texts.
        loadData();

        // Leaving through this button still saves: loadObject writes the edits into the model and
        // broadcasts before finish closes the screen.
        backBtn.setOnClickListener(view -> {
            loadObject();
            finish();
        });

        // Same save-then-close sequence as the back button; the two buttons differ only in their
        // view.
        updateBtn.setOnClickListener(view -> {
            loadObject();
            finish();
        });
    }

    /**
     * Eighteen custom cost lines whose visibility and labels come from MSellerClosingCost.activeN
     * and titleN. loadData adds var3–var8 to the escrow total, var1, var2 and var9–var14 to the
     * other total, and var15–var18 to the government total.
     */
    EditText EVar1, EVar2, EVar3, EVar4, EVar5, EVar6, EVar7, EVar8, EVar9,
            EVar10, EVar11, EVar12, EVar13, EVar14, EVar15, EVar16, EVar17, EVar18;

    private void initUI(){
        backBtn = findViewById(R.id.lytBack);
        updateBtn = findViewById(R.id.seller_closing_update);
        txtTotalClosingCost = findViewById(R.id.seller_totalclosingcost);
        txtTotalClosingCostBottom = findViewById(R.id.seller_totalclosingcostBottom);
        EProRatedTaxes = findViewById(R.id.seller_closing_proratedtaxes);
        EProRatedMortgageInterst = findViewById(R.id.seller_closing_proratedmortgage);
        ETotalPrepais = findViewById(R.id.seller_closing_totalprepaid);
        EHomeOwnersPolicy = findViewById(R.id.seller_closing_homeownerswfg);
        txtEscrowTitle = findViewById(R.id.txtEscrowTitle);
        txtHomeOwnerPolicy = findViewById(R.id.txtHomeOwnerPolicy);
        EEescrow = findViewById(R.id.seller_closing_escrowwfg);
        ENotary = findViewById(R.id.seller_closing_notaryfee);
        ESubescrow = findViewById(R.id.seller_closing_subescrowfee);
        EERecord = findViewById(R.id.seller_closing_erecord);
        ETotalEscrowTitle = findViewById(R.id.seller_closing_totalescrow);

        EListingBroker = findViewById(R.id.editListingBrokerFee);
        spinnerListingBrokerFee = findViewById(R.id.spinnerListingBrokerFee);
        // One list holds the unit choices, "%" at position 0 and "$" at position 1. Both spinners
        // use it, and loadData and loadObject depend on this order through listingBrokerFeeType
        // and buyerBrokerFeeType.
        List<String> spinnerArray1 = new ArrayList<>();
        spinnerArray1.add("%");
        spinnerArray1.add("$");
        spinnerListingBrokerFee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // the first callback comes from the initial setup, not from the user
                checkSpinnerListingBrokerFeeSelection++;
                // Once past the setup callback, switching units rewrites the text so the same fee
                // is shown in the new unit.
                if (checkSpinnerListingBrokerFeeSelection > 1) {
                    // With no price, a percent can't be derived or applied, so the text is left as
                    // it is.
                    if (homePrice == 0) return;
                    if (position == 0) {
                        // The "$" prefix marks dollar form; text already without it is a
                        // percentage, so converting again would scale it twice.
                        if (EListingBroker.getText().toString().contains("$") == false) return;
                        // Dollars to percent, rounded to 3 places: "$15000" on a homePrice of
                        // 500000 gives 100*15000/500000 = 3.0.
                        EListingBroker.setText(String.valueOf(GF.round(100 * GF.toDouble(EListingBroker.getText().toString()) / homePrice, 3)));
                    } else {
                        // Text that already has "$" is dollar form, so nothing is converted.
                        if (EListingBroker.getText().toString().contains("$")) return;
                        // Percent to whole dollars; the int cast drops cents, so 2.5 on 333333
                        // gives 8333.325 and shows "$8333".
                        EListingBroker.setText("$" + ((int)(GF.toDouble(EListingBroker.getText().toString()) * homePrice/100)));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Setting the adapter is what makes the spinner report its first selection, the callback
        // the counter above skips.
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, R.layout.custom_spinner, spinnerArray1);
        dataAdapter1.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerListingBrokerFee.setAdapter(dataAdapter1);



        ESellingBroker = findViewById(R.id.editBuyerBrokerFee);
        spinnerBuyerBrokerFee = findViewById(R.id.spinnerBuyerBrokerFee);

        // Same unit switch as the listing spinner, with its own counter and applied to the
        // buyer-side fee text.
        spinnerBuyerBrokerFee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Counts this spinner's callbacks separately, so the first one, from setup, is
                // skipped here too.
                checkSpinnerBuyerBrokerFeeSelection++;
                if (checkSpinnerBuyerBrokerFeeSelection > 1) {
                    if (homePrice == 0) return;
                    if (position == 0) {
                        // Only dollar text, marked by "$", is turned into a percentage; bare
                        // numbers are already percentages.
                        if (ESellingBroker.getText().toString().contains("$") == false) return;
                        // Example: "$12000" on a homePrice of 400000 becomes 100*12000/400000 =
                        // 3.0.
                        ESellingBroker.setText(String.valueOf(GF.round(100 * GF.toDouble(ESellingBroker.getText().toString()) / homePrice, 3)));
                    } else {
                        if (ESellingBroker.getText().toString().contains("$")) return;
                        // Example: 3 on a homePrice of 400000 becomes "$12000"; any fraction of a
                        // dollar is truncated.
                        ESellingBroker.setText("$" + ((int)(GF.toDouble(ESellingBroker.getText().toString()) * homePrice/100)));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A second adapter over the same two-item list, so both spinners index "%" and "$" alike.
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.custom_spinner, spinnerArray1);
        dataAdapter2.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerBuyerBrokerFee.setAdapter(dataAdapter2);

        EHomeWarranty = findViewById(R.id.seller_closing_homewarranty);
        ENHD = findViewById(R.id.seller_closing_nhd);
        EFloodCertification = findViewById(R.id.seller_closing_floodcertification);
        ETermite = findViewById(R.id.seller_closing_termiteinspection);
        ERepairs = findViewById(R.id.seller_closing_repairs);
        EHoa = findViewById(R.id.seller_closing_hoa);
        ETotalOther = findViewById(R.id.seller_closing_totalother);
        ECityTaxes = findViewById(R.id.editCityTaxes);
        ECountyTaxes = findViewById(R.id.editCountyTaxes);
        EStateTax = findViewById(R.id.editStateTax);
        ECountyRecordingFee = findViewById(R.id.editCountyRecordingFee);
        E593 = findViewById(R.id.seller_closing_593);
        ETotalGovernmentCost = findViewById(R.id.seller_closing_totalgovernmentcost);
        EReleaseTrackingFee = findViewById(R.id.seller_closing_releaseTrackingFee);
        ESaleTaxonTitleFee = findViewById(R.id.seller_closing_saleTaxonTitleFee);
        ESalesTaxonSettlementCosts = findViewById(R.id.seller_closing_salesTaxonSettlementCosts);
        EWaterSewer = findViewById(R.id.seller_closing_waterSewer);
        EMisc = findViewById(R.id.seller_closing_misc);
        ESellerPaidClosingCosts = findViewById(R.id.seller_paid_closing_costs);

        EHOATrasferAndDocFee = findViewById(R.id.seller_closing_hoaTrasferAndDocFee);

        // The tiered-tax field is bound whatever the routine; setTaxesUI decides whether it shows.
        EWATieredTax = findViewById(R.id.seller_closing_waTieredTax);

        EVar1 = findViewById(R.id.editVar1);
        EVar2 = findViewById(R.id.editVar2);
        EVar3 = findViewById(R.id.editVar3);
        EVar4 = findViewById(R.id.editVar4);
        EVar5 = findViewById(R.id.editVar5);
        EVar6 = findViewById(R.id.editVar6);
        EVar7 = findViewById(R.id.editVar7);
        EVar8 = findViewById(R.id.editVar8);
        EVar9 = findViewById(R.id.editVar9);
        EVar10 = findViewById(R.id.editVar10);
        EVar11 = findViewById(R.id.editVar11);
        EVar12 = findViewById(R.id.editVar12);
        EVar13 = findViewById(R.id.editVar13);
        EVar14 = findViewById(R.id.editVar14);
        EVar15 = findViewById(R.id.editVar15);
        EVar16 = findViewById(R.id.editVar16);
        EVar17 = findViewById(R.id.editVar17);
        EVar18 = findViewById(R.id.editVar18);
    }

    /**
     * Fits the form to the routine in GV.calcroutine_id. Each hidden row sets both the EditText
     * and its label to GONE, so no orphan caption remains. Hidden fields are still read by
     * loadObject and filled by loadData, so their model values keep taking part in the totals.
     */
    private void setTaxesUI(){
        // Two row captions come from the model rather than from fixed strings.
        txtHomeOwnerPolicy.setText(MSellerClosingCost.titleFeeTitle);
        txtEscrowTitle.setText(MSellerClosingCost.escrowTitle);

        // Only the caption of the "other" subtotal changes for these ids; the sum written beneath
        // it in loadData is the same for every routine.
        if (GV.calcroutine_id == 9 || GV.calcroutine_id == 11 || GV.calcroutine_id == 12 || GV.calcroutine_id == 13){
            ((TextView)findViewById(R.id.txtTotalOther)).setText("Total \"Governement\" Costs");
        } else {
            ((TextView)findViewById(R.id.txtTotalOther)).setText("Total \"Other\" Costs");
        }

        // Ids 1–3 share this branch: mortgage interest, sub-escrow, NHD, flood, termite, transfer
        // tax, 593 form and county recording rows are hidden, and the tiered-tax row stays visible
        // under a new caption.
        if (GV.calcroutine_id == 1 || GV.calcroutine_id == 2 || GV.calcroutine_id == 3){
            EProRatedMortgageInterst.setVisibility(View.GONE);
            findViewById(R.id.txtProRagedMortgateInterest).setVisibility(View.GONE);

            ESubescrow.setVisibility(View.GONE);
            findViewById(R.id.txtSubEscrowFee).setVisibility(View.GONE);

            // Id 1 also drops the E-Record row.
            if (GV.calcroutine_id == 1) {
                EERecord.setVisibility(View.GONE);
                findViewById(R.id.txtERecordTitle).setVisibility(View.GONE);
            }

            // Id 2 drops E-Record only when MSellerClosingCost.type is 0; any other type keeps it.
            if (GV.calcroutine_id == 2 && MSellerClosingCost.type == 0){
                EERecord.setVisibility(View.GONE);
                findViewById(R.id.txtERecordTitle).setVisibility(View.GONE);
            }

            // Id 3 keeps E-Record but hides the release tracking fee instead.
            if (GV.calcroutine_id == 3) {
                EReleaseTrackingFee.setVisibility(View.GONE);
                findViewById(R.id.txtReleaseTrackingFee).setVisibility(View.GONE);
            }

            ENHD.setVisibility(View.GONE);
            findViewById(R.id.txtNHD).setVisibility(View.GONE);

            EFloodCertification.setVisibility(View.GONE);
            findViewById(R.id.txtFloodCertification).setVisibility(View.GONE);

            ETermite.setVisibility(View.GONE);
            findViewById(R.id.txtTermiteInspection).setVisibility(View.GONE);

            ((TextView)findViewById(R.id.txtWATieredTax)).setText("WA State Excise Tax");
            EStateTax.setVisibility(View.GONE);
            findViewById(R.id.txtTransferTax).setVisibility(View.GONE);

            E593.setVisibility(View.GONE);
            findViewById(R.id.txt593Form).setVisibility(View.GONE);

            ECountyRecordingFee.setVisibility(View.GONE);
            findViewById(R.id.txtCountyRecordingFee).setVisibility(View.GONE);
        } else if (GV.calcroutine_id == 4) {
            EProRatedMortgageInterst.setVisibility(View.GONE);
            findViewById(R.id.txtProRagedMortgateInterest).setVisibility(View.GONE);

            ((TextView)findViewById(R.id.txtReleaseTrackingFee)).setText("Reconveyance Fee");

            ESaleTaxonTitleFee.setVisibility(View.GONE);
            findViewById(R.id.txtSalesTaxonTitleFee).setVisibility(View.GONE);

            ESalesTaxonSettlementCosts.setVisibility(View.GONE);
            findViewById(R.id.txtSalesTaxonSettlementCosts).setVisibility(View.GONE);

            ((TextView)findViewById(R.id.txtSubEscrowFee)).setText("Misc Escrow Charges");
            ((TextView)findViewById(R.id.txtERecordTitle)).setText("E-Record (Title)");

            ENHD.setVisibility(View.GONE);
            findViewById(R.id.txtNHD).setVisibility(View.GONE);

            EFloodCertification.setVisibility(View.GONE);
            findViewById(R.id.txtFloodCertification).setVisibility(View.GONE);

            EWaterSewer.setVisibility(View.GONE);
            findViewById(R.id.txtWaterSewer).setVisibility(View.GONE);

            EWATieredTax.setVisibility(View.GONE);
            findViewById(R.id.txtWATieredTax).setVisibility(View.GONE);

            EStateTax.setVisibility(View.GONE);
            findViewById(R.id.txtTransferTax).setVisibility(View.GONE);

            E593.setVisibility(View.GONE);
            findViewById(R.id.txt593Form).setVisibility(View.GONE);

            ECountyRecordingFee.setVisibility(View.GONE);
            findViewById(R.id.txtCountyRecordingFee).setVisibility(View.GONE);
        } else if (GV.calcroutine_id == 8){
            EProRatedMortgageInterst.setVisibility(View.GONE);
            findViewById(R.id.txtProRagedMortgateInterest).setVisibility(View.GONE);

            EReleaseTrackingFee.setVisibility(View.GONE);
            findViewById(R.id.txtReleaseTrackingFee).setVisibility(View.GONE);

            ESaleTaxonTitleFee.setVisibility(View.GONE);
            findViewById(R.id.txtSalesTaxonTitleFee).setVisibility(View.GONE);

            ESalesTaxonSettlementCosts.setVisibility(View.GONE);
            findViewById(R.id.txtSalesTaxonSettlementCosts).setVisibility(View.GONE);

            ESubescrow.setVisibility(View.GONE);
            findViewById(R.id.txtSubEscrowFee).setVisibility(View.GONE);

            ((TextView)findViewById(R.id.txtERecordTitle)).setText("E-Recording fee");

            ENHD.setVisibility(View.GONE);
            findViewById(R.id.txtNHD).setVisibility(View.GONE);

            EFloodCertification.setVisibility(View.GONE);
            findViewById(R.id.txtFloodCertification).setVisibility(View.GONE);

            ETermite.setVisibility(View.GONE);
            findViewById(R.id.txtTermiteInspection).setVisibility(View.GONE);

            EWaterSewer.setVisibility(View.GONE);
            findViewById(R.id.txtWaterSewer).setVisibility(View.GONE);

            EWATieredTax.setVisibility(View.GONE);
            findViewById(R.id.txtWATieredTax).setVisibility(View.GONE);

            E593.setVisibility(View.GONE);
            findViewById(R.id.txt593Form).setVisibility(View.GONE);
        } else if (GV.calcroutine_id == 11 || GV.calcroutine_id == 12 || GV.calcroutine_id == 13){
            ESubescrow.setVisibility(View.GONE);
            findViewById(R.id.txtSubEscrowFee).setVisibility(View.GONE);

            EReleaseTrackingFee.setVisibility(View.GONE);
            findViewById(R.id.txtReleaseTrackingFee).setVisibility(View.GONE);

            ESaleTaxonTitleFee.setVisibility(View.GONE);
            findViewById(R.id.txtSalesTaxonTitleFee).setVisibility(View.GONE);

            ESalesTaxonSettlementCosts.setVisibility(View.GONE);
            findViewById(R.id.txtSalesTaxonSettlementCosts).setVisibility(View.GONE);

            EWaterSewer.setVisibility(View.GONE);
            findViewById(R.id.txtWaterSewer).setVisibility(View.GONE);

            EWATieredTax.setVisibility(View.GONE);
            findViewById(R.id.txtWATieredTax).setVisibility(View.GONE);

            ECountyRecordingFee.setVisibility(View.GONE);
            findViewById(R.id.txtCountyRecordingFee).setVisibility(View.GONE);
        } else if (GV.calcroutine_id == 10) {
            EReleaseTrackingFee.setVisibility(View.GONE);
            findViewById(R.id.txtReleaseTrackingFee).setVisibility(View.GONE);

            ESaleTaxonTitleFee.setVisibility(View.GONE);
            findViewById(R.id.txtSalesTaxonTitleFee).setVisibility(View.GONE);

            ESalesTaxonSettlementCosts.setVisibility(View.GONE);
            findViewById(R.id.txtSalesTaxonSettlementCosts).setVisibility(View.GONE);

            ((TextView)findViewById(R.id.txtSubEscrowFee)).setText("Misc Escrow Charges");

            EERecord.setVisibility(View.GONE);
            findViewById(R.id.txtERecordTitle).setVisibility(View.GONE);

            ENHD.setVisibility(View.GONE);
            findViewById(R.id.txtNHD).setVisibility(View.GONE);

            EFloodCertification.setVisibility(View.GONE);
            findViewById(R.id.txtFloodCertification).setVisibility(View.GONE);

            ((TextView)findViewById(R.id.txtWaterSewer)).setText("Sewer/Trash");

            ((TextView)findViewById(R.id.txtCityTaxes)).setText("City Transfer Tax");
            ((TextView)findViewById(R.id.txtCountyTaxes)).setText("Count Transfer Tax");

            EStateTax.setVisibility(View.GONE);
            findViewById(R.id.txtTransferTax).setVisibility(View.GONE);

            EWATieredTax.setVisibility(View.GONE);
            findViewById(R.id.txtWATieredTax).setVisibility(View.GONE);

            E593.setVisibility(View.GONE);
            findViewById(R.id.txt593Form).setVisibility(View.GONE);

            ECountyRecordingFee.setVisibility(View.GONE);
            findViewById(R.id.txtCountyRecordingFee).setVisibility(View.GONE);
        } else if (GV.calcroutine_id == 17) {
            EReleaseTrackingFee.setVisibility(View.GONE);
            findViewById(R.id.txtReleaseTrackingFee).setVisibility(View.GONE);

            ESaleTaxonTitleFee.setVisibility(View.GONE);
            findViewById(R.id.txtSalesTaxonTitleFee).setVisibility(View.GONE);

            ESalesTaxonSettlementCosts.setVisibility(View.GONE);
            findViewById(R.id.txtSalesTaxonSettlementCosts).setVisibility(View.GONE);

            ((TextView)findViewById(R.id.txtSubEscrowFee)).setText("Misc Escrow Charges");

            EERecord.setVisibility(View.GONE);
            findViewById(R.id.txtERecordTitle).setVisibility(View.GONE);

            ENHD.setVisibility(View.GONE);
            findViewById(R.id.txtNHD).setVisibility(View.GONE);

            EFloodCertification.setVisibility(View.GONE);
            findViewById(R.id.txtFloodCertification).setVisibility(View.GONE);

            ((TextView)findViewById(R.id.txtWaterSewer)).setText("Sewer/Trash");

            ((TextView)findViewById(R.id.txtCityTaxes)).setText("City Transfer Tax");
            ((TextView)findViewById(R.id.txtCountyTaxes)).setText("Count Transfer Tax");

            EStateTax.setVisibility(View.GONE);
            findViewById(R.id.txtTransferTax).setVisibility(View.GONE);

            EWATieredTax.setVisibility(View.GONE);
            findViewById(R.id.txtWATieredTax).setVisibility(View.GONE);

            E593.setVisibility(View.GONE);
            findViewById(R.id.txt593Form).setVisibility(View.GONE);

            ECountyRecordingFee.setVisibility(View.GONE);
            findViewById(R.id.txtCountyRecordingFee).setVisibility(View.GONE);
        } else {
            EReleaseTrackingFee.setVisibility(View.GONE);
            findViewById(R.id.txtReleaseTrackingFee).setVisibility(View.GONE);

            ESaleTaxonTitleFee.setVisibility(View.GONE);
            findViewById(R.id.txtSalesTaxonTitleFee).setVisibility(View.GONE);

            ESalesTaxonSettlementCosts.setVisibility(View.GONE);
            findViewById(R.id.txtSalesTaxonSettlementCosts).setVisibility(View.GONE);

            EWaterSewer.setVisibility(View.GONE);
            findViewById(R.id.txtWaterSewer).setVisibility(View.GONE);

            EWATieredTax.setVisibility(View.GONE);
            findViewById(R.id.txtWATieredTax).setVisibility(View.GONE);

            ECountyRecordingFee.setVisibility(View.GONE);
            findViewById(R.id.txtCountyRecordingFee).setVisibility(View.GONE);
        }

        // Each custom line shows only when its activeN flag is exactly 1; any other value hides
        // both label and input, though its varN still flows into a subtotal.
        findViewById(R.id.txtVar1).setVisibility(MSellerClosingCost.active1 == 1 ? View.VISIBLE : View.GONE);
        EVar1.setVisibility(MSellerClosingCost.active1 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar1)).setText(MSellerClosingCost.title1);

        findViewById(R.id.txtVar2).setVisibility(MSellerClosingCost.active2 == 1 ? View.VISIBLE : View.GONE);
        EVar2.setVisibility(MSellerClosingCost.active2 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar2)).setText(MSellerClosingCost.title2);

        findViewById(R.id.txtVar3).setVisibility(MSellerClosingCost.active3 == 1 ? View.VISIBLE : View.GONE);
        EVar3.setVisibility(MSellerClosingCost.active3 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar3)).setText(MSellerClosingCost.title3);

        findViewById(R.id.txtVar4).setVisibility(MSellerClosingCost.active4 == 1 ? View.VISIBLE : View.GONE);
        EVar4.setVisibility(MSellerClosingCost.active4 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar4)).setText(MSellerClosingCost.title4);

        findViewById(R.id.txtVar5).setVisibility(MSellerClosingCost.active5 == 1 ? View.VISIBLE : View.GONE);
        EVar5.setVisibility(MSellerClosingCost.active5 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar5)).setText(MSellerClosingCost.title5);

        findViewById(R.id.txtVar6).setVisibility(MSellerClosingCost.active6 == 1 ? View.VISIBLE : View.GONE);
        EVar6.setVisibility(MSellerClosingCost.active6 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar6)).setText(MSellerClosingCost.title6);

        findViewById(R.id.txtVar7).setVisibility(MSellerClosingCost.active7 == 1 ? View.VISIBLE : View.GONE);
        EVar7.setVisibility(MSellerClosingCost.active7 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar7)).setText(MSellerClosingCost.title7);

        findViewById(R.id.txtVar8).setVisibility(MSellerClosingCost.active8 == 1 ? View.VISIBLE : View.GONE);
        EVar8.setVisibility(MSellerClosingCost.active8 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar8)).setText(MSellerClosingCost.title8);

        findViewById(R.id.txtVar9).setVisibility(MSellerClosingCost.active9 == 1 ? View.VISIBLE : View.GONE);
        EVar9.setVisibility(MSellerClosingCost.active9 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar9)).setText(MSellerClosingCost.title9);

        findViewById(R.id.txtVar10).setVisibility(MSellerClosingCost.active10 == 1 ? View.VISIBLE : View.GONE);
        EVar10.setVisibility(MSellerClosingCost.active10 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar10)).setText(MSellerClosingCost.title10);

        findViewById(R.id.txtVar11).setVisibility(MSellerClosingCost.active11 == 1 ? View.VISIBLE : View.GONE);
        EVar11.setVisibility(MSellerClosingCost.active11 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar11)).setText(MSellerClosingCost.title11);

        findViewById(R.id.txtVar12).setVisibility(MSellerClosingCost.active12 == 1 ? View.VISIBLE : View.GONE);
        EVar12.setVisibility(MSellerClosingCost.active12 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar12)).setText(MSellerClosingCost.title12);

        findViewById(R.id.txtVar13).setVisibility(MSellerClosingCost.active13 == 1 ? View.VISIBLE : View.GONE);
        EVar13.setVisibility(MSellerClosingCost.active13 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar13)).setText(MSellerClosingCost.title13);

        findViewById(R.id.txtVar14).setVisibility(MSellerClosingCost.active14 == 1 ? View.VISIBLE : View.GONE);
        EVar14.setVisibility(MSellerClosingCost.active14 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar14)).setText(MSellerClosingCost.title14);

        findViewById(R.id.txtVar15).setVisibility(MSellerClosingCost.active15 == 1 ? View.VISIBLE : View.GONE);
        EVar15.setVisibility(MSellerClosingCost.active15 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar15)).setText(MSellerClosingCost.title15);

        findViewById(R.id.txtVar16).setVisibility(MSellerClosingCost.active16 == 1 ? View.VISIBLE : View.GONE);
        EVar16.setVisibility(MSellerClosingCost.active16 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar16)).setText(MSellerClosingCost.title16);

        findViewById(R.id.txtVar17).setVisibility(MSellerClosingCost.active17 == 1 ? View.VISIBLE : View.GONE);
        EVar17.setVisibility(MSellerClosingCost.active17 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar17)).setText(MSellerClosingCost.title17);

        findViewById(R.id.txtVar18).setVisibility(MSellerClosingCost.active18 == 1 ? View.VISIBLE : View.GONE);
        EVar18.setVisibility(MSellerClosingCost.active18 == 1 ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.txtVar18)).setText(MSellerClosingCost.title18);
    }

    /**
     * Gives each money input its own GF.CustomTextWatcher, bound to that field, including the
     * read-only ones. The two broker-fee inputs get none; their text is written with a "$" prefix
     * or as a bare percentage by loadData and the spinner listeners.
     */
    void addTextChangedListener(){
        EProRatedTaxes.addTextChangedListener(new GF.CustomTextWatcher(EProRatedTaxes));
        EProRatedMortgageInterst.addTextChangedListener(new GF.CustomTextWatcher(EProRatedMortgageInterst));
        ETotalPrepais.addTextChangedListener(new GF.CustomTextWatcher(ETotalPrepais));
        EHomeOwnersPolicy.addTextChangedListener(new GF.CustomTextWatcher(EHomeOwnersPolicy));
        EEescrow.addTextChangedListener(new GF.CustomTextWatcher(EEescrow));
        EReleaseTrackingFee.addTextChangedListener(new GF.CustomTextWatcher(EReleaseTrackingFee));
        ESaleTaxonTitleFee.addTextChangedListener(new GF.CustomTextWatcher(ESaleTaxonTitleFee));
        ESalesTaxonSettlementCosts.addTextChangedListener(new GF.CustomTextWatcher(ESalesTaxonSettlementCosts));
        ENotary.addTextChangedListener(new GF.CustomTextWatcher(ENotary));
        ESubescrow.addTextChangedListener(new GF.CustomTextWatcher(ESubescrow));
        EERecord.addTextChangedListener(new GF.CustomTextWatcher(EERecord));
        ETotalEscrowTitle.addTextChangedListener(new GF.CustomTextWatcher(ETotalEscrowTitle));
        EHomeWarranty.addTextChangedListener(new GF.CustomTextWatcher(EHomeWarranty));
        ENHD.addTextChangedListener(new GF.CustomTextWatcher(ENHD));
        EFloodCertification.addTextChangedListener(new GF.CustomTextWatcher(EFloodCertification));
        ETermite.addTextChangedListener(new GF.CustomTextWatcher(ETermite));
        EWaterSewer.addTextChangedListener(new GF.CustomTextWatcher(EWaterSewer));
        EMisc.addTextChangedListener(new GF.CustomTextWatcher(EMisc));
        ESellerPaidClosingCosts.addTextChangedListener(new GF.CustomTextWatcher(ESellerPaidClosingCosts));
        ERepairs.addTextChangedListener(new GF.CustomTextWatcher(ERepairs));
        EHoa.addTextChangedListener(new GF.CustomTextWatcher(EHoa));
        EHOATrasferAndDocFee.addTextChangedListener(new GF.CustomTextWatcher(EHOATrasferAndDocFee));
        ETotalOther.addTextChangedListener(new GF.CustomTextWatcher(ETotalOther));
        EWATieredTax.addTextChangedListener(new GF.CustomTextWatcher(EWATieredTax));
        ECityTaxes.addTextChangedListener(new GF.CustomTextWatcher(ECityTaxes));
        ECountyTaxes.addTextChangedListener(new GF.CustomTextWatcher(ECountyTaxes));
        EStateTax.addTextChangedListener(new GF.CustomTextWatcher(EStateTax));
        ECountyRecordingFee.addTextChangedListener(new GF.CustomTextWatcher(ECountyRecordingFee));
        E593.addTextChangedListener(new GF.CustomTextWatcher(E593));
        ETotalGovernmentCost.addTextChangedListener(new GF.CustomTextWatcher(ETotalGovernmentCost));

        EVar1.addTextChangedListener(new GF.CustomTextWatcher(EVar1));
        EVar2.addTextChangedListener(new GF.CustomTextWatcher(EVar2));
        EVar3.addTextChangedListener(new GF.CustomTextWatcher(EVar3));
        EVar4.addTextChangedListener(new GF.CustomTextWatcher(EVar4));
        EVar5.addTextChangedListener(new GF.CustomTextWatcher(EVar5));
        EVar6.addTextChangedListener(new GF.CustomTextWatcher(EVar6));
        EVar7.addTextChangedListener(new GF.CustomTextWatcher(EVar7));
        EVar8.addTextChangedListener(new GF.CustomTextWatcher(EVar8));
        EVar9.addTextChangedListener(new GF.CustomTextWatcher(EVar9));
        EVar10.addTextChangedListener(new GF.CustomTextWatcher(EVar10));
        EVar11.addTextChangedListener(new GF.CustomTextWatcher(EVar11));
        EVar12.addTextChangedListener(new GF.CustomTextWatcher(EVar12));
        EVar13.addTextChangedListener(new GF.CustomTextWatcher(EVar13));
        EVar14.addTextChangedListener(new GF.CustomTextWatcher(EVar14));
        EVar15.addTextChangedListener(new GF.CustomTextWatcher(EVar15));
        EVar16.addTextChangedListener(new GF.CustomTextWatcher(EVar16));
        EVar17.addTextChangedListener(new GF.CustomTextWatcher(EVar17));
        EVar18.addTextChangedListener(new GF.CustomTextWatcher(EVar18));
    }

    private void loadObject(){
        MSellerClosingCost.homeOwnerPolicy = GF.toDouble(EHomeOwnersPolicy.getText().toString());
        MSellerClosingCost.escrowFee = GF.toDouble(EEescrow.getText().toString());
        MSellerClosingCost.notaryFee = GF.toDouble(ENotary.getText().toString());
        MSellerClosingCost.subEscrowFee =GF.toDouble(ESubescrow.getText().toString());
        MSellerClosingCost.eRecordTitle = GF.toDouble(EERecord.getText().toString());

        MSellerClosingCost.releaseTrackingFee = GF.toDouble(EReleaseTrackingFee.getText().toString());
        MSellerClosingCost.saleTaxonTitleFee = GF.toDouble(ESaleTaxonTitleFee.getText().toString());
        MSellerClosingCost.salesTaxonSettlementCosts =GF.toDouble(ESalesTaxonSettlementCosts.getText().toString());

        // Must be taken before listingBrokerFeeType is overwritten below, since it compares the
        // spinner against the unit that loadData showed.
        boolean listingUnchanged = spinnerListingBrokerFee.getSelectedItemPosition() == MSellerClosingCost.listingBrokerFeeType
                && EListingBroker.getText().toString().equals(shownListingBrokerFee);
        MSellerClosingCost.listingBrokerFeeType = spinnerListingBrokerFee.getSelectedItemPosition();
        // Recomputing an untouched fee would drift, because the shown text is rounded: 12345.67 on
        // 400000 shows 3.086, and 400000*3.086/100 gives 12344, losing 1.67.
        if (listingUnchanged) {
            // Text and unit are as loadData showed them, so the stored amount is kept.
        } else if (spinnerListingBrokerFee.getSelectedItemPosition() == 0) {
            // A percentage becomes dollars: 3 on a homePrice of 500000 stores 15000. With
            // homePrice 0 the fee becomes 0.
            MSellerClosingCost.listingBrokerFee = homePrice*GF.toDouble(EListingBroker.getText().toString())/100;
        } else {
            // In dollar mode the text, such as "$15000", is parsed as the amount itself.
            MSellerClosingCost.listingBrokerFee = GF.toDouble(EListingBroker.getText().toString());
        }

        // Same check for the buyer fee, again read before buyerBrokerFeeType is replaced.
        boolean buyerUnchanged = spinnerBuyerBrokerFee.getSelectedItemPosition() == MSellerClosingCost.buyerBrokerFeeType
                && ESellingBroker.getText().toString().equals(shownBuyerBrokerFee);
        MSellerClosingCost.buyerBrokerFeeType = spinnerBuyerBrokerFee.getSelectedItemPosition();
        if (buyerUnchanged) {
            // Text and unit are as loadData showed them, so the stored amount is kept.
        } else if (spinnerBuyerBrokerFee.getSelectedItemPosition() == 0) {
            // Percent to dollars for the buyer fee, for example 2.5 on 400000 stores 10000.
            MSellerClosingCost.buyerBrokerFee = homePrice*GF.toDouble(ESellingBroker.getText().toString())/100;
        } else {
            MSellerClosingCost.buyerBrokerFee = GF.toDouble(ESellingBroker.getText().toString());
        }

        MSellerClosingCost.homeWarranty = GF.toDouble(EHomeWarranty.getText().toString());
        MSellerClosingCost.nhd = GF.toDouble(ENHD.getText().toString());
        MSellerClosingCost.floodCertification = GF.toDouble(EFloodCertification.getText().toString());
        MSellerClosingCost.termiteInspection = GF.toDouble(ETermite.getText().toString());
        MSellerClosingCost.waterSewer = GF.toDouble(EWaterSewer.getText().toString());
        MSellerClosingCost.misc = GF.toDouble(EMisc.getText().toString());
        MSellerClosingCost.sellerPaidClosingCosts = GF.toDouble(ESellerPaidClosingCosts.getText().toString());
        MSellerClosingCost.repairs = GF.toDouble(ERepairs.getText().toString());
        MSellerClosingCost.hoaProRated = GF.toDouble(EHoa.getText().toString());
        MSellerClosingCost.hoaTrasferAndDocFee = GF.toDouble(EHOATrasferAndDocFee.getText().toString());

        MSellerClosingCost.waTieredTax = GF.toDouble(EWATieredTax.getText().toString());
        MSellerClosingCost.cityTaxes = GF.toDouble(ECityTaxes.getText().toString());
        MSellerClosingCost.countyTaxes = GF.toDouble(ECountyTaxes.getText().toString());
        MSellerClosingCost.transferTax = GF.toDouble(EStateTax.getText().toString());
        MSellerClosingCost.countyRecordingFee = GF.toDouble(ECountyRecordingFee.getText().toString());
        MSellerClosingCost.m593Form = GF.toDouble(E593.getText().toString());

        MSellerClosingCost.var1 = GF.toDouble(EVar1.getText().toString());
        MSellerClosingCost.var2 = GF.toDouble(EVar2.getText().toString());
        MSellerClosingCost.var3 = GF.toDouble(EVar3.getText().toString());
        MSellerClosingCost.var4 = GF.toDouble(EVar4.getText().toString());
        MSellerClosingCost.var5 = GF.toDouble(EVar5.getText().toString());
        MSellerClosingCost.var6 = GF.toDouble(EVar6.getText().toString());
        MSellerClosingCost.var7 = GF.toDouble(EVar7.getText().toString());
        MSellerClosingCost.var8 = GF.toDouble(EVar8.getText().toString());
        MSellerClosingCost.var9 = GF.toDouble(EVar9.getText().toString());
        MSellerClosingCost.var10 = GF.toDouble(EVar10.getText().toString());
        MSellerClosingCost.var11 = GF.toDouble(EVar11.getText().toString());
        MSellerClosingCost.var12 = GF.toDouble(EVar12.getText().toString());
        MSellerClosingCost.var13 = GF.toDouble(EVar13.getText().toString());
        MSellerClosingCost.var14 = GF.toDouble(EVar14.getText().toString());
        MSellerClosingCost.var15 = GF.toDouble(EVar15.getText().toString());
        MSellerClosingCost.var16 = GF.toDouble(EVar16.getText().toString());
        MSellerClosingCost.var17 = GF.toDouble(EVar17.getText().toString());
        MSellerClosingCost.var18 = GF.toDouble(EVar18.getText().toString());

        // Redraws from the model so the subtotals and the shown broker texts match what was just
        // stored; the broadcast follows, once the model holds the new values.
        loadData();
        // Tells listeners of "seller_calc" that the seller figures changed.
        GF.sendBroadCast(this, "seller_calc");
    }

    /**
     * Writes every model value into its field, formatted by GF.getCurrencyStringForChart, and
     * computes three subtotals from the model rather than from the field texts. Fields set
     * disabled here are display-only. Because loadObject calls it again, any text the user typed
     * is replaced by the formatted stored value.
     */
    private void loadData(){
        EProRatedTaxes.setEnabled(false);
        EProRatedTaxes.setText(GF.getCurrencyStringForChart(MSellerClosingCost.proRatedTaxes));

        EProRatedMortgageInterst.setEnabled(false);
        EProRatedMortgageInterst.setText(GF.getCurrencyStringForChart(MSellerClosingCost.proRagedMortgateInterest));

        // Prepaids are only the prorated taxes plus the prorated mortgage interest, summed here
        // and not stored.
        double totalPrepaids = MSellerClosingCost.proRatedTaxes + MSellerClosingCost.proRagedMortgateInterest;

        ETotalPrepais.setEnabled(false);
        ETotalPrepais.setText(GF.getCurrencyStringForChart(totalPrepaids));

        EHomeOwnersPolicy.setText(GF.getCurrencyStringForChart(MSellerClosingCost.homeOwnerPolicy));
        EEescrow.setText(GF.getCurrencyStringForChart(MSellerClosingCost.escrowFee));
        ENotary.setText(GF.getCurrencyStringForChart(MSellerClosingCost.notaryFee));
        ESubescrow.setText(GF.getCurrencyStringForChart(MSellerClosingCost.subEscrowFee));
        EERecord.setEnabled(false);
        EERecord.setText(GF.getCurrencyStringForChart(MSellerClosingCost.eRecordTitle));
        EReleaseTrackingFee.setText(GF.getCurrencyStringForChart(MSellerClosingCost.releaseTrackingFee));
        ESaleTaxonTitleFee.setText(GF.getCurrencyStringForChart(MSellerClosingCost.saleTaxonTitleFee));
        ESalesTaxonSettlementCosts.setText(GF.getCurrencyStringForChart(MSellerClosingCost.salesTaxonSettlementCosts));

        // The escrow/title subtotal includes the custom lines var3 through var8 along with the
        // fixed escrow fees.
        double totalEscrow = MSellerClosingCost.homeOwnerPolicy + MSellerClosingCost.escrowFee + MSellerClosingCost.notaryFee + MSellerClosingCost.subEscrowFee
                + MSellerClosingCost.eRecordTitle + MSellerClosingCost.releaseTrackingFee +  MSellerClosingCost.saleTaxonTitleFee + MSellerClosingCost.salesTaxonSettlementCosts
                + MSellerClosingCost.var3 + MSellerClosingCost.var4 + MSellerClosingCost.var5 + MSellerClosingCost.var6 + MSellerClosingCost.var7 + MSellerClosingCost.var8;

        ETotalEscrowTitle.setEnabled(false);
        ETotalEscrowTitle.setText(GF.getCurrencyStringForChart(totalEscrow));

        // The spinner is set before the text so that the text below is shown in the unit the
        // spinner ends up on.
        spinnerListingBrokerFee.setSelection(MSellerClosingCost.listingBrokerFeeType);
        // Percent mode shows fee/homePrice*100 to 3 places: 15000 on 500000 gives "3.0", and a
        // zero price shows "0" rather than dividing. Dollar mode shows "$" with whole dollars.
        EListingBroker.setText(MSellerClosingCost.listingBrokerFeeType == 0 ? (homePrice == 0 ? "0" : String.valueOf(GF.round(MSellerClosingCost.listingBrokerFee/homePrice * 100, 3))) : "$" + ((int)MSellerClosingCost.listingBrokerFee));
        // Remembered so loadObject can tell whether the user edited this text.
        shownListingBrokerFee = EListingBroker.getText().toString();

        spinnerBuyerBrokerFee.setSelection(MSellerClosingCost.buyerBrokerFeeType);
        // Same display rule for the buyer fee: percent to 3 places, or "$" plus truncated dollars.
        ESellingBroker.setText(MSellerClosingCost.buyerBrokerFeeType == 0 ? (homePrice == 0 ? "0" : String.valueOf(GF.round(MSellerClosingCost.buyerBrokerFee/homePrice * 100, 3))) : "$" + ((int)MSellerClosingCost.buyerBrokerFee));
        shownBuyerBrokerFee = ESellingBroker.getText().toString();

        EHomeWarranty.setText(GF.getCurrencyStringForChart(MSellerClosingCost.homeWarranty));
        ENHD.setText(GF.getCurrencyStringForChart(MSellerClosingCost.nhd));
        EFloodCertification.setText(GF.getCurrencyStringForChart(MSellerClosingCost.floodCertification));
        ETermite.setText(GF.getCurrencyStringForChart(MSellerClosingCost.termiteInspection));
        EWaterSewer.setText(GF.getCurrencyStringForChart(MSellerClosingCost.waterSewer));
        EMisc.setEnabled(false);
        EMisc.setText(GF.getCurrencyStringForChart(MSellerClosingCost.misc));
        ESellerPaidClosingCosts.setEnabled(false);
        ESellerPaidClosingCosts.setText(GF.getCurrencyStringForChart(MSellerClosingCost.sellerPaidClosingCosts));
        ERepairs.setEnabled(false);
        ERepairs.setText(GF.getCurrencyStringForChart(MSellerClosingCost.repairs));
        // The HOA rows are re-enabled and the transfer-fee row forced visible on every call,
        // whatever setTaxesUI did before.
        EHoa.setEnabled(true);
        EHoa.setText(GF.getCurrencyStringForChart(MSellerClosingCost.hoaProRated));
        EHOATrasferAndDocFee.setEnabled(true);
        EHOATrasferAndDocFee.setText(GF.getCurrencyStringForChart(MSellerClosingCost.hoaTrasferAndDocFee));
        EHOATrasferAndDocFee.setVisibility(View.VISIBLE);
        findViewById(R.id.txtHOATrasferAndDocFee).setVisibility(View.VISIBLE);

        // The "other" subtotal adds both broker fees as stored dollar amounts, the fixed seller
        // costs, the custom lines var1, var2 and var9–var14, and the HOA transfer fee.
        double totalOther = MSellerClosingCost.listingBrokerFee + MSellerClosingCost.buyerBrokerFee + MSellerClosingCost.homeWarranty + MSellerClosingCost.nhd + MSellerClosingCost.floodCertification
                + MSellerClosingCost.termiteInspection + MSellerClosingCost.repairs + MSellerClosingCost.hoaProRated + MSellerClosingCost.waterSewer + MSellerClosingCost.misc + MSellerClosingCost.sellerPaidClosingCosts
                + MSellerClosingCost.var1 + MSellerClosingCost.var2 + MSellerClosingCost.var9 + MSellerClosingCost.var10 + MSellerClosingCost.var11 + MSellerClosingCost.var12 + MSellerClosingCost.var13 + MSellerClosingCost.var14
                + MSellerClosingCost.hoaTrasferAndDocFee;
        ETotalOther.setEnabled(false);
        ETotalOther.setText(GF.getCurrencyStringForChart(totalOther));

        EWATieredTax.setEnabled(false);
        EWATieredTax.setText(GF.getCurrencyStringForChart(MSellerClosingCost.waTieredTax));
        ECityTaxes.setEnabled(false);
        ECityTaxes.setText(GF.getCurrencyStringForChart(MSellerClosingCost.cityTaxes));
        ECountyTaxes.setEnabled(false);
        ECountyTaxes.setText(GF.getCurrencyStringForChart(MSellerClosingCost.countyTaxes));
        EStateTax.setEnabled(false);
        EStateTax.setText(GF.getCurrencyStringForChart(MSellerClosingCost.transferTax));
        ECountyRecordingFee.setEnabled(false);
        ECountyRecordingFee.setText(GF.getCurrencyStringForChart(MSellerClosingCost.countyRecordingFee));

        E593.setEnabled(false);
        E593.setText(GF.getCurrencyStringForChart(MSellerClosingCost.m593Form));

        // The government subtotal includes the custom lines var15–var18; the tiered tax is summed
        // even for routines that hide its row.
        double totalGovernmentCost = MSellerClosingCost.waTieredTax + MSellerClosingCost.cityTaxes + MSellerClosingCost.transferTax
                + MSellerClosingCost.m593Form + MSellerClosingCost.countyTaxes + MSellerClosingCost.countyRecordingFee
                + MSellerClosingCost.var15 + MSellerClosingCost.var16 + MSellerClosingCost.var17 + MSellerClosingCost.var18;

        ETotalGovernmentCost.setEnabled(false);
        ETotalGovernmentCost.setText(GF.getCurrencyStringForChart(totalGovernmentCost));

        // The grand total is the model's totalclosingcost as stored, not a sum of the three
        // subtotals above.
        txtTotalClosingCost.setText(GF.getCurrencyStringForChart(MSellerClosingCost.totalclosingcost));
        txtTotalClosingCostBottom.setText(GF.getCurrencyStringForChart(MSellerClosingCost.totalclosingcost));

        // The custom lines are written last, after the subtotals have already been computed from
        // the same model values.
        EVar1.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var1));
        EVar2.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var2));
        EVar3.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var3));
        EVar4.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var4));
        EVar5.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var5));
        EVar6.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var6));
        EVar7.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var7));
        EVar8.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var8));
        EVar9.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var9));
        EVar10.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var10));
        EVar11.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var11));
        EVar12.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var12));
        EVar13.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var13));
        EVar14.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var14));
        EVar15.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var15));
        EVar16.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var16));
        EVar17.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var17));
        EVar18.setText(GF.getCurrencyStringForChart(MSellerClosingCost.var18));
    }
}
