/*
 * Shows the forgotten-password screen. Its back control starts a new login screen rather than
 * finishing, so this screen stays in the back stack.
 */
package com.ixvonia.renetsheets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class FogetActivity extends AppCompatActivity {

    ImageView backBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foget);
        getSupportActionBar().hide();
        backBtn = findViewById(R.id.fogot_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(FogetActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }
}
