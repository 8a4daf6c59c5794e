/*
 * Stores recent searches and saved POIs in one table of history.db, kept apart by the type column:
 * type 3 rows are POIs and every other type is search history. One shared instance owns the
 * DbHelper, so all callers go through the same helper. Each add first looks up an existing bus_id
 * by name. When one is found, only lasttime is rewritten, which moves the row up in the
 * newest-first list that getHistoryData returns.
 */
package com.ixdarel.buscoming.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import com.ixdarel.buscoming.ui.exchange.bean.HisBusSearchBean;
import com.ixdarel.buscoming.utils.CommUtil;

import java.util.ArrayList;
import java.util.List;

/*
历史记录表操作
 */

public class HistoryDao {
    private DbHelper dbHelper;
    private String tabHistory = "history";
    /**
     * Only the context passed on the first getInstance call is used; later arguments are ignored.
     */
    private static HistoryDao instance;

    private HistoryDao(Context context) {

        dbHelper = new DbHelper(context, "history.db", null, 1);
    }

    /**
     * Synchronized so two threads racing on the first call cannot build two instances.
     */
    public static synchronized HistoryDao getInstance(Context context) {

        if (instance == null) {
            instance = new HistoryDao(context);
        }
        return instance;
    }

    //新增历史记录
    public void addHistory(String name, int type, String bus_id, double stat_lati, double stat_long) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Set in both branches; in the update branch it is the only column written, so the stored
        // type, bus_id and coordinates stay as they were.
        values.put("lasttime", CommUtil.getCurrentDate());
        String bid = getBusidByName(name, "type != 3");
        // An empty result means no non-POI row with this name was found (or its bus_id is empty),
        // so a new row is inserted.
        if ("".equals(bid.toString().trim())) {
            values.put("name", name);
            values.put("type", type);
            values.put("bus_id", bus_id);
            values.put("stat_lati", stat_lati);
            values.put("stat_long", stat_long);

            db.insert(tabHistory, null, values);
        } else {
            // The update matches on bus_id rather than name, with no type condition in the where
            // clause.
            db.update(tabHistory, values, "bus_id = ?", new String[]{getBusidByName(name, "type != 3").toString().trim()});
        }


    }

    //删除历史记录（删除一条）
    public void delHistory(String name) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Restricted to non-POI rows, so a POI with the same name survives.
        db.delete(tabHistory, "name = ? and type != 3", new String[]{name});
    }

    //清除所有历史记录
    public void delAllHistory(List<HisBusSearchBean> beans) {
        // One delete per bean, by its trimmed name; an empty list deletes nothing, and names not
        // in the list keep their rows.
        for (int i = 0; i < beans.size(); i++) {
            delHistory(beans.get(i).getName().toString().trim());
        }
    }

    //新增POI
    public void addPOI(String name, String bus_id, double stat_lati, double stat_long) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lasttime", CommUtil.getCurrentDate());
        String bid = getBusidByName(name, "type = 3");
        if ("".equals(bid.toString().trim())) {
            values.put("name", name);
            values.put("type", 3);
            values.put("bus_id", bus_id);
            values.put("stat_lati", stat_lati);
            values.put("stat_long", stat_long);
            db.insert(tabHistory, null, values);
        } else {
            // Matched by name and type 3, refreshing only lasttime on the existing POI.
            db.update(tabHistory, values, "name = ? and type = 3", new String[]{name});
        }
    }

    //清除所有POI记录
    public void delAllPOI() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Removes every POI row and leaves search history untouched.
        db.delete(tabHistory, "type = 3", null);
    }

    //读取POI（读取一条）
    public HisBusSearchBean getPOI(String name) {
        // When no POI matches, the caller gets this no-argument bean rather than null.
        HisBusSearchBean bean = new HisBusSearchBean();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tabHistory, null, "name = ? and type = 3", new String[]{name}, null, null, null);

        if (cursor.moveToNext()) {
            String bus_id = (cursor.getString(cursor.getColumnIndex("bus_id")));
            // Positions 4 and 5 depend on the table's column order, unlike name and bus_id, which
            // are read by column name.
            double stat_lati = cursor.getDouble(4);
            double stat_long = cursor.getDouble(5);

            bean = new HisBusSearchBean(name, 3, bus_id, stat_lati, stat_long);
        }
        cursor.close();
        // Blocks the calling thread for one second on every call, whether a row was found or not.
        SystemClock.sleep(1000); // 1秒
        return bean;
    }

    //读取所有历史记录（按时间倒序）
    public List<HisBusSearchBean> getHistoryData() {
        List<HisBusSearchBean> data = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // POIs are excluded; rows are sorted on lasttime as stored by CommUtil.getCurrentDate,
        // newest first.
        Cursor cursor = db.rawQuery("select * from history where type != 3 order by lasttime desc;",null);
        while (cursor.moveToNext()) {
            String name = (cursor.getString(cursor.getColumnIndex("name")));
            int type = cursor.getInt(2);
            String bus_id = (cursor.getString(cursor.getColumnIndex("bus_id")));
            double stat_lati = cursor.getDouble(4);
            double stat_long = cursor.getDouble(5);

            HisBusSearchBean bean = new HisBusSearchBean(name, type, bus_id, stat_lati, stat_long);
            data.add(bean);
        }
        cursor.close();
        SystemClock.sleep(1000); // 1秒
        return data;
    }

    //读取历史记录条数
    public int getHistoryCount() {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // No where clause, so POI rows are counted too, unlike getHistoryData.
        Cursor cursor = db.query(tabHistory, new String[]{"count(*)"}, null, null, null, null, null);
        // count(*) always yields exactly one row, so this step succeeds on an empty table and the
        // result is 0.
        cursor.moveToNext();
        int num = cursor.getInt(0);
        cursor.close();
        return num;
    }

    //获取bus_id
    public String getBusidByName(String name, String typeCondition) {
        String bus_id = "";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // typeCondition is pasted into the SQL text while name is bound as an argument, so callers
        // must pass a complete fragment such as "type = 3". Only the first match's bus_id is
        // returned, or "" when none matches.
        Cursor cursor = db.query(tabHistory, null, "name = ? and " + typeCondition, new String[]{name}, null, null, null);
        if (cursor.moveToNext()) {
            bus_id = (cursor.getString(cursor.getColumnIndex("bus_id")));
        }
        cursor.close();
        return bus_id;
    }

}
