/*
 * Sets up process-wide static handles in onCreate, before any activity runs: the application
 * context, a private SharedPreferences file named after the package, and one shared editor for it.
 * The login flag is stored in that file through this editor.
 */
package com.ixvonia.renetsheets;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class App extends Application {
    public static Context context;
    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;

    @Override
    public void onCreate() {
        super.onCreate();
        // Makes English the default locale for the whole process, which affects locale-dependent
        // formatting.
        Locale.setDefault(Locale.ENGLISH);
        context = getApplicationContext();
        pref = context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE);
        editor = pref.edit();
    }
    
    /**
     * apply writes in the background, but isLogin sees the new value at once through the in-memory
     * preferences.
     */
    public static void login(){
        editor.putBoolean("IS_LOGINED", true);
        editor.apply();
    }

    public static void logout(){
        editor.putBoolean("IS_LOGINED", false);
        editor.apply();
    }

    public static boolean isLogin(){
        return pref.getBoolean("IS_LOGINED", false);
    }
}
