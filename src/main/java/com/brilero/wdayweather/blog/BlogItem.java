/*
 * Plain holder for one parsed blog post, filled field by field.
 */
package com.brilero.wdayweather.blog;

public class BlogItem {
	public CharSequence title;
	public CharSequence content;
	public CharSequence description;
	public String author;
	public String created;
}
