/*
 * Holds one drawer row in final fields: its label, icon resource id, type, fragment class and the
 * string array passed to that fragment under MainActivity.FRAGMENT_DATA.
 */
package com.pelvotor.sandesh.drawer;

import android.app.Fragment;

/**
 * A row of the navigation drawer: a section header, or an entry that opens a fragment with its data.
 */
public class NavItem {

    /**
     * MainActivity disables SECTION rows, opens ITEM and EXTRA rows on click, and picks only an
     * ITEM as its first page.
     */
    public static final int SECTION = 0;
    public static final int ITEM = 1;
    public static final int EXTRA = 2;

    private final String text;
    private final int drawable;
    private final int type;
    private final Class<? extends Fragment> fragment;
    private final String[] data;

    /**
     * For section headers: icon 0 draws nothing, and the fragment and data stay null, which is
     * fine because such rows are never opened.
     */
    public NavItem(String text, int type) {
        this(text, 0, type, null, null);
    }

    public NavItem(String text, int drawable, int type, Class<? extends Fragment> fragment, String[] data) {
        this.text = text;
        this.drawable = drawable;
        this.type = type;
        this.fragment = fragment;
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getType() {
        return type;
    }

    public Class<? extends Fragment> getFragment() {
        return fragment;
    }

    /**
     * Returns the stored array itself, so a change made through it is seen by every later caller.
     */
    public String[] getData() {
        return data;
    }
}
