/*
 * Defines the name, version and layout of the news-source database and creates it as four tables
 * that share one schema: an autoincrement id plus a non-null title, URL and integer snap.
 * SQLiteOpenHelper calls onCreate once, the first time a readable or writable database is
 * requested and the file does not yet exist. onCreate creates the tables in turn and then sets two
 * static flags in MainActivity to mark the database as new and empty. The table and column names
 * are public so that SourcesDAO builds its queries from the same constants.
 */
package com.melnovex.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.melnovex.tab.MainActivity;

public class SourcesDbHelper extends SQLiteOpenHelper {

/**
 * Der Name der Datenbank
 */
	public final static String DB_NAME = "newssources.db";
	
	/**
	 * Stored in the database file. SQLiteOpenHelper compares the stored value with this one on
	 * open and calls onUpgrade when this value is raised.
	 */
	public final static int DB_VERSION = 1;
	
	public static final String TABLE_BLOG_LIST = "blog_list";
	public static final String TABLE_INLAND_LIST = "inland_list";
	public static final String TABLE_AUSLAND_LIST = "ausland_list";
	public static final String TABLE_REGIONS_LIST = "region_list";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_URL = "url";
	public static final String COLUMN_SNAP = "snap";
			
	private final static String LOG_TAG = "QUELLEN SDBH: ";
	
	
	private SourcesDAO dataSource;

    // Erzeugen der Tabellen
    public static final String SQL_CREATE_BLOGLIST = 
    		"CREATE TABLE "+ TABLE_BLOG_LIST +"("
			+ COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
    		+ COLUMN_TITLE +" TEXT NOT NULL, "
    		+ COLUMN_URL +" TEXT NOT NULL, "
			+ COLUMN_SNAP + " INTEGER NOT NULL"
			+ ");";		
	
    public static final String SQL_CREATE_INLANDLIST = 
    		"CREATE TABLE "+ TABLE_INLAND_LIST +"("
			+ COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
    		+ COLUMN_TITLE +" TEXT NOT NULL, "
    		+ COLUMN_URL +" TEXT NOT NULL, "
			+ COLUMN_SNAP + " INTEGER NOT NULL"
			+ ");";	
    
 public static final String SQL_CREATE_AUSLANDLIST = "CREATE TABLE "+ TABLE_AUSLAND_LIST +"("
			+ COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
    		+ COLUMN_TITLE +" TEXT NOT NULL, "
    		+ COLUMN_URL +" TEXT NOT NULL, "
			+ COLUMN_SNAP + " INTEGER NOT NULL"
			+ ");";
  
 public static final String SQL_CREATE_REGIONSLIST = "CREATE TABLE "+ TABLE_REGIONS_LIST +"("
			+ COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
    		+ COLUMN_TITLE +" TEXT NOT NULL, "
    		+ COLUMN_URL +" TEXT NOT NULL, "
			+ COLUMN_SNAP + " INTEGER NOT NULL"
			+ ");";  
  
 
 /**
  * Baue einen DbHelper mit Hilfe der Elternklasse mit einem Name, Version und Factory.
  * @param context
  */
    public SourcesDbHelper(Context context) {
    	
        super(context, DB_NAME, null,DB_VERSION);
        Log.d(LOG_TAG, "DbHelper hat die Datenbank: " + getDatabaseName() + " erzeugt.");
        
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
	
    	// Any failing statement jumps to the catch, so tables created before it remain, later ones
    	// are not created, and the MainActivity flags keep their previous values.
    	try{
    		Log.d(LOG_TAG, "onCreate: Die Tabellen werden angelegt " );
        db.execSQL(SQL_CREATE_BLOGLIST);
        Log.d(LOG_TAG, "Die Tabelle "+TABLE_BLOG_LIST+" wird mit SQL-Befehl: "+SQL_CREATE_BLOGLIST+" angelegt.");
        db.execSQL(SQL_CREATE_INLANDLIST);
        Log.d(LOG_TAG, "Die Tabelle"+TABLE_INLAND_LIST+" wird mit SQL-Befehl: "+SQL_CREATE_INLANDLIST+" angelegt.");
        db.execSQL(SQL_CREATE_AUSLANDLIST);
        Log.d(LOG_TAG, "Die Tabelle"+TABLE_AUSLAND_LIST+" wird mit SQL-Befehl: "+SQL_CREATE_AUSLANDLIST+" angelegt.");
        db.execSQL(SQL_CREATE_REGIONSLIST);
        Log.d(LOG_TAG, "Die Tabelle "+TABLE_REGIONS_LIST+" wird mit SQL-Befehl: "+SQL_CREATE_REGIONSLIST+" angelegt.");
        
        // Set only after all four tables exist, telling MainActivity that the database now exists
        // but holds no rows.
        MainActivity.dbNotExists = false;
        MainActivity.tablesEmpty = true;
    	}catch(Exception ex){
    		Log.e(LOG_TAG, "Fehler beim Anlegen der Tabelle: "+ex.getMessage());
    		}
        
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
