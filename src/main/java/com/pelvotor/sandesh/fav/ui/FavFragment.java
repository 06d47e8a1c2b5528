/*
 * Opens its own FavDbAdapter when the view is created and lists favorite titles through a
 * SimpleCursorAdapter. Tapping a row starts FavRed with that row's _id. On view teardown it drops
 * the cursor before closing the database, so the adapter never reads a closed database.
 */
package com.pelvotor.sandesh.fav.ui;

import android.app.ListFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.pelvotor.sandesh.R;
import com.pelvotor.sandesh.fav.FavDbAdapter;
import com.pelvotor.sandesh.fav.FavRed;

/**
 * Lists the saved favorites by title; the chosen one opens through FavRed.
 */
public class FavFragment extends ListFragment {

    /**
     * Open only between onViewCreated and onDestroyView.
     */
    private FavDbAdapter favorites;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(getString(R.string.no_favorites));
        favorites = new FavDbAdapter(getActivity()).open();
        setListAdapter(new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_1,
                favorites.getFavorites(), new String[]{"title"}, new int[]{android.R.id.text1}, 0));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Because the cursor has an _id column, id here is the favorite's row id, which FavRed
        // receives as the "_id" extra.
        startActivity(new Intent(getActivity(), FavRed.class).putExtra("_id", id));
    }

    @Override
    public void onDestroyView() {
        ((SimpleCursorAdapter) getListAdapter()).changeCursor(null);
        // changeCursor(null) has already closed the old cursor, so closing the helper does not
        // leave the list reading a closed database.
        favorites.close();
        super.onDestroyView();
    }
}
