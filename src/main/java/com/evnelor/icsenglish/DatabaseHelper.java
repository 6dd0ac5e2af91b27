/*
 * Manages Favorite.db, whose single Favorite table stores favorites as three integer category
 * values that together form the primary key, so a triple is saved at most once. The adapters call
 * getFavoriteData to test a triple, insertItem to add it and deleteItem to remove it. getAllItems
 * turns every stored row into a Presentation. The constructor opens the database, so the table is
 * created as soon as a helper is built.
 */
package com.evnelor.icsenglish;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "Favorite.db";
    public static final String TABLE_NAME = "Favorite";
    public static final String COLUMN_CATEGORY1 =  "Category1";
    public static final String COLUMN_CATEGORY2 =  "Category2";
    public static final String COLUMN_CATEGORY3 =  "Category3";

    public DatabaseHelper(Context context)
    {
        // Schema version 1; raising it runs onUpgrade, which drops the table and every saved
        // favorite before recreating it.
        super(context, DATABASE_NAME, null, 1);
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        String query = "CREATE TABLE Favorite( " +
                ""+COLUMN_CATEGORY1+" integer," +
                ""+COLUMN_CATEGORY2+" integer," +
                ""+COLUMN_CATEGORY3+" integer," +
                "CONSTRAINT PK_ITEM PRIMARY KEY ("+COLUMN_CATEGORY1+","+COLUMN_CATEGORY2+","+COLUMN_CATEGORY3+"))";

        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }


    /**
     * Writes only the three category values. SQLiteDatabase.insert returns -1 on failure, such as
     * a triple already present under the primary key, and that becomes false.
     */
    public boolean insertItem(int category1,int category2, int category3, String writtenTime,String picPath,String category,String   popular)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(COLUMN_CATEGORY1, category1);
        values.put(COLUMN_CATEGORY2, category2);
        values.put(COLUMN_CATEGORY3, category3);

        if(db.insert(TABLE_NAME, null, values) == -1)
        {
            return false ;
        }
        else{
            return true;
        }
    }


    public Cursor getItem(int category1, int category2, int category3)
    {
        SQLiteDatabase db = this.getReadableDatabase();



        // The int arguments are formatted into the SQL as decimal digits; the caller owns the
        // returned cursor and must close it.
        String query = "SELECT DISTINCT * " +
                " FROM " + TABLE_NAME + " WHERE " +
                COLUMN_CATEGORY1+"="+category1+" AND "+
                COLUMN_CATEGORY2+"="+category2+" AND "+COLUMN_CATEGORY3+"="+category3 ;

        Cursor cursor = db.rawQuery(query,null);

        return cursor;

    }


    /**
     * Returns the number of rows removed, which the primary key limits to 0 or 1.
     */
    public Integer deleteItem(int category1, int category2, int category3)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.delete(TABLE_NAME,COLUMN_CATEGORY1 + " = ? AND "+COLUMN_CATEGORY2+" = ? AND "+COLUMN_CATEGORY3+" = ? ",
                new String[] { Integer.toString(category1),Integer.toString(category2),Integer.toString(category3) });

    }

    public int numberOfRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        // queryNumEntries returns a long, which is narrowed to int here.
        int numRows = (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
        return numRows;
    }

    public ArrayList<Presentation> getAllItems()
    {
        ArrayList<Presentation> array_list = new ArrayList<Presentation>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res =  db.rawQuery( "SELECT * FROM " + TABLE_NAME+" ",null );
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        res.moveToFirst();

        while(res.isAfterLast() == false){
            // Each integer column is read back as a string for the Presentation constructor, in
            // the order Category1, Category2, Category3.
            Presentation pres = new Presentation(res.getString(res.getColumnIndex(COLUMN_CATEGORY1)),
                    res.getString(res.getColumnIndex(COLUMN_CATEGORY2)),
                    res.getString(res.getColumnIndex(COLUMN_CATEGORY3)));

            array_list.add(pres);


            res.moveToNext();
        }
        res.close();
        return array_list;
    }

    /**
     * Yields zero or one row for the triple; the adapters read getCount and close the cursor
     * themselves.
     */
    public Cursor getFavoriteData(int category1, int category2, int category3)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        String query = " SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_CATEGORY1 + "=" + category1+" AND "+
                COLUMN_CATEGORY2+"="+category2+" AND "+COLUMN_CATEGORY3+"="+category3;
        Cursor cursor = db.rawQuery(query, null);

        return cursor;

    }
}
