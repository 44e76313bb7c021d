/*
 * Coordinates playback of interstitial ad chains, where each chain is a list of slot entries that
 * either carry a player response (a playable ad) or are empty and must be resolved through the
 * playback queue or a scheduled fetch. All bookkeeping lives in one concurrent map from target id
 * to SlotState, with "" used for a null target and also consulted as a shared state by every
 * per-target lookup. register, scheduleTimeline and scheduleList feed chains in; depending on
 * whether the timeline controller is already active they play at once, insert ads into the
 * timeline, schedule a later fetch, or request control and continue in a callback. flushPending
 * and startPendingFallback run deferred work, and finishFulfillment clears the active flags and
 * releases the controller.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Apart from the synchronized drain of pendingSchedules in flushPending, no method takes a lock;
 * the concurrent map guards only its own entries, not the fields of each SlotState that the
 * methods read and write.
 */
public final class AdGaplessController
{
    public final AuthServiceProvider authServiceProvider;
    /**
     * Keyed by target id, with "" used whenever the target is null; values are created lazily
     * through computeIfAbsent with SlotStateFactory and are removed only by clear.
     */
    public final Map cache = new ConcurrentHashMap();
    public final Context context;
    public final Provider extraProvider;
    /**
     * Cast to FulfillmentHandler, whose get() yields the object that builds ads with createAd and
     * inserts them with insertAdsAt or insertAdsNow.
     */
    public final Provider fulfillmentProvider;
    public final ExperimentValues experimentValues;
    /**
     * Read through its delegate field rather than get(); every caller throws IllegalStateException
     * when that delegate is null, before it reaches the PlaybackQueue.
     */
    public final Provider holderProvider;
    /**
     * Supplies the AdScheduler that schedules deferred fetches in scheduleTimeline and cancels
     * them in releaseSlot.
     */
    public final Provider schedulerProvider;
    public final Executor executor;
    public final AdErrorReporter errorReporter;
    /**
     * Supplies the AdTimelineController; its isActive() decides throughout whether work runs now
     * or waits on requestControl, and release() gives control back in finishFulfillment.
     */
    public final Provider timelineProvider;

    /**
     * Only stores its arguments; no provider is resolved here, so each one is looked up at the
     * point of use.
     */
    public AdGaplessController(Context context, Provider fulfillmentProvider, Provider timelineProvider, Provider holderProvider, Provider schedulerProvider, Provider extraProvider, ExperimentValues experimentValues, AuthServiceProvider authServiceProvider, AdErrorReporter errorReporter, Executor executor)
    {
        this.context = context;
        this.fulfillmentProvider = fulfillmentProvider;
        this.timelineProvider = timelineProvider;
        this.holderProvider = holderProvider;
        this.schedulerProvider = schedulerProvider;
        this.extraProvider = extraProvider;
        this.experimentValues = experimentValues;
        this.authServiceProvider = authServiceProvider;
        this.errorReporter = errorReporter;
        this.executor = executor;
    }

