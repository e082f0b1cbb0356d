// Stand-in for Google Places' AddressComponent (com.google.android.libraries.places), which can't
// be had here: one part of a place's address, such as its city, with the types naming that part
// (postal_code, locality, administrative_area_level_2 for the county, administrative_area_level_1
// for the state).
package com.google.android.libraries.places.api.model;

import java.util.List;

public final class AddressComponent {
    private final String name;
    private final List<String> types;

    public AddressComponent(String name, List<String> types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}
