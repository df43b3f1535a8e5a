package com.melnovex.help;

import com.melnovex.db.Sources;

import java.util.Comparator;

public class NewsComparator implements Comparator<Sources> {

	@Override
	public int compare(Sources o1, Sources o2) {
		if (o1.getNewsSnap() == o2.getNewsSnap()) {
			return 0;
		}
		// Higher snap sorts first, matching the snap DESC order of getAllSources.
		return o1.getNewsSnap() > o2.getNewsSnap() ? -1 : 1; 
		 // Das negative Vorzeichen erzeugt eine Reihenfolge von hoch nach niedrig!
	}

}
