// Stand-in for the Brightcove player SDK (a video host, not rebuilt here): a playlist's videos, in order.
package com.brightcove.player.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Playlist {
    private final List<Video> videos = new ArrayList<>();

    public static Playlist fromJson(JSONObject json) {
        Playlist playlist = new Playlist();
        JSONArray videos = json.optJSONArray("videos");
        for (int i = 0; videos != null && i < videos.length(); i++)
            playlist.videos.add(Video.fromJson(videos.optJSONObject(i)));
        return playlist;
    }

    public List<Video> getVideos() {
        return videos;
    }
}
