/*
 * Reads a DynamicSectionListRenderer nested two protobuf extensions deep in the server rendering
 * content. When that renderer names both a triggering layout ID and a target ID, the adapter
 * stores it and registers with the DynamicSectionListener. After that, onTargetLayoutChanged asks
 * the listener to refresh whenever the changed layout matches the triggering ID. Layout entry
 * requests are always failed through placeholderView, with a failure code that depends on whether
 * a renderer was stored. Exit requests are forwarded, and unregister removes the registration.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLite;

public final class InFeedDynamicSectionListRenderingAdapter extends AdRenderingAdapter implements TargetLayoutListener {
    private final DynamicSectionListener dynamicSectionListener;
    /**
     * Null until bindRenderingContent finds a renderer with both IDs present; while null, target
     * layout changes are ignored and layout entry fails with code 3.
     */
    private DynamicSectionListRenderer dynamicSectionRenderer;

    public InFeedDynamicSectionListRenderingAdapter(AdSlotRequest slot, PlaybackState playbackState, AdRenderingContext context, DynamicSectionListener dynamicSectionListener) {
        super(slot, playbackState, context);
        this.dynamicSectionListener = dynamicSectionListener;
    }

    /**
     * Refreshes only when bit 2 of bitField0_ marks the triggering layout ID present and it equals
     * layoutId; TextUtils.equals reports a null against a non-null string as unequal.
     */
    @Override
    public final void onTargetLayoutChanged(String layoutId) {
        DynamicSectionListRenderer dynamicSectionListRenderer = this.dynamicSectionRenderer;
        if (dynamicSectionListRenderer == null) {
            return;
        }
        if (((dynamicSectionListRenderer.bitField0_ & 2) != 0) ? TextUtils.equals(layoutId, dynamicSectionListRenderer.triggeringLayoutId) : false) {
            this.dynamicSectionListener.refresh();
        }
    }

    /**
     * Walks from the server content to the InFeedAdLayoutRenderer extension, then to the
     * DynamicSectionListRenderer extension on its details. Each missing step logs at warning or
     * error level, chosen by shouldLogAsWarning, then reports the same message through
     * placeholderView and returns. An extension registered for the wrong message type throws
     * IllegalArgumentException instead.
     */
    @Override
    public final void bindRenderingContent() {
        PlaybackState playbackState = this.playbackState;
        AdSlotRequest adSlotRequest;
        if (!playbackState.getRenderingContent().hasServerContent()) {
            adSlotRequest = this.slot;
            if (AdErrorReporter.shouldLogAsWarning(adSlotRequest)) {
                AdErrorReporter.log(ECatcherLog.Level.WARNING, adSlotRequest, playbackState,
                        "InFeedDynamicSectionListRenderingAdapter: Missing server rendering content.");
            } else {
                AdErrorReporter.log(ECatcherLog.Level.ERROR, adSlotRequest, playbackState,
                        "InFeedDynamicSectionListRenderingAdapter: Missing server rendering content.");
            }
            this.placeholderView.reportError("InFeedDynamicSectionListRenderingAdapter: Missing server rendering content.");
            return;
        }
        Object obj = playbackState.getRenderingContent().getServerContent();
        GeneratedExtension inFeedExtension = InFeedExtensions.IN_FEED_AD_LAYOUT_RENDERER;
        GeneratedMessageLite.GeneratedExtension checkedInFeedExtension = GeneratedMessageLite.checkIsLite(inFeedExtension);
        MessageLite containingType = checkedInFeedExtension.getContainingTypeDefaultInstance();
        // The cast requires the server content to be a lite message; anything else throws
        // ClassCastException before the type check.
        MessageLite serverMessage = (MessageLite) obj;
        if (containingType != serverMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        GeneratedMessageLite.ExtendableMessage extendableMessage = (GeneratedMessageLite.ExtendableMessage) obj;
        if (!extendableMessage.hasExtension(checkedInFeedExtension)) {
            adSlotRequest = this.slot;
            if (AdErrorReporter.shouldLogAsWarning(adSlotRequest)) {
                AdErrorReporter.log(ECatcherLog.Level.WARNING, adSlotRequest, playbackState,
                        "InFeedDynamicSectionListRenderingAdapter: Missing InFeedAdLayoutRenderer extension.");
            } else {
                AdErrorReporter.log(ECatcherLog.Level.ERROR, adSlotRequest, playbackState,
                        "InFeedDynamicSectionListRenderingAdapter: Missing InFeedAdLayoutRenderer extension.");
            }
            this.placeholderView.reportError("InFeedDynamicSectionListRenderingAdapter: Missing InFeedAdLayoutRenderer extension.");
            return;
        }
        GeneratedMessageLite.GeneratedExtension inFeedLookup = GeneratedMessageLite.checkIsLite(inFeedExtension);
        if (inFeedLookup.getContainingTypeDefaultInstance() != serverMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        InFeedAdLayoutRenderer inFeedAdLayoutRenderer = (InFeedAdLayoutRenderer) extendableMessage.getExtension(inFeedLookup);
        // Missing details fall back to AdExtensionDetails.DEFAULT_INSTANCE, which has no
        // extensions set, so the check below reports a missing DynamicSectionListRenderer.
        AdExtensionDetails details = inFeedAdLayoutRenderer.details;
        if (details == null) {
            details = AdExtensionDetails.DEFAULT_INSTANCE;
        }
        GeneratedExtension sectionExtension = DynamicSectionListExtensions.DYNAMIC_SECTION_LIST_RENDERER;
        GeneratedMessageLite.GeneratedExtension checkedSectionExtension = GeneratedMessageLite.checkIsLite(sectionExtension);
        if (checkedSectionExtension.getContainingTypeDefaultInstance() != details.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!details.hasExtension(checkedSectionExtension)) {
            adSlotRequest = this.slot;
            if (AdErrorReporter.shouldLogAsWarning(adSlotRequest)) {
                AdErrorReporter.log(ECatcherLog.Level.WARNING, adSlotRequest, playbackState,
                        "InFeedDynamicSectionListRenderingAdapter: Missing DynamicSectionListRenderer extension.");
            } else {
                AdErrorReporter.log(ECatcherLog.Level.ERROR, adSlotRequest, playbackState,
                        "InFeedDynamicSectionListRenderingAdapter: Missing DynamicSectionListRenderer extension.");
            }
            this.placeholderView.reportError("InFeedDynamicSectionListRenderingAdapter: Missing DynamicSectionListRenderer extension.");
            return;
        }
        // The details are read again for the value lookup, with the same default fallback as
        // above.
        AdExtensionDetails sectionDetails = inFeedAdLayoutRenderer.details;
        if (sectionDetails == null) {
            sectionDetails = AdExtensionDetails.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension sectionLookup = GeneratedMessageLite.checkIsLite(sectionExtension);
        if (sectionLookup.getContainingTypeDefaultInstance() != sectionDetails.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        DynamicSectionListRenderer dynamicSectionListRenderer = (DynamicSectionListRenderer) sectionDetails.getExtension(sectionLookup);
        // Both IDs must be marked present (bits 2 and 4 of bitField0_) and be non-empty. A valid
        // triggering ID without a valid target ID reports a missing target ID; without a
        // triggering ID, the target ID is never checked.
        if (((dynamicSectionListRenderer.bitField0_ & 2) != 0) && !dynamicSectionListRenderer.triggeringLayoutId.isEmpty()) {
            if (((dynamicSectionListRenderer.bitField0_ & 4) != 0) && !dynamicSectionListRenderer.targetId.isEmpty()) {
                // Stored before registering, so onTargetLayoutChanged can read it once the
                // listener calls back.
                this.dynamicSectionRenderer = dynamicSectionListRenderer;
                this.dynamicSectionListener.register(this);
                return;
            }
            adSlotRequest = this.slot;
            PlaybackState currentPlaybackState = this.playbackState;
            if (AdErrorReporter.shouldLogAsWarning(adSlotRequest)) {
                AdErrorReporter.log(ECatcherLog.Level.WARNING, adSlotRequest, currentPlaybackState,
                        "InFeedDynamicSectionListRenderingAdapter: Missing target ID.");
            } else {
                AdErrorReporter.log(ECatcherLog.Level.ERROR, adSlotRequest, currentPlaybackState,
                        "InFeedDynamicSectionListRenderingAdapter: Missing target ID.");
            }
            this.placeholderView.reportError("InFeedDynamicSectionListRenderingAdapter: Missing target ID.");
            return;
        }
        adSlotRequest = this.slot;
        PlaybackState currentPlaybackState = this.playbackState;
        if (AdErrorReporter.shouldLogAsWarning(adSlotRequest)) {
            AdErrorReporter.log(ECatcherLog.Level.WARNING, adSlotRequest, currentPlaybackState,
                    "InFeedDynamicSectionListRenderingAdapter: Missing triggering layout ID.");
        } else {
            AdErrorReporter.log(ECatcherLog.Level.ERROR, adSlotRequest, currentPlaybackState,
                    "InFeedDynamicSectionListRenderingAdapter: Missing triggering layout ID.");
        }
        this.placeholderView.reportError("InFeedDynamicSectionListRenderingAdapter: Missing triggering layout ID.");
    }

    /**
     * Both branches fail layout entry with trailing argument 10: failure code 3 when binding
     * stored no renderer, or a logged warning and code 153 when one was stored.
     */
    @Override
    public final void onLayoutEnterRequested() {
        PlaybackState playbackState = this.playbackState;
        if (this.dynamicSectionRenderer == null) {
            this.placeholderView.failLayoutEntry(this.slot, playbackState, new LayoutFailure("Missing DynamicSectionListRenderer.", 3), 10);
            return;
        }
        String str = "InFeedDynamicSectionListRenderingAdapter: Layout entry failed because feed mutation was unsuccessful or incomplete.";
        AdErrorReporter.log(ECatcherLog.Level.WARNING, this.slot, playbackState, str);
        this.placeholderView.failLayoutEntry(this.slot, playbackState, new LayoutFailure("Feed mutation failed or incomplete.", 153), 10);
    }

    @Override
    public final void onLayoutExitRequested(int reason) {
        // Forwards the exit with the caller's reason; this adapter keeps no layout state of its
        // own.
        this.placeholderView.exitLayout(this.slot, this.playbackState, reason);
    }

    @Override
    public final void unregister() {
        // Removes this adapter from the DynamicSectionListener, undoing the register call made at
        // the end of a successful bind.
        this.dynamicSectionListener.unregister(this);
    }
}
