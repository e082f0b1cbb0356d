// Stand-in for ImagePicker (com.github.dhaval2404.imagepicker), an image picker that no registry
// here serves. start() opens ImagePickerActivity for the caller's result under request code 2404,
// the code SettingActivity.onActivityResult checks; that activity lets the device's gallery pick an
// image and returns a file: Uri of its own copy in the app's cache. It shows no crop screen and
// neither compresses nor resizes: crop(), compress() and maxResultSize() are kept and unused.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {
    private static final int REQUEST_CODE = 2404;

    /**
     * Starts building a pick for the given activity, which gets the result.
     */
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        // The options are kept as given; see the note at the top of the file.
        private boolean crop;
        private int maxSizeKb;
        private int maxWidth;
        private int maxHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        /**
         * The largest file size wanted, in kilobytes.
         */
        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start() {
            activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), REQUEST_CODE);
        }
    }
}
