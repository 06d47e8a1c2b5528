/*
 * Robolectric tests that drive MainActivity as a user would. Each test starts with a freshly
 * set-up activity that already shows the first ITEM page, picks drawer entries by label through
 * choose, and reads the shown WebView's shadow to see which url it loaded. Together they cover the
 * drawer's contents and toggling, Back through the page history, the location permission request,
 * WebviewActivity, saving favorites and reopening them through FavRed, and the browser setting for
 * links to other hosts.
 */
package com.pelvotor.sandesh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.app.ListFragment;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvotor.sandesh.drawer.NavItem;
import com.pelvotor.sandesh.fav.FavDbAdapter;
import com.pelvotor.sandesh.fav.FavRed;
import com.pelvotor.sandesh.providers.rss.ui.RssDetailActivity;
import com.pelvotor.sandesh.providers.web.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The page the first ITEM entry loads; the history and favorite tests reuse it.
     */
    private static final String AHMEDABAD = "http://epaper.sandesh.com/t/2217/latest/Ahmedabad";

    /**
     * JUnit creates a new test instance for every test method, so each test gets its own activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Clicks every row whose label matches, without stopping at the first, then idles the main
     * looper so the asynchronous fragment commit is done before the container is read.
     */
    private Fragment choose(String label) {
        ListView drawer = activity.findViewById(R.id.drawer);
        for (int i = 0; i < drawer.getCount(); i++) {
            if (((NavItem) drawer.getItemAtPosition(i)).getText().equals(label)) drawer.performItemClick(null, i, i);
        }
        ShadowLooper.idleMainLooper();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private WebView page() {
        // The cast holds only while a WebviewFragment is shown, because its view is the WebView
        // itself.
        return (WebView) activity.getFragmentManager().findFragmentById(R.id.container).getView();
    }

    private static String rowText(ListView list, int position) {
        // Renders the row through the adapter, so it checks the text set by MainActivity's getView
        // rather than NavItem's toString().
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    @Test
    public void drawerListsConfigAndShowsTheChosenEdition() {
        ListView drawer = activity.findViewById(R.id.drawer);
        List<NavItem> items = Config.configuration();
        assertEquals(items.size(), drawer.getCount());
        for (int i = 0; i < items.size(); i++) {
            assertEquals(items.get(i).getText(), rowText(drawer, i));
            // Section rows must be disabled and every other row enabled.
            assertEquals(items.get(i).getType() != NavItem.SECTION, drawer.getAdapter().isEnabled(i));
        }
        // The first page is shown without any click, and that selection has already hidden the
        // drawer.
        assertEquals(AHMEDABAD, shadowOf(page()).getLastLoadedUrl());
        assertEquals(View.GONE, drawer.getVisibility());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, drawer.getVisibility());

        // Choosing an entry while the drawer is visible loads the new page, sets the title and
        // hides the drawer again.
        choose("મુંબઇ શહેર");
        assertEquals("http://epaper.sandesh.com/t/6760/latest/Mumbai", shadowOf(page()).getLastLoadedUrl());
        assertEquals("મુંબઇ શહેર", activity.getTitle());
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void backGoesThroughThePageHistoryBeforeLeaving() {
        shadowOf(page()).pushEntryToHistory(AHMEDABAD);
        shadowOf(page()).pushEntryToHistory(AHMEDABAD + "/2");
        // With two history entries, the first Back returns to the earlier page and the activity
        // stays open.
        activity.onBackPressed();
        assertEquals(AHMEDABAD, page().getUrl());
        assertFalse(activity.isFinishing());
        // Now canGoBack() is false, so Back reaches Activity.onBackPressed and finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shownPageRequestsLocation() {
        // The request comes from the first selection that onCreate made.
        String[] requested = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void webviewActivityLoadsItsUrlExtra() {
        Intent intent = new Intent().putExtra(WebviewActivity.URL, AHMEDABAD);
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        // setup() commits the fragment transaction, and idling the looper applies it before the
        // container is read.
        ShadowLooper.idleMainLooper();
        WebView page = (WebView) web.getFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals(AHMEDABAD, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void savedPageIsListedAndOpensThroughFavRed() {
        ListView list = ((ListFragment) choose("Favorites")).getListView();
        // Each test starts with an empty favorites table, so the list shows its empty text.
        assertEquals(activity.getString(R.string.no_favorites), ((TextView) list.getEmptyView()).getText());

        choose("અમદાવાદ શહેર");
        shadowOf(activity).clickMenuItem(R.id.add_favorite);
        list = ((ListFragment) choose("Favorites")).getListView();
        // The url is expected as the row title, because addFavorite falls back to the url when the
        // WebView reports no title.
        assertEquals(AHMEDABAD, rowText(list, 0));
        // The item id is the row's _id, which FavFragment passes to FavRed.
        list.performItemClick(null, 0, list.getItemIdAtPosition(0));
        FavRed red = Robolectric.buildActivity(FavRed.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Intent web = shadowOf(red).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AHMEDABAD, web.getStringExtra(WebviewActivity.URL));
        // A category 3 favorite is expected to open its stored url in WebviewActivity and finish
        // FavRed.
        assertTrue(red.isFinishing());
    }

    @Test
    public void favoriteOpensTheDetailScreenOfItsCategory() {
        // Stores a String with category 2 directly, without going through a page.
        long id = new FavDbAdapter(activity).open().addFavorite("Post", "post text", 2);
        FavRed red = Robolectric.buildActivity(FavRed.class, new Intent().putExtra("_id", id)).setup().get();
        Intent detail = shadowOf(red).getNextStartedActivity();
        // Category 2 is expected to open RssDetailActivity with the stored object under
        // "postitem".
        assertEquals(RssDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("post text", detail.getSerializableExtra("postitem"));
    }

    @Test
    public void linksToOtherHostsFollowTheBrowserSetting() {
        // The browser setting is on by default, so a link to another host is taken over and sent
        // out as an ACTION_VIEW intent.
        assertTrue(shadowOf(page()).getWebViewClient().shouldOverrideUrlLoading(page(), "http://example.org/news"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // A link on the same host stays in the WebView.
        assertFalse(shadowOf(page()).getWebViewClient().shouldOverrideUrlLoading(page(), AHMEDABAD + "/2"));

        PreferenceFragment settings = (PreferenceFragment) choose("Settings");
        assertTrue(((CheckBoxPreference) settings.findPreference("open_external")).isChecked());
        ((ListView) settings.getView().findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        // Shows a page again so that page() finds a WebView.
        choose("અમદાવાદ શહેર");
        // Drops any queued activity starts, so the null check sees only what the next call starts.
        shadowOf(activity).clearNextStartedActivities();
        assertFalse(shadowOf(page()).getWebViewClient().shouldOverrideUrlLoading(page(), "http://example.org/news"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
