/*
 * Stores and reads collected goods rows in the goodscollect table through DBHelper, mapping each
 * row to and from a Map_data. getInstance shares one instance, though the constructor is also
 * public. Each operation opens the database from the helper; inData, deleteData and querys close
 * it when done.
 */
package com.app.taoxin.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.taoxin.tbkmodel.Map_data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DBManager {

    private static final String TAG = "DatabaseManager";
    private DBHelper dbHelper;
    public DBManager(Context context) {
        dbHelper = new DBHelper(context);
    }
    //单例模式
    private static volatile DBManager mInstance;
    /**
     * Double-checked locking on the volatile field lets only the first caller build the instance.
     * The Context of that first call is the one passed to DBHelper, and contexts from later calls
     * are ignored.
     */
    public static DBManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DBManager.class) {
                if (mInstance == null) {
                    mInstance = new DBManager(context);
                }
            }
        }

        return mInstance;
    }

    /**
     * Inserts one row with the nine fields bound as arguments, so quotes in titles or URLs need no
     * escaping. Nothing checks for an existing itemid, so repeated calls with the same item add
     * duplicate rows.
     */
    public void inData(Map_data mapData){
        String sql="INSERT INTO goodscollect(title,shoptitle,zkfinalprice,volume,couponstarttime,couponendtime,couponamount,couponshareurl,itemid)" +
                " VALUES(?,?,?,?,?,?,?,?,?)";
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.execSQL(sql, new Object[]{mapData.getTitle(),mapData.getShop_title(),mapData.getZk_final_price(),
                mapData.getVolume(),mapData.getCoupon_start_time(),mapData.getCoupon_end_time(),mapData.getCoupon_amount(),
                mapData.getCoupon_share_url(),mapData.getItem_id()});
        database.close();
    }

    public void updateData(String  phone) {
    }
    /**
     * Removes every row whose itemid equals the argument, whatever the parameter name suggests; an
     * unknown itemid deletes nothing.
     */
    public void deleteData(String phone){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("goodscollect", "itemid=?", new String[]{phone});
        db.close();
    }

    /**
     * Returns true as soon as the cursor yields one row with a matching itemid, without reading
     * any column.
     */
    public boolean isHas(String id){
        boolean isHas=false;
        String sql="SELECT * FROM goodscollect WHERE itemid = ?";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql,new String[]{id});
        if (cursor.moveToNext()){
            isHas=true;
        }
        return isHas;
    }

    /**
     * Reads every row into a new Map_data. volume is parsed with Integer.valueOf, so a stored
     * value that is not an integer string throws NumberFormatException, and itemid is read with
     * getLong. The list is reversed before returning, so the last row the cursor produced comes
     * first; an empty table gives an empty list.
     */
    public List<Map_data> querys() {
        String sql = "SELECT * FROM goodscollect";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        List<Map_data> lists=new ArrayList<>();
        while (cursor.moveToNext()) {
            Map_data data = new Map_data();
            data.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            data.setShop_title(cursor.getString(cursor.getColumnIndex("shoptitle")));
            data.setZk_final_price(cursor.getString(cursor.getColumnIndex("zkfinalprice")));
            data.setVolume(Integer.valueOf(cursor.getString(cursor.getColumnIndex("volume"))));
            data.setCoupon_start_time(cursor.getString(cursor.getColumnIndex("couponstarttime")));
            data.setCoupon_end_time(cursor.getString(cursor.getColumnIndex("couponendtime")));
            data.setCoupon_amount(cursor.getString(cursor.getColumnIndex("couponamount")));
            data.setCoupon_share_url(cursor.getString(cursor.getColumnIndex("couponshareurl")));
            data.setItem_id(cursor.getLong(cursor.getColumnIndex("itemid")));
            lists.add(data);
        }
        db.close();
        Collections.reverse(lists);
        return  lists;
    }

    private void execSQL(String sql) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL(sql);
        db.close();
    }
    public void deleteDatas() {
    }
}
