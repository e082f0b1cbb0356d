package com.ixvonia.renetsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvonia.renetsheets.calculator.BuyerActivity;
import com.ixvonia.renetsheets.calculator.MultiOffersActivity;
import com.ixvonia.renetsheets.calculator.MultiSellerActivity;
import com.ixvonia.renetsheets.calculator.ReportActivity;
import com.ixvonia.renetsheets.calculator.SellerActivity;
import com.ixvonia.renetsheets.calculator.SellerClosingActivity;
import com.ixvonia.renetsheets.calculator.SellerToNetActivity;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MSeller;
import com.ixvonia.renetsheets.common.MSellerClosingCost;
import com.ixvonia.renetsheets.common.MSellerToNet;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.eazegraph.lib.charts.PieChart;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The seller net sheet (from Home) and seller to net (from the calculators menu), with their closing costs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilter.class)
public class SellerNetSheetTest {
    /** A closing date in May: 51 days to Jun 30, 129 days since Jan 1, 21 days to the month's end. */
    private static final String CLOSING = "05/10/2027";
    /** One month's interest on 200,000 at 5%, for 21 of 30 days. */
    private static final double INTEREST = 200000 * 0.05 / 12 * 21 / 30;
    /**
     * The seller's costs on 500,000 in Los Angeles from the local server's rate table: 3% + 3% broker fees,
     * owner's title 1,550, escrow 700, notary 200, sub escrow 87.50, e-record 23, release tracking 45, home
     * warranty 550, NHD 100, flood 40, termite 225, recording 150, 593 form 45, city tax 0.45% (2,250),
     * county tax 0.11% (550), courier 50 and wire 25.
     */
    private static final double LA_COSTS = 36590.5;

    private MainActivity main;

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    private void home(String rep) throws Exception {
        main = TestSupport.home(rep);
    }

    private static String chart(double value) {
        return " " + GF.getCurrencyStringForChart(value);
    }

