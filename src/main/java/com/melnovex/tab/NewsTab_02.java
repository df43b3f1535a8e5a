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
// sortArray method, listToArray2D and fillActionList1
// and method for onItemClick, which also updates the SNAP value

public class NewsTab_02 extends Fragment implements AdapterView.OnItemClickListener {

    // LOGCat Message Tag
    private static final String LOG_TAG = "QUELLEN TAB 02:";

    //  Action - LIST
    private String[] actionlist1;

    // LIST OF Sources TYPE FOR DB
    List<Sources> newsList;

    // 2D - String - Array where the Arraylist will be stored
    // Fields are ID, Title, URL, SNAP
    String[][] arrayFromNewsDB;


    //inland - 2D ARRAY; OFFLINE SOLUTION

    static String[][] inlandArray = {
            {"WELT", "http://m.welt.de/" , "1"},
            {"FAZ",  "http://www.faz.net/aktuell/" , "1"},
            {"SPIEGEL",  "http://m.spiegel.de" , "1"},
            {"DIE ZEIT",  "http://www.zeit.de/index" , "1"},
            {"SÜDDEUTSCHE",  "http://www.sueddeutsche.de/" , "1"},
            {"FRANKFURTER RUNDSCHAU",  "http://mobil.fr-online.de/" , "1"},
            {"TAZ",  "https://m.taz.de/!p4608;m/" , "1"},
            {"JUNGE WELT",  "https://www.jungewelt.de/" , "1"},
            {"NACHDENKSEITEN", "http://www.nachdenkseiten.de/" , "1"},
            {"TICHYS EINBLICK", "http://www.rolandtichy.de/" , "1"},
            {"EPOCHTIMES", "http://www.epochtimes.de/" , "1"},
            {"TELEPOLIS", "http://m.heise.de/tp/" , "1"},
            {"CONTRA-MAGAZIN", "https://www.contra-magazin.com/" , "1"},
            {"BLASTING NEWS", "http://de.blastingnews.com" , "1"},
            {"CICERO", "http://www.cicero.de/" , "1"},

            {"WIRTSCHAFTSWOCHE", "http://www.wiwo.de/" , "1"},
            {"HANDELSBLATT", "http://www.handelsblatt.de/" , "1"},
            {"POSTILLON", "http://www.der-postillon.com/" , "1"},
            {"FOCUS", "http://m.focus.de/" , "1"},
            {"STERN", "http://mobil.stern.de/" , "1"},
            {"JUNGE FREIHEIT", "https://jungefreiheit.de/" , "1"},
            {"HUFFINGTON POST", "http://www.huffingtonpost.de/" , "1"},
            {"BILD", "http://m.bild.de/" , "1"},
            {"DWN", "http://deutsche-wirtschafts-nachrichten.de/politik/" , "1"},
            {"RHEINISCHE POST", "http://m.rp-online.de/", "1"},

            {"AUGSBURGER ALLGEMEINE", "http://m.augsburger-allgemeine.de/" , "1"},
            {"BERLINER ZEITUNG", "http://www.berliner-zeitung.de/politik" , "1"},
            {"EXPRESS", "http://www.express.de/" , "1"},
            {"HAMBURGER ABENDBLATT", "http://m.abendblatt.de/" , "1"},
            {"TAGESSPIEGEL", "http://m.tagesspiegel.de/" , "1"},
            {"PRESSEPORTAL", "http://www.presseportal.de/",  "1"},
            {"N24", "http://www.n24.de/n24/" , "1"},
            {"NTV", "http://mobil.n-tv.de/", "1"},
            {"TAGESSCHAU", "http://www.tagesschau.de/", "1"},


    };



    // Declare Database Connection
    SourcesDAO dao;


    // Arraylist for Content List
    public ArrayList<Sources> arrayList;


