/*
 * Presents the "region_list" sources table as a list of titles in a fragment and opens a tapped
 * source's URL in another activity. Each time the view is built, the rows are loaded through
 * SourcesDAO, put in NewsComparator order and turned into the string table arrayFromNewsDB. The
 * visible titles are taken from that table in the same order. A tap uses its position to find the
 * row and raises that row's ranking value by 25 in memory and in the table. It then launches the
 * "com.view" action carrying the row's URL under the key "URL". onCreateView must run before
 * onItemClick, since the click handler reads the array it fills.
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

/**
 * Acts as the list's own click listener, registered in onCreateView.
 */
public class NewsTab_04 extends Fragment implements AdapterView.OnItemClickListener {
	
	private static final String LOG_TAG = "QUELLEN TAB 04:";
     ListView list1;
     private String[] actionlist1;
     String zielurl;
     /**
      * Rows of title, URL and "1" in three columns; the rows that arrayFromNewsDB holds carry an
      * id in front and so have four.
      */
     static String[][] regionArray = {
		  {  "AUGSBURGER ALLGEMEINE", "http://www.augsburger-allgemeine.de/", "1"},
		  {  "AACHENER NACHRICHTEN", "http://www.aachener-nachrichten.de/mobile/", "1", },
		  {  "ALLGÄUER ZEITUNG", "http://all-in.mobi/", "1", },
		  {  "MK BREMEN KREISZEITUNG", "http://www.kreiszeitung.de/lokales/bremen/", "1", },
		  {  "BONN GENERAL ANZEIGER ", "http://www.general-anzeiger-bonn.de/", "1", },
		  {  "BERLINER ZEITUNG", "http://www.berliner-zeitung.de/", "1", },
		  {  "BERLIN BZ ", "http://www.bz-berlin.de/", "1", },
		  {  "BERLINER MORGENPOST", "http://www.morgenpost.de/", "1", },
		  {  "BERLINER TAGESSPIEGEL", "http://www.tagesspiegel.de/", "1", },
		  {  "BAYERNKURIER", "https://www.bayernkurier.de/", "1", },
		  {  "BAYERNWALD-BOTE", "https://www.bayernkurier.de/", "1", },
		  {  "CELLESCHE ZEITUNG", "http://www.cellesche-zeitung.de//", "1", },
		  {  "CUXHAFENER NACHRICHTEN", "http://www.cn-online.de//", "1", },
		  {  "DATTELNER MORGENPOST", "http://www.dattelner-morgenpost.de//", "1", },
		  {  "DELMENHORSTER KREISBLATT", "http://www.noz.de/delmenhorster-kreisblatt", "1", },
		  {  "ESSLINGER ZEITUNG", "http://www.esslinger-zeitung.de/", "1", },
		  {  "EIFEL MONSCHAU", "http://www.aachener-nachrichten.de/lokales/eifel/monschau", "1", },
		  {  "FLENSBURGER TAGEBLATT", "http://www.shz.de/lokales/flensburger-tageblatt/", "1", },
		  {  "FRANKFURTER RUNDSCHAU", "http://www.fr-online.de/home/1472778,1472778.html", "1", },
		  {  "GIESSENER ALLGEMEINE", "http://www.giessener-allgemeine.de/Home/Nachrichten/Uebersicht/regid,1_puid,1_pageid,9.html", "1", },
		  {  "GÖTTINGER TAGEBLATT", "http://www.goettinger-tageblatt.de/", "1", },
		  {  "HAMBURGER ABENDBLATT", "http://m.abendblatt.de/", "1", },
		  {  "HANNOVERISCHE ALLGEMEINE", "http://www.haz.de/", "1", },
		  {  "INSEL BOTE", "http://www.shz.de/lokales/insel-bote/", "1", },
		  {  "IBBENBÜRENER VOLKSZEITUNG", "http://www.ivz-aktuell.de/", "1", },
		  {  "JÜDISCHE ALLGEMEINE", "http://www.juedische-allgemeine.de/", "1", },
		  {  "JÜLICHER ZEITUNG", "http://www.aachener-zeitung.de/lokales/juelich", "1", },
		  {  "JUNGE FREIHEIT", "https://jungefreiheit.de/", "1", },
		  {  "KÖLNER STADTANZEIGER", "http://www.ksta.de/", "1", },
		  {  "KÖLNER EXPRESS", "http://www.express.de/", "1", },
		  {  "KÖLNISCHE RUNDSCHAU", "http://www.rundschau-online.de/", "1", },
		  {  "KEVELAER BLATT", "http://www.kevelaerer-blatt.de/", "1", },
		  {  "KIELER NACHRICHTEN", "http://www.kn-online.de/", "1", },
		  {  "KIRCHHEIM - DER TECKBOTE", "http://www.teckbote.de/nachrichten/kirchheim-und-umland.html", "1", },
		  {  "KYRITZER TAGEBLATT", "http://www.maz-online.de/Lokales/Ostprignitz-Ruppin/Kyritz", "1", },
		  {  "LANDAUER NEUE PRESSE", "http://www.pnp.de/region_und_lokal/landkreis_dingolfing_landau/", "1", },
		  {  "LAUSITZER RUNDSCHAU", "http://www.lr-online.de/", "1", },
		  {  "LEIPZIGER VOLKSZEITUNG", "http://www.lvz.de/", "1", },
		  {  "LANDESZEITUNG LÜNEBERG", "https://www.landeszeitung.de/", "1", },
		  {  "MÄRKISCHE ODERZEITUNG", "http://www.moz.de/startseite/", "1", },
		  {  "MÄRKISCHE ALLGEMEINE", "http://www.maz-online.de/", "1", },
		  {  "MANNHEIMER MORGEN", "http://www.morgenweb.de/region/mannheimer-morgen", "1", },
		  {  "MECKLENBURGISCHE SCHWEIZ", "http://www.nordkurier.de/meine-region/mecklenburgische_schweiz", "1", },
		  {  "MEININGER TAGBLATT", "http://www.insuedthueringen.de/lokal/meiningen/", "1", },
		  {  "MITTELDEUTSCHE ZEITUNG", "http://www.mz-web.de/", "1", },
		  {  "MOPO 24", "https://mopo24.de/", "1", },
		  {  "MÜNCHENER MERKUR", "http://www.merkur.de/", "1", },
		  {  "MÜNSTERLÄNDISCHE VOLKSZEITUNG", "http://www.mv-online.de/", "1", },
		  {  "NÜRNBERGER ZEITUNG", "http://www.nordbayern.de/", "1", },
		  {  "NeueOZ - OSNABRÜCKER ZEITUNG", "http://www.noz.de/", "1", },
		  {  "N-LAND BOTE", "http://n-land.de/verlag/der-bote/", "1", },
		  {  "OBERPFALZ NACHRICHTEN", "http://www.onetz.de/", "1", },
		  {  "DIE OBERBADISCHE", "http://www.verlagshaus-jaumann.de/", "1", },
		  {  "OBERBAYERISCHES VOLKSBLATT ", "http://www.ovb-online.de/", "1", },
		  {  "OBERBERGISCHER ANZEIGER", "http://www.ksta.de/region/oberberg-ks", "1", },
		  {  "OBERHESSISCHE PRESSE", "http://www.op-marburg.de/", "1", },
		  {  "OFFENBACH POST ", "http://www.op-online.de/", "1", },
		  {  "OFFENBURGER TAGEBLATT", "http://www.bo.de/lokales/offenburg", "1", },
		  {  "OLDENBURGISCHE VOLKSZEITUNG", "http://www.ov-online.de/", "1", },
		  {  "OSTFRIESENZEITUNG ", "http://www.oz-online.de/-news/", "1", },
		  {  "PRIGNITZER", "http://www.prignitzer.de/", "1", },
		  {  "RHEINZEITUNG", "http://www.rhein-zeitung.de/", "1", },
		  {  "RHEINISCHE POST", "http://m.rp-online.de/", "1", },
		  {  "REUTLINGER GENERALANZEIGER", "http://www.gea.de/mobil.149.htm", "1", },
		  {  "RHEIN-NECKAR ZEITUNG", "http://www.rnz.de/", "1", },
		  {  "RHEINLAND PFALZ DE", "http://www.rheinpfalz.de/nachrichten/titelseite/", "1", },
		  {  "SUEDDEUTSCHE", "http://www.sueddeutsche.de/", "1", },
		  {  "STUTTGARTER ZEITUNG", "http://www.stuttgarter-zeitung.de/", "1", },
		  {  "SÄCHSISCHE ZEITUNG", "http://m.sz-online.de/", "1", },
		  {  "SCHWERINER VOLKSZEITUNG", "http://www.svz.de/", "1", },
		  {  "SCHWÄBISCHES TAGBLATT", "http://www.tagblatt.de/", "1", },
		  {  "SCHWEINFURT MAINPOST", "http://www.mainpost.de/regional/schweinfurt/", "1", },
		  {  "SOLINGER BOTE", "http://solinger-bote.de/", "1", },
		  {  "TAUNUSZEITUNG", "http://www.taunus-zeitung.de/", "1", },
		  {  "THÜRINGISCHE LANDESZEITUNG", "http://www.tlz.de/", "1", },
		  {  "THÜRINGER ALLGEMEINE", "http://www.thueringer-allgemeine.de/", "1", },
		  {  "USEDOMER KURIER", "http://www.nordkurier.de/usedom", "1", },
		  {  "UCKERMARK KURIER", "http://www.uckermarkkurier.de/", "1", },
		  {  "VILSHOFENER ANZEIGER", "http://www.pnp.de/region_und_lokal/stadt_und_landkreis_passau/vilshofen/", "1", },
		  {  "VOLKSSTIMME", "http://www.volksstimme.de/", "1", },
		  {  "WAZ - DER WESTEN", "http://waz.m.derwesten.de/", "1", },
		  {  "WESERKURIER", "http://www.weser-kurier.de/", "1", },
		  {  "WIESBADENER TAGBLATT", "http://www.wiesbadener-tagblatt.de/index.htm", "1", },
		  {  "WÜRZBURG MAINPOST", "http://www.mainpost.de/regional/wuerzburg/", "1", },
		  {  "WESTFÄLISCHE NACHRICHTEN", "http://www.wn.de/", "1", },
		 
     };
          	
