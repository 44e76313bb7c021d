/*
 * The offline store: the transfers table of the app's offline database, a row an item, with its
 * video id and TransferState (none while the transfer waits), and once the transfer completed, the
 * item's player response and media.
 */
package com.google.android.libraries.youtube.offline.transfer.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import unnamed.TransferState;

public final class EntitiesTransfersDbHelper extends SQLiteOpenHelper {
    public EntitiesTransfersDbHelper(Context context) {
        super(context, "offline.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transfers (video_id TEXT PRIMARY KEY, state INTEGER, player_response BLOB, media BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Adds a waiting transfer of the item, unless the table has it already. */
    public void add(String videoId) {
        ContentValues row = new ContentValues();
        row.put("video_id", videoId);
        getWritableDatabase().insertWithOnConflict("transfers", null, row, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** The video id of a waiting transfer, or null. */
    public String nextWaiting() {
        try (Cursor cursor = getReadableDatabase().query("transfers", new String[] {"video_id"}, "state IS NULL", null, null, null, null, "1")) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Ends the item's transfer: COMPLETE with its player response and media, or FAILED when those are null. */
    public void finish(String videoId, byte[] playerResponse, byte[] media) {
        ContentValues row = new ContentValues();
        row.put("state", (playerResponse != null ? TransferState.TRANSFER_STATE_COMPLETE : TransferState.TRANSFER_STATE_FAILED).value);
        row.put("player_response", playerResponse);
        row.put("media", media);
        getWritableDatabase().update("transfers", row, "video_id = ?", new String[] {videoId});
    }
}
