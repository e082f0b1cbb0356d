/*
 * Fetches a user's saved calculations from a server and shows them in five lists, one per
 * calculator type, each of which can reopen its calculator. onCreate wires the back button and
 * five plus buttons that call a holder's init and start a calculator, then initView finds the
 * lists and attaches row-click handlers. Each onResume calls bindListView, which posts the user
 * id, parses the five JSON arrays under data into the member ArrayLists, binds an adapter to each
 * list and stretches it with setListView. A row click copies that row's strings, numeric ones
 * passed through GF, into static fields of MBuyer, MSeller, MSellerToNet, MBuyPur or Multiple and
 * starts the matching activity, so those classes carry the chosen record to the next screen.
 */
package com.ixvonia.renetsheets;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixvonia.renetsheets.adapter.SavedListAdapter;
import com.ixvonia.renetsheets.adapter.SavedSellAdapter;
import com.ixvonia.renetsheets.adapter.SavedSellNetAdapter;
import com.ixvonia.renetsheets.calculator.BuyerActivity;
import com.ixvonia.renetsheets.calculator.BuyerPurchaseActivity;
import com.ixvonia.renetsheets.calculator.MultiOffersActivity;
import com.ixvonia.renetsheets.calculator.SellerActivity;
import com.ixvonia.renetsheets.calculator.SellerToNetActivity;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MBuyPur;
import com.ixvonia.renetsheets.common.MBuyer;
import com.ixvonia.renetsheets.common.MSeller;
import com.ixvonia.renetsheets.common.MSellerToNet;
import com.ixvonia.renetsheets.common.Multiple;
import com.ixvonia.renetsheets.model.SavedListItemBuyerCalc;
import com.ixvonia.renetsheets.model.SavedListSellerCalc;
import com.ixvonia.renetsheets.model.SavedSellModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SavedActivity extends AppCompatActivity {
    /**
     * Plus buttons in the five section headers; each runs its holder's init and then starts that
     * calculator.
     */
    ImageView buyertitle, sellertitle, buyerpurtitle, sellnettitle, multititle ;
    /**
     * Recreated on every bindListView call and dismissed on success, on a parse failure or on a
     * network error.
     */
    private ProgressDialog progress2;
    /**
     * Created on the first fetch and reused by later fetches, so repeated resumes share one queue;
     * stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    ImageView backBtn;
    /**
     * Endpoint that returns every saved calculation for the user_id sent by getParams.
     */
    String Url = "https://app.example/mobile/all_calc_table/get_all";
    /**
     * Static, so setListView and the response handler reach them without an instance; all five are
     * assigned in initView from this activity's layout.
     */
    public static ListView buyer_list, sell_list, sller_list, buyer_purchase_list, multiple_list;
    /**
     * Rows for each list; a click handler reads position i of the same ArrayList its adapter was
     * built from, so row i maps to get(i).
     */
    ArrayList<SavedListItemBuyerCalc> buyers = new ArrayList<>();
    ArrayList<SavedSellModel> sellers = new ArrayList<>();
    ArrayList<SavedListSellerCalc> nets = new ArrayList<>();
    /**
     * Purchase-power and multiple-offer rows reuse SavedListItemBuyerCalc, told apart by the type
     * tag set during parsing.
     */
    ArrayList<SavedListItemBuyerCalc> powers = new ArrayList<>();
    ArrayList<SavedListItemBuyerCalc> multies = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        // requireNonNull throws NullPointerException if the theme supplies no action bar, instead
        // of failing later on hide.
        Objects.requireNonNull(getSupportActionBar()).hide();
        backBtn = findViewById(R.id.saved_back);
        backBtn.setOnClickListener(v -> {
            finish();
        });
        GV.canGoBack = true;
        buyerpurtitle = findViewById(R.id.saved_buyerpur_plus);
        buyertitle = findViewById(R.id.saved_buyer_plus);
        sellertitle = findViewById(R.id.saved_seller_plus);
        sellnettitle = findViewById(R.id.saved_sellnet_plus);
        multititle = findViewById(R.id.saved_multi_plus);
        // The plus buttons only run init and start the activity; the row-click handlers in
        // initView fill the same static fields from a saved record instead.
        buyertitle.setOnClickListener(v -> {
            MBuyer.init();
            Intent intent = new Intent(SavedActivity.this, BuyerActivity.class);
            startActivity(intent);
        });
        buyerpurtitle.setOnClickListener(v -> {
            MBuyPur.init();
            Intent intent = new Intent(SavedActivity.this, BuyerPurchaseActivity.class);
            startActivity(intent);
        });

        sellertitle.setOnClickListener(v -> {
            MSeller.init();
            Intent intent = new Intent(SavedActivity.this, SellerActivity.class);
            GV.canGoBack = true;
            startActivity(intent);
        });
        sellnettitle.setOnClickListener(v -> {
            MSellerToNet.init();
            Intent intent = new Intent(SavedActivity.this, SellerToNetActivity.class);
            startActivity(intent);
        });
        multititle.setOnClickListener(v -> {
            Multiple.init();
            Intent intent = new Intent(SavedActivity.this, MultiOffersActivity.class);
            startActivity(intent);
        });
        // Must run here, before the first onResume, because bindListView dereferences the static
        // ListView fields that initView assigns.
        initView();
    }

    @Override
    protected void onDestroy() {
        // requestQueue is only created inside bindListView, so it can still be null here.
        if (requestQueue != null) {
            // Stops the queue's dispatcher threads so requests still waiting are not processed
            // once the activity is gone.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetches on every resume, so coming back from a calculator shows the server's current
        // records; each call opens a new progress dialog.
        bindListView();
    }

    // Sizes the list to fit all of its rows so it does not scroll on its own.
    public static void setListView(ListView mListView) {
        // Heights are in pixels, since they end up in LayoutParams.height. The adapter must
        // already be set, as getAdapter is dereferenced. Each row gets 10 px of slack plus its
        // measured height plus one divider: three rows of 50 px with a 2 px divider give 30 + 150
        // + 6 = 186. An empty adapter yields height 0.
        int totalHeight = 10 * mListView.getAdapter().getCount();
        for (int i = 0; i < mListView.getAdapter().getCount(); i++) {

            // Inflates every row with no recycled view; measure(0, 0) passes UNSPECIFIED specs, so
            // each row reports its natural height with no width limit.
            View listItem = mListView.getAdapter().getView(i, null, mListView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        // Adds one divider per row, one more than the gaps between rows, as part of the slack.
        params.height = totalHeight + (mListView.getDividerHeight() * (mListView.getAdapter().getCount()));

        mListView.setLayoutParams(params);
    }


    /**
     * Sends one POST for all saved calculations and fills the lists in a fixed order: buyer,
     * seller, seller-to-net, purchase power, multiple offers.
     */
    public void bindListView() {
        progress2 = new ProgressDialog(this);
        progress2.setIndeterminate(true);
        progress2.setMessage("Connecting server ...");
        progress2.show();

        // Only buyers is emptied before sending; the other four are emptied inside the response
        // handler just before they are refilled, so each list is rebuilt rather than appended to.
        buyers.clear();
        // Volley delivers this callback on the main thread, so the adapters and views can be
        // touched directly.
        StringRequest request = new StringRequest(Request.Method.POST, Url, response -> {
            try {
                JSONObject responseObject = new JSONObject(response);
                // Every section sits under the top-level data object; a missing data key or
                // section array throws JSONException and jumps to the catch, leaving sections
                // already bound in place.
                JSONObject jsonObject = responseObject.getJSONObject("data");

                JSONArray resultArray = jsonObject.getJSONArray("buyer_calc");
                if(resultArray!= null) {
                    for (int j = 0; j < resultArray.length(); j++) {
                        JSONObject jObject = resultArray.getJSONObject(j);
                        // Type 0 tags these rows as buyer calculations; the other sections use 1
                        // through 4. Values go in by constructor position, so this order must
                        // match the SavedListItemBuyerCalc constructor. get throws JSONException
                        // for a missing key, which aborts the whole parse.
                        buyers.add(new SavedListItemBuyerCalc(0,
                                jObject.get("id").toString(), jObject.get("home_price").toString(),
                                jObject.get("loan_type").toString(), jObject.get("down_payment").toString(),
                                jObject.get("loan_amount").toString(), jObject.get("interest_rate").toString(),
                                jObject.get("term").toString(), jObject.get("pmi").toString(),
                                jObject.get("misc").toString(), jObject.get("home_owners_insurance").toString(),
                                jObject.get("property_taxes").toString(), jObject.get("city_transfer_tax").toString(),
                                jObject.get("hoa").toString(), jObject.get("title_escrow").toString(),
                                jObject.get("closing_date").toString(), jObject.get("user_id").toString(),
                                jObject.get("created_at").toString(), jObject.get("city").toString(), jObject.get("state").toString(),
                                jObject.get("county").toString(), jObject.get("address").toString()));

                    }
                }
                // Built with the application context and the shared row layout list_saved_item, as
                // are the other four adapters.
                SavedListAdapter adapter = new SavedListAdapter(this.getApplicationContext(), R.layout.list_saved_item, buyers);
                buyer_list.setAdapter(adapter);
                // Must follow setAdapter, because setListView measures rows through the adapter.
                setListView(buyer_list);
                sellers.clear();
                JSONArray resultarray2 = jsonObject.getJSONArray("seller_calc");
                if(resultarray2 != null) {
                    for(int j = 0; j < resultarray2.length(); j++) {
                        JSONObject object = resultarray2.getJSONObject(j);

                        // Type 1 marks seller rows; getString and get().toString() both throw
                        // JSONException on a missing key, so one absent field stops the parse
                        // here.
                        sellers.add(new SavedSellModel(1, object.getString("id"), object.getString("home_sales_price"),object.getString("loan_type"),
                                object.getString("current_loan_balance"), object.getString("current_interest_rate"), object.getString("listing_broker_fee"),
                                object.getString("selling_broker_fee"), object.getString("repairs"),object.getString("property_taxes"),
                                object.getString("city_transfer_tax1"), object.getString("hoa"), object.getString("title_insurance"),
                                object.getString("other_home_warranty"), object.getString("other_disclosure_report"),
                                object.getString("other_flood_certification"), object.getString("other_termite_inspection"),
                                object.getString("other_repairs"), object.getString("closing_date"), object.getString("user_id"),
                                object.getString("city"),object.get("state").toString(),object.get("county").toString(),object.getString("address")));
                    }
                }
                SavedSellAdapter adapter1 = new SavedSellAdapter(this.getApplicationContext(), R.layout.list_saved_item, sellers);
                sller_list.setAdapter(adapter1);
                setListView(sller_list);
                nets.clear();
                JSONArray resultarray3 = jsonObject.getJSONArray("seller_to_net");
                if(resultarray3 != null) {
                    for(int j = 0; j < resultarray3.length(); j++) {
                        JSONObject object = resultarray3.getJSONObject(j);
                        SavedListItemBuyerCalc savedListItemBuyerCalc = new SavedListItemBuyerCalc();
                        // Type 2 marks seller-to-net rows; the seller_to_net value stored here is
                        // later copied into both netProceeds and calsellernet on click.
                        nets.add(new SavedListSellerCalc(2, object.get("id").toString(), object.get("seller_to_net").toString(),
                                object.getString("general_sales_price"),
                                object.getString("loan_type"), object.getString("current_loan_balance"), object.getString("current_interest_rate"),
                                object.getString("listing_broker_fee"), object.getString("selling_broker_fee"), object.getString("repairs"),
                                object.getString("property_taxes"), object.getString("city_transfer_tax1"), object.getString("hoa"),
                                object.getString("title_insurance"), object.getString("other_home_warranty"), object.getString("other_disclosure_report"),
                                object.getString("other_flood_certification"),object.getString("other_termite_inspection"),
                                object.getString("other_repairs"), object.getString("final_sales_price"),
                                object.getString("closing_date"), object.getString("user_id"), object.getString("city"),
                                object.get("state").toString(),object.get("county").toString(),object.getString("address")));
                    }
                }
                SavedSellNetAdapter adapter2 = new SavedSellNetAdapter(this.getApplicationContext(), R.layout.list_saved_item, nets);
                sell_list.setAdapter(adapter2);
                setListView(sell_list);
                powers.clear();
                JSONArray resultarray4 = jsonObject.getJSONArray("buyer_purchase_power");
                if(resultarray4 != null) {
                    for(int j = 0; j < resultarray4.length(); j++) {
                        JSONObject object = resultarray4.getJSONObject(j);
                        // Built through setters rather than the long constructor, with type set
                        // directly to 3; only the fields set below are filled, and the rest keep
                        // the no-argument constructor's values.
                        SavedListItemBuyerCalc list = new SavedListItemBuyerCalc();

                        list.type = 3;
                        list.setId(object.get("id").toString());
                        list.setLoan_type(object.get("loan_type").toString());
                        list.setDesired_monthly_payment(object.get("desired_monthly_payment").toString());
                        list.setInterest_rate(object.get("interest_rate").toString());
                        list.setTerms(object.get("terms").toString());
                        list.setProperty_taxes(object.get("property_taxes").toString());
                        list.setMonthly_insurance(object.get("monthly_insurance").toString());
                        list.setHoa(object.get("hoa").toString());
                        list.setDown_payment(object.get("down_payment").toString());
                        list.setUser_id(object.get("user_id").toString());
                        list.setCreated_at(object.get("created_at").toString());
                        list.setAddress(object.get("address").toString());
                        powers.add(list);
                    }
                }
                SavedListAdapter adapter3 = new SavedListAdapter(this.getApplicationContext(), R.layout.list_saved_item, powers);
                buyer_purchase_list.setAdapter(adapter3);
                setListView(buyer_purchase_list);

                multies.clear();
                JSONArray resultarray5 = jsonObject.getJSONArray("multiple_offers");
                if(resultarray5 != null) {
                    for(int j = 0; j < resultarray5.length(); j++) {
                        JSONObject object = resultarray5.getJSONObject(j);
                        SavedListItemBuyerCalc list = new SavedListItemBuyerCalc();
                        // Type 4 marks multiple-offer rows; offers and names are kept as single
                        // comma-joined strings and split only when a row is clicked.
                        list.type = 4;
                        list.setId(object.get("id").toString());
                        list.setHome_sales_price(object.get("home_sales_price").toString());
                        list.setLoan_type(object.get("loan_type").toString());
                        list.setCurrent_loan_balance(object.get("current_loan_balance").toString());
                        list.setCurrent_interest_rate(object.get("current_interest_rate").toString());
                        list.setListing_broker_fee(object.get("listing_broker_fee").toString());
                        list.setSelling_broker_fee(object.get("selling_broker_fee").toString());
                        list.setRepairs(object.get("repairs").toString());
                        list.setProperty_taxes(object.get("property_taxes").toString());
                        list.setCity_transfer_tax1(object.get("city_transfer_tax1").toString());
                        list.setCity_transfer_tax2(object.get("city_transfer_tax2").toString());
                        list.setHoa(object.get("hoa").toString());
                        list.setTitle_insurance(object.get("title_insurance").toString());
                        list.setOther_home_warranty(object.get("other_home_warranty").toString());
                        list.setOther_disclosure_report(object.get("other_disclosure_report").toString());
                        list.setOther_flood_certification(object.get("other_flood_certification").toString());
                        list.setOther_termite_inspection(object.get("other_termite_inspection").toString());
                        list.setOther_repairs(object.get("other_repairs").toString());
                        list.setClosing_date(object.get("closing_date").toString());
                        list.setUser_id(object.get("user_id").toString());
                        list.setCreated_at(object.get("created_at").toString());
                        list.setAddress(object.get("address").toString());
                        list.setOffers(object.get("offers").toString());
                        list.setNames(object.get("names").toString());
                        multies.add(list);

                    }
                }
                SavedListAdapter adapter4 = new SavedListAdapter(this.getApplicationContext(), R.layout.list_saved_item, multies);
                multiple_list.setAdapter(adapter4);
                setListView(multiple_list);
                // Dismissed only after all five sections have bound; any earlier exception is
                // handled by the catch, which dismisses it too.
                progress2.dismiss();
                Log.e("APIKey==========", responseObject.toString());

            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure shows the same "Server error" toast as a network failure, so the
                // user cannot tell the two apart.
                Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
                progress2.dismiss();

            }

        }, error -> {
            // Runs for network failures, timeouts and non-success HTTP status codes; no list is
            // cleared or rebound here apart from buyers, which was emptied before sending.
            Log.e("error----", String.valueOf(error));
            Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
            progress2.dismiss();

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", GV.userId);
                Log.e("UserId----", String.valueOf(GV.userId));
                return params;
            }
        };
        if (requestQueue == null) {
            // Uses the activity as context; onDestroy stops this queue.
            requestQueue = Volley.newRequestQueue(this);
        }
        // Returns at once; parsing and binding happen later in the response callback.
        requestQueue.add(request);

    }

    private void initView() {
        buyer_list = findViewById(R.id.buyer_list);
        sell_list = findViewById(R.id.sell_list);
        sller_list = findViewById(R.id.sller_list);
        buyer_purchase_list = findViewById(R.id.buyer_purchase_list);
        multiple_list = findViewById(R.id.multiple_list);


        // Reads buyers.get(position) for every field, so the clicked row and the copied values
        // always come from the same record.
        buyer_list.setOnItemClickListener((parent, view, position, id) -> {
            MBuyer.init();

            MBuyer.id = buyers.get(position).getId();

            MBuyer.home_price = GF.toDouble(buyers.get(position).getHome_price());
            MBuyer.loan_type = buyers.get(position).getLoan_type();

            MBuyer.down_payment = GF.toDouble(buyers.get(position).getDown_payment());
            MBuyer.loan_amount = GF.toDouble(buyers.get(position).getLoan_amount());
            MBuyer.interest_rate = GF.toDouble(buyers.get(position).getInterest_rate());
            MBuyer.term = GF.toInt(buyers.get(position).getTerm());
            MBuyer.pmi = GF.toDouble(buyers.get(position).getPmi());
            MBuyer.misc = GF.toDouble(buyers.get(position).getMisc());
            MBuyer.taxes = GF.toDouble(buyers.get(position).getProperty_taxes());
            MBuyer.home_owners_insurance = GF.toDouble(buyers.get(position).getHome_owners_insurance());
            MBuyer.city_transfer_tax = GF.toDouble(buyers.get(position).getCity_transfer_tax());
            MBuyer.hoa = GF.toDouble(buyers.get(position).getHoa());
            MBuyer.iscalculator = false;
            // Removes every space character from the closing date before handing it to the
            // calculator.
            MBuyer.closing_date = buyers.get(position).getClosing_date().replace(" ","");
            MBuyer.city = buyers.get(position).getCity();
            MBuyer.state = buyers.get(position).getState();
            MBuyer.county = buyers.get(position).getCounty();
            MBuyer.address = buyers.get(position).getAddress();

            Intent intent = new Intent(SavedActivity.this, BuyerActivity.class);
            GV.canGoBack = true;
            startActivity(intent);
        });

        sller_list.setOnItemClickListener((parent, view, position, id) ->{
            // init runs before the saved values are copied, so these assignments are what
            // SellerActivity sees for the fields set below.
            MSeller.init();

            MSeller.salePrice = GF.toDouble(sellers.get(position).getHome_sales_price());
            // Maps the saved loan-type label to a numeric index: "Conv 2nd" gives 4, "Owner
            // Finance" gives 5. Any unlisted label falls to 0, the same as "Conventional", and a
            // null label makes the switch throw NullPointerException.
            switch (sellers.get(position).getLoan_type()){
                case "FHA":
                    MSeller.loanType = 1;
                    break;
                case "VA":
                    MSeller.loanType = 2;
                    break;
                case "All Cash":
                    MSeller.loanType = 3;
                    break;
                case "Conv 2nd":
                    MSeller.loanType = 4;
                    break;
                case "Owner Finance":
                    MSeller.loanType = 5;
                    break;
                case "Conventional":
                    MSeller.loanType = 0;
                    break;
                default: MSeller.loanType = 0;
            }
            MSeller.id = sellers.get(position).getId();
            MSeller.loanBalance = GF.toDouble(sellers.get(position).getCurrent_loan_balance());
            MSeller.currentInterestRate = GF.toDouble(sellers.get(position).getCurrent_interest_rate());
            MSeller.repairs = GF.toDouble(sellers.get(position).getRepairs());
            MSeller.propertyTaxes = GF.toDouble(sellers.get(position).getProperty_taxes());
            MSeller.cityTransferTax = GF.toDouble(sellers.get(position).getCity_transfer_tax1());
            MSeller.hoa = GF.toDouble(sellers.get(position).getHoa());
            MSeller.closingDate = sellers.get(position).getClosing_date().replace(" ","");
            MSeller.city = sellers.get(position).getCity();
            MSeller.state = sellers.get(position).getState();
            MSeller.county = sellers.get(position).getCounty();
            MSeller.address = sellers.get(position).getAddress();

            Intent intent = new Intent(SavedActivity.this, SellerActivity.class);
            GV.canGoBack = true;
            startActivity(intent);
        });
        sell_list.setOnItemClickListener((parent, view, position, id) ->{
            // Net proceeds and calsellernet (set further down) are both taken from the same
            // seller_to_net string.
            MSellerToNet.netProceeds = GF.toDouble(nets.get(position).getSeller_to_net());

            // Same label-to-index mapping as the seller list, so both calculators read the same
            // loan-type numbering.
            switch (nets.get(position).getLoan_type()){
                case "FHA":
                    MSellerToNet.loanType = 1;
                    break;
                case "VA":
                    MSellerToNet.loanType = 2;
                    break;
                case "All Cash":
                    MSellerToNet.loanType = 3;
                    break;
                case "Conv 2nd":
                    MSellerToNet.loanType = 4;
                    break;
                case "Owner Finance":
                    MSellerToNet.loanType = 5;
                    break;
                case "Conventional":
                    MSellerToNet.loanType = 0;
                    break;
                default: MSellerToNet.loanType = 0;
            }

            MSellerToNet.id = nets.get(position).getId();
            MSellerToNet.loanBalance = GF.toDouble(nets.get(position).getCurrent_loan_balance());
            MSellerToNet.currentInterestRate =GF.toDouble(nets.get(position).getCurrent_interest_rate());
            MSellerToNet.repairs = GF.toDouble(nets.get(position).getRepairs());
            MSellerToNet.propertyTaxes =GF.toDouble(nets.get(position).getProperty_taxes());
            MSellerToNet.cityTransferTax = GF.toDouble(nets.get(position).getCity_transfer_tax1());
            MSellerToNet.hoa =GF.toDouble(nets.get(position).getHoa());
            MSellerToNet.closingDate = nets.get(position).getClosing_date().replace(" ","");
            MSellerToNet.address = nets.get(position).getAddress();
            MSellerToNet.city = nets.get(position).getCity();
            MSellerToNet.state = nets.get(position).getState();
            MSellerToNet.county = nets.get(position).getCounty();
            // Cleared so SellerToNetActivity starts without a document path from an earlier
            // record.
            MSellerToNet.pdfUrl = "";
            MSellerToNet.iscalculator = false;
            MSellerToNet.calsellernet = GF.toDouble(nets.get(position).getSeller_to_net());
            Intent intent = new Intent(SavedActivity.this, SellerToNetActivity.class);
            startActivity(intent);
        });
        // Only loan type, terms and the five monthly amounts are copied for a purchase-power
        // record.
        buyer_purchase_list.setOnItemClickListener((parent, view, position, id) ->{
            // This mapping differs from the seller lists: "USDA" gives 3, while "All Cash", "Conv
            // 2nd" and "Owner Finance" have no case and fall to 0.
            switch (powers.get(position).getLoan_type()){
                case "FHA":
                    MBuyPur.loanType = 1;
                    break;
                case "VA":
                    MBuyPur.loanType = 2;
                    break;
                case "USDA":
                    MBuyPur.loanType = 3;
                    break;
                case "Conventional":
                    MBuyPur.loanType = 0;
                    break;
                default: MBuyPur.loanType = 0;
            }
            MBuyPur.terms = GF.toInt(powers.get(position).getTerms());
            MBuyPur.desiredMonthlyPayment = GF.toDouble(powers.get(position).getDesired_monthly_payment());
            MBuyPur.interestRate = GF.toDouble(powers.get(position).getInterest_rate());
            MBuyPur.propertyTaxes = GF.toDouble(powers.get(position).getProperty_taxes());
            MBuyPur.monthlyInsurance = GF.toDouble(powers.get(position).getMonthly_insurance());
            MBuyPur.hoaMonthly = GF.toDouble(powers.get(position).getHoa());

            Intent intent = new Intent(SavedActivity.this, BuyerPurchaseActivity.class);
            startActivity(intent);
        });

        multiple_list.setOnItemClickListener((parent, view, position, id) ->{
            // init runs first, then the fields below are overwritten from the clicked record.
            Multiple.init();
            Multiple.salePrice = GF.toDouble(multies.get(position).getHome_sales_price());
            // Same label-to-index mapping as the seller lists, with unknown labels falling to 0.
            switch (multies.get(position).getLoan_type()){
                case "FHA":
                    Multiple.loanType = 1;
                    break;
                case "VA":
                    Multiple.loanType = 2;
                    break;
                case "All Cash":
                    Multiple.loanType = 3;
                    break;
                case "Conv 2nd":
                    Multiple.loanType = 4;
                    break;
                case "Owner Finance":
                    Multiple.loanType = 5;
                    break;
                case "Conventional":
                    Multiple.loanType = 0;
                    break;
                default: Multiple.loanType = 0;
            }
            Multiple.loanBalance = GF.toDouble(multies.get(position).getCurrent_loan_balance());
            Multiple.currentInterestRate = GF.toDouble(multies.get(position).getCurrent_interest_rate());
            Multiple.listingAgentFee = GF.toDouble(multies.get(position).getListing_broker_fee());
            Multiple.sellingAgentFee = GF.toDouble(multies.get(position).getSelling_broker_fee());
            Multiple.repairs = GF.toDouble(multies.get(position).getRepairs());
            Multiple.propertyTaxes = GF.toDouble(multies.get(position).getProperty_taxes());
            Multiple.cityTransferTax = GF.toDouble(multies.get(position).getCity_transfer_tax1());
            Multiple.hoa = GF.toDouble(multies.get(position).getHoa());
            Multiple.closingDate = multies.get(position).getClosing_date().replace(" ","");
            Multiple.address = multies.get(position).getAddress();
            // "250000,260000" splits into two offers. offers and names are split independently, so
            // the i-th name lines up with the i-th offer only if both strings hold the same number
            // of entries; String.split also drops trailing empty entries, so "a,b," gives two.
            String[] arrayOffers = multies.get(position).getOffers().split(","); //["aaa","bbb","ccc"]
            String[] arrayNames = multies.get(position).getNames().split(","); //["aaa","bbb","ccc"]

            // addAll appends to whatever Multiple.offers and Multiple.names hold after init; the
            // split arrays are wrapped by Arrays.asList and copied in.
            Multiple.offers.addAll(Arrays.asList(arrayOffers));
            Multiple.names.addAll(Arrays.asList(arrayNames));
            // Cleared so MultiOffersActivity starts without a document path from an earlier
            // record, as in the seller-to-net handler.
            Multiple.pdfUrl = "";
            Multiple.iscalculator = false;

            Intent intent = new Intent(SavedActivity.this, MultiOffersActivity.class);
            startActivity(intent);
        });





    }

}
