/*
 * The offline store: the transfers table of the app's offline database, a row an item, with its
 * video id and TransferState (none while the transfer waits), and once the transfer completed, the
 * item's player response and when it was stored (its media is in the offline cache). It is also
 * the entity store the offline player reads a stored video from (OfflinePlayerLoader): the entity
 * of type 119 under an item's key is the row as an OfflineVideoEntity, whose offline policy lets it
 * play for POLICY_DAYS from its transfer (chosen: no file shows the policy's term).
 */
package com.google.android.libraries.youtube.offline.transfer.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.protobuf.ByteString;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import unnamed.EntityKey;
import unnamed.EntityStore;
import unnamed.EntityStoreFactory;
import unnamed.EntityTransaction;
import unnamed.OfflinePolicy;
import unnamed.OfflinePolicyAction;
import unnamed.OfflineVideoData;
import unnamed.OfflineVideoEntity;
import unnamed.SourceObservable;
import unnamed.StreamObserver;
import unnamed.TransferEntity;
import unnamed.TransferState;

public final class EntitiesTransfersDbHelper extends SQLiteOpenHelper implements EntityStoreFactory, EntityStore {
    public static final long POLICY_DAYS = 30;

    public EntitiesTransfersDbHelper(Context context) {
        super(context, "offline.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transfers (video_id TEXT PRIMARY KEY, state INTEGER, player_response BLOB, stored_at INTEGER)");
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

    /** Whether the item has a transfer in the store, whatever its state. */
    public boolean has(String videoId) {
        try (Cursor cursor = getReadableDatabase().query("transfers", new String[] {"video_id"}, "video_id = ?", new String[] {videoId}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    /** The video id of a waiting transfer, or null. */
    public String nextWaiting() {
        try (Cursor cursor = getReadableDatabase().query("transfers", new String[] {"video_id"}, "state IS NULL", null, null, null, null, "1")) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Ends the item's transfer: COMPLETE with its player response, stored at storedAtSeconds, or FAILED when that is null. */
    public void finish(String videoId, byte[] playerResponse, long storedAtSeconds) {
        ContentValues row = new ContentValues();
        row.put("state", (playerResponse != null ? TransferState.TRANSFER_STATE_COMPLETE : TransferState.TRANSFER_STATE_FAILED).value);
        row.put("player_response", playerResponse);
        row.put("stored_at", storedAtSeconds);
        getWritableDatabase().update("transfers", row, "video_id = ?", new String[] {videoId});
    }

    /** Every identity reads the one offline store of the device. */
    @Override
    public EntityStore forIdentity(Identity identity) {
        return this;
    }

    /**
     * The stored video under key (the URL-encoded base64 of its EntityKey), then the end of the
     * stream; only the end when the store has no such video. A video without a stored player
     * response (its transfer waits or failed) has no data (presence bit 2 clear) and no policy.
     */
    @Override
    public SourceObservable observeEntity(String key) {
        return observer -> {
            StreamObserver downstream = (StreamObserver) observer;
            try {
                EntityKey entityKey = (EntityKey) EntityKey.DEFAULT.getParserForType()
                        .parseFrom(Base64.decode(URLDecoder.decode(key, StandardCharsets.UTF_8), Base64.URL_SAFE));
                if (entityKey.entityType == 119L) {
                    try (Cursor row = getReadableDatabase().query("transfers", new String[] {"state", "player_response", "stored_at"},
                            "video_id = ?", new String[] {entityKey.entityId.toStringUtf8()}, null, null, null)) {
                        if (row.moveToFirst()) {
                            downstream.onNext(entity(row));
                        }
                    }
                }
                downstream.onComplete();
            } catch (Exception e) {
                downstream.onError(e);
            }
        };
    }

    private static OfflineVideoEntity entity(Cursor row) {
        OfflineVideoData data = new OfflineVideoData();
        OfflinePolicy policy = null;
        if (!row.isNull(1)) {
            data.presenceBits |= 2;
            data.playerResponseBytes = ByteString.copyFrom(row.getBlob(1));
            long storedAt = row.getLong(2);
            policy = new OfflinePolicy(OfflinePolicyAction.OFFLINE_VIDEO_POLICY_ACTION_OK, storedAt + TimeUnit.DAYS.toSeconds(POLICY_DAYS), storedAt);
        }
        TransferState state = row.isNull(0) ? null : row.getInt(0) == TransferState.TRANSFER_STATE_COMPLETE.value
                ? TransferState.TRANSFER_STATE_COMPLETE : TransferState.TRANSFER_STATE_FAILED;
        return new OfflineVideoEntity(data, policy, new TransferEntity(state));
    }

    /** The store keeps only offline videos, each read by its key. */
    @Override
    public SourceObservable observeEntities(Class entityClass) {
        throw new UnsupportedOperationException();
    }

    /** Transfers write their rows themselves (add, finish). */
    @Override
    public EntityTransaction newTransaction() {
        throw new UnsupportedOperationException();
    }
}
