// Stand-in for the Brightcove player SDK (a video host, not rebuilt here): fetches a playlist as JSON
// over HTTP from PLAYLIST_URL, served here by the feed stand-in, and builds the Playlist from it.
// The listener is called on the main thread.
package com.brightcove.player.media;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.model.Playlist;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class Catalog {
    public static final String PLAYLIST_URL = "http://playlists.video.example/playlists/%s?token=%s";

    private final String token;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Catalog(String token) {
        this.token = token;
    }

    public void findPlaylistByID(final String id, final PlaylistListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Playlist playlist = Playlist.fromJson(new JSONObject(fetch(String.format(PLAYLIST_URL, id, token))));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPlaylist(playlist);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(String.valueOf(e));
                        }
                    });
                }
            }
        }).start();
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new Exception("HTTP " + connection.getResponseCode() + " for " + url);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
