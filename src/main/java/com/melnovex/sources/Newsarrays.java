/*
 * Four static tables of news sites, grouped as blogs, national papers, foreign papers and regional
 * papers. Each row is a three-element String array: display name at index 0, start URL at index 1
 * and a code at index 2. The class has no methods, so other code in the package reads the arrays
 * directly. Because the fields are static and not final, any class in the package can swap or edit
 * a table, and the change is seen everywhere that reads it.
 */
package com.melnovex.sources;

/**
 * Liste von Internetseiten, die ich anbieten will.
 * @Format: [0].Name der Seite [1]URL[2].Kennziffer
 */
public class Newsarrays {




    /**
     * Blog table with twelve rows. It is the only table whose codes differ, counting down from
     * "13" to "02". The codes are two-digit strings, so text order and number order agree, and
     * parsing "09" with Integer.parseInt gives 9. The trailing comma after the last row is legal
     * Java and adds no empty row. NEOPRESSE also appears in inlandArray with the same URL, so code
     * that merges the tables meets it twice.
     */
    static String[][] blogArray = {

            {"PROPAGANDASCHAU","https://propagandaschau.wordpress.com/","13"},
            {"NACHDENKSEITEN","http://www.nachdenkseiten.de/","12"},
            {"ACHSE DES GUTEN","http://www.achgut.com/","11"},
            {"ALLES SCHALL UND RAUCH","http://www.alles-schallundrauch.blogspot.de/","10"},
            {"TICHYS BLOG","http://www.rolandtichy.de/","09"},
            {"BILDBLOG","http://www.bildblog.de/","08"},
            {"SOTT.NET","http://de.sott.net/","07"},
            {"SPRENGSATZ","http://www.sprengsatz.de/","06"},
            {"NEOPRESSE","http://www.neopresse.com/","05"},
            {"SPIEGELFECHTER","http://www.spiegelfechter.com/","04"},
            {"KONJUNKTIONINFO","http://www.konjunktion.info/","03"},
            {"KRAUTREPORTER","https://krautreporter.de/","02"},
    };

        /**
         * National table. Every row carries the code "1", so the third column cannot tell these
         * rows apart; only name or URL can. Several URLs point at mobile hosts such as m. or
         * mobil. rather than the main domain.
         */
        static String[][] inlandArray = {

                {"DWN","http://deutsche-wirtschafts-nachrichten.de/","1"},
                {"TELEPOLIS","http://m.heise.de/tp/","1"},
                {"WELT","http://m.welt.de/","1"},
                {"FAZ","http://www.faz.net/aktuell/","1"},
                {"SPIEGEL","http://m.spiegel.de","1"},
                {"ZEIT","http://www.zeit.de/","1"},
                {"SUEDDEUTSCHE","http://www.sueddeutsche.de/","1"},
                {"NEOPRESSE","http://www.neopresse.com/","1"},
                {"WIRTSCHAFTSWOCHE","http://www.wiwo.de/","1"},
                {"HANDELSBLATT","http://www.handelsblatt.de/","1"},
                {"FOCUS","http://m.focus.de/","1"},
                {"STERN","http://mobil.stern.de/","1"},
                {"TAGESSPIEGEL","http://www.tagesspiegel.de/","1"},
                {"PRESSEPORTAL","http://www.presseportal.de/","1"},
                {"FRANKFURTER RUNDSCHAU","http://mobil.fr-online.de/","1"},
                {"TAZ","https://m.taz.de/!p4608;m/","1"},
                {"JUNGE FREIHEIT","https://jungefreiheit.de/","1"},
        };

        /**
         * Foreign-paper table with fifteen rows, again all coded "1". Hosts include Swiss and
         * Austrian domains as well as English-language sites. Some URLs end in a section path
         * rather than the site root.
         */
        static String[][] auslandArray = {
                //AUSLANDSZEITUNGEN
                {"NEUE ZÜRICHER","http://www.nzz.ch/","1"},
                {"DER STANDARD","http://derstandard.at/","1"},
                {"BASLER ZEITUNG","http://bazonline.ch/","1"},
                {"KRONENZEITUNG","http://www.krone.at/","1"},
                {"20 MINUTEN","http://www.20min.ch/","1"},
                {"TAGESWOCHE","http://www.tageswoche.ch/","1"},
                {"SCHWEIZMAGAZIN","http://www.schweizmagazin.ch/","1"},
                {"UNCUT NEWS CH","http://uncut-news.ch/","1"},
                {"RT DEUTSCH","https://deutsch.rt.com/","1"},
                {"SPUTNIK NEWS","http://de.sputniknews.com/","1"},
                {"WATSON.CH","http://www.watson.ch/","1"},
                {"THE GUARDIAN","http://www.theguardian.com/international","1"},
                {"NEW YORK TIMES","http://www.nytimes.com/pages/world/europe/","1"},
                {"WASHINGTON POST","https://www.washingtonpost.com/world/","1"},
                {"DER BUND","https://mobile2.derbund.ch/","1"},
        };

        /**
         * Regional table. TAGESSPIEGEL and SUEDDEUTSCHE repeat entries from inlandArray with
         * identical URLs, so a lookup by name alone across tables is ambiguous.
         */
        static String[][] regionArray = {
                //REGIONALZEITUNGEN
                {"RHEINISCHE POST","http://m.rp-online.de/","1"},
                {"WAZ - DER WESTEN","http://waz.m.derwesten.de/","1"},
                {"NOZ - NIEDERSACHSEN","http://www.noz.de/","1"},
                {"BERLINER ZEITUNG","http://www.berliner-zeitung.de/","1"},
                {"BZ BERLIN","http://www.bz-berlin.de/","1"},
                {"TAGESSPIEGEL","http://www.tagesspiegel.de/","1"},
                {"SUEDDEUTSCHE","http://www.sueddeutsche.de/","1"},
                {"BAYERNKURIER","https://www.bayernkurier.de/","1"},
                {"HAMBURGER ABENDBLATT","http://m.abendblatt.de/","1"},
                {"KÖLNER STADTANZEIGER","http://www.ksta.de/","1"},
                {"KÖLNER EXPRESS","http://www.express.de/","1"},
                {"STUTTGARTER ZEITUNG","http://www.stuttgarter-zeitung.de/","1"},
                {"AUGSBURGER ALLGEMEINE","http://www.augsburger-allgemeine.de/","1"},
                {"NÜRNBERGER ZEITUNG","http://www.nordbayern.de/","1"},
                {"WESERKURIER","http://www.weser-kurier.de/","1"},
                {"MK BREMEN KREISZEITUNG","http://www.kreiszeitung.de/lokales/bremen/","1"},
                {"GENERAL ANZEIGER BONN","http://www.general-anzeiger-bonn.de/","1"},
                {"RHEINZEITUNG","http://www.rhein-zeitung.de/","1"},
                {"SÄCHSISCHE ZEITUNG","http://m.sz-online.de/","1"},
                {"REUTLINGER GENERALANZEIGER","http://www.gea.de/mobil.149.htm","1"},
                {"AACHENER NACHRICHTEN","http://www.aachener-nachrichten.de/mobile/","1"},
                {"ALLGÄUER ZEITUNG","http://all-in.mobi/","1"},

        };

}
