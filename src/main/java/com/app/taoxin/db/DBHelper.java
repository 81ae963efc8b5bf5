/*
 * Opens the local SQLite database cztx.db at schema version 1 and defines the goodscollect table,
 * whose rows DBManager writes and reads. Every column except the autoincrement _id is VARCHAR, so
 * values such as volume and itemid are stored as text and converted by DBManager when read.
 */
package com.app.taoxin.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    private static final String name="cztx.db";
    private static final int version=1;

    public DBHelper(Context context){
        super(context, name, null, version);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS goodscollect (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "title VARCHAR," +
                "shoptitle VARCHAR,"+
                "zkfinalprice VARCHAR,"+
                "volume VARCHAR,"+
                "couponstarttime VARCHAR,"+
                "couponendtime VARCHAR,"+
                "couponamount VARCHAR,"+
                "couponshareurl VARCHAR,"+
                "itemid VARCHAR)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql = "CREATE TABLE IF NOT EXISTS goodscollect (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "title VARCHAR," +
                "shoptitle VARCHAR,"+
                "zkfinalprice VARCHAR,"+
                "volume VARCHAR,"+
                "couponstarttime VARCHAR,"+
                "couponendtime VARCHAR,"+
                "couponamount VARCHAR,"+
                "couponshareurl VARCHAR,"+
                "itemid VARCHAR)";
        db.execSQL(sql);
    }
}
