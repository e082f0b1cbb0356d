/*
 * Supplies place predictions from the Places SDK to an autocomplete text field. When the field's
 * filter runs, performFiltering calls getAutocomplete, which sends a US-only prediction request
 * and blocks until it answers. publishResults then puts the returned list into mResultList, and
 * getCount, getItem and getView read from that list. The type given to the constructor picks
 * address or city predictions, and convertResultToString turns a chosen row back into text.
 */
package com.ixvonia.renetsheets.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Adapter showing place autocomplete predictions
public class AutoCompleteAdapter extends ArrayAdapter<AutocompletePrediction>
        implements Filterable {
    private final PlacesClient placesClient;
    /**
     * Current predictions; assigned only in publishResults, and only when a query returned at
     * least one result.
     */
    private List<AutocompletePrediction> mResultList;
    /**
     * 0 asks for address predictions; any other value asks for cities (see getAutocomplete).
     */
    private int type;
    public AutoCompleteAdapter(Context context, PlacesClient placesClient, int type) {
        super(context, android.R.layout.simple_expandable_list_item_2,
                android.R.id.text1);
        this.placesClient = placesClient;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base row already fills text1 from the item; both lines are then overwritten with the
        // prediction's primary and secondary text.
        View row = super.getView(position, convertView, parent);
        AutocompletePrediction item = getItem(position);
        TextView textView1 = (TextView) row.findViewById(android.R.id.text1);
        TextView textView2 = (TextView) row.findViewById(android.R.id.text2);
        if (item != null) {
            // Passing null as the style means matched substrings are returned without
            // highlighting.
            textView1.setText(item.getPrimaryText(null));
            textView2.setText(item.getSecondaryText(null));
        }
        return row;
    }

    @Override
    public Filter getFilter() {

        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<AutocompletePrediction> filterData = new ArrayList<>();
                // A null constraint skips the network call and leaves an empty list with count 0.
                if (constraint != null) {
                    // Runs on the filter's worker thread, so the blocking wait inside
                    // getAutocomplete does not stall the UI thread.
                    filterData = getAutocomplete(constraint);
                }
                filterResults.values = filterData;
                // getAutocomplete returns null after a failure or timeout, so count falls back to
                // 0.
                if (filterData != null) {
                    filterResults.count = filterData.size();
                } else {
                    filterResults.count = 0;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    // An empty or failed query keeps the previous list and only invalidates the
                    // view, so old suggestions are not swapped for an empty list.
                    if (results != null && results.count > 0) {
                        mResultList = (List<AutocompletePrediction>) results.values;
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    // The full text is what the text field shows once a suggestion is picked.
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }

            }
        };
        return filter;
    }

    private List<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        // Changes the default locale for the whole process, not just this request, each time a
        // query runs.
        Locale.setDefault(Locale.ENGLISH);
        // A new session token is made for every query; type 0 gives TypeFilter.ADDRESS, while type
        // 1, for example, gives TypeFilter.CITIES.
        final FindAutocompletePredictionsRequest.Builder builder =
                FindAutocompletePredictionsRequest.builder()
                        .setQuery(constraint.toString())
                        .setCountry("US")
                        .setSessionToken(AutocompleteSessionToken.newInstance())
                        .setTypeFilter(type == 0? TypeFilter.ADDRESS : TypeFilter.CITIES);
        Task<FindAutocompletePredictionsResponse> task =
                placesClient.findAutocompletePredictions(builder.build());

        try {
            // Waits up to 60 seconds. Tasks.await must not run on the main thread, and here it is
            // reached only from performFiltering.
            Tasks.await(task, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }
        // After a timeout or interruption the task is not successful, so control falls through to
        // return null.
        if (task.isSuccessful()) {
            FindAutocompletePredictionsResponse result = task.getResult();
            if (result != null) {
                return result.getAutocompletePredictions();
            }
        }

        return null;
    }
}
