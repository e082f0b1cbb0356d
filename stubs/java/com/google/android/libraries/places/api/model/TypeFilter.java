// Stand-in for Google Places' TypeFilter (com.google.android.libraries.places), which can't be had
// here: which kind of place autocomplete predicts, a street address or a city.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS,
    CITIES
}
