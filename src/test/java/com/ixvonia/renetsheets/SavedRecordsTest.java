/*
 * Robolectric tests for the saved-records screen, reached from Home, and the calculators that save
 * to it. Each test starts from a SavedActivity built with the intent that Home's save button
 * launched. A calculator is opened through its "+" button, filled in and saved, then the screen is
 * reloaded by cycling its lifecycle in back(). Results are checked in the five lists and in the
 * rows the server returns over a form POST. State is shared through static fields such as
 * GV.userId, MBuyer.id and Multiple. The last test loads every source class and inflates each view
 * binding.
 */
package com.ixvonia.renetsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixvonia.renetsheets.adapter.SavedListAdapter;
import com.ixvonia.renetsheets.adapter.SavedSellAdapter;
import com.ixvonia.renetsheets.adapter.SavedSellNetAdapter;
import com.ixvonia.renetsheets.calculator.BuyerActivity;
import com.ixvonia.renetsheets.calculator.BuyerPurchaseActivity;
import com.ixvonia.renetsheets.calculator.MultiOffersActivity;
import com.ixvonia.renetsheets.calculator.SellerActivity;
import com.ixvonia.renetsheets.calculator.SellerToNetActivity;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MBuyer;
import com.ixvonia.renetsheets.common.Multiple;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The saved records screen (from Home) with the calculators that save to it, and the whole build. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilter.class)
public class SavedRecordsTest {
    /**
     * LISTS and TABLES run in parallel: the list at index i shows rows from the server table at
     * the same index. Tests index both with one counter, so the two arrays must keep the same
     * order.
     */
    private static final int[] LISTS = {R.id.buyer_list, R.id.sller_list, R.id.sell_list, R.id.buyer_purchase_list,
            R.id.multiple_list};
    private static final String[] TABLES = {"buyer_calc", "seller_calc", "seller_to_net", "buyer_purchase_power",
            "multiple_offers"};
    private MainActivity main;
    /**
     * The controller is kept, not just the activity, so back() can drive the same screen through
     * pause and resume.
     */
    private ActivityController<SavedActivity> screen;
    private SavedActivity saved;

