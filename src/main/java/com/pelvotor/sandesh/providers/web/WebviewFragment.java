/*
 * Creates a JavaScript-enabled WebView in onCreateView and loads element 0 of the FRAGMENT_DATA
 * array from its arguments. A link to a host other than the current page's opens through an
 * ACTION_VIEW intent when the open_external preference is on (default
 * Config.OPEN_EXPLICIT_EXTERNAL); otherwise the WebView loads it. The options menu saves the page
 * as a category 3 favorite. Back is answered from the page history, and MainActivity requests the
 * location permissions listed here.
 */
package com.pelvotor.sandesh.providers.web;

import android.Manifest;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvotor.sandesh.BackPressFragment;
import com.pelvotor.sandesh.Config;
import com.pelvotor.sandesh.MainActivity;
import com.pelvotor.sandesh.PermissionsFragment;
import com.pelvotor.sandesh.R;
import com.pelvotor.sandesh.fav.FavDbAdapter;

/**
 * Shows the first url of its data in a WebView; links to other hosts may open in the browser.
 */
public class WebviewFragment extends Fragment implements BackPressFragment, PermissionsFragment {

    /**
     * Created in onCreateView; the menu, Back and favorite handlers all rely on the view already
     * existing.
     */
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is never called and the add_favorite item never
        // appears.
        setHasOptionsMenu(true);
        webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // A link to another path on the same host returns false, so the WebView loads it
                // itself. Hosts must match exactly, so a subdomain counts as another host. With
                // the preference off, a link to another host is also loaded in place.
                if (TextUtils.equals(uri.getHost(), Uri.parse(view.getUrl()).getHost())
                        || !PreferenceManager.getDefaultSharedPreferences(getActivity())
                        .getBoolean("open_external", Config.OPEN_EXPLICIT_EXTERNAL)) {
                    return false;
                }
                // Returning true tells the WebView not to load the url itself.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Allows the request without remembering it, so every new prompt is answered again
                // through this callback.
                callback.invoke(origin, true, false);
            }
        });
        // The arguments must hold a non-empty FRAGMENT_DATA array, or this line throws.
        webView.loadUrl(getArguments().getStringArray(MainActivity.FRAGMENT_DATA)[0]);
        return webView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.webview, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false lets the activity or other fragments handle every other item.
        if (item.getItemId() != R.id.add_favorite) return false;
        String title = webView.getTitle();
        FavDbAdapter favorites = new FavDbAdapter(getActivity()).open();
        // The title falls back to the url when the page has none yet. The stored object is the url
        // String, with category 3.
        favorites.addFavorite(TextUtils.isEmpty(title) ? webView.getUrl() : title, webView.getUrl(), 3);
        // The database is opened and closed around this single insert.
        favorites.close();
        return true;
    }

    @Override
    public boolean handleBackPress() {
        // Returning false lets the activity fall back to its default Back handling.
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    @Override
    public String[] requiredPermissions() {
        // MainActivity requests these as soon as this fragment is chosen from the drawer.
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}
