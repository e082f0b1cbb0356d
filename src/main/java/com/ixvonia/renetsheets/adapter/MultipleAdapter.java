/*
 * Lists offers held in the shared static lists Multiple.names and Multiple.offers, which rows
 * index by the same position. Each row shows the offer and the offer less
 * Multiple.detailClosingCost, and the row with the largest such net is highlighted through
 * getMaxOfferIndex. Tapping a row reports its position to the ClickListener. The close icon
 * removes that entry from both lists and rebinds every row, which also moves the highlight.
 */
package com.ixvonia.renetsheets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonia.renetsheets.R;
import com.ixvonia.renetsheets.common.ClickListener;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.Multiple;

public class MultipleAdapter extends RecyclerView.Adapter<MultipleAdapter.OfferHolder> {

    public ClickListener listener;

    class OfferHolder extends RecyclerView.ViewHolder {
        TextView name, amount, seller;
        ImageView closeimage;
        RelativeLayout lytTitle;

        OfferHolder(View view) {
            super(view);
            name = view.findViewById(R.id.list_name);
            amount = view.findViewById(R.id.list_amount);
            seller = view.findViewById(R.id.list_seller);
            closeimage = view.findViewById(R.id.list_close);
            lytTitle = view.findViewById(R.id.lytTitle);

            // Both removals use the same position because getAdapterPosition does not change until
            // the adapter is notified, so names and offers stay aligned.
            closeimage.setOnClickListener(v -> {
                Multiple.names.remove(getAdapterPosition());
                Multiple.offers.remove(getAdapterPosition());
                notifyDataSetChanged();
            });
        }
    }

    public MultipleAdapter(ClickListener listener){
        this.listener = listener;
    }

    /**
     * Returns the index of the highest net offer. It starts from 0, so if no net is above 0 it
     * returns 0, and the strict comparison keeps the first of equal nets. Example: offers
     * converting to 300000 and 310000 with a closing cost of 10000 give nets of 290000 and 300000,
     * so index 1.
     */
    public int getMaxOfferIndex(){
        double maxOffer = 0;
        int maxIndex = 0;
        for (int i = 0; i < Multiple.offers.size(); i ++){
            if (maxOffer < GF.toDouble(Multiple.offers.get(i)) - Multiple.detailClosingCost){
                maxOffer = GF.toDouble(Multiple.offers.get(i)) - Multiple.detailClosingCost;
                maxIndex = i;
            }
        }
        return maxIndex;
    }

    @Override
    public OfferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_list_item, parent, false);

        return new OfferHolder(view);
    }

    @Override
    public void onBindViewHolder(OfferHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // position + 1 gives a one-based label, e.g. "Offer 1 - " followed by the name for the
        // first entry.
        holder.name.setText(String.format("Offer %d - %s", position + 1, Multiple.names.get(position)));
        holder.amount.setText(GF.getCurrencyStringForChart(GF.toDouble(Multiple.offers.get(position))));
        holder.seller.setText(GF.getCurrencyStringForChart(GF.toDouble(Multiple.offers.get(position)) - Multiple.detailClosingCost));
        // Recomputed on every bind, so each bind scans all offers.
        if (position == getMaxOfferIndex()){
            holder.lytTitle.setBackgroundColor(Color.parseColor("#009193"));
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.white));
        }else {
            holder.lytTitle.setBackgroundColor(Color.parseColor("#e6e6e6"));
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        }
        holder.itemView.setOnClickListener(view -> {
            if (listener == null) return;
            // Reports the position captured at bind time, with 0 as the second argument.
            listener.onClick(position, 0);
        });
    }

    @Override
    public int getItemCount() {
        // onBindViewHolder reads offers at the same index, so offers must be at least as long as
        // names.
        return Multiple.names.size();
    }
}
