package com.ixvonia.renetsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import com.google.android.material.slider.Slider;
import com.ixvonia.renetsheets.calculator.ExtraPaymentActivity;
import com.ixvonia.renetsheets.calculator.ReportActivity;
import com.ixvonia.renetsheets.common.GF;

import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The extra payments calculator, from the calculators menu to its PDF report, and its amortisation. */
@RunWith(RobolectricTestRunner.class)
public class ExtraPaymentTest {
    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    /** A finger pressed on the slider's middle and dragged to three quarters of its width. */
    private static void drag(Slider slider) {
        long t = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, slider.getWidth() * 0.75f, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, slider.getWidth() * 0.75f, y, 0));
    }

    @Test
    public void extraPaymentsFromTheMenuCalculateSlideAndShareAsPdf() throws Exception {
        MainActivity main = TestSupport.home("CA300");
        main.findViewById(R.id.home_calculatorBtn).performClick();
        CalculatorsActivity menu = Robolectric.buildActivity(CalculatorsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        menu.findViewById(R.id.cal_extrapayment).performClick();
        ExtraPaymentActivity extra = Robolectric.buildActivity(ExtraPaymentActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();

        TestSupport.type(extra, R.id.extra_originalHomePrice, "400000");
        TestSupport.type(extra, R.id.extra_downPayment, "80000");
        TestSupport.type(extra, R.id.extra_interestRate, "6");
        TestSupport.type(extra, R.id.extra_extraPayment, "200");
        extra.findViewById(R.id.extra_loanStartDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestSupport.waitFor(() -> "01/15/2025".equals(TestSupport.text(extra, R.id.extra_loanStartDate)), 1000));
        assertEquals("Feb 2025", ((Spinner) extra.findViewById(R.id.extra_payment_spinner)).getSelectedItem());

        extra.findViewById(R.id.extra_calculator_btn).performClick();
        assertEquals(View.VISIBLE, extra.findViewById(R.id.extra_vcal).getVisibility());
        assertEquals("$320,000", TestSupport.text(extra, R.id.extra_loanAmount));
        // 320,000 at 0.5% a month for 360 months: 1,918.56; 200 more each month pays it off in 283
        // payments (a spreadsheet schedule), 92,844.74 less interest.
        assertEquals("Monthly payment (P&I): $1,919\nWith an extra $200 monthly from Feb 2025, the loan is paid off in"
                + " Aug 2048 instead of Jan 2055: 77 month(s) sooner, saving $92,845 in interest.", TestSupport.text(extra, R.id.extra_message));
        assertEquals("$92,845", TestSupport.text(extra, R.id.interest_savings));

        Slider slider = extra.findViewById(R.id.buyerpurchase_range_slider);
        assertEquals("$0", TestSupport.text(extra, R.id.min_value_show));
        assertEquals("$1,919", TestSupport.text(extra, R.id.max_value_show));
        TestSupport.waitFor(() -> slider.getWidth() > 0, 1000);
        drag(slider);
        float chosen = slider.getValue();
        assertNotEquals(200, chosen, 1);
        String saved = GF.getCurrencyString(savedInterest(320000, 6, 30, chosen));
        assertEquals(GF.getCurrencyString(chosen), TestSupport.text(extra, R.id.extra_extraPayment));
        assertEquals(GF.getCurrencyString(chosen), TestSupport.text(extra, R.id.extra_bottom_rangevalue));
        assertEquals(saved, TestSupport.text(extra, R.id.extra_bottom_interest));
        assertTrue(TestSupport.text(extra, R.id.extra_message).endsWith("saving " + saved + " in interest."));

        extra.findViewById(R.id.buyer_share_btn).performClick();
        Intent report = TestSupport.waitForNextActivity(extra, 20000);
        assertNotNull("no report opened", report);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        String url = report.getStringExtra("pdfurl");
        assertTrue(url, url.startsWith("https://calc-server.example/reports/extra_payments-") && url.endsWith(".pdf"));
        byte[] pdf = new URL(url).openStream().readAllBytes();
        assertEquals("%PDF", new String(pdf, 0, 4, "ISO-8859-1"));
    }

    /** Interest saved by a monthly extra from the first payment, from the activity's amortisation. */
    private static double savedInterest(double loan, double ratePercent, int years, double extra) {
        double r = ratePercent / 1200;
        return ExtraPaymentActivity.amortize(loan, r, years * 12, 0, ExtraPaymentActivity.MONTHLY, 1)[1]
                - ExtraPaymentActivity.amortize(loan, r, years * 12, extra, ExtraPaymentActivity.MONTHLY, 1)[1];
    }

    // --- The rules the calculator rests on ---

    @Test
    public void loanComesFromPriceLessDownOrAsTypedAndMissingInputsAreTold() {
        ExtraPaymentActivity extra = Robolectric.buildActivity(ExtraPaymentActivity.class).setup().get();
        TestSupport.type(extra, R.id.extra_loanAmount, "100000");
        extra.findViewById(R.id.extra_calculator_btn).performClick();
        assertEquals(extra.getString(R.string.missing_param_calc), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, extra.findViewById(R.id.extra_vcal).getVisibility());

        // 100,000 and 120,000 at 6% over 30 years: 599.55 and 719.46 a month.
        TestSupport.type(extra, R.id.extra_interestRate, "6");
        extra.findViewById(R.id.extra_calculator_btn).performClick();
        assertTrue(TestSupport.text(extra, R.id.extra_message).startsWith("Monthly payment (P&I): $600\nWithout extra payments"));
        TestSupport.type(extra, R.id.extra_originalHomePrice, "150000");
        TestSupport.type(extra, R.id.extra_downPayment, "30000");
        extra.findViewById(R.id.extra_calculator_btn).performClick();
        assertEquals("$120,000", TestSupport.text(extra, R.id.extra_loanAmount));
        assertTrue(TestSupport.text(extra, R.id.extra_message).startsWith("Monthly payment (P&I): $719\n"));

        // The extra can start on any payment of the term, and no later.
        TestSupport.pick(extra, R.id.extra_term, 0);
        assertEquals(12, ((Spinner) extra.findViewById(R.id.extra_payment_spinner)).getCount());
    }

    /*
     * Worked by hand. 3,000 at 1% a month over 3 months: payment P = 3000 * .01 * 1.01^3 / (1.01^3 - 1)
     * = 1,020.07. Each row: interest = 1% of the balance, principal = P - interest (+ extra), capped at the balance.
     *   no extra:              1: 30.00, bal 2,009.93   2: 20.10, bal 1,009.97   3: 10.10, bal 0   interest 60.20
     *   600 monthly from 1:    1: 30.00, bal 1,409.93   2: 14.10, pays 1,409.93  -> 2 payments, interest 44.10
     *   600 one-time on 1:     1: 30.00, bal 1,409.93   2: 14.10, bal 403.96     3: 4.04, pays 403.96  interest 48.14
     *   1,000 one-time on 2:   1: 30.00, bal 2,009.93   2: 20.10, bal 9.96       3: 0.10, pays 9.96    interest 50.20
     * Saved: monthly 16.10 and 1 month; one-time on 1: 12.06, on 2: 10.00, no month. When the term stays the same,
     * an extra E on payment s saves E * (1.01^(n - s) - 1): the 1% it would have cost each month until payment n
     * (600 * .0201 = 12.06, 1000 * .01 = 10.00).
     * Yearly needs a longer loan: 14,000 over 14 months, 100 yearly from payment 1 is paid on payments 1 and 13,
     * and neither ends the loan early, so it saves 100 * (1.01^13 - 1) + 100 * (1.01 - 1) = 13.81 + 1.00 = 14.81;
     * one-time it would be 13.81. At 600 yearly the balance after payment 12 is 2,121.36 (no extra) less
     * 600 * 1.01^11, 1,451.96, and payment 13 with its extra (1,676.62) clears it: one month saved.
     */
    @Test
    public void extrasSaveInterestAndMonthsByFrequency() {
        double[] none = ExtraPaymentActivity.amortize(3000, .01, 3, 0, ExtraPaymentActivity.MONTHLY, 1);
        assertEquals(3, none[0], 0);
        assertEquals(60.20, none[1], .005);
        assertSaves(16.10, 1, none, ExtraPaymentActivity.amortize(3000, .01, 3, 600, ExtraPaymentActivity.MONTHLY, 1));
        assertSaves(12.06, 0, none, ExtraPaymentActivity.amortize(3000, .01, 3, 600, ExtraPaymentActivity.ONE_TIME, 1));
        assertSaves(10.00, 0, none, ExtraPaymentActivity.amortize(3000, .01, 3, 1000, ExtraPaymentActivity.ONE_TIME, 2));
        // Within the first year, a yearly extra is paid once.
        assertSaves(12.06, 0, none, ExtraPaymentActivity.amortize(3000, .01, 3, 600, ExtraPaymentActivity.YEARLY, 1));

        double[] longer = ExtraPaymentActivity.amortize(14000, .01, 14, 0, ExtraPaymentActivity.MONTHLY, 1);
        assertEquals(14, longer[0], 0);
        assertSaves(14.81, 0, longer, ExtraPaymentActivity.amortize(14000, .01, 14, 100, ExtraPaymentActivity.YEARLY, 1));
        assertSaves(13.81, 0, longer, ExtraPaymentActivity.amortize(14000, .01, 14, 100, ExtraPaymentActivity.ONE_TIME, 1));
        assertEquals(13, ExtraPaymentActivity.amortize(14000, .01, 14, 600, ExtraPaymentActivity.YEARLY, 1)[0], 0);
    }

    private static void assertSaves(double interest, int months, double[] without, double[] with) {
        assertEquals(interest, without[1] - with[1], .005);
        assertEquals(months, without[0] - with[0], 0);
    }
}