     public ArrayList<Sources> arrayList;
     List<Sources> newsList;
     SourcesDAO dao;
     /**
      * Indexed as [row][column], with column 0 the id, 1 the title, 2 the URL and 3 the ranking
      * value, all as text; the rows follow the displayed order.
      */
     String[][] arrayFromNewsDB;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		
		
		// A local DAO for this read only; it is opened before the query, closed once the rows are
		// sorted, and shadows the dao field.
		SourcesDAO dao = new SourcesDAO(getActivity());
		dao.open();
		// Loads every row of the "region_list" table as Sources objects.
		newsList = dao.getAllSources("region_list");
		Log.d(LOG_TAG, "onCreateView: Tabelle region_list wurde in die Arraylist eingelsen");
		// Sorting here fixes the display order, and with it which row each tapped position refers
		// to, until the view is built again.
		Collections.sort(newsList,new NewsComparator());
		Log.d(LOG_TAG, "onCreateView: Arraylist wurde nach Zugriffen region_list sortiert");		
		Log.d(LOG_TAG, "onCreateView: Die Arrayliste enthält: " +newsList);		
		dao.close();		
		// From here on the fragment works on this string table; newsList keeps the Sources objects
		// in the same order.
		arrayFromNewsDB = listToArray2D(newsList);
		Log.d(LOG_TAG, "onCreateView: Arrayliste wurde in 2dimensionalen Array eingelesen.");
		Log.d(LOG_TAG,"2D ARRAY AUS DB: "+Arrays.deepToString(arrayFromNewsDB));	
		Log.d(LOG_TAG, "onCreateView: Actionlist wird mit Titeln aus sortiertem Array befüllt");		
		// The titles come from the sorted table, so entry i on screen and row i of arrayFromNewsDB
		// are the same source.
		actionlist1 = fillActionList1(arrayFromNewsDB);


		
		// Uses the inland_frag layout, whose liste1 list view receives the titles.
		View view = inflater.inflate(R.layout.inland_frag,container,false);
		ListView list1 = view.findViewById(R.id.liste1);
		// The adapter draws each title with the liste4 row layout, one row per entry of
		// actionlist1.
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),R.layout.liste4,actionlist1);
		list1.setAdapter(arrayAdapter);
		// Taps reach onItemClick below with the tapped index as position.
		list1.setOnItemClickListener(this);
		
		return view;		
	} 
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			
		// An implicit intent for the "com.view" action; which activity receives it depends on the
		// app's intent filters.
		Intent intent = new Intent("com.view");		
		    if (intent!=null) {		    
		    // Column 2 of the tapped row is its URL, passed under the key "URL".
		    intent.putExtra("URL", arrayFromNewsDB[position][2]);
          
		    
            // every access raises the source's ranking value by 25
            int newsSnap = Integer.valueOf(arrayFromNewsDB[position][3]);       
            // A source stored with 1 becomes 26 after one tap and 51 after two; column 3 parses
            // because listToArray2D wrote it from an int.
            newsSnap = newsSnap + 25;                       
            // Writing the value back keeps the in-memory row in step with what is sent to the
            // table next.
            arrayFromNewsDB[position][3] = String.valueOf(newsSnap);
            
            
             Log.d(LOG_TAG,"NEUER SNAPWERT: "+ Arrays.deepToString(arrayFromNewsDB[position]));
             String newsTitle = arrayFromNewsDB[position][1];
             String newsUrl = arrayFromNewsDB[position][2];
             // Column 0 holds the id written by listToArray2D from getId, so it parses as a long.
             Long newsId = Long.valueOf(arrayFromNewsDB[position][0]);
            // A fresh DAO is opened for the write, since the one from onCreateView was local and
            // has been closed.
            SourcesDAO dao = new SourcesDAO(getActivity());
 		    dao.open();
            // Rewrites the row with this id in "region_list", keeping its title and URL and
            // storing the raised value; the returned Sources is only logged.
            Sources updatedNewsSource = dao.updateNewsSource("region_list", newsId, newsTitle, newsUrl, newsSnap);
            Log.d(LOG_TAG,"Neuer Eintrag - ID: " +updatedNewsSource.getId()+ " Inhalt: " + updatedNewsSource.toString());
            dao.close();            
            // Rebuilds the titles from the table; the row order is unchanged, so the titles come
            // out the same.
            actionlist1 = fillActionList1(arrayFromNewsDB);          
		    // Launched last, after the new value has been passed to the table.
		    startActivity(intent);
                		           
	    }
	}
   
	
    /**
     * Rows come out in list order as id, title, URL and ranking value, each turned into text; an
     * empty list yields a zero-length array and so an empty list on screen.
     */
    public static String[][] listToArray2D( List<Sources> li) {
        String[][] arr2D = new String[li.size()][];
        for(int i = 0; i < li.size(); i++) {
            arr2D[i] = new String[] {Long.toString(li.get(i).getId()), li.get(i).getNewsTitle(), li.get(i).getNewsUrl(), Integer.toString(li.get(i).getNewsSnap())};
            
        }
        return arr2D;
    }
	
    /**
     * Picks column 1 of every row and keeps their order; a zero-length table gives a zero-length
     * result.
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
     * Sorts the rows in place by column 3, compared as numbers, and returns the same array object.
     */
    public String[][] sortArray(String[][] blogArray){     
    	        // Sorts the array passed in, so callers see the new order through their own
    	        // reference as well as through the return value.
    	        Arrays.sort(blogArray, new Comparator () {     
    	        @Override
    	        public int compare(Object o1, Object o2){           
    	                String[] elt1 = (String[]) o1;            
    	                String[] elt2 = (String[]) o2;            
    	                // Parses column 3 of both rows as integers and orders them ascending, so
    	                // "5" comes before "30", though a text compare would put "30" first; a row
    	                // without integer text at index 3 makes Integer.valueOf throw.
    	                return Integer.valueOf(elt1[3]).compareTo(Integer.valueOf(elt2[3]));       
    	                }    });                                            return blogArray;}     
}
