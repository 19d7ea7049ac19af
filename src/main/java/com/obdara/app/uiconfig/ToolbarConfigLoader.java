/*
 * Reads the toolbar JSON asset into a ToolbarConfig through NavConfigLoader's readAsset.
 */
package com.obdara.app.uiconfig;

import android.content.Context;

public class ToolbarConfigLoader {
    private static final String ASSET = "toolbar_config.json";

    public static ToolbarConfig load(Context context) {
        return NavConfigLoader.readAsset(context, ASSET, ToolbarConfig.class);
    }
}
