/*
 * Shows the preferences from R.xml.settings, including the open_external flag that WebviewFragment
 * reads from the default shared preferences.
 */
package com.pelvotor.sandesh;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * The settings page: whether links to other sites open in the browser.
 */
public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
