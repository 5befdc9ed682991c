/*
 * Shows a player with standard media controls, asks the Brightcove catalog for the weathercast
 * playlist by its id and plays the first video. The layout and controller are set up first. The
 * catalog answers later through the listener, which either starts playback or, on an error or an
 * empty playlist, shows a toast and closes the activity.
 */
package com.brilero.wdayweather;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;

import com.allelor.wdayweather.R;
import com.brightcove.player.media.Catalog;
import com.brightcove.player.media.PlaylistListener;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveVideoView;

/**
 * Plays the first video of the weathercast playlist, the one whose still the home page shows.
 */
public class SimpleVideoPlayerActivity extends Activity {
	public static final String CATALOG_TOKEN = "YOUR_BRIGHTCOVE_TOKEN";
	/**
	 * Passed unchanged to findPlaylistByID.
	 */
	public static final String WEATHERCAST_PLAYLIST_ID = "1653470462001";

	private BrightcoveVideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_player);
		videoView = (BrightcoveVideoView)findViewById(R.id.bc_video_view);
		videoView.setMediaController(new MediaController(this));

		new Catalog(CATALOG_TOKEN).findPlaylistByID(WEATHERCAST_PLAYLIST_ID, new PlaylistListener() {
			@Override
			public void onPlaylist(Playlist playlist) {
				if(playlist.getVideos().isEmpty()) {
					// An empty playlist takes the same path as a load error, so the user sees the
					// same message and the activity finishes.
					onError("The weathercast playlist is empty");
					return;
				}
				Video v = playlist.getVideos().get(0);
				// The video's URL property is read from its property map and parsed into the Uri
				// that the view plays.
				videoView.setVideoURI(Uri.parse(String.valueOf(v.getProperties().get(Video.URL))));
				videoView.start();
			}

			@Override
			public void onError(String error) {
				Toast.makeText(SimpleVideoPlayerActivity.this, "Couldn't load the weathercast", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}
}
