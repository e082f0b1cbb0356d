/*
 * Binds the views of the activity_buyer layout to typed, non-null fields so callers can reach each
 * one without repeated lookups. An instance comes from one of the inflate overloads, which inflate
 * the layout and hand its root to bind, or from calling bind directly on a hierarchy that is
 * already inflated. bind checks every expected id in a fixed order. Only when all of them are
 * present does it call the private constructor, which stores each reference once in a final field.
 * getRoot returns the top-level DrawerLayout, which is the same object that the drawerlayout field
 * holds.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvonia.renetsheets.R;

import org.eazegraph.lib.charts.PieChart;

/**
 * ViewBinding asks only for getRoot. The class is final and its constructor private, so every
 * instance comes through bind and has all its fields set.
 */
public final class ActivityBuyerBinding implements ViewBinding {
    /**
     * The top of the bound hierarchy, exposed through getRoot. bind stores this same object in
     * drawerlayout as well.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Every public field is final and stays non-null for the binding's lifetime. bind throws
     * before construction if any lookup returns null, so callers need no null checks.
     */
    @NonNull
    public final TextView buyerAddress;

    @NonNull
    public final LinearLayout buyerBottomBuyer;

    @NonNull
    public final LinearLayout buyerBottomCalculator;

    @NonNull
    public final LinearLayout buyerBottomHome;

    @NonNull
    public final LinearLayout buyerBottomProfile;

    @NonNull
    public final LinearLayout buyerBottomSeller;

    @NonNull
    public final TextView buyerBringtoclose;

    /**
     * The Button type is enforced when bind assigns the lookup result. An element of an unrelated
     * type under buyer_calculator_btn fails with ClassCastException, not with the missing-view
     * error.
     */
    @NonNull
    public final Button buyerCalculatorBtn;

    /**
     * The Spinner fields accept a Spinner or any subclass of it at the element for their id.
     */
    @NonNull
    public final Spinner buyerLoan;

    @NonNull
    public final TextView buyerMontlypayment;

    /**
     * A Material NavigationView, or a subclass, must sit under buyer_nav_view, or bind throws
     * ClassCastException at that lookup.
     */
    @NonNull
    public final NavigationView buyerNavView;

    @NonNull
    public final ImageView buyerSaveBtn;

    @NonNull
    public final ImageView buyerShareBtn;

    @NonNull
    public final TextView chart1Hoa;

    @NonNull
    public final TextView chart1Homeinsurance;

    @NonNull
    public final TextView chart1Pandi;

    @NonNull
    public final TextView chart1Pmi;

    @NonNull
    public final TextView chart1Taxes;

    @NonNull
    public final TextView chart2Downpayment;

    @NonNull
    public final TextView chart2Fixedcost;

    @NonNull
    public final TextView chart2Prepaid;

    /**
     * The two CheckBox fields are looked up separately from any EditText or TextView near them.
     * Nothing in this class links a checkbox to another field.
     */
    @NonNull
    public final CheckBox chkCityTaxesSplit;

    @NonNull
    public final CheckBox chkCountyTaxesSplit;

    @NonNull
    public final EditText cityTransfer;

    @NonNull
    public final TextView closingCosts;

    @NonNull
    public final EditText closingDate;

    @NonNull
    public final EditText downPayment;

    /**
     * bind does not look this up by id. It casts the root itself into this field, so drawerlayout
     * and getRoot() return the identical object.
     */
    @NonNull
    public final DrawerLayout drawerlayout;

    @NonNull
    public final EditText editBuyerBrokerFee2;

    @NonNull
    public final EditText editCountyTax;

    @NonNull
    public final EditText editDiscPts;

    @NonNull
    public final EditText editMisc;

    @NonNull
    public final EditText editPMI;

    @NonNull
    public final EditText editVar1;

    @NonNull
    public final EditText editVar2;

    @NonNull
    public final EditText escrowTitle;

    @NonNull
    public final EditText hoa;

    @NonNull
    public final EditText homePrice;

    @NonNull
    public final EditText homeownerInsurance;

    @NonNull
    public final ImageView imgNav;

    /**
     * A RoundedImageView from an external library. A plain ImageView under imgRep does not satisfy
     * the cast and makes bind throw ClassCastException.
     */
    @NonNull
    public final RoundedImageView imgRep;

    @NonNull
    public final EditText interestRate;

    @NonNull
    public final LinearLayout lytBack;

