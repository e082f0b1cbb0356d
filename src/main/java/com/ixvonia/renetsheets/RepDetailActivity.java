/*
 * Shows the representative's name, email and phone from GV in three read-only EditText fields,
 * loads the rep photo with Glide, and shows GV.companyLogo only when GV.AppPrefix is empty.
 * Tapping the email passes it to GF.onSendEmail. Tapping the phone opens the same call-or-text
 * dialog as the home screen, and the back control finishes the activity.
 */
package com.ixvonia.renetsheets;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;

public class RepDetailActivity extends AppCompatActivity {
    LinearLayout backBtn;
    ImageView imgRepLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repdetail);
        getSupportActionBar().hide();

        backBtn = findViewById(R.id.lytBack);

        // TextUtils.isEmpty is true for both null and "", so the remote logo loads only when no
        // prefix is set; with any prefix, such as WFG, the layout's own image stays.
        if (TextUtils.isEmpty(GV.AppPrefix)) {
            ImageView imgCompinyLogo = findViewById(R.id.imgCompanyLogo);
            Glide.with(this)
                    .load(GV.companyLogo)
                    .fitCenter()
                    .into(imgCompinyLogo);
        }

        EditText repdName = findViewById(R.id.repdetail_name);
        EditText repdEmail = findViewById(R.id.repdetail_email);
        EditText repdPhone = findViewById(R.id.repdetail_phone);

        imgRepLogo = findViewById(R.id.imgRepLogo);

        // A null first or last name prints as the word null, because of Java string concatenation.
        repdName.setText(GV.repFirstName + " " + GV.repLastName);
        repdEmail.setText(GV.repEmail);
        repdPhone.setText(GV.repPhone);

        Glide.with(this)
                .load(GV.repPhoto)
                .centerCrop()
                .placeholder(R.drawable.user_up)
                .into(imgRepLogo);

        // With focus on touch turned off, a tap raises no keyboard and goes straight to the click
        // listeners below, so the fields act as tappable labels.
        repdName.setFocusableInTouchMode(false);
        repdEmail.setFocusableInTouchMode(false);
        repdPhone.setFocusableInTouchMode(false);

        repdEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GF.onSendEmail(RepDetailActivity.this, GV.repEmail);
            }
        });

        repdPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(RepDetailActivity.this);
                dialog.setContentView(R.layout.dialog_rep);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width at
                // its content height.
                dialog.getWindow().setLayout(-1, -2);
                dialog.setCancelable(true);

                TextView rep_phone = dialog.findViewById(R.id.rep_phone);
                TextView rep_message = dialog.findViewById(R.id.rep_message);

                rep_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                        // Dashes are stripped first, so 555-123-4567 dials as tel:5551234567.
                        // ACTION_DIAL only fills in the dialer and places no call.
                        phoneIntent.setData(Uri.parse("tel:" + GV.repPhone.replace("-", "")));
                        startActivity(phoneIntent);
                    }
                });

                rep_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the same dash-stripped number, opened as an sms: URI through
                        // ACTION_VIEW.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:tel:" + GV.repPhone.replace("-", "")));
                        startActivity(intent);
                    }
                });

                dialog.show();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen and returns to whichever activity started it.
                finish();
            }
        });
    }
}
