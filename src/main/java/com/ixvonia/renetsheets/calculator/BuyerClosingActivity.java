/*
 * Shows a buyer's closing-cost breakdown for editing and copies the edits back into the static
 * fields of MBuyerClosingCost. onCreate runs a fixed sequence: initUI binds the views and the
 * broker-fee spinner, setTaxesUI hides or relabels rows by GV.calcroutine_id and by each custom
 * row's active flag, addTextChangedListener attaches GF.CustomTextWatcher to most fields, and
 * loadData fills every field and the four subtotals from the model. The model's static state is
 * shared with the rest of the app: this screen reads it when it opens, and loadObject writes field
 * text back into it before the screen closes, then calls GF.sendBroadCast. The buyer broker fee is
 * the one field with two display modes, percent of homePrice or whole dollars, while the model
 * keeps dollars in both.
 */
package com.ixvonia.renetsheets.calculator;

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
import com.ixvonia.renetsheets.common.MBuyer;
import com.ixvonia.renetsheets.common.MBuyerClosingCost;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no amounts of its own; every figure comes from and goes back to MBuyerClosingCost, so each
 * time this screen opens it shows whatever the model holds at that moment, including values
 * written by earlier visits.
 */
public class BuyerClosingActivity extends AppCompatActivity {

	Button UpdateBtn;
	/**
	 * Fixed cost rows, each tied to one MBuyerClosingCost field of a similar name; loadData
	 * formats the model value into the field and loadObject parses it back. The four total fields,
	 * the prorated taxes, interest and insurance fields, and EOriginationFee1 are display only:
	 * loadObject never reads them.
	 */
	EditText EProRatedTaxes;
	EditText EMortgageInterset;
	EditText EHomeInsurance;
	EditText ETotalprepaids;
	EditText EOriginationFee;
	/**
	 * Shows the dollar amount for the rate in EOriginationFee (loanAmount times rate over 100);
	 * only the rate is written back, so edits typed here are dropped.
	 */
	EditText EOriginationFee1;
	EditText EProcessingFee;
	EditText EUnderWriteFee;
	EditText EAppraisal;
	EditText EImpoundTaxes;
	EditText ETaxCertificaton2;
	EditText EFloodCertification2;
	EditText EMersFee;
	EditText ECreditReport;
	EditText ETotalLenderCost;
	EditText EWfgConcurrent;
	EditText EEscrowWFG;
	EditText ENotaryFee;
	EditText ESubEscrowFee;
	EditText ESalesTaxonTitleFee;
	EditText ESalesTaxonSettlementCosts;
	EditText ETaxCertificaton;
	EditText EFloodCertification;
	EditText EEndorsments;
	EditText ESewerTrash;
	EditText EClosingProtectionLetter;
	EditText EHoaProrated;
	EditText EERecord;
	EditText ESellerPaidClosingCosts;
	EditText ETotalEscrowTitle;
	/**
	 * Holds either a percentage or "$" plus whole dollars, depending on the spinner position (0 is
	 * "%", 1 is "$"); the spinner listener converts the text when the user switches modes.
	 */
	EditText EBuyerBrokerFee2;
	Spinner  spinnerBuyerBrokerFee2;
	EditText ECityTaxes;
	EditText ECountyTaxes;
	EditText EStateTax;
	EditText ECountyRecordingFee;
	EditText EMiscellaneous;
	EditText ETotalOtherCost;
    /**
     * Shows the same grand total as txtTotalClosingCost, both set once in loadData.
     */
    TextView txtTotalclosingcostBottom;
    
	/**
	 * Custom rows var1 to var18 of the model. Each is shown only when its activeN flag is 1, and
	 * loadData sums them into different subtotals: var3 to var8 into lender costs, var1, var2 and
	 * var9 to var14 into escrow and title, var15 to var18 into other costs.
	 */
	EditText EVar1;
	EditText EVar2;
	EditText EVar3;
	EditText EVar4;
	EditText EVar5;
	EditText EVar6;
	EditText EVar7;
	EditText EVar8;
	EditText EVar9;
	EditText EVar10;
	EditText EVar11;
	EditText EVar12;
	EditText EVar13;
	EditText EVar14;
	EditText EVar15;
	EditText EVar16;
	EditText EVar17;
	EditText EVar18;

	TextView txtTotalClosingCost;
	TextView txtEscrowTitle;
	/**
	 * Row headings whose text comes from MBuyerClosingCost.titleFeeTitle and escrowTitle rather
	 * than from the layout.
	 */
	TextView txtTitleALTAConcurrent;
	
	/**
	 * Copied from the "state" intent extra in onCreate; getStringExtra gives null when the caller
	 * did not set it.
	 */
	String mState = "";
	/** Text loadData wrote into EBuyerBrokerFee2, used to tell whether the fee was edited. */
	String loadedBuyerBrokerFee2Text = "";
	/**
	 * Counts onItemSelected callbacks from the broker-fee spinner. The listener converts text only
	 * once the count exceeds 1, so the first callback, delivered for the selection made while the
	 * screen is being filled, leaves the loaded text alone.
	 */
	int checkSpinnerBuyerBrokerFee2Selection = 0;

	/**
	 * Layout used as a back control; its click saves just like UpdateBtn.
	 */
	LinearLayout backBtn;

