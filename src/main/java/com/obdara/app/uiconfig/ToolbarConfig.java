package com.obdara.app.uiconfig;

import java.util.List;

/**
 * The toolbar's buttons.
 */
public class ToolbarConfig {
    public List<LayoutItem> buttons;
}
