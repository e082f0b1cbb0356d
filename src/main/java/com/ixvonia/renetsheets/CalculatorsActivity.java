/*
 * Hub screen that lists the calculators and opens each one in its own activity. A right-side
 * navigation drawer and a bottom bar switch to the buyer, seller, home and profile screens. The
 * drawer header and the rep photo are filled from user and rep values held in GV. Multi-offer,
 * multi-seller and seller-to-net state is reset on every resume, and multi-offer state is reset
 * again just before that screen opens. The title-fee label is chosen from the rep's calculation
 * routine id and the app prefix.
 */
package com.ixvonia.renetsheets;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.ixvonia.renetsheets.calculator.BaseActivity;
import com.ixvonia.renetsheets.calculator.BuyerActivity;
import com.ixvonia.renetsheets.calculator.BuyerPurchaseActivity;
import com.ixvonia.renetsheets.calculator.ExtraPaymentActivity;
import com.ixvonia.renetsheets.calculator.HandicalcActivity;
import com.ixvonia.renetsheets.calculator.MultiOffersActivity;
import com.ixvonia.renetsheets.calculator.RentBuyAcitivity;
import com.ixvonia.renetsheets.calculator.SellerActivity;
import com.ixvonia.renetsheets.calculator.SellerToNetActivity;
import com.ixvonia.renetsheets.calculator.WfgCalAcitivty;
import com.ixvonia.renetsheets.common.GV;
import com.ixvonia.renetsheets.common.MMultiSeller;
import com.ixvonia.renetsheets.common.MSellerToNet;
import com.ixvonia.renetsheets.common.Multiple;

public class CalculatorsActivity extends BaseActivity {
    LinearLayout rentVsBuy, sellToNet, extraPayment, mutipleOffer, handicalc, wfg, buyerPurchase;
    LinearLayout bottombuyer, bottomseller, bottomhome, bottomcalculator, bottomprofile;
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        // Setting the default night mode applies light mode app-wide, not only to this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        getSupportActionBar().hide();
        // The views must be bound before the click listeners below are attached, or those fields
        // would still be null.
        loadelement();
        NavigationView navigationView = findViewById(R.id.buyer_nav_view);
        // This activity receives the drawer's menu selections.
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.bringToFront();
        // A null tint list keeps the menu icons in their own colors.
        navigationView.setItemIconTintList(null);
        TextView txtName = navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        txtName.setText(GV.firstName + " " + GV.lastName);
        TextView txtCompany = navigationView.getHeaderView(0).findViewById(R.id.txtCompany);
        txtCompany.setText(GV.company);
        ImageView imgProfile = navigationView.getHeaderView(0).findViewById(R.id.imgProfile);
        // Glide loads the image asynchronously, center-cropped, and shows the placeholder while it
        // loads.
        Glide.with(this).load(GV.ownerPicture).centerCrop().placeholder(R.drawable.user_up).into(imgProfile);
        ImageView imgRepProfile = findViewById(R.id.imgRep);
        Glide.with(this).load(GV.repPhoto).centerCrop().placeholder(R.drawable.user_up).into(imgRepProfile);
        drawer = findViewById(R.id.drawer_layout);
        findViewById(R.id.imgNav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer sits on the right edge, so opening it here and closing it in
                // onBackPressed both use Gravity.RIGHT.
                drawer.openDrawer(Gravity.RIGHT);
            }
        });
        rentVsBuy.setOnClickListener((view)->{
            startActivity(new Intent(CalculatorsActivity.this, RentBuyAcitivity.class));
        });
        sellToNet.setOnClickListener((view)->{
            startActivity(new Intent(CalculatorsActivity.this, SellerToNetActivity.class));
        });
        extraPayment.setOnClickListener((view)->{
            startActivity(new Intent(CalculatorsActivity.this, ExtraPaymentActivity.class));
        });
        mutipleOffer.setOnClickListener((view)->{
            // Resets multi-offer state so the screen starts empty even if it was used earlier in
            // this visit.
            Multiple.init();
            startActivity(new Intent(CalculatorsActivity.this, MultiOffersActivity.class));
        });
        handicalc.setOnClickListener((view)->{
            startActivity(new Intent(CalculatorsActivity.this, HandicalcActivity.class));
        });
        wfg.setOnClickListener((view)->{
            startActivity(new Intent(CalculatorsActivity.this, WfgCalAcitivty.class));
        });
        buyerPurchase.setOnClickListener((view)->{
            startActivity(new Intent(CalculatorsActivity.this, BuyerPurchaseActivity.class));
        });

        bottombuyer.setOnClickListener((view)->{
            // Sets GV.canGoBack to false and finishes this hub, so the buyer screen replaces it
            // instead of stacking on top.
            GV.canGoBack = false;
            startActivity(new Intent(CalculatorsActivity.this, BuyerActivity.class));
            finish();
        });

        bottomseller.setOnClickListener((view)->{
            GV.canGoBack = false;
            startActivity(new Intent(CalculatorsActivity.this, SellerActivity.class));
            finish();
        });

        // Home only finishes, which returns to whichever screen started this one.
        bottomhome.setOnClickListener((view)->{
            finish();
        });

        bottomprofile.setOnClickListener((view)->{
            startActivity(new Intent(this, RepDetailActivity.class));
        });

        // Routine id 10 takes precedence over the app prefix. Otherwise a case-insensitive prefix
        // match picks the second label, and every other case gets the generic label.
        if(GV.calcroutine_id == 10){  // Use Landmark escrow/title rate lookup
            TextView txtTitleFee = findViewById(R.id.txtTitleFee);
            txtTitleFee.setText("Landmark escrow/title rate lookup");
        }else if (GV.AppPrefix.equalsIgnoreCase("WFG")){
            TextView txtTitleFee = findViewById(R.id.txtTitleFee);
            txtTitleFee.setText("WFG escrow/title rate lookup");
        }else{
            TextView txtTitleFee = findViewById(R.id.txtTitleFee);
            txtTitleFee.setText("Escrow/title rate lookup");
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }

    private void loadelement() {
        rentVsBuy = findViewById(R.id.cal_rentbuy);
        sellToNet = findViewById(R.id.cal_sellnet);
        extraPayment = findViewById(R.id.cal_extrapayment);
        mutipleOffer = findViewById(R.id.cal_multipleoffer);
        handicalc = findViewById(R.id.cal_handicalc);
        wfg = findViewById(R.id.cal_wfg);
        buyerPurchase = findViewById(R.id.cal_buypurchase);
        bottombuyer = findViewById(R.id.cal_bottom_buyer);
        bottomseller = findViewById(R.id.cal_bottom_seller);
        bottomhome = findViewById(R.id.cal_bottom_home);
        bottomcalculator = findViewById(R.id.cal_bottom_calculator);
        bottomprofile = findViewById(R.id.cal_bottom_profile);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Because these resets run on every resume, values entered in those calculators are
        // cleared whenever the user comes back to this screen.
        Multiple.init();
        MMultiSeller.init();
        MSellerToNet.init();

    }
}
