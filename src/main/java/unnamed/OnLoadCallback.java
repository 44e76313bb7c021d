/*
 * The prepare task of a playback whose ads are loaded later (deferred): it builds the slots and
 * completes the slots' future with them (a failure completes it with the failure, and no slots
 * are given). The client context, loader, video id and response are kept; no file shows a call on
 * them.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class OnLoadCallback implements Supplier {
    public final PrepareCallback prepare;
    public final AtomicReference completer;
    public final ClientContext clientContext;
    public final AdLoader adLoader;
    public final String videoId;
    public final PlayerResponseModel playerResponse;

    public OnLoadCallback(PrepareCallback prepare, AtomicReference completer, ClientContext clientContext, AdLoader adLoader,
            String videoId, PlayerResponseModel playerResponse) {
        this.prepare = prepare;
        this.completer = completer;
        this.clientContext = clientContext;
        this.adLoader = adLoader;
        this.videoId = videoId;
        this.playerResponse = playerResponse;
    }

    @Override
    public Object get() {
        return buildAndComplete(this.prepare, this.completer);
    }

    /** Builds the slots and completes the completer held in reference (if any) with them or the failure. */
    static List buildAndComplete(PrepareCallback prepare, AtomicReference reference) {
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) reference.get();
        List slots;
        try {
            slots = (List) prepare.apply(null);
        } catch (RuntimeException e) {
            if (completer != null) {
                completer.setException(e);
            }
            return Collections.emptyList();
        }
        if (completer != null) {
            completer.set(slots);
        }
        return slots;
    }
}
