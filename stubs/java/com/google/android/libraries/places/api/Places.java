// Stand-in for Google Places (com.google.android.libraries.places), a Google service that can't be
// had here. Its clients answer from the small US address file places/addresses.csv that ships on
// the class path (see PlacesClient). AddressActivity initializes it once per process with the
// app's key and then creates a client.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /**
     * Keeps the key; nothing checks it, since no service is asked.
     */
    public static void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    /**
     * A client over the shipped address file. Throws IllegalStateException before initialize.
     */
    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient();
    }
}
