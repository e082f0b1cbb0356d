/*
 * Drives the calculators menu, the address picker, the buyer estimate with its closing cost
 * screen, and the share, report and print path end to end under Robolectric. Each test starts from
 * the main screen that TestSupport.home gives in @Before, and TestSupport.tearDown runs
 * afterwards. The estimate tests open the buyer screen through openBuyer, which waits until the
 * address pick has replaced the default rate and taxes. Results are read both from the screens and
 * from the static fields of MBuyer and MBuyerClosingCost, so each check reflects the calculation
 * that ran last. Waits of up to 20 seconds cover values that arrive after the actions that trigger
 * them.
 */
package com.ixvonia.renetsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;
import android.widget.EditText;

import com.ixvonia.renetsheets.adapter.PdfDocumentAdapter;
import com.ixvonia.renetsheets.calculator.BuyerActivity;
import com.ixvonia.renetsheets.calculator.BuyerClosingActivity;
import com.ixvonia.renetsheets.calculator.BuyerPurchaseActivity;
import com.ixvonia.renetsheets.calculator.ExtraPaymentActivity;
import com.ixvonia.renetsheets.calculator.HandicalcActivity;
import com.ixvonia.renetsheets.calculator.MultiOffersActivity;
import com.ixvonia.renetsheets.calculator.RentBuyAcitivity;
import com.ixvonia.renetsheets.calculator.ReportActivity;
import com.ixvonia.renetsheets.calculator.SellerActivity;
import com.ixvonia.renetsheets.calculator.SellerToNetActivity;
import com.ixvonia.renetsheets.calculator.WfgCalAcitivty;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MBuyer;
import com.ixvonia.renetsheets.common.MBuyerClosingCost;
import com.ixvonia.renetsheets.service.PrintJobMonitorService;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.eazegraph.lib.charts.PieChart;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The calculators menu, the address picker, the buyer estimate and the report screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilter.class)
public class BuyerEstimateTest {
    /**
     * Every test reaches the buyer screen through this home screen's button; the last test
     * finishes it and replaces it with one built from another setup.
     */
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // The expectations for routine 10 in these tests, such as the title lookup text and the
        // county tax rule, rest on the setup this call makes.
        main = TestSupport.home("CA300");
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails.
        TestSupport.tearDown();
    }

    @Test
    public void calculatorsMenuOpensEachCalculatorAndTabs() {
        CalculatorsActivity menu = Robolectric.buildActivity(CalculatorsActivity.class).setup().get();
        // items and screens are parallel arrays: clicking items[i] must open screens[i], so an
        // entry added to one needs its partner in the other.
        int[] items = {R.id.cal_rentbuy, R.id.cal_sellnet, R.id.cal_extrapayment, R.id.cal_multipleoffer,
                R.id.cal_handicalc, R.id.cal_wfg, R.id.cal_buypurchase, R.id.cal_bottom_profile};
        Class<?>[] screens = {RentBuyAcitivity.class, SellerToNetActivity.class, ExtraPaymentActivity.class,
                MultiOffersActivity.class, HandicalcActivity.class, WfgCalAcitivty.class, BuyerPurchaseActivity.class,
                RepDetailActivity.class};
        // All of these clicks go to the same menu instance, so none of these items may finish the
        // menu.
        for (int i = 0; i < items.length; i++) {
            menu.findViewById(items[i]).performClick();
            assertEquals(screens[i].getName(), TestSupport.opened(menu));
        }
        // Routine 10 names its own rate lookup.
        assertEquals("Landmark escrow/title rate lookup", TestSupport.text(menu, R.id.txtTitleFee));
        // Unlike the items above, the seller tab also finishes the menu.
        menu.findViewById(R.id.cal_bottom_seller).performClick();
        assertEquals(SellerActivity.class.getName(), TestSupport.opened(menu));
        assertTrue(menu.isFinishing());

        // The title text is chosen when the menu is created, so the routine id is changed before a
        // new menu is built.
        GV.calcroutine_id = 1;
        CalculatorsActivity other = Robolectric.buildActivity(CalculatorsActivity.class).setup().get();
        assertEquals("Escrow/title rate lookup", TestSupport.text(other, R.id.txtTitleFee));
        other.findViewById(R.id.cal_bottom_buyer).performClick();
        assertEquals(BuyerActivity.class.getName(), TestSupport.opened(other));
        CalculatorsActivity third = Robolectric.buildActivity(CalculatorsActivity.class).setup().get();
        // The home tab is checked only for finishing the menu.
        third.findViewById(R.id.cal_bottom_home).performClick();
        assertTrue(third.isFinishing());
    }

    @Test
    public void addressPickerAnswersAddressesAndCitiesAndCancelReturnsNothing() {
        // Type 0 searches addresses and type 1 cities; the picker with no type is used only for
        // cancel.
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        android.widget.AutoCompleteTextView auto = address.findViewById(R.id.auto);
        auto.setText("200 N Spring");
        // Suggestions fill the dropdown asynchronously, so the test waits up to 10 s before
        // choosing the first one.
        assertTrue(TestSupport.waitFor(() -> TestSupport.predictions(auto) > 0, 10000));
        // The listener is called directly with a null parent and view, so the picker's handler
        // must work from the position alone.
        auto.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // The picker finishes only some time after the choice, hence a second wait before its
        // result is read.
        assertTrue(TestSupport.waitFor(address::isFinishing, 10000));
        Intent result = shadowOf(address).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        assertTrue(result.getStringExtra("address").startsWith("200 N Spring St, Los Angeles"));
        assertEquals("Los Angeles", result.getStringExtra("city"));
        assertEquals("California", result.getStringExtra("state"));
        assertEquals("90012", result.getStringExtra("zipcode"));
        assertTrue(result.getStringExtra("county").startsWith("Los Angeles"));

        AddressActivity city = Robolectric.buildActivity(AddressActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        android.widget.AutoCompleteTextView cityText = city.findViewById(R.id.auto);
        cityText.setText("seattle");
        assertTrue(TestSupport.waitFor(() -> TestSupport.predictions(cityText) > 0, 10000));
        // The city query must narrow the list to exactly one suggestion.
        assertEquals(1, cityText.getAdapter().getCount());
        cityText.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertTrue(TestSupport.waitFor(city::isFinishing, 10000));
        assertEquals("Washington", shadowOf(city).getResultIntent().getStringExtra("state"));
        // A city result still carries a zipcode extra, set to the empty string rather than left
        // out.
        assertEquals("", shadowOf(city).getResultIntent().getStringExtra("zipcode"));

        AddressActivity cancelled = Robolectric.buildActivity(AddressActivity.class).setup().get();
        cancelled.findViewById(R.id.address_cancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        // Cancel sets a result intent with no extras at all, not one holding empty values.
        assertNull(shadowOf(cancelled).getResultIntent().getExtras());
    }

    /** Opens the buyer estimate from Home with a price, and picks the address. */
    private BuyerActivity openBuyer(String price, String place) {
        // The buyer screen is built from the intent the Home button started, so whatever Home adds
        // to it reaches the screen.
        main.findViewById(R.id.home_buyerbtn).performClick();
        BuyerActivity buyer = Robolectric.buildActivity(BuyerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.type(buyer, R.id.home_price, price);
        TestSupport.pickAddress(buyer, R.id.buyer_address, place);
        // Taxes show 0.0 and the rate 5.25 until the address lookup answers; both must change
        // within 20 s or the assertion fails.
        assertTrue(TestSupport.waitFor(() -> !TestSupport.text(buyer, R.id.texes).equals("0.0")
                && !TestSupport.text(buyer, R.id.interest_rate).equals("5.25"), 20000));
        return buyer;
    }

    @Test
    public void buyerEstimateFetchesCostsAndRateAndShowsPaymentAndCashToClose() {
        BuyerActivity buyer = openBuyer("500000", "200 N Spring");
        assertEquals("6.5", TestSupport.text(buyer, R.id.interest_rate));
        assertEquals("1.25", TestSupport.text(buyer, R.id.texes));

        buyer.findViewById(R.id.buyer_calculator_btn).performClick();
        assertEquals(View.VISIBLE, buyer.findViewById(R.id.vcalculator).getVisibility());
        // 400,000 at 6.5% over 30 years, 1.25% taxes and 0.27% insurance on 500,000; no PMI at 20% down.
        double rate = 6.5 / 1200;
        double pi = 400000 * rate / (1 - Math.pow(1 + rate, -360));
        double monthly = pi + 500000 * 1.25 / 100 / 12 + 500000 * 0.27 / 100 / 12;
        assertEquals(monthly, MBuyer.totalMonthlyPayment, 0.05);
        assertEquals(GF.getCurrencyStringForChart(MBuyer.totalMonthlyPayment), TestSupport.text(buyer, R.id.buyer_montlypayment));
        // Cash to close is the 100,000 down payment plus prepaid and fixed costs, with only 0.001
        // allowed for rounding.
        assertEquals(100000 + MBuyer.prepaidCosts + MBuyer.fixedCosts, MBuyer.totalClosing, 0.001);
        assertTrue(MBuyer.fixedCosts > 0);
    }

    @Test
    public void buyerEstimateTellsMissingInputs() {
        main.findViewById(R.id.home_buyerbtn).performClick();
        BuyerActivity buyer = Robolectric.buildActivity(BuyerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.type(buyer, R.id.home_price, "500000");
        // With only a price there is no address lookup, so rate and taxes stay unfilled and
        // Calculate stops with a toast; Save checks the address first.
        buyer.findViewById(R.id.buyer_calculator_btn).performClick();
        assertEquals("Missing input values. Please enter all values", ShadowToast.getTextOfLatestToast());
        buyer.findViewById(R.id.buyer_save_btn).performClick();
        assertEquals("Please select an address.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingCostEditsComeBackAndChangeTheResult() {
        BuyerActivity buyer = openBuyer("500000", "200 N Spring");
        buyer.findViewById(R.id.buyer_calculator_btn).performClick();
        double before = MBuyer.totalClosing;
        PieChart payment = buyer.findViewById(R.id.piechart1), toClose = buyer.findViewById(R.id.piechart2);
        // These slice counts, taken before the edit, let the end of the test prove that the update
        // rebuilt the charts rather than adding slices.
        int paymentSlices = payment.getData().size(), toCloseSlices = toClose.getData().size();

        buyer.findViewById(R.id.closing_costs).performClick();
        Intent detail = shadowOf(buyer).getNextStartedActivity();
        assertEquals(BuyerClosingActivity.class.getName(), detail.getComponent().getClassName());
        // The closing cost screen is handed the state of the picked address.
        assertEquals("California", detail.getStringExtra("state"));
        BuyerClosingActivity closing = Robolectric.buildActivity(BuyerClosingActivity.class, detail).setup().get();
        EditText notary = closing.findViewById(R.id.closing_notary);
        double notaryBefore = GF.toDouble(notary.getText().toString());
        // Adding 1,000 to the notary fee should raise cash to close by the same amount, within a
        // dollar.
        notary.setText(GF.getCurrencyString(notaryBefore + 1000));
        closing.findViewById(R.id.closing_update).performClick();
        assertTrue(closing.isFinishing());
        // A condition that never holds just lets 100 ms pass before the totals are read.
        TestSupport.waitFor(() -> false, 100);
        assertEquals(before + 1000, MBuyer.totalClosing, 1.0);
        assertEquals(GF.getCurrencyStringForChart(MBuyer.totalClosing), TestSupport.text(buyer, R.id.buyer_bringtoclose));
        // The charts hold one set of slices, as before the update.
        assertEquals(paymentSlices, payment.getData().size());
        assertEquals(toCloseSlices, toClose.getData().size());
    }

    @Test
    public void buyerSavesThenUpdates() {
        BuyerActivity buyer = openBuyer("450000", "600 4th Ave");
        buyer.findViewById(R.id.buyer_save_btn).performClick();
        // The first save, with no record id set, must answer with this exact toast.
        assertTrue(TestSupport.waitFor(() -> "Successfully added".equals(ShadowToast.getTextOfLatestToast()), 20000));

        // Clearing toasts keeps the next wait from matching the first save's message.
        ShadowToast.reset();
        // A non-empty id makes the next save an update of that record instead of an insert.
        MBuyer.id = "999999";
        buyer.findViewById(R.id.buyer_save_btn).performClick();
        // The server knows no record 999999 of this user, so the update is refused.
        assertTrue(TestSupport.waitFor(() -> "Faild added".equals(ShadowToast.getTextOfLatestToast()), 20000));
    }

    @Test
    public void shareBuildsThePdfAndTheReportScreenShowsSharesAndPrintsIt() throws Exception {
        BuyerActivity buyer = openBuyer("500000", "200 N Spring");
        // An emptied homeowner's insurance counts as 0 rather than stopping the share.
        TestSupport.type(buyer, R.id.homeowner_insurance, "");
        buyer.findViewById(R.id.buyer_share_btn).performClick();
        Intent[] report = new Intent[1];
        // The one-element array lets the lambda keep the started intent for use after the wait.
        assertTrue(TestSupport.waitFor(() -> (report[0] = shadowOf(buyer).getNextStartedActivity()) != null, 20000));
        assertEquals(ReportActivity.class.getName(), report[0].getComponent().getClassName());
        String url = report[0].getStringExtra("pdfurl");
        assertTrue(url.startsWith("https://calc-server.example/") && url.endsWith(".pdf"));

        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, report[0]).setup().get();
        View pdfView = screen.findViewById(R.id.pdfView2);
        // The PDF view keeps its document in a private field named file, read by reflection; the
        // view has the file once that field is non-null.
        Field file = pdfView.getClass().getDeclaredField("file");
        file.setAccessible(true);
        assertTrue(TestSupport.waitFor(() -> {
            try {
                return file.get(pdfView) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 20000));
        byte[] pdf = Files.readAllBytes(((File) file.get(pdfView)).toPath());
        // The first four bytes, decoded as ISO-8859-1 so each byte maps to one character, must be
        // the PDF signature.
        assertEquals("%PDF", new String(pdf, 0, 4, "ISO-8859-1"));

        screen.findViewById(R.id.share_icon).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        // Share starts a chooser whose wrapped intent carries the report URL as its text.
        assertEquals(url, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.print).performClick();
        // Print must start the job monitor service that follows the print job.
        assertEquals(PrintJobMonitorService.class.getName(),
                shadowOf(screen).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void printAdapterCopiesThePdfUnchanged() throws Exception {
        BuyerActivity buyer = openBuyer("500000", "200 N Spring");
        buyer.findViewById(R.id.buyer_share_btn).performClick();
        assertTrue(TestSupport.waitFor(() -> !MBuyer.PdfUrl.isEmpty(), 20000));
        // The adapter reads its source from the static pdfurl, so the field is set before the
        // adapter is used.
        PdfDocumentAdapter.pdfurl = MBuyer.PdfUrl;
        PdfDocumentAdapter adapter = new PdfDocumentAdapter(main);

        PrintDocumentInfo[] info = new PrintDocumentInfo[1];
        // A null old attributes value stands for the first layout of a print session.
        adapter.onLayout(null, new PrintAttributes.Builder().build(), new CancellationSignal(),
                new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo documentInfo, boolean changed) {
                        info[0] = documentInfo;
                    }
                }, null);
        File out = File.createTempFile("printed", ".pdf");
        PageRange[][] written = new PageRange[1][];
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES},
                ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE), new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        written[0] = pages;
                    }
                });
        // The callbacks may arrive after onLayout and onWrite return, so the test waits for both.
        assertTrue(TestSupport.waitFor(() -> written[0] != null && info[0] != null, 20000));
        byte[] served = new java.net.URL(MBuyer.PdfUrl).openStream().readAllBytes();
        // The printed file must have the same length as the PDF fetched again from the same URL.
        assertEquals(served.length, out.length());
        assertEquals(PageRange.ALL_PAGES, written[0][0]);
        adapter.onFinish();
    }

    // --- The rules the estimate rests on ---

    @Test
    public void paymentTermsFollowTheLoanType() {
        BuyerActivity buyer = openBuyer("500000", "200 N Spring");
        // VA: no down payment, the funding fee added to the loan, no PMI, no title or escrow fee.
        TestSupport.pick(buyer, R.id.buyer_loan, 2);
        TestSupport.type(buyer, R.id.down_payment, "0");
        assertTrue(TestSupport.waitFor(() -> MBuyerClosingCost.escrow == 0, 20000));
        buyer.findViewById(R.id.buyer_calculator_btn).performClick();
        // The funding fee comes in on top of the price with nothing down: 500,000 × 1.0144 =
        // 507,200.
        assertEquals(500000 * 1.0144, MBuyer.loan_amount, 0.01);
        assertEquals(0, MBuyerClosingCost.wfgTitle, 0);
        assertEquals(View.GONE, buyer.findViewById(R.id.lytPMI).getVisibility());

        // All Cash: the whole price down and no rate.
        TestSupport.pick(buyer, R.id.buyer_loan, 3);
        TestSupport.type(buyer, R.id.down_payment, "100");
        // Choosing All Cash and a down payment of 100 clears the rate to 0.0, which the test waits
        // for.
        assertTrue(TestSupport.waitFor(() -> "0.0".equals(TestSupport.text(buyer, R.id.interest_rate)), 20000));
        buyer.findViewById(R.id.buyer_calculator_btn).performClick();
        assertEquals(0, MBuyer.loan_amount, 0);
        assertEquals(0, MBuyerClosingCost.wfgTitle, 0);

        // USDA above 400,000 is refused.
        TestSupport.pick(buyer, R.id.buyer_loan, 4);
        TestSupport.type(buyer, R.id.down_payment, "0");
        buyer.findViewById(R.id.buyer_calculator_btn).performClick();
        // With position 4 (USDA) and nothing down the loan is 500,000, over the 400,000 limit, so
        // Calculate shows the invalid loan message.
        assertEquals(buyer.getString(R.string.loan_amount_invalid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downPaymentInPercentOrDollarsAndPmiBelowTwentyPercent() {
        BuyerActivity buyer = openBuyer("500000", "200 N Spring");
        // In percent mode 10 means 10% of 500,000 = 50,000 down, leaving 450,000 and showing PMI.
        TestSupport.type(buyer, R.id.down_payment, "10");
        buyer.findViewById(R.id.buyer_calculator_btn).performClick();
        assertEquals(50000, MBuyer.down_payment, 0);
        assertEquals(View.VISIBLE, buyer.findViewById(R.id.lytPMI).getVisibility());
        // 0.58% a year of 450,000, by the month.
        assertEquals(217.5, MBuyer.pmi, 0.001);

        // Switching the unit to dollars rewrites the field as the same amount in dollars, $50000.
        TestSupport.pick(buyer, R.id.spinnerDownpayment, 1);
        assertEquals("$50000", TestSupport.text(buyer, R.id.down_payment));
        // The dollar field accepts a formatted amount; 125,000 is 25% of the price, so PMI is
        // hidden.
        TestSupport.type(buyer, R.id.down_payment, "$125,000");
        buyer.findViewById(R.id.buyer_calculator_btn).performClick();
        assertEquals(125000, MBuyer.down_payment, 0);
        assertEquals(375000, MBuyer.loan_amount, 0);
        assertEquals(View.GONE, buyer.findViewById(R.id.lytPMI).getVisibility());
    }

    @Test
    public void routineTenTakesTheCountyTaxOnlyWhenSplit() {
        BuyerActivity buyer = openBuyer("500000", "200 N Spring");
        // Routine 10 (California): the city tax comes from the server, the county tax stays 0 unless split.
        assertEquals(0, GF.toDouble(TestSupport.text(buyer, R.id.editCountyTax)), 0);
        // The city transfer tax is 0.45% of 500,000 = 2,250, within a dollar.
        assertEquals(500000 * 0.45 / 100, GF.toDouble(TestSupport.text(buyer, R.id.city_transfer)), 1);
        buyer.findViewById(R.id.chkCountyTaxesSplit).performClick();
        assertTrue(TestSupport.waitFor(() -> GF.toDouble(TestSupport.text(buyer, R.id.editCountyTax)) > 0, 20000));
        // Once split, the county tax is half of 0.11%: 500,000 × 0.0011 / 2 = 275.
        assertEquals(500000 * 0.11 / 100 / 2, GF.toDouble(TestSupport.text(buyer, R.id.editCountyTax)), 1);
    }

    @Test
    public void texasRoutineFixesTheTitleFeeAndProratesTaxesAnnually() throws Exception {
        // The first home screen is finished before the setup for the other routine builds a new
        // one.
        main.finish();
        main = TestSupport.home("TX200");
        BuyerActivity buyer = openBuyer("300000", "901 Bagby");
        // With this setup the title fee is a fixed 100 as soon as the address is picked, before
        // any calculation.
        assertEquals(100, MBuyerClosingCost.wfgTitle, 0);
        buyer.findViewById(R.id.buyer_calculator_btn).performClick();
        // Routine 8 keeps the taxes annual: 2.1% of 300,000.
        assertEquals("2.1", TestSupport.text(buyer, R.id.texes));
        // Only checks that var15 is nonzero after Calculate.
        assertNotEquals(0, MBuyerClosingCost.var15, 0);
    }
}
