// Stand-in for Google Places' Place (com.google.android.libraries.places), which can't be had
// here: a place's details. As with the service, a detail that was not asked for is null.
package com.google.android.libraries.places.api.model;

public final class Place {
    /**
     * The details a fetch can ask for. The address file has no coordinates, so LAT_LNG is
     * accepted and left unanswered; the app reads only the address and its components.
     */
    public enum Field {
        ID,
        NAME,
        ADDRESS,
        LAT_LNG,
        ADDRESS_COMPONENTS
    }

    private final String address;
    private final AddressComponents addressComponents;

    public Place(String address, AddressComponents addressComponents) {
        this.address = address;
        this.addressComponents = addressComponents;
    }

    /**
     * The formatted address: "street, City, State zip, USA", or "City, State, USA" for a city.
     */
    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
