package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an ad payload into an in-player layout renderer, an overlay renderer, or both. It then
 * validates them and releases their trackers. parsePayload must run before validatePayload, which
 * only reads the fields parsePayload sets.
 */
public final class InPlayerAdLayoutHandler extends AdRenderer {
    /**
     * Trackers added during validation. releaseOverlays runs each one once and then empties the
     * list.
     */
    private final List<Runnable> pendingCallbacks;
    private InPlayerAdLayoutRenderer layoutRenderer;
    private ExtensionPayload overlayRenderer;

    public InPlayerAdLayoutHandler(AdSlotRequest slot, PlaybackState playback, AdContext context, AdErrorReporter reporter) {
        super(slot, playback, context);
        // getClass() makes a null context or reporter fail here with NullPointerException rather
        // than at first use.
        context.getClass();
        reporter.getClass();
        this.pendingCallbacks = new ArrayList();
    }

    @Override
    public final void parsePayload() {
        PlaybackState playback = this.playback;
        FlagStore flagStore = playback.getPayloadStore();
        // With no payload both renderer fields stay null, so validatePayload later also reports
        // its missing-renderer error.
        if (!flagStore.isPresent()) {
            AdSlotRequest slot = this.slot;
            // shouldWarn only chooses the log level. Either way the message also goes to
            // reporter.logError and parsing stops.
            if (AdErrorReporter.shouldWarn(slot)) {
                AdErrorReporter.report(ECatcherLog.Level.WARNING, slot, playback, "Error: Missing server rendering content in payload.");
            } else {
                AdErrorReporter.report(ECatcherLog.Level.ERROR, slot, playback, "Error: Missing server rendering content in payload.");
            }
            this.reporter.logError("Error: Missing server rendering content in payload.");
            return;
        }
        Object payload = flagStore.get();
        ExtensionLite extension = ProtoLists.checkIsLite(PlayerExtensions.inPlayerAdLayoutRenderer);
        // A mismatch means the extension was declared for another message type. That is a
        // programming error, so it throws rather than being reported.
        if (extension.defaultInstance != ((ProtoLists) payload).getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        AdPayload adPayload = (AdPayload) payload;
        if (!adPayload.extensions.has(extension.descriptor)) {
            AdSlotRequest slot = this.slot;
            if (AdErrorReporter.shouldWarn(slot)) {
                AdErrorReporter.report(ECatcherLog.Level.WARNING, slot, playback, "Error: Missing InPlayerAdLayoutRenderer extension in payload.");
            } else {
                AdErrorReporter.report(ECatcherLog.Level.ERROR, slot, playback, "Error: Missing InPlayerAdLayoutRenderer extension in payload.");
            }
            this.reporter.logError("Error: Missing InPlayerAdLayoutRenderer extension in payload.");
            return;
        }
        ExtensionLite extension2 = ProtoLists.checkIsLite(PlayerExtensions.inPlayerAdLayoutRenderer);
        if (extension2.defaultInstance != ((ProtoLists) payload).getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        SortedFieldMap fieldMap = adPayload.extensions.fieldMap;
        // The field map must be prepared before indexOf. A map that is already ready or locked is
        // used as it is.
        if (!fieldMap.immutable && !fieldMap.sorted) {
            fieldMap.prepare();
        }
        int index = fieldMap.indexOf(extension2.descriptor);
        // A negative index means the extension is absent from this message.
        Object fieldValue2 = index >= 0 ? ((FieldEntry) fieldMap.entries[index]).value : null;
        // Lazily parsed values hold the parsed message in a wrapper
        if (fieldValue2 instanceof LazyExtensionValue) {
            fieldValue2 = ((LazyExtensionValue) fieldValue2).value;
        }
        // An absent field reads as the extension's default value. A present one goes through
        // convertValue.
        if (fieldValue2 == null) {
            fieldValue2 = extension2.defaultValue;
        } else {
            fieldValue2 = extension2.convertValue(fieldValue2);
        }
        // Forces a NullPointerException if neither a stored value nor a default exists.
        fieldValue2.getClass();
        RendererWrapper wrapper = (RendererWrapper) fieldValue2;
        RendererMessage message = wrapper.renderer;
        // An unset submessage reads as DEFAULT_INSTANCE, so the extension checks below need no
        // null check.
        if (message == null) {
            message = RendererMessage.DEFAULT_INSTANCE;
        }
        ExtensionLite regExtension = ProtoLists.checkIsLite(RendererExtensions.layoutRendererExtension);
        if (regExtension.defaultInstance != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // The layout renderer extension takes precedence. The payload extension on the wrapper's
        // renderer is only read when the layout extension is absent.
        if (message.extensions.has(regExtension.descriptor)) {
            RendererMessage message2 = wrapper.renderer;
            if (message2 == null) {
                message2 = RendererMessage.DEFAULT_INSTANCE;
            }
            ExtensionLite regExtension2 = ProtoLists.checkIsLite(RendererExtensions.layoutRendererExtension);
            if (regExtension2.defaultInstance != message2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            SortedFieldMap fieldMap2 = message2.extensions.fieldMap;
            if (!fieldMap2.immutable && !fieldMap2.sorted) {
                fieldMap2.prepare();
            }
            int index2 = fieldMap2.indexOf(regExtension2.descriptor);
            Object fieldValue = index2 >= 0 ? ((FieldEntry) fieldMap2.entries[index2]).value : null;
            if (fieldValue instanceof LazyExtensionValue) {
                fieldValue = ((LazyExtensionValue) fieldValue).value;
            }
            if (fieldValue == null) {
                fieldValue = regExtension2.defaultValue;
            } else {
                fieldValue = regExtension2.convertValue(fieldValue);
            }
            fieldValue.getClass();
            InPlayerAdLayoutRenderer renderer = (InPlayerAdLayoutRenderer) fieldValue;
            // Stored even if it carries no overlay payload. In that case overlayRenderer stays
            // null and nothing is logged here.
            this.layoutRenderer = renderer;
            // The renderer field is only read when bit 1 is set. When the bit is clear, no payload
            // extension is looked up.
            if ((renderer.bits & 1) != 0) {
                RendererMessage message3 = renderer.renderer;
                if (message3 == null) {
                    message3 = RendererMessage.DEFAULT_INSTANCE;
                }
                ExtensionLite regExtension3 = ProtoLists.checkIsLite(PayloadExtensions.payloadExtension);
                if (regExtension3.defaultInstance != message3.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (message3.extensions.has(regExtension3.descriptor)) {
                    RendererMessage message4 = this.layoutRenderer.renderer;
                    if (message4 == null) {
                        message4 = RendererMessage.DEFAULT_INSTANCE;
                    }
                    ExtensionLite regExtension4 = ProtoLists.checkIsLite(PayloadExtensions.payloadExtension);
                    if (regExtension4.defaultInstance != message4.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    SortedFieldMap fieldMap4 = message4.extensions.fieldMap;
                    if (!fieldMap4.immutable && !fieldMap4.sorted) {
                        fieldMap4.prepare();
                    }
                    int index4 = fieldMap4.indexOf(regExtension4.descriptor);
                    Object fieldValue3 = index4 >= 0 ? ((FieldEntry) fieldMap4.entries[index4]).value : null;
                    if (fieldValue3 instanceof LazyExtensionValue) {
                        fieldValue3 = ((LazyExtensionValue) fieldValue3).value;
                    }
                    if (fieldValue3 == null) {
                        fieldValue3 = regExtension4.defaultValue;
                    } else {
                        fieldValue3 = regExtension4.convertValue(fieldValue3);
                    }
                    this.overlayRenderer = (ExtensionPayload) fieldValue3;
                    return;
                }
            }
        } else {
            // Fallback path: the wrapper's renderer may carry the payload extension directly.
            RendererMessage message5 = wrapper.renderer;
            if (message5 == null) {
                message5 = RendererMessage.DEFAULT_INSTANCE;
            }
            ExtensionLite regExtension5 = ProtoLists.checkIsLite(PayloadExtensions.payloadExtension);
            if (regExtension5.defaultInstance != message5.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (message5.extensions.has(regExtension5.descriptor)) {
                RendererMessage message6 = wrapper.renderer;
                if (message6 == null) {
                    message6 = RendererMessage.DEFAULT_INSTANCE;
                }
                ExtensionLite regExtension6 = ProtoLists.checkIsLite(PayloadExtensions.payloadExtension);
                if (regExtension6.defaultInstance != message6.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                SortedFieldMap fieldMap6 = message6.extensions.fieldMap;
                if (!fieldMap6.immutable && !fieldMap6.sorted) {
                    fieldMap6.prepare();
                }
                int index6 = fieldMap6.indexOf(regExtension6.descriptor);
                Object fieldValue6 = index6 >= 0 ? ((FieldEntry) fieldMap6.entries[index6]).value : null;
                if (fieldValue6 instanceof LazyExtensionValue) {
                    fieldValue6 = ((LazyExtensionValue) fieldValue6).value;
                }
                if (fieldValue6 == null) {
                    fieldValue6 = regExtension6.defaultValue;
                } else {
                    fieldValue6 = regExtension6.convertValue(fieldValue6);
                }
                this.overlayRenderer = (ExtensionPayload) fieldValue6;
                return;
            }
            // Reached only when the wrapper's renderer has neither extension. Both renderer fields
            // remain null.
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
        InPlayerAdLayoutRenderer iPALR = this.layoutRenderer;
        // This is an error only when both fields are null. An overlay renderer alone skips
        // straight to the identifier check below.
        if (iPALR == null) {
            ExtensionPayload op = this.overlayRenderer;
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
            // The overlay field is only read when bit 2 is set. Without it, no timing trackers are
            // registered.
            if ((iPALR.bits & 2) != 0) {
                RendererMessage message = iPALR.overlay;
                if (message == null) {
                    message = RendererMessage.DEFAULT_INSTANCE;
                }
                ExtensionLite regExtension = ProtoLists.checkIsLite(OverlayLayerExtensions.playerOverlayLayer);
                if (regExtension.defaultInstance != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (message.extensions.has(regExtension.descriptor)) {
                    RendererMessage message2 = this.layoutRenderer.overlay;
                    if (message2 == null) {
                        message2 = RendererMessage.DEFAULT_INSTANCE;
                    }
                    ExtensionLite regExtension2 = ProtoLists.checkIsLite(OverlayLayerExtensions.playerOverlayLayer);
                    if (regExtension2.defaultInstance != message2.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    SortedFieldMap fieldMap2 = message2.extensions.fieldMap;
                    if (!fieldMap2.immutable && !fieldMap2.sorted) {
                        fieldMap2.prepare();
                    }
                    int index2 = fieldMap2.indexOf(regExtension2.descriptor);
                    Object fieldValue = index2 >= 0 ? ((FieldEntry) fieldMap2.entries[index2]).value : null;
                    if (fieldValue instanceof LazyExtensionValue) {
                        fieldValue = ((LazyExtensionValue) fieldValue).value;
                    }
                    if (fieldValue == null) {
                        fieldValue = regExtension2.defaultValue;
                    } else {
                        fieldValue = regExtension2.convertValue(fieldValue);
                    }
                    fieldValue.getClass();
                    PlayerOverlayLayer overlayLayer = (PlayerOverlayLayer) fieldValue;
                    // Bit 1 guards the elapsed time overlay and bit 2 the scrubber time overlay.
                    // Each is checked on its own, so either, both or neither may register a
                    // tracker.
                    if ((overlayLayer.bits & 1) != 0) {
                        RendererMessage message3 = overlayLayer.elapsedTimeOverlay;
                        if (message3 == null) {
                            message3 = RendererMessage.DEFAULT_INSTANCE;
                        }
                        ExtensionLite regExtension3 = ProtoLists.checkIsLite(TimingExtensions.timingData);
                        if (regExtension3.defaultInstance != message3.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        // An elapsed time overlay without the timing extension registers no
                        // tracker and is not treated as an error.
                        if (message3.extensions.has(regExtension3.descriptor)) {
                            RendererMessage message4 = overlayLayer.elapsedTimeOverlay;
                            if (message4 == null) {
                                message4 = RendererMessage.DEFAULT_INSTANCE;
                            }
                            ExtensionLite regExtension4 = ProtoLists.checkIsLite(TimingExtensions.timingData);
                            if (regExtension4.defaultInstance != message4.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            SortedFieldMap fieldMap4 = message4.extensions.fieldMap;
                            if (!fieldMap4.immutable && !fieldMap4.sorted) {
                                fieldMap4.prepare();
                            }
                            int index4 = fieldMap4.indexOf(regExtension4.descriptor);
                            Object fieldValue3 = index4 >= 0 ? ((FieldEntry) fieldMap4.entries[index4]).value : null;
                            if (fieldValue3 instanceof LazyExtensionValue) {
                                fieldValue3 = ((LazyExtensionValue) fieldValue3).value;
                            }
                            if (fieldValue3 == null) {
                                fieldValue3 = regExtension4.defaultValue;
                            } else {
                                fieldValue3 = regExtension4.convertValue(fieldValue3);
                            }
                            fieldValue3.getClass();
                            TimingData elapsedTiming = (TimingData) fieldValue3;
                            // Flag bits 2 and 4 must both be set. Either one alone fails
                            // validation for the whole slot.
                            if ((elapsedTiming.flags & 2) != 0 && (elapsedTiming.flags & 4) != 0) {
                                OverlayTimingTracker elapsedTracker = new OverlayTimingTracker();
                                // A tracker registered here stays in pendingCallbacks even if the
                                // scrubber check below fails. It then runs only if releaseOverlays
                                // is called.
                                this.pendingCallbacks.add(elapsedTracker);
                            } else {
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
                    if ((overlayLayer.bits & 2) != 0) {
                        RendererMessage message5 = overlayLayer.scrubberTimeOverlay;
                        if (message5 == null) {
                            message5 = RendererMessage.DEFAULT_INSTANCE;
                        }
                        ExtensionLite regExtension5 = ProtoLists.checkIsLite(TimingExtensions.timingData);
                        if (regExtension5.defaultInstance != message5.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        // As with the elapsed overlay, a missing timing extension here is not an
                        // error.
                        if (message5.extensions.has(regExtension5.descriptor)) {
                            RendererMessage message6 = overlayLayer.scrubberTimeOverlay;
                            if (message6 == null) {
                                message6 = RendererMessage.DEFAULT_INSTANCE;
                            }
                            ExtensionLite regExtension6 = ProtoLists.checkIsLite(TimingExtensions.timingData);
                            if (regExtension6.defaultInstance != message6.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            SortedFieldMap fieldMap6 = message6.extensions.fieldMap;
                            if (!fieldMap6.immutable && !fieldMap6.sorted) {
                                fieldMap6.prepare();
                            }
                            int index6 = fieldMap6.indexOf(regExtension6.descriptor);
                            Object fieldValue5 = index6 >= 0 ? ((FieldEntry) fieldMap6.entries[index6]).value : null;
                            if (fieldValue5 instanceof LazyExtensionValue) {
                                fieldValue5 = ((LazyExtensionValue) fieldValue5).value;
                            }
                            if (fieldValue5 == null) {
                                fieldValue5 = regExtension6.defaultValue;
                            } else {
                                fieldValue5 = regExtension6.convertValue(fieldValue5);
                            }
                            fieldValue5.getClass();
                            TimingData scrubberTiming = (TimingData) fieldValue5;
                            // Same rule as the elapsed overlay: flag bits 2 and 4 are both
                            // required.
                            if ((scrubberTiming.flags & 2) != 0 && (scrubberTiming.flags & 4) != 0) {
                                ScrubberTimingTracker scrubberTracker = new ScrubberTimingTracker();
                                this.pendingCallbacks.add(scrubberTracker);
                            } else {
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
        // Runs whichever path filled overlayRenderer, and after the timing checks have passed.
        ExtensionPayload extensionPayload4 = this.overlayRenderer;
        if (extensionPayload4 != null) {
            // Items without the feature overlay extension are skipped. The first item with an
            // empty identifier fails the slot and stops the loop.
            for (RendererMessage message: extensionPayload4.items) {
                ExtensionLite regExtension7 = ProtoLists.checkIsLite(FeatureOverlayExtensions.featureOverlayRenderer);
                if (regExtension7.defaultInstance != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (message.extensions.has(regExtension7.descriptor)) {
                    ExtensionLite regExtension8 = ProtoLists.checkIsLite(FeatureOverlayExtensions.featureOverlayRenderer);
                    if (regExtension8.defaultInstance != message.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    SortedFieldMap fieldMap8 = message.extensions.fieldMap;
                    if (!fieldMap8.immutable && !fieldMap8.sorted) {
                        fieldMap8.prepare();
                    }
                    int index8 = fieldMap8.indexOf(regExtension8.descriptor);
                    Object fieldValue6 = index8 >= 0 ? ((FieldEntry) fieldMap8.entries[index8]).value : null;
                    if (fieldValue6 instanceof LazyExtensionValue) {
                        fieldValue6 = ((LazyExtensionValue) fieldValue6).value;
                    }
                    if (fieldValue6 == null) {
                        fieldValue6 = regExtension8.defaultValue;
                    } else {
                        fieldValue6 = regExtension8.convertValue(fieldValue6);
                    }
                    fieldValue6.getClass();
                    CharSequence identifier = ((FeatureOverlayRenderer) fieldValue6).identifier;
                    // A null identifier throws NullPointerException instead of being reported
                    // through the reporter.
                    identifier.getClass();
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
        // Only reached when every check above has passed or did not apply.
        this.reporter.notifyReady(this.slot, this.playback);
    }

    @Override
    public final void releaseOverlays(int code) {
        List<Runnable> callbacks = this.pendingCallbacks;
        for (Runnable runnable : callbacks) runnable.run();
        callbacks.clear();
        ExtensionPayload extensionPayload2 = this.overlayRenderer;
        if (extensionPayload2 != null) {
            // Walks the same items as validatePayload. A null identifier throws here before
            // notifyReleased is reached.
            for (RendererMessage message : extensionPayload2.items) {
                ExtensionLite regExtension6 = ProtoLists.checkIsLite(FeatureOverlayExtensions.featureOverlayRenderer);
                if (regExtension6.defaultInstance != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (message.extensions.has(regExtension6.descriptor)) {
                    ExtensionLite regExtension7 = ProtoLists.checkIsLite(FeatureOverlayExtensions.featureOverlayRenderer);
                    if (regExtension7.defaultInstance != message.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    SortedFieldMap fieldMap = message.extensions.fieldMap;
                    if (!fieldMap.immutable && !fieldMap.sorted) {
                        fieldMap.prepare();
                    }
                    int index = fieldMap.indexOf(regExtension7.descriptor);
                    Object fieldValue = index >= 0 ? ((FieldEntry) fieldMap.entries[index]).value : null;
                    if (fieldValue instanceof LazyExtensionValue) {
                        fieldValue = ((LazyExtensionValue) fieldValue).value;
                    }
                    if (fieldValue == null) {
                        fieldValue = regExtension7.defaultValue;
                    } else {
                        fieldValue = regExtension7.convertValue(fieldValue);
                    }
                    fieldValue.getClass();
                    CharSequence identifier = ((FeatureOverlayRenderer) fieldValue).identifier;
                    identifier.getClass();
                    identifier.length();
                }
            }
        }
        // The release code is passed to the reporter unchanged.
        this.reporter.notifyReleased(this.slot, this.playback, code);
    }
}