    @NonNull
    public final LinearLayout lytBottomTab;

    @NonNull
    public final LinearLayout lytCity;

    @NonNull
    public final LinearLayout lytDiscPts;

    @NonNull
    public final LinearLayout lytPMI;

    @NonNull
    public final ScrollView myscroll;

    /**
     * piechart1 and piechart2 are PieChart views from an external library. The chart1_* and
     * chart2_* TextViews are bound independently of them.
     */
    @NonNull
    public final PieChart piechart1;

    @NonNull
    public final PieChart piechart2;

    /**
     * Typed as TextView. Button extends TextView, so a Button under pricebtn would still bind.
     */
    @NonNull
    public final TextView pricebtn;

    @NonNull
    public final EditText regrate;

    @NonNull
    public final EditText secondcost;

    @NonNull
    public final EditText secondloan;

    @NonNull
    public final EditText secondrate;

    @NonNull
    public final Spinner secondterm;

    @NonNull
    public final EditText sellerPaidClosingCosts;

    @NonNull
    public final Spinner spinHoa;

    @NonNull
    public final Spinner spinTaxes;

    @NonNull
    public final Spinner spinnerBuyerBrokerFee2;

    @NonNull
    public final Spinner spinnerDownpayment;

    @NonNull
    public final Spinner spinnerMisc;

    @NonNull
    public final Spinner term;

    @NonNull
    public final EditText texes;

    @NonNull
    public final TextView txtCity;

    @NonNull
    public final TextView txtCountyTax;

    @NonNull
    public final TextView txtDiscPts;

    @NonNull
    public final TextView txtPMI;

    @NonNull
    public final TextView txtPropertyTaxes;

    @NonNull
    public final TextView txtSellerPaidClosingCosts;

    @NonNull
    public final TextView txtVar1;

    @NonNull
    public final TextView txtVar2;

    @NonNull
    public final LinearLayout vcalculator;

    @NonNull
    public final LinearLayout vchatpmi;

    @NonNull
    public final LinearLayout vdownpayment;

    @NonNull
    public final LinearLayout vescrow;

    @NonNull
    public final LinearLayout vinterstrate;

    @NonNull
    public final LinearLayout vregrate;

    @NonNull
    public final LinearLayout vscost;

    @NonNull
    public final LinearLayout vsloan;

    @NonNull
    public final LinearLayout vsrate;

    @NonNull
    public final LinearLayout vsterm;

    @NonNull
    public final LinearLayout vterm;

