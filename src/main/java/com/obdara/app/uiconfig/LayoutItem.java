package com.obdara.app.uiconfig;

/**
 * One entry of the tab bar, the left menu or the toolbar, as the JSON assets give it.
 */
public class LayoutItem {
    private String url;
    private String tabTitle;
    private String tabIcon;
    private String tabFunction;
    private String menuIcon;
    private String menuFunction;
    private boolean selected;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The item's title, which getTabTitle reads.
     */
    public void setTitle(String title) {
        this.tabTitle = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public String getTabIcon() {
        return tabIcon;
    }

    public String getTabFunction() {
        return tabFunction;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public String getMenuFunction() {
        return menuFunction;
    }
}
