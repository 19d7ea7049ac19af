/*
 * Checks, under Robolectric, that starting the app fills the AppConfig singleton from config.xml
 * and runs its init, and that IP entries come from the database on demand.
 */
package com.obdara.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obdara.app.config.AppConfig;
import com.obdara.app.db.AppDatabase;
import com.obdara.app.db.dao.IpDao;
import com.obdara.app.db.entity.IpEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @After
    public void resetSingleton() {
        // Clears the singleton so the next test's application start fills a new instance, not one
        // this test changed.
        AppConfig.setInstance(null);
    }

    @Test
    public void startLoadsConfigXmlIntoTheSingletonAndInitsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric has already built the manifest's application and run its onCreate.
        assertTrue(app instanceof MainApplication);
        AppConfig config = AppConfig.getInstance(app);

        assertEquals("https://www.example.com/index", config.mainUrl);
        assertTrue(config.nav);
        assertEquals(3, config.splashWaitTime);
        assertEquals(Arrays.asList("guide_1", "guide_2"), config.guide_images.images);
        assertTrue(config.isNavTitle);
        assertEquals(100, config.CacheLimitSize);
        assertEquals("", config.getTempText());
        // init ran
        assertEquals(3600, config.cacheTimeMillis);
        assertEquals(3, config.matchUrls.size());
        // init returns the instance it was called on.
        assertSame(config, config.init(app));
    }

    @Test
    public void ipEntriesComeFromTheDatabaseAndAFailedQueryIsAskedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Rows go in after start through a second helper on the same file, so finding them shows
        // the entries are queried only when first asked for.
        new AppDatabase(app).getWritableDatabase().execSQL(
                "INSERT INTO ip (ip, main_domain, login_address) VALUES (?, ?, ?), (?, ?, ?)",
                new Object[]{"127.0.0.1", "example.com", "/login", "127.0.0.2", "example.org", "/sign-in"});
        AppConfig config = AppConfig.getInstance(app);

        List<IpEntity> entries = config.getIpEntries();
        assertEquals(2, entries.size());
        assertEquals("127.0.0.1", entries.get(0).ip);
        assertEquals("example.com", entries.get(0).mainDomain);
        assertEquals("/sign-in", entries.get(1).loginAddress);
        // A second call returns the kept list rather than querying again.
        assertSame(entries, config.getIpEntries());

        AppConfig.setInstance(null);
        IpDao dao = MainApplication.ipDao;
        // Without a DAO the fresh instance returns null and keeps nothing, so once the DAO is back
        // the next call reads both rows.
        MainApplication.ipDao = null;
        config = AppConfig.getInstance(app);
        assertNull(config.getIpEntries());
        MainApplication.ipDao = dao;
        assertEquals(2, config.getIpEntries().size());
    }
}
