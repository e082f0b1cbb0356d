/*
 * Routes navigation drawer choices for the screens that extend it. Each menu item either starts
 * its screen on top of the current one, shares the app's store listing link, or signs out and
 * restarts at the login screen with the task cleared.
 */
package com.ixvonia.renetsheets.calculator;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;
import com.ixvonia.renetsheets.AboutActivity;
import com.ixvonia.renetsheets.App;
import com.ixvonia.renetsheets.LoginActivity;
import com.ixvonia.renetsheets.MarketingAcitivity;
import com.ixvonia.renetsheets.R;
import com.ixvonia.renetsheets.SettingActivity;
import com.ixvonia.renetsheets.TutorialActivity;
import com.ixvonia.renetsheets.common.GF;

/**
 * Base of the screens that carry the navigation drawer: handles its menu items.
 */
public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_profiel) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (id == R.id.nav_marketing) {
            startActivity(new Intent(this, MarketingAcitivity.class));
        } else if (id == R.id.nav_tutorial) {
            startActivity(new Intent(this, TutorialActivity.class));
        } else if (id == R.id.nav_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.nav_share) {
            // The link is built from getPackageName(), so it always names the installed package.
            GF.onShare(this, "https://play.google.com/store/apps/details?id=" + getPackageName());
        } else if (id == R.id.nav_logout) {
            App.logout();
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every screen in the task, so Back from the
            // login screen cannot return to a signed-in screen; finish() then ends this one as
            // well.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        // Returns true for every id, including ones matched by no branch above, so the selection
        // is always treated as handled.
        return true;
    }
}
