/*
 * Callback that receives the open SQLiteDatabase together with its old and new version numbers.
 */
package com.talnevex.framework.orm;

import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库版本变化监听
 */
public interface DbUpdateListener {

        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) ;
}
