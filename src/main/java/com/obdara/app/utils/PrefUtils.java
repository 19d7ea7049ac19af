package com.obdara.app.utils;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class PrefUtils {

    /**
     * The value stored under key in the app's preferences, or null.
     */
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    /**
     * A fraction from 0 to 1, such as "0.8", as the two hex digits of a colour's alpha ("CC").
     * Blank text is opaque: "FF".
     */
    public static String formatAlpha(String alpha) {
        if (TextUtils.isEmpty(alpha)) {
            return "FF";
        }
        return String.format("%02X", Math.round(Float.parseFloat(alpha) * 255));
    }
}
