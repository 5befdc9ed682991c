// Stand-in for the Brightcove player SDK (a video host, not rebuilt here): the weathercast plays in a
// plain VideoView.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class BrightcoveVideoView extends VideoView {
    public BrightcoveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