    @Before
    public void openSaved() throws Exception {
        // Home's save button starts the saved screen. Replaying that started intent gives
        // SavedActivity the same extras the app would pass.
        main = TestSupport.home("CA300");
        main.findViewById(R.id.home_save).performClick();
        screen = Robolectric.buildActivity(SavedActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        saved = screen.get();
        // The lists fill in the background. Tests begin only once multiple_list has an adapter,
        // waiting at most 20 seconds.
        assertTrue(TestSupport.waitFor(() -> list(R.id.multiple_list).getAdapter() != null, 20000));
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    private ListView list(int id) {
        return saved.findViewById(id);
    }

    /** Back on the saved screen, which reloads its lists on resume. */
    private void back() {
        // The adapter in place before the restart is kept so the wait below can tell a fresh
        // adapter from the old one. Otherwise stale rows from before the reload could pass the
        // checks.
        Object before = list(R.id.multiple_list).getAdapter();
        screen.pause().stop().restart().start().resume();
        assertTrue(TestSupport.waitFor(() -> list(R.id.multiple_list).getAdapter() != before, 20000));
    }

    /**
     * Fails if the next started screen is not the expected class, then builds it with that intent
     * so its extras reach it.
     */
    private <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void save(Activity calculator, int button) {
        // The toast record is cleared first so a "Successfully added" from an earlier save cannot
        // satisfy this wait.
        ShadowToast.reset();
        calculator.findViewById(button).performClick();
        assertTrue(TestSupport.waitFor(() -> "Successfully added".equals(ShadowToast.getTextOfLatestToast()), 20000));
    }

    private String title(int list, int row) {
        // getChildAt counts laid-out row views, so row 0 is the first visible row, not an adapter
        // position.
        return ((TextView) list(list).getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    /** Posts a form as the app's clients do and returns the reply. */
    private static JSONObject post(String url, String... form) throws Exception {
        // form holds alternating names and values, and only the values are URL-encoded. For
        // example, ("user_id", "7", "names", "Ann,Bob") becomes "user_id=7&names=Ann%2CBob". An
        // odd count throws at form[i + 1].
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Enabling output makes HttpURLConnection send a POST. Reading the input stream throws
        // IOException on an error status, failing the test.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** What the server holds for the user, table by table. */
    private static JSONObject server() throws Exception {
        // The "data" object is keyed by table name, using the names held in TABLES.
        return post("https://app.example/mobile/all_calc_table/get_all", "user_id", GV.userId).getJSONObject("data");
    }

    private BuyerActivity saveBuyer() {
        saved.findViewById(R.id.saved_buyer_plus).performClick();
        BuyerActivity buyer = started(saved, BuyerActivity.class);
        TestSupport.type(buyer, R.id.home_price, "500000");
        // Loan position 1 is the one the reopen test later reads back as "FHA".
        TestSupport.pick(buyer, R.id.buyer_loan, 1);
        TestSupport.pickAddress(buyer, R.id.buyer_address, "200 N Spring");
        save(buyer, R.id.buyer_save_btn);
        return buyer;
    }

    /** A record from each calculator through its "+" and Save, and the multiple-offers one the server keeps. */
    private void saveFromEachCalculator() throws Exception {
        saveBuyer();
        saved.findViewById(R.id.saved_seller_plus).performClick();
        SellerActivity seller = started(saved, SellerActivity.class);
        TestSupport.type(seller, R.id.seller_saleprice, "600000");
        TestSupport.pick(seller, R.id.seller_loan, 2);
        TestSupport.pickAddress(seller, R.id.seller_address_btn, "111 S Grand");
        save(seller, R.id.seller_save_btn);
        saved.findViewById(R.id.saved_sellnet_plus).performClick();
        SellerToNetActivity net = started(saved, SellerToNetActivity.class);
        TestSupport.type(net, R.id.seller_sellertonet, "300000");
        TestSupport.pick(net, R.id.seller_loan, 4);
        TestSupport.pickAddress(net, R.id.seller_address_btn, "1685 Main");
        save(net, R.id.seller_save_btn);
        saved.findViewById(R.id.saved_buyerpur_plus).performClick();
        BuyerPurchaseActivity power = started(saved, BuyerPurchaseActivity.class);
        TestSupport.type(power, R.id.buyerpur_desiredmonthlypayment, "2500");
        TestSupport.pick(power, R.id.buyerpur_loantype, 3);
        save(power, R.id.buyerpur_save);
        // The multiple-offers record is posted straight to the server rather than through a
        // calculator. offers and names are comma-separated lists paired by position.
        assertEquals("true", post(GV.multiSaveUrl, "user_id", GV.userId, "address", "100 N Garfield Ave",
                "home_sales_price", "700000", "loan_type", "Owner Finance", "offers", "700000,710000",
                "names", "Ann,Bob").get("status").toString());
        // One reload after all five saves, so each list holds exactly one row.
        back();
    }

    // --- The jobs ---

    @Test
    public void theFiveListsShowWhatTheCalculatorsSavedAndBackCloses() throws Exception {
        saveFromEachCalculator();
        // Titles match LISTS by index and are checked with startsWith, because the picked address
        // comes back completed, e.g. "200 N Spring St…". The purchase-power record has no address,
        // so its title is loan type and payment.
        String[] titles = {"200 N Spring St", "111 S Grand Ave", "1685 Main St", "USDA-2500.0", "100 N Garfield Ave"};
        for (int i = 0; i < LISTS.length; i++) {
            assertEquals(1, list(LISTS[i]).getAdapter().getCount());
            assertTrue(title(LISTS[i], 0), title(LISTS[i], 0).startsWith(titles[i]));
        }
        saved.findViewById(R.id.saved_back).performClick();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void aRowReopensInItsCalculatorWithItsValuesAndSavingThereUpdatesIt() throws Exception {
        // The buyer screen is finished so the reload shows the saved screen again.
        saveBuyer().finish();
        back();
        ListView buyers = list(R.id.buyer_list);
        // Clicking row 0 reopens the record in BuyerActivity with its saved price, loan type and
        // address restored.
        buyers.performItemClick(buyers.getChildAt(0), 0, 0);
        BuyerActivity buyer = started(saved, BuyerActivity.class);
        assertEquals("$500,000", TestSupport.text(buyer, R.id.home_price));
        assertEquals("FHA", ((Spinner) buyer.findViewById(R.id.buyer_loan)).getSelectedItem());
        assertTrue(TestSupport.text(buyer, R.id.buyer_address).startsWith("200 N Spring St"));
        TestSupport.type(buyer, R.id.home_price, "550000");
        save(buyer, R.id.buyer_save_btn);
        // Saving the reopened record updates it in place. There is still one row, it has the new
        // price, and it keeps the id that reopening put in MBuyer.id.
        assertEquals(1, server().getJSONArray("buyer_calc").length());
        assertEquals(550000, server().getJSONArray("buyer_calc").getJSONObject(0).getDouble("home_price"), 0);
        assertEquals(MBuyer.id, server().getJSONArray("buyer_calc").getJSONObject(0).get("id").toString());
    }

    @Test
    public void deleteAsksThenRemovesTheRowOnTheServerAndFromTheList() throws Exception {
        saveBuyer().finish();
        back();
        list(R.id.buyer_list).getChildAt(0).findViewById(R.id.btn_del).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete this item?", shadowOf(ask).getMessage().toString());
        // The negative button cancels, so the row must still be on the server.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(1, server().getJSONArray("buyer_calc").length());

        list(R.id.buyer_list).getChildAt(0).findViewById(R.id.btn_del).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The row leaves the list only after the server delete answers, hence the wait before the
        // toast and server checks.
        assertTrue(TestSupport.waitFor(() -> list(R.id.buyer_list).getAdapter().getCount() == 0, 20000));
        assertEquals("Successfully deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server().getJSONArray("buyer_calc").length());
    }

    // --- The rules the saved screen rests on ---

    @Test
    public void eachListReopensWithItsLoanTypeAndDeletesThroughItsAdapterAndHost() throws Exception {
        saveFromEachCalculator();
        // Seller VA, seller to net Conv 2nd, purchase power USDA, multiple offers Owner Finance.
        Class<?>[] screens = {SellerActivity.class, SellerToNetActivity.class, BuyerPurchaseActivity.class,
                MultiOffersActivity.class};
        int[] spinners = {R.id.seller_loan, R.id.seller_loan, R.id.buyerpur_loantype, R.id.seller_loan};
        // The positions repeat the picks made when saving: 2, 4 and 3, plus 5 for the "Owner
        // Finance" posted record. LISTS[i + 1] skips the buyer list, which the earlier test
        // covers.
        int[] positions = {2, 4, 3, 5};
        for (int i = 0; i < screens.length; i++) {
            ListView rows = list(LISTS[i + 1]);
            rows.performItemClick(rows.getChildAt(0), 0, 0);
            @SuppressWarnings("unchecked")
            Activity calculator = started(saved, (Class<Activity>) screens[i]);
            assertEquals(screens[i].getSimpleName(), positions[i],
                    ((Spinner) calculator.findViewById(spinners[i])).getSelectedItemPosition());
        }
        // Opening the multiple-offers row splits the comma-separated offers and names into
        // Multiple's static lists, in order.
        assertEquals(Arrays.asList("700000", "710000"), Multiple.offers);
        assertEquals(Arrays.asList("Ann", "Bob"), Multiple.names);

        // Seller rows go through SavedSellAdapter, seller-to-net rows through SavedSellNetAdapter (whose
        // deletes go to sheets-api.example), the rest through SavedListAdapter (backend.example).
        Class<?>[] adapters = {SavedListAdapter.class, SavedSellAdapter.class, SavedSellNetAdapter.class,
                SavedListAdapter.class, SavedListAdapter.class};
        // Each list's single row is deleted in LISTS order. Each server table is checked empty
        // after its own delete, so a delete routed to the wrong table shows at that index.
        for (int i = 0; i < LISTS.length; i++) {
            ListView rows = list(LISTS[i]);
            assertEquals(adapters[i], rows.getAdapter().getClass());
            rows.getChildAt(0).findViewById(R.id.btn_del).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue(TABLES[i], TestSupport.waitFor(() -> rows.getAdapter().getCount() == 0, 20000));
            assertEquals(0, server().getJSONArray(TABLES[i]).length());
        }
    }

    // --- The build ---

    @Test
    public void everyClassOfTheFirstCommitIsBuiltAndEveryBindingFindsItsViews() throws Exception {
        // Relative paths become class names by swapping slashes for dots, e.g.
        // com/ixvonia/renetsheets/MainActivity.java becomes com.ixvonia.renetsheets.MainActivity.
        Path root = Paths.get("src/main/java");
        List<Path> sources;
        try (Stream<Path> files = Files.walk(root)) {
            // Path.endsWith compares whole name elements, so only a file named exactly R.java is
            // skipped, not one merely ending in those letters.
            sources = files.filter(p -> p.toString().endsWith(".java") && !p.endsWith("R.java"))
                    .collect(Collectors.toList());
        }
        for (Path source : sources) {
            String name = root.relativize(source).toString().replace(".java", "").replace('/', '.');
            // Passing false loads each class without running its static initializers. A source
            // with no compiled class throws ClassNotFoundException.
            Class<?> type = Class.forName(name, false, getClass().getClassLoader());
            if (name.contains(".databinding.")) {
                // Each binding's static inflate(LayoutInflater) is called reflectively. A required
                // view missing from its layout makes inflate throw, which arrives here wrapped in
                // an InvocationTargetException.
                assertNotNull(name, type.getMethod("inflate", LayoutInflater.class).invoke(null, main.getLayoutInflater()));
            }
        }
    }
}