    /**
     * The parameters follow the field order, and bind passes its locals in the same order. Many
     * neighbouring parameters share a type, so swapping two of them would still compile but would
     * bind the wrong view to a field.
     */
    private ActivityBuyerBinding(@NonNull DrawerLayout rootView, @NonNull TextView buyerAddress,
            @NonNull LinearLayout buyerBottomBuyer, @NonNull LinearLayout buyerBottomCalculator,
            @NonNull LinearLayout buyerBottomHome, @NonNull LinearLayout buyerBottomProfile,
            @NonNull LinearLayout buyerBottomSeller, @NonNull TextView buyerBringtoclose,
            @NonNull Button buyerCalculatorBtn, @NonNull Spinner buyerLoan,
            @NonNull TextView buyerMontlypayment, @NonNull NavigationView buyerNavView,
            @NonNull ImageView buyerSaveBtn, @NonNull ImageView buyerShareBtn,
            @NonNull TextView chart1Hoa, @NonNull TextView chart1Homeinsurance,
            @NonNull TextView chart1Pandi, @NonNull TextView chart1Pmi, @NonNull TextView chart1Taxes,
            @NonNull TextView chart2Downpayment, @NonNull TextView chart2Fixedcost,
            @NonNull TextView chart2Prepaid, @NonNull CheckBox chkCityTaxesSplit,
            @NonNull CheckBox chkCountyTaxesSplit, @NonNull EditText cityTransfer,
            @NonNull TextView closingCosts, @NonNull EditText closingDate,
            @NonNull EditText downPayment, @NonNull DrawerLayout drawerlayout,
            @NonNull EditText editBuyerBrokerFee2, @NonNull EditText editCountyTax,
            @NonNull EditText editDiscPts, @NonNull EditText editMisc, @NonNull EditText editPMI,
            @NonNull EditText editVar1, @NonNull EditText editVar2, @NonNull EditText escrowTitle,
            @NonNull EditText hoa, @NonNull EditText homePrice, @NonNull EditText homeownerInsurance,
            @NonNull ImageView imgNav, @NonNull RoundedImageView imgRep,
            @NonNull EditText interestRate, @NonNull LinearLayout lytBack,
            @NonNull LinearLayout lytBottomTab, @NonNull LinearLayout lytCity,
            @NonNull LinearLayout lytDiscPts, @NonNull LinearLayout lytPMI,
            @NonNull ScrollView myscroll, @NonNull PieChart piechart1, @NonNull PieChart piechart2,
            @NonNull TextView pricebtn, @NonNull EditText regrate, @NonNull EditText secondcost,
            @NonNull EditText secondloan, @NonNull EditText secondrate, @NonNull Spinner secondterm,
            @NonNull EditText sellerPaidClosingCosts, @NonNull Spinner spinHoa,
            @NonNull Spinner spinTaxes, @NonNull Spinner spinnerBuyerBrokerFee2,
            @NonNull Spinner spinnerDownpayment, @NonNull Spinner spinnerMisc,
            @NonNull Spinner term, @NonNull EditText texes, @NonNull TextView txtCity,
            @NonNull TextView txtCountyTax, @NonNull TextView txtDiscPts, @NonNull TextView txtPMI,
            @NonNull TextView txtPropertyTaxes, @NonNull TextView txtSellerPaidClosingCosts,
            @NonNull TextView txtVar1, @NonNull TextView txtVar2, @NonNull LinearLayout vcalculator,
            @NonNull LinearLayout vchatpmi, @NonNull LinearLayout vdownpayment,
            @NonNull LinearLayout vescrow, @NonNull LinearLayout vinterstrate,
            @NonNull LinearLayout vregrate, @NonNull LinearLayout vscost,
            @NonNull LinearLayout vsloan, @NonNull LinearLayout vsrate, @NonNull LinearLayout vsterm,
            @NonNull LinearLayout vterm) {
        // Each assignment stores a reference to a view that already lives under rootView. Nothing
        // here creates or inflates a view.
        this.rootView = rootView;
        this.buyerAddress = buyerAddress;
        this.buyerBottomBuyer = buyerBottomBuyer;
        this.buyerBottomCalculator = buyerBottomCalculator;
        this.buyerBottomHome = buyerBottomHome;
        this.buyerBottomProfile = buyerBottomProfile;
        this.buyerBottomSeller = buyerBottomSeller;
        this.buyerBringtoclose = buyerBringtoclose;
        this.buyerCalculatorBtn = buyerCalculatorBtn;
        this.buyerLoan = buyerLoan;
        this.buyerMontlypayment = buyerMontlypayment;
        this.buyerNavView = buyerNavView;
        this.buyerSaveBtn = buyerSaveBtn;
        this.buyerShareBtn = buyerShareBtn;
        this.chart1Hoa = chart1Hoa;
        this.chart1Homeinsurance = chart1Homeinsurance;
        this.chart1Pandi = chart1Pandi;
        this.chart1Pmi = chart1Pmi;
        this.chart1Taxes = chart1Taxes;
        this.chart2Downpayment = chart2Downpayment;
        this.chart2Fixedcost = chart2Fixedcost;
        this.chart2Prepaid = chart2Prepaid;
        this.chkCityTaxesSplit = chkCityTaxesSplit;
        this.chkCountyTaxesSplit = chkCountyTaxesSplit;
        this.cityTransfer = cityTransfer;
        this.closingCosts = closingCosts;
        this.closingDate = closingDate;
        this.downPayment = downPayment;
        // This receives the same object as rootView, so both fields name one DrawerLayout.
        this.drawerlayout = drawerlayout;
        this.editBuyerBrokerFee2 = editBuyerBrokerFee2;
        this.editCountyTax = editCountyTax;
        this.editDiscPts = editDiscPts;
        this.editMisc = editMisc;
        this.editPMI = editPMI;
        this.editVar1 = editVar1;
        this.editVar2 = editVar2;
        this.escrowTitle = escrowTitle;
        this.hoa = hoa;
        this.homePrice = homePrice;
        this.homeownerInsurance = homeownerInsurance;
        this.imgNav = imgNav;
        this.imgRep = imgRep;
        this.interestRate = interestRate;
        this.lytBack = lytBack;
        this.lytBottomTab = lytBottomTab;
        this.lytCity = lytCity;
        this.lytDiscPts = lytDiscPts;
        this.lytPMI = lytPMI;
        this.myscroll = myscroll;
        this.piechart1 = piechart1;
        this.piechart2 = piechart2;
        this.pricebtn = pricebtn;
        this.regrate = regrate;
        this.secondcost = secondcost;
        this.secondloan = secondloan;
        this.secondrate = secondrate;
        this.secondterm = secondterm;
        this.sellerPaidClosingCosts = sellerPaidClosingCosts;
        this.spinHoa = spinHoa;
        this.spinTaxes = spinTaxes;
        this.spinnerBuyerBrokerFee2 = spinnerBuyerBrokerFee2;
        this.spinnerDownpayment = spinnerDownpayment;
        this.spinnerMisc = spinnerMisc;
        this.term = term;
        this.texes = texes;
        this.txtCity = txtCity;
        this.txtCountyTax = txtCountyTax;
        this.txtDiscPts = txtDiscPts;
        this.txtPMI = txtPMI;
        this.txtPropertyTaxes = txtPropertyTaxes;
        this.txtSellerPaidClosingCosts = txtSellerPaidClosingCosts;
        this.txtVar1 = txtVar1;
        this.txtVar2 = txtVar2;
        this.vcalculator = vcalculator;
        this.vchatpmi = vchatpmi;
        this.vdownpayment = vdownpayment;
        this.vescrow = vescrow;
        this.vinterstrate = vinterstrate;
        this.vregrate = vregrate;
        this.vscost = vscost;
        this.vsloan = vsloan;
        this.vsrate = vsrate;
        this.vsterm = vsterm;
        this.vterm = vterm;
    }

