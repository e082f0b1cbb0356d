/*
 * Builds the home screen. onCreate fills the drawer header and the representative card from GV
 * fields, loads pictures with Glide, and wires each home tile to start its own activity. The
 * representative's email goes to GF.onSendEmail, while tapping the phone opens a dialog whose two
 * choices launch a dial or SMS intent with the number's dashes removed. onResume runs after
 * onCreate and again each time the user returns from a screen started here. It refreshes the
 * premium label from GV.serviceTypeID and GV.leftDays, resets GV.canGoBack and calls init on six
 * other classes. Pressing back closes an open drawer before it leaves the screen.
 */
package com.ixvonia.renetsheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.ixvonia.renetsheets.calculator.BaseActivity;
import com.ixvonia.renetsheets.calculator.BuyerActivity;
import com.ixvonia.renetsheets.calculator.SellerActivity;
import com.ixvonia.renetsheets.calculator.WfgCalAcitivty;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MBuyPur;
import com.ixvonia.renetsheets.common.MBuyer;
import com.ixvonia.renetsheets.common.MMultiSeller;
import com.ixvonia.renetsheets.common.MSeller;
import com.ixvonia.renetsheets.common.MSellerToNet;
import com.ixvonia.renetsheets.common.Multiple;

public class MainActivity extends BaseActivity {

    ImageView savedBtn;
    ImageView buyerBtn;
    ImageView sellerBtn;
    ImageView calculatorBtn;
    ImageView marketingBtn;

    LinearLayout settingBtn;

    DrawerLayout drawer;
    NavigationView navigationView;
    TextView txtRepName;
    TextView txtRepEmail;
    TextView txtRepPhone;

    ImageView imgRepLogo;
    ImageView imgCompanyLogo;
    ImageView imgTitleFee;

    ImageView menu;
    TextView txtVersion;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("onCreate: ", "ddd");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The action bar is hidden, so the layout's own header with the menu icon is the only top
        // bar.
        getSupportActionBar().hide();
        // setDefaultNightMode is a static, app-wide setting, so this forces light mode for every
        // activity in the process, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        txtVersion = findViewById(R.id.txtVersion);

        txtVersion.setText("Version " + GF.getVersion(this));

        buyerBtn = findViewById(R.id.home_buyerbtn);
        sellerBtn = findViewById(R.id.home_sellerbtn);
        calculatorBtn = findViewById(R.id.home_calculatorBtn);
        marketingBtn = findViewById(R.id.home_marketing);
        imgTitleFee = findViewById(R.id.imgTitleFee);
        settingBtn = findViewById(R.id.home_setting);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setVisibility(View.VISIBLE);
        menu = findViewById(R.id.home_menu);
        drawer = findViewById(R.id.drawer_layout);
        savedBtn = findViewById(R.id.home_save);

        // MainActivity declares no selection handler, so BaseActivity must implement
        // NavigationView.OnNavigationItemSelectedListener for this to compile, and drawer item
        // taps are handled there.
        navigationView.setNavigationItemSelectedListener(this);
        // Raises the navigation view above its siblings so that views drawn over it do not take
        // taps meant for its items.
        navigationView.bringToFront();

        // Index 0 is the first header attached to the navigation view; the name, company and
        // profile picture lookups all use it.
        TextView header_username = (TextView)navigationView.getHeaderView(0).findViewById(R.id.txtUserName);

        // If either name is null, Java string concatenation prints the word null in its place.
        header_username.setText(GV.firstName + " " + GV.lastName);


        TextView header_company = (TextView)navigationView.getHeaderView(0).findViewById(R.id.txtCompany);

        header_company.setText(GV.company);

        ImageView profileImage = (ImageView) navigationView.getHeaderView(0).findViewById(R.id.imgProfile);

        // The placeholder shows until GV.ownerPicture finishes loading; centerCrop fills the view
        // and trims the longer side.
        Glide.with(this)
                .load(GV.ownerPicture)
                .centerCrop()
                .placeholder(R.drawable.user_up)
                .into(profileImage);

        txtRepName = findViewById(R.id.txtRepName);
        txtRepName.setText(GV.repFirstName + " " + GV.repLastName);

        txtRepEmail = findViewById(R.id.txtRepEmail);
        txtRepEmail.setText(GV.repEmail);

        txtRepEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GF.onSendEmail(MainActivity.this, GV.repEmail);
            }
        });

        txtRepPhone = findViewById(R.id.txtRepPhone);
        txtRepPhone.setText(GV.repPhone);

        txtRepPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so its listeners always read the current
                // GV.repPhone.
                final Dialog dialog = new Dialog(MainActivity.this);
                dialog.setContentView(R.layout.dialog_rep);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width and
                // is only as tall as its content.
                dialog.getWindow().setLayout(-1, -2);
                dialog.setCancelable(true);

                TextView rep_phone = dialog.findViewById(R.id.rep_phone);
                TextView rep_message = dialog.findViewById(R.id.rep_message);

                rep_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                        // Dashes are stripped first, so 555-123-4567 becomes tel:5551234567.
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call.
                        phoneIntent.setData(Uri.parse("tel:" + GV.repPhone.replace("-", "")));
                        startActivity(phoneIntent);
                    }
                });

                rep_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the same dash-stripped number as the dial option, under an sms: URI
                        // opened with ACTION_VIEW.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:tel:" + GV.repPhone.replace("-", "")));
                        startActivity(intent);
                    }
                });

                dialog.show();
            }
        });

        imgRepLogo = findViewById(R.id.imgRepLogo);

        Glide.with(this)
                .load(GV.repPhoto)
                .centerCrop()
                .placeholder(R.drawable.user_up)
                .into(imgRepLogo);

        // Toggles the drawer and recolors the status bar to match its new state. Only this path
        // changes the color; a swipe or a back press that closes the drawer leaves it as it was.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                    getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                } else {
                    drawer.openDrawer(GravityCompat.START);
                    getWindow().setStatusBarColor(getResources().getColor(R.color.barcolor));
                }
            }
        });

        // A null tint list keeps each menu icon's own colors instead of the default tint.
        navigationView.setItemIconTintList(null);


        buyerBtn.setOnClickListener(view -> {
            Intent intent = new Intent(this, BuyerActivity.class);
            startActivity(intent);
        });

        sellerBtn.setOnClickListener(view -> {
            Intent intent = new Intent(this, SellerActivity.class);
            startActivity(intent);
        });

        calculatorBtn.setOnClickListener(view -> {
            Intent intent = new Intent(this, CalculatorsActivity.class);
            startActivity(intent);
        });

        marketingBtn.setOnClickListener(view -> {
            Intent intent = new Intent(this, MarketingAcitivity.class);
            startActivity(intent);
        });

        imgTitleFee.setOnClickListener(view -> {
            Intent intent = new Intent(this, WfgCalAcitivty.class);
            startActivity(intent);
        });


        settingBtn.setOnClickListener(view -> {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        });

        findViewById(R.id.home_premium).setOnClickListener(view -> {
            // The tap does nothing only when serviceTypeID is not "100" and leftDays is zero or
            // more, the case onResume labels Premium. Otherwise it opens settings; for example,
            // leftDays -1 with any other type opens SettingActivity.
            if (!GV.serviceTypeID.equalsIgnoreCase("100") && GV.leftDays >= 0) {

            } else {
                Intent intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
            }
        });

        savedBtn.setOnClickListener(view -> {

            Intent intent = new Intent(this, SavedActivity.class);
            startActivity(intent);

        });

        ImageView companyLogo = findViewById(R.id.imgCompanyLogo);
        // The match ignores case, so "wfg" also counts. That branch uses bundled drawables, while
        // every other prefix loads GV.companyLogo through Glide and uses the default title-fee
        // button.
        if (GV.AppPrefix.equalsIgnoreCase("WFG")) {
            TextView txtAppName = findViewById(R.id.txtAppName);
            txtAppName.setText("WFG");
            companyLogo.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_logo_new));
            imgTitleFee.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.btn_title_fee_wfg));
        } else {
            TextView txtAppName = findViewById(R.id.txtAppName);
            txtAppName.setText("R   E");
            Glide.with(MainActivity.this)
                    .load(GV.companyLogo)
                    .fitCenter()
                    .into(companyLogo);
            imgTitleFee.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.btn_title_fee));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImageView imgPremium = findViewById(R.id.imgPremium);
        TextView txtPremium = findViewById(R.id.txtPremium);

        // Label table: "100" gives Upgrade with an empty star. Any other type gives Renew when
        // leftDays is below zero and Premium otherwise, both with a filled star; leftDays 0 gives
        // Premium.
        if (GV.serviceTypeID.equalsIgnoreCase("100")) {
            txtPremium.setText("Upgrade");
            imgPremium.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.star_empty));
        } else {
            if (GV.leftDays < 0) {
                txtPremium.setText("Renew");
            } else {
                txtPremium.setText("Premium");
            }
            imgPremium.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.star_fill));
        }

        // Set to false each time the home screen comes to the front.
        GV.canGoBack = false;

        // These init calls run on every resume, not only at first launch, so they repeat whenever
        // the user comes back from any screen started here.
        MBuyer.init();

        MSeller.init();

        MSellerToNet.init();

        Multiple.init();

        com.ixvonia.renetsheets.common.MMultiSeller.init();

        MBuyPur.init();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first; the activity's default back handling runs
        // only when the drawer is closed.
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        } else {
            super.onBackPressed();
        }
    }
}