	/**
	 * The call order below matters: the fields must be bound before setTaxesUI and loadData touch
	 * them, and the spinner listener set in initUI must already be in place when loadData selects
	 * the stored fee type.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_buyerclosing);
		getSupportActionBar().hide();
		// Read before the views are built; nothing else in onCreate depends on it.
		mState = getIntent().getStringExtra("state");
        initUI();
        setTaxesUI();

        // Attached before loadData, so every setText in loadData already passes through these
        // watchers.
        addTextChangedListener();
		loadData();

		// Saves into the model and closes; the previous screen sees the new values only through
		// the model and the broadcast sent by loadObject.
		UpdateBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				loadObject();
				finish();
			}
		});
		
		// Also saves before closing, so leaving through this control keeps the edits rather than
		// discarding them.
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				loadObject();
				finish();
			}
		});
	}

    /**
     * Binds each field to its layout id and sets up the broker-fee spinner; all later methods
     * assume every field here was found.
     */
    private void initUI() {
        UpdateBtn = (Button) findViewById(R.id.closing_update);
        backBtn = (LinearLayout) findViewById(R.id.lytBack);
		txtTotalClosingCost = (TextView)findViewById(R.id.totalclosingcost);
		txtTotalclosingcostBottom = (TextView)findViewById(R.id.totalclosingcostBottom);
		txtEscrowTitle = (TextView)findViewById(R.id.txtEscrowTitle);
		txtTitleALTAConcurrent = (TextView)findViewById(R.id.txtTitleALTAConcurent);

        EProRatedTaxes	= (EditText) findViewById(R.id.closing_proratedtaxes);
        EMortgageInterset	= (EditText) findViewById(R.id.closing_15day);
        EHomeInsurance	= (EditText) findViewById(R.id.closing_12month);
        ETotalprepaids	= (EditText) findViewById(R.id.closing_totalprepaids);
        EOriginationFee	= (EditText) findViewById(R.id.closing_originationfee0);
        EOriginationFee1	= (EditText) findViewById(R.id.closing_originationfee1);
        EProcessingFee	= (EditText) findViewById(R.id.closing_processingfee);
        EUnderWriteFee	= (EditText) findViewById(R.id.closing_underwritingfee);
        EAppraisal	= (EditText) findViewById(R.id.closing_appraisal);
        EImpoundTaxes	= (EditText) findViewById(R.id.closing_improundmnths);
        ETaxCertificaton2	= (EditText) findViewById(R.id.closing_taxcertification2);
        EFloodCertification2	= (EditText) findViewById(R.id.closing_floodcertification2);
        EMersFee	= (EditText) findViewById(R.id.closing_mersfee);
        ECreditReport	= (EditText) findViewById(R.id.closing_creditreport);
        ETotalLenderCost	= (EditText) findViewById(R.id.closing_totallendercosts);
        EWfgConcurrent	= (EditText) findViewById(R.id.closing_wfgtitle);
        EEscrowWFG	= (EditText) findViewById(R.id.closing_escrowwfg);
        ENotaryFee	= (EditText) findViewById(R.id.closing_notary);
        ESubEscrowFee	= (EditText) findViewById(R.id.closing_subescrowfee);
        ESalesTaxonTitleFee	= (EditText) findViewById(R.id.closing_salesTaxonTitleFee);
        ESalesTaxonSettlementCosts	= (EditText) findViewById(R.id.closing_salesTaxonSettlementCosts);
        ETaxCertificaton	= (EditText) findViewById(R.id.closing_taxcertification);
        EFloodCertification	= (EditText) findViewById(R.id.closing_floodcertification);
        EEndorsments	= (EditText) findViewById(R.id.closing_endoresments);
        ESewerTrash	= (EditText) findViewById(R.id.editSewerTrash);
        EClosingProtectionLetter	= (EditText) findViewById(R.id.closing_ClosingProtectionLetter);
        EHoaProrated	= (EditText) findViewById(R.id.editHoaProrated);
        EERecord	= (EditText) findViewById(R.id.closing_erecordtitle);
        ESellerPaidClosingCosts	= (EditText) findViewById(R.id.seller_paid_closing_costs);
        ETotalEscrowTitle	= (EditText) findViewById(R.id.closing_totalescrow);
        ECityTaxes	= (EditText) findViewById(R.id.editCityTaxes);
        ECountyTaxes	= (EditText) findViewById(R.id.editCountyTaxes);
        EStateTax	= (EditText) findViewById(R.id.editStateTax);
        EBuyerBrokerFee2	= (EditText) findViewById(R.id.editBuyerBrokerFee2);
        spinnerBuyerBrokerFee2 = (Spinner) findViewById(R.id.spinnerBuyerBrokerFee2);
        // Item order fixes the positions: 0 is "%" and 1 is "$". These positions are stored
        // directly as buyerBrokerFee2Type, so reordering the list would swap the meaning of saved
        // types.
        List<String> list = new ArrayList<String>();
        list.add("%");
        list.add("$");
        // Rewrites the broker-fee text when the user switches modes, keeping the same amount.
        spinnerBuyerBrokerFee2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,	int position, long id) {
                // Skipping the first callback keeps the spinner's initial selection from rewriting
                // text that loadData already formatted for the stored mode.
                checkSpinnerBuyerBrokerFee2Selection++;
                if(checkSpinnerBuyerBrokerFee2Selection > 1){
                    // With homePrice 0 there is no rate to convert to or from, so the text is left
                    // as is and nothing is divided by zero.
                    if(MBuyerClosingCost.homePrice == 0) return;
                    else if(position == 0 ){
                        // Switching to "%": text without "$" is already a percentage and is left
                        // alone.
                        if(EBuyerBrokerFee2.getText().toString().contains("$") == false) return;
                        // Dollars to percent of homePrice, passed to GF.round with 3 places:
                        // "$12000" on a homePrice of 400000 gives 12000 / 400000 * 100 = 3.
                        EBuyerBrokerFee2.setText(String.valueOf(GF.round((GF.toDouble(EBuyerBrokerFee2.getText().toString()) / MBuyerClosingCost.homePrice) * 100, 3)));
                    }
                    else{
                        // Switching to "$": text that already has "$" is in dollar form and is
                        // left alone.
                        if(EBuyerBrokerFee2.getText().toString().contains("$") == true) return;
                        // Percent to dollars, cut to a whole number by the int cast: 3 on 400000
                        // gives 3 * 400000 / 100 = 12000, shown as "$12000"; 2.5 on 333333 gives
                        // 8333.325, shown as "$8333".
                        EBuyerBrokerFee2.setText("$" + (int)(GF.toDouble(EBuyerBrokerFee2.getText().toString()) * MBuyerClosingCost.homePrice / 100));
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The adapter is set after the listener, so the listener is already registered for the
        // first selection the spinner reports.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.custom_spinner, list);
        adapter.setDropDownViewResource(R.layout.custom_spinner_combo);
        spinnerBuyerBrokerFee2.setAdapter(adapter);

        ECountyRecordingFee	= (EditText) findViewById(R.id.closing_countyfee);
        EMiscellaneous	= (EditText) findViewById(R.id.closing_miscelieneous);
        ETotalOtherCost	= (EditText) findViewById(R.id.closing_totalothercosts);

        EVar1 = (EditText)findViewById(R.id.editVar1);
        EVar2 = (EditText)findViewById(R.id.editVar2);
        EVar3 = (EditText)findViewById(R.id.editVar3);
        EVar4 = (EditText)findViewById(R.id.editVar4);
        EVar5 = (EditText)findViewById(R.id.editVar5);
        EVar6 = (EditText)findViewById(R.id.editVar6);
        EVar7 = (EditText)findViewById(R.id.editVar7);
        EVar8 = (EditText)findViewById(R.id.editVar8);
        EVar9 = (EditText)findViewById(R.id.editVar9);
        EVar10 = (EditText)findViewById(R.id.editVar10);
        EVar11 = (EditText)findViewById(R.id.editVar11);
        EVar12 = (EditText)findViewById(R.id.editVar12);
        EVar13 = (EditText)findViewById(R.id.editVar13);
        EVar14 = (EditText)findViewById(R.id.editVar14);
        EVar15 = (EditText)findViewById(R.id.editVar15);
        EVar16 = (EditText)findViewById(R.id.editVar16);
        EVar17 = (EditText)findViewById(R.id.editVar17);
        EVar18 = (EditText)findViewById(R.id.editVar18);
    }

    /**
     * Adjusts which rows are visible and how they are labelled for GV.calcroutine_id, then shows
     * or hides each custom row by its active flag. It only sets visibility and labels: a hidden
     * row still gets its value in loadData, that value still counts in the totals, and loadObject
     * still reads it back.
     */
    private void setTaxesUI() {
        // Heading text comes from the model, so it can differ between routines without layout
        // changes.
        txtTitleALTAConcurrent.setText(MBuyerClosingCost.titleFeeTitle);
        txtEscrowTitle.setText(MBuyerClosingCost.escrowTitle);

        // Only routine 9 labels the fourth subtotal "Governement"; every other routine uses
        // "Other".
        if (GV.calcroutine_id == 9) {
            ((TextView)findViewById(R.id.txtTotalOther)).setText("Total \"Governement\" Costs");
        } else {
            ((TextView)findViewById(R.id.txtTotalOther)).setText("Total \"Other\" Costs");
        }

        // Routines 1, 2 and 3 hide the second tax and flood certification rows, the closing
        // protection letter, sewer/trash and the HOA proration.
        if(GV.calcroutine_id == 1 || GV.calcroutine_id == 2 || GV.calcroutine_id == 3){
            ETaxCertificaton2.setVisibility(View.GONE);    findViewById(R.id.txtTaxCertification2).setVisibility(View.GONE);
            EFloodCertification2.setVisibility(View.GONE);    findViewById(R.id.txtFloodCertification2).setVisibility(View.GONE);
            EClosingProtectionLetter.setVisibility(View.GONE);     findViewById(R.id.txtClosingProtectionLetter).setVisibility(View.GONE);
            // Only for routine 3 with a loan_type of "All Cash" (case ignored) is the insurance
            // row relabelled to one month.
            if(GV.calcroutine_id == 3 && MBuyer.loan_type.equalsIgnoreCase("All Cash") == true)
                ((TextView)findViewById(R.id.txtMonthsInsurance)).setText("1 Months Home Owners Insurance");
            ESewerTrash.setVisibility(View.GONE);       findViewById(R.id.txtSewerTrash).setVisibility(View.GONE);
            EHoaProrated.setVisibility(View.GONE);      findViewById(R.id.txtHoaProrated).setVisibility(View.GONE);
        } else if(GV.calcroutine_id == 4){
            // Routine 4 hides the first certification rows and both sales-tax rows, renames the
            // sub-escrow row and also hides miscellaneous, sewer/trash and HOA proration.
            ETaxCertificaton.setVisibility(View.GONE);       findViewById(R.id.txtTaxCertification).setVisibility(View.GONE);
            EFloodCertification.setVisibility(View.GONE);     findViewById(R.id.txtFloodCertification).setVisibility(View.GONE);
            ESalesTaxonTitleFee.setVisibility(View.GONE);      findViewById(R.id.txtSalesTaxonTitleFee).setVisibility(View.GONE);
            ((TextView)findViewById(R.id.txtSubEscrowFee)).setText("Misc Escrow Charges");
            EMiscellaneous.setVisibility(View.GONE);    findViewById(R.id.txtMisc).setVisibility(View.GONE);

            ESalesTaxonSettlementCosts.setVisibility(View.GONE);    findViewById(R.id.txtSalesTaxonSettlementCosts).setVisibility(View.GONE);
            ESewerTrash.setVisibility(View.GONE);       findViewById(R.id.txtSewerTrash).setVisibility(View.GONE);
            EHoaProrated.setVisibility(View.GONE);      findViewById(R.id.txtHoaProrated).setVisibility(View.GONE);
        } else if(GV.calcroutine_id == 8){
            // Routine 8 hides the sub-escrow fee, first tax certification, second flood
            // certification, protection letter, both sales-tax rows, sewer/trash, HOA and
            // miscellaneous, and renames the impound row.
            ESubEscrowFee.setVisibility(View.GONE); findViewById(R.id.txtSubEscrowFee).setVisibility(View.GONE);
            ETaxCertificaton.setVisibility(View.GONE);       findViewById(R.id.txtTaxCertification).setVisibility(View.GONE);
            EFloodCertification2.setVisibility(View.GONE);     findViewById(R.id.txtFloodCertification2).setVisibility(View.GONE);
            EClosingProtectionLetter.setVisibility(View.GONE);     findViewById(R.id.txtClosingProtectionLetter).setVisibility(View.GONE);
            ESalesTaxonTitleFee.setVisibility(View.GONE);      findViewById(R.id.txtSalesTaxonTitleFee).setVisibility(View.GONE);
            ESalesTaxonSettlementCosts.setVisibility(View.GONE);    findViewById(R.id.txtSalesTaxonSettlementCosts).setVisibility(View.GONE);
            ESewerTrash.setVisibility(View.GONE);       findViewById(R.id.txtSewerTrash).setVisibility(View.GONE);
            EHoaProrated.setVisibility(View.GONE);      findViewById(R.id.txtHoaProrated).setVisibility(View.GONE);

            ((TextView)findViewById(R.id.txtImpound)).setText("Impound Property Taxes");
            EMiscellaneous.setVisibility(View.GONE);    findViewById(R.id.txtMisc).setVisibility(View.GONE);
        } else if(GV.calcroutine_id == 10){
            ((TextView)findViewById(R.id.txtSubEscrowFee)).setText("Misc Escrow Charges");
            ((TextView)findViewById(R.id.txtCityTaxes)).setText("City Transfer Tax");
            ((TextView)findViewById(R.id.txtCountyTaxes)).setText("Count Transfer Tax");

            // Routines 10 and 17 run the same steps: relabel the sub-escrow, city and county rows,
            // then hide both sales-tax rows, both first certifications, the state tax and
            // miscellaneous.
            ESalesTaxonTitleFee.setVisibility(View.GONE);      findViewById(R.id.txtSalesTaxonTitleFee).setVisibility(View.GONE);
            ESalesTaxonSettlementCosts.setVisibility(View.GONE);    findViewById(R.id.txtSalesTaxonSettlementCosts).setVisibility(View.GONE);
            ETaxCertificaton.setVisibility(View.GONE);       findViewById(R.id.txtTaxCertification).setVisibility(View.GONE);
            EFloodCertification.setVisibility(View.GONE);     findViewById(R.id.txtFloodCertification).setVisibility(View.GONE);
            EStateTax.setVisibility(View.GONE);     findViewById(R.id.txtStateTax).setVisibility(View.GONE);
            EMiscellaneous.setVisibility(View.GONE);    findViewById(R.id.txtMisc).setVisibility(View.GONE);

        } else if(GV.calcroutine_id == 17){
            ((TextView)findViewById(R.id.txtSubEscrowFee)).setText("Misc Escrow Charges");
            ((TextView)findViewById(R.id.txtCityTaxes)).setText("City Transfer Tax");
            ((TextView)findViewById(R.id.txtCountyTaxes)).setText("Count Transfer Tax");

            ESalesTaxonTitleFee.setVisibility(View.GONE);      findViewById(R.id.txtSalesTaxonTitleFee).setVisibility(View.GONE);
            ESalesTaxonSettlementCosts.setVisibility(View.GONE);    findViewById(R.id.txtSalesTaxonSettlementCosts).setVisibility(View.GONE);
            ETaxCertificaton.setVisibility(View.GONE);       findViewById(R.id.txtTaxCertification).setVisibility(View.GONE);
            EFloodCertification.setVisibility(View.GONE);     findViewById(R.id.txtFloodCertification).setVisibility(View.GONE);
            EStateTax.setVisibility(View.GONE);     findViewById(R.id.txtStateTax).setVisibility(View.GONE);
            EMiscellaneous.setVisibility(View.GONE);    findViewById(R.id.txtMisc).setVisibility(View.GONE);

        } else if(GV.calcroutine_id == 11 || GV.calcroutine_id == 12 || GV.calcroutine_id == 13){
            // Routines 11, 12 and 13 hide the first certifications, protection letter, both
            // sales-tax rows, HOA, sub-escrow, miscellaneous and state tax, and relabel the
            // sewer/trash row, which stays visible.
            ETaxCertificaton.setVisibility(View.GONE);       findViewById(R.id.txtTaxCertification).setVisibility(View.GONE);
            EFloodCertification.setVisibility(View.GONE);     findViewById(R.id.txtFloodCertification).setVisibility(View.GONE);
            EClosingProtectionLetter.setVisibility(View.GONE);     findViewById(R.id.txtClosingProtectionLetter).setVisibility(View.GONE);
            ESalesTaxonTitleFee.setVisibility(View.GONE);      findViewById(R.id.txtSalesTaxonTitleFee).setVisibility(View.GONE);
            ESalesTaxonSettlementCosts.setVisibility(View.GONE);    findViewById(R.id.txtSalesTaxonSettlementCosts).setVisibility(View.GONE);
            ((TextView)findViewById(R.id.txtSewerTrash)).setText("Homeowners Title Policy");
            EHoaProrated.setVisibility(View.GONE);      findViewById(R.id.txtHoaProrated).setVisibility(View.GONE);
            ESubEscrowFee.setVisibility(View.GONE);      findViewById(R.id.txtSubEscrowFee).setVisibility(View.GONE);
            EMiscellaneous.setVisibility(View.GONE);     findViewById(R.id.txtMisc).setVisibility(View.GONE);
            EStateTax.setVisibility(View.GONE);     findViewById(R.id.txtStateTax).setVisibility(View.GONE);
        } else{
            // Every other routine id, including 9, hides the first certifications, protection
            // letter, both sales-tax rows, sewer/trash, HOA and state tax.
            ETaxCertificaton.setVisibility(View.GONE);       findViewById(R.id.txtTaxCertification).setVisibility(View.GONE);
            EFloodCertification.setVisibility(View.GONE);     findViewById(R.id.txtFloodCertification).setVisibility(View.GONE);
            EClosingProtectionLetter.setVisibility(View.GONE);     findViewById(R.id.txtClosingProtectionLetter).setVisibility(View.GONE);
            ESalesTaxonTitleFee.setVisibility(View.GONE);      findViewById(R.id.txtSalesTaxonTitleFee).setVisibility(View.GONE);
            ESalesTaxonSettlementCosts.setVisibility(View.GONE);    findViewById(R.id.txtSalesTaxonSettlementCosts).setVisibility(View.GONE);
            ESewerTrash.setVisibility(View.GONE);       findViewById(R.id.txtSewerTrash).setVisibility(View.GONE);
            EHoaProrated.setVisibility(View.GONE);      findViewById(R.id.txtHoaProrated).setVisibility(View.GONE);
            EStateTax.setVisibility(View.GONE);     findViewById(R.id.txtStateTax).setVisibility(View.GONE);
        }
		// Each custom row is visible only when its flag is exactly 1; any other value hides it.
		// Its title is set either way, so a row that becomes active later already has its label.
		if (MBuyerClosingCost.active1 == 1) {
			findViewById(R.id.txtVar1).setVisibility(View.VISIBLE);
			EVar1.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar1).setVisibility(View.GONE);
			EVar1.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar1)).setText(MBuyerClosingCost.title1);

		if (MBuyerClosingCost.active2 == 1) {
			findViewById(R.id.txtVar2).setVisibility(View.VISIBLE);
			EVar2.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar2).setVisibility(View.GONE);
			EVar2.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar2)).setText(MBuyerClosingCost.title2);

		if (MBuyerClosingCost.active3 == 1) {
			findViewById(R.id.txtVar3).setVisibility(View.VISIBLE);
			EVar3.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar3).setVisibility(View.GONE);
			EVar3.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar3)).setText(MBuyerClosingCost.title3);

		if (MBuyerClosingCost.active4 == 1) {
			findViewById(R.id.txtVar4).setVisibility(View.VISIBLE);
			EVar4.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar4).setVisibility(View.GONE);
			EVar4.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar4)).setText(MBuyerClosingCost.title4);

		if (MBuyerClosingCost.active5 == 1) {
			findViewById(R.id.txtVar5).setVisibility(View.VISIBLE);
			EVar5.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar5).setVisibility(View.GONE);
			EVar5.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar5)).setText(MBuyerClosingCost.title5);

		if (MBuyerClosingCost.active6 == 1) {
			findViewById(R.id.txtVar6).setVisibility(View.VISIBLE);
			EVar6.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar6).setVisibility(View.GONE);
			EVar6.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar6)).setText(MBuyerClosingCost.title6);

		if (MBuyerClosingCost.active7 == 1) {
			findViewById(R.id.txtVar7).setVisibility(View.VISIBLE);
			EVar7.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar7).setVisibility(View.GONE);
			EVar7.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar7)).setText(MBuyerClosingCost.title7);

		if (MBuyerClosingCost.active8 == 1) {
			findViewById(R.id.txtVar8).setVisibility(View.VISIBLE);
			EVar8.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar8).setVisibility(View.GONE);
			EVar8.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar8)).setText(MBuyerClosingCost.title8);

		if (MBuyerClosingCost.active9 == 1) {
			findViewById(R.id.txtVar9).setVisibility(View.VISIBLE);
			EVar9.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar9).setVisibility(View.GONE);
			EVar9.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar9)).setText(MBuyerClosingCost.title9);

		if (MBuyerClosingCost.active10 == 1) {
			findViewById(R.id.txtVar10).setVisibility(View.VISIBLE);
			EVar10.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar10).setVisibility(View.GONE);
			EVar10.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar10)).setText(MBuyerClosingCost.title10);

		if (MBuyerClosingCost.active11 == 1) {
			findViewById(R.id.txtVar11).setVisibility(View.VISIBLE);
			EVar11.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar11).setVisibility(View.GONE);
			EVar11.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar11)).setText(MBuyerClosingCost.title11);

		if (MBuyerClosingCost.active12 == 1) {
			findViewById(R.id.txtVar12).setVisibility(View.VISIBLE);
			EVar12.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar12).setVisibility(View.GONE);
			EVar12.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar12)).setText(MBuyerClosingCost.title12);

		if (MBuyerClosingCost.active13 == 1) {
			findViewById(R.id.txtVar13).setVisibility(View.VISIBLE);
			EVar13.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar13).setVisibility(View.GONE);
			EVar13.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar13)).setText(MBuyerClosingCost.title13);

		if (MBuyerClosingCost.active14 == 1) {
			findViewById(R.id.txtVar14).setVisibility(View.VISIBLE);
			EVar14.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar14).setVisibility(View.GONE);
			EVar14.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar14)).setText(MBuyerClosingCost.title14);

		if (MBuyerClosingCost.active15 == 1) {
			findViewById(R.id.txtVar15).setVisibility(View.VISIBLE);
			EVar15.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar15).setVisibility(View.GONE);
			EVar15.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar15)).setText(MBuyerClosingCost.title15);

		if (MBuyerClosingCost.active16 == 1) {
			findViewById(R.id.txtVar16).setVisibility(View.VISIBLE);
			EVar16.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar16).setVisibility(View.GONE);
			EVar16.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar16)).setText(MBuyerClosingCost.title16);

		if (MBuyerClosingCost.active17 == 1) {
			findViewById(R.id.txtVar17).setVisibility(View.VISIBLE);
			EVar17.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar17).setVisibility(View.GONE);
			EVar17.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar17)).setText(MBuyerClosingCost.title17);

		if (MBuyerClosingCost.active18 == 1) {
			findViewById(R.id.txtVar18).setVisibility(View.VISIBLE);
			EVar18.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.txtVar18).setVisibility(View.GONE);
			EVar18.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.txtVar18)).setText(MBuyerClosingCost.title18);
    }

    /**
     * Gives each field its own GF.CustomTextWatcher built on that field. EOriginationFee,
     * EOriginationFee1 and EBuyerBrokerFee2 get none.
     */
    void addTextChangedListener(){
        EProRatedTaxes.addTextChangedListener(new GF.CustomTextWatcher(EProRatedTaxes));
        EMortgageInterset.addTextChangedListener(new GF.CustomTextWatcher(EMortgageInterset));
        EHomeInsurance.addTextChangedListener(new GF.CustomTextWatcher(EHomeInsurance));
        ETotalprepaids.addTextChangedListener(new GF.CustomTextWatcher(ETotalprepaids));

        EProcessingFee.addTextChangedListener(new GF.CustomTextWatcher(EProcessingFee));
        EUnderWriteFee.addTextChangedListener(new GF.CustomTextWatcher(EUnderWriteFee));
        EAppraisal.addTextChangedListener(new GF.CustomTextWatcher(EAppraisal));
        EImpoundTaxes.addTextChangedListener(new GF.CustomTextWatcher(EImpoundTaxes));
        ETaxCertificaton2.addTextChangedListener(new GF.CustomTextWatcher(ETaxCertificaton2));
        EFloodCertification2.addTextChangedListener(new GF.CustomTextWatcher(EFloodCertification2));
        EMersFee.addTextChangedListener(new GF.CustomTextWatcher(EMersFee));
        ECreditReport.addTextChangedListener(new GF.CustomTextWatcher(ECreditReport));
        ETotalLenderCost.addTextChangedListener(new GF.CustomTextWatcher(ETotalLenderCost));
        EWfgConcurrent.addTextChangedListener(new GF.CustomTextWatcher(EWfgConcurrent));
        EEscrowWFG.addTextChangedListener(new GF.CustomTextWatcher(EEscrowWFG));
        ENotaryFee.addTextChangedListener(new GF.CustomTextWatcher(ENotaryFee));
        ESubEscrowFee.addTextChangedListener(new GF.CustomTextWatcher(ESubEscrowFee));
        ESalesTaxonTitleFee.addTextChangedListener(new GF.CustomTextWatcher(ESalesTaxonTitleFee));
        ESalesTaxonSettlementCosts.addTextChangedListener(new GF.CustomTextWatcher(ESalesTaxonSettlementCosts));
        ETaxCertificaton.addTextChangedListener(new GF.CustomTextWatcher(ETaxCertificaton));
        EFloodCertification.addTextChangedListener(new GF.CustomTextWatcher(EFloodCertification));
        EEndorsments.addTextChangedListener(new GF.CustomTextWatcher(EEndorsments));
        ESewerTrash.addTextChangedListener(new GF.CustomTextWatcher(ESewerTrash));
        EClosingProtectionLetter.addTextChangedListener(new GF.CustomTextWatcher(EClosingProtectionLetter));
        EHoaProrated.addTextChangedListener(new GF.CustomTextWatcher(EHoaProrated));
        EERecord.addTextChangedListener(new GF.CustomTextWatcher(EERecord));
        ESellerPaidClosingCosts.addTextChangedListener(new GF.CustomTextWatcher(ESellerPaidClosingCosts));
        ETotalEscrowTitle.addTextChangedListener(new GF.CustomTextWatcher(ETotalEscrowTitle));
        ECityTaxes.addTextChangedListener(new GF.CustomTextWatcher(ECityTaxes));
        ECountyTaxes.addTextChangedListener(new GF.CustomTextWatcher(ECountyTaxes));
        EStateTax.addTextChangedListener(new GF.CustomTextWatcher(EStateTax));
        ECountyRecordingFee.addTextChangedListener(new GF.CustomTextWatcher(ECountyRecordingFee));
        EMiscellaneous.addTextChangedListener(new GF.CustomTextWatcher(EMiscellaneous));
        ETotalOtherCost.addTextChangedListener(new GF.CustomTextWatcher(ETotalOtherCost));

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

    /**
     * Writes every field from the model and works out four subtotals and their sum from the model
     * values, not from the field text. Fields disabled here are shown for reference, though some
     * of them are still read back by loadObject.
     */
    private void loadData(){
        // These three figures feed the prepaid subtotal and are never written back by loadObject.
        EProRatedTaxes.setEnabled(false);      EProRatedTaxes.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.proRatedTaxes));
        EMortgageInterset.setEnabled(false);      EMortgageInterset.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.interest));
        EHomeInsurance.setEnabled(false);      EHomeInsurance.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.insurance));
        // Prepaid subtotal: interest 300 + prorated taxes 1200 + insurance 500 gives 2000.
        double dprepaid = MBuyerClosingCost.interest + MBuyerClosingCost.proRatedTaxes + MBuyerClosingCost.insurance;
        ETotalprepaids.setEnabled(false);      ETotalprepaids.setText( GF.getCurrencyStringForChart( dprepaid ));
        // The rate field holds the raw percentage; its neighbour shows the dollars, e.g. 320000 *
        // 1.5 / 100 = 4800.
        EOriginationFee.setText( String.valueOf(MBuyerClosingCost.originationFee));    EOriginationFee1.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.loanAmount * MBuyerClosingCost.originationFee / 100));
        EProcessingFee.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.processingFee));
        EUnderWriteFee.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.underWritingFee));
        EAppraisal.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.appraisal));
        EImpoundTaxes.setEnabled(false);      EImpoundTaxes.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.impound));
        ETaxCertificaton2.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.taxCertification2));
        EFloodCertification2.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.floodCertification2));
        EMersFee.setEnabled(false);          EMersFee.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.mersFee)); //not editable
        ECreditReport.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.creditReport));
        // Lender subtotal: the fixed fees, the origination dollars (loanAmount * originationFee /
        // 100) and custom rows var3 to var8, whether or not those rows are visible.
        double dloan_cost = MBuyerClosingCost.processingFee + MBuyerClosingCost.underWritingFee + MBuyerClosingCost.appraisal + MBuyerClosingCost.impound
                + MBuyerClosingCost.taxCertification2 + MBuyerClosingCost.floodCertification2 + MBuyerClosingCost.mersFee + MBuyerClosingCost.creditReport
                + (MBuyerClosingCost.loanAmount * MBuyerClosingCost.originationFee / 100)
                + MBuyerClosingCost.var3 + MBuyerClosingCost.var4 + MBuyerClosingCost.var5 + MBuyerClosingCost.var6 + MBuyerClosingCost.var7 + MBuyerClosingCost.var8;
        ETotalLenderCost.setEnabled(false);      ETotalLenderCost.setText( GF.getCurrencyStringForChart( dloan_cost ));


        EWfgConcurrent.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.wfgTitle));
        EEscrowWFG.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.escrow));
        ENotaryFee.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.notary));
        ESubEscrowFee.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.subEscrow));
        ESalesTaxonTitleFee.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.salesTaxonTitleFee));
        ESalesTaxonSettlementCosts.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.salesTaxonSettlementCosts));
        ETaxCertificaton.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.taxCertification));
        EFloodCertification.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.floodCertification));
        EEndorsments.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.endoresments));
        ESewerTrash.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.sewerTrash));
        EClosingProtectionLetter.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.closingProtectionLetter));
        // Disabled rows in the escrow group are still parsed back by loadObject, as with the
        // impound row.
        EHoaProrated.setEnabled(false);         EHoaProrated.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.hoaProRated));
        EERecord.setEnabled(false);         EERecord.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.eRecord)); //not editable
        ESellerPaidClosingCosts.setEnabled(false);          ESellerPaidClosingCosts.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.sellerPaidClosingCosts)); //not editable
        // Escrow and title subtotal: includes every field in the group, even ones setTaxesUI hid,
        // plus custom rows var1, var2 and var9 to var14.
        double dtitle_cost = MBuyerClosingCost.wfgTitle + MBuyerClosingCost.escrow + MBuyerClosingCost.notary + MBuyerClosingCost.subEscrow
                + MBuyerClosingCost.taxCertification + MBuyerClosingCost.floodCertification + MBuyerClosingCost.endoresments + MBuyerClosingCost.eRecord
                + MBuyerClosingCost.salesTaxonSettlementCosts + MBuyerClosingCost.salesTaxonTitleFee  + MBuyerClosingCost.closingProtectionLetter
                + MBuyerClosingCost.sewerTrash + MBuyerClosingCost.hoaProRated + MBuyerClosingCost.sellerPaidClosingCosts
                + MBuyerClosingCost.var1 + MBuyerClosingCost.var2 + MBuyerClosingCost.var9 + MBuyerClosingCost.var10 + MBuyerClosingCost.var11 + MBuyerClosingCost.var12 + MBuyerClosingCost.var13 + MBuyerClosingCost.var14;
        ETotalEscrowTitle.setEnabled(false);         ETotalEscrowTitle.setText( GF.getCurrencyStringForChart(dtitle_cost)); //not editable


        // The stored type is used directly as the spinner position, so it must be 0 or 1. This
        // selection produces the first listener callback, which the counter skips.
        spinnerBuyerBrokerFee2.setSelection(MBuyerClosingCost.buyerBrokerFee2Type);
        // Type 0 shows the stored dollar amount as a percentage of homePrice. Type 1 shows "$"
        // followed by the whole-dollar part. The stored buyerBrokerFee2 is in dollars in both
        // cases.
        // With no homePrice, percent mode has no defined rate and shows 0.
        EBuyerBrokerFee2.setText( MBuyerClosingCost.buyerBrokerFee2Type == 0 ? (MBuyerClosingCost.homePrice == 0 ? "0" : String.valueOf(GF.round((MBuyerClosingCost.buyerBrokerFee2 / MBuyerClosingCost.homePrice) * 100, 3))) : "$" + String.valueOf((int)MBuyerClosingCost.buyerBrokerFee2));
        // Taken after the text is set, so it matches exactly what the user sees on opening;
        // loadObject compares against it.
        loadedBuyerBrokerFee2Text = EBuyerBrokerFee2.getText().toString();


        // The tax, recording and miscellaneous rows are shown read-only but, like the other
        // disabled rows, loadObject parses them back.
        ECityTaxes.setEnabled(false);          ECityTaxes.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.cityTaxes));
        ECountyTaxes.setEnabled(false);         ECountyTaxes.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.countyTaxes));
        EStateTax.setEnabled(false);       EStateTax.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.stateTax));
        ECountyRecordingFee.setEnabled(false);     ECountyRecordingFee.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.countyRecordingFee));
        EMiscellaneous.setEnabled(false);         EMiscellaneous.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.miscell));
        // Other-costs subtotal: adds buyerBrokerFee2 as stored dollars, never the percentage shown
        // in the field. With 0 taxes and fees, a fee of 12000 and no custom rows, the subtotal is
        // 12000.
        double dother_cost = MBuyerClosingCost.cityTaxes + MBuyerClosingCost.countyRecordingFee + MBuyerClosingCost.miscell + MBuyerClosingCost.countyTaxes + MBuyerClosingCost.stateTax + MBuyerClosingCost.buyerBrokerFee2
                + MBuyerClosingCost.var15 + MBuyerClosingCost.var16 + MBuyerClosingCost.var17 + MBuyerClosingCost.var18;
        ETotalOtherCost.setEnabled(false);         ETotalOtherCost.setText( GF.getCurrencyStringForChart(dother_cost));

        // get all cost total value
        double dclosing_cost = dprepaid + dloan_cost + dtitle_cost + dother_cost;
        // Grand total, e.g. 2000 prepaid + 9000 lender + 3500 title + 12000 other = 26500. Nothing
        // in this class updates it again after load, so edits appear in it only after the screen
        // is saved and opened again.
        txtTotalClosingCost.setText(GF.getCurrencyStringForChart(dclosing_cost));
        txtTotalclosingcostBottom.setText(GF.getCurrencyStringForChart(dclosing_cost));

        // The custom rows are filled after the totals, which makes no difference because the
        // totals were already taken from the model.
        EVar1.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var1));
        EVar2.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var2));
        EVar3.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var3));
        EVar4.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var4));
        EVar5.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var5));
        EVar6.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var6));
        EVar7.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var7));
        EVar8.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var8));
        EVar9.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var9));
        EVar10.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var10));
        EVar11.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var11));
        EVar12.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var12));
        EVar13.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var13));
        EVar14.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var14));
        EVar15.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var15));
        EVar16.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var16));
        EVar17.setText( GF.getCurrencyStringForChart(MBuyerClosingCost.var17));
        EVar18.setText(GF.getCurrencyStringForChart(MBuyerClosingCost.var18));

        // For these routine ids some custom rows are shown but locked; they still load, count in
        // the totals and are read back.
        if(GV.calcroutine_id == 4 || GV.calcroutine_id == 11 || GV.calcroutine_id == 12 || GV.calcroutine_id == 13) {
            EVar3.setEnabled(false);
        }
        if(GV.calcroutine_id == 10) {
            EVar9.setEnabled(false);
        }
        if(GV.calcroutine_id == 8) {
            EVar3.setEnabled(false);
            EVar15.setEnabled(false);
        }
    }

	public void loadObject() {
        // Only the rate is stored; the dollar figure is worked out from loanAmount on the next
        // load.
        MBuyerClosingCost.originationFee = GF.toDouble(EOriginationFee.getText().toString());
        MBuyerClosingCost.processingFee = GF.toDouble(EProcessingFee.getText().toString());
        MBuyerClosingCost.underWritingFee = GF.toDouble(EUnderWriteFee.getText().toString());
        MBuyerClosingCost.appraisal = GF.toDouble(EAppraisal.getText().toString());
        MBuyerClosingCost.impound = GF.toDouble(EImpoundTaxes.getText().toString());
        MBuyerClosingCost.taxCertification2 = GF.toDouble(ETaxCertificaton2.getText().toString());
        MBuyerClosingCost.floodCertification2 = GF.toDouble(EFloodCertification2.getText().toString());
        MBuyerClosingCost.mersFee = GF.toDouble(EMersFee.getText().toString());
        MBuyerClosingCost.creditReport = GF.toDouble(ECreditReport.getText().toString());

        MBuyerClosingCost.wfgTitle = GF.toDouble(EWfgConcurrent.getText().toString());
        MBuyerClosingCost.escrow = GF.toDouble(EEscrowWFG.getText().toString());
        MBuyerClosingCost.notary = GF.toDouble(ENotaryFee.getText().toString());
        MBuyerClosingCost.subEscrow = GF.toDouble(ESubEscrowFee.getText().toString());
        MBuyerClosingCost.salesTaxonTitleFee = GF.toDouble(ESalesTaxonTitleFee.getText().toString());
        MBuyerClosingCost.salesTaxonSettlementCosts = GF.toDouble(ESalesTaxonSettlementCosts.getText().toString());
        MBuyerClosingCost.taxCertification = GF.toDouble(ETaxCertificaton.getText().toString());
        MBuyerClosingCost.floodCertification = GF.toDouble(EFloodCertification.getText().toString());
        MBuyerClosingCost.endoresments = GF.toDouble(EEndorsments.getText().toString());
        MBuyerClosingCost.sewerTrash = GF.toDouble(ESewerTrash.getText().toString());
        MBuyerClosingCost.closingProtectionLetter = GF.toDouble(EClosingProtectionLetter.getText().toString());
        MBuyerClosingCost.hoaProRated = GF.toDouble(EHoaProrated.getText().toString());
        MBuyerClosingCost.eRecord = GF.toDouble(EERecord.getText().toString());
        MBuyerClosingCost.sellerPaidClosingCosts = GF.toDouble(ESellerPaidClosingCosts.getText().toString());

        // The spinner position becomes the stored type, so the next load opens in the same mode.
        MBuyerClosingCost.buyerBrokerFee2Type = spinnerBuyerBrokerFee2.getSelectedItemPosition();
        // buyerBrokerFee2 is always stored in dollars. In percent mode the typed rate is applied
        // to homePrice, so 3 on 400000 stores 12000. dother_cost in loadData adds this value as
        // dollars.
        // Text left as loadData wrote it keeps the stored amount, since the display may be rounded.
        boolean feeEdited = !EBuyerBrokerFee2.getText().toString().equals(loadedBuyerBrokerFee2Text);
        // Switching modes rewrites the text, so it counts as an edit and the amount is recomputed
        // from the converted text; text left untouched keeps the exact stored dollars. With
        // homePrice 0 a percent entry stores 0.
        if(feeEdited && spinnerBuyerBrokerFee2.getSelectedItemPosition() == 0)
            MBuyerClosingCost.buyerBrokerFee2 = GF.toDouble(EBuyerBrokerFee2.getText().toString()) * MBuyerClosingCost.homePrice / 100;
        else if(feeEdited)
            MBuyerClosingCost.buyerBrokerFee2 = GF.toDouble(EBuyerBrokerFee2.getText().toString());
        // These rows were disabled in loadData, so they normally write back the loaded figures as
        // parsed from their formatted text.
        MBuyerClosingCost.cityTaxes = GF.toDouble(ECityTaxes.getText().toString());
        MBuyerClosingCost.countyTaxes = GF.toDouble(ECountyTaxes.getText().toString());
        MBuyerClosingCost.stateTax = GF.toDouble(EStateTax.getText().toString());
        MBuyerClosingCost.countyRecordingFee = GF.toDouble(ECountyRecordingFee.getText().toString());
        MBuyerClosingCost.miscell = GF.toDouble(EMiscellaneous.getText().toString());

        // All 18 custom rows are read, including hidden and locked ones, so their loaded values
        // are kept as long as their text parses back.
        MBuyerClosingCost.var1 = GF.toDouble(EVar1.getText().toString());
        MBuyerClosingCost.var2 = GF.toDouble(EVar2.getText().toString());
        MBuyerClosingCost.var3 = GF.toDouble(EVar3.getText().toString());
        MBuyerClosingCost.var4 = GF.toDouble(EVar4.getText().toString());
        MBuyerClosingCost.var5 = GF.toDouble(EVar5.getText().toString());
        MBuyerClosingCost.var6 = GF.toDouble(EVar6.getText().toString());
        MBuyerClosingCost.var7 = GF.toDouble(EVar7.getText().toString());
        MBuyerClosingCost.var8 = GF.toDouble(EVar8.getText().toString());
        MBuyerClosingCost.var9 = GF.toDouble(EVar9.getText().toString());
        MBuyerClosingCost.var10 = GF.toDouble(EVar10.getText().toString());
        MBuyerClosingCost.var11 = GF.toDouble(EVar11.getText().toString());
        MBuyerClosingCost.var12 = GF.toDouble(EVar12.getText().toString());
        MBuyerClosingCost.var13 = GF.toDouble(EVar13.getText().toString());
        MBuyerClosingCost.var14 = GF.toDouble(EVar14.getText().toString());
        MBuyerClosingCost.var15 = GF.toDouble(EVar15.getText().toString());
        MBuyerClosingCost.var16 = GF.toDouble(EVar16.getText().toString());
        MBuyerClosingCost.var17 = GF.toDouble(EVar17.getText().toString());
        MBuyerClosingCost.var18 = GF.toDouble(EVar18.getText().toString());

        // Sent only after every model field is written, so whatever responds to "buyer_calc" sees
        // the full set of new values.
        GF.sendBroadCast(this, "buyer_calc");
    }

}
