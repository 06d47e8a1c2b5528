package com.pelvotor.sandesh;

import com.pelvotor.sandesh.drawer.NavItem;
import com.pelvotor.sandesh.fav.ui.FavFragment;
import com.pelvotor.sandesh.providers.web.WebviewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Central place to store groups of constants used in the application.
 */
@SuppressWarnings("unused")
public class Config {

    /** Whether the new navigation drawer is used */
    public static final boolean USE_NEW_DRAWER = true;

    /** Set USE_WP_FRIENDLY to false if you need to parse a WordPress install without the WP-Rest-API plugin installed */
    public static final boolean USE_WP_FRIENDLY = true;

    /** Enable ADMOB_YOUTUBE to enable admob showing on youtube videos list */
    public static final boolean ADMOB_YOUTUBE = false;

    /** OPEN_INLINE_EXTERNAL will open the url inside the application with an Intent */
    public static final boolean OPEN_INLINE_EXTERNAL = false;

    /** OPEN_EXPLICIT_EXTERNAL will open the url outside the application with an Intent */
    public static final boolean OPEN_EXPLICIT_EXTERNAL = true;

    /** Should the application play the video externally to the YouTube application,
     * or play it in app */
    public static final boolean PLAY_EXTERNAL = false;

    /**
     * Returns the Navigation Drawer items.
     *
     * @return a List of NavItems
     */
    public static List<NavItem> configuration() {

        // Entries come back in insertion order, so reordering these calls reorders the drawer.
        final List<NavItem> items = new ArrayList<>();

        // Drawer section
        items.add(new NavItem("Section", NavItem.SECTION));


        // Web pages, nested editions are prefixed with ">"
        items.add(new NavItem("અમદાવાદ શહેર", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2217/latest/Ahmedabad"}));
                // Nested editions keep the leading spaces and ">" in their label and are listed
                // right after their city entry.
                items.add(new NavItem("         >અમદાવાદ જિલ્લા", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2225/latest/Ahmedabad dist"}));
                items.add(new NavItem("         >ઝાલાવાડ", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2239/latest/Zalawad dist"}));
                items.add(new NavItem("         >ગાંધીનગર", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2229/latest/Gandhinagar"}));
                items.add(new NavItem("         >મહેસાણા", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2240/latest/Mehsana"}));
                items.add(new NavItem("         >ખેડા", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2230/latest/Kheda/Kheda"}));
                items.add(new NavItem("         >સાબરકાંઠા", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2232/latest/Sabarkantha"}));
                items.add(new NavItem("         >પાટણ", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2231/latest/Patan"}));
        // Top-level editions have neither the prefix nor leading spaces in their label.
        items.add(new NavItem("મુંબઇ શહેર", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/6760/latest/Mumbai"}));
        items.add(new NavItem("સુરત શહેર", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2222/latest/Surat"}));
                items.add(new NavItem("         >સુરત જિલ્લા", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2237/latest/Surat dist"}));
                items.add(new NavItem("         >વાપી / વલસાડ / નવસારી", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2238/latest/Valsad Navsari"}));
        items.add(new NavItem("રાજકોટ શહેર", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2216/latest/Rajkot"}));
                items.add(new NavItem("         >હાલાર", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2234/latest/Halar"}));
                items.add(new NavItem("         >જુનાગઢ", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2235/latest/Junagadh"}));
                items.add(new NavItem("         >સૌરાષ્ટ્ર", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2236/latest/Saurastra"}));
        items.add(new NavItem("બરોડા શહેર", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2218/latest/Baroda"}));
                items.add(new NavItem("         >બરોડા જિલ્લા", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2226/latest/Baroda ist"}));
                items.add(new NavItem("         >પંચમહાલ દાહોદ", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2228/latest/Panchmahal Dahod"}));
                items.add(new NavItem("         >ભરૂચ", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2227/latest/Bharuch"}));
        // These two cities are listed with no nested editions after them.
        items.add(new NavItem("ભુજ શહેર", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2221/latest/Bhuj City"}));
        items.add(new NavItem("ભાવનગર શહેર", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://epaper.sandesh.com/t/2223/latest/Bhavnagar City"}));


        // Device section
        items.add(new NavItem("Device", NavItem.SECTION));

        // The user can browse through the list of favorites
        items.add(new NavItem("Favorites", R.drawable.ic_action_favorite, NavItem.EXTRA, FavFragment.class, null));

        // A settings page
        items.add(new NavItem("Settings", R.drawable.ic_action_settings, NavItem.EXTRA, SettingsFragment.class, null));

        // Favorites and Settings are EXTRA entries and pass null instead of a URL array.
        return items;
    }

}
