/*
 * Shows the Serializable extra whose name is in extra as plain text, using String.valueOf, in a
 * TextView that fills the screen. A missing extra is shown as "null".
 */
package com.pelvotor.sandesh.providers.rss.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the item of its extra as text: this app has no RSS, WordPress or YouTube provider to render it.
 */
public class RssDetailActivity extends Activity {

    /** The extra that holds the item */
    protected String extra = "postitem";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Subclasses assign extra in their constructors, which run before onCreate reads it here.
        text.setText(String.valueOf(getIntent().getSerializableExtra(extra)));
        setContentView(text);
    }
}
