/*
 * A pass-through screen that loads one saved favorite from the favorites database and forwards it
 * to the detail screen for its kind, then closes itself. onCreate opens the adapter, resolves the
 * row id, and reads the title, deserialized object and category into fields. It then closes the
 * adapter, launches the matching activity and finishes, all within that single call.
 */
package com.pelvotor.sandesh.fav;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.pelvotor.sandesh.providers.rss.ui.RssDetailActivity;
import com.pelvotor.sandesh.providers.web.WebviewActivity;
import com.pelvotor.sandesh.providers.wordpress.ui.WordpressDetailActivity;
import com.pelvotor.sandesh.providers.yt.ui.VideoDetailActivity;

import java.io.Serializable;

public class FavRed extends Activity {

    private FavDbAdapter mDbHelper;

    private Long mRowId;
    String title;
    Serializable object;
    int provider;
    //Middle man class

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDbHelper = new FavDbAdapter(this);
        mDbHelper.open();

        // The row id comes first from saved state and otherwise from the launching intent;
        // Bundle.getLong yields 0 when the key is absent.
        mRowId = (savedInstanceState == null) ? null :
                (Long) savedInstanceState.getSerializable("_id");
        if (mRowId == null) {
            Bundle extras = getIntent().getExtras();
            mRowId = extras != null ? extras.getLong("_id")
                    : null;
        }
        // Reading must happen while the adapter is open, the fields it fills are what openActivity
        // forwards, and finish keeps this screen out of the back stack.
        getData();
        mDbHelper.close();
        openActivity();
        finish();
    }

    private void getData() {
        // With no row id the fields keep their defaults, so provider stays 0 and openActivity
        // starts nothing.
        if (mRowId != null) {
            Cursor cursor = mDbHelper.getFavorite(mRowId);
            startManagingCursor(cursor);
            title = cursor.getString(
                    cursor.getColumnIndexOrThrow("title"));
            // The obj column holds the favorite as a serialized blob, turned back into an object
            // here.
            object = FavDbAdapter.readSerializedObject(cursor.getBlob(cursor.getColumnIndexOrThrow("obj")));
            provider = cursor.getInt(cursor.getColumnIndexOrThrow("cat"));
        }
    }

    // Opens the detail screen that matches the stored provider category
    private void openActivity()
    {
        // Category 4 goes to video, 2 to RSS, 3 to the web view and 1 to WordPress; any other
        // value opens no screen.
        if (4 == provider) {
            Intent intent = new Intent(this, VideoDetailActivity.class);
            intent.putExtra("videoitem", object);
            startActivity(intent);
        } else if (2 == provider) {
            Intent intent = new Intent(this, RssDetailActivity.class);
            intent.putExtra("postitem", object);
            startActivity(intent);
        } else if (3 == provider) {
            Intent intent = new Intent(this, WebviewActivity.class);
            intent.putExtra(WebviewActivity.URL, object);
            startActivity(intent);
        } else if (1 == provider) {
            Intent intent = new Intent(this, WordpressDetailActivity.class);
            intent.putExtra("postitem", object);
            startActivity(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
