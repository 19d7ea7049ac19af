/*
 * Checks how AppConfig.init derives its working values from the loaded config: colours, alphas and
 * drawable ids, service flags, match URLs, cache time and the URL replace rules read from
 * preferences.
 */
package com.obdara.app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.obdara.app.global.UrlReplaceRules;
import com.python.pythonjc.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test object per test, so each test gets the instance the app's start
     * loaded.
     */
    private final AppConfig config = AppConfig.getInstance(app);

    @After
    public void resetSingleton() {
        AppConfig.setInstance(null);
    }

    @Test
    public void lookComesFromTheConfigsColoursAlphasAndNames() {
        // Colours come out as ARGB ints with full alpha, and drawable names as resource ids.
        assertEquals(0xFF1E88E5, config.navColorValue);
        assertEquals(0xFFFFFFFF, config.navTextColorValue);
        assertEquals(0xFF1565C0, config.statusBarColorValue);
        assertEquals("CC", config.navBarAlphaValue);
        assertEquals("FF", config.tabbarAlphaValue);
        assertEquals(R.drawable.js_slide, config.leftBGImageRes);
        assertEquals(Integer.valueOf(R.drawable.js_back), config.iconMap.get("15"));
    }

    @Test
    public void withNavOffAndNothingElseSetTheLookStaysAtItsDefaults() {
        // A new instance carries no config.xml values; only a status bar colour is given, and init
        // leaves the look at zero ids and colours with an opaque alpha.
        AppConfig.setInstance(null);
        AppConfig fresh = AppConfig.getInstance(app);
        fresh.statusBarColor = "#000000";
        fresh.init(app);
        assertEquals(0, fresh.navColorValue);
        assertEquals(0, fresh.navTextColorValue);
        assertEquals("FF", fresh.navBarAlphaValue);
        assertEquals(0, fresh.leftBGImageRes);

        // An unknown drawable name resolves to 0, like an unset one.
        fresh.leftBGImage = "no_such_drawable";
        fresh.init(app);
        assertEquals(0, fresh.leftBGImageRes);

        // Text that is not a colour makes init throw.
        fresh.statusBarColor = "blue-ish";
        assertThrows(IllegalArgumentException.class, () -> fresh.init(app));
    }

    @Test
    public void serviceFlagsNeedTheirKeysAndMatchUrlsComeInOrder() {
        // Both flags asked for with the shipped config still end up off; matchUrls keeps the order
        // the config gives.
        config.ttsVoice = true;
        config.isShareInstall = true;
        config.init(app);
        assertFalse(config.pushToAudio);
        assertFalse(config.isShareInstall);
        assertEquals(Arrays.asList("/index", "/list", "/member"), config.matchUrls);
    }

    @Test
    public void cacheTimeIsKeptOnlyWhenClearingIsOnAndItIsPositive() {
        assertEquals(3600, config.cacheTimeMillis);
        // cacheTimeMillis falls to -1 when the time is not a number, is 0, or clearing is off;
        // "3600" with clearing on stays 3600.
        for (String time : new String[]{"abc", "0"}) {
            config.cacheTime = time;
            config.init(app);
            assertEquals(-1, config.cacheTimeMillis);
        }
        config.cacheTime = "3600";
        config.clear_cache = false;
        config.init(app);
        assertEquals(-1, config.cacheTimeMillis);
    }

    @Test
    public void replaceRulesComeFromThePreferenceAndMalformedJsonKeepsThem() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("replace", "{\"http://a.example\": \"https://b.example\"}").commit();
        config.init(app);
        Map<String, String> rules = UrlReplaceRules.rules;
        assertEquals("https://b.example", rules.get("http://a.example"));

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("replace", "{\"http://a.example\": ").commit();
        // Malformed JSON leaves the earlier map in place, the very same object.
        config.init(app);
        assertSame(rules, UrlReplaceRules.rules);
    }
}
