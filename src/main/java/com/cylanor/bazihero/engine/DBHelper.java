/*
 * Stores saved BaZi charts in a single SQLite table, one row per chart, and maps rows to and from
 * BaziChart objects. SQLiteOpenHelper creates the table on first open and rebuilds it on a version
 * change. Each public method opens the database itself, so callers need nothing beyond a Context.
 * Rows are written and looked up by the text idx column, while SQLite fills in the integer id
 * column. getData hands back a live Cursor, whereas getAllCharts reads the whole table into a list
 * and closes its cursor.
 */
package com.cylanor.bazihero.engine;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cylanor.bazihero.model.BaziChart;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 2;

    /**
     * Created by the first call to sharedInstance(Context); later calls return it and ignore the
     * Context they pass.
     */
    static DBHelper sharedInstance;
    public static final String DATABASE_NAME = "Bazihero.db";


    //static values
    public static final String BAZI_TABLE_NAME = "bazichart";
    /**
     * id is the integer primary key SQLite fills in on insert. idx is the text key that every
     * lookup, update and delete uses, and the schema does not make it unique.
     */
    public static final String BAZI_COLUMN_ID = "id";
    public static final String BAZI_COLUMN_IDX = "idx";
    public static final String BAZI_COLUMN_NAME = "name";

    public static final String BAZI_COLUMN_YEAR = "year";
    public static final String BAZI_COLUMN_MONTH = "month";
    public static final String BAZI_COLUMN_DAY = "day";
    public static final String BAZI_COLUMN_HOUR = "hour";
    public static final String BAZI_COLUMN_MIN = "min";
    /**
     * category and favorite are the only integer columns besides id; all date, time, zone and
     * longitude values are stored as text.
     */
    public static final String BAZI_COLUMN_CATEGORY = "category";
    public static final String BAZI_COLUMN_GENDER = "gender";
    public static final String BAZI_COLUMN_DAYMASTER = "dayMaster";
    public static final String BAZI_COLUMN_FAVORITE = "favorite";

    public static final String BAZI_COLUMN_GMT = "gmt";
    public static final String BAZI_COLUMN_DST = "dst";
    public static final String BAZI_COLUMN_LON = "lon";

    //manager

    public static DBHelper sharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new DBHelper(context);
        }
        return sharedInstance;
    }

    public DBHelper(Context context) {
        // A null CursorFactory gives SQLite's default cursors. The version passed here decides
        // whether onCreate or onUpgrade runs when the database is first opened.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs when the database file does not exist yet, and again from onUpgrade after the table
        // has been dropped.
        db.execSQL(
                "create table " + BAZI_TABLE_NAME + "(" + BAZI_COLUMN_ID + " integer primary key, " + BAZI_COLUMN_IDX + " text, " + BAZI_COLUMN_NAME+ " text," +
                        BAZI_COLUMN_YEAR + " text," + BAZI_COLUMN_MONTH + " text, " + BAZI_COLUMN_DAY + " text," + BAZI_COLUMN_HOUR + " text, " + BAZI_COLUMN_MIN + " text, " +  BAZI_COLUMN_CATEGORY + " integer, " + BAZI_COLUMN_GENDER + " text, "+ BAZI_COLUMN_DAYMASTER +" text, " + BAZI_COLUMN_FAVORITE + " integer, "+ BAZI_COLUMN_GMT +" text, " + BAZI_COLUMN_DST + " text, "+ BAZI_COLUMN_LON +" text)"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Moving to a newer version drops the table with all its rows and rebuilds the current
        // schema from scratch, so no chart is carried over.
        db.execSQL("DROP TABLE IF EXISTS " + BAZI_TABLE_NAME);
        onCreate(db);
    }

    public boolean insertChart(BaziChart chart) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // idx is written only here; updateChart leaves it out of its values because it serves as
        // the row selector there.
        contentValues.put(BAZI_COLUMN_IDX, chart.getIdx());
        contentValues.put(BAZI_COLUMN_NAME, chart.getName());
        contentValues.put(BAZI_COLUMN_YEAR, chart.getYear());
        contentValues.put(BAZI_COLUMN_MONTH, chart.getMonth());
        contentValues.put(BAZI_COLUMN_DAY, chart.getDay());
        contentValues.put(BAZI_COLUMN_HOUR, chart.getHour());
        contentValues.put(BAZI_COLUMN_MIN, chart.getMin());
        contentValues.put(BAZI_COLUMN_CATEGORY, chart.getCategory());
        contentValues.put(BAZI_COLUMN_GENDER, chart.getGender());
        contentValues.put(BAZI_COLUMN_DAYMASTER, chart.getDayMaster());
        contentValues.put(BAZI_COLUMN_FAVORITE, chart.getFavorite());
        contentValues.put(BAZI_COLUMN_GMT, chart.getGmt());
        contentValues.put(BAZI_COLUMN_DST, chart.getDst());
        contentValues.put(BAZI_COLUMN_LON, chart.getLon());

        // No id is supplied, so SQLite assigns the next rowid to the new row.
        db.insert(BAZI_TABLE_NAME, null, contentValues);
        return true;
    }

    public Cursor getData(String idx) {
        SQLiteDatabase db = this.getReadableDatabase();
        // idx is bound as a ? argument rather than joined into the SQL, so quotes in it cannot
        // break the statement. The caller must close the returned Cursor.
        Cursor res = db.rawQuery("select * from " + BAZI_TABLE_NAME + " where " + BAZI_COLUMN_IDX + "=?", new String[] { String.valueOf(idx) });
        return res;
    }

    public int numberOfRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Counts every row with a SELECT COUNT over the whole table and narrows the long result to
        // int.
        int numRows = (int) DatabaseUtils.queryNumEntries(db, BAZI_TABLE_NAME);
        return numRows;
    }

    public boolean updateChart(BaziChart chart) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(BAZI_COLUMN_NAME, chart.getName());
        contentValues.put(BAZI_COLUMN_YEAR, chart.getYear());
        contentValues.put(BAZI_COLUMN_MONTH, chart.getMonth());
        contentValues.put(BAZI_COLUMN_DAY, chart.getDay());
        contentValues.put(BAZI_COLUMN_HOUR, chart.getHour());
        contentValues.put(BAZI_COLUMN_MIN, chart.getMin());
        contentValues.put(BAZI_COLUMN_CATEGORY, chart.getCategory());
        contentValues.put(BAZI_COLUMN_GENDER, chart.getGender());
        contentValues.put(BAZI_COLUMN_DAYMASTER, chart.getDayMaster());
        contentValues.put(BAZI_COLUMN_FAVORITE, chart.getFavorite());
        contentValues.put(BAZI_COLUMN_GMT, chart.getGmt());
        contentValues.put(BAZI_COLUMN_DST, chart.getDst());
        contentValues.put(BAZI_COLUMN_LON, chart.getLon());

        // Every row whose idx matches gets the new values, so duplicate idx values are overwritten
        // together; when nothing matches, nothing changes.
        db.update(BAZI_TABLE_NAME, contentValues, BAZI_COLUMN_IDX + " = ? ", new String[] {chart.getIdx() });
        return true;
    }

    public Integer deleteChart(String idx) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of rows removed, which is 0 when no row has that idx.
        return db.delete(BAZI_TABLE_NAME,
                BAZI_COLUMN_IDX + " = ? ",
                new String[] { idx });
    }

    public Integer deleteAllCharts() {
        SQLiteDatabase db = this.getWritableDatabase();

        // A null where clause removes every row; in that case SQLiteDatabase reports 0 rather than
        // the number of rows deleted.
        return db.delete(BAZI_TABLE_NAME,
                null, null);
    }

    public ArrayList<BaziChart> getAllCharts() {
        ArrayList<BaziChart> array_list = new ArrayList<BaziChart>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from " + BAZI_TABLE_NAME, null);
        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list comes back.
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            // Columns are looked up by name, so their order in the table does not matter; each
            // name matches a column created in onCreate.
            int id = res.getInt(res.getColumnIndex(BAZI_COLUMN_ID));
            String idx = res.getString(res.getColumnIndex(BAZI_COLUMN_IDX));
            String name = res.getString(res.getColumnIndex(BAZI_COLUMN_NAME));
            String year = res.getString(res.getColumnIndex(BAZI_COLUMN_YEAR));
            String month = res.getString(res.getColumnIndex(BAZI_COLUMN_MONTH));
            String day = res.getString(res.getColumnIndex(BAZI_COLUMN_DAY));
            String hour = res.getString(res.getColumnIndex(BAZI_COLUMN_HOUR));
            String min = res.getString(res.getColumnIndex(BAZI_COLUMN_MIN));
            String gender = res.getString(res.getColumnIndex(BAZI_COLUMN_GENDER));
            int category = res.getInt(res.getColumnIndex(BAZI_COLUMN_CATEGORY));
            String dayMaster = res.getString(res.getColumnIndex(BAZI_COLUMN_DAYMASTER));
            int favorite = res.getInt(res.getColumnIndex(BAZI_COLUMN_FAVORITE));
            String gmt = res.getString(res.getColumnIndex(BAZI_COLUMN_GMT));
            String dst = res.getString(res.getColumnIndex(BAZI_COLUMN_DST));
            String lon = res.getString(res.getColumnIndex(BAZI_COLUMN_LON));

            // The constructor takes gender before category, the reverse of the order in which
            // insertChart writes those two columns.
            BaziChart chart =  new BaziChart(idx, name, year, month, day, hour, min, gender, category, dayMaster, favorite, gmt, dst, lon);
            array_list.add(chart);
            res.moveToNext();
        }
        // The cursor is closed here because, unlike the one from getData, nothing outside this
        // method keeps it.
        res.close();
        return array_list;
    }
}
