/*
 * Shows a list of news sources from the blog_list table and records which ones the user opens.
 * onCreateView reads the table through SourcesDAO and sorts it with NewsComparator. It then turns
 * the rows into arrayFromNewsDB, with columns ID, title, URL and SNAP, and binds their titles to a
 * ListView. onItemClick uses that same array. It adds 10 to the clicked row's SNAP, writes the row
 * back to the table and starts an activity for the URL. onCreateView must therefore run before any
 * click, because it is what fills the array.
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

// This class contains 2D String Array with link data,
// method for onItemClick
// and method for SNAP
public class NewsTab_01 extends Fragment implements AdapterView.OnItemClickListener {

    // LOGCat Message Tag
    private static final String LOG_TAG = "QUELLEN TAB 01:";

    //  ArrayList for Contentlist
    private String[] actionlist1;

    // LIST OF Sources TYPE FOR DB
    List<Sources> newsList;

    // 2D - String - Array where the Arraylist will be stored
    // Fields are ID, Title, URL, SNAP
    String[][] arrayFromNewsDB;

    //BLOGROLL - 2D ARRAY; OFFLINE SOLUTION

    static String[][] blogArray = {
            {"PROPAGANDASCHAU", "https://propagandaschau.wordpress.com/" , "5"}, //STAR
            {"ACHSE DES GUTEN", "http://www.achgut.com/" , "5"}, //STAR
            {"ALLES SCHALL UND RAUCH", "http://www.alles-schallundrauch.blogspot.de/" , "01"},
            {"Netzfrauen", "https://netzfrauen.org/" , "01"},
            {"Neulandrebellen", "http://www.neulandrebellen.de/" , "01"},
            {"Nörbert Häring", "http://norberthaering.de/de/" , "01"},
            {"Makronom", "https://makronom.de/" , "01"},
            {"RUHRBARONE", "https://www.ruhrbarone.de/" , "01"},
            {"Sascha Lobo", "http://saschalobo.com/category/blog/" , "01"},
            {"Querschüsse", "https://www.querschuesse.de/" , "01"},
            {"Paukenschlag", "http://www.egon-w-kreutzer.de/" , "01"},
            {"Le Bohemien", "https://le-bohemien.net/" , "01"},
            {"Übermedien", "http://uebermedien.de/ueber-uns/" , "01"},
            {"egghats blog", "http://www.diewunderbareweltderwirtschaft.de/" , "01"},
            {"Kritisches Netzwerk", "http://www.kritisches-netzwerk.de/" , "01"},
            {"CASHKURS", "https://www.cashkurs.com/" , "01"},
            {"MOSAIK", "http://mosaik-blog.at/" , "01"},
            {"abgeordnetenwatch.de", "https://www.abgeordnetenwatch.de/blog" , "01"},
            {"PSIRAM", "https://blog.psiram.com/" , "01"},
            {"MMNEWS", "http://www.mmnews.de/" , "01"},
            {"OXI", "https://oxiblog.de/" , "01"},
            {"CORRECTIV!", "https://correctiv.org/" , "01"},
            {"RADIO UTOPIE", "https://www.radio-utopie.de/" , "01"},
            {"Fisch & Fleisch", "https://www.fischundfleisch.com/fuf/ueber-uns" , "01"},
            {"annotazioni", "http://www.annotazioni.de/" , "01"},
            {"DAILYTALK.CH", "http://www.dailytalk.ch/" , "01"},
            {"blog.arbeit-wirtschaft.at", "http://blog.arbeit-wirtschaft.at/ueberdiesenblog/" , "01"},
            {"O-Ton-Arbeitsmarkt", "http://www.o-ton-arbeitsmarkt.de/uber-uns" , "01"},
            {"flegel", "http://www.flegel-g.de/" , "01"},
            {"verteilungsfrage.org", "http://verteilungsfrage.org/" , "01"},
            {"BEIGEWURM", "http://www.beigewum.at/" , "01"},
            {"Gegenblende", "http://gegenblende.dgb.de/" , "01"},
            {"MAKROSCOP", "https://makroskop.eu/" , "01"},
            {"MASKENFALL", "http://www.maskenfall.de/" , "01"},
            {"Krisenfrei", "http://krisenfrei.de/" , "01"},
            {"HARTGELD!", "https://hartgeld.com/" , "01"},
            {"Bachheimer", "https://bachheimer.com/" , "01"},
            {"TERRA-HERZ", "terraherz.wordpress.com" , "01"},
            {"economy4mankind", "https://www.economy4mankind.org/de/blog-deutsch/" , "01"},
            {"Bankhaus Rott", "http://www.rottmeyer.de/" , "01"},
            {"Eike", "https://www.eike-klima-energie.eu/" , "01"},
            {"Wirtschaft und Gesellschaft", "http://www.wirtschaftundgesellschaft.de/" , "01"},
            {"tagesanzeiger", "http://www.tagesanzeiger.ch/blogs/" , "01"},
            {"Basler Blog", "http://blog.bazonline.ch",  "01"},
            {"BILDblog", "http://www.bildblog.de/",  "01"},
            {"KenFM", "https://kenfm.de/",  "01"},
            {"Jung und Naiv", "http://www.jungundnaiv.de/",  "01"},
            {"Armes Deutschland", "https://www.youtube.com/user/RaykAnders",  "01"},
            {"Aufwachen!", "https://aufwachen-podcast.de/",  "01"},
            {"Robert Misik", "http://misik.at/",  "01"},
            {"SPRENGSATZ",  "http://www.sprengsatz.de/",  "01"},
            {"SOTT.NET", "http://de.sott.net/", "01"},
            {"LOBBY CONTROL", "https://www.lobbycontrol.de/", "01"},
            {"NEOPRESSE", "http://www.neopresse.com/", "01"},
            {"SPIEGELFECHTER", "http://www.spiegelfechter.com/", "01"},
            {"KONJUNKTIONINFO", "http://www.konjunktion.info/", "01"},
            {"KRAUTREPORTER", "https://krautreporter.de/", "01"},
            {"DER FREITAG", "https://www.freitag.de/", "01"},
            {"CARTA", "http://www.carta.info/", "01"},
            {"QPRESS", "http://qpress.de/", "01"},
            {"WAHLUMFRAGE", "http://www.wahlumfrage.de/", "01"},
            {"GEGENMEINUNG", "http://principiis-obsta.blogspot.de/", "01"},
            {"RATIONALGALERIE", "http://www.rationalgalerie.de/home/", "01"},
            {"AMR ONLINE", "http://amr.amronline.de/", "1"},
            {"LOST IN EUROPE ", "http://lostineu.eu/", "01"},
            {"MIMIKA ", "http://www.mimikama.at/", "01"},
            {"JUNGLE WORLD", "http://jungle-world.com/", "01"},
            {"POLITICO", "http://www.politico.com/", "01"},
            {"AUGEN GERADEAUS", "http://augengeradeaus.net/",  "1"},
            {"POLITIKVERSAGEN", "http://www.politikversagen.net/", "01"},
            {"BÖRSENBLOGGER", "http://dieboersenblogger.de/", "1"},
            {"PROPAGANDAFRONT", "http://www.propagandafront.de/", "01"},
            {"STEFAN NIGGEMEIER", "http://www.stefan-niggemeier.de/", "01"},
            {"NETZPOLITIK", "https://netzpolitik.org/", "01"},
            {"FREIE WELT", "http://www.freiewelt.net/", "01"},
            {"SPIEGELKABINETT", "http://spiegelkabinett-blog.blogspot.de/", "01"},
            {"AMERIKA REPORT", "http://www.amerikareport.de/", "01"},
            {"GEOLITICO", "http://www.geolitico.de/", "01"},
            {"LIGHTWARRIORS", "http://lightwarriors.de/", "01"},
            {"BLOGREBELLEN", "http://www.blogrebellen.de/", "01"},
            {"MEEDIA", "http://meedia.de/", "01"},
    };



    // Declare Database Connection
    SourcesDAO dao;


    // Arraylist for Content List
    //var but not used
    public ArrayList<Sources> arrayList;


    /**
     * Builds the whole screen state in one pass: read, sort, convert, extract titles, inflate,
     * bind. The local dao here hides the field of the same name, so the field is not assigned by
     * this method.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // PREPARE BLOG TABLE

        SourcesDAO dao = new SourcesDAO(getActivity());
        // The DAO is opened just for the read and closed once the sort has run, so no connection
        // is held between calls.
        dao.open();
        // The table name "blog_list" is the same one passed to updateNewsSource in onItemClick, so
        // reads and writes go to the same table.
        newsList = dao.getAllSources("blog_list");
        Log.d(LOG_TAG, "onCreateView: Tabelle blog_list wurde in die Arraylist eingelsen");

        // This sort fixes the row order used everywhere after it. That order sets both the display
        // order and the array index that a click position refers to.
        Collections.sort(newsList, new NewsComparator());
        Log.d(LOG_TAG, "onCreateView: Arraylist wurde nach Zugriffen blog_list sortiert");
        Log.d(LOG_TAG, "onCreateView: Die Arrayliste enthält: "+newsList);
        // The list is already in memory, so closing here does not affect the conversion below.
        dao.close();

        // The conversion runs after the sort and keeps list order, so row i of arrayFromNewsDB is
        // entry i of the sorted list.
        arrayFromNewsDB = listToArray2D(newsList);
        Log.d(LOG_TAG, "onCreateView: Arrayliste wurde in 2dimensionalen Array eingelesen.");

        //TESTMESSAGE
        Log.d(LOG_TAG, "2D ARRAY AUS DB: " + Arrays.deepToString(arrayFromNewsDB));

        // ListView consists of Strings (names) from StringArray
        Log.d(LOG_TAG, "onCreateView: Actionlist wird mit Titeln aus sortiertem Array befüllt");
        // The titles come from the same array in the same order, so ListView position n maps to
        // arrayFromNewsDB[n].
        actionlist1 = fillActionList1(arrayFromNewsDB);

        Log.d(LOG_TAG, "onCreateView: Der View wird inflated");
        // attachToRoot is false because the fragment returns the view and its container attaches
        // it.
        View view = inflater.inflate(R.layout.inland_frag, container, false);


        // Locate the ListView in view
        ListView list1 = view.findViewById(R.id.liste1);

        // create ArrayAdapter
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.liste2,  actionlist1);
        // The adapter receives the array object actionlist1 refers to at this moment. Assigning a
        // new array to actionlist1 later does not change what this adapter holds.
        list1.setAdapter(arrayAdapter);

        // If an item is clicked && following URL is supported >>> Start WebView
        list1.setOnItemClickListener(this);


        return view;

    } // endOnCreateView


    // itemClick() Listener
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // URL Intent
        Intent intent = new Intent("com.view");

        // The rest of the handler reads the row at position by column: 0 is the ID, 1 the title, 2
        // the URL and 3 the SNAP. The same position indexes both the list and the array because of
        // how onCreateView built them.
        if (intent != null) {

            // URL from Array will be returned > visitedURL refers to Content URL of selected item
            String visitedURL = (arrayFromNewsDB[position][2]);

            // PUT STRING INTO URLBAR
            intent.putExtra("URL", visitedURL);


            // UPDATE OF SNAP COUNT VALUE

            int actualSNAP=Integer.valueOf(arrayFromNewsDB [position][3]);

            // Update Field - "SNAP" - increase it by 10 per Click
            arrayFromNewsDB [position][3] = String.valueOf(actualSNAP + 10);

            // At this point column 3 already holds the raised value. For example, SNAP "5" is
            // parsed to 5 and stored back as "15". A non-numeric SNAP string makes Integer.valueOf
            // throw before anything is written.
            Log.d(LOG_TAG, "NEUER SNAPWERT: " + Arrays.deepToString(arrayFromNewsDB [position]));

            // Called as String Values
            String newsName = arrayFromNewsDB [position][1];
            // The title and URL are read back unchanged, so the update rewrites them with their
            // current values and only SNAP differs.
            String newsURL = arrayFromNewsDB [position][2];
            // Column 0 was produced by Long.toString in listToArray2D, so Long.valueOf parses it
            // back to the same ID.
            Long newsId = Long.valueOf(arrayFromNewsDB [position][0]);

            // Updating news source in database
            SourcesDAO dao = new SourcesDAO(getActivity());
            // A new DAO is opened for each click and closed right after the update, so no
            // connection stays open between clicks.
            dao.open();
            // The SNAP value is parsed again from the string written just above, so the database
            // gets the same number shown in the log. In the example it would be 15.
            Sources updatedNewsSource = dao.updateNewsSource("blog_list", newsId, newsName, newsURL, Integer.valueOf(arrayFromNewsDB [position][3]));
            // Logs the returned record so the stored ID and contents can be checked after the
            // write.
            Log.d(LOG_TAG, "Neuer Eintrag - ID: " + updatedNewsSource.getId() + " Inhalt: " + updatedNewsSource.toString());
            // The connection is closed before the new activity starts.
            dao.close();


            //refresh Actionlist
            actionlist1 = fillActionList1(arrayFromNewsDB);

            //start WebView (Activity)
            startActivity(intent);}

    }  // endOnItemClick



    // Convert a List of Sources into a two Dimensional Array
    public static String[][] listToArray2D(List<Sources> li) {

        // prepare Array according to size of List
        String[][] arr2D = new String[li.size()][];

        // Makes one fresh 4-element row per list entry, in list order. An empty list gives an
        // outer array of length 0. ID and SNAP are turned into decimal strings, so a SNAP of 25
        // becomes "25".
        for (int i = 0; i < li.size(); i++)
        {
            // String Array with 4 elements: ID, Title, URL, SNAP
            arr2D[i] = new String[] {Long.toString(li.get(i).getId()),li.get(i).getNewsTitle(), li.get(i).getNewsUrl() , Integer.toString(li.get(i).getNewsSnap())};
        }
        // Each returned row is a new array, so editing it, as onItemClick does with column 3,
        // leaves the Sources objects in the list unchanged.
        return arr2D;

    } /// endListToArray2D



    /**
     * Copies column 1 (the title) of each row into a new array of the same length. An empty input
     * gives an empty array, and every row must have at least two elements.
     */
    public static String[] fillActionList1(String[][] li){

        //prepare one dimensional Array
        String[] actionList=new String[li.length];

        // Only Titles are inserted into one dimensional Array
        for (int i=0;i<li.length;i++){actionList[i]=li[i][1];}

        // Arrays.deepToString on this one-dimensional array prints the titles as "[A, B, ...]".
        Log.d(LOG_TAG, ".fillACTIONLIST: StringArray Actionlist1 enthält: " + Arrays.deepToString(actionList));

        // The result is a new array, so callers that still hold an earlier title array keep its
        // old contents.
        return actionList;

    }



    // Sort 2D String Array by 4th column (SNAP)
    public String[][] sortArray(String[][] blogArray){

        // Sorts the given array in place in ascending SNAP order, so the lowest count comes first.
        // Arrays.sort on objects is stable, so rows with equal SNAP keep their relative order.
        // Every row passed in must hold a parsable integer at index 3.
        Arrays.sort(blogArray, new Comparator<Object>() {
            // The comparator is typed on Object, so each element must be cast back to a row.
            @Override
            public int compare(Object o1, Object o2) {

                // The cast holds whenever the array being sorted is a String[][], since each
                // element is then a String[].
                String[] elt1 = (String[]) o1;
                String[] elt2 = (String[]) o2;
                // Compares SNAP as numbers, so "5" sorts before "15" and "01" equals "1". A null
                // SNAP entry throws.
                return Integer.valueOf(elt1[3]).compareTo(Integer.valueOf(elt2[3]));
            }
        });

        // The array returned is the same one passed in, now reordered, so the caller's reference
        // already sees the new order.
        return blogArray;
    }

}
