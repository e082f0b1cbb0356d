/*
 * Shows the activity_uploadimagemodal layout; the activity adds no behavior beyond inflating it.
 */
package com.ixvonia.renetsheets;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class UploadImageModalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uploadimagemodal);
    }
}
