package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetadataHandlerImplTest {
    private final List<byte[]> shownModels = new ArrayList<>();
    private final List<DialogParams> shownParams = new ArrayList<>();

    private final MainThreadRunner runner = new MainThreadRunner() {
        @Override
        public void show(ElementsMessage model, DialogParams params) {
            throw new AssertionError("the section's payload is shown as bytes");
        }

        @Override
        public void show(byte[] model, DialogParams params) {
            shownModels.add(model);
            shownParams.add(params);
        }

        @Override
        public void update(byte[] model, DialogParams params) {
            throw new AssertionError();
        }

        @Override
        public void release() {
            throw new AssertionError();
        }
    };

    private static DialogSettings settings(boolean conversionEnabled) {
        return new DialogSettings() {
            @Override
            public boolean delegatesToListener() {
                return false;
            }

            @Override
            public boolean disableAllCaps() {
                return false;
            }

            @Override
            public boolean showWindowBackground() {
                return false;
            }

            @Override
            public boolean isConversionEnabled() {
                return conversionEnabled;
            }

            @Override
            public boolean roundedCornersEnabled() {
                return false;
            }
        };
    }

    private static PlayerConfigMessage commandWithSection(ByteString tag, int payloadCase, Object payload) {
        MessageBuilder valueBuilder = (MessageBuilder) EnvelopeFieldValue.DEFAULT_INSTANCE.newBuilderForType();
        EnvelopeFieldValue value = (EnvelopeFieldValue) valueBuilder.instance();
        value.payloadCase = payloadCase;
        value.payload = payload;
        MessageBuilder envelopeBuilder = (MessageBuilder) EnvelopeField.DEFAULT_INSTANCE.newBuilderForType();
        EnvelopeField envelope = (EnvelopeField) envelopeBuilder.instance();
        envelope.valueCase = 1;
        envelope.value = valueBuilder.build();
        MessageBuilder sectionBuilder = (MessageBuilder) SectionMessage.DEFAULT_INSTANCE.newBuilderForType();
        SectionMessage section = (SectionMessage) sectionBuilder.instance();
        if (tag != null) {
            section.presenceBits |= 4;
            section.tag = tag;
        }
        section.envelope = (EnvelopeField) envelopeBuilder.build();
        PlayerConfigBuilder command = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        command.setExtension(SectionMessage.extension, sectionBuilder.build());
        return (PlayerConfigMessage) command.build();
    }

    @Test
    public void aSectionPayloadIsShownAsBytesWithItsTrackingParamsAndAViewNodeOfTheCommand() throws Exception {
        byte[] payloadBytes = {8, 5};
        ExtensionPayloadData payload = (ExtensionPayloadData) ExtensionPayloadData.DEFAULT_INSTANCE.getParserForType().parseFrom(payloadBytes);
        ByteString tag = ByteString.copyFromUtf8("tracking");
        PlayerConfigMessage command = commandWithSection(tag, 153515154, payload);
        MetadataHandler handler = new MetadataHandlerImpl(runner, new ExtensionCodec(), new DialogConfig(settings(true), Optional.empty()));

        handler.resolveWithArgs(command, new HashMap<>());

        assertEquals(1, shownModels.size());
        assertArrayEquals(payloadBytes, shownModels.get(0));
        DialogParamsImpl params = (DialogParamsImpl) shownParams.get(0);
        assertEquals(-1, params.orientation);
        assertEquals(1, params.displayMode);
        assertEquals(tag, params.logEvent);
        CommandTraceArgsImpl node = (CommandTraceArgsImpl) params.traceArgs;
        assertSame(command, ((EntityHolder) node.payload).message);
        assertSame(ConversionContext.DEFAULT_CONTEXT, node.conversionContext);
        assertEquals(-1, node.viewKey);
        assertEquals(-1, node.nodeId);
    }

    @Test
    public void withoutConversionOrTagTheParamsCarryNeitherAndOtherPayloadsOrNoSectionShowNothing() {
        MetadataHandler handler = new MetadataHandlerImpl(runner, new ExtensionCodec(), new DialogConfig(settings(false), Optional.empty()));

        handler.resolveWithArgs(commandWithSection(null, 153515154, ExtensionPayloadData.DEFAULT_INSTANCE), new HashMap<>());
        assertEquals(1, shownModels.size());
        assertNull(((DialogParamsImpl) shownParams.get(0)).traceArgs);
        assertNull(((DialogParamsImpl) shownParams.get(0)).logEvent);

        handler.resolveWithArgs(commandWithSection(null, 61520386, VideoPayload.DEFAULT_INSTANCE), new HashMap<>());
        handler.resolveWithArgs((PlayerConfigMessage) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType().build(), new HashMap<>());
        assertEquals(1, shownModels.size());
        assertTrue(shownModels.get(0).length == 0);
    }
}
