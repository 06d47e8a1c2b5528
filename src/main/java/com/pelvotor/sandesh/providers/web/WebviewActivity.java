/*
 * Shows a url outside MainActivity. The URL string extra becomes the only element of the
 * FRAGMENT_DATA array, a WebviewFragment fills android.R.id.content, and Back goes through the
 * page's history first.
 */
package com.pelvotor.sandesh.providers.web;

import android.app.Activity;
import android.os.Bundle;

import com.pelvotor.sandesh.MainActivity;

/**
 * Shows the url of its URL extra through a WebviewFragment.
 */
public class WebviewActivity extends Activity {

    public static final String URL = "url";

    /**
     * Kept so that onBackPressed can reach the fragment's WebView history.
     */
    private WebviewFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = new WebviewFragment();
        Bundle args = new Bundle();
        // A one-element array, because WebviewFragment loads element 0 of this array.
        args.putStringArray(MainActivity.FRAGMENT_DATA, new String[]{getIntent().getStringExtra(URL)});
        fragment.setArguments(args);
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // Leaves the activity only when the WebView has no earlier page to go back to.
        if (!fragment.handleBackPress()) super.onBackPressed();
    }
}
