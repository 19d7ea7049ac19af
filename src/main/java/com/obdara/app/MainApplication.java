/*
 * Builds process-wide state when the app starts: a static IpDao over the app database, then the
 * AppConfig singleton, filled from the config.xml asset by XStream and finished by init once every
 * XML value is in place.
 */
package com.obdara.app;

import android.app.Application;

import com.obdara.app.config.AppConfig;
import com.obdara.app.db.AppDatabase;
import com.obdara.app.db.dao.IpDao;
import com.thoughtworks.xstream.XStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's start: opens the database and reads the config.xml asset into the AppConfig singleton.
 */
public class MainApplication extends Application {
    public static IpDao ipDao;

    @Override
    public void onCreate() {
        super.onCreate();
        ipDao = new IpDao(new AppDatabase(this));
        XStream xStream = new XStream();
        xStream.processAnnotations(AppConfig.class);
        xStream.allowTypes(new Class[]{AppConfig.class});
        try (InputStream in = getAssets().open("config.xml")) {
            // Fills the existing singleton instead of returning a new object.
            xStream.fromXML(in, AppConfig.getInstance(this));
        } catch (IOException e) {
            throw new IllegalStateException("config.xml", e);
        }
        AppConfig.getInstance(this).init(this);
    }
}
