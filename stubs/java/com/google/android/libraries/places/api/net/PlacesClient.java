// Stand-in for Google Places' PlacesClient (com.google.android.libraries.places), a Google service
// that can't be had here. It answers from places/addresses.csv, a small file of US addresses on
// the class path (one header line, then: street,city,county,state,zip; no commas inside a field;
// the state is its full name, the county as the service names it, e.g. "Los Angeles County").
// A place id is "address-N" for the street address on data row N (from 0) or "city-N" for the
// city of that row. Answers come back as already finished tasks; listeners added without an
// executor run on the main thread, as with the service.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class PlacesClient {
    private static final String ADDRESS_FILE = "/places/addresses.csv";
    private static final String ADDRESS_ID = "address-";
    private static final String CITY_ID = "city-";
    // Every address in the file is in the United States.
    private static final String COUNTRY = "US";

    private final List<Row> rows;

    /**
     * Made by Places.createClient. Reads the address file.
     */
    public PlacesClient() {
        rows = readRows();
    }

    /**
     * Predicts the addresses, or with TypeFilter.CITIES the distinct cities, whose text contains
     * the query, ignoring case. An address is matched on its formatted address (street, city,
     * state and zip), a city on "City, State, USA". A country other than US matches nothing.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : lowerCase(request.getQuery());
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (request.getCountry() == null || COUNTRY.equalsIgnoreCase(request.getCountry())) {
            Set<String> cities = new HashSet<>();
            for (int i = 0; i < rows.size(); i++) {
                Row row = rows.get(i);
                if (request.getTypeFilter() == TypeFilter.CITIES) {
                    // A city's place id names the first row that has it.
                    if (lowerCase(row.cityAddress()).contains(query) && cities.add(row.cityAddress())) {
                        predictions.add(new AutocompletePrediction(CITY_ID + i, row.city,
                                row.state + ", USA"));
                    }
                } else if (lowerCase(row.streetAddress()).contains(query)) {
                    predictions.add(new AutocompletePrediction(ADDRESS_ID + i, row.street,
                            row.city + ", " + row.state + ", USA"));
                }
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    /**
     * Answers the place a prediction's id names, with only the details asked for. An address has
     * the components postal_code, locality, administrative_area_level_2 (county) and
     * administrative_area_level_1 (state); a city has the same but postal_code. An id that names
     * no place fails the task with IllegalArgumentException.
     */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        String placeId = request.getPlaceId();
        boolean isCity = placeId.startsWith(CITY_ID);
        Row row = isCity ? findRow(placeId.substring(CITY_ID.length()))
                : placeId.startsWith(ADDRESS_ID) ? findRow(placeId.substring(ADDRESS_ID.length()))
                : null;
        if (row == null) {
            return Tasks.forException(new IllegalArgumentException("No place has the id " + placeId));
        }

        List<AddressComponent> components = new ArrayList<>();
        if (!isCity) {
            components.add(component(row.zip, "postal_code"));
        }
        components.add(component(row.city, "locality"));
        components.add(component(row.county, "administrative_area_level_2"));
        components.add(component(row.state, "administrative_area_level_1"));

        List<Place.Field> fields = request.getPlaceFields();
        String address = isCity ? row.cityAddress() : row.streetAddress();
        Place place = new Place(fields.contains(Place.Field.ADDRESS) ? address : null,
                fields.contains(Place.Field.ADDRESS_COMPONENTS) ? new AddressComponents(components) : null);
        return Tasks.forResult(new FetchPlaceResponse(place));
    }

    private Row findRow(String index) {
        try {
            int i = Integer.parseInt(index);
            return i >= 0 && i < rows.size() ? rows.get(i) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static AddressComponent component(String name, String type) {
        return new AddressComponent(name, Collections.singletonList(type));
    }

    private static String lowerCase(String text) {
        return text.toLowerCase(Locale.ROOT);
    }

    private static List<Row> readRows() {
        List<Row> rows = new ArrayList<>();
        try (InputStream in = PlacesClient.class.getResourceAsStream(ADDRESS_FILE)) {
            if (in == null) {
                throw new IllegalStateException(ADDRESS_FILE + " is not on the class path");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            // The first line names the columns.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                String[] cells = line.split(",", -1);
                rows.add(new Row(cells[0].trim(), cells[1].trim(), cells[2].trim(), cells[3].trim(),
                        cells[4].trim()));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + ADDRESS_FILE, e);
        }
        return rows;
    }

    private static final class Row {
        final String street;
        final String city;
        final String county;
        final String state;
        final String zip;

        Row(String street, String city, String county, String state, String zip) {
            this.street = street;
            this.city = city;
            this.county = county;
            this.state = state;
            this.zip = zip;
        }

        String streetAddress() {
            return street + ", " + city + ", " + state + " " + zip + ", USA";
        }

        String cityAddress() {
            return city + ", " + state + ", USA";
        }
    }
}
