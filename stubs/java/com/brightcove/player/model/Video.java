// Stand-in for the Brightcove player SDK (a video host, not rebuilt here): one video, whose properties
// are the fields of its JSON object, such as stillImageUri and url.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class Video {
    public static final String URL = "url";

    private final Map<String, Object> properties = new HashMap<>();

    public static Video fromJson(JSONObject json) {
        Video video = new Video();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            video.properties.put(key, json.opt(key));
        }
        return video;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
