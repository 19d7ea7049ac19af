/*
 * Reads the navigation JSON asset into a NavConfig; readAsset is the Gson reader that
 * ToolbarConfigLoader also uses, decoding as UTF-8 and turning a missing or unreadable asset into
 * an IllegalStateException named after it.
 */
package com.obdara.app.uiconfig;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class NavConfigLoader {
    private static final String ASSET = "nav_config.json";

    public static NavConfig load(Context context) {
        return readAsset(context, ASSET, NavConfig.class);
    }

    /**
     * Reads a JSON asset into the given type with Gson.
     */
    static <T> T readAsset(Context context, String asset, Class<T> type) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException(asset, e);
        }
    }
}
