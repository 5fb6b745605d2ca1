/*
 * Thin wrapper over the private "options" preferences file. Writes use apply(), so they reach
 * memory at once and disk later.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's stored settings; a key never written reads as false or 0.
 */
public class Options {
    public final SharedPreferences preferences;
    public final Gson jsonParser;

    public Options(Context context, Gson jsonParser) {
        this.preferences = context.getSharedPreferences("options", Context.MODE_PRIVATE);
        this.jsonParser = jsonParser;
    }

    /**
     * A key stored with another type makes these getters throw ClassCastException instead of
     * returning the default.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
