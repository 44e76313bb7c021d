/*
 * The slot manager (AdSlotManager, which nothing in the tree implements): it runs the slot task of
 * each request it is given and keeps the slots the task makes, each until it has played or its
 * content's playback is replaced (a request of type 2 starts a new content playback). A slot is
 * fulfilled when one of its fulfillment triggers fires and entered when one of its entry triggers
 * fires; the triggers the slot builders make are of four kinds here: a media time range of the
 * content (fired by a player message at its start, or at once when playback has already reached
 * it), the slot's own id scheduled (at once), entered, and fulfilled with a layout. Fulfillment goes
 * to the adapter that serves the slot (AdapterMatcher): an ad break request slot to the ad break
 * request adapters (AdBreakFulfillmentHandler, which asks the ad service for the break; the
 * trigger that fired is its SlotTriggerKey), a player-bytes slot with an ad break response to
 * PlayerBytesBreakAdapter. The adapter's layout comes back to onLayoutFulfilled; a slot with no
 * layout ends there. An entered slot with its layout is dispatched (AdEventRunnable, on the main
 * thread) and played: an ad break response's slots are made by AdSlotBuilder and scheduled in turn
 * (under the type 7 of requests made once the video plays); a player-bytes break's media-break
 * layout goes to the break renderer (mediaBreaks). Other expiration triggers, priorities and slot
 * types are not handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public final class AdSlotManagerImpl implements AdSlotManager, AdapterDelegate, SlotDispatchListener, Player.Listener {
    private static final String TAG = "AdSlotManager";

    private final ExoPlayer player;
    private final AdapterFactory adBreakRequests;
    private final AdSlotBuilder slotBuilder;
    private final SlotRegistry slotRegistry;
    private final Executor backgroundExecutor;
    private final BiConsumer<AdSlotRequest, PlaybackState> mediaBreaks;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<SlotState> slots = new ArrayList<>();

    public AdSlotManagerImpl(ExoPlayer player, AdapterFactory adBreakRequests, AdSlotBuilder slotBuilder,
            SlotRegistry slotRegistry, Executor backgroundExecutor, BiConsumer<AdSlotRequest, PlaybackState> mediaBreaks) {
        this.player = player;
        this.adBreakRequests = adBreakRequests;
        this.slotBuilder = slotBuilder;
        this.slotRegistry = slotRegistry;
        this.backgroundExecutor = backgroundExecutor;
        this.mediaBreaks = mediaBreaks;
        player.addListener(this);
    }

    /** One slot the manager keeps: fulfilled (its layout), entered, and whether it has played. */
    private static final class SlotState {
        final AdSlotRequest slot;
        boolean fulfilling;
        PlaybackState layout;
        boolean entered;
        boolean done;
        final List<MediaTimeRangeTrigger> ranges = new ArrayList<>();

        SlotState(AdSlotRequest slot) {
            this.slot = slot;
        }
    }

    @Override
    public void schedule(int requestType, AdRequestPayload payload, Supplier slotTask) {
        this.main.post(() -> {
            if (requestType == 2) {
                this.slots.forEach(state -> state.done = true);
                this.slots.clear();
            }
            List made = (List) slotTask.get();
            if (made == null) {
                return;
            }
            for (Object slot : made) {
                add((AdSlotRequest) slot);
            }
        });
    }

    private void add(AdSlotRequest slot) {
        SlotState state = new SlotState(slot);
        this.slots.add(state);
        Log.i(TAG, "slot scheduled: " + slot.getSlotType() + " at " + this.player.getCurrentPosition() + " ms");
        arm(state, slot.fulfillmentTriggers());
        arm(state, slot.getEntryTriggers());
    }

    private void arm(SlotState state, List triggers) {
        for (Object trigger : triggers) {
            if (trigger instanceof SlotIdScheduledTrigger && ((SlotIdScheduledTrigger) trigger).slotId.equals(state.slot.getSlotId())) {
                this.main.post(() -> fire(state, (SlotTrigger) trigger));
            } else if (trigger instanceof MediaTimeRangeTrigger) {
                state.ranges.add((MediaTimeRangeTrigger) trigger);
                arm(state, (MediaTimeRangeTrigger) trigger);
            }
        }
    }

    /**
     * A range fires at its start, by a message of the player while its content plays. One that
     * playback of its content has already reached fires at once: while playback is inside it, or,
     * for a range that doesn't match on entry (a break's cue point), once playback has passed its
     * start before its slot was made (the break comes late rather than not at all).
     */
    private void arm(SlotState state, MediaTimeRangeTrigger range) {
        long position = this.player.getCurrentPosition();
        if (playing(range.contentVideoId) && position >= range.range.startMs && (position <= range.range.endMs || !range.matchOnEntry)) {
            this.main.post(() -> fire(state, range));
        } else {
            this.player.createMessage((type, message) -> {
                if (playing(range.contentVideoId)) {
                    fire(state, range);
                }
            }).setLooper(Looper.getMainLooper()).setPosition(range.range.startMs).send();
        }
    }

    /** The player drops its messages when another item replaces the content: they are set again when the content is back. */
    @Override
    public void onMediaItemTransition(MediaItem item, int reason) {
        for (SlotState state : new ArrayList<>(this.slots)) {
            for (MediaTimeRangeTrigger range : state.ranges) {
                if (!state.done && item != null && item.mediaId.equals(range.contentVideoId)) {
                    arm(state, range);
                }
            }
        }
    }

    private boolean playing(String contentVideoId) {
        MediaItem item = this.player.getCurrentMediaItem();
        return item != null && item.mediaId.equals(contentVideoId);
    }

    private void fire(SlotState state, SlotTrigger trigger) {
        if (state.done) {
            return;
        }
        state.ranges.remove(trigger);
        if (state.slot.fulfillmentTriggers().contains(trigger)) {
            fulfill(state, trigger);
        }
        if (state.slot.getEntryTriggers().contains(trigger) && !state.entered) {
            this.main.post(new AdEventRunnable(new AdSlotDispatch(this, state.slot)));
        }
    }

    private void fulfill(SlotState state, SlotTrigger trigger) {
        if (state.fulfilling) {
            return;
        }
        state.fulfilling = true;
        AdSlotRequest slot = state.slot;
        AdSlotAdapter adapter;
        if (slot.getSlotType() == SlotType.SLOT_TYPE_AD_BREAK_REQUEST) {
            List metadata = new ArrayList(slot.getSlotMetadata());
            metadata.add(new SlotTriggerKey(trigger));
            AdSlot request = new AdSlot(slot.getSlotId(), new AdSlotMetadata(slot.getSlotType(), 1, java.util.Optional.empty()),
                    slot.getPriority(), slot.getEntryTriggers(), slot.fulfillmentTriggers(), slot.expirationTriggers(),
                    AdSlotList.of(metadata), slot.getSlotInfo(), slot.getLayout(), false, slot.getExtras(), slot.getPlacements());
            adapter = this.adBreakRequests.create(request);
        } else if (AdapterMatcher.supports(PlayerBytesBreakAdapter.class, slot)) {
            adapter = new PlayerBytesBreakAdapter(new AdapterContext(this, slot, new AdapterResources()), this.backgroundExecutor,
                    this.main::post, new AdBreakStore(), this.slotRegistry);
        } else {
            Log.w(TAG, "no adapter serves a slot of type " + slot.getSlotType());
            state.done = true;
            return;
        }
        adapter.start();
    }

    @Override
    public void onLayoutFulfilled(AdSlotRequest slot, PlaybackState layout) {
        SlotState state = find(slot);
        if (state == null) {
            return;
        }
        if (layout == null) {
            Log.i(TAG, "slot fulfilled empty: " + slot.getSlotType());
            state.done = true;
            return;
        }
        state.layout = layout;
        for (Object trigger : slot.getEntryTriggers()) {
            if (trigger instanceof AdSlotFulfilledTrigger) {
                fire(state, (SlotTrigger) trigger);
            }
        }
        if (state.entered) {
            play(state);
        }
    }

    @Override
    public void onFulfillmentFailed(AdSlotRequest slot, Throwable error) {
        Log.w(TAG, "slot not fulfilled: " + slot.getSlotType(), error);
        SlotState state = find(slot);
        if (state != null) {
            state.done = true;
        }
    }

    /** The slot an entry trigger fired for is entered (AdEventRunnable dispatches it here). */
    @Override
    public void dispatchSlot(AdSlotRequest slot, int reason) {
        SlotState state = find(slot);
        if (state == null || state.done || state.entered) {
            return;
        }
        state.entered = true;
        for (Object trigger : slot.fulfillmentTriggers()) {
            if (trigger instanceof SlotEnteredTrigger) {
                fulfill(state, (SlotTrigger) trigger);
            }
        }
        if (state.layout != null) {
            play(state);
        }
    }

    private SlotState find(AdSlotRequest slot) {
        for (SlotState state : this.slots) {
            if (state.slot.getSlotId().equals(slot.getSlotId())) {
                return state;
            }
        }
        return null;
    }

    private void play(SlotState state) {
        state.done = true;
        AdSlotRequest slot = state.slot;
        PlaybackState layout = state.layout;
        if (layout.getLayoutType() == LayoutType.LAYOUT_TYPE_AD_BREAK_RESPONSE) {
            AdSlotList metadata = slot.getSlotMetadata();
            List made = this.slotBuilder.fillAdBreakSlots((AdBreakResponseModel) layout.getLayoutDataMap().get(AdBreakResponseParam.class),
                    (InstreamAdBreak) metadata.get(AdBreakEntry.class), (String) metadata.get(ContentIdTrigger.class),
                    (PlayerResponseModel) metadata.get(PlayerResponseKey.class), (PlaybackContext) metadata.get(PlayerStateParam.class), slot);
            for (Object next : made) {
                add((AdSlotRequest) next);
            }
        } else if (layout.getLayoutType() == LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES) {
            for (Object param : layout.getLayoutDataMap()) {
                if (param instanceof LayoutParam && ((LayoutParam) param).layout.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA_BREAK) {
                    this.mediaBreaks.accept(slot, ((LayoutParam) param).layout);
                    return;
                }
            }
        }
    }
}
