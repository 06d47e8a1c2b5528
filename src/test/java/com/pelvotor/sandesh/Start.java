/*
 * Starts MainActivity under Robolectric and prints its title, every drawer row and the url of the
 * first shown page. It asserts nothing, so it fails only if something throws.
 */
package com.pelvotor.sandesh;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in Robolectric and prints its title, drawer rows (sections unindented) and shown page. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("Title: " + activity.getTitle());
        ListView drawer = activity.findViewById(R.id.drawer);
        for (int i = 0; i < drawer.getCount(); i++) {
            TextView row = (TextView) drawer.getAdapter().getView(i, null, drawer);
            // Enabled rows, which are ITEM and EXTRA entries, are indented four spaces; disabled
            // section headers are printed flush left.
            System.out.println((drawer.getAdapter().isEnabled(i) ? "    " : "") + row.getText());
        }
        // The cast assumes the first ITEM entry opens a WebviewFragment, whose view is the
        // WebView.
        WebView page = (WebView) activity.getFragmentManager().findFragmentById(R.id.container).getView();
        System.out.println("Page: " + shadowOf(page).getLastLoadedUrl());
    }
}
