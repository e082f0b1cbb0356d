/*
 * Binds the activity_sellerclose layout: it inflates or receives a view tree whose root is a
 * DrawerLayout, finds each child view this class exposes by its resource id, and hands them to a
 * private constructor that stores them in public final fields. Callers reach it through either
 * inflate overload, which both end in bind, or by calling bind on a tree they already hold. The
 * lookups run in one fixed order inside a labeled block, and any miss stops the whole bind with a
 * NullPointerException naming the missing id, so a returned instance holds a non-null reference in
 * each field. The fields are final, so a binding reflects only the tree it was built from;
 * inflating again yields a new, separate set of views.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.renetsheets.R;

/**
 * Holds direct references to the views of one inflated tree so callers can read and change them
 * without repeating id searches. Implementing ViewBinding lets code written against that interface
 * ask any binding for its root through getRoot.
 */
public final class ActivitySellercloseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, and its
   * DrawerLayout type is checked only at the cast bind performs last.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Each field is the widget itself, not a stored value, so reading or setting text through a
   * field acts on the live view in the tree; the binding keeps no text of its own.
   */
  @NonNull
  public final EditText editBuyerBrokerFee;

  @NonNull
  public final EditText editCityTaxes;

  @NonNull
  public final EditText editCountyRecordingFee;

  @NonNull
  public final EditText editCountyTaxes;

  @NonNull
  public final EditText editListingBrokerFee;

  @NonNull
  public final EditText editStateTax;

  /**
   * editVar1 through editVar18 are sorted as text, not as numbers, so editVar10 to editVar18 sit
   * between editVar1 and editVar2 here, in the constructor and in bind.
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
   * Declared as LinearLayout, so bind fails with a ClassCastException, not with the missing-view
   * error, if the element under the lytBack id is not a LinearLayout or one of its subclasses.
   */
  @NonNull
  public final LinearLayout lytBack;

  /**
   * The sellerClosing fields take their Java names from underscored ids, so seller_closing_593
   * becomes sellerClosing593; bind still refers to the underscored R.id constants, so a text
   * search for one spelling will not find the other.
   */
  @NonNull
  public final EditText sellerClosing593;

  @NonNull
  public final EditText sellerClosingErecord;

  @NonNull
  public final EditText sellerClosingEscrowwfg;

  @NonNull
  public final EditText sellerClosingFloodcertification;

  @NonNull
  public final EditText sellerClosingHoa;

  @NonNull
  public final EditText sellerClosingHoaTrasferAndDocFee;

  @NonNull
  public final EditText sellerClosingHomeownerswfg;

  @NonNull
  public final EditText sellerClosingHomewarranty;

  @NonNull
  public final EditText sellerClosingMisc;

  @NonNull
  public final EditText sellerClosingNhd;

  @NonNull
  public final EditText sellerClosingNotaryfee;

  @NonNull
  public final EditText sellerClosingProratedmortgage;

  @NonNull
  public final EditText sellerClosingProratedtaxes;

  @NonNull
  public final EditText sellerClosingReleaseTrackingFee;

  @NonNull
  public final EditText sellerClosingRepairs;

  @NonNull
  public final EditText sellerClosingSaleTaxonTitleFee;

  @NonNull
  public final EditText sellerClosingSalesTaxonSettlementCosts;

  @NonNull
  public final EditText sellerClosingSubescrowfee;

  @NonNull
  public final EditText sellerClosingTermiteinspection;

  /**
   * Declared as EditText like the item fields, unlike sellerTotalclosingcost, which is a TextView;
   * code reading this total gets an editable widget, the same as the values it sits beside.
   */
  @NonNull
  public final EditText sellerClosingTotalescrow;

  @NonNull
  public final EditText sellerClosingTotalgovernmentcost;

  @NonNull
  public final EditText sellerClosingTotalother;

  @NonNull
  public final EditText sellerClosingTotalprepaid;

  /**
   * The only Button in the binding; this class attaches no listener to it or to any other view, so
   * any reaction to a tap is set up by whoever holds the binding.
   */
  @NonNull
  public final Button sellerClosingUpdate;

  @NonNull
  public final EditText sellerClosingWaTieredTax;

  @NonNull
  public final EditText sellerClosingWaterSewer;

  @NonNull
  public final EditText sellerPaidClosingCosts;

  /**
   * This and sellerTotalclosingcostBottom are two separate TextView objects; setting text on one
   * leaves the other as it was, so a figure meant to appear in both places has to be written to
   * each.
   */
  @NonNull
  public final TextView sellerTotalclosingcost;

  @NonNull
  public final TextView sellerTotalclosingcostBottom;

  /**
   * Handed over as found; this class sets no adapter, selection or listener on either Spinner, so
   * whatever items it shows come from the layout or from the code that uses the field.
   */
  @NonNull
  public final Spinner spinnerBuyerBrokerFee;

  @NonNull
  public final Spinner spinnerListingBrokerFee;

  /**
   * The txt-prefixed TextView fields are objects distinct from the EditText fields with similar
   * names; each comes from its own id, so hiding or changing the text of one leaves the other
   * untouched.
   */
  @NonNull
  public final TextView txt593Form;

  @NonNull
  public final TextView txtCityTaxes;

  @NonNull
  public final TextView txtCountyRecordingFee;

  @NonNull
  public final TextView txtCountyTaxes;

  @NonNull
  public final TextView txtERecordTitle;

  @NonNull
  public final TextView txtEscrowTitle;

  @NonNull
  public final TextView txtFloodCertification;

  @NonNull
  public final TextView txtHOATrasferAndDocFee;

  @NonNull
  public final TextView txtHomeOwnerPolicy;

  @NonNull
  public final TextView txtMisc;

  @NonNull
  public final TextView txtNHD;

  @NonNull
  public final TextView txtNotaryFee;

  @NonNull
  public final TextView txtProRagedMortgateInterest;

  @NonNull
  public final TextView txtReleaseTrackingFee;

  @NonNull
  public final TextView txtSalesTaxonSettlementCosts;

  @NonNull
  public final TextView txtSalesTaxonTitleFee;

  @NonNull
  public final TextView txtSellerPaidClosingCosts;

  @NonNull
  public final TextView txtSubEscrowFee;

  @NonNull
  public final TextView txtTermiteInspection;

  @NonNull
  public final TextView txtTotalOther;

  @NonNull
  public final TextView txtTransferTax;

  /**
   * txtVar1 to txtVar18 use the same text-sorted order as editVar1 to editVar18, each number
   * appearing once in each group.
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
   * Spelled with upper-case WA, while the EditText is sellerClosingWaTieredTax; field names follow
   * each id's own spelling, so a case-sensitive search for one misses the other.
   */
  @NonNull
  public final TextView txtWATieredTax;

  @NonNull
  public final TextView txtWaterSewer;

  /**
   * Private, so bind is the only way to create a binding and the only place where the non-null
   * check on each view happens. Parameters come in field order and bind passes arguments by
   * position; since many share the type EditText or TextView, swapping two of them would still
   * compile and would tie each field to the other's view.
   */
  private ActivitySellercloseBinding(@NonNull DrawerLayout rootView,
      @NonNull EditText editBuyerBrokerFee, @NonNull EditText editCityTaxes,
      @NonNull EditText editCountyRecordingFee, @NonNull EditText editCountyTaxes,
      @NonNull EditText editListingBrokerFee, @NonNull EditText editStateTax,
      @NonNull EditText editVar1, @NonNull EditText editVar10, @NonNull EditText editVar11,
      @NonNull EditText editVar12, @NonNull EditText editVar13, @NonNull EditText editVar14,
      @NonNull EditText editVar15, @NonNull EditText editVar16, @NonNull EditText editVar17,
      @NonNull EditText editVar18, @NonNull EditText editVar2, @NonNull EditText editVar3,
      @NonNull EditText editVar4, @NonNull EditText editVar5, @NonNull EditText editVar6,
      @NonNull EditText editVar7, @NonNull EditText editVar8, @NonNull EditText editVar9,
      @NonNull LinearLayout lytBack, @NonNull EditText sellerClosing593,
      @NonNull EditText sellerClosingErecord, @NonNull EditText sellerClosingEscrowwfg,
      @NonNull EditText sellerClosingFloodcertification, @NonNull EditText sellerClosingHoa,
      @NonNull EditText sellerClosingHoaTrasferAndDocFee,
      @NonNull EditText sellerClosingHomeownerswfg, @NonNull EditText sellerClosingHomewarranty,
      @NonNull EditText sellerClosingMisc, @NonNull EditText sellerClosingNhd,
      @NonNull EditText sellerClosingNotaryfee, @NonNull EditText sellerClosingProratedmortgage,
      @NonNull EditText sellerClosingProratedtaxes,
      @NonNull EditText sellerClosingReleaseTrackingFee, @NonNull EditText sellerClosingRepairs,
      @NonNull EditText sellerClosingSaleTaxonTitleFee,
      @NonNull EditText sellerClosingSalesTaxonSettlementCosts,
      @NonNull EditText sellerClosingSubescrowfee, @NonNull EditText sellerClosingTermiteinspection,
      @NonNull EditText sellerClosingTotalescrow,
      @NonNull EditText sellerClosingTotalgovernmentcost, @NonNull EditText sellerClosingTotalother,
      @NonNull EditText sellerClosingTotalprepaid, @NonNull Button sellerClosingUpdate,
      @NonNull EditText sellerClosingWaTieredTax, @NonNull EditText sellerClosingWaterSewer,
      @NonNull EditText sellerPaidClosingCosts, @NonNull TextView sellerTotalclosingcost,
      @NonNull TextView sellerTotalclosingcostBottom, @NonNull Spinner spinnerBuyerBrokerFee,
      @NonNull Spinner spinnerListingBrokerFee, @NonNull TextView txt593Form,
      @NonNull TextView txtCityTaxes, @NonNull TextView txtCountyRecordingFee,
      @NonNull TextView txtCountyTaxes, @NonNull TextView txtERecordTitle,
      @NonNull TextView txtEscrowTitle, @NonNull TextView txtFloodCertification,
      @NonNull TextView txtHOATrasferAndDocFee, @NonNull TextView txtHomeOwnerPolicy,
      @NonNull TextView txtMisc, @NonNull TextView txtNHD, @NonNull TextView txtNotaryFee,
      @NonNull TextView txtProRagedMortgateInterest, @NonNull TextView txtReleaseTrackingFee,
      @NonNull TextView txtSalesTaxonSettlementCosts, @NonNull TextView txtSalesTaxonTitleFee,
      @NonNull TextView txtSellerPaidClosingCosts, @NonNull TextView txtSubEscrowFee,
      @NonNull TextView txtTermiteInspection, @NonNull TextView txtTotalOther,
      @NonNull TextView txtTransferTax, @NonNull TextView txtVar1, @NonNull TextView txtVar10,
      @NonNull TextView txtVar11, @NonNull TextView txtVar12, @NonNull TextView txtVar13,
      @NonNull TextView txtVar14, @NonNull TextView txtVar15, @NonNull TextView txtVar16,
      @NonNull TextView txtVar17, @NonNull TextView txtVar18, @NonNull TextView txtVar2,
      @NonNull TextView txtVar3, @NonNull TextView txtVar4, @NonNull TextView txtVar5,
      @NonNull TextView txtVar6, @NonNull TextView txtVar7, @NonNull TextView txtVar8,
      @NonNull TextView txtVar9, @NonNull TextView txtWATieredTax, @NonNull TextView txtWaterSewer) {
    // Assignments only: no view is inspected, styled or given a listener here, so creating the
    // binding leaves the screen as it was.
    this.rootView = rootView;
    this.editBuyerBrokerFee = editBuyerBrokerFee;
    this.editCityTaxes = editCityTaxes;
    this.editCountyRecordingFee = editCountyRecordingFee;
    this.editCountyTaxes = editCountyTaxes;
    this.editListingBrokerFee = editListingBrokerFee;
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
    this.sellerClosing593 = sellerClosing593;
    this.sellerClosingErecord = sellerClosingErecord;
    this.sellerClosingEscrowwfg = sellerClosingEscrowwfg;
    this.sellerClosingFloodcertification = sellerClosingFloodcertification;
    this.sellerClosingHoa = sellerClosingHoa;
    this.sellerClosingHoaTrasferAndDocFee = sellerClosingHoaTrasferAndDocFee;
    this.sellerClosingHomeownerswfg = sellerClosingHomeownerswfg;
    this.sellerClosingHomewarranty = sellerClosingHomewarranty;
    this.sellerClosingMisc = sellerClosingMisc;
    this.sellerClosingNhd = sellerClosingNhd;
    this.sellerClosingNotaryfee = sellerClosingNotaryfee;
    this.sellerClosingProratedmortgage = sellerClosingProratedmortgage;
    this.sellerClosingProratedtaxes = sellerClosingProratedtaxes;
    this.sellerClosingReleaseTrackingFee = sellerClosingReleaseTrackingFee;
    this.sellerClosingRepairs = sellerClosingRepairs;
    this.sellerClosingSaleTaxonTitleFee = sellerClosingSaleTaxonTitleFee;
    this.sellerClosingSalesTaxonSettlementCosts = sellerClosingSalesTaxonSettlementCosts;
    this.sellerClosingSubescrowfee = sellerClosingSubescrowfee;
    this.sellerClosingTermiteinspection = sellerClosingTermiteinspection;
    this.sellerClosingTotalescrow = sellerClosingTotalescrow;
    this.sellerClosingTotalgovernmentcost = sellerClosingTotalgovernmentcost;
    this.sellerClosingTotalother = sellerClosingTotalother;
    this.sellerClosingTotalprepaid = sellerClosingTotalprepaid;
    this.sellerClosingUpdate = sellerClosingUpdate;
    this.sellerClosingWaTieredTax = sellerClosingWaTieredTax;
    this.sellerClosingWaterSewer = sellerClosingWaterSewer;
    this.sellerPaidClosingCosts = sellerPaidClosingCosts;
    this.sellerTotalclosingcost = sellerTotalclosingcost;
    this.sellerTotalclosingcostBottom = sellerTotalclosingcostBottom;
    this.spinnerBuyerBrokerFee = spinnerBuyerBrokerFee;
    this.spinnerListingBrokerFee = spinnerListingBrokerFee;
    this.txt593Form = txt593Form;
    this.txtCityTaxes = txtCityTaxes;
    this.txtCountyRecordingFee = txtCountyRecordingFee;
    this.txtCountyTaxes = txtCountyTaxes;
    this.txtERecordTitle = txtERecordTitle;
    this.txtEscrowTitle = txtEscrowTitle;
    this.txtFloodCertification = txtFloodCertification;
    this.txtHOATrasferAndDocFee = txtHOATrasferAndDocFee;
    this.txtHomeOwnerPolicy = txtHomeOwnerPolicy;
    this.txtMisc = txtMisc;
    this.txtNHD = txtNHD;
    this.txtNotaryFee = txtNotaryFee;
    this.txtProRagedMortgateInterest = txtProRagedMortgateInterest;
    this.txtReleaseTrackingFee = txtReleaseTrackingFee;
    this.txtSalesTaxonSettlementCosts = txtSalesTaxonSettlementCosts;
    this.txtSalesTaxonTitleFee = txtSalesTaxonTitleFee;
    this.txtSellerPaidClosingCosts = txtSellerPaidClosingCosts;
    this.txtSubEscrowFee = txtSubEscrowFee;
    this.txtTermiteInspection = txtTermiteInspection;
    this.txtTotalOther = txtTotalOther;
    this.txtTransferTax = txtTransferTax;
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
    this.txtWATieredTax = txtWATieredTax;
    this.txtWaterSewer = txtWaterSewer;
  }

  /**
   * Overrides the interface method, which returns View, with the narrower DrawerLayout type, so
   * code holding this class can use DrawerLayout methods such as opening or closing a drawer
   * without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the inflater has
   * no container to derive layout parameters from, so the root's own layout size attributes are
   * not turned into layout parameters.
   */
  @NonNull
  public static ActivitySellercloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null together with false keeps the three-argument overload from reaching its addView
    // call, so a null parent causes no failure on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end in bind, so every failure bind reports can also surface from here;
   * the returned binding's root is the freshly inflated view whether or not it was added to
   * parent.
   */
  @NonNull
  public static ActivitySellercloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attachToParent is true; passing parent still lets
    // the inflater build layout parameters of the parent's type from the root's attributes, and
    // the attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_sellerclose, parent, false);
    // parent is used here without a null check, so attachToParent true with a null parent ends in
    // a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so its DrawerLayout cast applies to the
    // layout's top element; adding to parent first does not change which views the lookups find,
    // since they search only beneath root.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, which lets callers wrap a view inflated elsewhere. The
   * root must be a DrawerLayout and must hold, for each id looked up below, a view of the declared
   * type; a missing id raises NullPointerException naming that id, while a view of the wrong class
   * raises ClassCastException at the assignment of its lookup.
   */
  @NonNull
  public static ActivitySellercloseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the search with an error.
    int id;
    // A labeled block used as a forward jump: break missingId skips the remaining lookups and the
    // return and lands on the error code after the block. The label shares its name with the
    // String declared after the block, which Java allows because labels have their own namespace.
    missingId: {
      // Lookups run in this fixed order, sorted by field name, not by position in the layout, so
      // the reported id is the first absent one in this sequence; if both txtVar1 and editVar2
      // were absent, the message would name editVar2 because its lookup comes earlier.
      id = R.id.editBuyerBrokerFee;
      EditText editBuyerBrokerFee = ViewBindings.findChildViewById(rootView, id);
      if (editBuyerBrokerFee == null) {
        break missingId;
      }

      id = R.id.editCityTaxes;
      EditText editCityTaxes = ViewBindings.findChildViewById(rootView, id);
      if (editCityTaxes == null) {
        break missingId;
      }

      id = R.id.editCountyRecordingFee;
      EditText editCountyRecordingFee = ViewBindings.findChildViewById(rootView, id);
      if (editCountyRecordingFee == null) {
        break missingId;
      }

      id = R.id.editCountyTaxes;
      EditText editCountyTaxes = ViewBindings.findChildViewById(rootView, id);
      if (editCountyTaxes == null) {
        break missingId;
      }

      id = R.id.editListingBrokerFee;
      EditText editListingBrokerFee = ViewBindings.findChildViewById(rootView, id);
      if (editListingBrokerFee == null) {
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

      // editVar10 through editVar18 are checked before editVar2; if editVar12 and editVar3 were
      // both absent, editVar12 would be the one named in the message.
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

      // The first lookup that is not an EditText; the local's declared type, LinearLayout, sets
      // the cast, so switching this element to another container class means changing the field,
      // the constructor parameter and this local together.
      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      // From here the R.id constants use underscored ids while the locals use converted names;
      // only the integer constant decides which view is found, so the local's name has no effect
      // on the search.
      id = R.id.seller_closing_593;
      EditText sellerClosing593 = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosing593 == null) {
        break missingId;
      }

      id = R.id.seller_closing_erecord;
      EditText sellerClosingErecord = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingErecord == null) {
        break missingId;
      }

      id = R.id.seller_closing_escrowwfg;
      EditText sellerClosingEscrowwfg = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingEscrowwfg == null) {
        break missingId;
      }

      id = R.id.seller_closing_floodcertification;
      EditText sellerClosingFloodcertification = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingFloodcertification == null) {
        break missingId;
      }

      id = R.id.seller_closing_hoa;
      EditText sellerClosingHoa = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingHoa == null) {
        break missingId;
      }

      id = R.id.seller_closing_hoaTrasferAndDocFee;
      EditText sellerClosingHoaTrasferAndDocFee = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingHoaTrasferAndDocFee == null) {
        break missingId;
      }

      id = R.id.seller_closing_homeownerswfg;
      EditText sellerClosingHomeownerswfg = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingHomeownerswfg == null) {
        break missingId;
      }

      id = R.id.seller_closing_homewarranty;
      EditText sellerClosingHomewarranty = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingHomewarranty == null) {
        break missingId;
      }

      id = R.id.seller_closing_misc;
      EditText sellerClosingMisc = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingMisc == null) {
        break missingId;
      }

      id = R.id.seller_closing_nhd;
      EditText sellerClosingNhd = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingNhd == null) {
        break missingId;
      }

      id = R.id.seller_closing_notaryfee;
      EditText sellerClosingNotaryfee = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingNotaryfee == null) {
        break missingId;
      }

      id = R.id.seller_closing_proratedmortgage;
      EditText sellerClosingProratedmortgage = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingProratedmortgage == null) {
        break missingId;
      }

      id = R.id.seller_closing_proratedtaxes;
      EditText sellerClosingProratedtaxes = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingProratedtaxes == null) {
        break missingId;
      }

      id = R.id.seller_closing_releaseTrackingFee;
      EditText sellerClosingReleaseTrackingFee = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingReleaseTrackingFee == null) {
        break missingId;
      }

      id = R.id.seller_closing_repairs;
      EditText sellerClosingRepairs = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingRepairs == null) {
        break missingId;
      }

      id = R.id.seller_closing_saleTaxonTitleFee;
      EditText sellerClosingSaleTaxonTitleFee = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingSaleTaxonTitleFee == null) {
        break missingId;
      }

      id = R.id.seller_closing_salesTaxonSettlementCosts;
      EditText sellerClosingSalesTaxonSettlementCosts = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingSalesTaxonSettlementCosts == null) {
        break missingId;
      }

      id = R.id.seller_closing_subescrowfee;
      EditText sellerClosingSubescrowfee = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingSubescrowfee == null) {
        break missingId;
      }

      id = R.id.seller_closing_termiteinspection;
      EditText sellerClosingTermiteinspection = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingTermiteinspection == null) {
        break missingId;
      }

      id = R.id.seller_closing_totalescrow;
      EditText sellerClosingTotalescrow = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingTotalescrow == null) {
        break missingId;
      }

      id = R.id.seller_closing_totalgovernmentcost;
      EditText sellerClosingTotalgovernmentcost = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingTotalgovernmentcost == null) {
        break missingId;
      }

      id = R.id.seller_closing_totalother;
      EditText sellerClosingTotalother = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingTotalother == null) {
        break missingId;
      }

      id = R.id.seller_closing_totalprepaid;
      EditText sellerClosingTotalprepaid = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingTotalprepaid == null) {
        break missingId;
      }

      // Declared as Button, so an element under this id that is a plain TextView fails the cast
      // even though Button extends TextView; the reverse, a Button where a TextView is declared as
      // for the txt fields, passes.
      id = R.id.seller_closing_update;
      Button sellerClosingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingUpdate == null) {
        break missingId;
      }

      id = R.id.seller_closing_waTieredTax;
      EditText sellerClosingWaTieredTax = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingWaTieredTax == null) {
        break missingId;
      }

      id = R.id.seller_closing_waterSewer;
      EditText sellerClosingWaterSewer = ViewBindings.findChildViewById(rootView, id);
      if (sellerClosingWaterSewer == null) {
        break missingId;
      }

      id = R.id.seller_paid_closing_costs;
      EditText sellerPaidClosingCosts = ViewBindings.findChildViewById(rootView, id);
      if (sellerPaidClosingCosts == null) {
        break missingId;
      }

      // The two total views are found by separate ids; if the layout gave both the same id, both
      // searches would return the same view and the two fields would point at one object.
      id = R.id.seller_totalclosingcost;
      TextView sellerTotalclosingcost = ViewBindings.findChildViewById(rootView, id);
      if (sellerTotalclosingcost == null) {
        break missingId;
      }

      id = R.id.seller_totalclosingcostBottom;
      TextView sellerTotalclosingcostBottom = ViewBindings.findChildViewById(rootView, id);
      if (sellerTotalclosingcostBottom == null) {
        break missingId;
      }

      // A Spinner that is absent is reported exactly like an absent text field: same exception
      // type and message prefix, with only the id name telling them apart.
      id = R.id.spinnerBuyerBrokerFee;
      Spinner spinnerBuyerBrokerFee = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBuyerBrokerFee == null) {
        break missingId;
      }

      id = R.id.spinnerListingBrokerFee;
      Spinner spinnerListingBrokerFee = ViewBindings.findChildViewById(rootView, id);
      if (spinnerListingBrokerFee == null) {
        break missingId;
      }

      // The TextView lookups that follow run only after every lookup above has succeeded, so an
      // error naming a txt id means every view checked earlier was present.
      id = R.id.txt593Form;
      TextView txt593Form = ViewBindings.findChildViewById(rootView, id);
      if (txt593Form == null) {
        break missingId;
      }

      id = R.id.txtCityTaxes;
      TextView txtCityTaxes = ViewBindings.findChildViewById(rootView, id);
      if (txtCityTaxes == null) {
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

      id = R.id.txtERecordTitle;
      TextView txtERecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtERecordTitle == null) {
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

      id = R.id.txtHOATrasferAndDocFee;
      TextView txtHOATrasferAndDocFee = ViewBindings.findChildViewById(rootView, id);
      if (txtHOATrasferAndDocFee == null) {
        break missingId;
      }

      id = R.id.txtHomeOwnerPolicy;
      TextView txtHomeOwnerPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeOwnerPolicy == null) {
        break missingId;
      }

      id = R.id.txtMisc;
      TextView txtMisc = ViewBindings.findChildViewById(rootView, id);
      if (txtMisc == null) {
        break missingId;
      }

      id = R.id.txtNHD;
      TextView txtNHD = ViewBindings.findChildViewById(rootView, id);
      if (txtNHD == null) {
        break missingId;
      }

      id = R.id.txtNotaryFee;
      TextView txtNotaryFee = ViewBindings.findChildViewById(rootView, id);
      if (txtNotaryFee == null) {
        break missingId;
      }

      id = R.id.txtProRagedMortgateInterest;
      TextView txtProRagedMortgateInterest = ViewBindings.findChildViewById(rootView, id);
      if (txtProRagedMortgateInterest == null) {
        break missingId;
      }

      id = R.id.txtReleaseTrackingFee;
      TextView txtReleaseTrackingFee = ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseTrackingFee == null) {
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

      id = R.id.txtSubEscrowFee;
      TextView txtSubEscrowFee = ViewBindings.findChildViewById(rootView, id);
      if (txtSubEscrowFee == null) {
        break missingId;
      }

      id = R.id.txtTermiteInspection;
      TextView txtTermiteInspection = ViewBindings.findChildViewById(rootView, id);
      if (txtTermiteInspection == null) {
        break missingId;
      }

      id = R.id.txtTotalOther;
      TextView txtTotalOther = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalOther == null) {
        break missingId;
      }

      id = R.id.txtTransferTax;
      TextView txtTransferTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferTax == null) {
        break missingId;
      }

      // Since every editVar lookup sits above, an error naming any txtVar id implies that all the
      // editVar views were found.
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

      id = R.id.txtVar9;
      TextView txtVar9 = ViewBindings.findChildViewById(rootView, id);
      if (txtVar9 == null) {
        break missingId;
      }

      // Ids that differ only by letter case, such as txtWATieredTax here and
      // seller_closing_waTieredTax above, are separate constants, so each must exist in the layout
      // under its exact spelling.
      id = R.id.txtWATieredTax;
      TextView txtWATieredTax = ViewBindings.findChildViewById(rootView, id);
      if (txtWATieredTax == null) {
        break missingId;
      }

      // The last check; getting past it means each local above is non-null, which is what makes
      // the @NonNull marks on the fields hold for any instance bind returns.
      id = R.id.txtWaterSewer;
      TextView txtWaterSewer = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterSewer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // The DrawerLayout cast here is the only type check on the root, and since it comes last, a
      // root of the wrong type is found only after a full, successful search of the tree, as a
      // ClassCastException rather than the missing-view error.
      return new ActivitySellercloseBinding((DrawerLayout) rootView, editBuyerBrokerFee,
          editCityTaxes, editCountyRecordingFee, editCountyTaxes, editListingBrokerFee, editStateTax,
          editVar1, editVar10, editVar11, editVar12, editVar13, editVar14, editVar15, editVar16,
          editVar17, editVar18, editVar2, editVar3, editVar4, editVar5, editVar6, editVar7,
          editVar8, editVar9, lytBack, sellerClosing593, sellerClosingErecord,
          sellerClosingEscrowwfg, sellerClosingFloodcertification, sellerClosingHoa,
          sellerClosingHoaTrasferAndDocFee, sellerClosingHomeownerswfg, sellerClosingHomewarranty,
          sellerClosingMisc, sellerClosingNhd, sellerClosingNotaryfee, sellerClosingProratedmortgage,
          sellerClosingProratedtaxes, sellerClosingReleaseTrackingFee, sellerClosingRepairs,
          sellerClosingSaleTaxonTitleFee, sellerClosingSalesTaxonSettlementCosts,
          sellerClosingSubescrowfee, sellerClosingTermiteinspection, sellerClosingTotalescrow,
          sellerClosingTotalgovernmentcost, sellerClosingTotalother, sellerClosingTotalprepaid,
          sellerClosingUpdate, sellerClosingWaTieredTax, sellerClosingWaterSewer,
          sellerPaidClosingCosts, sellerTotalclosingcost, sellerTotalclosingcostBottom,
          spinnerBuyerBrokerFee, spinnerListingBrokerFee, txt593Form, txtCityTaxes,
          txtCountyRecordingFee, txtCountyTaxes, txtERecordTitle, txtEscrowTitle,
          txtFloodCertification, txtHOATrasferAndDocFee, txtHomeOwnerPolicy, txtMisc, txtNHD,
          txtNotaryFee, txtProRagedMortgateInterest, txtReleaseTrackingFee,
          txtSalesTaxonSettlementCosts, txtSalesTaxonTitleFee, txtSellerPaidClosingCosts,
          txtSubEscrowFee, txtTermiteInspection, txtTotalOther, txtTransferTax, txtVar1, txtVar10,
          txtVar11, txtVar12, txtVar13, txtVar14, txtVar15, txtVar16, txtVar17, txtVar18, txtVar2,
          txtVar3, txtVar4, txtVar5, txtVar6, txtVar7, txtVar8, txtVar9, txtWATieredTax,
          txtWaterSewer);
    }
    // Reached only through a break; getResourceName turns the failed integer constant into the
    // full resource name in package:type/entry form, so the message names the exact layout id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can get a partly filled binding; for
    // example, an absent seller_closing_hoa yields the fixed prefix followed directly by that id's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