    /**
     * Loads the inland_list table, sorts it and shows only the titles. Each open() on the local
     * dao is paired with a close() once the rows are in memory.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {


        // PREPARE NEWS TABLE

        SourcesDAO dao = new SourcesDAO(getActivity());
        dao.open();
        newsList = dao.getAllSources("inland_list");
        Log.d(LOG_TAG, "onCreateView: Tabelle inland_list wurde in die Arraylist eingelsen");

        // The sort has to happen before the list is turned into an array. That way row i of
        // arrayFromNewsDB and item i of the ListView are the same source.
        Collections.sort(newsList, new NewsComparator());
        Log.d(LOG_TAG, "onCreateView: Arraylist wurde nach Zugriffen inland_list sortiert");
        Log.d(LOG_TAG, "onCreateView: Die Arrayliste enthält: "+newsList);
        // The list already holds all rows, so the connection is closed before the UI is built.
        dao.close();


        // Call method for arrayList to arrayString
        arrayFromNewsDB = listToArray2D(newsList);
        Log.d(LOG_TAG, "onCreateView: Arrayliste wurde in 2dimensionalen Array eingelesen.");

        //TESTMESSAGE
        Log.d(LOG_TAG, "2D ARRAY AUS DB: " + Arrays.deepToString(arrayFromNewsDB));

        // ListView consists of Strings (names) from StringArray
        Log.d(LOG_TAG, "onCreateView: Actionlist wird mit Titeln aus sortiertem Array befüllt");
        // Titles keep the row order of arrayFromNewsDB, so a ListView position is also an index
        // into arrayFromNewsDB.
        actionlist1 = fillActionList1(arrayFromNewsDB);

        View view = inflater.inflate(R.layout.inland_frag, container, false);


        // Locate the first ListView in view
        ListView list1 = view.findViewById(R.id.liste1);

        // create ArrayAdapter
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.liste1, actionlist1);

        // setting adapter to ListView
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

        // Reads the clicked row, raises its SNAP by 25, writes it back to inland_list, then opens
        // the URL. Position must be a valid row index of arrayFromNewsDB.
        if (intent != null) {

            // URL from Array will be returned > visitedURL refers to Content URL of selected item
            String visitedURL = (arrayFromNewsDB[position][2]);

            // PUT STRING INTO URLBAR
            intent.putExtra("URL", visitedURL);


            // UPDATE OF SNAP COUNT VALUE - increase it by 25 per Click
            int actualSNAP=Integer.valueOf(arrayFromNewsDB [position][3]);

            // SNAP is stored as text and parsed first, e.g. "1" becomes "26". Integer addition
            // wraps near Integer.MAX_VALUE.
            arrayFromNewsDB [position][3] = String.valueOf(actualSNAP + 25);

            Log.d(LOG_TAG, "NEUER SNAPWERT: " + Arrays.deepToString(arrayFromNewsDB[position]));

            // Called as String Values
            String newsName = arrayFromNewsDB [position][1];
            String newsURL = arrayFromNewsDB [position][2];
            // The ID came from Long.toString in listToArray2D, so parsing it back always succeeds
            // for rows built there.
            Long newsId = Long.valueOf(arrayFromNewsDB [position][0]);

            // Updating news source in database
            SourcesDAO dao = new SourcesDAO(getActivity());
            dao.open();
            // The in-memory row is updated before this write, so the array and the table hold the
            // same SNAP afterwards.
            Sources updatedNewsSource = dao.updateNewsSource("inland_list", newsId, newsName, newsURL, Integer.valueOf(arrayFromNewsDB [position][3]));
            Log.d(LOG_TAG, "Neuer Eintrag - ID: " + updatedNewsSource.getId() + " Inhalt: " + updatedNewsSource.toString());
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

        // An empty list gives an empty array, and therefore an empty ListView. Rows keep the
        // list's order.
        for (int i = 0; i < li.size(); i++)
        {
            // String Array with 4 elements: ID, Title, URL, SNAP
            arr2D[i] = new String[] {Long.toString(li.get(i).getId()),li.get(i).getNewsTitle(), li.get(i).getNewsUrl() , Integer.toString(li.get(i).getNewsSnap())};
        }
        return arr2D;

    } /// endListToArray2D


    // One Dimensional ARRAY FOR STRING LISTVIEW - Fields 1
    public static String[] fillActionList1(String[][] li){

        //prepare one dimensional Array
        String[] actionList=new String[li.length];

        // Only Titles are inserted into one dimensional Array
        for (int i=0;i<li.length;i++){actionList[i]=li[i][1];}

        // Labels follow the row order of the input, so positions stay aligned with that array.
        Log.d(LOG_TAG, ".fillACTIONLIST: StringArray Actionlist1 enthält: " + Arrays.deepToString(actionList));

        return actionList;

    } // ENDFILLACTIONLIST


    // Sort 2D String Array by 4th column (SNAP)
    public String[][] sortArray(String[][] inlandArray){

        // Sorts in place and returns the same array. Each row needs at least four entries, as rows
        // from listToArray2D have.
        Arrays.sort(inlandArray, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {

                String[] elt1 = (String[]) o1;
                String[] elt2 = (String[]) o2;
                // SNAP is compared as a number, so "5" sorts before "26" and "26" before "100".
                return Integer.valueOf(elt1[3]).compareTo(Integer.valueOf(elt2[3]));
            }
        });

        return inlandArray;
    }

}
