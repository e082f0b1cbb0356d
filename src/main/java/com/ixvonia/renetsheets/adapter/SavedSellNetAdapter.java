/*
 * Shows each saved calculation as a row labelled with its address and a delete button. Pressing
 * delete opens a confirmation dialog. On OK, the record's type picks an endpoint segment, and
 * apiCallForDel sends a GET to that segment's delete_item route on one queue shared by every
 * instance of this adapter. When the server's JSON reports success, the record leaves the list
 * this adapter shows and every list on SavedActivity is redrawn. Failures end in a toast.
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
import com.ixvonia.renetsheets.model.SavedListSellerCalc;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedSellNetAdapter extends ArrayAdapter<SavedListSellerCalc>{
    Context context;
    /**
     * Prefix for delete calls; apiCallForDel appends the type segment, then '/delete_item?id=' and
     * the record id.
     */
    String BaseUrl = "https://sheets-api.example/mobile/";
    int resource;
    ArrayList<SavedListSellerCalc> products;
    /**
     * Static, so one queue serves every instance of this adapter for as long as the class is
     * loaded. It is built from the application context, not from the activity passed in.
     */
    private static RequestQueue requestQueue;

    /**
     * products is the same list handed to ArrayAdapter, so removing a record from it in
     * apiCallForDel changes the rows once notifyDataSetChanged runs.
     */
    public SavedSellNetAdapter(@NonNull Context context, int resource, ArrayList<SavedListSellerCalc> products) {
        super(context, resource, products);
        this.products = products;
        this.context = context;
        this.resource = resource;

    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view;
        // Reuses a recycled row when one is offered; otherwise it inflates list_saved_item, the
        // layout used here whatever resource was passed in.
        if(convertView==null){
            LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.list_saved_item,null,true);
        }else{
            view = convertView;
        }
        // The click listener is set again on every bind and captures this model, so a recycled row
        // deletes the record it is currently showing.
        final SavedListSellerCalc model = getItem(position);
        TextView textView = view.findViewById(R.id.title);
        textView.setText(model.getAddress());
        Button btn_del = view.findViewById(R.id.btn_del);
        btn_del.setOnClickListener(view1 -> {
            // The dialog is built on the context of the button's root view, the window that holds
            // this list.
            final AlertDialog.Builder builder = new AlertDialog.Builder(view1.getRootView().getContext());
            builder.setMessage("Are you sure you want to delete this item?")
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, id) -> {
                        // type maps to the endpoint segment: 0 buyer_calc, 1 seller_calc, 2
                        // seller_to_net, 3 buyer_purchase_power, 4 multiple_offers. For type 2 and
                        // id 17 the path ends in seller_to_net/delete_item?id=17. Any other type
                        // sends no request, and the dialog simply closes.
                        if(model.type == 0){
                            apiCallForDel("buyer_calc",model.getId(), model);
                        }else if (model.type == 1){
                            apiCallForDel("seller_calc",model.getId(), model);
                        }else if (model.type == 2){
                            apiCallForDel("seller_to_net",model.getId(), model);
                        }else if (model.type == 3){
                            apiCallForDel("buyer_purchase_power",model.getId(), model);
                        }else if (model.type == 4){
                            apiCallForDel("multiple_offers",model.getId(), model);
                        }

                    });
            builder.setNegativeButton("Cancel", (dialog, id) -> dialog.dismiss());
            builder.show();
        });
        return view;
    }
    private void apiCallForDel(String type, final String item_id, final SavedListSellerCalc model) {
        String url = BaseUrl +type+ "/delete_item?id=" + item_id;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        // The reply must be JSON with message and status. message is toasted
                        // before status is read, so it shows on success and failure alike. If
                        // message is present but status is missing, that toast is followed by
                        // Server error from the catch below.
                        JSONObject jsonObject = new JSONObject(response);
                        Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        Log.e("message ----> ", jsonObject.toString());
                        boolean status = jsonObject.getBoolean("status");
                        if (status) {
                            // remove drops the first element equal to model, then
                            // notifyDataSetChanged redraws this adapter's rows.
                            products.remove(model);
                            notifyDataSetChanged();
                            // All five saved lists on SavedActivity are refreshed, whichever one
                            // this record came from.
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
                    // A failure shows its toast two seconds later, posted to the main looper so it
                    // runs on the UI thread.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "Server error", Toast.LENGTH_SHORT).show();
                        }
                    }, 2000);
                }) {
        };
        // All deletes share one request queue, created on first use.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

}
