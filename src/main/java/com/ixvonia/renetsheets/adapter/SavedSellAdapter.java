/*
 * Lists saved sell calculations and deletes one on request. Each row shows the item's address and
 * a delete button, and the button opens a confirmation dialog. OK picks a server endpoint from the
 * item's type and hands it to apiCallForDel, which sends a GET through a static Volley queue
 * shared by every instance. A true status in the JSON reply removes the item from the backing
 * list, refreshes this adapter and rebuilds each list on SavedActivity. Malformed replies and
 * network failures end in a Server error toast.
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
import com.ixvonia.renetsheets.model.SavedSellModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedSellAdapter extends ArrayAdapter<SavedSellModel> {
    int resource;
    Context context;
    /**
     * The same list object given to the ArrayAdapter constructor; removing an item here is what
     * drops it from the view.
     */
    ArrayList<SavedSellModel> products;
    String BaseUrl = "https://backend.example/mobile/";
    private static RequestQueue requestQueue;

    public SavedSellAdapter(Context context, int resource, ArrayList<SavedSellModel> items) {
        super(context, resource, items);
        this.products = items;
        this.context = context;
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as is; list_saved_item is inflated only when none is given.
        if (convertView == null)
            convertView = ((LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.list_saved_item, null, true);

        SavedSellModel product = getItem(position);
        TextView titleTextView = convertView.findViewById(R.id.title);
        // The address is the title for every type here, including type 3.
        titleTextView.setText(product.getAddress());

        Button btn = convertView.findViewById(R.id.btn_del);
        // Set again on each bind, so the button deletes the item now at this position, not the one
        // the recycled row first showed.
        btn.setOnClickListener(view -> {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(view.getRootView().getContext());
            builder1.setMessage("Are you sure you want to delete this item?");
            builder1.setCancelable(false);

            builder1.setPositiveButton(
                    "OK",
                    (dialog, id) -> {
                        // Type 0 maps to buyer_calc and so on up to 4 for multiple_offers; any
                        // other type sends no request.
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

    private void apiCallForDel(String endpoint, String id, SavedSellModel obj) {
        // For type 1 with id 42 this is BaseUrl plus seller_calc/delete_item?id=42.
        String url = BaseUrl + endpoint + "/delete_item?id=" + id;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        // A reply that is not a JSON object, or that lacks message or status,
                        // throws JSONException and ends in the Server error toast.
                        JSONObject result = new JSONObject(response);
                        Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                        Log.e("message ----> ", result.toString());
                        // The server's message is shown either way; only status true removes the
                        // item locally.
                        if (result.getBoolean("status")) {
                            products.remove(obj);
                            notifyDataSetChanged();
                            // After a delete, each of the five SavedActivity lists is rebuilt.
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
            // Network errors show their toast two seconds later on the main thread.
            handler.postDelayed(() -> {
                Toast.makeText(context, "Server error", Toast.LENGTH_SHORT).show();
            }, 2000);
        }) {
        };
        // All deletes share one request queue, built on first use.
        if (requestQueue == null) {
            // Built from the application context, so the shared static queue keeps no reference to
            // the activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }
}
