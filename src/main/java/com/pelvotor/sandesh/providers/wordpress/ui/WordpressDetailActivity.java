package com.pelvotor.sandesh.providers.wordpress.ui;

import com.pelvotor.sandesh.providers.rss.ui.RssDetailActivity;

/** Shows the item of its "postitem" extra as text. */
public class WordpressDetailActivity extends RssDetailActivity {
}
