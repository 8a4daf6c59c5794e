/*
 * Opens the app's SQLite database through SQLiteOpenHelper. When the database is first created it
 * builds two tables: history, whose rows hold a name, an integer type, a bus id, a station
 * coordinate and a last-used time, and lxcx_history, whose rows hold a start and an end name, each
 * with its own coordinates, plus a last-used time.
 */
package com.ixdarel.buscoming.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 历史记录数据库：列的顺序即DAO按下标读取的顺序
 */
public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. Changing this schema for existing
        // installs needs a higher version passed to the constructor and matching work in
        // onUpgrade.
        db.execSQL("create table history (_id integer primary key autoincrement, name text, type integer,"
                + " bus_id text, stat_lati real, stat_long real, lasttime text)");
        db.execSQL("create table lxcx_history (_id integer primary key autoincrement, start_name text,"
                + " start_long real, start_lat real, end_name text, end_long real, end_lat real, lasttime text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
