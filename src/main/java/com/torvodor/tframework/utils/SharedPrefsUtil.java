package com.torvodor.tframework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's stored settings: the session token that survives a restart, and the search history.
 */
public class SharedPrefsUtil {
    private static final String PREFS = "yao";
    private static final String KEY_SESSION = "session";
    private static final String KEY_SEARCH_HISTORY = "search_history";
    private static final int SEARCH_HISTORY_SIZE = 10;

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

    /** The keywords searched, newest first, each once. */
    public List<String> getSearchHistory() {
        List<String> history = new ArrayList<String>();
        try {
            JSONArray stored = new JSONArray(prefs.getString(KEY_SEARCH_HISTORY, "[]"));
            for (int i = 0; i < stored.length(); i++) {
                history.add(stored.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return history;
    }

    /** Puts the keyword first; a blank one is not kept. */
    public void addSearchHistory(String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        List<String> history = getSearchHistory();
        history.remove(keyword.trim());
        history.add(0, keyword.trim());
        prefs.edit().putString(KEY_SEARCH_HISTORY,
                new JSONArray(history.subList(0, Math.min(SEARCH_HISTORY_SIZE, history.size()))).toString()).apply();
    }

    public void clearSearchHistory() {
        prefs.edit().remove(KEY_SEARCH_HISTORY).apply();
    }
}
