// Stand-in for the Brightcove player SDK (a video host, not rebuilt here): receives a playlist or an error.
package com.brightcove.player.media;

import com.brightcove.player.model.Playlist;

public interface PlaylistListener {
    void onPlaylist(Playlist playlist);

    void onError(String error);
}
