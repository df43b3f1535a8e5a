/*
 * Shows the rows of the "ausland_list" sources table as a clickable list of titles and opens the
 * URL of the chosen source. onCreateView reads all rows through SourcesDAO, orders them with
 * NewsComparator and flattens them into arrayFromNewsDB. It then takes the displayed titles from
 * that array, so a list position indexes the same row there. onItemClick adds 25 to the clicked
 * row's ranking value and writes it back to the table. It then starts an activity for the
 * "com.view" action with the URL as an extra.
 */
package com.melnovex.tab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melnovex.db.Sources;
import com.melnovex.db.SourcesDAO;
import com.melnovex.help.NewsComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NewsTab_03 extends Fragment implements AdapterView.OnItemClickListener {
	
	private static final String LOG_TAG = "QUELLEN TAB 02:";
     ListView list1;
     private String[] actionlist1;
     String zielurl;
     /**
      * Each row holds a title, a URL and the text "1", which makes three columns, unlike the
      * four-column rows of arrayFromNewsDB.
      */
     static String[][] auslandArray = {
    	  {  "NEUE ZÜRICHER", "http://www.nzz.ch/", "1"},
		  {  "DER STANDARD", "http://derstandard.at/", "1", },
		  {  "BASLER ZEITUNG", "http://bazonline.ch/", "1", },
		  {  "KRONENZEITUNG", "http://www.krone.at/", "1", },
		  {  "20 MINUTEN", "http://www.20min.ch/", "1", },
		  {  "TAGESWOCHE", "http://www.tageswoche.ch/", "1", },
		  {  "SCHWEIZMAGAZIN", "http://www.schweizmagazin.ch/", "1", },
		  {  "UNCUT NEWS CH", "http://uncut-news.ch/", "1", },
		  {  "RT DEUTSCH", "https://deutsch.rt.com/", "1", },
		  {  "SPUTNIK NEWS", "http://de.sputniknews.com/", "1", },
		  {  "WATSON.CH", "http://www.watson.ch/", "1", },
		  {  "THE GUARDIAN", "http://www.theguardian.com/international", "1", },
		  {  "NEW YORK TIMES", "http://www.nytimes.com/pages/world/europe/", "1", },
		  {  "WASHINGTON POST", "https://www.washingtonpost.com/world/", "1", },
		  {  "DER BUND", "https://mobile2.derbund.ch/", "1", },
     };
     
     /**
      * Lists the titles of auslandArray in the same order.
      */
     private static String[] actionlist3 = {"NEUE ZÜRICHER", "DER STANDARD", "BASLER ZEITUNG", "KRONENZEITUNG", "20 MINUTEN", "TAGESWOCHE", "SCHWEIZMAGAZIN", "UNCUT NEWS CH", "RT DEUTSCH", "SPUTNIK NEWS", "WATSON.CH", "THE GUARDIAN", "NEW YORK TIMES", "WASHINGTON POST", "DER BUND"};
     public ArrayList<Sources> arrayList;
     List<Sources> newsList;
     SourcesDAO dao;
     /**
      * Rows of id, title, URL and ranking value as strings, filled by onCreateView; onItemClick
      * reads and updates them by list position.
      */
     String[][] arrayFromNewsDB;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		
		SourcesDAO dao = new SourcesDAO(getActivity());
		dao.open();	
		newsList = dao.getAllSources("ausland_list");
		Log.d(LOG_TAG, "onCreateView: Tabelle ausland_list wurde in die Arraylist eingelsen");
		// The order set here is the display order, and so decides which row each click position
		// maps to.
		Collections.sort(newsList,new NewsComparator());
		Log.d(LOG_TAG, "onCreateView: Arraylist wurde nach Zugriffen ausland_list sortiert");		
		Log.d(LOG_TAG, "onCreateView: Die Arrayliste enthält: " +newsList);		
		// The DAO is closed once the rows are read; onItemClick opens its own.
		dao.close();
		arrayFromNewsDB = listToArray2D(newsList); 
		Log.d(LOG_TAG, "onCreateView: Arrayliste wurde in 2dimensionalen Array eingelesen.");
		Log.d(LOG_TAG,"2D ARRAY AUS DB: "+Arrays.deepToString(arrayFromNewsDB));
		Log.d(LOG_TAG, "onCreateView: Actionlist wird mit Titeln aus sortiertem Array befüllt");	
		actionlist1 = fillActionList1(arrayFromNewsDB);		
		
		View view = inflater.inflate(R.layout.inland_frag,container,false);
		ListView list1 = view.findViewById(R.id.liste1);
		// Each entry of actionlist1 becomes one list row using layout liste3.
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),R.layout.liste3,actionlist1);
		list1.setAdapter(arrayAdapter);
		list1.setOnItemClickListener(this);
		return view;		
	} 
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {		
			
		Intent intent = new Intent("com.view");		
		    if (intent!=null) {		    
		    // Column 2 holds the URL.
		    intent.putExtra("URL", arrayFromNewsDB[position][2]);
		    
            // every access raises the source's ranking value by 25
            int newsSnap = Integer.valueOf(arrayFromNewsDB[position][3]);           
            // For example, a stored value of 1 becomes 26; the text in column 3 always parses
            // because listToArray2D wrote it with Integer.toString.
            newsSnap = newsSnap + 25;                        
            arrayFromNewsDB[position][3] = String.valueOf(newsSnap);                 
            
             Log.d(LOG_TAG,"NEUER SNAPWERT: "+ Arrays.deepToString(arrayFromNewsDB[position]));
             String newsTitle = arrayFromNewsDB[position][1];
             String newsUrl = arrayFromNewsDB[position][2];
             Long newsId = Long.valueOf(arrayFromNewsDB[position][0]);
            SourcesDAO dao = new SourcesDAO(getActivity());
 		    dao.open();
            // The row is keyed by the id from column 0 and rewritten with its unchanged title and
            // URL plus the new value.
            Sources updatedNewsSource = dao.updateNewsSource("ausland_list", newsId, newsTitle, newsUrl, newsSnap);
            Log.d(LOG_TAG,"Neuer Eintrag - ID: " +updatedNewsSource.getId()+ " Inhalt: " + updatedNewsSource.toString());
            dao.close();            
            actionlist1 = fillActionList1(arrayFromNewsDB);
             
			 // Started only after the update call returns and the DAO is closed.
			 startActivity(intent);            		           
	    }
	}   
	
    /**
     * Builds one row per Sources in list order as id, title, URL and ranking value; an empty list
     * gives an empty array.
     */
    public static String[][] listToArray2D( List<Sources> li) {
        String[][] arr2D = new String[li.size()][];
        for(int i = 0; i < li.size(); i++) {
            arr2D[i] = new String[] {Long.toString(li.get(i).getId()), li.get(i).getNewsTitle(), li.get(i).getNewsUrl(), Integer.toString(li.get(i).getNewsSnap())};
            
        }
        return arr2D;
    }
	
    /**
     * Takes column 1 of each row, so the titles keep the rows' order; every row needs at least two
     * columns.
     */
    public static String[] fillActionList1(String[][] li) {
        String[] actionList = new String[li.length];        
        for(int i=0; i < li.length; i++) {
        	actionList[i] = li[i][1];
        }
        Log.d(LOG_TAG, ".fillACTIONLIST: StringArray Actionlist1 enthält: "+Arrays.deepToString(actionList));
        return actionList;
        
    }	
    
    
       /**
        * Sorts the given rows in place by column 3, compared as numbers, and returns the same
        * array object.
        */
       public String[][] sortArray(String[][] blogArray){     
   	        Arrays.sort(blogArray, new Comparator () {        
   	        @Override
   	        public int compare(Object o1, Object o2){            
   	                String[] elt1 = (String[]) o1;            
   	                String[] elt2 = (String[]) o2;            
   	                // Compares as integers, so "100" sorts after "26", which a text compare would
   	                // reverse; the order is ascending and each row needs integer text at index 3.
   	                return Integer.valueOf(elt1[3]).compareTo(Integer.valueOf(elt2[3]));       
   	                }    });                                            return blogArray;}     
}
