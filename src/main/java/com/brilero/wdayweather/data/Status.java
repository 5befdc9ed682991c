/*
 * Model of a posted status with its author and attached media, built from a JSON object by
 * fromJson. fromJson reads the id, text, creation time, user object and media array. Most getters
 * wrap their fields with String.valueOf, so a value that was never set reads as the text "null"
 * instead of null.
 */
package com.brilero.wdayweather.data;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class Status {
	private Date createdAt;
	private String text;
	private String id;
	private User user;
	private List<MediaEntity> media;
	/**
	 * The pattern expects English day and month names, day of month, a 24-hour time, a numeric
	 * zone offset and a four-digit year.
	 */
	private static final SimpleDateFormat df = new SimpleDateFormat("EEE MMM dd HH:mm:ss ZZZZZ yyyy", Locale.US);	

	public static Status fromJson(JSONObject json) {
		Status status = new Status();
		status.setId(json.optString("id_str"));
		status.setText(json.optString("text"));
		// A missing or unparseable created_at falls back to the current time instead of failing
		// the whole parse.
		try {
			status.setCreatedAt(df.parse(json.optString("created_at")));
		} catch (Exception e) {
			status.setCreatedAt(new Date());
		}
		User user = new User();
		JSONObject userJson = json.optJSONObject("user");
		user.setName(userJson.optString("name"));
		user.setProfileImageUrl(userJson.optString("profile_image_url"));
		user.setScreenName(userJson.optString("screen_name"));
		status.setUser(user);
		JSONArray media = json.optJSONObject("entities").optJSONArray("media");
		// A missing media array gives an empty list, so getMediaEntities on a parsed status never
		// returns null.
		if(media==null) {
			status.setMedia(new ArrayList<MediaEntity>());
		} else {
			ArrayList<MediaEntity> array = new ArrayList<>();
			// Each array element becomes a MediaEntity with its type and media_url, in array
			// order.
			for(int i = 0; i < media.length();i++) {
				JSONObject item = media.optJSONObject(i);
				MediaEntity entity = new MediaEntity();
				entity.setType(item.optString("type"));
				entity.setMediaUrl(item.optString("media_url"));
				array.add(entity);
			}
			status.setMedia(array);
		}
		return status;
	}
	/**
	 * @return the id
	 */
	public String getId() {
		return String.valueOf(id);
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}
	/**
	 * @param user the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}
	/**
	 * @return the text
	 */
	public CharSequence getText() {
		return String.valueOf(text);
	}
	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}
	/**
	 * @return the createdAt
	 */
	public Date getCreatedAt() {
		return createdAt;
	}
	/**
	 * @param date the createdAt to set
	 */
	public void setCreatedAt(Date date) {
		this.createdAt = date;
	}
	/**
	 * @return the media
	 */
	public List<MediaEntity> getMediaEntities() {
		return media;
	}
	/**
	 * @param media the media to set
	 */
	public void setMedia(List<MediaEntity> media) {
		this.media = media;
	}

	/**
	 * Author of a status, filled from the nested user object by fromJson.
	 */
	public static class User {
		private String screenName;
		private String name;
		private String profileImageUrl;
		public String getProfileImageURL() {
			return String.valueOf(profileImageUrl);
		}
		public void setProfileImageUrl(String profileImageUrl) {
			this.profileImageUrl = profileImageUrl;
		}
		/**
		 * @return the name
		 */
		public CharSequence getName() {
			return String.valueOf(name);
		}
		/**
		 * @param name the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}
		/**
		 * @return the screenName
		 */
		public CharSequence getScreenName() {
			return String.valueOf(screenName);
		}
		/**
		 * @param screenName the screenName to set
		 */
		public void setScreenName(String screenName) {
			this.screenName = screenName;
		}

	}

	/**
	 * One attached media item, holding its type and URL as read from the entities media array.
	 */
	public static class MediaEntity {
		private String mediaUrl;
		private String type;
		public String getType() {
			return String.valueOf(type);
		}
		public void setType(String type) {
			this.type = type;
		}
		public String getMediaURL() {
			return String.valueOf(mediaUrl);
		}
		public void setMediaUrl(String mediaUrl) {
			this.mediaUrl = mediaUrl;
		}
	}
}
