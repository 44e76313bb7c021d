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
 * A server-rendered ad layout reads its overlay layer from the in-player layout renderer's
 * details; on entering, an overlay without an identifier fails the layout while the ad settings
 * collect identifiers, and is only logged otherwise; content without the layer is a rendering
 * error.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRenderingAdStepTest {
    private final List<String> events = new ArrayList<>();

    private ServerRenderingAdStep step(Object serverContent, boolean collectIdentifiers) {
        PlaybackStateBuilderImpl builder = (PlaybackStateBuilderImpl) PlaybackState.builder();
        builder.layoutId = "layout";
        builder.layoutType = LayoutType.values()[0];
        PlaybackState state = builder.build();
        state.renderingContent = new RenderingContent(serverContent, null);
        AdSlotRequest slot = new AdSlot("slot", new AdSlotMetadata(SlotType.SLOT_TYPE_AD_BREAK_REQUEST, 0, Optional.empty()), 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Optional.empty(), Optional.empty(), false, Optional.empty(), Collections.emptyList());
        AdLayoutController controller = new AdLayoutController() {
            @Override public void onLayoutEntered(AdSlotRequest s, PlaybackState l) { events.add("entered"); }
            @Override public void onLayoutExited(AdSlotRequest s, PlaybackState l, int reason) { events.add("exited " + reason); }
            @Override public void reportRenderingError(String message) { events.add(message); }
            @Override public void reportLayoutError(AdSlotRequest s, PlaybackState l, AdErrorInfo error, int code) {
                events.add("layout error " + error.code + " " + code);
            }
            @Override public void finishSlot(AdSlotRequest s) { }
        };
        MessageBuilder settings = (MessageBuilder) Settings2.DEFAULT_INSTANCE.newBuilderForType();
        settings.ensureMutable();
        ((Settings2) settings.instance()).collectIdentifiers = collectIdentifiers;
        AdInfoMessage info = new AdInfoMessage();
        info.flags = (Settings2) settings.instance();
        ClientContext context = new ClientContext();
        context.cachedInfo = info;
        AdLogger logger = new AdLogger() {
            @Override public void logError(String message) { }
            @Override public void reportError(AdSlotRequest s, PlaybackState p, AdErrorInfo error, int code) { }
            @Override public void notifyReady(AdSlotRequest s, PlaybackState p) { }
            @Override public void notifyReleased(AdSlotRequest s, PlaybackState p, int code) { }
        };
        return new ServerRenderingAdStep(slot, state, controller, logger, context);
    }

    private static AdExtensionDetails overlay(String identifier) {
        MessageBuilder renderer = (MessageBuilder) FeaturePlayerOverlayRenderer.DEFAULT_INSTANCE.newBuilderForType();
        renderer.ensureMutable();
        ((FeaturePlayerOverlayRenderer) renderer.instance()).overlayIdentifier = identifier;
        return details(FeaturePlayerOverlayExtensions.featurePlayerOverlayExtension, renderer.build());
    }

    private static AdExtensionDetails details(GeneratedMessageLite.GeneratedExtension extension, Object value) {
        GeneratedMessageLite.ExtendableBuilder details =
                (GeneratedMessageLite.ExtendableBuilder) AdExtensionDetails.DEFAULT_INSTANCE.newBuilderForType();
        details.setExtension(extension, value);
        return (AdExtensionDetails) details.build();
    }

    /** The server content: the in-player layout renderer whose details hold the overlay layer, if any. */
    private static ExtendableRenderer content(AdExtensionDetails... items) throws IOException {
        AdExtensionDetails overlayDetails = AdExtensionDetails.DEFAULT_INSTANCE;
        if (items.length > 0) {
            // The layer as it comes from the server: its items (field 2) parsed as extendable details.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            for (AdExtensionDetails item : items) {
                out.writeMessage(2, item);
            }
            out.flush();
            ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
            registry.add(FeaturePlayerOverlayExtensions.featurePlayerOverlayExtension);
            Object layer = GeneratedMessageLite.parseFrom(ExtensionPayload.DEFAULT_INSTANCE, bytes.toByteArray(), registry);
            overlayDetails = details(PayloadExtensions.payloadExtension, layer);
        }
        MessageBuilder holder = (MessageBuilder) OverlayHolder.DEFAULT_INSTANCE.newBuilderForType();
        holder.ensureMutable();
        ((OverlayHolder) holder.instance()).overlayDetails = overlayDetails;
        GeneratedMessageLite.ExtendableBuilder renderer =
                (GeneratedMessageLite.ExtendableBuilder) ExtendableRenderer.DEFAULT_INSTANCE.newBuilderForType();
        renderer.setExtension(SurveyAdExtensions.extension, holder.build());
        return (ExtendableRenderer) renderer.build();
    }

    @Test
    public void anOverlayWithoutIdentifierFailsTheLayoutOnlyWhileIdentifiersAreCollected() throws IOException {
        ServerRenderingAdStep collecting = step(content(overlay("x"), overlay("")), true);
        collecting.prepare();
        collecting.enter();
        assertEquals(Arrays.asList("layout error 23 10"), events);

        events.clear();
        ServerRenderingAdStep logging = step(content(overlay("x"), overlay("")), false);
        logging.prepare();
        logging.enter();
        logging.exit(4);
        assertEquals(Arrays.asList("entered", "exited 4"), events);
    }

    @Test
    public void contentWithoutTheOverlayLayerIsARenderingError() throws IOException {
        ServerRenderingAdStep step = step(content(), true);
        step.prepare();
        step.enter();
        assertEquals(Arrays.asList("Error: Missing PlayerOverlayLayerRenderer extension in payload."), events);
    }
}