    /**
     * Builds a failed FlowResult whose AdsControlFlowError carries errorType = code - 2 and a message
     * derived from e, so a code of 3 is stored as errorType 1. For an AdClientException the
     * message is the symbolic name of its errorCode, then ": ", then getMessage(): errorCode 7
     * with message "x" yields "ADS_CLIENT_ERROR_MESSAGE_DUPLICATE_SLOT: x". Any other exception
     * contributes its own message, or "Unknown exception" when that message is null.
     */
    public static FlowResult errorResult(int code, Exception e)
    {
        String msg;
        String prefix;
        String sv;

        if(e instanceof AdClientException)
        {
            int errorCode = ((AdClientException)e).errorCode;
            switch (errorCode)
            {
                case 1: sv = "ADS_CLIENT_ERROR_MESSAGE_UNSPECIFIED"; break;
                case 2: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_SLOT"; break;
                case 3: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT"; break;
                case 4: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_TRIGGER"; break;
                case 5: sv = "ADS_CLIENT_ERROR_MESSAGE_SLOT_IS_NULL"; break;
                case 6: sv = "ADS_CLIENT_ERROR_MESSAGE_FULFILLMENT_ADAPTER_IS_NULL"; break;
                case 7: sv = "ADS_CLIENT_ERROR_MESSAGE_DUPLICATE_SLOT"; break;
                case 8: sv = "ADS_CLIENT_ERROR_MESSAGE_EMPTY_SLOT_ENTRY_TRIGGER"; break;
                case 9: sv = "ADS_CLIENT_ERROR_MESSAGE_EMPTY_SLOT_FULFILLMENT_TRIGGER"; break;
                case 10: sv = "ADS_CLIENT_ERROR_MESSAGE_EMPTY_SLOT_EXPIRATION_TRIGGER"; break;
                case 11: sv = "ADS_CLIENT_ERROR_MESSAGE_NO_TRIGGER_ADAPTER_REGISTERED_FOR_TYPE"; break;
                case 12: sv = "ADS_CLIENT_ERROR_MESSAGE_REGISTER_DUPLICATE_TRIGGER"; break;
                case 13: sv = "ADS_CLIENT_ERROR_MESSAGE_BUILD_FULFILLMENT_ADAPTER_FAILED"; break;
                case 14: sv = "ADS_CLIENT_ERROR_MESSAGE_BUILD_SLOT_ADAPTER_FAILED"; break;
                case 15: sv = "ADS_CLIENT_ERROR_MESSAGE_SLOT_STATE_IS_NULL"; break;
                case 16: sv = "ADS_CLIENT_ERROR_MESSAGE_ILLEGAL_SLOT_STATE"; break;
                case 17: sv = "ADS_CLIENT_ERROR_MESSAGE_NO_SLOT_ADAPTER_REGISTERED"; break;
                case 18: sv = "ADS_CLIENT_ERROR_MESSAGE_SLOT_WAS_UNREGISTERED"; break;
                case 19: sv = "ADS_CLIENT_ERROR_MESSAGE_CUE_RANGE_REGISTRATION_API_ERROR"; break;
                case 20: sv = "ADS_CLIENT_ERROR_MESSAGE_LAYOUT_WAS_UNREGISTERED"; break;
                case 21: sv = "ADS_CLIENT_ERROR_MESSAGE_SLOT_HAS_NO_VIDEO_PLAYBACK"; break;
                case 22: sv = "ADS_CLIENT_ERROR_MESSAGE_NO_BELOW_PLAYER_SPACE_ACQUIRER_API_AVAILABLE"; break;
                case 23: sv = "ADS_CLIENT_ERROR_MESSAGE_EXTERNAL_API_ERROR"; break;
                case 24: sv = "ADS_CLIENT_ERROR_MESSAGE_AUTO_GEN_ERROR"; break;
                case 25: sv = "ADS_CLIENT_ERROR_MESSAGE_RUNTIME_ERROR"; break;
                case 26: sv = "ADS_CLIENT_ERROR_MESSAGE_CONFLICT_LAYOUT"; break;
                case 27: sv = "ADS_CLIENT_ERROR_MESSAGE_SLOT_HAS_MULTIPLE_LAYOUT"; break;
                case 28: sv = "ADS_CLIENT_ERROR_MESSAGE_UNSUPPORTED_TRIGGER"; break;
                case 29: sv = "ADS_CLIENT_ERROR_MESSAGE_REDUNDANT_FULFILLMENT_REQUEST"; break;
                case 30: sv = "ADS_CLIENT_ERROR_MESSAGE_EMPTY_LAYOUT_EXIT_TRIGGER"; break;
                case 31: sv = "ADS_CLIENT_ERROR_MESSAGE_UNRECOGNIZED_PING_TRACKER_REQUIREMENTS"; break;
                case 32: sv = "ADS_CLIENT_ERROR_MESSAGE_NO_LAYOUT_TRACKING_MAP_AVAILABLE"; break;
                case 33: sv = "ADS_CLIENT_ERROR_MESSAGE_ADS_ENGAGEMENT_PANEL_API_ERROR"; break;
                case 34: sv = "ADS_CLIENT_ERROR_MESSAGE_NO_ADS_ENGAGEMENT_PANEL_API_AVAILABLE"; break;
                case 35: sv = "ADS_CLIENT_ERROR_MESSAGE_AD_OVERLAY_API_ERROR"; break;
                case 36: sv = "ADS_CLIENT_ERROR_MESSAGE_WATCHNEXT_RESPONSE_IS_NULL"; break;
                case 37: sv = "ADS_CLIENT_ERROR_MESSAGE_CTA_RENDERER_IS_NULL"; break;
                case 38: sv = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_API_ERROR"; break;
                case 39: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_CURR_INDEX"; break;
                case 40: sv = "ADS_CLIENT_ERROR_MESSAGE_UNEXPECTED_LAYOUT_EXIT_REASON"; break;
                case 41: sv = "ADS_CLIENT_ERROR_MESSAGE_SUBLAYOUT_HAS_NO_VALID_PLAYERAD"; break;
                case 42: sv = "ADS_CLIENT_ERROR_MESSAGE_TARGET_INDEX_NOT_FOUND"; break;
                case 43: sv = "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_API_ERROR"; break;
                case 44: sv = "ADS_CLIENT_ERROR_MESSAGE_CUSTOM_DISPLAY_ERROR"; break;
                case 45: sv = "ADS_CLIENT_ERROR_MESSAGE_UNRECOGNIZED_SCENARIO_FOR_CUSTOM_DISPLAY"; break;
                case 46: sv = "ADS_CLIENT_ERROR_MESSAGE_INTERNAL_MEDIA_ERROR"; break;
                case 47: sv = "ADS_CLIENT_ERROR_MESSAGE_EXIT_WRONG_SUBLAYOUT"; break;
                case 48: sv = "ADS_CLIENT_ERROR_MESSAGE_NO_VIEW_AVAILABLE"; break;
                case 49: sv = "ADS_CLIENT_ERROR_MESSAGE_NO_PRESENT_CONTEXT_AVAILABLE"; break;
                case 50: sv = "ADS_CLIENT_ERROR_MESSAGE_BUILD_LAYOUT_RENDERING_ADAPTER_FAILED"; break;
                case 51: sv = "ADS_CLIENT_ERROR_MESSAGE_UNSUPPORTED_SLOT"; break;
                case 52: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_METADATA"; break;
                case 53: sv = "ADS_CLIENT_ERROR_MESSAGE_FULLSCREEN_ENGAGEMENT_LAYOUT_EVENT_LISTENER_IS_NULL"; break;
                case 54: sv = "ADS_CLIENT_ERROR_MESSAGE_ELEMENTS_RENDERING_API_FACTORY_IS_NULL"; break;
                case 55: sv = "ADS_CLIENT_ERROR_MESSAGE_REEL_EXTERNAL_API_IS_NULL"; break;
                case 56: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_ELEMENTS_RENDERING_API"; break;
                case 57: sv = "ADS_CLIENT_ERROR_MESSAGE_COMPANION_API_IS_NULL"; break;
                case 58: sv = "ADS_CLIENT_ERROR_MESSAGE_CTA_OVERLAY_API_IS_NO_OP"; break;
                case 59: sv = "ADS_CLIENT_ERROR_MESSAGE_CANNOT_FIND_MATCHING_LAYOUT_RENDERING_ADAPTER_FACTORY"; break;
                case 60: sv = "ADS_CLIENT_ERROR_MESSAGE_PAGE_ENTRY_STATE_UPDATE_NOT_SUPPORTED"; break;
                case 61: sv = "ADS_CLIENT_ERROR_MESSAGE_FORCED_FAILURE"; break;
                case 62: sv = "ADS_CLIENT_ERROR_MESSAGE_PARALLEL_FULFILLMENT_REQUESTED"; break;
                case 63: sv = "ADS_CLIENT_ERROR_MESSAGE_ONGOING_FULFILLMENT_TASK_EXIST"; break;
                case 64: sv = "ADS_CLIENT_ERROR_MESSAGE_MACRO_VALUE_IS_NULL"; break;
                case 65: sv = "ADS_CLIENT_ERROR_MESSAGE_VIDEO_PLAYBACK_IS_NULL"; break;
                case 66: sv = "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_CONTROLLER_IS_NULL"; break;
                case 67: sv = "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_ALREADY_ACQUIRED"; break;
                case 68: sv = "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_IS_NULL_WHEN_STOP_INTERSTITIAL_VIDEO"; break;
                case 69: sv = "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_IS_NULL_WHEN_START_INTERSTITIAL_VIDEO"; break;
                case 70: sv = "ADS_CLIENT_ERROR_MESSAGE_ACTIVE_PANEL_IS_NULL"; break;
                case 71: sv = "ADS_CLIENT_ERROR_MESSAGE_OVERRIDE_LISTENER"; break;
                case 72: sv = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_FOR_AD_QUEUE"; break;
                case 73: sv = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_FOR_AD_QUEUE_VIA_INTERRUPT"; break;
                case 74: sv = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_IN_AD_QUEUE_CHECK"; break;
                case 75: sv = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_IN_CONTENT_SEGEMENT_CREATION"; break;
                case 76: sv = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_FOR_AD_SKIP"; break;
                case 77: sv = "ADS_CLIENT_ERROR_MESSAGE_CONTENT_SEGMENT_IS_NULL"; break;
                case 78: sv = "ADS_CLIENT_ERROR_MESSAGE_CONVERTER_EXCEPTION_IN_APPLY_MACROS"; break;
                case 79: sv = "ADS_CLIENT_ERROR_MESSAGE_AD_STATS_MACROS_CONVERTER_IS_NULL"; break;
                case 80: sv = "ADS_CLIENT_ERROR_MESSAGE_CUE_RANGE_REGISTER_IS_NULL"; break;
                case 81: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_URI"; break;
                case 82: sv = "ADS_CLIENT_ERROR_MESSAGE_FULFILLED_PING_IS_NULL"; break;
                case 83: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_ID_EXITED_TRIGGER"; break;
                case 84: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXITED_FOR_REASON_TRIGGER"; break;
                case 85: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXITED_FOR_OTHER_REASON_TRIGGER"; break;
                case 86: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_SLOT_ID_EXITED_TRIGGER"; break;
                case 87: sv = "ADS_CLIENT_ERROR_MESSAGE_CONTENT_PLAYBACK_INFO_IS_NOT_AVAILABLE"; break;
                case 88: sv = "ADS_CLIENT_ERROR_MESSAGE_AD_WATCH_NEXT_REQUEST_ERROR"; break;
                case 89: sv = "ADS_CLIENT_ERROR_MESSAGE_SLOT_COLLISION"; break;
                case 90: sv = "ADS_CLIENT_ERROR_MESSAGE_REGISTER_SLOT_ENTRY_TRIGGER_FAILED"; break;
                case 91: sv = "ADS_CLIENT_ERROR_MESSAGE_REGISTER_SLOT_FULFILLMENT_TRIGGER_FAILED"; break;
                case 92: sv = "ADS_CLIENT_ERROR_MESSAGE_REGISTER_SLOT_EXPIRATION_TRIGGER_FAILED"; break;
                case 93: sv = "ADS_CLIENT_ERROR_MESSAGE_LAYOUT_IS_NULL"; break;
                case 94: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXIT_NORMAL_TRIGGER"; break;
                case 95: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXIT_USER_SKIPPED_TRIGGER"; break;
                case 96: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXIT_USER_MUTED_TRIGGER"; break;
                case 98: sv = "ADS_CLIENT_ERROR_MESSAGE_AD_BREAK_RESPONSE_IS_NULL"; break;
                case 99: sv = "ADS_CLIENT_ERROR_MESSAGE_LOAD_COMPANION_AD_SECTION_CONTROLLER_FAILED"; break;
                case 100: sv = "ADS_CLIENT_ERROR_MESSAGE_CTA_VIEW_CONTROLLER_OR_PARENT_RESPONDER_IS_NULL"; break;
                case 101: sv = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_LOCKSCREEN_CONTROLLER_AND_PLAYING_INFO_CENTER_OBSERVER_ARE_NULL"; break;
                case 102: sv = "ADS_CLIENT_ERROR_MESSAGE_NO_FULFILLMENT_ADAPTER_REGISTERED"; break;
                case 103: sv = "ADS_CLIENT_ERROR_MESSAGE_AD_PLACEMENT_END_SHOULD_GREATER_THAN_START"; break;
                case 104: sv = "ADS_CLIENT_ERROR_MESSAGE_AD_BREAK_REQUEST_ERROR"; break;
                case 105: sv = "ADS_CLIENT_ERROR_MESSAGE_INVALID_FULFILLMENT_CANCELLATION_REQUEST"; break;
                case 106: sv = "ADS_CLIENT_ERROR_MESSAGE_CANCEL_SLOT_FULFILLMENT_FAILURE"; break;
                case 107: sv = "ADS_CLIENT_ERROR_MESSAGE_BUILD_DUPLICATE_LAYOUT_RENDERING_ADAPTER"; break;
                case 108: sv = "ADS_CLIENT_ERROR_MESSAGE_UNKNOWN_LAYOUT"; break;
                case 109: sv = "ADS_CLIENT_ERROR_MESSAGE_PLAYER_STUCK_DURING_ADNOTIFY"; break;
                case 110: sv = "ADS_CLIENT_ERROR_MESSAGE_PLAYER_ERROR_DURING_ADNOTIFY"; break;
                case 111: sv = "ADS_CLIENT_ERROR_MESSAGE_AD_INFO_NOT_READY"; break;
                case 112: sv = "ADS_CLIENT_ERROR_MESSAGE_AD_UI_UNSTABLE"; break;
                case 113: sv = "ADS_CLIENT_ERROR_MESSAGE_MEDIA_LAYOUT_LOAD_TIMEOUT"; break;
                case 114: sv = "ADS_CLIENT_ERROR_MESSAGE_PLAYER_ERROR"; break;
                case 115: sv = "ADS_CLIENT_ERROR_MESSAGE_UNEXPECTED_ERROR"; break;
                case 116: sv = "ADS_CLIENT_ERROR_MESSAGE_TRIGGER_CONSTRUCTION_ERROR"; break;
                case 117: sv = "ADS_CLIENT_ERROR_MESSAGE_LAYOUT_CONSTRUCTION_ERROR"; break;
                case 118: sv = "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_FOR_PLAY_NEXT_IN_QUEUE"; break;
                // Codes with no case, such as 97, anything above 118 or a negative code, get the
                // literal text "null" as their name.
                default: sv = "null"; break;
            }
            if (errorCode == 0) {
                throw null;
            }
            // StringBuilder appends a null message as the text "null", so the name is always
            // followed by ": " and something.
            prefix = e.getMessage();
            msg = new StringBuilder(sv).append(": ").append(prefix).toString();
        }
        else {
            prefix = e.getMessage();
            if (prefix != null)
            {
                msg = e.getMessage();
            }
            else
            {
                msg = "Unknown exception";
            }
        }

        MessageBuilder errorBuilder = (MessageBuilder) AdsControlFlowError.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite runs before each direct write to the builder's instance so the writes go to
        // the builder's own copy and not to DEFAULT_INSTANCE; bit 1 in bitField0 marks errorType
        // as present.
        errorBuilder.ensureMutable();
        ((AdsControlFlowError) errorBuilder.instance()).errorType = code - 2;
        ((AdsControlFlowError) errorBuilder.instance()).bitField0 |= 1;
        // Bit 2 marks errorMessage as present, set together with the field so the presence flag
        // matches the value.
        errorBuilder.ensureMutable();
        ((AdsControlFlowError) errorBuilder.instance()).bitField0 |= 2;
        ((AdsControlFlowError) errorBuilder.instance()).errorMessage = msg;
        // This is the only failure shape built here; the flows in scheduleTimeline report success
        // as FlowResult(true, null).
        return new FlowResult(false, (AdsControlFlowError) errorBuilder.build());
    }

