/*
 * Stores and reads news sources in the SQLite tables that SourcesDbHelper creates, each row
 * holding a title, a URL, a snap number and an autoincrement id. A caller builds the object with a
 * Context, calls open to get the writable database, uses the insert, update and read methods, and
 * ends with close. Each of those methods uses the database field that open sets, so open must run
 * first. Inserts and updates read the affected row back by id and map it to a Sources object
 * through one of the two cursor-mapping helpers, while getAllSources lists a whole table with the
 * highest snap first.
 */
package com.melnovex.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SourcesDAO  {
	
	
	private SQLiteOpenHelper dbHelper;
	private SQLiteDatabase database;
	
	/**
	 * Projection used by every query here. The mapping helpers look columns up by name, so the
	 * order does not matter, but each column they read must be listed.
	 */
	private String[] columns = {SourcesDbHelper.COLUMN_ID, SourcesDbHelper.COLUMN_TITLE, SourcesDbHelper.COLUMN_URL, SourcesDbHelper.COLUMN_SNAP };
	
	private final static String LOG_TAG = "QUELLEN SDAO ";
	
	public static boolean dbExists=false;
	
	public SourcesDAO(Context context){
		Log.d(LOG_TAG, "Unsere DataSource erzeugt jetzt den dbHelper.");
		
		dbHelper = new SourcesDbHelper(context);	
		}
	
	public void open() {
		Log.d(LOG_TAG, "Eine Referenz auf die Datenbank wird jetzt angefragt.");
		// getWritableDatabase creates the database file on first use, which makes
		// SourcesDbHelper.onCreate build the tables before this call returns.
		database = dbHelper.getWritableDatabase();
		Log.d(LOG_TAG, "Datenbank-Referenz erhalten. Pfad zur Datenbank: " + database.getPath());
	}
		
	public void close() {
			dbHelper.close();
			Log.d(LOG_TAG, "Datenbank mit Hilfe des DbHelpers geschlossen.");
		}
	
	public Sources createSources(String title, String url, int snap){
		
		ContentValues values = new ContentValues();
		
		values.put(SourcesDbHelper.COLUMN_TITLE, title);
		values.put(SourcesDbHelper.COLUMN_URL, url);
		values.put(SourcesDbHelper.COLUMN_SNAP, snap);
			
			Log.d(LOG_TAG, "createSources: values gesetzt ");
		
		// Always writes to the blog table, unlike the other methods, which take a table name.
		// insert returns the new row id, or -1 if the row could not be added.
		long insertId = database.insert(SourcesDbHelper.TABLE_BLOG_LIST, null, values);
		
		// Reads the new row back by its id, so the returned object carries the id the database
		// assigned.
		Cursor cursor = database.query(SourcesDbHelper.TABLE_BLOG_LIST,columns, SourcesDbHelper.COLUMN_ID + "=" + insertId, null, null, null, null);
		cursor.moveToFirst();
		
		Sources newSources = cursorToSources(cursor);
		cursor.close();
		return newSources;
	}
	
	/**
	 * Maps the row the cursor currently points at, so the caller must have moved it onto a row
	 * first.
	 */
	private Sources  cursorToSources(Cursor cursor){
		
		
		int idIndex = cursor.getColumnIndex(SourcesDbHelper.COLUMN_ID);
		int idTitle = cursor.getColumnIndex(SourcesDbHelper.COLUMN_TITLE);
		int idUrl = cursor.getColumnIndex(SourcesDbHelper.COLUMN_URL);
		int idSnap = cursor.getColumnIndex(SourcesDbHelper.COLUMN_SNAP);
		
		String title = cursor.getString(idTitle);
		String url= cursor.getString(idUrl);
		int snap = cursor.getInt(idSnap);
		long id = cursor.getLong(idIndex);
		
		return new Sources(title, url,snap, id);
	}	
	
	public List<Sources> getAllSources(String table){
		
		List<Sources> SourcesList = new ArrayList<Sources>();
		
		Log.d(LOG_TAG, "getAllSources: methode wird gestartet ");
		Log.d(LOG_TAG, "---->"+ database +"-----> "+ table);
		
		// Sorting by snap descending yields, for example, snaps 7, 3, 3, 1 in that order, with no
		// defined order between ties. For an empty table moveToFirst fails, the loop is skipped
		// and an empty list is returned.
		Cursor cursor = database.query( table, columns, null, null, null, null, SourcesDbHelper.COLUMN_SNAP + " DESC");
		
		cursor.moveToFirst();
	
		while(!cursor.isAfterLast()){
			
			Sources blogEntry = cursorToSources(cursor);
			SourcesList.add(blogEntry);
			cursor.moveToNext();
			
		}
	
			 Log.d(LOG_TAG, "getAllSources: Tabelle "+ table+" wurde ausgelesen" );
		
			 cursor.close();
			 return SourcesList;
	}
	
	public Sources updateNewsSource(String tablename, long updateId, String newsTitle, String newsUrl, int newSnap){
		
		ContentValues values = new ContentValues();
		
		values.put(SourcesDbHelper.COLUMN_SNAP,newSnap);
		values.put(SourcesDbHelper.COLUMN_TITLE, newsTitle);
		values.put(SourcesDbHelper.COLUMN_URL, newsUrl);
		
		Log.d(LOG_TAG, "Update Object: " + newsTitle+ "SNAPWERT: " + newSnap);
		
		// The WHERE clause matches only the row with that id; if no row matches, nothing changes.
		database.update(tablename, values, SourcesDbHelper.COLUMN_ID + "=" +updateId, null);
		
		 Cursor cursor = database.query(tablename, columns, SourcesDbHelper.COLUMN_ID + "=" + updateId, null, null, null, null);
		
		 cursor.moveToFirst();
		 
		 Sources updateSource = cursorToUpdatedSource(cursor);
		 
		 cursor.close();
		 return updateSource;
	}
	
	private Sources cursorToUpdatedSource(Cursor cursor)  {
		
		int idIndex = cursor.getColumnIndex(SourcesDbHelper.COLUMN_ID);
		int idTitle = cursor.getColumnIndex(SourcesDbHelper.COLUMN_TITLE);
		int idUrl = cursor.getColumnIndex(SourcesDbHelper.COLUMN_URL);
		int idSnap = cursor.getColumnIndex(SourcesDbHelper.COLUMN_SNAP);
		
		Log.d(LOG_TAG, "cursorToUpdatedSource: ");
		
		String title = cursor.getString(idTitle);
		String url= cursor.getString(idUrl);
		int snap = cursor.getInt(idSnap);
		long id = cursor.getLong(idIndex);
		
		return new Sources(title, url, snap, id);
	}
	
	/**
	 * Inserts one row per inner array, reading the title at index 0, the URL at 1 and the snap at
	 * 2, so each inner array needs at least three entries. The snap is passed as text, and
	 * SQLite's INTEGER column affinity stores numeric text such as "5" as the integer 5.
	 */
	public void writeBlogArrayToDB(String[][] newsArray, String tableName){
		
		Log.d(LOG_TAG, "writeBlogArrayToDB: Versuch beginnt ");
		
		
		String BlogTitle;
		String BlogUrl;
		String BlogSnap;
		
			
		for(int i =0; i< newsArray.length; i++){
			
			BlogTitle = newsArray[i][0];
			Log.d(LOG_TAG, "writeBlog: "+BlogTitle);
			
			BlogUrl= newsArray[i][1];
			Log.d(LOG_TAG, "writeBlog: "+BlogUrl);
			
			BlogSnap = newsArray[i][2];
			Log.d(LOG_TAG, "writeBlog: "+BlogSnap);
			
		ContentValues values = new ContentValues();
		
		values.put(SourcesDbHelper.COLUMN_TITLE, BlogTitle);
		values.put(SourcesDbHelper.COLUMN_URL, BlogUrl);
		values.put(SourcesDbHelper.COLUMN_SNAP, BlogSnap);
		
		
		long insertId = database.insert(tableName, null, values);
		
		Cursor cursor = database.query(tableName, columns, SourcesDbHelper.COLUMN_ID + "=" + insertId, null, null, null, null);
		cursor.moveToFirst();
		
		cursorToSources(cursor);
		cursor.close();
		
			}
				
		Log.d(LOG_TAG, ".createSources: Tabellenwerte in Tabelle: "+ tableName+" geschrieben" );
	}
	
}
