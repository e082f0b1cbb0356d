// Stand-in for ImagePicker (com.github.dhaval2404.imagepicker), an image picker that no registry
// here serves. It fronts the device's gallery: start() sends the system's pick-an-image intent
// (ACTION_GET_CONTENT, type image/*) with startActivityForResult and request code 2404, the code
// SettingActivity.onActivityResult checks. The caller receives whatever that intent returns, as
// is: this stand-in sees no result, so it neither crops, compresses nor resizes, nor copies the
// image to a local file. SettingActivity reads data.getData().getPath() as a local file path,
// which holds for a file: URI only.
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
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
