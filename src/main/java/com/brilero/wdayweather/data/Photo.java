/*
 * Parse object subclass registered for the "Photos" class, with constants naming its columns.
 * toString joins the title and the credit with a dash between them.
 */
package com.brilero.wdayweather.data;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Photos")
public class Photo extends ParseObject {
	public final static String APPROVED = "approved";
	public final static String CREDIT = "credit";
	public final static String PHOTO = "photo";
	public final static String TITLE = "title";
	public final static String CREATED_AT = "createdAt";
	@Override
	public String toString() {
		return getString(TITLE) + " - " + getString(CREDIT);
	}
}
