package com.pelvotor.sandesh.drawer;

// Callbacks to handle the user interactions in the NavigationDrawer
public interface NavDrawerCallback {

    /**
     * Called with the selected position together with its NavItem.
     */
    void onNavigationDrawerItemSelected(int position, NavItem item);
}
