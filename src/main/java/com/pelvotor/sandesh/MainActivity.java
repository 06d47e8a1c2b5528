/*
 * Builds the navigation drawer from Config.configuration() and, on a fresh start, opens the first
 * ITEM entry. Choosing an entry creates that entry's fragment class with its data under
 * FRAGMENT_DATA, puts it in the container, uses the entry's text as the title and hides the
 * drawer. The home button toggles the drawer. Back is first offered to a shown BackPressFragment,
 * and a chosen PermissionsFragment gets its permissions requested straight away.
 */
package com.pelvotor.sandesh;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvotor.sandesh.drawer.NavDrawerCallback;
import com.pelvotor.sandesh.drawer.NavItem;

import java.util.List;

/**
 * The start: a drawer of Config's entries and the content area that shows the chosen one's fragment.
 */
public class MainActivity extends Activity implements NavDrawerCallback {

    /** Key of the NavItem's data in the arguments of the fragment it opens */
    public static final String FRAGMENT_DATA = "transaction_data";

    /**
     * Set in onCreate before any selection runs, because onNavigationDrawerItemSelected hides it.
     */
    private ListView drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        final List<NavItem> items = Config.configuration();
        drawer = findViewById(R.id.drawer);
        drawer.setAdapter(new ArrayAdapter<NavItem>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public boolean areAllItemsEnabled() {
                // Returning false makes the ListView ask isEnabled for each row instead of
                // treating every row as clickable.
                return false;
            }

            @Override
            public boolean isEnabled(int position) {
                // Section headers cannot be clicked, so only ITEM and EXTRA rows ever reach
                // onNavigationDrawerItemSelected.
                return getItem(position).getType() != NavItem.SECTION;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast holds because simple_list_item_1 is a single TextView. The text is set
                // explicitly so the row shows getText() rather than NavItem's toString().
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).getText());
                // A drawable of 0, as section headers have, leaves the row without an icon.
                row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getDrawable(), 0, 0, 0);
                return row;
            }
        });
        drawer.setOnItemClickListener((parent, view, position, id) ->
                onNavigationDrawerItemSelected(position, items.get(position)));

        // Runs only on first creation; after recreation the FragmentManager restores the fragment
        // that was shown.
        if (savedInstanceState == null) {
            // Skips leading sections: for [SECTION, ITEM, …] first becomes 1. Config must contain
            // at least one ITEM entry, or get() runs past the end.
            int first = 0;
            while (items.get(first).getType() != NavItem.ITEM) first++;
            onNavigationDrawerItemSelected(first, items.get(first));
        }
    }

    @Override
    public void onNavigationDrawerItemSelected(int position, NavItem item) {
        Bundle args = new Bundle();
        args.putStringArray(FRAGMENT_DATA, item.getData());
        // Instantiation is by class name, so the entry needs a fragment class with a public
        // no-argument constructor.
        Fragment fragment = Fragment.instantiate(this, item.getFragment().getName(), args);
        // commit() is asynchronous, so the new fragment is in the container only after the main
        // looper runs.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        setTitle(item.getText());
        drawer.setVisibility(View.GONE);
        if (fragment instanceof PermissionsFragment) {
            requestPermissions(((PermissionsFragment) fragment).requiredPermissions(), 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other menu items, such as a fragment's add_favorite, go to super so that the fragments
        // receive them.
        if (item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
        drawer.setVisibility(drawer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        return true;
    }

    @Override
    public void onBackPressed() {
        Fragment shown = getFragmentManager().findFragmentById(R.id.container);
        // handleBackPress is called only for a BackPressFragment. If it returns true, the activity
        // stays open.
        if (!(shown instanceof BackPressFragment && ((BackPressFragment) shown).handleBackPress())) {
            super.onBackPressed();
        }
    }
}
