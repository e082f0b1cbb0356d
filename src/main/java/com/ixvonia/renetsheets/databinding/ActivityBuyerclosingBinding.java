/*
 * Holds typed references to the views of the activity_buyerclosing layout, so callers can read and
 * write its fields without their own findViewById calls. Control enters through either inflate
 * overload, which builds the view tree and hands its root to bind. bind can also be called
 * directly on a tree inflated elsewhere. bind looks up each required child by id in a fixed order,
 * stops at the first one it cannot find and throws with that id's resource name; otherwise it
 * passes every view to the private constructor. The resulting object never changes: every field is
 * final and non-null, and the root view also fills the buyerclosingDrawer field.
 */
package com.ixvonia.renetsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

/**
 * Implements ViewBinding, whose contract here is only getRoot. The constructor is private, so
 * instances come only from bind, directly or through inflate. A caller holding an instance can
 * therefore rely on every public field pointing at a real view in the tree.
 */
public final class ActivityBuyerclosingBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot. bind casts whatever view
   * it receives to LinearLayout before storing it here, so a tree whose root is another ViewGroup
   * type cannot produce a binding at all.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id. bind assigns the root view itself, so this field and getRoot() return the
   * same LinearLayout object, and changes made through one (padding, children, visibility) are
   * seen through the other.
   */
  @NonNull
  public final LinearLayout buyerclosingDrawer;

  /**
   * First of the closing-prefixed EditText fields. Like every field below, it is final, set once
   * by the constructor, and marked non-null because bind refuses to build an instance when its
   * view is absent.
   */
  @NonNull
  public final EditText closing12month;

  @NonNull
  public final EditText closing15day;

  @NonNull
  public final EditText closingAppraisal;

  @NonNull
  public final EditText closingClosingProtectionLetter;

  @NonNull
  public final EditText closingCountyfee;

  @NonNull
  public final EditText closingCreditreport;

  @NonNull
  public final EditText closingEndoresments;

  @NonNull
  public final EditText closingErecordtitle;

  @NonNull
  public final EditText closingEscrowwfg;

  @NonNull
  public final EditText closingFloodcertification;

  /**
   * Bound to id closing_floodcertification2, which is separate from closing_floodcertification.
   * The two fields always hold different view objects, since a view carries a single id and each
   * lookup uses its own.
   */
  @NonNull
  public final EditText closingFloodcertification2;

  @NonNull
  public final EditText closingImproundmnths;

  @NonNull
  public final EditText closingMersfee;

  @NonNull
  public final EditText closingMiscelieneous;

  @NonNull
  public final EditText closingNotary;

  /**
   * closingOriginationfee0 and closingOriginationfee1 are two independent views found under the
   * ids closing_originationfee0 and closing_originationfee1. The numeric suffix only tells them
   * apart; nothing in this class relates their contents.
   */
  @NonNull
  public final EditText closingOriginationfee0;

  @NonNull
  public final EditText closingOriginationfee1;

  @NonNull
  public final EditText closingProcessingfee;

  @NonNull
  public final EditText closingProratedtaxes;

  @NonNull
  public final EditText closingSalesTaxonSettlementCosts;

  @NonNull
  public final EditText closingSalesTaxonTitleFee;

  @NonNull
  public final EditText closingSubescrowfee;

  @NonNull
  public final EditText closingTaxcertification;

  @NonNull
  public final EditText closingTaxcertification2;

  @NonNull
  public final EditText closingTotalescrow;

  @NonNull
  public final EditText closingTotallendercosts;

  @NonNull
  public final EditText closingTotalothercosts;

  @NonNull
  public final EditText closingTotalprepaids;

  @NonNull
  public final EditText closingUnderwritingfee;

  /**
   * Typed as Button, while the neighbouring closing-prefixed fields are all EditText. Code that
   * needs Button-specific methods can use this field without a cast, and code that treats the
   * closing fields as a uniform EditText group must leave this one out.
   */
  @NonNull
  public final Button closingUpdate;

  @NonNull
  public final EditText closingWfgtitle;

  /**
   * Shares a name stem with spinnerBuyerBrokerFee2. The binding holds both but sets up no listener
   * or link between them, so any coupling between the text and the spinner selection is left to
   * callers.
   */
  @NonNull
  public final EditText editBuyerBrokerFee2;

  @NonNull
  public final EditText editCityTaxes;

  @NonNull
  public final EditText editCountyTaxes;

  @NonNull
  public final EditText editHoaProrated;

  @NonNull
  public final EditText editSewerTrash;

  @NonNull
  public final EditText editStateTax;

  /**
   * editVar1 to editVar18 are eighteen separate EditText fields, each matched by number to a
   * TextView txtVar1 to txtVar18 further down. They are plain fields rather than an array, so code
   * that walks the whole set must name each one or build its own list.
   */
  @NonNull
  public final EditText editVar1;

  @NonNull
  public final EditText editVar10;

  @NonNull
  public final EditText editVar11;

  @NonNull
  public final EditText editVar12;

  @NonNull
  public final EditText editVar13;

  @NonNull
  public final EditText editVar14;

  @NonNull
  public final EditText editVar15;

  @NonNull
  public final EditText editVar16;

  @NonNull
  public final EditText editVar17;

  @NonNull
  public final EditText editVar18;

  @NonNull
  public final EditText editVar2;

  @NonNull
  public final EditText editVar3;

  @NonNull
  public final EditText editVar4;

  @NonNull
  public final EditText editVar5;

  @NonNull
  public final EditText editVar6;

  @NonNull
  public final EditText editVar7;

  @NonNull
  public final EditText editVar8;

  @NonNull
  public final EditText editVar9;

  /**
   * A LinearLayout found by its own id lytBack beneath the root. It is a different object from
   * rootView and buyerclosingDrawer, even though all three share the LinearLayout type.
   */
  @NonNull
  public final LinearLayout lytBack;

  /**
   * An EditText whose field name has neither the closing nor the edit prefix. Its id is
   * seller_paid_closing_costs, and txtSellerPaidClosingCosts further down is a separate TextView
   * with its own id.
   */
  @NonNull
  public final EditText sellerPaidClosingCosts;

  /**
   * The only Spinner held here. The binding attaches no adapter or selection listener to it, so
   * anything beyond what the layout itself declares must be set by callers after bind returns.
   */
  @NonNull
  public final Spinner spinnerBuyerBrokerFee2;

  /**
   * Declared as TextView, so only TextView methods are reachable through it without a cast.
   * totalclosingcost and totalclosingcostBottom are two distinct views; a value written to one is
   * not copied to the other by this class.
   */
  @NonNull
  public final TextView totalclosingcost;

  @NonNull
  public final TextView totalclosingcostBottom;

  /**
   * The txt-prefixed TextView fields sit beside edit- or closing-prefixed EditText fields of
   * similar names, such as txtCityTaxes and editCityTaxes. Each is bound by its own id, and
   * nothing here ties a text view to the input of the same stem.
   */
  @NonNull
  public final TextView txtCityTaxes;

  @NonNull
  public final TextView txtClosingProtectionLetter;

  @NonNull
  public final TextView txtCountyRecordingFee;

  @NonNull
  public final TextView txtCountyTaxes;

  @NonNull
  public final TextView txtEscrowTitle;

  @NonNull
  public final TextView txtFloodCertification;

  @NonNull
  public final TextView txtFloodCertification2;

  @NonNull
  public final TextView txtHoaProrated;

  @NonNull
  public final TextView txtImpound;

  @NonNull
  public final TextView txtMisc;

  @NonNull
  public final TextView txtMonthsInsurance;

  @NonNull
  public final TextView txtNotaryFee;

  @NonNull
  public final TextView txtSalesTaxonSettlementCosts;

  @NonNull
  public final TextView txtSalesTaxonTitleFee;

  @NonNull
  public final TextView txtSellerPaidClosingCosts;

  @NonNull
  public final TextView txtSewerTrash;

  @NonNull
  public final TextView txtStateTax;

  @NonNull
  public final TextView txtSubEscrowFee;

  @NonNull
  public final TextView txtTaxCertification;

  @NonNull
  public final TextView txtTaxCertification2;

  @NonNull
  public final TextView txtTitleALTAConcurent;

  @NonNull
  public final TextView txtTotalOther;

  /**
   * Numbered partner of editVar1. The txtVar group is looked up last in bind, so a missing txtVar
   * view is only reported once every other lookup has succeeded.
   */
  @NonNull
  public final TextView txtVar1;

  @NonNull
  public final TextView txtVar10;

  @NonNull
  public final TextView txtVar11;

  @NonNull
  public final TextView txtVar12;

  @NonNull
  public final TextView txtVar13;

  @NonNull
  public final TextView txtVar14;

  @NonNull
  public final TextView txtVar15;

  @NonNull
  public final TextView txtVar16;

  @NonNull
  public final TextView txtVar17;

  @NonNull
  public final TextView txtVar18;

  @NonNull
  public final TextView txtVar2;

  @NonNull
  public final TextView txtVar3;

  @NonNull
  public final TextView txtVar4;

  @NonNull
  public final TextView txtVar5;

  @NonNull
  public final TextView txtVar6;

  @NonNull
  public final TextView txtVar7;

  @NonNull
  public final TextView txtVar8;

  @NonNull
  public final TextView txtVar9;

  /**
   * Every parameter is annotated non-null, and bind has already checked each one before calling.
   * Parameters follow the field order one to one. Many neighbours share a type (long runs of
   * EditText and TextView), so swapping two arguments still compiles and silently binds a field to
   * the wrong view.
   */
  private ActivityBuyerclosingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyerclosingDrawer, @NonNull EditText closing12month,
      @NonNull EditText closing15day, @NonNull EditText closingAppraisal,
      @NonNull EditText closingClosingProtectionLetter, @NonNull EditText closingCountyfee,
      @NonNull EditText closingCreditreport, @NonNull EditText closingEndoresments,
      @NonNull EditText closingErecordtitle, @NonNull EditText closingEscrowwfg,
      @NonNull EditText closingFloodcertification, @NonNull EditText closingFloodcertification2,
      @NonNull EditText closingImproundmnths, @NonNull EditText closingMersfee,
      @NonNull EditText closingMiscelieneous, @NonNull EditText closingNotary,
      @NonNull EditText closingOriginationfee0, @NonNull EditText closingOriginationfee1,
      @NonNull EditText closingProcessingfee, @NonNull EditText closingProratedtaxes,
      @NonNull EditText closingSalesTaxonSettlementCosts,
      @NonNull EditText closingSalesTaxonTitleFee, @NonNull EditText closingSubescrowfee,
      @NonNull EditText closingTaxcertification, @NonNull EditText closingTaxcertification2,
      @NonNull EditText closingTotalescrow, @NonNull EditText closingTotallendercosts,
      @NonNull EditText closingTotalothercosts, @NonNull EditText closingTotalprepaids,
      @NonNull EditText closingUnderwritingfee, @NonNull Button closingUpdate,
      @NonNull EditText closingWfgtitle, @NonNull EditText editBuyerBrokerFee2,
      @NonNull EditText editCityTaxes, @NonNull EditText editCountyTaxes,
      @NonNull EditText editHoaProrated, @NonNull EditText editSewerTrash,
      @NonNull EditText editStateTax, @NonNull EditText editVar1, @NonNull EditText editVar10,
      @NonNull EditText editVar11, @NonNull EditText editVar12, @NonNull EditText editVar13,
      @NonNull EditText editVar14, @NonNull EditText editVar15, @NonNull EditText editVar16,
      @NonNull EditText editVar17, @NonNull EditText editVar18, @NonNull EditText editVar2,
      @NonNull EditText editVar3, @NonNull EditText editVar4, @NonNull EditText editVar5,
      @NonNull EditText editVar6, @NonNull EditText editVar7, @NonNull EditText editVar8,
      @NonNull EditText editVar9, @NonNull LinearLayout lytBack,
      @NonNull EditText sellerPaidClosingCosts, @NonNull Spinner spinnerBuyerBrokerFee2,
      @NonNull TextView totalclosingcost, @NonNull TextView totalclosingcostBottom,
      @NonNull TextView txtCityTaxes, @NonNull TextView txtClosingProtectionLetter,
      @NonNull TextView txtCountyRecordingFee, @NonNull TextView txtCountyTaxes,
      @NonNull TextView txtEscrowTitle, @NonNull TextView txtFloodCertification,
      @NonNull TextView txtFloodCertification2, @NonNull TextView txtHoaProrated,
      @NonNull TextView txtImpound, @NonNull TextView txtMisc, @NonNull TextView txtMonthsInsurance,
      @NonNull TextView txtNotaryFee, @NonNull TextView txtSalesTaxonSettlementCosts,
      @NonNull TextView txtSalesTaxonTitleFee, @NonNull TextView txtSellerPaidClosingCosts,
      @NonNull TextView txtSewerTrash, @NonNull TextView txtStateTax,
      @NonNull TextView txtSubEscrowFee, @NonNull TextView txtTaxCertification,
      @NonNull TextView txtTaxCertification2, @NonNull TextView txtTitleALTAConcurent,
      @NonNull TextView txtTotalOther, @NonNull TextView txtVar1, @NonNull TextView txtVar10,
      @NonNull TextView txtVar11, @NonNull TextView txtVar12, @NonNull TextView txtVar13,
      @NonNull TextView txtVar14, @NonNull TextView txtVar15, @NonNull TextView txtVar16,
      @NonNull TextView txtVar17, @NonNull TextView txtVar18, @NonNull TextView txtVar2,
      @NonNull TextView txtVar3, @NonNull TextView txtVar4, @NonNull TextView txtVar5,
      @NonNull TextView txtVar6, @NonNull TextView txtVar7, @NonNull TextView txtVar8,
      @NonNull TextView txtVar9) {
    // Plain assignments with no copying or checks. The binding shares the very view objects that
    // live in the inflated tree, so text set through a field is what appears on screen.
    this.rootView = rootView;
    // Receives the same object as rootView on the previous line, because bind passes the root for
    // both parameters.
    this.buyerclosingDrawer = buyerclosingDrawer;
    this.closing12month = closing12month;
    this.closing15day = closing15day;
    this.closingAppraisal = closingAppraisal;
    this.closingClosingProtectionLetter = closingClosingProtectionLetter;
    this.closingCountyfee = closingCountyfee;
    this.closingCreditreport = closingCreditreport;
    this.closingEndoresments = closingEndoresments;
    this.closingErecordtitle = closingErecordtitle;
    this.closingEscrowwfg = closingEscrowwfg;
    this.closingFloodcertification = closingFloodcertification;
    this.closingFloodcertification2 = closingFloodcertification2;
    this.closingImproundmnths = closingImproundmnths;
    this.closingMersfee = closingMersfee;
    this.closingMiscelieneous = closingMiscelieneous;
    this.closingNotary = closingNotary;
    this.closingOriginationfee0 = closingOriginationfee0;
    this.closingOriginationfee1 = closingOriginationfee1;
    this.closingProcessingfee = closingProcessingfee;
    this.closingProratedtaxes = closingProratedtaxes;
    this.closingSalesTaxonSettlementCosts = closingSalesTaxonSettlementCosts;
    this.closingSalesTaxonTitleFee = closingSalesTaxonTitleFee;
    this.closingSubescrowfee = closingSubescrowfee;
    this.closingTaxcertification = closingTaxcertification;
    this.closingTaxcertification2 = closingTaxcertification2;
    this.closingTotalescrow = closingTotalescrow;
    this.closingTotallendercosts = closingTotallendercosts;
    this.closingTotalothercosts = closingTotalothercosts;
    this.closingTotalprepaids = closingTotalprepaids;
    this.closingUnderwritingfee = closingUnderwritingfee;
    this.closingUpdate = closingUpdate;
    this.closingWfgtitle = closingWfgtitle;
    this.editBuyerBrokerFee2 = editBuyerBrokerFee2;
    this.editCityTaxes = editCityTaxes;
    this.editCountyTaxes = editCountyTaxes;
    this.editHoaProrated = editHoaProrated;
    this.editSewerTrash = editSewerTrash;
    this.editStateTax = editStateTax;
    this.editVar1 = editVar1;
    this.editVar10 = editVar10;
    this.editVar11 = editVar11;
    this.editVar12 = editVar12;
    this.editVar13 = editVar13;
    this.editVar14 = editVar14;
    this.editVar15 = editVar15;
    this.editVar16 = editVar16;
    this.editVar17 = editVar17;
    this.editVar18 = editVar18;
    this.editVar2 = editVar2;
    this.editVar3 = editVar3;
    this.editVar4 = editVar4;
    this.editVar5 = editVar5;
    this.editVar6 = editVar6;
    this.editVar7 = editVar7;
    this.editVar8 = editVar8;
    this.editVar9 = editVar9;
    this.lytBack = lytBack;
    this.sellerPaidClosingCosts = sellerPaidClosingCosts;
    this.spinnerBuyerBrokerFee2 = spinnerBuyerBrokerFee2;
    this.totalclosingcost = totalclosingcost;
    this.totalclosingcostBottom = totalclosingcostBottom;
    this.txtCityTaxes = txtCityTaxes;
    this.txtClosingProtectionLetter = txtClosingProtectionLetter;
    this.txtCountyRecordingFee = txtCountyRecordingFee;
    this.txtCountyTaxes = txtCountyTaxes;
    this.txtEscrowTitle = txtEscrowTitle;
    this.txtFloodCertification = txtFloodCertification;
    this.txtFloodCertification2 = txtFloodCertification2;
    this.txtHoaProrated = txtHoaProrated;
    this.txtImpound = txtImpound;
    this.txtMisc = txtMisc;
    this.txtMonthsInsurance = txtMonthsInsurance;
    this.txtNotaryFee = txtNotaryFee;
    this.txtSalesTaxonSettlementCosts = txtSalesTaxonSettlementCosts;
    this.txtSalesTaxonTitleFee = txtSalesTaxonTitleFee;
    this.txtSellerPaidClosingCosts = txtSellerPaidClosingCosts;
    this.txtSewerTrash = txtSewerTrash;
    this.txtStateTax = txtStateTax;
    this.txtSubEscrowFee = txtSubEscrowFee;
    this.txtTaxCertification = txtTaxCertification;
    this.txtTaxCertification2 = txtTaxCertification2;
    this.txtTitleALTAConcurent = txtTitleALTAConcurent;
    this.txtTotalOther = txtTotalOther;
    this.txtVar1 = txtVar1;
    this.txtVar10 = txtVar10;
    this.txtVar11 = txtVar11;
    this.txtVar12 = txtVar12;
    this.txtVar13 = txtVar13;
    this.txtVar14 = txtVar14;
    this.txtVar15 = txtVar15;
    this.txtVar16 = txtVar16;
    this.txtVar17 = txtVar17;
    this.txtVar18 = txtVar18;
    this.txtVar2 = txtVar2;
    this.txtVar3 = txtVar3;
    this.txtVar4 = txtVar4;
    this.txtVar5 = txtVar5;
    this.txtVar6 = txtVar6;
    this.txtVar7 = txtVar7;
    this.txtVar8 = txtVar8;
    this.txtVar9 = txtVar9;
  }

  /**
   * Returns the LinearLayout stored by the constructor. The return type narrows ViewBinding's View
   * to LinearLayout, which Java allows for an overriding method. Repeated calls return the same
   * object and have no other effect.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attachment. With no parent,
   * LayoutInflater builds no LayoutParams from the root's layout_ attributes, so whatever later
   * adds getRoot() to a container supplies them.
   */
  @NonNull
  public static ActivityBuyerclosingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. The parent is optional only when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityBuyerclosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create LayoutParams suited to it.
    // attachToRoot is false so inflate returns the layout's own root instead of the parent, which
    // bind needs because it casts its argument to LinearLayout.
    View root = inflater.inflate(R.layout.activity_buyerclosing, parent, false);
    // attachToParent true needs a non-null parent, because the next line calls parent.addView.
    // With a null parent it fails with NullPointerException after the layout has already been
    // inflated.
    if (attachToParent) {
      // The single-argument addView keeps the LayoutParams the root got during inflation, so the
      // root keeps the sizes and margins declared in the layout rather than defaults.
      parent.addView(root);
    }
    // Binding happens after attachment. If bind throws for a missing view here, the root has
    // already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated from any source, but it must be a LinearLayout and must contain
   * every required id beneath it. Otherwise the missing-id error or a ClassCastException stops
   * construction, and no partial binding is ever returned.
   */
  @NonNull
  public static ActivityBuyerclosingBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id for the error below.
    int id;
    // A labeled block rather than a loop. Each break missingId jumps past the return straight to
    // the error code. Lookups run in the order written, so only the first missing view is reported
    // even when several are absent; fixing that one and running again may reveal the next.
    missingId: {
      // Worked case: if closing_12month is absent, id still equals R.id.closing_12month when the
      // break fires. The exception message then ends with the resource name getResourceName gives
      // for it, in package:type/entry form, ending in :id/closing_12month.
      id = R.id.closing_12month;
      // findChildViewById is generic and returns the view typed as this local. If the id belongs
      // to a view of an unrelated class, the implicit cast here throws ClassCastException instead
      // of taking the missing-id path.
      EditText closing12month = ViewBindings.findChildViewById(rootView, id);
      if (closing12month == null) {
        break missingId;
      }

      id = R.id.closing_15day;
      EditText closing15day = ViewBindings.findChildViewById(rootView, id);
      if (closing15day == null) {
        break missingId;
      }

      id = R.id.closing_appraisal;
      EditText closingAppraisal = ViewBindings.findChildViewById(rootView, id);
      if (closingAppraisal == null) {
        break missingId;
      }

      id = R.id.closing_ClosingProtectionLetter;
      EditText closingClosingProtectionLetter = ViewBindings.findChildViewById(rootView, id);
      if (closingClosingProtectionLetter == null) {
        break missingId;
      }

      id = R.id.closing_countyfee;
      EditText closingCountyfee = ViewBindings.findChildViewById(rootView, id);
      if (closingCountyfee == null) {
        break missingId;
      }

      id = R.id.closing_creditreport;
      EditText closingCreditreport = ViewBindings.findChildViewById(rootView, id);
      if (closingCreditreport == null) {
        break missingId;
      }

      id = R.id.closing_endoresments;
      EditText closingEndoresments = ViewBindings.findChildViewById(rootView, id);
      if (closingEndoresments == null) {
        break missingId;
      }

      id = R.id.closing_erecordtitle;
      EditText closingErecordtitle = ViewBindings.findChildViewById(rootView, id);
      if (closingErecordtitle == null) {
        break missingId;
      }

      id = R.id.closing_escrowwfg;
      EditText closingEscrowwfg = ViewBindings.findChildViewById(rootView, id);
      if (closingEscrowwfg == null) {
        break missingId;
      }

      id = R.id.closing_floodcertification;
      EditText closingFloodcertification = ViewBindings.findChildViewById(rootView, id);
      if (closingFloodcertification == null) {
        break missingId;
      }

      id = R.id.closing_floodcertification2;
      EditText closingFloodcertification2 = ViewBindings.findChildViewById(rootView, id);
      if (closingFloodcertification2 == null) {
        break missingId;
      }

      id = R.id.closing_improundmnths;
      EditText closingImproundmnths = ViewBindings.findChildViewById(rootView, id);
      if (closingImproundmnths == null) {
        break missingId;
      }

      id = R.id.closing_mersfee;
      EditText closingMersfee = ViewBindings.findChildViewById(rootView, id);
      if (closingMersfee == null) {
        break missingId;
      }

      id = R.id.closing_miscelieneous;
      EditText closingMiscelieneous = ViewBindings.findChildViewById(rootView, id);
      if (closingMiscelieneous == null) {
        break missingId;
      }

      id = R.id.closing_notary;
      EditText closingNotary = ViewBindings.findChildViewById(rootView, id);
      if (closingNotary == null) {
        break missingId;
      }

      id = R.id.closing_originationfee0;
      EditText closingOriginationfee0 = ViewBindings.findChildViewById(rootView, id);
      if (closingOriginationfee0 == null) {
        break missingId;
      }

      id = R.id.closing_originationfee1;
      EditText closingOriginationfee1 = ViewBindings.findChildViewById(rootView, id);
      if (closingOriginationfee1 == null) {
        break missingId;
      }

      id = R.id.closing_processingfee;
      EditText closingProcessingfee = ViewBindings.findChildViewById(rootView, id);
      if (closingProcessingfee == null) {
        break missingId;
      }

      id = R.id.closing_proratedtaxes;
      EditText closingProratedtaxes = ViewBindings.findChildViewById(rootView, id);
      if (closingProratedtaxes == null) {
        break missingId;
      }

      id = R.id.closing_salesTaxonSettlementCosts;
      EditText closingSalesTaxonSettlementCosts = ViewBindings.findChildViewById(rootView, id);
      if (closingSalesTaxonSettlementCosts == null) {
        break missingId;
      }

      id = R.id.closing_salesTaxonTitleFee;
      EditText closingSalesTaxonTitleFee = ViewBindings.findChildViewById(rootView, id);
      if (closingSalesTaxonTitleFee == null) {
        break missingId;
      }

      id = R.id.closing_subescrowfee;
      EditText closingSubescrowfee = ViewBindings.findChildViewById(rootView, id);
      if (closingSubescrowfee == null) {
        break missingId;
      }

      id = R.id.closing_taxcertification;
      EditText closingTaxcertification = ViewBindings.findChildViewById(rootView, id);
      if (closingTaxcertification == null) {
        break missingId;
      }

      id = R.id.closing_taxcertification2;
      EditText closingTaxcertification2 = ViewBindings.findChildViewById(rootView, id);
      if (closingTaxcertification2 == null) {
        break missingId;
      }

      id = R.id.closing_totalescrow;
      EditText closingTotalescrow = ViewBindings.findChildViewById(rootView, id);
      if (closingTotalescrow == null) {
        break missingId;
      }

      id = R.id.closing_totallendercosts;
      EditText closingTotallendercosts = ViewBindings.findChildViewById(rootView, id);
      if (closingTotallendercosts == null) {
        break missingId;
      }

      id = R.id.closing_totalothercosts;
      EditText closingTotalothercosts = ViewBindings.findChildViewById(rootView, id);
      if (closingTotalothercosts == null) {
        break missingId;
      }

      id = R.id.closing_totalprepaids;
      EditText closingTotalprepaids = ViewBindings.findChildViewById(rootView, id);
      if (closingTotalprepaids == null) {
        break missingId;
      }

      id = R.id.closing_underwritingfee;
      EditText closingUnderwritingfee = ViewBindings.findChildViewById(rootView, id);
      if (closingUnderwritingfee == null) {
        break missingId;
      }

      // Same pattern as the EditText lookups, but the local is a Button. The declared variable
      // type alone decides which class the found view must be.
      id = R.id.closing_update;
      Button closingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (closingUpdate == null) {
        break missingId;
      }

      id = R.id.closing_wfgtitle;
      EditText closingWfgtitle = ViewBindings.findChildViewById(rootView, id);
      if (closingWfgtitle == null) {
        break missingId;
      }

      id = R.id.editBuyerBrokerFee2;
      EditText editBuyerBrokerFee2 = ViewBindings.findChildViewById(rootView, id);
      if (editBuyerBrokerFee2 == null) {
        break missingId;
      }

      id = R.id.editCityTaxes;
      EditText editCityTaxes = ViewBindings.findChildViewById(rootView, id);
      if (editCityTaxes == null) {
        break missingId;
      }

      id = R.id.editCountyTaxes;
      EditText editCountyTaxes = ViewBindings.findChildViewById(rootView, id);
      if (editCountyTaxes == null) {
        break missingId;
      }

      id = R.id.editHoaProrated;
      EditText editHoaProrated = ViewBindings.findChildViewById(rootView, id);
      if (editHoaProrated == null) {
        break missingId;
      }

      id = R.id.editSewerTrash;
      EditText editSewerTrash = ViewBindings.findChildViewById(rootView, id);
      if (editSewerTrash == null) {
        break missingId;
      }

      id = R.id.editStateTax;
      EditText editStateTax = ViewBindings.findChildViewById(rootView, id);
      if (editStateTax == null) {
        break missingId;
      }

      id = R.id.editVar1;
      EditText editVar1 = ViewBindings.findChildViewById(rootView, id);
      if (editVar1 == null) {
        break missingId;
      }

      // Lookups follow the id spelling, so editVar10 through editVar18 are checked before
      // editVar2. If both editVar2 and editVar10 are absent, the error names editVar10, because
      // its break fires first.
      id = R.id.editVar10;
      EditText editVar10 = ViewBindings.findChildViewById(rootView, id);
      if (editVar10 == null) {
        break missingId;
      }

      id = R.id.editVar11;
      EditText editVar11 = ViewBindings.findChildViewById(rootView, id);
      if (editVar11 == null) {
        break missingId;
      }

      id = R.id.editVar12;
      EditText editVar12 = ViewBindings.findChildViewById(rootView, id);
      if (editVar12 == null) {
        break missingId;
      }

      id = R.id.editVar13;
      EditText editVar13 = ViewBindings.findChildViewById(rootView, id);
      if (editVar13 == null) {
        break missingId;
      }

      id = R.id.editVar14;
      EditText editVar14 = ViewBindings.findChildViewById(rootView, id);
      if (editVar14 == null) {
        break missingId;
      }

      id = R.id.editVar15;
      EditText editVar15 = ViewBindings.findChildViewById(rootView, id);
      if (editVar15 == null) {
        break missingId;
      }

      id = R.id.editVar16;
      EditText editVar16 = ViewBindings.findChildViewById(rootView, id);
      if (editVar16 == null) {
        break missingId;
      }

      id = R.id.editVar17;
      EditText editVar17 = ViewBindings.findChildViewById(rootView, id);
      if (editVar17 == null) {
        break missingId;
      }

      id = R.id.editVar18;
      EditText editVar18 = ViewBindings.findChildViewById(rootView, id);
      if (editVar18 == null) {
        break missingId;
      }

      id = R.id.editVar2;
      EditText editVar2 = ViewBindings.findChildViewById(rootView, id);
      if (editVar2 == null) {
        break missingId;
      }

      id = R.id.editVar3;
      EditText editVar3 = ViewBindings.findChildViewById(rootView, id);
      if (editVar3 == null) {
        break missingId;
      }

      id = R.id.editVar4;
      EditText editVar4 = ViewBindings.findChildViewById(rootView, id);
      if (editVar4 == null) {
        break missingId;
      }

      id = R.id.editVar5;
      EditText editVar5 = ViewBindings.findChildViewById(rootView, id);
      if (editVar5 == null) {
        break missingId;
      }

      id = R.id.editVar6;
      EditText editVar6 = ViewBindings.findChildViewById(rootView, id);
      if (editVar6 == null) {
        break missingId;
      }

      id = R.id.editVar7;
      EditText editVar7 = ViewBindings.findChildViewById(rootView, id);
      if (editVar7 == null) {
        break missingId;
      }

      id = R.id.editVar8;
      EditText editVar8 = ViewBindings.findChildViewById(rootView, id);
      if (editVar8 == null) {
        break missingId;
      }

      id = R.id.editVar9;
      EditText editVar9 = ViewBindings.findChildViewById(rootView, id);
      if (editVar9 == null) {
        break missingId;
      }

      // This lookup searches beneath the root, so the LinearLayout found here under lytBack is a
      // descendant, not the root object that becomes buyerclosingDrawer.
      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.seller_paid_closing_costs;
      EditText sellerPaidClosingCosts = ViewBindings.findChildViewById(rootView, id);
      if (sellerPaidClosingCosts == null) {
        break missingId;
      }

      // The local's Spinner type means a view under spinnerBuyerBrokerFee2 must be a Spinner or a
      // subclass; any other class fails the cast before the null check runs.
      id = R.id.spinnerBuyerBrokerFee2;
      Spinner spinnerBuyerBrokerFee2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBuyerBrokerFee2 == null) {
        break missingId;
      }

      id = R.id.totalclosingcost;
      TextView totalclosingcost = ViewBindings.findChildViewById(rootView, id);
      if (totalclosingcost == null) {
        break missingId;
      }

      // Last lookup before the root cast. When this one succeeds, every closing, edit and total
      // view has been found.
      id = R.id.totalclosingcostBottom;
      TextView totalclosingcostBottom = ViewBindings.findChildViewById(rootView, id);
      if (totalclosingcostBottom == null) {
        break missingId;
      }

      // The root is reused as buyerclosingDrawer with no lookup, so id is not updated. If this
      // cast fails, the ClassCastException leaves bind directly rather than through the missing-id
      // message. It runs only after every earlier lookup has succeeded, so an earlier missing view
      // is reported first.
      LinearLayout buyerclosingDrawer = (LinearLayout) rootView;

      // From here on every local is a TextView, so any class extending TextView, EditText
      // included, satisfies the cast.
      id = R.id.txtCityTaxes;
      TextView txtCityTaxes = ViewBindings.findChildViewById(rootView, id);
      if (txtCityTaxes == null) {
        break missingId;
      }

      id = R.id.txtClosingProtectionLetter;
      TextView txtClosingProtectionLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtClosingProtectionLetter == null) {
        break missingId;
      }

      id = R.id.txtCountyRecordingFee;
      TextView txtCountyRecordingFee = ViewBindings.findChildViewById(rootView, id);
      if (txtCountyRecordingFee == null) {
        break missingId;
      }

      id = R.id.txtCountyTaxes;
      TextView txtCountyTaxes = ViewBindings.findChildViewById(rootView, id);
      if (txtCountyTaxes == null) {
        break missingId;
      }

      id = R.id.txtEscrowTitle;
      TextView txtEscrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEscrowTitle == null) {
        break missingId;
      }

      id = R.id.txtFloodCertification;
      TextView txtFloodCertification = ViewBindings.findChildViewById(rootView, id);
      if (txtFloodCertification == null) {
        break missingId;
      }

      id = R.id.txtFloodCertification2;
      TextView txtFloodCertification2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFloodCertification2 == null) {
        break missingId;
      }

      id = R.id.txtHoaProrated;
      TextView txtHoaProrated = ViewBindings.findChildViewById(rootView, id);
      if (txtHoaProrated == null) {
        break missingId;
      }

      id = R.id.txtImpound;
      TextView txtImpound = ViewBindings.findChildViewById(rootView, id);
      if (txtImpound == null) {
        break missingId;
      }

      id = R.id.txtMisc;
      TextView txtMisc = ViewBindings.findChildViewById(rootView, id);
      if (txtMisc == null) {
        break missingId;
      }

      id = R.id.txtMonthsInsurance;
      TextView txtMonthsInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthsInsurance == null) {
        break missingId;
      }

      id = R.id.txtNotaryFee;
      TextView txtNotaryFee = ViewBindings.findChildViewById(rootView, id);
      if (txtNotaryFee == null) {
        break missingId;
      }

      id = R.id.txtSalesTaxonSettlementCosts;
      TextView txtSalesTaxonSettlementCosts = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesTaxonSettlementCosts == null) {
        break missingId;
      }

      id = R.id.txtSalesTaxonTitleFee;
      TextView txtSalesTaxonTitleFee = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesTaxonTitleFee == null) {
        break missingId;
      }

      id = R.id.txtSellerPaidClosingCosts;
      TextView txtSellerPaidClosingCosts = ViewBindings.findChildViewById(rootView, id);
      if (txtSellerPaidClosingCosts == null) {
        break missingId;
      }

      id = R.id.txtSewerTrash;
      TextView txtSewerTrash = ViewBindings.findChildViewById(rootView, id);
      if (txtSewerTrash == null) {
        break missingId;
      }

      id = R.id.txtStateTax;
      TextView txtStateTax = ViewBindings.findChildViewById(rootView, id);
      if (txtStateTax == null) {
        break missingId;
      }

      id = R.id.txtSubEscrowFee;
      TextView txtSubEscrowFee = ViewBindings.findChildViewById(rootView, id);
      if (txtSubEscrowFee == null) {
        break missingId;
      }

      id = R.id.txtTaxCertification;
      TextView txtTaxCertification = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxCertification == null) {
        break missingId;
      }

      id = R.id.txtTaxCertification2;
      TextView txtTaxCertification2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxCertification2 == null) {
        break missingId;
      }

      // Looked up by the id spelled txtTitleALTAConcurent, matching the field name as written. A
      // layout that spells the id differently fails here with that name in the message.
      id = R.id.txtTitleALTAConcurent;
      TextView txtTitleALTAConcurent = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleALTAConcurent == null) {
        break missingId;
      }

      id = R.id.txtTotalOther;
      TextView txtTotalOther = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalOther == null) {
        break missingId;
      }

      // Same ordering as the editVar group: txtVar10 through txtVar18 are checked before txtVar2,
      // so of several missing txtVar views, the first in this written order is the one reported.
      id = R.id.txtVar1;
      TextView txtVar1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar1 == null) {
        break missingId;
      }

      id = R.id.txtVar10;
      TextView txtVar10 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar10 == null) {
        break missingId;
      }

      id = R.id.txtVar11;
      TextView txtVar11 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar11 == null) {
        break missingId;
      }

      id = R.id.txtVar12;
      TextView txtVar12 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar12 == null) {
        break missingId;
      }

      id = R.id.txtVar13;
      TextView txtVar13 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar13 == null) {
        break missingId;
      }

      id = R.id.txtVar14;
      TextView txtVar14 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar14 == null) {
        break missingId;
      }

      id = R.id.txtVar15;
      TextView txtVar15 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar15 == null) {
        break missingId;
      }

      id = R.id.txtVar16;
      TextView txtVar16 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar16 == null) {
        break missingId;
      }

      id = R.id.txtVar17;
      TextView txtVar17 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar17 == null) {
        break missingId;
      }

      id = R.id.txtVar18;
      TextView txtVar18 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar18 == null) {
        break missingId;
      }

      id = R.id.txtVar2;
      TextView txtVar2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar2 == null) {
        break missingId;
      }

      id = R.id.txtVar3;
      TextView txtVar3 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar3 == null) {
        break missingId;
      }

      id = R.id.txtVar4;
      TextView txtVar4 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar4 == null) {
        break missingId;
      }

      id = R.id.txtVar5;
      TextView txtVar5 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar5 == null) {
        break missingId;
      }

      id = R.id.txtVar6;
      TextView txtVar6 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar6 == null) {
        break missingId;
      }

      id = R.id.txtVar7;
      TextView txtVar7 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar7 == null) {
        break missingId;
      }

      id = R.id.txtVar8;
      TextView txtVar8 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar8 == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every required view was found, so no
      // constructor argument can be null.
      id = R.id.txtVar9;
      TextView txtVar9 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar9 == null) {
        break missingId;
      }

      // Casts rootView again rather than reusing buyerclosingDrawer. Both expressions yield the
      // same object, so the rootView and buyerclosingDrawer fields end up identical. The arguments
      // must stay in constructor order, because swapped same-typed neighbours would compile
      // without error.
      return new ActivityBuyerclosingBinding((LinearLayout) rootView, buyerclosingDrawer,
          closing12month, closing15day, closingAppraisal, closingClosingProtectionLetter,
          closingCountyfee, closingCreditreport, closingEndoresments, closingErecordtitle,
          closingEscrowwfg, closingFloodcertification, closingFloodcertification2,
          closingImproundmnths, closingMersfee, closingMiscelieneous, closingNotary,
          closingOriginationfee0, closingOriginationfee1, closingProcessingfee,
          closingProratedtaxes, closingSalesTaxonSettlementCosts, closingSalesTaxonTitleFee,
          closingSubescrowfee, closingTaxcertification, closingTaxcertification2,
          closingTotalescrow, closingTotallendercosts, closingTotalothercosts, closingTotalprepaids,
          closingUnderwritingfee, closingUpdate, closingWfgtitle, editBuyerBrokerFee2, editCityTaxes,
          editCountyTaxes, editHoaProrated, editSewerTrash, editStateTax, editVar1, editVar10,
          editVar11, editVar12, editVar13, editVar14, editVar15, editVar16, editVar17, editVar18,
          editVar2, editVar3, editVar4, editVar5, editVar6, editVar7, editVar8, editVar9, lytBack,
          sellerPaidClosingCosts, spinnerBuyerBrokerFee2, totalclosingcost, totalclosingcostBottom,
          txtCityTaxes, txtClosingProtectionLetter, txtCountyRecordingFee, txtCountyTaxes,
          txtEscrowTitle, txtFloodCertification, txtFloodCertification2, txtHoaProrated,
          txtImpound, txtMisc, txtMonthsInsurance, txtNotaryFee, txtSalesTaxonSettlementCosts,
          txtSalesTaxonTitleFee, txtSellerPaidClosingCosts, txtSewerTrash, txtStateTax,
          txtSubEscrowFee, txtTaxCertification, txtTaxCertification2, txtTitleALTAConcurent,
          txtTotalOther, txtVar1, txtVar10, txtVar11, txtVar12, txtVar13, txtVar14, txtVar15,
          txtVar16, txtVar17, txtVar18, txtVar2, txtVar3, txtVar4, txtVar5, txtVar6, txtVar7,
          txtVar8, txtVar9);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name. It throws Resources.NotFoundException if the id has no resource
    // entry, which would replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the id name, and nothing is returned, so callers
    // never receive a binding with a null field. Example: with totalclosingcost absent, the
    // message is Missing required view with ID: followed by a name ending in :id/totalclosingcost.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
