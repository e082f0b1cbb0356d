/*
 * Lets the user search for an address with Google Places autocomplete and returns the choice to
 * the calling activity. onCreate initializes the Places SDK when it is not yet set up, creates a
 * client and binds an adapter that queries that client as the user types. Picking a suggestion
 * fetches the place's details and shows the address. It then splits the address components into
 * state, county, city and zip code and finishes with RESULT_OK and those extras. Tapping the
 * response view returns only its text, and cancel finishes with RESULT_CANCELED.
 */
package com.ixvonia.renetsheets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.ixvonia.renetsheets.adapter.AutoCompleteAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AddressActivity extends AppCompatActivity {
    PlacesClient placesClient;
    TextView responseView;
    AutoCompleteTextView autoCompleteTextView;
    AutoCompleteAdapter adapter;
    TextView cancelBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        Objects.requireNonNull(getSupportActionBar()).hide();
        getIntent().getExtras();
        responseView = findViewById(R.id.response);
        cancelBtn = findViewById(R.id.address_cancel);

        String apiKey = getString(R.string.api_key);
        // Show an error when no API key is configured
        if (apiKey.isEmpty()) {
            responseView.setText(getString(R.string.error));
        }

        // Returns whatever the response view currently shows as the "address" extra, with no
        // state, county, city or zipcode extras.
        responseView.setOnClickListener((view)->{
            Intent intent = new Intent();
            intent.putExtra("address", responseView.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        });

        // Initialize the SDK
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), apiKey);
        }

        // Create a new Places client instance
        placesClient = Places.createClient(this);

        initAutoCompleteTextView();

        cancelBtn.setOnClickListener((view)->{
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            finish();
        });
    }

  
    /**
     * Resolves the tapped prediction to a place ID and requests its details asynchronously. If the
     * item or its ID is null, no request is made and nothing changes.
     */
    private final AdapterView.OnItemClickListener autocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                final AutocompletePrediction item = adapter.getItem(position);
                String placeID = null;
                if (item != null) {
                    placeID = item.getPlaceId();
                }

                // Only these fields come back in the response; the success handler reads ADDRESS
                // and ADDRESS_COMPONENTS.
                List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                        Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS);
                FetchPlaceRequest request = null;
                if (placeID != null) {
                    request = FetchPlaceRequest.builder(placeID, placeFields)
                            .build();
                }

                if (request != null) {
                    placesClient.fetchPlace(request)
                            .addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                                @Override
                                public void onSuccess(FetchPlaceResponse response) {
                                    responseView.setText(response.getPlace().getAddress());
                                    List<AddressComponent> addressComponentsList =  response.getPlace().getAddressComponents().asList();
                                    String zipcodeValue = "";
                                    String cityValue = "";
                                    String county = "";
                                    String state = "";
                                    
                                    // Each component is tested against all four types
                                    // independently, so one component can fill several values, and
                                    // a later component with the same type overwrites an earlier
                                    // one. Types that never appear stay as empty strings. For
                                    // example, a component typed "locality" named Springfield sets
                                    // cityValue to Springfield.
                                    for(int i = 0; i<addressComponentsList.size(); i++) {
                                        AddressComponent component = addressComponentsList.get(i);
                                        if(component.getTypes().contains("postal_code"))  {
                                           zipcodeValue = component.getName();
                                        }
                                        if(component.getTypes().contains("locality"))  {
                                            cityValue = component.getName();
                                        }
                                        if(component.getTypes().contains("administrative_area_level_2"))  {
                                            county = component.getName();
                                        }
                                        if(component.getTypes().contains("administrative_area_level_1"))  {
                                            state = component.getName();
                                        }
                                    }

                                    // The result carries the formatted address plus the four
                                    // parts, any of which may be empty.
                                    Intent intent = new Intent();
                                    intent.putExtra("address", responseView.getText().toString());
                                    intent.putExtra("state", state);
                                    intent.putExtra("county", county);
                                    intent.putExtra("city",cityValue);
                                    intent.putExtra("zipcode",zipcodeValue);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    // On failure the activity stays open and the exception message
                                    // replaces the response text.
                                    e.printStackTrace();
                                    responseView.setText(e.getMessage());
                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    private void initAutoCompleteTextView() {
        autoCompleteTextView = findViewById(R.id.auto);
        // A threshold of 1 starts suggestions after the first typed character.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setOnItemClickListener(autocompleteClickListener);
        // The "type" extra, 0 when absent, is handed unchanged to the adapter as its search type.
        int searchType = getIntent().getIntExtra("type", 0);
        adapter = new AutoCompleteAdapter(this, placesClient, searchType);
        autoCompleteTextView.setAdapter(adapter);
    }
}
