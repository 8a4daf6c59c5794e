/*
 * Keeps route-query history in the lxcx_history table of its own lxcx_history.db, each row holding
 * a start and an end name with their coordinates. One shared instance owns the DbHelper. A row is
 * identified by its start and end name pair: adding a pair that already exists only refreshes
 * lasttime, so getHistoryData, which sorts newest first, lists it first. Single deletes go by the
 * id read from column 0.
 */
package com.ixdarel.buscoming.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import com.ixdarel.buscoming.ui.exchange.bean.HisLXSearchBean;
import com.ixdarel.buscoming.utils.CommUtil;

import java.util.ArrayList;
import java.util.List;

/*
历史记录表操作
 */

public class LXCXHistoryDao {
    private DbHelper dbHelper;
    private String tabHistory = "lxcx_history";
    private static LXCXHistoryDao instance;

    private LXCXHistoryDao(Context context) {

        dbHelper = new DbHelper(context, "lxcx_history.db", null, 1);
    }

    /**
     * Synchronized so only one instance is built; only the first caller's context is used.
     */
    public static synchronized LXCXHistoryDao getInstance(Context context) {

        if (instance == null) {
            instance = new LXCXHistoryDao(context);
        }
        return instance;
    }

    //新增历史记录
    public void addHistory(String start_name, double start_long, double start_lat, String end_name, double end_long, double end_lat) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lasttime", CommUtil.getCurrentDate());
        int id = getIDByName(start_name, end_name);
        // getIDByName returns 0 when no row has this exact start and end pair, which selects the
        // insert.
        if (id==0) {
            values.put("start_name", start_name);
            values.put("start_long", start_long);
            values.put("start_lat", start_lat);
            values.put("end_name", end_name);
            values.put("end_long", end_long);
            values.put("end_lat", end_lat);
            db.insert(tabHistory, null, values);
        } else {
            // Only lasttime is written: adding A to B again with new coordinates keeps the
            // coordinates stored the first time.
            db.update(tabHistory, values, "start_name = ? AND end_name = ?", new String[]{start_name, end_name});
        }

    }

    //删除历史记录（删除一条）
    public void delHistory(int id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The int id is joined into the where clause; an id with no row deletes nothing.
        db.delete(tabHistory, "_id" +" = " + id, null);
    }

    //清除所有历史记录
    public void delAllHistory(List<HisLXSearchBean> beans) {
        // Deletes each bean's row by its id; an empty list does nothing.
        for (int i = 0; i < beans.size(); i++) {
            delHistory(beans.get(i).getId());
        }
    }

    //读取所有历史记录（按时间倒序）
    public List<HisLXSearchBean> getHistoryData() {
        List<HisLXSearchBean> data = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from lxcx_history order by lasttime desc;", null);
        while (cursor.moveToNext()) {
            // Positional reads assume the id sits at column 0 and the coordinates at columns 2, 3,
            // 5 and 6; changing the table's column order would shift these values.
            int id=cursor.getInt(0);
            String start_name = (cursor.getString(cursor.getColumnIndex("start_name")));
            double start_long = cursor.getDouble(2);
            double start_lat = cursor.getDouble(3);
            String end_name = (cursor.getString(cursor.getColumnIndex("end_name")));
            double end_long = cursor.getDouble(5);
            double end_lat = cursor.getDouble(6);

            HisLXSearchBean bean = new HisLXSearchBean(id,start_name, start_long, start_lat, end_name, end_long, end_lat);
            data.add(bean);
        }
        cursor.close();
        // Blocks the calling thread for one second on every call.
        SystemClock.sleep(1000); // 1秒
        return data;
    }

    //读取历史记录条数
    public int getHistoryCount() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tabHistory, new String[]{"count(*)"}, null, null, null, null, null);
        // count(*) always returns one row, so an empty table yields 0 here.
        cursor.moveToNext();
        int num = cursor.getInt(0);
        cursor.close();
        return num;
    }

    //获取记录id，不存在时为0
    public int getIDByName(String start_name, String end_name) {
        int id = 0;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tabHistory, null, "start_name = ? AND end_name = ?" , new String[]{start_name, end_name}, null, null, null);
        if (cursor.moveToNext()) {
            // Column 0 is taken as the id; with several matches, only the first is used.
            id = cursor.getInt(0);
        }
        cursor.close();
        return id;
    }

}
