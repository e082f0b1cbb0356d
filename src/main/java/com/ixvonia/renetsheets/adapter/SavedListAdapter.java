/*
 * Lists saved calculations of several kinds and lets the user delete one. getView titles each row
 * and wires its delete button to a confirmation dialog. Confirming maps the item's type to a
 * server endpoint, and apiCallForDel sends a GET delete request through a static Volley queue.
 * When the reply's status is true, the item is removed from the backing list, this adapter
 * refreshes and every list on SavedActivity is rebuilt. Parse errors and network errors show a
 * Server error toast.
 */
package com.ixvonia.renetsheets.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixvonia.renetsheets.R;
import com.ixvonia.renetsheets.SavedActivity;
import com.ixvonia.renetsheets.model.SavedListItemBuyerCalc;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedListAdapter extends ArrayAdapter<SavedListItemBuyerCalc> {
    int resource;
    Context context;
    //Holds the list items
    ArrayList<SavedListItemBuyerCalc> products;
    String BaseUrl = "https://backend.example/mobile/";
    private static RequestQueue requestQueue;
    public SavedListAdapter(Context context, int resource, ArrayList<SavedListItemBuyerCalc> items) {
        super(context, resource, items);
        this.products = items;
        this.context = context;
        this.resource = resource;
    }
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row is reused when one is given; only a fresh row is inflated.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_saved_item, null, true);

        View customView = inflater.inflate(R.layout.list_saved_item_title, null);
        //Getting the Item
        SavedListItemBuyerCalc product = getItem(position);
        TextView titleTextView = convertView.findViewById(R.id.title);
        // Type 3 items are titled by joining loan type and desired monthly payment, e.g. FHA and
        // 1500 give "FHA-1500"; every other type shows the address.
        titleTextView.setText(product.type != 3? product.getAddress() : product.getLoan_type() + "-" + product.getDesired_monthly_payment());
        Button btn = convertView.findViewById(R.id.btn_del);
        // A new listener is set on each bind, so a recycled row's button acts on the item now at
        // this position.
        btn.setOnClickListener(view -> {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(view.getRootView().getContext());
            builder1.setMessage("Are you sure you want to delete this item?");
            builder1.setCancelable(false);

            builder1.setPositiveButton(
                    "OK",
                    (dialog, id) -> {
                        // Types 0 to 4 each map to one endpoint; any other type closes the dialog
                        // without a request.
                        if (product.type == 0 ) {
                            apiCallForDel("buyer_calc", product.getId(), product);
                        } else if (product.type == 1 ) {
                            apiCallForDel("seller_calc", product.getId(), product);
                        } else if (product.type == 2 ) {
                            apiCallForDel("seller_to_net", product.getId(), product);
                        } else if (product.type == 3 ) {
                            apiCallForDel("buyer_purchase_power", product.getId(), product);
                        } else if (product.type == 4 ) {
                            apiCallForDel("multiple_offers", product.getId(), product);
                        }
                    });

            builder1.setNegativeButton(
                    "Cancel",
                    (dialog, id) -> {
                        dialog.dismiss();
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();
        });
        return convertView;
    }
    private void apiCallForDel(String endpoint, String id, SavedListItemBuyerCalc obj) {
        // Example: endpoint seller_calc and id 42 give BaseUrl followed by
        // seller_calc/delete_item?id=42.
        String url = BaseUrl + endpoint + "/delete_item?id=" + id;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        // Expects a JSON object with message and status. A non-JSON body or a
                        // missing key throws JSONException and shows Server error instead.
                        JSONObject result = new JSONObject(response);

                        Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                        Log.e("message ----> ", result.toString());
                        // Only a true status removes the item; otherwise the user sees just the
                        // server's message.
                        if (result.getBoolean("status")) {
                            products.remove(obj);
                            notifyDataSetChanged();
                            // Rebuilds all five lists on SavedActivity, not only the one that held
                            // this item.
                            SavedActivity.setListView(SavedActivity.buyer_list);
                            SavedActivity.setListView(SavedActivity.sell_list);
                            SavedActivity.setListView(SavedActivity.sller_list);
                            SavedActivity.setListView(SavedActivity.multiple_list);
                            SavedActivity.setListView(SavedActivity.buyer_purchase_list);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Server error", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            Log.e("error----", String.valueOf(error));
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted on the main looper with a 2000 ms delay before the toast appears.
            handler.postDelayed(() -> {
                Toast.makeText(context, "Server error", Toast.LENGTH_SHORT).show();
            }, 2000);
        }) {
        };
        // One request queue is created once and shared by all deletes.
        if (requestQueue == null) {
            // Built from the application context, so the shared queue does not hold the activity
            // that first created it.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }
}
