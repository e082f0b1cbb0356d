package com.ixvonia.renetsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.ixvonia.renetsheets.calculator.BuyerPurchaseActivity;
import com.ixvonia.renetsheets.calculator.HandicalcActivity;
import com.ixvonia.renetsheets.calculator.RentBuyAcitivity;
import com.ixvonia.renetsheets.calculator.ReportActivity;
import com.ixvonia.renetsheets.calculator.WfgCalAcitivty;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.MRent;

import org.eazegraph.lib.charts.PieChart;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Buyer purchase power, rent vs buy, handicalc and the escrow/title rate lookup, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilter.class)
public class CalculatorsTest {
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        main = TestSupport.home("CA300");
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    /** Opens a calculator from Home's calculators menu. */
    private <T extends Activity> T open(int item, Class<T> screen) {
        main.findViewById(R.id.home_calculatorBtn).performClick();
        CalculatorsActivity menu = Robolectric.buildActivity(CalculatorsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        menu.findViewById(item).performClick();
        return Robolectric.buildActivity(screen, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private static double number(Activity activity, int id) {
        return GF.toDouble(TestSupport.text(activity, id).replaceAll("[^0-9.,$%-]", ""));
    }

    /** Clicks the share icon and checks that the report screen opens with the PDF's URL. */
    private static void sharedReport(Activity activity, int shareId) {
        activity.findViewById(shareId).performClick();
        Intent report = TestSupport.waitForNextActivity(activity, 20000);
        assertNotNull("no report opened", report);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        String url = report.getStringExtra("pdfurl");
        assertTrue(url, url.startsWith("https://calc-server.example/reports/") && url.endsWith(".pdf"));
    }

    /** Present value of a monthly payment, as a spreadsheet's PV gives it (positive). */
    private static double pv(double annualPercent, int years, double payment) {
        double r = annualPercent / 1200;
        return payment * (1 - Math.pow(1 + r, -years * 12)) / r;
    }

    // --- The jobs ---

    @Test
    public void purchasePowerFromTheDesiredPaymentSavesAndShares() {
        BuyerPurchaseActivity power = open(R.id.cal_buypurchase, BuyerPurchaseActivity.class);
        // The rate comes from the rates server: Conventional at 80% loan-to-value.
        assertTrue(TestSupport.waitFor(() -> number(power, R.id.buyerpur_interestRate) == 6.5, 20000));
        TestSupport.type(power, R.id.buyerpur_desiredmonthlypayment, "3000");
        power.findViewById(R.id.buyerpur_calculator_btn).performClick();
        assertEquals(View.VISIBLE, power.findViewById(R.id.chart_content).getVisibility());

        // PMI (0.58%) and taxes (0.56%, routine 10) of a first loan estimate come out of the payment; 10% down.
        double first = pv(6.5, 30, 3000);
        double loan = pv(6.5, 30, 3000 - first * 0.58 / 1200 - first * 0.56 / 1200);
        double price = loan / 0.9;
        assertEquals(Math.round(price), number(power, R.id.buyerpur_estimatedbuy), 0);
        assertEquals(Math.round(price), number(power, R.id.chart_center_label), 0);
        assertEquals(Math.round(price - loan), number(power, R.id.txt_down_payment), 1);
        assertEquals(2, ((PieChart) power.findViewById(R.id.piechart)).getData().size());
        assertEquals(5, ((PieChart) power.findViewById(R.id.piechart_detail)).getData().size());
        ((TabLayout) power.findViewById(R.id.tabbat)).getTabAt(1).select();
        assertEquals(View.VISIBLE, power.findViewById(R.id.purchase_detail).getVisibility());
        assertEquals(View.GONE, power.findViewById(R.id.purchase_home).getVisibility());

        // The slider sets the down payment and recalculates at once; at 25% down no PMI comes out.
        ((Slider) power.findViewById(R.id.buyerpurchase_range_slider)).setValue(25);
        assertEquals("25%", TestSupport.text(power, R.id.min_value));
        assertEquals(Math.round(pv(6.5, 30, 3000 - first * 0.56 / 1200) / 0.75), number(power, R.id.buyerpur_estimatedbuy), 0);

        power.findViewById(R.id.buyerpur_save).performClick();
        assertTrue(TestSupport.waitFor(() -> "Successfully added".equals(ShadowToast.getTextOfLatestToast()), 20000));
        sharedReport(power, R.id.buyerpur_share_btn);
    }

    /** Opens rent vs buy from the calculators menu and types the rent and price. */
    private RentBuyAcitivity openRentBuy(String rent, String price) {
        RentBuyAcitivity screen = open(R.id.cal_rentbuy, RentBuyAcitivity.class);
        TestSupport.type(screen, R.id.rentbuy_currentRent, rent);
        TestSupport.type(screen, R.id.rentbuy_homePrice, price);
        return screen;
    }

    private static void calculate(RentBuyAcitivity screen) {
        screen.findViewById(R.id.rentbuy_calculator_btn).performClick();
        assertTrue(TestSupport.waitFor(() -> screen.findViewById(R.id.vrentcal).getVisibility() == View.VISIBLE, 20000));
    }

    @Test
    public void rentVsBuyTakesSoapClosingCostsAndChartsTheGainByYear() {
        RentBuyAcitivity rent = openRentBuy("2500", "500000");
        // The form opens with its own figures: Conventional 20% down over 30 years at 5.25%, taxes 1.221%.
        assertEquals("20.000", TestSupport.text(rent, R.id.rentbuy_downPayment));
        assertEquals("30", ((Spinner) rent.findViewById(R.id.rentbuy_term)).getSelectedItem());
        assertEquals("5.250", TestSupport.text(rent, R.id.rentbuy_interestRate));
        assertEquals("1.221", TestSupport.text(rent, R.id.rentbuy_taxes));
        calculate(rent);
        // The SOAP reply's escrow fee (1,400 on 500,000) is halved; the owner's policy is kept whole.
        assertEquals(700, MRent.escrowFee);
        assertEquals(1550, MRent.homeOwnerPolicy);
        LineChart chart = rent.findViewById(R.id.rentbuy_linechart);
        assertEquals(2, chart.getData().getDataSetCount());
        Slider slider = rent.findViewById(R.id.rentbuy_range_slider);
        assertEquals(30, slider.getValueTo(), 0);
        // The slider starts at the first year renting has cost more than buying, and shows that year.
        int year = (int) slider.getValue();
        assertTrue(year > 1);
        assertTrue(GF.toDouble(TestSupport.text(rent, R.id.rentbuy_gain)) > 0);
        assertEquals(String.valueOf(year), TestSupport.text(rent, R.id.rentbuy_year));
        slider.setValue(year - 1);
        assertTrue(GF.toDouble(TestSupport.text(rent, R.id.rentbuy_gain)) <= 0);
        assertEquals(String.valueOf(year - 1), TestSupport.text(rent, R.id.rentbuy_bottom_year));

        sharedReport(rent, R.id.rentbuy_share_btn);

        // Opened again, the form keeps the last calculation's down payment rather than the loan type's preset.
        TestSupport.type(rent, R.id.rentbuy_downPayment, "15");
        calculate(rent);
        assertEquals("15.000", TestSupport.text(openRentBuy("2500", "500000"), R.id.rentbuy_downPayment));
    }

    @Test
    public void handicalcGivesThePaymentAndShares() {
        HandicalcActivity handi = open(R.id.cal_handicalc, HandicalcActivity.class);
        TestSupport.type(handi, R.id.handcalc_loanAmount, "300000");
        TestSupport.type(handi, R.id.handcalc_interestRate, "6");
        handi.findViewById(R.id.handicalc_calculator_btn).performClick();
        // 300,000 at 0.5% a month over 360 months.
        assertEquals(1799, number(handi, R.id.handcalc_payment), 0);
        sharedReport(handi, R.id.buyer_share_btn);
    }

    @Test
    public void rateLookupFetchesBuyerAndSellerFeesAndShares() {
        main.findViewById(R.id.imgTitleFee).performClick();
        WfgCalAcitivty wfg = Robolectric.buildActivity(WfgCalAcitivty.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.type(wfg, R.id.wfg_saleprice, "500000");
        TestSupport.type(wfg, R.id.wfg_loanamount, "400000");
        wfg.findViewById(R.id.wfg_calculator_btn).performClick();
        // Lender's title on 400,000 and half the escrow on 500,000 for the buyer; owner's title and the rest for the seller.
        assertTrue(TestSupport.waitFor(() -> "$1,550".equals(TestSupport.text(wfg, R.id.wfg_homeownerpolicy)), 20000));
        assertEquals("$625", TestSupport.text(wfg, R.id.wfg_alta));
        assertEquals("$700", TestSupport.text(wfg, R.id.wfg_buyer));
        assertEquals("$700", TestSupport.text(wfg, R.id.wfg_seller));
        // The city, picked as a user would, is shown and its lookups run again.
        TestSupport.pickAddress(wfg, R.id.lytCity, "seattle");
        assertTrue(TestSupport.text(wfg, R.id.txtCity).startsWith("Seattle"));
        sharedReport(wfg, R.id.buyer_share_btn);

        TestSupport.type(wfg, R.id.wfg_saleprice, "");
        wfg.findViewById(R.id.wfg_calculator_btn).performClick();
        assertEquals("Invalid Sales Price", ShadowToast.getTextOfLatestToast());
    }

    // --- The rules the jobs rest on ---

    @Test
    public void handicalcSolvesPaymentFirstThenTermThenRateThenAmount() {
        HandicalcActivity handi = open(R.id.cal_handicalc, HandicalcActivity.class);
        TestSupport.type(handi, R.id.handcalc_loanAmount, "300000");
        TestSupport.type(handi, R.id.handcalc_interestRate, "6");
        TestSupport.type(handi, R.id.handcalc_payment, "5000");
        handi.findViewById(R.id.handicalc_calculator_btn).performClick();
        // With all four given, the payment is solved and the typed one replaced.
        assertEquals(1799, number(handi, R.id.handcalc_payment), 0);

        TestSupport.type(handi, R.id.handcalc_term, "");
        handi.findViewById(R.id.handicalc_calculator_btn).performClick();
        assertEquals("30", TestSupport.text(handi, R.id.handcalc_term));

        TestSupport.type(handi, R.id.handcalc_interestRate, "");
        handi.findViewById(R.id.handicalc_calculator_btn).performClick();
        // The annual rate, as the field takes it.
        assertEquals(6.0, number(handi, R.id.handcalc_interestRate), 0.01);

        TestSupport.type(handi, R.id.handcalc_loanAmount, "");
        handi.findViewById(R.id.handicalc_calculator_btn).performClick();
        assertEquals(pv(number(handi, R.id.handcalc_interestRate), 30, 1799), number(handi, R.id.handcalc_loanAmount), 1);
    }

    @Test
    public void rentVsBuyAddsOneTimeCostsInYearOneAndGrowsRentAndEquityYearly() {
        RentBuyAcitivity rent = openRentBuy("2000", "400000");
        // A term picked once a price is in fetches the rate for it.
        TestSupport.pick(rent, R.id.rentbuy_term, 14);
        assertTrue(TestSupport.waitFor(() -> "6.500".equals(TestSupport.text(rent, R.id.rentbuy_interestRate)), 20000));
        int[] ids = {R.id.rentbuy_downPayment, R.id.rentbuy_taxes, R.id.rentbuy_hoa, R.id.rentbuy_homeAppreciation,
                R.id.rentbuy_rentAppreciation, R.id.rentbuy_houseMaintence, R.id.rentbuy_hazardInsurance};
        String[] values = {"25", "1", "$100", "3", "2", "0.5", "0.3"};
        for (int k = 0; k < ids.length; k++) {
            TestSupport.type(rent, ids[k], values[k]);
        }
        calculate(rent);
        double closing = MRent.homeOwnerPolicy + MRent.escrowFee + MRent.notaryFee + MRent.endorsement + MRent.drawingDeed
                + MRent.naturalHazardDisclosure + MRent.homeWarranty + MRent.interest + MRent.buyerBrokerFee
                + MRent.listingBrokerFee + MRent.reconFee + MRent.transferTax + MRent.form593 + MRent.termiteInspection;
        assertTrue(closing > 0);
        double loan = 300000;
        double mortgage = 12 * loan / pv(6.5, 15, 1);
        double costs = (1 + 0.5 + 0.3) / 100;
        double equity = loan * 0.03;
        // Year 1: the down payment and closing costs once, the year's mortgage less the equity gained, and the
        // rate costs on price plus closing costs. Year 2: rent grown 2%, the value carried up by year 1's equity.
        double buy1 = 100000 + closing + mortgage - equity + (400000 + closing) * costs + 1200;
        double buy2 = buy1 + mortgage - equity + (400000 + closing + equity) * costs + 1200;
        double rent2 = 24000 + 24000 * 1.02;

        Slider slider = rent.findViewById(R.id.rentbuy_range_slider);
        assertEquals(15, slider.getValueTo(), 0);
        slider.setValue(2);
        assertEquals(Math.round(buy2), GF.toDouble(TestSupport.text(rent, R.id.rentbuy_buyerCost)), 0);
        assertEquals(Math.round(rent2), GF.toDouble(TestSupport.text(rent, R.id.rentbuy_rentCost)), 0);
        assertEquals(Math.round(rent2 - buy2), GF.toDouble(TestSupport.text(rent, R.id.rentbuy_gain)), 0);
        slider.setValue(1);
        assertEquals("1", TestSupport.text(rent, R.id.rentbuy_year));
        assertEquals(Math.round(buy1), GF.toDouble(TestSupport.text(rent, R.id.rentbuy_buyerCost)), 0);
        assertEquals(24000, GF.toDouble(TestSupport.text(rent, R.id.rentbuy_rentCost)), 0);

        // An emptied down payment counts as none: year 1 no longer holds the 100,000 down.
        String before = TestSupport.text(rent, R.id.rentbuy_buyerCost);
        TestSupport.type(rent, R.id.rentbuy_downPayment, "");
        rent.findViewById(R.id.rentbuy_calculator_btn).performClick();
        assertTrue(TestSupport.waitFor(() -> !before.equals(TestSupport.text(rent, R.id.rentbuy_buyerCost)), 20000));
        slider.setValue(1);
        assertTrue(GF.toDouble(TestSupport.text(rent, R.id.rentbuy_buyerCost)) < buy1 - 50000);
    }

    @Test
    public void purchasePowerSetsDownPaymentAndPmiByLoanType() {
        BuyerPurchaseActivity power = open(R.id.cal_buypurchase, BuyerPurchaseActivity.class);
        assertTrue(TestSupport.waitFor(() -> number(power, R.id.buyerpur_interestRate) == 6.5, 20000));
        TestSupport.type(power, R.id.buyerpur_desiredmonthlypayment, "3000");
        Slider slider = power.findViewById(R.id.buyerpurchase_range_slider);
        // FHA 3% down with PMI; VA none down and no PMI; USDA none down with PMI.
        int[] types = {1, 2, 3};
        int[] down = {3, 0, 0};
        boolean[] pmi = {true, false, true};
        for (int k = 0; k < types.length; k++) {
            TestSupport.pick(power, R.id.buyerpur_loantype, types[k]);
            slider.setValue(50);
            power.findViewById(R.id.buyerpur_calculator_btn).performClick();
            assertEquals(down[k], slider.getValue(), 0);
            double price = number(power, R.id.buyerpur_estimatedbuy);
            assertEquals(price * down[k] / 100, number(power, R.id.txt_down_payment), 1);
            assertEquals(pmi[k] ? View.VISIBLE : View.GONE, power.findViewById(R.id.pmidetail).getVisibility());
            assertEquals(pmi[k] ? View.VISIBLE : View.GONE, power.findViewById(R.id.editPMI).getVisibility());
            assertEquals(pmi[k] ? 5 : 4, ((PieChart) power.findViewById(R.id.piechart_detail)).getData().size());
        }
        // A city sets the yearly tax percent by its state.
        TestSupport.pickAddress(power, R.id.lytCity, "seattle");
        assertEquals("0.860", TestSupport.text(power, R.id.buyerpur_propertytaxes));
        TestSupport.pickAddress(power, R.id.lytCity, "oakland");
        assertEquals("1.221", TestSupport.text(power, R.id.buyerpur_propertytaxes));
    }
}
