/*
 * Reuses RssDetailActivity's text display, but reads the "videoitem" extra instead.
 */
package com.pelvotor.sandesh.providers.yt.ui;

import com.pelvotor.sandesh.providers.rss.ui.RssDetailActivity;

/** Shows the item of its "videoitem" extra as text. */
public class VideoDetailActivity extends RssDetailActivity {

    public VideoDetailActivity() {
        extra = "videoitem";
    }
}
