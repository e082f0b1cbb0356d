// Stand-in for Google Places' AutocompletePrediction (com.google.android.libraries.places), which
// can't be had here: one suggestion for the typed text, with the id of the place it stands for.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public String getPlaceId() {
        return placeId;
    }

    // The style argument would mark the matched part of the text. The app passes null
    // everywhere, so the texts come back unstyled and the argument is not applied.

    /**
     * The street for an address, the city name for a city.
     */
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return new SpannableString(primaryText);
    }

    /**
     * The rest of the place: "City, State, USA" for an address, "State, USA" for a city.
     */
    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return new SpannableString(secondaryText);
    }

    /**
     * The primary and secondary texts joined with ", ".
     */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(primaryText + ", " + secondaryText);
    }
}