    /**
     * The covariant return type narrows ViewBinding's View to DrawerLayout, so callers can use
     * drawer methods on the result without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater
     * ignores the root element's layout_* attributes, because nothing exists to build layout
     * params from.
     */
    @NonNull
    public static ActivityBuyerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true requires a non-null parent, because parent.addView is
     * called on it directly.
     */
    @NonNull
    public static ActivityBuyerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. With attachment it would return the parent rather
        // than the inflated root. Passing parent still lets LayoutInflater derive the root's
        // layout params from it.
        View root = inflater.inflate(R.layout.activity_buyer, parent, false);
        if (attachToParent) {
            // Attachment happens before bind. If bind then throws, the inflated tree remains added
            // to parent.
            parent.addView(root);
        }
        // Only the inflated tree is passed on, so the lookups never see the parent's other
        // children.
        return bind(root);
    }

    /**
     * Works on any view whose hierarchy carries the expected ids, whether or not it came from
     * inflate. It returns a full binding or throws. The failure is a NullPointerException for the
     * first absent id, or a ClassCastException when a found view or the root has the wrong type.
     */
    @NonNull
    public static ActivityBuyerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Java keeps labels and variables in separate namespaces, so this label does not clash
        // with the String missingId further down. A break jumps past the return straight to the
        // throw.
        missingId: {
            // id is written before each lookup, never after. Reordering these two steps would make
            // the error name the previously checked view instead of the absent one.
            id = R.id.buyer_address;
            // findChildViewById walks the root's direct children and searches each one's subtree,
            // returning null when nothing matches. The root itself is never tested. The generic
            // result is cast to TextView on assignment.
            TextView buyerAddress = ViewBindings.findChildViewById(rootView, id);
            // A null here leaves the block at once, so later views are not searched and no partial
            // binding is ever built.
            if (buyerAddress == null) {
                break missingId;
            }

            // Lookups follow this block order. If buyer_address and closing_date are both absent,
            // the check stops at buyer_address and only that id is reported.
            id = R.id.buyer_bottom_buyer;
            LinearLayout buyerBottomBuyer = ViewBindings.findChildViewById(rootView, id);
            if (buyerBottomBuyer == null) {
                break missingId;
            }

            // Every block repeats set id, look up, test null. A new view needs a block here, a
            // field, a constructor parameter and an argument at the return, with the last two in
            // matching order.
            id = R.id.buyer_bottom_calculator;
            LinearLayout buyerBottomCalculator = ViewBindings.findChildViewById(rootView, id);
            if (buyerBottomCalculator == null) {
                break missingId;
            }

            id = R.id.buyer_bottom_home;
            LinearLayout buyerBottomHome = ViewBindings.findChildViewById(rootView, id);
            if (buyerBottomHome == null) {
                break missingId;
            }

            id = R.id.buyer_bottom_profile;
            LinearLayout buyerBottomProfile = ViewBindings.findChildViewById(rootView, id);
            if (buyerBottomProfile == null) {
                break missingId;
            }

            id = R.id.buyer_bottom_seller;
            LinearLayout buyerBottomSeller = ViewBindings.findChildViewById(rootView, id);
            if (buyerBottomSeller == null) {
                break missingId;
            }

            id = R.id.buyer_bringtoclose;
            TextView buyerBringtoclose = ViewBindings.findChildViewById(rootView, id);
            if (buyerBringtoclose == null) {
                break missingId;
            }

            id = R.id.buyer_calculator_btn;
            Button buyerCalculatorBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyerCalculatorBtn == null) {
                break missingId;
            }

            // buyer_loan must resolve to a Spinner. An EditText under that id fails the cast even
            // though both are views.
            id = R.id.buyer_loan;
            Spinner buyerLoan = ViewBindings.findChildViewById(rootView, id);
            if (buyerLoan == null) {
                break missingId;
            }

            id = R.id.buyer_montlypayment;
            TextView buyerMontlypayment = ViewBindings.findChildViewById(rootView, id);
            if (buyerMontlypayment == null) {
                break missingId;
            }

            id = R.id.buyer_nav_view;
            NavigationView buyerNavView = ViewBindings.findChildViewById(rootView, id);
            if (buyerNavView == null) {
                break missingId;
            }

            id = R.id.buyer_save_btn;
            ImageView buyerSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyerSaveBtn == null) {
                break missingId;
            }

            id = R.id.buyer_share_btn;
            ImageView buyerShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyerShareBtn == null) {
                break missingId;
            }

            // The chart1_* and chart2_* labels are plain TextViews found by their own ids. Any
            // link between a label and a pie chart is made by code that reads these fields, not
            // here.
            id = R.id.chart1_hoa;
            TextView chart1Hoa = ViewBindings.findChildViewById(rootView, id);
            if (chart1Hoa == null) {
                break missingId;
            }

            id = R.id.chart1_homeinsurance;
            TextView chart1Homeinsurance = ViewBindings.findChildViewById(rootView, id);
            if (chart1Homeinsurance == null) {
                break missingId;
            }

            id = R.id.chart1_pandi;
            TextView chart1Pandi = ViewBindings.findChildViewById(rootView, id);
            if (chart1Pandi == null) {
                break missingId;
            }

            id = R.id.chart1_pmi;
            TextView chart1Pmi = ViewBindings.findChildViewById(rootView, id);
            if (chart1Pmi == null) {
                break missingId;
            }

            id = R.id.chart1_taxes;
            TextView chart1Taxes = ViewBindings.findChildViewById(rootView, id);
            if (chart1Taxes == null) {
                break missingId;
            }

            id = R.id.chart2_downpayment;
            TextView chart2Downpayment = ViewBindings.findChildViewById(rootView, id);
            if (chart2Downpayment == null) {
                break missingId;
            }

            id = R.id.chart2_fixedcost;
            TextView chart2Fixedcost = ViewBindings.findChildViewById(rootView, id);
            if (chart2Fixedcost == null) {
                break missingId;
            }

            id = R.id.chart2_prepaid;
            TextView chart2Prepaid = ViewBindings.findChildViewById(rootView, id);
            if (chart2Prepaid == null) {
                break missingId;
            }

            // This id is camelCase while its neighbours are snake_case. Each field takes its name
            // from its id, so renaming the id in the layout changes both the constant here and the
            // field name.
            id = R.id.chkCityTaxesSplit;
            CheckBox chkCityTaxesSplit = ViewBindings.findChildViewById(rootView, id);
            if (chkCityTaxesSplit == null) {
                break missingId;
            }

            id = R.id.chkCountyTaxesSplit;
            CheckBox chkCountyTaxesSplit = ViewBindings.findChildViewById(rootView, id);
            if (chkCountyTaxesSplit == null) {
                break missingId;
            }

            id = R.id.city_transfer;
            EditText cityTransfer = ViewBindings.findChildViewById(rootView, id);
            if (cityTransfer == null) {
                break missingId;
            }

            // closing_costs is bound as a TextView, while closing_date below is an EditText.
            // EditText extends TextView, so an EditText under closing_costs would still bind, but
            // a TextView under closing_date would not.
            id = R.id.closing_costs;
            TextView closingCosts = ViewBindings.findChildViewById(rootView, id);
            if (closingCosts == null) {
                break missingId;
            }

            id = R.id.closing_date;
            EditText closingDate = ViewBindings.findChildViewById(rootView, id);
            if (closingDate == null) {
                break missingId;
            }

            id = R.id.down_payment;
            EditText downPayment = ViewBindings.findChildViewById(rootView, id);
            if (downPayment == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById only looks
            // beneath rootView. The cast runs after the earlier lookups, so a root of another type
            // that contains all of them fails here with ClassCastException. A root missing an
            // earlier view fails first with the missing-view error.
            DrawerLayout drawerlayout = (DrawerLayout) rootView;

            id = R.id.editBuyerBrokerFee2;
            EditText editBuyerBrokerFee2 = ViewBindings.findChildViewById(rootView, id);
            if (editBuyerBrokerFee2 == null) {
                break missingId;
            }

            id = R.id.editCountyTax;
            EditText editCountyTax = ViewBindings.findChildViewById(rootView, id);
            if (editCountyTax == null) {
                break missingId;
            }

            id = R.id.editDiscPts;
            EditText editDiscPts = ViewBindings.findChildViewById(rootView, id);
            if (editDiscPts == null) {
                break missingId;
            }

            id = R.id.editMisc;
            EditText editMisc = ViewBindings.findChildViewById(rootView, id);
            if (editMisc == null) {
                break missingId;
            }

            id = R.id.editPMI;
            EditText editPMI = ViewBindings.findChildViewById(rootView, id);
            if (editPMI == null) {
                break missingId;
            }

            id = R.id.editVar1;
            EditText editVar1 = ViewBindings.findChildViewById(rootView, id);
            if (editVar1 == null) {
                break missingId;
            }

            id = R.id.editVar2;
            EditText editVar2 = ViewBindings.findChildViewById(rootView, id);
            if (editVar2 == null) {
                break missingId;
            }

            id = R.id.escrow_title;
            EditText escrowTitle = ViewBindings.findChildViewById(rootView, id);
            if (escrowTitle == null) {
                break missingId;
            }

            // hoa is an EditText, while spinHoa and chart1_hoa are separate ids with their own
            // types. A change to one of them leaves the other two untouched.
            id = R.id.hoa;
            EditText hoa = ViewBindings.findChildViewById(rootView, id);
            if (hoa == null) {
                break missingId;
            }

            id = R.id.home_price;
            EditText homePrice = ViewBindings.findChildViewById(rootView, id);
            if (homePrice == null) {
                break missingId;
            }

            id = R.id.homeowner_insurance;
            EditText homeownerInsurance = ViewBindings.findChildViewById(rootView, id);
            if (homeownerInsurance == null) {
                break missingId;
            }

            id = R.id.imgNav;
            ImageView imgNav = ViewBindings.findChildViewById(rootView, id);
            if (imgNav == null) {
                break missingId;
            }

            // The cast here needs RoundedImageView or a subclass, which is stricter than the
            // ImageView check made for imgNav just above.
            id = R.id.imgRep;
            RoundedImageView imgRep = ViewBindings.findChildViewById(rootView, id);
            if (imgRep == null) {
                break missingId;
            }

            id = R.id.interest_rate;
            EditText interestRate = ViewBindings.findChildViewById(rootView, id);
            if (interestRate == null) {
                break missingId;
            }

            id = R.id.lytBack;
            LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
            if (lytBack == null) {
                break missingId;
            }

            id = R.id.lytBottomTab;
            LinearLayout lytBottomTab = ViewBindings.findChildViewById(rootView, id);
            if (lytBottomTab == null) {
                break missingId;
            }

            id = R.id.lytCity;
            LinearLayout lytCity = ViewBindings.findChildViewById(rootView, id);
            if (lytCity == null) {
                break missingId;
            }

            id = R.id.lytDiscPts;
            LinearLayout lytDiscPts = ViewBindings.findChildViewById(rootView, id);
            if (lytDiscPts == null) {
                break missingId;
            }

            id = R.id.lytPMI;
            LinearLayout lytPMI = ViewBindings.findChildViewById(rootView, id);
            if (lytPMI == null) {
                break missingId;
            }

            // myscroll must be a ScrollView or a subclass. Another scrolling container type under
            // this id fails the cast.
            id = R.id.myscroll;
            ScrollView myscroll = ViewBindings.findChildViewById(rootView, id);
            if (myscroll == null) {
                break missingId;
            }

            // The chart lookups are ordinary typed lookups. A missing piechart1 is reported by its
            // id like any other view.
            id = R.id.piechart1;
            PieChart piechart1 = ViewBindings.findChildViewById(rootView, id);
            if (piechart1 == null) {
                break missingId;
            }

            id = R.id.piechart2;
            PieChart piechart2 = ViewBindings.findChildViewById(rootView, id);
            if (piechart2 == null) {
                break missingId;
            }

            // pricebtn is checked only as a TextView, so any TextView subclass placed under this
            // id is accepted.
            id = R.id.pricebtn;
            TextView pricebtn = ViewBindings.findChildViewById(rootView, id);
            if (pricebtn == null) {
                break missingId;
            }

            id = R.id.regrate;
            EditText regrate = ViewBindings.findChildViewById(rootView, id);
            if (regrate == null) {
                break missingId;
            }

            id = R.id.secondcost;
            EditText secondcost = ViewBindings.findChildViewById(rootView, id);
            if (secondcost == null) {
                break missingId;
            }

            id = R.id.secondloan;
            EditText secondloan = ViewBindings.findChildViewById(rootView, id);
            if (secondloan == null) {
                break missingId;
            }

            id = R.id.secondrate;
            EditText secondrate = ViewBindings.findChildViewById(rootView, id);
            if (secondrate == null) {
                break missingId;
            }

            id = R.id.secondterm;
            Spinner secondterm = ViewBindings.findChildViewById(rootView, id);
            if (secondterm == null) {
                break missingId;
            }

            id = R.id.seller_paid_closing_costs;
            EditText sellerPaidClosingCosts = ViewBindings.findChildViewById(rootView, id);
            if (sellerPaidClosingCosts == null) {
                break missingId;
            }

            id = R.id.spinHoa;
            Spinner spinHoa = ViewBindings.findChildViewById(rootView, id);
            if (spinHoa == null) {
                break missingId;
            }

            id = R.id.spinTaxes;
            Spinner spinTaxes = ViewBindings.findChildViewById(rootView, id);
            if (spinTaxes == null) {
                break missingId;
            }

            id = R.id.spinnerBuyerBrokerFee2;
            Spinner spinnerBuyerBrokerFee2 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerBuyerBrokerFee2 == null) {
                break missingId;
            }

            id = R.id.spinnerDownpayment;
            Spinner spinnerDownpayment = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDownpayment == null) {
                break missingId;
            }

            id = R.id.spinnerMisc;
            Spinner spinnerMisc = ViewBindings.findChildViewById(rootView, id);
            if (spinnerMisc == null) {
                break missingId;
            }

            // term and secondterm are both Spinners, found by separate ids and passed to the
            // constructor in that order.
            id = R.id.term;
            Spinner term = ViewBindings.findChildViewById(rootView, id);
            if (term == null) {
                break missingId;
            }

            id = R.id.texes;
            EditText texes = ViewBindings.findChildViewById(rootView, id);
            if (texes == null) {
                break missingId;
            }

            id = R.id.txtCity;
            TextView txtCity = ViewBindings.findChildViewById(rootView, id);
            if (txtCity == null) {
                break missingId;
            }

            id = R.id.txtCountyTax;
            TextView txtCountyTax = ViewBindings.findChildViewById(rootView, id);
            if (txtCountyTax == null) {
                break missingId;
            }

            id = R.id.txtDiscPts;
            TextView txtDiscPts = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscPts == null) {
                break missingId;
            }

            id = R.id.txtPMI;
            TextView txtPMI = ViewBindings.findChildViewById(rootView, id);
            if (txtPMI == null) {
                break missingId;
            }

            id = R.id.txtPropertyTaxes;
            TextView txtPropertyTaxes = ViewBindings.findChildViewById(rootView, id);
            if (txtPropertyTaxes == null) {
                break missingId;
            }

            id = R.id.txtSellerPaidClosingCosts;
            TextView txtSellerPaidClosingCosts = ViewBindings.findChildViewById(rootView, id);
            if (txtSellerPaidClosingCosts == null) {
                break missingId;
            }

            id = R.id.txtVar1;
            TextView txtVar1 = ViewBindings.findChildViewById(rootView, id);
            if (txtVar1 == null) {
                break missingId;
            }

            id = R.id.txtVar2;
            TextView txtVar2 = ViewBindings.findChildViewById(rootView, id);
            if (txtVar2 == null) {
                break missingId;
            }

            // The v-prefixed containers must be LinearLayout or a subclass. Changing one in the
            // layout to another ViewGroup type makes bind throw ClassCastException at its lookup.
            id = R.id.vcalculator;
            LinearLayout vcalculator = ViewBindings.findChildViewById(rootView, id);
            if (vcalculator == null) {
                break missingId;
            }

            id = R.id.vchatpmi;
            LinearLayout vchatpmi = ViewBindings.findChildViewById(rootView, id);
            if (vchatpmi == null) {
                break missingId;
            }

            id = R.id.vdownpayment;
            LinearLayout vdownpayment = ViewBindings.findChildViewById(rootView, id);
            if (vdownpayment == null) {
                break missingId;
            }

            id = R.id.vescrow;
            LinearLayout vescrow = ViewBindings.findChildViewById(rootView, id);
            if (vescrow == null) {
                break missingId;
            }

            id = R.id.vinterstrate;
            LinearLayout vinterstrate = ViewBindings.findChildViewById(rootView, id);
            if (vinterstrate == null) {
                break missingId;
            }

            id = R.id.vregrate;
            LinearLayout vregrate = ViewBindings.findChildViewById(rootView, id);
            if (vregrate == null) {
                break missingId;
            }

            id = R.id.vscost;
            LinearLayout vscost = ViewBindings.findChildViewById(rootView, id);
            if (vscost == null) {
                break missingId;
            }

            id = R.id.vsloan;
            LinearLayout vsloan = ViewBindings.findChildViewById(rootView, id);
            if (vsloan == null) {
                break missingId;
            }

            id = R.id.vsrate;
            LinearLayout vsrate = ViewBindings.findChildViewById(rootView, id);
            if (vsrate == null) {
                break missingId;
            }

            id = R.id.vsterm;
            LinearLayout vsterm = ViewBindings.findChildViewById(rootView, id);
            if (vsterm == null) {
                break missingId;
            }

            // This is the last lookup. Getting past it means every earlier check passed, so the
            // constructor below receives only non-null views.
            id = R.id.vterm;
            LinearLayout vterm = ViewBindings.findChildViewById(rootView, id);
            if (vterm == null) {
                break missingId;
            }

            // The root is cast again for the first parameter. It is the object already cast into
            // drawerlayout, so this cast cannot fail once that one succeeded.
            return new ActivityBuyerBinding((DrawerLayout) rootView, buyerAddress, buyerBottomBuyer,
                    buyerBottomCalculator, buyerBottomHome, buyerBottomProfile, buyerBottomSeller,
                    buyerBringtoclose, buyerCalculatorBtn, buyerLoan, buyerMontlypayment,
                    buyerNavView, buyerSaveBtn, buyerShareBtn, chart1Hoa, chart1Homeinsurance,
                    chart1Pandi, chart1Pmi, chart1Taxes, chart2Downpayment, chart2Fixedcost,
                    chart2Prepaid, chkCityTaxesSplit, chkCountyTaxesSplit, cityTransfer,
                    closingCosts, closingDate, downPayment, drawerlayout, editBuyerBrokerFee2,
                    editCountyTax, editDiscPts, editMisc, editPMI, editVar1, editVar2, escrowTitle,
                    hoa, homePrice, homeownerInsurance, imgNav, imgRep, interestRate, lytBack,
                    lytBottomTab, lytCity, lytDiscPts, lytPMI, myscroll, piechart1, piechart2,
                    pricebtn, regrate, secondcost, secondloan, secondrate, secondterm,
                    sellerPaidClosingCosts, spinHoa, spinTaxes, spinnerBuyerBrokerFee2,
                    spinnerDownpayment, spinnerMisc, term, texes, txtCity, txtCountyTax, txtDiscPts,
                    txtPMI, txtPropertyTaxes, txtSellerPaidClosingCosts, txtVar1, txtVar2, vcalculator,
                    vchatpmi, vdownpayment, vescrow, vinterstrate, vregrate, vscost, vsloan,
                    vsrate, vsterm, vterm);
        }
        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // returns the full package:type/entry form, for example <package>:id/buyer_address when
        // that view is absent, and throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that name. For example, a layout
        // lacking only vterm yields "Missing required view with ID: <package>:id/vterm".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
