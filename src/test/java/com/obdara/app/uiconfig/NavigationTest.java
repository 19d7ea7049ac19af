/*
 * Checks how AppConfig.init cleans the tab bar and left menu: incomplete items are dropped, a
 * default index past the end falls back to zero, the default tab opens mainUrl, and the menus
 * switch off when nothing usable is left.
 */
package com.obdara.app.uiconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obdara.app.config.AppConfig;
import com.thoughtworks.xstream.XStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppConfig config = AppConfig.getInstance(app);

    @After
    public void resetSingleton() {
        AppConfig.setInstance(null);
    }

    private NavConfig nav(String json) {
        // Gson builds NavConfig through its no-argument constructor, so a group missing from the
        // JSON stays an empty ItemGroup.
        return new Gson().fromJson(json, NavConfig.class);
    }

    @Test
    public void shippedTabsStandWithTheDefaultTabOnMainUrl() {
        List<LayoutItem> tabs = config.navConfig.getTabBar().getItems();
        assertTrue(config.bottomMenu);
        assertEquals(3, tabs.size());
        assertEquals(config.mainUrl, tabs.get(0).getUrl());
        assertEquals("https://www.example.com/list", tabs.get(1).getUrl());
    }

    @Test
    public void incompleteTabsAreDroppedAndADefaultPastTheEndFallsBackToTabZero() {
        // Worked case: A lacks an icon and B has neither url nor function, so both go; C and D
        // stay, leaving two tabs, the index 3 past them resets to 0, and tab C's url 'c' is
        // replaced by mainUrl.
        config.navConfig = nav("{tabBar: {defaultIndex: 3, items: ["
                + "{tabTitle: 'A', url: 'a'},"
                + "{tabTitle: 'B', tabIcon: 'js_go'},"
                + "{tabTitle: 'C', tabIcon: 'js_go', url: 'c'},"
                + "{tabTitle: 'D', tabIcon: 'js_go', tabFunction: '0'}]}}");
        config.init(app);

        NavConfig.ItemGroup tabBar = config.navConfig.getTabBar();
        assertEquals(2, tabBar.getItems().size());
        assertEquals("C", tabBar.getItems().get(0).getTabTitle());
        assertEquals("D", tabBar.getItems().get(1).getTabTitle());
        assertEquals(0, tabBar.getDefaultIndex());
        assertEquals(config.mainUrl, tabBar.getItems().get(0).getUrl());
        assertTrue(config.bottomMenu);
    }

    @Test
    public void withTheBottomMenuOffOrNoTabLeftOneUntitledItemOpensMainUrl() {
        // Turning the bottom menu off, or leaving no tab with an icon and a url or function, gives
        // one untitled item on mainUrl with bottomMenu off.
        config.bottomMenu = false;
        config.init(app);
        assertSingleMainItem();

        config.bottomMenu = true;
        config.navConfig = nav("{tabBar: {items: [{tabTitle: 'A', tabIcon: 'js_go'}]}}");
        config.init(app);
        assertSingleMainItem();
    }

    private void assertSingleMainItem() {
        List<LayoutItem> tabs = config.navConfig.getTabBar().getItems();
        assertEquals(1, tabs.size());
        assertEquals(config.mainUrl, tabs.get(0).getUrl());
        assertTrue(TextUtils.isEmpty(tabs.get(0).getTabTitle()));
        assertFalse(config.bottomMenu);
    }

    @Test
    public void leftMenuDropsIncompleteItemsAndTurnsOffWhenNoneIsLeft() {
        // The shipped asset gives two left menu items.
        assertEquals(2, config.navConfig.getLeftMenu().getItems().size());
        assertTrue(config.is_left_menu);

        // Only the item with an icon and a function survives, so the menu stays on; with no
        // survivor at all it switches off.
        config.navConfig = nav("{leftMenu: {items: ["
                + "{url: 'a'}, {menuIcon: 'js_go'}, {menuIcon: 'js_go', menuFunction: '3'}]}}");
        config.init(app);
        assertEquals(1, config.navConfig.getLeftMenu().getItems().size());
        assertEquals("3", config.navConfig.getLeftMenu().getItems().get(0).getMenuFunction());
        assertTrue(config.is_left_menu);

        config.navConfig = nav("{leftMenu: {items: [{url: 'a'}]}}");
        config.init(app);
        assertFalse(config.is_left_menu);
    }

    @Test
    public void aConfigReadWithoutItsConstructorGetsItsNavConfigInInit() {
        // XStream may create the object without running its constructor, so navConfig can start
        // out null; init still loads it, setting the default tab to mainUrl and giving the shipped
        // two left menu items.
        XStream xStream = new XStream();
        xStream.processAnnotations(AppConfig.class);
        xStream.allowTypes(new Class[]{AppConfig.class});
        AppConfig read = (AppConfig) xStream.fromXML("<config><mainUrl>https://m.example</mainUrl>"
                + "<is_left_menu>true</is_left_menu><StatusBarColor>#000000</StatusBarColor></config>");
        AppConfig.setInstance(read);
        read.init(app);
        assertEquals("https://m.example", read.navConfig.getTabBar().getItems().get(0).getUrl());
        assertEquals(2, read.navConfig.getLeftMenu().getItems().size());
    }

    @Test
    public void toolbarHoldsTheAssetsButtons() {
        // The toolbar holds the shipped buttons, read as LayoutItems.
        List<LayoutItem> buttons = config.toolbarConfig.buttons;
        assertEquals(2, buttons.size());
        assertEquals("js_back", buttons.get(0).getMenuIcon());
        assertEquals("7", buttons.get(1).getMenuFunction());
    }
}
