/*
 * Runs the multiple-offers flow end to end. Home's calculators menu opens MultiOffersActivity,
 * which fetches closing costs, tax rates and loan rates from the local server, and its detail
 * screen adds offers whose nets feed the offer list, the PDF report and the saved record. Results
 * are read from static fields on Multiple, MMultiSeller and MSellerClosingCost right after the
 * click that computes them. Each screen is built from the intent the previous one queued, and a
 * showing dialog is treated as a request still in flight. The later tests pin the tax proration,
 * interest and tax-unit rules with worked figures.
 */
package com.ixvonia.renetsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonia.renetsheets.calculator.MultiOffersActivity;
import com.ixvonia.renetsheets.calculator.MultiSellerActivity;
import com.ixvonia.renetsheets.calculator.MultipleDetailActivity;
import com.ixvonia.renetsheets.calculator.ReportActivity;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MMultiSeller;
import com.ixvonia.renetsheets.common.MSellerClosingCost;
import com.ixvonia.renetsheets.common.Multiple;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Inflater;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Multiple offers, its offer list and one offer's net sheet, from the calculators menu, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilter.class)
public class MultipleOffersTest {
    /**
     * The signed-in Home that every test reaches the calculators menu from.
     */
    private MainActivity main;
    /**
     * Kept so a test can pause and resume the offers screen, which is how a return from the detail
     * screen is reproduced.
     */
    private ActivityController<MultiOffersActivity> controller;

    @Before
    public void signIn() throws Exception {
        // TestSupport.home with "CA300" supplies the Home screen that all tests start from.
        main = TestSupport.home("CA300");
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }



