// Stand-in for Google Places' AutocompleteSessionToken (com.google.android.libraries.places), which
// can't be had here. A token groups a user's keystrokes for billing; the address file is not
// billed, so a token is only a distinct object.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