    /** Opens the seller net sheet from Home, enters the figures and picks the address; waits for the costs. */
    private SellerActivity seller(String price, String place) {
        main.findViewById(R.id.home_sellerbtn).performClick();
        SellerActivity seller = Robolectric.buildActivity(SellerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.type(seller, R.id.seller_saleprice, price);
        TestSupport.type(seller, R.id.seller_loanbalance, "200000");
        TestSupport.type(seller, R.id.selloer_currentinterest, "5");
        TestSupport.type(seller, R.id.seller_closing_date, CLOSING);
        MSellerClosingCost.escrowFee = 0;
        TestSupport.pickAddress(seller, R.id.seller_address_btn, place);
        assertTrue(TestSupport.waitFor(() -> MSellerClosingCost.escrowFee > 0, 20000));
        return seller;
    }

    /** Opens seller to net from the calculators menu with a net of 300,000 and a 200,000 loan; waits for the costs. */
    private SellerToNetActivity sellerToNet(String place) {
        main.findViewById(R.id.home_calculatorBtn).performClick();
        CalculatorsActivity menu = Robolectric.buildActivity(CalculatorsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        menu.findViewById(R.id.cal_sellnet).performClick();
        SellerToNetActivity s2n = Robolectric.buildActivity(SellerToNetActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        TestSupport.type(s2n, R.id.seller_sellertonet, "300000");
        TestSupport.type(s2n, R.id.seller_loanbalance, "200000");
        TestSupport.type(s2n, R.id.selloer_currentinterest, "5");
        TestSupport.type(s2n, R.id.seller_closing_date, CLOSING);
        MSellerToNet.secondarySalesPrice = 0;
        TestSupport.pickAddress(s2n, R.id.seller_address_btn, place);
        assertTrue(TestSupport.waitFor(() -> MSellerToNet.secondarySalesPrice > 0, 20000));
        return s2n;
    }

    /** Presses a button that ends in a report and checks the report screen gets a served PDF of that calculator. */
    private static void sharesReport(Activity screen, String calc) throws Exception {
        screen.findViewById(R.id.buyer_share_btn).performClick();
        Intent report = TestSupport.waitForNextActivity(screen, 20000);
        assertNotNull("no report opened", report);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        String url = report.getStringExtra("pdfurl");
        assertTrue(url, url.startsWith("https://calc-server.example/reports/" + calc + "-") && url.endsWith(".pdf"));
        assertEquals("%PDF", new String(new URL(url).openStream().readNBytes(4), StandardCharsets.ISO_8859_1));
    }

    /** The rows the saved list gets from the server for the signed-in user. */
    private static JSONArray saved(String table) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://app.example/mobile/all_calc_table/get_all").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("user_id=" + GV.userId).getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONObject("data").getJSONArray(table);
    }

    private static void saves(Activity screen) {
        ShadowToast.reset();
        screen.findViewById(R.id.seller_save_btn).performClick();
        assertTrue(TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 20000));
        assertEquals("Successfully added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sellerNetSheetComputesTheNetEditsCostsSavesAndShares() throws Exception {
        home("CA300");
        SellerActivity seller = seller("500000", "200 N Spring");
        assertEquals(1550, MSellerClosingCost.homeOwnerPolicy, 0);
        assertEquals("1.25", TestSupport.text(seller, R.id.seller_propertytaxes));
        assertEquals("$2,250", TestSupport.text(seller, R.id.seller_city_transfer));

        seller.findViewById(R.id.seller_calculate).performClick();
        assertEquals(View.VISIBLE, seller.findViewById(R.id.seller_vcalculator).getVisibility());
        // Taxes of 1.25% a year, by the day, for May 10 to Jun 30 and the day itself.
        double taxes = 52 * 6250 / 365.0;
        assertEquals(taxes, MSellerClosingCost.proRatedTaxes, 0.01);
        assertEquals(INTEREST, MSellerClosingCost.proRagedMortgateInterest, 0.01);
        assertEquals(chart(LA_COSTS), TestSupport.text(seller, R.id.chart1_closigcost));
        double net = 500000 - 200000 - LA_COSTS - taxes - INTEREST;
        assertEquals(chart(net), TestSupport.text(seller, R.id.buyer_montlypayment));
        PieChart pie = seller.findViewById(R.id.sellerchart);
        assertEquals(5, pie.getData().size());

        seller.findViewById(R.id.seller_closing_costs).performClick();
        Intent detail = TestSupport.waitForNextActivity(seller, 5000);
        assertEquals(SellerClosingActivity.class.getName(), detail.getComponent().getClassName());
        SellerClosingActivity closing = Robolectric.buildActivity(SellerClosingActivity.class, detail).setup().get();
        assertEquals(GF.getCurrencyStringForChart(LA_COSTS), TestSupport.text(closing, R.id.seller_totalclosingcost));
        TestSupport.type(closing, R.id.seller_closing_notaryfee, "$1,200");
        closing.findViewById(R.id.seller_closing_update).performClick();
        assertTrue(closing.isFinishing());
        TestSupport.waitFor(() -> false, 100);
        // The closing screen shows whole dollars, so the 87.50 sub escrow fee comes back as 88.
        assertEquals(LA_COSTS + 1000.5, MSellerClosingCost.totalclosingcost, 0.001);
        assertEquals(chart(net - 1000.5), TestSupport.text(seller, R.id.buyer_montlypayment));
        assertEquals(5, pie.getData().size());

        saves(seller);
        JSONObject row = saved("seller_calc").getJSONObject(0);
        assertEquals("500000.0", row.getString("home_sales_price"));
        assertTrue(row.getString("address").startsWith("200 N Spring St"));
        // Reopened from the saved list, the record carries its id and is updated in place.
        MSeller.id = row.getString("id");
        TestSupport.type(seller, R.id.seller_saleprice, "510000");
        saves(seller);
        assertEquals(1, saved("seller_calc").length());
        assertEquals("510000.0", saved("seller_calc").getJSONObject(0).getString("home_sales_price"));
        sharesReport(seller, "seller_calc");
    }

    @Test
    public void sellerToNetWorksOutThePriceWithTwoCostCallsSavesAndShares() throws Exception {
        home("CA300");
        SellerToNetActivity s2n = sellerToNet("200 N Spring");
        // The first call priced the net plus the loan; the estimate grosses it up by the costs, leaving out
        // the transfer taxes that routine 10 does not charge here.
        assertEquals(500000, MSellerToNet.salePrice, 0);
        assertEquals(500000 + LA_COSTS - 2250 - 550 - 45, MSellerToNet.secondarySalesPrice, 0.01);

        s2n.findViewById(R.id.seller_calculate).performClick();
        assertTrue(TestSupport.waitFor(() -> s2n.findViewById(R.id.seller_vcalculator).getVisibility() == View.VISIBLE, 20000));
        // The second call priced the grossed-up sale: owner's title 1,550 + 1.5 per 1,000 over 500,000.
        assertEquals(Math.round(1550 + (MSellerToNet.secondarySalesPrice - 500000) / 1000 * 1.5),
                MSellerClosingCost.homeOwnerPolicy, 0);
        assertEquals(chart(300000), TestSupport.text(s2n, R.id.buyer_montlypayment));
        double costs = MSellerClosingCost.totalclosingcost;
        assertEquals(chart(costs), TestSupport.text(s2n, R.id.chart1_closigcost));
        // The price shown adds the final costs, which hold the prorations.
        assertEquals(GF.getCurrencyStringForChart(500000 + costs), TestSupport.text(s2n, R.id.seller_saleprice));

        s2n.findViewById(R.id.seller_closing_costs).performClick();
        Intent detail = TestSupport.waitForNextActivity(s2n, 20000);
        assertEquals(SellerClosingActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, MSellerClosingCost.type);
        // Notary 200 → 1,200 and home warranty 550 → 800 on the closing screen; its whole dollars round
        // the 87.50 sub escrow fee to 88.
        SellerClosingActivity closing = Robolectric.buildActivity(SellerClosingActivity.class, detail).setup().get();
        TestSupport.type(closing, R.id.seller_closing_notaryfee, "$1,200");
        TestSupport.type(closing, R.id.seller_closing_homewarranty, "$800");
        closing.findViewById(R.id.seller_closing_update).performClick();
        TestSupport.waitFor(() -> false, 100);
        assertEquals(chart(costs + 1250.5), TestSupport.text(s2n, R.id.chart1_closigcost));
        assertEquals(GF.getCurrencyStringForChart(500000 + costs + 1250.5), TestSupport.text(s2n, R.id.seller_saleprice));
        assertEquals(5, ((PieChart) s2n.findViewById(R.id.sellerchart)).getData().size());

        saves(s2n);
        JSONObject row = saved("seller_to_net").getJSONObject(0);
        assertEquals("300000.0", row.getString("seller_to_net"));
        assertEquals(GV.affiliateCompany, row.getString("title_insurance"));
        MSellerToNet.id = row.getString("id");
        TestSupport.type(s2n, R.id.seller_sellertonet, "320000");
        saves(s2n);
        assertEquals(1, saved("seller_to_net").length());
        assertEquals("320000.0", saved("seller_to_net").getJSONObject(0).getString("seller_to_net"));
        sharesReport(s2n, "seller_to_net");

        // A split city transfer tax shows half, in whole dollars; each calculation reads the whole tax back
        // from it, as the seller sheet does, rather than doubling it again.
        double city = MSellerToNet.cityTransferTax;
        assertTrue(city > 0);
        s2n.findViewById(R.id.chkCityTaxesSplit).performClick();
        assertEquals(GF.getCurrencyString(city / 2), TestSupport.text(s2n, R.id.seller_city_transfer));
        s2n.findViewById(R.id.seller_calculate).performClick();
        s2n.findViewById(R.id.seller_calculate).performClick();
        assertEquals(2 * GF.toDouble(GF.getCurrencyString(city / 2)), MSellerToNet.cityTransferTax, 0);
    }

    @Test
    public void bothScreensTellMissingInputs() throws Exception {
        home("CA300");
        main.findViewById(R.id.home_sellerbtn).performClick();
        SellerActivity seller = Robolectric.buildActivity(SellerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.type(seller, R.id.seller_saleprice, "500000");
        seller.findViewById(R.id.seller_calculate).performClick();
        assertEquals(seller.getString(R.string.missing_param_calc), ShadowToast.getTextOfLatestToast());
        seller.findViewById(R.id.seller_save_btn).performClick();
        assertEquals("Please select an address.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, seller.findViewById(R.id.seller_vcalculator).getVisibility());

        // Seller to net with an address but no net wanted: calculating and the closing costs are refused.
        SellerToNetActivity s2n = sellerToNet("200 N Spring");
        TestSupport.type(s2n, R.id.seller_sellertonet, "0");
        ShadowToast.reset();
        s2n.findViewById(R.id.seller_calculate).performClick();
        assertEquals(s2n.getString(R.string.missing_param_calc), ShadowToast.getTextOfLatestToast());
        s2n.findViewById(R.id.seller_closing_costs).performClick();
        assertEquals(s2n.getString(R.string.missing_param_calc), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, s2n.findViewById(R.id.seller_vcalculator).getVisibility());
    }

    @Test
    public void closedScreensNoLongerListenForTheClosingScreen() throws Exception {
        home("CA300");
        for (Class<? extends Activity> screen : Arrays.asList(SellerActivity.class, SellerToNetActivity.class,
                MultiSellerActivity.class, MultiOffersActivity.class, BuyerActivity.class)) {
            Robolectric.buildActivity(screen).setup().destroy();
        }
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(main);
        assertFalse(broadcasts.sendBroadcast(new Intent("seller_calc")));
        assertFalse(broadcasts.sendBroadcast(new Intent("buyer_calc")));
    }

    @Test
    public void thousandsButtonsRefetchTheCostsForTheNewPrice() throws Exception {
        home("CA300");
        SellerActivity seller = seller("500000", "200 N Spring");
        TestSupport.type(seller, R.id.seller_saleprice, "450");
        MSellerClosingCost.homeOwnerPolicy = 0;
        seller.findViewById(R.id.seller_saleprice_pricebtn).performClick();
        assertTrue(TestSupport.waitFor(() -> MSellerClosingCost.homeOwnerPolicy > 0, 20000));
        // Owner's title on 450,000: 750 + 2 per 1,000 over 100,000; city tax 0.45%.
        assertEquals(1450, MSellerClosingCost.homeOwnerPolicy, 0);
        assertEquals("$2,025", TestSupport.text(seller, R.id.seller_city_transfer));

        SellerToNetActivity s2n = sellerToNet("200 N Spring");
        TestSupport.type(s2n, R.id.seller_sellertonet, "35");
        MSellerClosingCost.homeOwnerPolicy = 0;
        s2n.findViewById(R.id.netProceedsBtn).performClick();
        assertTrue(TestSupport.waitFor(() -> MSellerClosingCost.homeOwnerPolicy > 0, 20000));
        assertEquals("$235,000", TestSupport.text(s2n, R.id.seller_saleprice));
        assertEquals(1020, MSellerClosingCost.homeOwnerPolicy, 0);
    }

    // --- The rules the two screens rest on ---

    private static void calculate(Activity screen, String closingDate) {
        TestSupport.type(screen, R.id.seller_closing_date, closingDate);
        screen.findViewById(R.id.seller_calculate).performClick();
    }

    @Test
    public void proratedTaxesAndInterestFollowTheRoutine() throws Exception {
        // Routine 10 takes the default rule: Jan to Mar credits the days since Jan 1, Jul to Oct the days
        // since Jul 1, at the yearly tax by the day; the interest runs to the month's end.
        home("CA300");
        SellerActivity seller = seller("500000", "200 N Spring");
        calculate(seller, "02/10/2027");
        assertEquals(-40 * 6250 / 365.0, MSellerClosingCost.proRatedTaxes, 0.01);
        calculate(seller, "08/20/2027");
        assertEquals(-50 * 6250 / 365.0, MSellerClosingCost.proRatedTaxes, 0.01);
        assertEquals(200000 * 0.05 / 12 * 11 / 30, MSellerClosingCost.proRagedMortgateInterest, 0.01);

        // Routine 11 takes the half-year rule: half the yearly tax over the half's 180 days, credited for
        // the 129 days since Jan 1. Seller to net applies it to the grossed-up price.
        home("GN400");
        seller = seller("500000", "200 N Spring");
        calculate(seller, CLOSING);
        assertEquals(-129 * 3125 / 180.0, MSellerClosingCost.proRatedTaxes, 0.01);
        assertEquals(INTEREST, MSellerClosingCost.proRagedMortgateInterest, 0.01);
        SellerToNetActivity s2n = sellerToNet("200 N Spring");
        calculate(s2n, CLOSING);
        assertTrue(TestSupport.waitFor(() -> s2n.findViewById(R.id.seller_vcalculator).getVisibility() == View.VISIBLE, 20000));
        assertEquals(-129 * MSellerToNet.secondarySalesPrice * 1.25 / 100 / 2 / 180, MSellerClosingCost.proRatedTaxes, 0.01);
        assertEquals(INTEREST, MSellerClosingCost.proRagedMortgateInterest, 0.01);
        // In dollars the tax is shown on the grossed-up price, and read back on it as the same 1.25%.
        TestSupport.pick(s2n, R.id.spinTaxes, 1);
        MSellerClosingCost.proRatedTaxes = 0;
        calculate(s2n, CLOSING);
        assertTrue(TestSupport.waitFor(() -> MSellerClosingCost.proRatedTaxes != 0, 20000));
        assertEquals(1.25, MSellerToNet.propertyTaxes, 0.001);

        // Routine 8 (Texas): taxes shown as yearly dollars, charged by the day since Jan 1; no interest.
        home("TX200");
        seller = seller("300000", "901 Bagby");
        assertEquals("$6300", TestSupport.text(seller, R.id.seller_propertytaxes));
        calculate(seller, CLOSING);
        assertEquals(129 * 6300 / 365.0, MSellerClosingCost.proRatedTaxes, 0.01);
        assertEquals(0, MSellerClosingCost.proRagedMortgateInterest, 0);
        assertEquals(View.GONE, seller.findViewById(R.id.lytChartProratedInterest).getVisibility());
    }

    @Test
    public void brokerFeesInPercentOrDollarsAlsoFromTheClosingScreen() throws Exception {
        home("CA300");
        SellerActivity seller = seller("500000", "200 N Spring");
        TestSupport.pick(seller, R.id.spinnerListingBrokerFee, 1);
        assertEquals("$15000", TestSupport.text(seller, R.id.editListingBrokerFee));
        TestSupport.type(seller, R.id.editListingBrokerFee, "$10000");
        calculate(seller, CLOSING);
        assertEquals(10000, MSellerClosingCost.listingBrokerFee, 0);
        assertEquals(LA_COSTS - 5000, MSellerClosingCost.totalclosingcost, 0.001);

        // The closing screen shows each fee in its unit; a fee switched to dollars there comes back so.
        seller.findViewById(R.id.seller_closing_costs).performClick();
        SellerClosingActivity closing = Robolectric.buildActivity(SellerClosingActivity.class,
                TestSupport.waitForNextActivity(seller, 5000)).setup().get();
        assertEquals("$10000", TestSupport.text(closing, R.id.editListingBrokerFee));
        assertEquals("3.0", TestSupport.text(closing, R.id.editBuyerBrokerFee));
        TestSupport.pick(closing, R.id.spinnerBuyerBrokerFee, 1);
        assertEquals("$15000", TestSupport.text(closing, R.id.editBuyerBrokerFee));
        TestSupport.type(closing, R.id.editBuyerBrokerFee, "$12000");
        closing.findViewById(R.id.seller_closing_update).performClick();
        TestSupport.waitFor(() -> false, 100);
        assertEquals(1, ((Spinner) seller.findViewById(R.id.spinnerBuyerBrokerFee)).getSelectedItemPosition());
        assertEquals("$12000", TestSupport.text(seller, R.id.editBuyerBrokerFee));
        assertEquals(LA_COSTS - 8000 + 0.5, MSellerClosingCost.totalclosingcost, 0.001);

        TestSupport.pick(seller, R.id.spinnerListingBrokerFee, 0);
        assertEquals("2.0", TestSupport.text(seller, R.id.editListingBrokerFee));
    }

    @Test
    public void routineBranchesOfTheTaxesAndTheNet() throws Exception {
        // Routine 1 (Washington): the tiered excise tax from the server's stateTax, sales tax on the title
        // and escrow fees, no interest, and the closing screen relabelled.
        home("WA100");
        SellerActivity seller = seller("500000", "600 4th Ave");
        calculate(seller, CLOSING);
        assertEquals(500000 * 1.1 / 100, MSellerClosingCost.waTieredTax, 0.001);
        assertEquals(0, MSellerClosingCost.proRagedMortgateInterest, 0);
        assertEquals(4, ((PieChart) seller.findViewById(R.id.sellerchart)).getData().size());
        assertEquals(39332.75, MSellerClosingCost.totalclosingcost, 0.001);
        seller.findViewById(R.id.seller_closing_costs).performClick();
        SellerClosingActivity closing = Robolectric.buildActivity(SellerClosingActivity.class,
                TestSupport.waitForNextActivity(seller, 5000)).setup().get();
        assertEquals("WA State Excise Tax", TestSupport.text(closing, R.id.txtWATieredTax));
        assertEquals(View.GONE, closing.findViewById(R.id.seller_closing_593).getVisibility());

        // Routine 10, owner finance: the buyer's down payment is asked for and is what the seller gets at
        // close, less the loan and costs, plus the prorations.
        home("CA300");
        seller = seller("500000", "200 N Spring");
        TestSupport.pick(seller, R.id.seller_loan, 5);
        assertEquals(View.VISIBLE, seller.findViewById(R.id.vdownpayment).getVisibility());
        TestSupport.type(seller, R.id.seller_buyerdownpayment, "100000");
        calculate(seller, CLOSING);
        assertEquals(chart(100000 - 200000 + 52 * 6250 / 365.0 + INTEREST - LA_COSTS),
                TestSupport.text(seller, R.id.buyer_montlypayment));

        // Routine 8 (Texas) in seller to net: the school/county and local tax percents of the grossed-up
        // price join the final costs, as do the prorated taxes and the courier and wire fees (50 + 25).
        home("TX200");
        SellerToNetActivity s2n = sellerToNet("901 Bagby");
        calculate(s2n, CLOSING);
        assertTrue(TestSupport.waitFor(() -> s2n.findViewById(R.id.seller_vcalculator).getVisibility() == View.VISIBLE, 20000));
        double price = MSellerToNet.secondarySalesPrice;
        double title = Math.round(1550 + (price - 500000) / 1000 * 1.5);
        double escrow = Math.round(1400 + (price - 500000) / 1000) - Math.round(Math.round(1400 + (price - 500000) / 1000) * 0.5);
        // title and escrow + notary, sub escrow, e-record, release tracking; 3% + 3% of 500,000, home
        // warranty, flood, termite; recording; 1.45% + 0.65% of the price.
        double costs = title + escrow + 355.5 + 30000 + 550 + 40 + 150 + 90 + price * 2.1 / 100;
        assertEquals(costs + MSellerClosingCost.proRatedTaxes + 75, MSellerClosingCost.totalclosingcost, 0.01);
    }
}
