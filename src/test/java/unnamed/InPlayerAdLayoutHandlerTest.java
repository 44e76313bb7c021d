package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An in-player ad layout reads its organic media player renderer from the server content, checks
 * the timing of its time overlays and the identifiers of its feature overlays, tells the reporter
 * it is ready and, on release, passes the release code on; an untimed overlay or an overlay without
 * identifier fails the layout instead.
 */
@RunWith(RobolectricTestRunner.class)
public class InPlayerAdLayoutHandlerTest {
    private final List<String> events = new ArrayList<>();

    private InPlayerAdLayoutHandler handler(Object serverContent) {
        PlaybackStateBuilderImpl builder = (PlaybackStateBuilderImpl) PlaybackState.builder();
        builder.layoutId = "layout";
        builder.layoutType = LayoutType.values()[0];
        PlaybackState layout = builder.build();
        layout.renderingContent = new RenderingContent(serverContent, null);
        AdSlotRequest slot = new AdSlot("slot", new AdSlotMetadata(SlotType.SLOT_TYPE_PLAYER_BYTES, 0, Optional.empty()), 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Optional.empty(), Optional.empty(), false, Optional.empty(), Collections.emptyList());
        AdErrorReporter reporter = new AdErrorReporter() {
            @Override public void logError(String message) { events.add(message); }
            @Override public void reportError(AdSlotRequest s, PlaybackState p, AdErrorInfo error, int code) {
                events.add(error.getMessage() + " " + error.code + " " + code);
            }
            @Override public void notifyReady(AdSlotRequest s, PlaybackState p) { events.add("ready"); }
            @Override public void notifyReleased(AdSlotRequest s, PlaybackState p, int code) { events.add("released " + code); }
        };
        return new InPlayerAdLayoutHandler(slot, layout, slot.getContext(), reporter);
    }

    private static AdExtensionDetails details(GeneratedMessageLite.GeneratedExtension extension, Object value) {
        GeneratedMessageLite.ExtendableBuilder details =
                (GeneratedMessageLite.ExtendableBuilder) AdExtensionDetails.DEFAULT_INSTANCE.newBuilderForType();
        details.setExtension(extension, value);
        return (AdExtensionDetails) details.build();
    }

    private static AdExtensionDetails featureOverlay(String identifier) {
        MessageBuilder renderer = (MessageBuilder) FeaturePlayerOverlayRenderer.DEFAULT_INSTANCE.newBuilderForType();
        renderer.ensureMutable();
        ((FeaturePlayerOverlayRenderer) renderer.instance()).overlayIdentifier = identifier;
        return details(FeaturePlayerOverlayExtensions.featurePlayerOverlayExtension, renderer.build());
    }

    private static AdExtensionDetails timeOverlay(int timingFlags) {
        MessageBuilder timing = (MessageBuilder) TimingData.DEFAULT_INSTANCE.newBuilderForType();
        timing.ensureMutable();
        ((TimingData) timing.instance()).flags = timingFlags;
        return details(TimingExtensions.timingData, timing.build());
    }

    /** The server content: the organic media player renderer with its overlay layer and feature overlays. */
    private static ExtendableRenderer content(int timingFlags, AdExtensionDetails... items) throws IOException {
        // The overlay payload as it comes from the server: its items (field 2) parsed as extendable details.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (AdExtensionDetails item : items) {
            out.writeMessage(2, item);
        }
        out.flush();
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        registry.add(FeaturePlayerOverlayExtensions.featurePlayerOverlayExtension);
        Object payload = GeneratedMessageLite.parseFrom(ExtensionPayload.DEFAULT_INSTANCE, bytes.toByteArray(), registry);

        MessageBuilder layer = (MessageBuilder) PlayerOverlayLayer.DEFAULT_INSTANCE.newBuilderForType();
        layer.ensureMutable();
        PlayerOverlayLayer overlayLayer = (PlayerOverlayLayer) layer.instance();
        overlayLayer.bits = 1;
        overlayLayer.elapsedTimeOverlay = timeOverlay(timingFlags);
        MessageBuilder organic = (MessageBuilder) InPlayerAdLayoutRenderer.DEFAULT_INSTANCE.newBuilderForType();
        organic.ensureMutable();
        InPlayerAdLayoutRenderer renderer = (InPlayerAdLayoutRenderer) organic.instance();
        renderer.bits = 1 | 2;
        renderer.renderer = details(PayloadExtensions.payloadExtension, payload);
        renderer.overlay = details(OverlayLayerExtensions.playerOverlayLayer, layer.build());

        MessageBuilder holder = (MessageBuilder) OverlayHolder.DEFAULT_INSTANCE.newBuilderForType();
        holder.ensureMutable();
        ((OverlayHolder) holder.instance()).overlayDetails = details(RendererExtensions.layoutRendererExtension, organic.build());
        GeneratedMessageLite.ExtendableBuilder content =
                (GeneratedMessageLite.ExtendableBuilder) ExtendableRenderer.DEFAULT_INSTANCE.newBuilderForType();
        content.setExtension(SurveyAdExtensions.extension, holder.build());
        return (ExtendableRenderer) content.build();
    }

    @Test
    public void aTimedLayoutWithIdentifiedOverlaysIsReadyAndPassesOnItsReleaseCode() throws IOException {
        InPlayerAdLayoutHandler handler = handler(content(2 | 4, featureOverlay("countdown")));
        handler.parsePayload();
        handler.validatePayload();
        handler.releaseOverlays(3);
        assertEquals(Arrays.asList("ready", "released 3"), events);
    }

    @Test
    public void anUntimedOverlayOrAnOverlayWithoutIdentifierFailsTheLayout() throws IOException {
        InPlayerAdLayoutHandler untimed = handler(content(2, featureOverlay("countdown")));
        untimed.parsePayload();
        untimed.validatePayload();
        InPlayerAdLayoutHandler unnamed = handler(content(2 | 4, featureOverlay("countdown"), featureOverlay("")));
        unnamed.parsePayload();
        unnamed.validatePayload();
        InPlayerAdLayoutHandler empty = handler(null);
        empty.parsePayload();
        empty.validatePayload();
        assertEquals(Arrays.asList(
                "Error: Missing timing data in elapsed time overlay. 3 10",
                "Error: Missing organic overlay identifier in FeaturePlayerOverlayRenderer. 3 10",
                "Error: Missing server rendering content in payload.",
                "Error: Missing organicMediaPlayerAdRenderer or layerRenderer in init. 3 10"), events);
    }
}
