package com.obdara.app.uiconfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's navigation: the bottom tab bar and the left menu. Both parts and their item lists are
 * present, empty where the asset has none.
 */
public class NavConfig {
    private ItemGroup tabBar = new ItemGroup();
    private ItemGroup leftMenu = new ItemGroup();

    public ItemGroup getTabBar() {
        return tabBar;
    }

    public ItemGroup getLeftMenu() {
        return leftMenu;
    }

    /**
     * A list of items with the index of the one shown first.
     */
    public static class ItemGroup {
        private List<LayoutItem> items = new ArrayList<>();
        private int defaultIndex;

        public List<LayoutItem> getItems() {
            return items;
        }

        public void setItems(List<LayoutItem> items) {
            this.items = items;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }
    }
}
