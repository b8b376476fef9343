package com.torvodor.tframework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the session token that survives a restart.
 */
public class SharedPrefsUtil {
    private static final String PREFS = "yao";
    private static final String KEY_SESSION = "session";

    private static SharedPrefsUtil instance;
    private final SharedPreferences prefs;

    private SharedPrefsUtil(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The context may be null once the app has made the store, as when signing out. */
    public static SharedPrefsUtil getInstance(Context context) {
        if (context != null) {
            instance = new SharedPrefsUtil(context.getApplicationContext());
        }
        return instance;
    }

    public void setSession(String token) {
        prefs.edit().putString(KEY_SESSION, token).apply();
    }

    public String getSession() {
        return prefs.getString(KEY_SESSION, "");
    }
}
