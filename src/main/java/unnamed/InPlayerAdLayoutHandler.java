/*
 * Pulls an in-player ad layout out of the playback's payload, checks it, and reports readiness or
 * release for one ad slot. parsePayload walks nested protobuf extensions and fills at most two
 * fields, layoutRenderer and overlayRenderer. validatePayload reads only those fields, so it must
 * run after parsePayload; without a parse both are null and it reports the missing-renderer error.
 * Valid timing overlays queue trackers in pendingCallbacks, and releaseOverlays later runs and
 * clears them. Each failure is sent both to the static AdErrorReporter.report, at WARNING or ERROR
 * depending on shouldWarn(slot), and to the reporter instance, and stops the method early.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.ArrayList;
import java.util.List;

public final class InPlayerAdLayoutHandler extends AdRenderer {
    /**
     * Trackers queued by validatePayload, at most one elapsed and one scrubber tracker per call;
     * releaseOverlays runs and then clears them, so they build up until then.
     */
    private final List<Runnable> pendingCallbacks;
    /**
     * Set by parsePayload when overlayDetails carries the layout extension; it can be set while
     * overlayRenderer stays null.
     */
    private InPlayerAdLayoutRenderer layoutRenderer;
    /**
     * Set either from the layout renderer's nested renderer or straight from overlayDetails;
     * validatePayload checks its entries' identifiers and releaseOverlays reads them again.
     */
    private ExtensionPayload overlayRenderer;

    public InPlayerAdLayoutHandler(AdSlotRequest slot, PlaybackState playback, AdContext context, AdErrorReporter reporter) {
        super(slot, playback, context);
        // The getClass calls act as null checks: a null context or reporter throws
        // NullPointerException here instead of failing later in parse or validate.
        context.getClass();
        reporter.getClass();
        this.reporter = reporter;
        this.pendingCallbacks = new ArrayList();
    }

    @Override
    public final void parsePayload() {
        PlaybackState playback = this.playback;
        FlagStore flagStore = playback.getPayloadStore();
        // With no payload present, the failure is logged and the method returns, leaving both
        // renderer fields as they were.
        if (!flagStore.isPresent()) {
            AdSlotRequest slot = this.slot;
            if (AdErrorReporter.shouldWarn(slot)) {
                AdErrorReporter.report(ECatcherLog.Level.WARNING, slot, playback, "Error: Missing server rendering content in payload.");
            } else {
                AdErrorReporter.report(ECatcherLog.Level.ERROR, slot, playback, "Error: Missing server rendering content in payload.");
            }
            this.reporter.logError("Error: Missing server rendering content in payload.");
            return;
        }
        Object payload = flagStore.get();
        GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(SurveyAdExtensions.extension);
        // checkIsLite plus this identity comparison guards every extension read in this class; a
        // payload of another message type throws IllegalArgumentException instead of returning a
        // wrong value.
        if (extension.getContainingTypeDefaultInstance() != ((ExtendableRenderer) payload).getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtendableRenderer adPayload = (ExtendableRenderer) payload;
        // A payload without the survey extension is logged as a missing layout and ends parsing,
        // with no fields set.
        if (!adPayload.hasExtension(extension)) {
            AdSlotRequest slot = this.slot;
            if (AdErrorReporter.shouldWarn(slot)) {
                AdErrorReporter.report(ECatcherLog.Level.WARNING, slot, playback, "Error: Missing InPlayerAdLayoutRenderer extension in payload.");
            } else {
                AdErrorReporter.report(ECatcherLog.Level.ERROR, slot, playback, "Error: Missing InPlayerAdLayoutRenderer extension in payload.");
            }
            this.reporter.logError("Error: Missing InPlayerAdLayoutRenderer extension in payload.");
            return;
        }
        GeneratedMessageLite.GeneratedExtension extension2 = ProtoLists.checkIsLite(SurveyAdExtensions.extension);
        if (extension2.getContainingTypeDefaultInstance() != ((ExtendableRenderer) payload).getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        Object fieldValue2 = adPayload.getExtension(extension2);
        // A null extension value throws NullPointerException here before the cast.
        fieldValue2.getClass();
        OverlayHolder wrapper = (OverlayHolder) fieldValue2;
        RendererMessage message = wrapper.overlayDetails;
        // A null overlayDetails falls back to the type's DEFAULT_INSTANCE, so the extension
        // lookups below run on that instance instead of dereferencing null; the same fallback
        // repeats for each nested message.
        if (message == null) {
            message = RendererMessage.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension regExtension = ProtoLists.checkIsLite(RendererExtensions.layoutRendererExtension);
        if (regExtension.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // The layout extension takes priority; the direct payload extension on overlayDetails is
        // checked only when it is absent.
        if (message.hasExtension(regExtension)) {
            RendererMessage message2 = wrapper.overlayDetails;
            if (message2 == null) {
                message2 = RendererMessage.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension regExtension2 = ProtoLists.checkIsLite(RendererExtensions.layoutRendererExtension);
            if (regExtension2.getContainingTypeDefaultInstance() != message2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            Object fieldValue = message2.getExtension(regExtension2);
            fieldValue.getClass();
            InPlayerAdLayoutRenderer renderer = (InPlayerAdLayoutRenderer) fieldValue;
            // Stored before the bit test, so the layout renderer is kept even when its nested
            // renderer is missing.
            this.layoutRenderer = renderer;
            // Bit 1 marks the nested renderer as present. For example, bits 1 with the payload
            // extension set fills both fields, while bits 0 leaves only layoutRenderer set and
            // reports nothing.
            if ((renderer.bits & 1) != 0) {
                RendererMessage message3 = renderer.renderer;
                if (message3 == null) {
                    message3 = RendererMessage.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension regExtension3 = ProtoLists.checkIsLite(PayloadExtensions.payloadExtension);
                if (regExtension3.getContainingTypeDefaultInstance() != message3.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (message3.hasExtension(regExtension3)) {
                    RendererMessage message4 = this.layoutRenderer.renderer;
                    if (message4 == null) {
                        message4 = RendererMessage.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension regExtension4 = ProtoLists.checkIsLite(PayloadExtensions.payloadExtension);
                    if (regExtension4.getContainingTypeDefaultInstance() != message4.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    Object fieldValue3 = message4.getExtension(regExtension4);
                    this.overlayRenderer = (ExtensionPayload) fieldValue3;
                    // Returning here skips the error branch below; if the nested renderer lacks
                    // the payload extension, control falls off the end without an error, because
                    // layoutRenderer is already set.
                    return;
                }
            }
        } else {
            // No layout extension: overlayDetails itself may carry the payload extension, which
            // alone is enough.
            RendererMessage message5 = wrapper.overlayDetails;
            if (message5 == null) {
                message5 = RendererMessage.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension regExtension5 = ProtoLists.checkIsLite(PayloadExtensions.payloadExtension);
            if (regExtension5.getContainingTypeDefaultInstance() != message5.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (message5.hasExtension(regExtension5)) {
                RendererMessage message6 = wrapper.overlayDetails;
                if (message6 == null) {
                    message6 = RendererMessage.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension regExtension6 = ProtoLists.checkIsLite(PayloadExtensions.payloadExtension);
                if (regExtension6.getContainingTypeDefaultInstance() != message6.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                Object fieldValue6 = message6.getExtension(regExtension6);
                this.overlayRenderer = (ExtensionPayload) fieldValue6;
                return;
            }
            // Reached only when overlayDetails carries neither extension, so both fields stay
            // unset.
            AdSlotRequest slot = this.slot;
            PlaybackState playback2 = this.playback;
            if (AdErrorReporter.shouldWarn(slot)) {
                AdErrorReporter.report(ECatcherLog.Level.WARNING, slot, playback2, "Error: Missing OrganicMediaPlayerAdRenderer or PlayerOverlayLayerRenderer extension in payload.");
            } else {
                AdErrorReporter.report(ECatcherLog.Level.ERROR, slot, playback2, "Error: Missing OrganicMediaPlayerAdRenderer or PlayerOverlayLayerRenderer extension in payload.");
            }
            this.reporter.logError("Error: Missing OrganicMediaPlayerAdRenderer or PlayerOverlayLayerRenderer extension in payload.");
        }
    }

    @Override
    public final void validatePayload() {
        // Three outcomes: neither renderer set fails at once; a layout renderer has its timing
        // overlays checked; then any overlay renderer has its entries checked.
        InPlayerAdLayoutRenderer iPALR = this.layoutRenderer;
        if (iPALR == null) {
            ExtensionPayload op = this.overlayRenderer;
            // Only when both fields are null; a lone overlayRenderer skips the timing checks and
            // goes straight to the identifier loop.
            if (op == null) {
                PlaybackState playback = this.playback;
                AdSlotRequest slot = this.slot;
                if (AdErrorReporter.shouldWarn(slot)) {
                    AdErrorReporter.report(ECatcherLog.Level.WARNING, slot, playback, "Error: Missing organicMediaPlayerAdRenderer or layerRenderer in init.");
                } else {
                    AdErrorReporter.report(ECatcherLog.Level.ERROR, slot, playback, "Error: Missing organicMediaPlayerAdRenderer or layerRenderer in init.");
                }
                AdErrorInfo errorinfo = new AdErrorInfo("Error: Missing organicMediaPlayerAdRenderer or layerRenderer in init.", 3);
                this.reporter.reportError(slot, playback, errorinfo, 10);
                return;
            }
        } else {
            // Bit 2 marks the overlay field; without it, or without the overlay-layer extension,
            // no timing check runs and no tracker is queued.
            if ((iPALR.bits & 2) != 0) {
                RendererMessage message = iPALR.overlay;
                if (message == null) {
                    message = RendererMessage.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension regExtension = ProtoLists.checkIsLite(OverlayLayerExtensions.playerOverlayLayer);
                if (regExtension.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (message.hasExtension(regExtension)) {
                    RendererMessage message2 = this.layoutRenderer.overlay;
                    if (message2 == null) {
                        message2 = RendererMessage.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension regExtension2 = ProtoLists.checkIsLite(OverlayLayerExtensions.playerOverlayLayer);
                    if (regExtension2.getContainingTypeDefaultInstance() != message2.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    Object fieldValue = message2.getExtension(regExtension2);
                    fieldValue.getClass();
                    PlayerOverlayLayer overlayLayer = (PlayerOverlayLayer) fieldValue;
                    // Bit 1 of the overlay layer marks an elapsed-time overlay; when it is missing
                    // or lacks timing data, nothing is checked for it.
                    if ((overlayLayer.bits & 1) != 0) {
                        RendererMessage message3 = overlayLayer.elapsedTimeOverlay;
                        if (message3 == null) {
                            message3 = RendererMessage.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension regExtension3 = ProtoLists.checkIsLite(TimingExtensions.timingData);
                        if (regExtension3.getContainingTypeDefaultInstance() != message3.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (message3.hasExtension(regExtension3)) {
                            RendererMessage message4 = overlayLayer.elapsedTimeOverlay;
                            if (message4 == null) {
                                message4 = RendererMessage.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension regExtension4 = ProtoLists.checkIsLite(TimingExtensions.timingData);
                            if (regExtension4.getContainingTypeDefaultInstance() != message4.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            Object fieldValue3 = message4.getExtension(regExtension4);
                            fieldValue3.getClass();
                            TimingData elapsedTiming = (TimingData) fieldValue3;
                            // Both flag bits 2 and 4 must be set: flags 6 passes and queues a
                            // tracker, while flags 2 or 4 alone fails.
                            if ((elapsedTiming.flags & 2) != 0 && (elapsedTiming.flags & 4) != 0) {
                                OverlayTimingTracker elapsedTracker = new OverlayTimingTracker();
                                // The tracker only runs when releaseOverlays drains the list.
                                this.pendingCallbacks.add(elapsedTracker);
                            } else {
                                // Failing here returns before the scrubber and identifier checks,
                                // so notifyReady is not called.
                                PlaybackState playback2 = this.playback;
                                AdSlotRequest slot2 = this.slot;
                                if (AdErrorReporter.shouldWarn(slot2)) {
                                    AdErrorReporter.report(ECatcherLog.Level.WARNING, slot2, playback2, "Error: Missing timing data in elapsed time overlay.");
                                } else {
                                    AdErrorReporter.report(ECatcherLog.Level.ERROR, slot2, playback2, "Error: Missing timing data in elapsed time overlay.");
                                }
                                AdErrorInfo errorinfo2 = new AdErrorInfo("Error: Missing timing data in elapsed time overlay.", 3);
                                this.reporter.reportError(slot2, playback2, errorinfo2, 10);
                                return;
                            }
                        }
                    }
                    // Bit 2 of the overlay layer marks the scrubber overlay and is checked
                    // whatever the elapsed check found; with bits 3 both overlays are checked and
                    // up to two trackers queued.
                    if ((overlayLayer.bits & 2) != 0) {
                        RendererMessage message5 = overlayLayer.scrubberTimeOverlay;
                        if (message5 == null) {
                            message5 = RendererMessage.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension regExtension5 = ProtoLists.checkIsLite(TimingExtensions.timingData);
                        if (regExtension5.getContainingTypeDefaultInstance() != message5.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (message5.hasExtension(regExtension5)) {
                            RendererMessage message6 = overlayLayer.scrubberTimeOverlay;
                            if (message6 == null) {
                                message6 = RendererMessage.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension regExtension6 = ProtoLists.checkIsLite(TimingExtensions.timingData);
                            if (regExtension6.getContainingTypeDefaultInstance() != message6.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            Object fieldValue5 = message6.getExtension(regExtension6);
                            fieldValue5.getClass();
                            TimingData scrubberTiming = (TimingData) fieldValue5;
                            // Same bit 2 and bit 4 rule as the elapsed overlay.
                            if ((scrubberTiming.flags & 2) != 0 && (scrubberTiming.flags & 4) != 0) {
                                ScrubberTimingTracker scrubberTracker = new ScrubberTimingTracker();
                                this.pendingCallbacks.add(scrubberTracker);
                            } else {
                                // On this failure an elapsed tracker queued just above stays in
                                // pendingCallbacks until releaseOverlays clears it.
                                PlaybackState playback3 = this.playback;
                                AdSlotRequest slot3 = this.slot;
                                if (AdErrorReporter.shouldWarn(slot3)) {
                                    AdErrorReporter.report(ECatcherLog.Level.WARNING, slot3, playback3, "Error: Missing timing data in scrubber time overlay.");
                                } else {
                                    AdErrorReporter.report(ECatcherLog.Level.ERROR, slot3, playback3, "Error: Missing timing data in scrubber time overlay.");
                                }
                                AdErrorInfo errorinfo3 = new AdErrorInfo("Error: Missing timing data in scrubber time overlay.", 3);
                                this.reporter.reportError(slot3, playback3, errorinfo3, 10);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Runs after the timing checks whichever field was set, and is skipped when
        // overlayRenderer is null.
        ExtensionPayload extensionPayload4 = this.overlayRenderer;
        if (extensionPayload4 != null) {
            // Only entries carrying the feature-overlay extension are checked; other entries pass.
            // An empty list passes too.
            for (RendererMessage message : (Iterable<RendererMessage>) extensionPayload4.d) {
                GeneratedMessageLite.GeneratedExtension regExtension7 = ProtoLists.checkIsLite(FeaturePlayerOverlayExtensions.featurePlayerOverlayExtension);
                if (regExtension7.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (message.hasExtension(regExtension7)) {
                    GeneratedMessageLite.GeneratedExtension regExtension8 = ProtoLists.checkIsLite(FeaturePlayerOverlayExtensions.featurePlayerOverlayExtension);
                    if (regExtension8.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    Object fieldValue6 = message.getExtension(regExtension8);
                    fieldValue6.getClass();
                    CharSequence identifier = ((FeaturePlayerOverlayRenderer) fieldValue6).overlayIdentifier;
                    identifier.getClass();
                    // An empty identifier fails; the first failing entry ends validation, and
                    // entries after it are not examined.
                    if (identifier.length() <= 0) {
                        PlaybackState playback4 = this.playback;
                        AdSlotRequest slot4 = this.slot;
                        if (AdErrorReporter.shouldWarn(slot4)) {
                            AdErrorReporter.report(ECatcherLog.Level.WARNING, slot4, playback4, "Error: Missing organic overlay identifier in FeaturePlayerOverlayRenderer.");
                        } else {
                            AdErrorReporter.report(ECatcherLog.Level.ERROR, slot4, playback4, "Error: Missing organic overlay identifier in FeaturePlayerOverlayRenderer.");
                        }
                        AdErrorInfo errorinfo4 = new AdErrorInfo("Error: Missing organic overlay identifier in FeaturePlayerOverlayRenderer.", 3);
                        this.reporter.reportError(slot4, playback4, errorinfo4, 10);
                        return;
                    }
                }
            }
        }
        // Reached only when every check above passed, so readiness is reported at most once per
        // call.
        this.reporter.notifyReady(this.slot, this.playback);
    }

    @Override
    public final void releaseOverlays(int code) {
        // Trackers run in insertion order, elapsed before scrubber, and the list is then cleared
        // so a second release does not run them again.
        List<Runnable> callbacks = this.pendingCallbacks;
        for (Runnable runnable : callbacks) runnable.run();
        callbacks.clear();
        // Each feature-overlay entry is read again; a null extension value or identifier throws
        // NullPointerException from the getClass calls before notifyReleased is reached.
        ExtensionPayload extensionPayload2 = this.overlayRenderer;
        if (extensionPayload2 != null) {
            for (RendererMessage message : (Iterable<RendererMessage>) extensionPayload2.d) {
                GeneratedMessageLite.GeneratedExtension regExtension6 = ProtoLists.checkIsLite(FeaturePlayerOverlayExtensions.featurePlayerOverlayExtension);
                if (regExtension6.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (message.hasExtension(regExtension6)) {
                    GeneratedMessageLite.GeneratedExtension regExtension7 = ProtoLists.checkIsLite(FeaturePlayerOverlayExtensions.featurePlayerOverlayExtension);
                    if (regExtension7.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    Object fieldValue = message.getExtension(regExtension7);
                    fieldValue.getClass();
                    CharSequence identifier = ((FeaturePlayerOverlayRenderer) fieldValue).overlayIdentifier;
                    identifier.getClass();
                    identifier.length();
                }
            }
        }
        // The release code is passed through unchanged, after the trackers have run.
        this.reporter.notifyReleased(this.slot, this.playback, code);
    }
}