    /**
     * Opens Multiple offers from Home's calculators menu, picks the city, enters 300,000 owing and a price
     * of 500,000 (with the "000" button, which fetches the closing costs), closing on the given date, and
     * waits for the costs.
     */
    private MultiOffersActivity openOffers(String city, String closingDate) {
        // Robolectric records started activities but does not launch them, so each screen is built
        // from the intent the previous one queued.
        main.findViewById(R.id.home_calculatorBtn).performClick();
        CalculatorsActivity menu = Robolectric.buildActivity(CalculatorsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        menu.findViewById(R.id.cal_multipleoffer).performClick();
        controller = Robolectric.buildActivity(MultiOffersActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        MultiOffersActivity offers = controller.get();
        TestSupport.pickAddress(offers, R.id.lytCity, city);
        TestSupport.type(offers, R.id.seller_loanbalance, "300000");
        TestSupport.type(offers, R.id.seller_closing_date, closingDate);
        // Only "500" is typed. The price button appends the zeros that make it 500,000.
        TestSupport.type(offers, R.id.seller_saleprice, "500");
        offers.findViewById(R.id.seller_saleprice_pricebtn).performClick();
        // Both must hold: the tax field filled and no dialog left showing.
        assertTrue(TestSupport.waitFor(() -> !TestSupport.text(offers, R.id.seller_propertytaxes).isEmpty() && !progressShowing(), 20000));
        return offers;
    }

    private static boolean progressShowing() {
        // The latest dialog of any kind counts. This returns true whenever it exists and is
        // showing, not only for a progress dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** Adds an offer through the detail screen's dialog. */
    private static void addOffer(MultipleDetailActivity detail, String name, String amount) {
        detail.findViewById(R.id.detail_add).performClick();
        // Assumes the add button's dialog is the latest one, so no other dialog may open between
        // the click and the lookup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.dialog_amount)).setText(amount);
        dialog.findViewById(R.id.dialog_confirm).performClick();
    }

    private static View row(MultipleDetailActivity detail, int position) {
        RecyclerView list = detail.findViewById(R.id.detail_recycle);
        // RecyclerView only has view holders for rows that have been laid out, so the list scrolls
        // first and then waits up to 5 seconds for the holder. Positions are 0-based.
        list.scrollToPosition(position);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(MultipleDetailActivity detail, int position, int id) {
        return ((TextView) row(detail, position).findViewById(id)).getText().toString();
    }

    /** Opens the offer detail screen from Multiple offers' button. */
    private static MultipleDetailActivity openDetail(MultiOffersActivity offers) {
        offers.findViewById(R.id.multiple_offerDetail).performClick();
        Intent next = shadowOf(offers).getNextStartedActivity();
        // Confirms that the button really started the detail screen before building it from that
        // intent.
        assertEquals(MultipleDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MultipleDetailActivity.class, next).setup().get();
    }

    /** Waits for the report screen a Share opens and returns its PDF's text (its content streams inflated). */
    private static String sharedPdf(Activity activity) throws Exception {
        // The report screen must start within 20 seconds. It carries the PDF's URL in the "pdfurl"
        // extra.
        Intent report = TestSupport.waitForNextActivity(activity, 20000);
        assertNotNull("no report opened", report);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        byte[] pdf = new URL(report.getStringExtra("pdfurl")).openStream().readAllBytes();
        // ISO-8859-1 maps each byte to one char, so an index into raw is also a byte offset into
        // pdf.
        String raw = new String(pdf, StandardCharsets.ISO_8859_1);
        StringBuilder text = new StringBuilder();
        // Finds each "stream" keyword followed by CRLF. The stream data begins 8 bytes on, the
        // length of "stream\r\n".
        for (int at = raw.indexOf("stream\r\n"); at >= 0; at = raw.indexOf("stream\r\n", at + 1)) {
            Inflater inflater = new Inflater();
            // Input runs from that offset to the end of the file. The inflater stops at the end of
            // its deflate data, so the bytes after it are never read.
            inflater.setInput(pdf, at + 8, pdf.length - at - 8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop stops when the stream ends or the input runs out. Data that is not deflate
            // raises DataFormatException and is skipped.
            try {
                while (!inflater.finished() && !inflater.needsInput()) out.write(buffer, 0, inflater.inflate(buffer));
            } catch (java.util.zip.DataFormatException notDeflated) {
                continue;
            }
            // PDF text operators hold their strings in parentheses, which is why the tests search
            // for forms like "(Ann,Bo)".
            text.append(out.toString(StandardCharsets.ISO_8859_1.name()));
        }
        return text.toString();
    }

    @Test
    public void multipleOffersFetchesCostsAndRateCalculatesSavesAndSharesThePdfWithTheOffers() throws Exception {
        MultiOffersActivity offers = openOffers("oakland", "02/15/2027");
        // Oakland's city tax and California's taxes came back for 500,000.
        assertEquals(7500, MSellerClosingCost.cityTaxes, 0.001);
        assertEquals("1.250", TestSupport.text(offers, R.id.seller_propertytaxes));
        // Choosing the loan at index 1 fetches that loan's current rate, awaited as 6.500.
        TestSupport.pick(offers, R.id.seller_loan, 1);
        assertTrue(TestSupport.waitFor(() -> "6.500".equals(TestSupport.text(offers, R.id.selloer_currentinterest)), 20000));

        offers.findViewById(R.id.seller_calculate).performClick();
        assertEquals(View.VISIBLE, offers.findViewById(R.id.seller_vcalculator).getVisibility());
        // The net is the price less the 300,000 payoff, closing costs, prorated interest and
        // prorated tax, all taken from the statics the calculation has just set.
        assertEquals(500000 - 300000 - Multiple.calcost - Multiple.calinterest - Multiple.caltax, Multiple.calseller, 0.001);
        // The on-screen net carries a leading space before the currency text.
        assertEquals(" " + GF.getCurrencyStringForChart(Multiple.calseller), TestSupport.text(offers, R.id.buyer_montlypayment));

        offers.findViewById(R.id.seller_save_btn).performClick();
        // Save is refused until an address has been picked, and the toast comes at once.
        assertEquals("Please select an address.", ShadowToast.getTextOfLatestToast());

        MultipleDetailActivity detail = openDetail(offers);
        addOffer(detail, "Ann", "510000");
        addOffer(detail, "Bo", "490000");
        detail.findViewById(R.id.lytBack).performClick();
        // Pausing and resuming the offers screen stands in for coming back from the detail screen.
        // Any dialog it opens is then awaited.
        controller.pause().resume();
        assertTrue(TestSupport.waitFor(() -> !progressShowing(), 20000));
        offers.findViewById(R.id.buyer_share_btn).performClick();
        String pdf = sharedPdf(offers);
        // Names and amounts each print as one comma-separated string. Each net is the offer less
        // closing costs and the 300,000 payoff, cut to whole dollars, with no interest or tax: for
        // example 510000 - calcost - 300000.
        assertTrue(pdf, pdf.contains("(Ann,Bo)"));
        assertTrue(pdf, pdf.contains("(510000,490000)"));
        assertTrue(pdf, pdf.contains("(" + (int) (510000 - Multiple.calcost - 300000) + ","
                + (int) (490000 - Multiple.calcost - 300000) + ")"));

        // Saved as multiple offers, it lists in Saved and reopens with its offers and names.
        TestSupport.pickAddress(offers, R.id.seller_address_btn, "200 N Spring");
        offers.findViewById(R.id.seller_save_btn).performClick();
        assertTrue(TestSupport.waitFor(() -> "Successfully added".equals(ShadowToast.getTextOfLatestToast()), 20000));
        main.findViewById(R.id.home_save).performClick();
        SavedActivity saved = Robolectric.buildActivity(SavedActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView rows = saved.findViewById(R.id.multiple_list);
        // The freshly registered account has exactly one saved multiple-offers record.
        assertTrue(TestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1, 20000));
        // Clicking that row reopens MultiOffersActivity and restores the offers as strings with
        // three decimals, alongside their names.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        assertEquals(MultiOffersActivity.class.getName(), shadowOf(saved).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("510000.000", "490000.000"), Multiple.offers);
        assertEquals(Arrays.asList("Ann", "Bo"), Multiple.names);
    }

    @Test
    public void offerDetailListsTheNetsAndOpensAnOffersNetSheetThatReturnsItsPrice() throws Exception {
        MultiOffersActivity offers = openOffers("oakland", "02/15/2027");
        TestSupport.pickAddress(offers, R.id.seller_address_btn, "200 N Spring");
        MultipleDetailActivity detail = openDetail(offers);
        // costs is the closing costs plus the payoff, so each row's net is its amount less costs.
        // For example, Bo's 495,000 nets 195,000 less calcost.
        double costs = Multiple.calcost + 300000;
        addOffer(detail, "Ann", "510000");
        addOffer(detail, "Bo", "495000");
        assertEquals("$510,000", rowText(detail, 0, R.id.list_amount));
        // Rows are numbered from 1 in their titles, while positions are 0-based.
        assertEquals("Offer 2 - Bo", rowText(detail, 1, R.id.list_name));
        assertEquals(GF.getCurrencyStringForChart(510000 - costs), rowText(detail, 0, R.id.list_seller));
        assertEquals(GF.getCurrencyStringForChart(495000 - costs), rowText(detail, 1, R.id.list_seller));

        row(detail, 1).performClick();
        // Tapping an offer starts its own net sheet for a result.
        Intent sheet = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Also takes the next entry off the plain started-activity queue, so later reads of that
        // queue begin after this tap.
        shadowOf(detail).getNextStartedActivity();
        assertEquals(MultiSellerActivity.class.getName(), sheet.getComponent().getClassName());
        MultiSellerActivity seller = Robolectric.buildActivity(MultiSellerActivity.class, sheet).setup().get();
        // The sheet opens with the tapped offer's amount as its sale price.
        assertEquals("$495,000", TestSupport.text(seller, R.id.seller_saleprice));
        assertTrue(TestSupport.waitFor(() -> !progressShowing(), 20000));
        // The closing date is typed on the sheet before calculating.
        TestSupport.type(seller, R.id.seller_closing_date, "02/15/2027");
        seller.findViewById(R.id.seller_calculate).performClick();
        assertEquals(" " + GF.getCurrencyStringForChart(MMultiSeller.calseller), TestSupport.text(seller, R.id.buyer_montlypayment));
        assertEquals(495000 - 300000 - MMultiSeller.calcost - MMultiSeller.calinterest - MMultiSeller.caltax,
                MMultiSeller.calseller, 0.001);
        seller.findViewById(R.id.seller_save_btn).performClick();
        assertTrue(TestSupport.waitFor(() -> "Successfully added".equals(ShadowToast.getTextOfLatestToast()), 20000));
        seller.findViewById(R.id.buyer_share_btn).performClick();
        // The sheet's PDF prints the price as a double, "(495000.0)", unlike the whole numbers in
        // the offers report.
        assertTrue(sharedPdf(seller).contains("(495000.0)"));

        // A price edited on the sheet is sent back as its result when Back finishes it.
        TestSupport.type(seller, R.id.seller_saleprice, "498000");
        seller.findViewById(R.id.lytBack).performClick();
        assertTrue(seller.isFinishing());
        // Robolectric does not deliver activity results, so the sheet's result code and intent are
        // passed to the detail screen by hand. The row then shows the new price.
        shadowOf(detail).receiveResult(sheet, shadowOf(seller).getResultCode(), shadowOf(seller).getResultIntent());
        assertEquals("$498,000", rowText(detail, 1, R.id.list_amount));
    }

    // --- The rules the jobs rest on ---

    @Test
    public void missingInputsAreToldAndTheBestNetLeadsTheOfferList() {
        main.findViewById(R.id.home_calculatorBtn).performClick();
        CalculatorsActivity menu = Robolectric.buildActivity(CalculatorsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        menu.findViewById(R.id.cal_multipleoffer).performClick();
        MultiOffersActivity offers = Robolectric.buildActivity(MultiOffersActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        offers.findViewById(R.id.seller_calculate).performClick();
        // With nothing entered, the missing-parameter toast comes from string resources at once.
        assertEquals(offers.getString(R.string.missing_param_calc), ShadowToast.getTextOfLatestToast());
        TestSupport.type(offers, R.id.seller_saleprice, "500000");
        MultipleDetailActivity detail = openDetail(offers);
        // The detail screen shows the sale price typed on the offers screen, as currency.
        assertEquals("$500,000", TestSupport.text(detail, R.id.detail_homesale));

        detail.findViewById(R.id.detail_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_name)).setText("Ann");
        dialog.findViewById(R.id.dialog_confirm).performClick();
        // An offer with a name but no amount is refused, and the dialog stays open for correction.
        assertEquals("Missing input values. Please enter all values ...", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.dialog_amount)).setText("490");
        // The dialog's price button appends "000", turning 490 into 490000, which is stored as
        // "490000.000".
        dialog.findViewById(R.id.dialog_price).performClick();
        dialog.findViewById(R.id.dialog_confirm).performClick();
        addOffer(detail, "Bo", "520000");
        addOffer(detail, "Cy", "505000");
        assertEquals("490000.000", Multiple.offers.get(0));
        // The best net is highlighted and becomes the sale price.
        assertEquals(520000, Multiple.salePrice, 0);
        // With offers of 490,000, 520,000 and 505,000, row 1 has the best net and takes #009193,
        // while the others stay #e6e6e6.
        int best = Color.parseColor("#009193");
        assertEquals(best, ((ColorDrawable) row(detail, 1).findViewById(R.id.lytTitle).getBackground()).getColor());
        assertEquals(Color.parseColor("#e6e6e6"), ((ColorDrawable) row(detail, 0).findViewById(R.id.lytTitle).getBackground()).getColor());

        // Removing an offer takes its name with it, renumbers the rest and moves the highlight.
        row(detail, 1).findViewById(R.id.list_close).performClick();
        // Removing Bo moves Cy up to row 1, renamed Offer 2. At 505,000 it now has the best net
        // and takes the highlight.
        assertEquals(java.util.Arrays.asList("Ann", "Cy"), Multiple.names);
        assertEquals("Offer 2 - Cy", rowText(detail, 1, R.id.list_name));
        assertEquals("$505,000", rowText(detail, 1, R.id.list_amount));
        assertEquals(best, ((ColorDrawable) row(detail, 1).findViewById(R.id.lytTitle).getBackground()).getColor());
    }

    @Test
    public void taxesProrateByRoutineAndClosingMonth() {
        MultiOffersActivity offers = openOffers("oakland", "02/15/2027");
        // The yearly tax: 500,000 at 1.25% is 6,250.
        double tax = 500000 * 1.25 / 100;
        // {routine, closing date, expected proration}: the plain routine charges the days since Jan 1 or
        // Jul 1 at a 365th of the tax and nothing from April to June or in November and December; 9 and
        // 4 prorate half the tax over the half-year, by their own months.
        Object[][] cases = {
                {10, "02/15/2027", -45 * tax / 365}, {10, "05/10/2027", 0.0}, {10, "08/01/2027", -31 * tax / 365},
                {9, "09/15/2027", -76 * tax / 2 / 183}, {9, "12/10/2027", 21 * tax / 2 / 183},
                {4, "08/02/2027", -32 * tax / 2 / 183}, {4, "11/15/2027", 46 * tax / 2 / 183}};
        // Worked example for routine 10 closing Feb 15: 45 days have passed since Jan 1 (31 + 14),
        // so -45 × 6,250 / 365 ≈ -770.55. For routine 9 closing Dec 10, 21 days remain and the
        // result is 21 × 3,125 / 183 ≈ 358.61.
        for (Object[] c : cases) {
            // Each case sets calcroutine_id before the click, so the calculation picks that
            // routine.
            GV.calcroutine_id = (Integer) c[0];
            TestSupport.type(offers, R.id.seller_closing_date, (String) c[1]);
            offers.findViewById(R.id.seller_calculate).performClick();
            assertEquals(c[0] + " " + c[1], (Double) c[2], Multiple.caltax, 0.01);
        }
        // The chart line shows the last case's proration, routine 4 closing Nov 15 with 46 days
        // left: 46 × 3,125 / 183 ≈ 785.52.
        assertEquals(" " + GF.getCurrencyStringForChart(Multiple.caltax), TestSupport.text(offers, R.id.chart1_proratedTax));
    }

    @Test
    public void interestRunsToTheMonthsEndExceptInWashington() {
        MultiOffersActivity offers = openOffers("oakland", "02/15/2027");
        // Typing the rate directly skips the loan pick. February 2027 has 28 days, so Feb 15
        // leaves 13, charged as 13 × 1,625 / 30 ≈ 704.17.
        TestSupport.type(offers, R.id.selloer_currentinterest, "6.5");
        offers.findViewById(R.id.seller_calculate).performClick();
        // 300,000 at 6.5% is 1,625 a month; 13 days are left in February, over a 30-day month.
        assertEquals(13 * 1625 / 30.0, Multiple.calinterest, 0.01);
        // March 31 is the month's last day, so no days remain and no interest is charged.
        TestSupport.type(offers, R.id.seller_closing_date, "03/31/2027");
        offers.findViewById(R.id.seller_calculate).performClick();
        assertEquals(0, Multiple.calinterest, 0);

        // Routines 1 to 3 hide the interest but still take it from the net.
        GV.calcroutine_id = 1;
        // June 20 leaves 10 of June's 30 days: 10 × 1,625 / 30 ≈ 541.67.
        TestSupport.type(offers, R.id.seller_closing_date, "06/20/2027");
        offers.findViewById(R.id.seller_calculate).performClick();
        assertEquals(10 * 1625 / 30.0, Multiple.calinterest, 0.01);
        assertEquals(View.GONE, offers.findViewById(R.id.lytChartProratedInterest).getVisibility());
        assertEquals(500000 - 300000 - Multiple.calcost - Multiple.calinterest - Multiple.caltax, Multiple.calseller, 0.001);

        // Picking Seattle refetches the rates, and the tax field awaits Washington's 0.950. There
        // no interest is charged whatever the date.
        TestSupport.pickAddress(offers, R.id.lytCity, "seattle");
        assertTrue(TestSupport.waitFor(() -> "0.950".equals(TestSupport.text(offers, R.id.seller_propertytaxes)) && !progressShowing(), 20000));
        offers.findViewById(R.id.seller_calculate).performClick();
        assertEquals(0, Multiple.calinterest, 0);
    }

    @Test
    public void anOffersSheetCountsRepairsOnceAndTakesTaxesInDollarsByTheMonth() {
        // Los Angeles with an Aug 1 closing. Repairs of 2,000 are entered once on the offers
        // screen before an offer at the same 500,000 price is added.
        MultiOffersActivity offers = openOffers("los angeles", "08/01/2027");
        TestSupport.type(offers, R.id.seller_repairs, "2000");
        offers.findViewById(R.id.seller_calculate).performClick();
        MultipleDetailActivity detail = openDetail(offers);
        addOffer(detail, "Ann", "500000");
        row(detail, 0).performClick();
        Intent sheet = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).getNextStartedActivity();
        MultiSellerActivity seller = Robolectric.buildActivity(MultiSellerActivity.class, sheet).setup().get();
        assertTrue(TestSupport.waitFor(() -> !progressShowing(), 20000));
        // The sheet inherits the repairs from the offers screen, so its closing costs must equal
        // the offers screen's rather than counting the repairs twice.
        seller.findViewById(R.id.seller_calculate).performClick();
        // The same price, costs and repairs as the offers screen give the same closing costs.
        assertEquals(Multiple.calcost, MMultiSeller.calcost, 0.001);
        // Keeps the percent-based proration to compare with the result from the dollar entry.
        double inPercent = MMultiSeller.caltax;
        assertTrue(inPercent < 0);

        // Picking dollars at index 1 refills the tax field with $520, a monthly amount. 520 × 12 =
        // 6,240, which is 1.248% of 500,000.
        TestSupport.pick(seller, R.id.spinTaxes, 1);
        assertEquals("$520", TestSupport.text(seller, R.id.seller_propertytaxes));
        seller.findViewById(R.id.seller_calculate).performClick();
        // $520 a month stands for 1.248% a year, against 1.25%.
        assertEquals(inPercent * 1.248 / 1.25, MMultiSeller.caltax, 0.01);
    }
}
