/*
 * Turns every row of the ip table into an IpEntity, in ascending id order, opening the database
 * through the helper on each call.
 */
package com.obdara.app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.obdara.app.db.entity.IpEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ip table.
 */
public class IpDao {
    private final SQLiteOpenHelper helper;

    public IpDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public List<IpEntity> getAll() {
        List<IpEntity> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT id, ip, main_domain, login_address FROM ip ORDER BY id", null)) {
            // Column indexes below follow the SELECT list, not the table; an empty table yields an
            // empty list, never null.
            while (cursor.moveToNext()) {
                IpEntity entity = new IpEntity();
                entity.id = cursor.getLong(0);
                entity.ip = cursor.getString(1);
                entity.mainDomain = cursor.getString(2);
                entity.loginAddress = cursor.getString(3);
                list.add(entity);
            }
        }
        return list;
    }
}