    // A null target selects every slot; otherwise the target's slot plus the shared "" slot.
    private List slotsFor(String targetId)
    {
        ArrayList list;
        if(targetId == null)
        {
            // ArrayList copies the map's values, so callers loop over a snapshot and later changes
            // to cache do not affect that loop.
            list = new ArrayList<>(this.cache.values());
            return list;
        }
        else
        {
            // Holds at most two states: the target's own and the shared one.
            ArrayList list2 = new ArrayList(2);

            SlotState target = (SlotState)this.cache.get(targetId);
            if(target != null) list2.add(target);
            SlotState global = (SlotState)this.cache.get("");

            if(global != null)
            {
                // When targetId is itself "", both lookups return the same state; the identity
                // check keeps it from being listed twice, so loops over the result touch each
                // state once.
                if(global != target){list2.add(global);}
            }
            return list2;
        }
    }

    /**
     * Returns the index of the first entry at or after i that carries a player response, or -1
     * when there is none: for [empty, ad, empty], a start of 0 gives 1 and a start of 2 gives -1.
     * The bound is read from the size field, so the list must be a ArrayWrapper.
     */
    private static final int nextNonNullIndex(List list, int i)
    {
        for (int i2 = i; i2 < ((ArrayWrapper) list).size; i2++) {
            if (((SlotEntry) list.get(i2)).response != null) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * Looks up the SlotEntries group that scheduleTimeline stored under entryId, first in the
     * state for slotId and then across every state. The fallback scan returns the first match in
     * the map's iteration order, which ConcurrentHashMap does not fix, so if several states hold
     * the id, which one the scan returns is not defined. Returns null when no state holds it.
     */
    public final SlotEntries findEntries(String slotId, String entryId)
    {
        if(slotId == null) slotId = "";

        SlotState state = (SlotState)this.cache.get(slotId);
        SlotEntries result;
        if(state == null){result = null;}
        else {result = (SlotEntries)state.entryGroups.get(entryId);}

        if(result == null)
        {
            Iterator it = cache.values().iterator();
            while(it.hasNext())
            {
                SlotState state1 = (SlotState)it.next();
                SlotEntries next = (SlotEntries)state1.entryGroups.get(entryId);
                if(next != null){result = next; break;}
            }
        }
        return result;
    }

    /**
     * Returns the target id of the first state whose entryGroups contains entryId. If that first
     * match is the shared "" state, the scan stops and null is returned without checking the
     * remaining states, so null means either no owner or the shared one. A null entryId also gives
     * null.
     */
    public final String findOwner(String entryId)
    {
        if(entryId != null)
        {
            Iterator it = this.cache.entrySet().iterator();
            while(it.hasNext())
            {
                Map.Entry t = (Map.Entry)it.next();
                SlotState state = (SlotState)t.getValue();
                if(state.entryGroups.containsKey(entryId))
                {
                    String key = (String)t.getKey();
                    if(!key.isEmpty()) {return key;}
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Drops entryId from scheduledIds in the target's state and the shared state, and returns the
     * scheduled id it was mapped to. When both held it, the shared state is visited last and its
     * value wins. Only the mapping is removed; the scheduled fetch itself is not cancelled by this
     * method.
     */
    public final String removePending(String entryId, String targetId)
    {
        List list = this.slotsFor(targetId);
        String lastRemoved = null;
        Iterator iter = list.iterator();
        while(iter.hasNext())
        {
            SlotState state = (SlotState)iter.next();
            String removed = (String)state.scheduledIds.remove(entryId);
            if(removed != null)
            {
                lastRemoved = removed;
            }
        }
        return lastRemoved;
    }

    /**
     * Rolls back a registered chain for a target. The chain is cleared from the state's current
     * chain and from its pending fallback only when it equals what is stored, so a newer chain
     * registered since is left in place. Every empty entry of the chain is then dropped from
     * pendingSlotIds in the target and shared states. register and startPendingFallback call this
     * when starting playback fails.
     */
    public final void removeSlots(List list, String targetId)
    {
        String key = targetId != null ? targetId : "";
        SlotState target = (SlotState)this.cache.get(key);

        if(target != null)
        {
            if(ValueUtils.equal(list, target.chain))
            {
                target.chain = null;
            }
            if(target.pendingFallback != null)
            {
                if(ValueUtils.equal(list, target.pendingFallback.chain)) {target.pendingFallback = null;}
            }
        }

        // Walks the list through its iterator's position and size fields directly: position is
        // advanced before the element is read, and the loop ends once position reaches size.
        ImmutableListIterator it = ((ReadOnlyList)list).listIterator(0);
        while(true)
        {
            ListIteratorState state1 = (ListIteratorState)it;
            int size = state1.size;
            int bound = state1.position;
            if(bound >=size)
                break;

            if(bound >= size){throw new NoSuchElementException();}
            state1.position = bound+1;
            SlotEntry entry = (SlotEntry)((ImmutableListBase)it).list.get(bound);

            // register added only response-less entries to pendingSlotIds, so only those are
            // removed here.
            if(entry.response == null)
            {
                this.removeFromSlot(entry.slotId, targetId);
            }
        }
    }

    /**
     * Forgets the registered chain and any pending fallback in the target and shared states.
     * pendingSlotIds, pendingSchedules and adsInserted stay as they are, so isIdle can still
     * report busy.
     */
    public final void clearPending(String targetId)
    {
        List slots = this.slotsFor(targetId);
        Iterator it = slots.iterator();
        while(it.hasNext())
        {
            SlotState state = (SlotState)it.next();
            state.chain=null;
            state.pendingFallback=null;
        }
    }

    /**
     * Marks the target and shared states as not playing and drops their active future, which makes
     * hasActiveSlot false and isUnlocked true for those states.
     */
    public final void resetPlaying(String targetId)
    {
        List slots = this.slotsFor(targetId);
        Iterator it = slots.iterator();
        while(it.hasNext())
        {
            SlotState state = (SlotState)it.next();
            state.active=false;
            state.activeFuture=null;
        }
    }

    /**
     * Removes state and cancels the scheduled fetches it still owns through releaseSlot. A named
     * target removes only its own entry and leaves the shared state in place; a null target
     * releases every state, including the shared one, and then empties the map.
     */
    final void clear(String targetId)
    {
        if(targetId != null)
        {
            SlotState state = (SlotState)this.cache.remove(targetId);
            if(state != null) {this.releaseSlot(targetId,state);}
        }
        else
        {
            // Each state is released before cache.clear(), because releaseSlot needs both the key
            // and the state's scheduledIds.
            Iterator it = this.cache.entrySet().iterator();
            while(it.hasNext())
            {
                Map.Entry entry = (Map.Entry)it.next();
                this.releaseSlot((String)entry.getKey(), (SlotState)entry.getValue());
            }
            this.cache.clear();
        }
    }

    /**
     * Runs the PendingSchedule entries queued on a target's state once a timeline whose current
     * item is an AdInstance is available. A null target repeats the call for every key, iterating
     * a copied key set so the map can change during the recursion. The entries stay queued when
     * the state is missing, nothing is queued, no timeline resolves, the current item is not an
     * AdInstance, or a slot is active while the controller is not.
     */
    public final void flushPending(String targetId, PlaybackTimeline timelineHint)
    {
        Map cache = this.cache;
        if(targetId == null)
        {
            Set targetIds = new HashSet(cache.keySet());
            Iterator iter = targetIds.iterator();
            while(iter.hasNext())
            {
                String targetId2 = (String)iter.next();
                flushPending(targetId2,timelineHint);
            }
            return;
        }
        SlotState slot = (SlotState)cache.get(targetId);

        if(slot == null) {return;}
        List pending = slot.pendingSchedules;
        if(pending.isEmpty()) {return;}

        Provider2 holder = ((ProviderHolder2)this.holderProvider).delegate;
        if(holder == null)
        {
            throw new IllegalStateException();
        }
        PlaybackQueue playbackQueue = (PlaybackQueue)holder.get();
        // The queue's own timeline for the target takes precedence; timelineHint is used only when
        // the queue has none, which is always the case for the shared "" key unless the queue maps
        // it.
        PlaybackTimeline resolved = playbackQueue.timelineFor(targetId);
        if(resolved == null) resolved = timelineHint;

        if(resolved == null) {return;}
        AdItem adItem = resolved.currentItem();
        if(adItem == null) {return;}
        if(!(adItem.content() instanceof AdInstance)) {return;}
        // A slot marked active while the controller is inactive makes the schedules wait for a
        // later flush.
        if(this.hasActiveSlot(targetId))
        {
            AdTimelineController timelineController = (AdTimelineController)this.timelineProvider.get();
            boolean canClaim = timelineController.isActive();
            if(!canClaim) {return;}
        }

        List pendingCopy;
        // The list is copied and emptied in one synchronized step, so a second flush cannot pick
        // up the same items.
        synchronized(pending)
        {
            pendingCopy = new ArrayList(pending);
            pending.clear();
        }
        int size = pendingCopy.size();

        for(int i =0; i<size; i++)
        {
            PendingSchedule next = (PendingSchedule)pendingCopy.get(i);
            // Each schedule runs in its own try, so a failure is logged and the rest still run;
            // the failed schedule has already left the queue and is not retried.
            try
            {
                List newChains = next.chain;
                TimelineRequest request = next.request;
                boolean playImmediately = next.playImmediately;
                boolean atEnd = next.atEnd;
                this.scheduleTimeline(newChains, request, resolved, playImmediately, atEnd, targetId);
            }
            catch(AdClientException | RuntimeException ex)
            {
                String errorMsg = "CisaShimLegacyGaplessFlow: Failed to execute pending timeline schedule: " + ex.toString();
                ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] " + errorMsg);
            }
        }

        // When a slot is still marked active, its future has completed, and isIdle finds no
        // pending ids, queued schedules, inserted ads or chain, finishFulfillment clears the flags
        // and releases the controller.
        if(this.hasActiveSlot(targetId) && this.isUnlocked(targetId) && this.isIdle(targetId))
        {
            this.finishFulfillment(targetId);
        }
    }

    /**
     * Plays the chain from currentIndex onward, one interstitial at a time. It finds the next
     * entry that has a response. When a later entry with a response also exists, the callback is
     * wrapped in a NextCallback carrying that later index; otherwise the caller's callback
     * receives the result directly. For [ad0, empty, ad2] from 0, it plays ad0 with a NextCallback
     * for index 2; for [ad0, empty], it plays ad0 with the callback itself.
     */
    public final void fulfillFrom(List chain, int currentIndex, InterstitialCallback callback) throws AdClientException
    {
        int nextPlayerResponse = nextNonNullIndex(chain, currentIndex);

        // Nothing left to play. If the entry at currentIndex is empty, a PlayNext for its slot id
        // goes to the playback queue and the callback is not called here: [empty] from 0 enqueues
        // PlayNext for that slot. Otherwise, including an out-of-range index, the callback
        // completes.
        if(nextPlayerResponse == -1)
        {
            if(currentIndex >= 0 && currentIndex < ((ArrayWrapper)chain).size)
            {
                if(((SlotEntry)chain.get(currentIndex)).response == null)
                {
                    String id = ((SlotEntry)chain.get(currentIndex)).slotId;
                    Provider2 holder = ((ProviderHolder2)this.holderProvider).delegate;
                    if(holder == null)
                    {
                        throw new IllegalStateException();
                    }
                    PlaybackQueue queue = (PlaybackQueue)holder.get();
                    queue.enqueue(new PlayNext(id));
                    return;
                }
            }
            callback.onComplete();
            return;
        }
        SlotEntry entry = (SlotEntry)chain.get(nextPlayerResponse);
        PlayerResponseModel response = entry.response;

        if(response == null)
        {
            callback.onError();
            return;
        }
        // The search for the following ad starts just past the one about to play.
        int nextIndex = nextPlayerResponse+1;
        int nextNonNullAfter = nextNonNullIndex(chain, nextIndex);
        AdTimelineController timelineController = (AdTimelineController)this.timelineProvider.get();
        if(nextNonNullAfter == -1)
        {
            timelineController.playInterstitial(response, entry.slotId, callback);
            return;
        }
        NextCallback callback2 = new NextCallback(this, chain, nextNonNullAfter, callback);
        timelineController.playInterstitial(response, entry.slotId, callback2);
    }

    /**
     * Clears the active flag and future on the target and shared states, then calls release() only
     * when the controller reports itself active, so a call made without control leaves the
     * controller untouched.
     */
    public final void finishFulfillment(String targetId)
    {
        this.resetPlaying(targetId);
        AdTimelineController timelineController = (AdTimelineController)this.timelineProvider.get();
        boolean canClaim = timelineController.isActive();
        if(canClaim)
        {
            timelineController = (AdTimelineController)this.timelineProvider.get();
            timelineController.release();
        }
    }

    /**
     * Removes entryId from pendingSlotIds in the target and shared states, after which
     * containsSlot no longer reports it and isIdle stops counting it for those states.
     */
    public final void removeFromSlot(String entryId, String targetId)
    {
        List slots = this.slotsFor(targetId);
        Iterator iter = slots.iterator();
        while(iter.hasNext())
        {
            SlotState state = (SlotState)iter.next();
            state.pendingSlotIds.remove(entryId);
        }
    }

    /**
     * Cancels every distinct scheduled fetch recorded in the state's scheduledIds.
     * scheduleTimeline stores one scheduled id for a whole group of slot ids, so the values are
     * gathered into a set and each is cancelled once. Nothing is cancelled for the "" key, or when
     * the queue has no timeline for the target. The scheduledIds map itself is left unchanged.
     */
    public final void releaseSlot(String targetId, SlotState state)
    {
        Map pendingMap = state.scheduledIds;
        if(pendingMap.isEmpty()) return;

        PlaybackTimeline timelineHint = null;
        if(!targetId.isEmpty())
        {
            Provider2 holder = ((ProviderHolder2)this.holderProvider).delegate;
            if(holder == null)
            {
                throw new IllegalStateException();
            }
            PlaybackQueue playbackQueue = (PlaybackQueue)holder.get();
            timelineHint = playbackQueue.timelineFor(targetId);
        }

        if(timelineHint == null) return;
        Set pendingSet = new HashSet(pendingMap.values());
        Iterator iter = pendingSet.iterator();
        while(iter.hasNext())
        {
            String pendingValue = (String)iter.next();
            AdScheduler scheduler = (AdScheduler)this.schedulerProvider.get();
            scheduler.cancel(timelineHint,pendingValue);
        }
    }
    /**
     * Installs chain as the target's current chain, replacing any pending fallback. Each empty
     * entry's slot id is recorded in pendingSlotIds, so the state reads as busy until that id is
     * removed. If the controller is active, the chain starts playing at once. Otherwise it is kept
     * as a pending fallback and, unless a slot is already playing, control is requested with a
     * RegisterCallback. A failure while starting or requesting rolls the registration back with
     * removeSlots before the exception is rethrown.
     */
    public final void register(List chain, PlaybackTimeline timelineHint, String targetId) throws AdClientException
    {
        String key = targetId != null ? targetId : "";

        Map map = this.cache;
        // A null target registers under the shared "" state.
        SlotState slot = (SlotState)map.computeIfAbsent(key, new SlotStateFactory());
        slot.chain = chain;
        slot.pendingFallback = null;

        ImmutableListIterator it = ((ReadOnlyList)chain).listIterator(0);
        while(true)
        {
            ListIteratorState state1 = (ListIteratorState)it;
            int size = state1.size;
            int bound = state1.position;
            if(bound >=size)
                break;

            if(bound >= size){throw new NoSuchElementException();}
            state1.position = bound+1;
            SlotEntry entry = (SlotEntry)((ImmutableListBase)it).list.get(bound);
            PlayerResponseModel response = entry.response;

            // Entries with a response are played by fulfillFrom; only the empty ones are tracked
            // as pending.
            if(response == null)
            {
                String id = entry.slotId;

                Map map3 = this.cache;
                String targetId2 = targetId;
                if(targetId == null) {targetId2 = "";}
                SlotState slot2 = (SlotState)map3.computeIfAbsent(targetId2, new SlotStateFactory());
                Set set = slot2.pendingSlotIds;
                set.add(id);
            }
        }

        AdTimelineController timeline = (AdTimelineController)this.timelineProvider.get();
        boolean canClaim = timeline.isActive();
        if(canClaim)
        {
            try
            {
                this.fulfillFrom(chain, 0, new PlayCallback(this,targetId));
            }
            catch (AdClientException | RuntimeException exception)
            {
                this.removeSlots(chain, targetId);
                throw exception;
            }
            return;
        }
        // Stored so startPendingFallback can later start this chain from index 0.
        PendingFallback pendingFallback = new PendingFallback(chain,targetId);
        slot.pendingFallback = pendingFallback;

        // While another slot is playing, no control request is made here; the stored fallback is
        // left for startPendingFallback.
        boolean hasActive = this.hasActiveSlot(targetId);
        if(hasActive)
        {
            return;
        }

        try
        {
            timeline = (AdTimelineController)this.timelineProvider.get();
            RegisterCallback registerCallback = new RegisterCallback(this,targetId,chain);
            timeline.requestControl(timelineHint, registerCallback);
        }
        catch(AdClientException | RuntimeException ex4)
        {
            this.removeSlots(chain,targetId);
            throw ex4;
        }
    }

    /**
     * Marks every id in entryIds as pending on the target's state, then requests control with a
     * ScheduleListCallback carrying the first id and the whole list. entryIds must hold at least
     * one id, since get(0) is read without a check; scheduleTimeline always passes a non-empty
     * list.
     */
    public final void scheduleList(PlaybackTimeline timelineHint, List entryIds, String targetId) throws AdClientException
    {
        Iterator it = entryIds.iterator();
        while(it.hasNext())
        {
            String entryId = (String)it.next();
            Map map3 = this.cache;
            String targetId2 = targetId != null ? targetId : "";
            SlotState slot2 = (SlotState)map3.computeIfAbsent(targetId2, new SlotStateFactory());
            Set set = slot2.pendingSlotIds;
            set.add(entryId);

        }

        String id_0 = (String)entryIds.get(0);
        AdTimelineController timelineController = (AdTimelineController)this.timelineProvider.get();
        ScheduleListCallback callback = new ScheduleListCallback(this,id_0,entryIds,targetId);
        timelineController.requestControl(timelineHint, callback);
    }

    /**
     * True only when none of the target and shared states has a pending slot id, a queued
     * schedule, inserted ads or a registered chain. With no state for the target and no shared
     * state, the list is empty and the result is true. The active flag and activeFuture are not
     * consulted; hasActiveSlot and isUnlocked cover those.
     */
    public final boolean isIdle(String targetId)
    {
        List stateList = slotsFor(targetId);
        Iterator it = stateList.iterator();
        boolean idle = true;
        while(it.hasNext())
        {
            SlotState state = (SlotState)it.next();
            boolean hasPending = !state.pendingSlotIds.isEmpty();
            if(hasPending){idle = false; break;}
            List entriesCheck = state.pendingSchedules;
            boolean active = state.adsInserted;
            Object pendingCheck = state.chain;
            if(!entriesCheck.isEmpty() || active || pendingCheck != null)
            {
                idle = false;
                break;
            }
        }
        return idle;
    }

    /**
     * Starts at most one stored fallback chain, only while the controller is active, preferring
     * the target's state over the shared one. The fallback is cleared before playback starts, so
     * it is never started twice. On failure the error is logged, the chain is rolled back with
     * removeSlots, and control is released with finishFulfillment. The method still returns true,
     * because a fallback was taken.
     */
    public final boolean startPendingFallback(String targetId)
    {
        AdTimelineController timelineController = (AdTimelineController)this.timelineProvider.get();
        boolean canStart = timelineController.isActive();
        if(!canStart) return false;

        List states = slotsFor(targetId);
        Iterator it = states.iterator();
        boolean started = false;
        while(it.hasNext())
        {
            SlotState state = (SlotState)it.next();
            PendingFallback fb = state.pendingFallback;
            if(fb != null)
            {
                state.pendingFallback = null;

                try
                {
                    PlayCallback callback = new PlayCallback(this, fb.targetId);
                    this.fulfillFrom(fb.chain, 0, callback);
                }
                catch (AdClientException | RuntimeException exception2)
                {
                    String message = "CisaShimLegacyGaplessFlow: Failed to start pending fallback interstitial: " + exception2.toString();
                    ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] " + message);
                    this.removeSlots(fb.chain,fb.targetId);
                    this.finishFulfillment(fb.targetId);
                }
                started = true;
                break;
            }
        }
        return started;
    }

    /**
     * Unlike the other lookups, this ignores targets: it scans a copied list of every state and is
     * true when any of them lists entryId in pendingSlotIds.
     */
    public final boolean containsSlot(String entryId)
    {
        Collection values = this.cache.values();
        ArrayList list = new ArrayList<>(values);
        boolean contains = false;
        Iterator it = list.iterator();
        while(it.hasNext())
        {
            SlotState state = (SlotState)it.next();
            boolean has = state.pendingSlotIds.contains(entryId);
            if(has){contains = true; break;}
        }

        return contains;
    }

    // True when every slot's active future, if any, has completed.
    public final boolean isUnlocked(String targetId)
    {
        List states = this.slotsFor(targetId);
        Iterator iter = states.iterator();
        while(iter.hasNext())
        {
            SlotState state = (SlotState)iter.next();
            if(state.activeFuture == null){continue;}

            // A future counts as complete only when its value is set and is not a PendingValue; a
            // null value or a PendingValue in either state makes the target locked.
            Object value = ((ValueHolder)state.activeFuture).cache.value;
            if(value == null || value instanceof PendingValue)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the target's or the shared state is marked active; within this class only
     * resetPlaying clears the flag.
     */
    public final boolean hasActiveSlot(String targetId)
    {
        List slots = this.slotsFor(targetId);
        Iterator it = slots.iterator();
        while(it.hasNext() == true)
        {
            SlotState slot = (SlotState)it.next();
            if(slot.active){return true;}
        }
        return false;
    }

    /**
     * Turns a chain into timeline work for one request. Entries with a response become ads built
     * by the AdFactory. When there are no ads, the empty entries are either resolved at once
     * through scheduleList or a PlayNext, or handed to the AdScheduler for a later fetch. When ads
     * exist, they are inserted at fetchStart, inserted now, or held behind a control request. Any
     * throwable calls finishFulfillment before it propagates.
     */
    public final FlowResult scheduleTimeline(List chain, TimelineRequest request, PlaybackTimeline timelineHint, boolean playImmediately, boolean atEnd, String targetId) throws AdClientException
    {
        TimeRange scheduledRange;
        TimelineProto timelineProto = request.proto;
        // A request without a range uses the default TimeRange, so startMs and endMs take its
        // default values.
        if(timelineProto.range == null) {scheduledRange = TimeRange.DEFAULT_INSTANCE;} else {scheduledRange = timelineProto.range;}

        long startMs = scheduledRange.startMs;
        long endMs = scheduledRange.endMs;
        // With atEnd, the fetch point is the timeline's full duration rather than the range start.
        long fetchStart = atEnd ? timelineHint.durationMs() : startMs;
        boolean needsPingTracker = request.needsPingTracker;
        // Collects the slot id of every entry, empty or not, for the entry groups stored further
        // down.
        List slotIdList = new ArrayList();
        ImmutableListIterator it = ((ReadOnlyList)chain).listIterator(0);
        while(true)
        {
            ListIteratorState state1 = (ListIteratorState)it;
            int size = state1.size;
            int bound = state1.position;
            if(bound >=size)
                break;

            if(bound >= size){throw new NoSuchElementException();}
            state1.position = bound+1;
            SlotEntry entry = (SlotEntry)((ImmutableListBase)it).list.get(bound);
            String adobId = entry.slotId;
            slotIdList.add(adobId);
        }

        // The negated request offset is passed as the buffer to insertAdsAt, insertAdsNow and the
        // queued AdQueueCallback alike.
        long expirationBuffer = -timelineProto.offsetMs;

        AdTimelineController timelineController = (AdTimelineController)this.timelineProvider.get();
        // Read once here; every later branch uses this snapshot even if the controller's state
        // changes while the method runs.
        boolean canClaim = timelineController.isActive();
        String key = targetId != null ? targetId : "";

        try
        {
            ArrayList adInstances = new ArrayList();
            ArrayList adSlotIds = new ArrayList();
            ArrayList emptyEntries = new ArrayList();
            int position = 0;

            while(position < ((ArrayWrapper)chain).size)
            {
                SlotEntry entry3 = (SlotEntry)chain.get(position);
                PlayerResponseModel response2 = entry3.response;

                if(response2 == null)
                {
                    emptyEntries.add(entry3);
                }
                else
                {
                    PlaybackSettings settings;
                    // Only an ad directly after an empty entry gets settings with
                    // followsEmptySlot; every other ad shares the default settings.
                    if(position > 0 && ((SlotEntry)chain.get(position-1)).response == null)
                    {
                        // This ad directly follows an empty slot.
                        PlayerRequestConfigBuilder builder1 = PlaybackSettings.builder();
                        ((ConfigBuilderBase)builder1).followsEmptySlot = true;
                        // Bit 8 in setFlags is raised alongside the field so the builder records
                        // followsEmptySlot as explicitly set.
                        int setBits = (((ConfigBuilderBase)builder1).setFlags | 8);
                        ((ConfigBuilderBase)builder1).setFlags = ((byte)setBits);
                        settings = (PlaybackSettings)builder1.build();
                    }
                    else {settings = PlaybackSettings.DEFAULT;}

                    AdFactory adFactory = ((FulfillmentHandler)this.fulfillmentProvider).get();
                    String slotId2 = entry3.slotId;
                    // The final argument is true when the request does not need a ping tracker.
                    adInstances.add(adFactory.createAd(response2, slotId2, timelineHint, settings, !needsPingTracker));
                    adSlotIds.add(slotId2);
                }
                position++;
            }

            // No playable ad, so the empty entries decide what happens; an empty chain skips both
            // branches and still returns success.
            if(adInstances.isEmpty())
            {
                if(!emptyEntries.isEmpty())
                {
                    ArrayList remainingSlotIds = new ArrayList(emptyEntries.size());
                    Iterator iter3 = emptyEntries.iterator();
                    while(iter3.hasNext())
                    {
                        SlotEntry entry3 = (SlotEntry)iter3.next();
                        remainingSlotIds.add(entry3.slotId);
                    }

                    String firstRemaining = (String)remainingSlotIds.get(0);

                    // Resolve now when not atEnd and the fetch point is zero or already reached.
                    // For example, a fetchStart of 3000 with the playhead at 3500 resolves now,
                    // while a playhead at 2000 leads to a scheduled fetch.
                    if(!atEnd && (fetchStart == 0L || timelineHint.currentPositionMs() >= fetchStart))
                    {
                        // With the controller inactive and nothing playing, control must be
                        // requested first, which scheduleList does. Otherwise the slots are marked
                        // pending and the first one is queued to play next.
                        if(!canClaim && !this.hasActiveSlot(targetId))
                        {
                            this.scheduleList(timelineHint, remainingSlotIds, targetId);
                        }
                        else
                        {
                            Iterator iter4 = remainingSlotIds.iterator();
                            while(iter4.hasNext())
                            {
                                String remainingSlotId = (String)iter4.next();
                                ((SlotState)this.cache.computeIfAbsent(key, new SlotStateFactory())).pendingSlotIds.add(remainingSlotId);
                            }
                            Provider2 holder = ((ProviderHolder2)this.holderProvider).delegate;
                            if(holder == null)
                            {
                                throw new IllegalStateException();
                            }
                            ((PlaybackQueue)holder.get()).enqueue(new PlayNext(firstRemaining));
                        }
                    }
                    else
                    {
                        // One scheduled id, built from the first remaining slot id, is shared by
                        // all remaining slots and recorded in scheduledIds so removePending and
                        // releaseSlot can find and cancel it.
                        String nvcId = "cisa_shim_nvc_".concat(String.valueOf(firstRemaining));
                        if(atEnd)
                        {
                            // For atEnd, both the start and the expiration take this same fixed
                            // constant instead of values from the request range.
                            fetchStart = 9223372036854775806L;
                        }
                        // When not atEnd, the fetch expires at the range's endMs.
                        long expiration = true != atEnd ? endMs : 9223372036854775806L;

                        Iterator iter4 = remainingSlotIds.iterator();
                        while(iter4.hasNext()){
                            String remainingSlotId = (String)iter4.next();
                            Map pending = ((SlotState)this.cache.computeIfAbsent(key, new SlotStateFactory())).scheduledIds;
                            pending.put(remainingSlotId, nvcId);
                        }
                        AdScheduler scheduler = (AdScheduler)this.schedulerProvider.get();
                        TimelineCallback callback = new TimelineCallback(this, remainingSlotIds, targetId, timelineHint, nvcId);
                        scheduler.schedule(callback, timelineHint, fetchStart, expiration, 2, 1, nvcId);
                    }
                }
                // Success is reported whichever way the empty entries were handled, including when
                // the chain had no entries at all.
                return new FlowResult(true, null);
            }

            boolean endsWithEmptySlot;
            if(!emptyEntries.isEmpty())
            {
                // endsWithEmptySlot is true only when there were empty entries and the chain's
                // last entry is one of them.
                int lastIndex = ((ArrayWrapper)chain).size - 1;
                PlayerResponseModel response3 = ((SlotEntry)chain.get(lastIndex)).response;
                if(response3 == null){endsWithEmptySlot = true;} else{endsWithEmptySlot = false;}
            }
            else {endsWithEmptySlot = false;}

            long now = timelineHint.currentPositionMs();
            // Play now when playImmediately is set, or when not atEnd and fetchStart is at most
            // one second past the playhead. With now at 5000, a fetchStart of 5800 plays now,
            // while 7000 is inserted to play at 7000.
            boolean playNow = !(!playImmediately && (atEnd || fetchStart > now + 1000L));

            if(!slotIdList.isEmpty())
            {
                // Every slot id of the chain maps to one shared SlotEntries holding all slot ids
                // and the subset that became ads; findEntries and findOwner look these up.
                SlotState slot3 = (SlotState)this.cache.computeIfAbsent(key, new SlotStateFactory());
                SlotEntries entries = new SlotEntries(new ArrayList(slotIdList), new ArrayList(adSlotIds));
                Iterator iter5 = slotIdList.iterator();
                while(iter5.hasNext())
                {
                    String s4 = (String)iter5.next();
                    Map entryMap = slot3.entryGroups;
                    entryMap.put(s4, entries);
                }
            }

            AdInstance[] ads = (AdInstance[]) adInstances.toArray(new AdInstance[0]);
            // Deferred ads are inserted at fetchStart without touching state; ads inserted
            // immediately also set adsInserted, which keeps isIdle false for the target.
            if(!playNow)
            {
                ((FulfillmentHandler)this.fulfillmentProvider).get().insertAdsAt(timelineHint, fetchStart, endsWithEmptySlot, expirationBuffer, ads);
            }
            else if(canClaim || this.hasActiveSlot(targetId))
            {
                ((SlotState)this.cache.computeIfAbsent(key, new SlotStateFactory())).adsInserted = true;
                ((FulfillmentHandler)this.fulfillmentProvider).get().insertAdsNow(timelineHint, endsWithEmptySlot, expirationBuffer, ads);
            }
            else
            {
                // Nothing holds control yet, so AdQueueCallback carries the built ads and
                // insertion settings to act on when requestControl calls back.
                AdTimelineController controller = (AdTimelineController)this.timelineProvider.get();
                AdQueueCallback queueCallback = new AdQueueCallback(this, timelineHint, endsWithEmptySlot, expirationBuffer, ads, targetId);
                controller.requestControl(timelineHint, queueCallback);
            }
            return new FlowResult(true, null);
        }
        catch(Throwable t)
        {
            // Any error, including one from scheduleList, the scheduler or ad creation, clears the
            // active flags and releases the controller before it is rethrown.
            this.finishFulfillment(targetId);
            throw t;
        }
    }
}
