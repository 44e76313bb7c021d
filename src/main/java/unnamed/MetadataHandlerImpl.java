/*
 * Handles player config messages by reading their SectionMessage extension. When that extension
 * carries a payload of the expected case, the payload is encoded to bytes and dispatched to the
 * MainThreadRunner together with freshly built metadata. The ExtensionCodec supplies the encoder,
 * and the DialogConfig settings decide whether a view node built from the message is attached to
 * the metadata. The extension is read twice, once for the metadata tag and once for the payload.
 * Both reads go through the message's getExtension. The map argument is
 * not read, and a message without the extension produces no dispatch.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

public final class MetadataHandlerImpl implements MetadataHandler {
    private final MainThreadRunner metadataStore;
    private final ExtensionCodec extensionCodec;
    private final DialogConfig conversionHolder;

    public MetadataHandlerImpl(MainThreadRunner mStore,
                               ExtensionCodec mCodec,
                               DialogConfig mConfig) {
        metadataStore = mStore;
        extensionCodec = mCodec;
        conversionHolder = mConfig;
    }

    @Override
    public void resolve(PlayerConfigMessage pMsg) {
        throw null;
    }

    @Override
    public void resolveWithArgs(PlayerConfigMessage pMsg, Map hashMap) {
        // checkIsLite narrows the generated descriptor. Its containing default instance is
        // compared by identity with the message's own default instance, so an extension declared
        // for another message type throws instead of being read.
        final GeneratedMessageLite.GeneratedExtension extension =
                ProtoLists.checkIsLite(SectionMessage.extension);
        if (extension.getContainingTypeDefaultInstance() != pMsg.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make "
                            + "sure that you are not suppressing any generics type"
                            + " warnings.");
        }

        // When the extension is absent, nothing is built and nothing is dispatched.
        if (pMsg.hasExtension(extension)) {
            GeneratedMessageLite.GeneratedExtension extension2 =
                    ProtoLists.checkIsLite(SectionMessage.extension);
            if (extension2.getContainingTypeDefaultInstance() != pMsg.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make "
                                + "sure that you are not suppressing any generics type"
                                + " warnings.");
            }

            // unwrap converts the stored field value to a SectionMessage; a null value takes the
            // descriptor's default instead.
            SectionMessage sMsg = (SectionMessage) pMsg.getExtension(extension2);
            // Metadata starts with position -1, priority 1 and mode 1. Only the view node and the
            // tag below depend on the message.
            MetadataBuilder builder = new MetadataBuilder();
            builder.position = -1;
            builder.priority = 1;
            builder.mode = 1;
            // When conversion is enabled, a view node is attached that wraps the whole player
            // message, not the section. It uses the default conversion context, first and last
            // index -1, and type 3.
            if (conversionHolder.settings.isConversionEnabled()) {
                ViewNodeBuilder builder2 = new ViewNodeBuilder();
                ConversionContext context = ConversionContext.DEFAULT_CONTEXT;
                // A null static default context is turned into a NullPointerException with a named
                // message before any builder field is set.
                if (context == null) {
                    throw new NullPointerException("Null conversionContext");
                } else {
                    builder2.conversionContext = context;
                    builder2.viewKey = -1;
                    builder2.nodeId = -1;
                    builder2.initFlags = 3;
                    builder2.payload = new EntityHolder(null, null, pMsg);
                    ImmutableMapBuilder spec = builder2.nodeSpec;
                    // The codecs are built from the keys and values of the builder's own preset
                    // nodeSpec, which this method does not assign.
                    builder2.customMap =
                            CodecSetImpl.create(spec.keys, spec.values, spec);
                    builder.viewNode = builder2.build();
                }
            }
            // Bit 4 of presenceBits marks the tag as set. If the bit is clear, the builder keeps
            // its initial tag.
            if ((sMsg.presenceBits & 4) != 0) {
                builder.tag = sMsg.tag;
            }

            // This second read of the same extension looks only for the payload; the metadata
            // builder is already complete.
            ExtensionCodec client = extensionCodec;
            GeneratedMessageLite.GeneratedExtension extension3 =
                    ProtoLists.checkIsLite(SectionMessage.extension);
            if (extension3.getContainingTypeDefaultInstance() != pMsg.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make "
                                + "sure that you are not suppressing any generics type"
                                + " warnings.");
            } else {
                // payload stays null unless the extension holds an envelope whose value case is 1
                // and whose payload case matches the constant below. A null payload means nothing
                // is dispatched.
                ExtensionPayloadData payload = null;
                if (pMsg.hasExtension(extension3)) {
                    GeneratedMessageLite.GeneratedExtension extension4 =
                            ProtoLists.checkIsLite(SectionMessage.extension);
                    if (extension4.getContainingTypeDefaultInstance() != pMsg.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException(
                                "This extension is for a different message type.  Please "
                                        + "make sure that you are not suppressing any "
                                        + "generics type warnings.");
                    }

                    SectionMessage sMsg2 = (SectionMessage) pMsg.getExtension(extension4);
                    EnvelopeField envelopeField = sMsg2.envelope;
                    // A missing envelope is replaced by its default instance, so the reads that
                    // follow never see null.
                    if (envelopeField == null) {
                        envelopeField = EnvelopeField.DEFAULT_INSTANCE;
                    }
                    EnvelopeFieldValue value =
                            envelopeField.valueCase == 1 ? (EnvelopeFieldValue) envelopeField.value : EnvelopeFieldValue.DEFAULT_INSTANCE;
                    // Only this payload case leads to an ExtensionPayloadData; any other case
                    // leaves payload null.
                    if (value.payloadCase == 153515154) {
                        EnvelopeField envelopeField2 = sMsg2.envelope;
                        if (envelopeField2 == null) {
                            envelopeField2 = EnvelopeField.DEFAULT_INSTANCE;
                        }
                        EnvelopeFieldValue value2 =
                                envelopeField2.valueCase == 1 ? (EnvelopeFieldValue) envelopeField2.value : EnvelopeFieldValue.DEFAULT_INSTANCE;
                        // This repeats the envelope read and case test on the same unchanged
                        // message, so the branch that assigns the stored payload is the one taken.
                        if (value2.payloadCase == 153515154) {
                            payload = (ExtensionPayloadData) value2.payload;
                        } else {
                            payload = ExtensionPayloadData.DEFAULT_INSTANCE;
                        }
                    }
                }
                byte[] bytes = null;
                if (payload != null) {
                    // The encoder's output is turned into a byte array, and dispatch below happens
                    // only when that array is not null.
                    bytes = client.encoder.encode(payload).toByteArray();
                }
                if (bytes != null) {
                    // The metadata is built only here, so everything set on builder above ends up
                    // in this single dispatch call.
                    metadataStore.show(bytes, builder.build());
                }
            }
        }
    }
}
