/*
 * Keeps favorites in one SQLite table in favorites.db. Each row holds an autoincrement _id, a
 * title, the item as Java-serialized bytes and an integer category. Callers construct the adapter,
 * call open() before any insert or query, and call close() when done. FavFragment lists the rows
 * through getFavorites(), and readSerializedObject turns an obj blob back into the stored object.
 */
package com.pelvotor.sandesh.fav;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The favorites, kept in SQLite: a title, the item as serialized bytes and its provider category.
 */
public class FavDbAdapter {

    private static final String TABLE = "favorites";

    private final SQLiteOpenHelper helper;
    /**
     * Stays null until open(), so every insert and query needs open() to have been called first.
     */
    private SQLiteDatabase db;

    public FavDbAdapter(Context context) {
        // The database is version 1, and onCreate runs only when the database file does not exist
        // yet.
        helper = new SQLiteOpenHelper(context, "favorites.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The column is named _id because SimpleCursorAdapter, as used by FavFragment,
                // requires a column with that name.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "title TEXT NOT NULL, obj BLOB, cat INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public FavDbAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    public long addFavorite(String title, Serializable object, int cat) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The try-with-resources closes and flushes the stream before toByteArray() is read, so
        // the blob is complete. A stored String url, for example, comes back from
        // readSerializedObject as that String.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            // A failure such as an object that cannot be serialized surfaces as an unchecked
            // exception, and nothing is inserted.
            throw new IllegalArgumentException(e);
        }
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("obj", bytes.toByteArray());
        values.put("cat", cat);
        // Returns the new row's _id, or -1 if SQLite rejects the insert.
        return db.insert(TABLE, null, values);
    }

    /** All favorites, _id and title, oldest first */
    public Cursor getFavorites() {
        return db.query(TABLE, new String[]{"_id", "title"}, null, null, null, null, "_id");
    }

    /** A Cursor on the favorite's row, already moved to it */
    public Cursor getFavorite(long rowId) {
        Cursor cursor = db.query(TABLE, null, "_id = ?", new String[]{String.valueOf(rowId)}, null, null, null);
        // If no row has this _id, moveToFirst returns false and the cursor has no current row, so
        // callers must check it; they also own the cursor and must close it.
        cursor.moveToFirst();
        return cursor;
    }

    public static Serializable readSerializedObject(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return (Serializable) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Corrupt bytes or a class that is not on the classpath become an
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
