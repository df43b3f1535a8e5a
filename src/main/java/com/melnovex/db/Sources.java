/*
 * Immutable holder for one stored news source, filled by its constructor and read through getters;
 * toString joins id, title, url and snap with single spaces.
 */
package com.melnovex.db;

/**
 * One row of a source table: title, url, snap (the access count used for sorting) and _id.
 */
public class Sources {

	private String newsTitle;
	private String newsUrl;
	private int newsSnap;
	private long id;

	public Sources(String newsTitle, String newsUrl, int newsSnap, long id) {
		this.newsTitle = newsTitle;
		this.newsUrl = newsUrl;
		this.newsSnap = newsSnap;
		this.id = id;
	}

	public String getNewsTitle() {
		return newsTitle;
	}

	public String getNewsUrl() {
		return newsUrl;
	}

	public int getNewsSnap() {
		return newsSnap;
	}

	public long getId() {
		return id;
	}

	@Override
	public String toString() {
		return id + " " + newsTitle + " " + newsUrl + " " + newsSnap;
	}
}
