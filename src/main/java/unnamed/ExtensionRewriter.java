/*
 * Rewrites screen bounds throughout a player config builder. rewriteExtensions visits three
 * extensions in a fixed order: the bounds list, then the wrapper, then the envelope. Each one that
 * is present is read with the same sorted lookup and lazy-field resolution, rebuilt with the new
 * width and height, and written back onto the builder. The outer config's own bounds are set last.
 * setBounds is the shared step that creates or updates the screen info extension. Every extension
 * access first checks that the descriptor belongs to this message type, and throws
 * IllegalArgumentException otherwise.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;

public final class ExtensionRewriter {
    // Applies the bounds to the config itself and to the configs nested in its
    // bounds-list, wrapper and envelope extensions.
    public static void rewriteExtensions(PlayerConfigBuilder configBuilder, int currentWidth, int currentHeight) {
        Object obj;
        ExtensionDescriptor3 extension =
                BoundsListMessage.extension;
        // The checks read configBuilder.instance, the builder's current message, so each later
        // step sees the extension values written by the earlier ones.
        ExtendableMessage ext = (ExtendableMessage) configBuilder.instance;
        ExtensionDescriptor3 extension2 =
                ProtoLists.checkIsLite(extension);
        // This is an identity check, so a descriptor for another message type throws even when the
        // extension would be absent.
        if (extension2.containingDefaultInstance == ext.getDefaultInstanceForType()) {
            boolean has = ext.extensions.has(extension2.descriptor);
            obj = null;
            // When the bounds list is absent, this extension is skipped and left untouched;
            // processing moves on to the wrapper.
            if (has) {
                ExtensionDescriptor3 extension3 =
                        BoundsListMessage.extension;
                ExtendableMessage ext2 = (ExtendableMessage) configBuilder.instance;
                ExtensionDescriptor3 extension4 =
                        ProtoLists.checkIsLite(extension3);
                if (extension4.containingDefaultInstance == ext2.getDefaultInstanceForType()) {
                    ExtensionFields p = ext2.extensions;
                    ExtensionDescriptor2 d2 = extension4.descriptor;
                    FieldSet deps = p.fields;
                    // The entry lookup needs sorted entries, so an unfrozen, unsorted set is
                    // sorted in place first.
                    if (!deps.immutable && !deps.sorted) {
                        deps.sort();
                    }
                    int idx = deps.indexOf(d2);
                    Object ot = idx >= 0 ? ((FieldEntry) deps.entries[idx]).value : null;
                    // A lazily stored value is resolved to its parsed value; if parsing fails, the
                    // lazy field's default is used instead.
                    if (ot instanceof LazyField) {
                        LazyField l = (LazyField) ot;
                        try {
                            if (false) {
                                throw (ExtensionParseException) null;
                            }
                            ot = l.value;
                        } catch (ExtensionParseException e) {
                            byte b = l.delayedBytes.marker;
                            ExtensionRegistryLite registryFlag = ExtensionRegistryLite.getEmptyRegistry();
                            ot = l.defaultValue;
                        }
                    }
                    // A missing entry (index below zero) yields the descriptor's default list.
                    obj = ot == null ? extension4.defaultValue : extension4.fromValue(ot);
                    BoundsListBuilder boundsBuilder = (BoundsListBuilder) ((BoundsListMessage) obj).toBuilder();
                    // Each nested config is mapped through BoundsShifter and collected into a new
                    // list, and the originals are only read through an unmodifiable view. For
                    // example, a list of three configs with 1280 and 720 gives three new configs,
                    // each with width 1280 and height 720, in the same order.
                    FloatArrays shiftedConfigs = (FloatArrays) Collections.unmodifiableList(((BoundsListMessage) boundsBuilder.instance()).configs).stream().map(new BoundsShifter(currentWidth, currentHeight)).collect(FlagCollectors.TO_LIST);
                    ExtensionDescriptor3 sexts = BoundsListMessage.extension;
                    // Each direct write to the builder's instance is preceded by copyOnWrite, so
                    // the builder changes a message it owns and not one still shared with obj.
                    boundsBuilder.ensureMutable();
                    BoundsListMessage deletedBounds = ((BoundsListMessage) boundsBuilder.instance());
                    // The old list is replaced with an empty one and then refilled, so the result
                    // holds only the shifted configs and none of the originals.
                    deletedBounds.configs = BoundsListMessage.emptyProtobufList();
                    boundsBuilder.ensureMutable();
                    BoundsListMessage m2 = ((BoundsListMessage) boundsBuilder.instance());
                    ProtoList2 configs = m2.configs;
                    // The empty list may not be mutable, so it is swapped for a mutable copy
                    // before the shifted configs are added.
                    if (!configs.isMutable()) {
                        m2.configs =
                                ProtoLists.mutableCopy(configs);
                    }

                    CollectionUtil.addAll(shiftedConfigs, m2.configs);
                    BoundsListMessage boundsList = (BoundsListMessage) boundsBuilder.build();

                    ExtensionDescriptor3 extension5 =
                            ProtoLists.checkIsLite(sexts);
                    // The rebuilt list replaces the previous bounds-list value on the outer
                    // builder; the type check is repeated against the builder itself.
                    if (extension5.containingDefaultInstance == configBuilder.getDefaultInstanceForType()) {
                        configBuilder.copyOnWrite();
                        configBuilder.mutableExtensions().setField(extension5.descriptor, extension5.wrap(boundsList));
                    } else {
                        throw new IllegalArgumentException(
                                "This extension is for a different message type.  Please make "
                                        + "sure that you are not suppressing any generics type"
                                        + " warnings.");
                    }
                } else {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make "
                                    + "sure that you are not suppressing any generics type"
                                    + " warnings.");
                }
            }
        } else {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make "
                            + "sure that you are not suppressing any generics type"
                            + " warnings.");
        }

        ExtensionDescriptor3 extension6 =
                ExtensionWrapper.extension;
        ExtendableMessage ext3 = (ExtendableMessage) configBuilder.instance;
        ExtensionDescriptor3 extension7 =
                ProtoLists.checkIsLite(extension6);
        // The wrapper extension goes through the same read, rebuild and write steps, but it holds
        // a single nested config rather than a list.
        if (extension7.containingDefaultInstance == ext3.getDefaultInstanceForType()) {
            boolean has = ext3.extensions.has(extension7.descriptor);
            if (has) {
                ExtendableMessage ext4 = (ExtendableMessage) configBuilder.instance;
                ExtensionDescriptor3 extension8 =
                        ProtoLists.checkIsLite(extension6);
                if (extension8.containingDefaultInstance == ext4.getDefaultInstanceForType()) {
                    ExtensionFields p2 = ext4.extensions;
                    ExtensionDescriptor2 d2 = extension8.descriptor;

                    FieldSet deps3 = p2.fields;
                    if (!deps3.immutable && !deps3.sorted) {
                        deps3.sort();
                    }
                    int idx3 = deps3.indexOf(d2);
                    Object ot3 = idx3 >= 0 ? ((FieldEntry) deps3.entries[idx3]).value : null;

                    if (ot3 instanceof LazyField) {
                        LazyField l = (LazyField) ot3;
                        try {
                            if (false) {
                                throw (ExtensionParseException) null;
                            }
                            ot3 = l.value;
                        } catch (ExtensionParseException e) {
                            byte b5 = l.delayedBytes.marker;
                            ExtensionRegistryLite registryFlag = ExtensionRegistryLite.getEmptyRegistry();
                            ot3 = l.defaultValue;
                        }
                    }
                    obj = (ExtensionWrapper) (ot3 == null ? extension8.defaultValue : extension8.fromValue(ot3));
                    ExtensionWrapperBuilder wrapperBuilder = (ExtensionWrapperBuilder) ((ExtensionWrapper) obj).toBuilder();
                    ProtoLists d3 = ((ExtensionWrapper) wrapperBuilder.instance()).config;
                    // An unset nested config is treated as the default instance, so setBounds
                    // still gives the wrapper a config with screen info.
                    if (d3 == null) {
                        d3 = PlayerConfigMessage.DEFAULT_INSTANCE;
                    }
                    PlayerConfigBuilder innerBuilder = (PlayerConfigBuilder) d3.toBuilder();

                    // Only setBounds is applied to the nested config, not a recursive
                    // rewriteExtensions, so extensions nested inside it keep their old bounds.
                    setBounds(innerBuilder, currentWidth, currentHeight);
                    ExtensionDescriptor3 extension9 =
                            ExtensionWrapper.extension;
                    PlayerConfigMessage innerConfig = (PlayerConfigMessage) innerBuilder.build();

                    wrapperBuilder.ensureMutable();
                    ExtensionWrapper extensionWrapper =
                            ((ExtensionWrapper) wrapperBuilder.instance());
                    // getClass() throws NullPointerException for a null built config before it is
                    // stored in the wrapper.
                    innerConfig.getClass();
                    extensionWrapper.config = innerConfig;
                    // Bit 1 marks config as present, so the wrapper reports it as set even when it
                    // had none before.
                    extensionWrapper.presenceBits |= 1;
                    ExtensionWrapper wrapper = (ExtensionWrapper) wrapperBuilder.build();
                    ExtensionDescriptor3 extension10 =
                            ProtoLists.checkIsLite(extension9);
                    if (extension10.containingDefaultInstance == configBuilder.getDefaultInstanceForType()) {
                        configBuilder.copyOnWrite();
                        configBuilder.mutableExtensions().setField(extension10.descriptor, extension10.wrap(wrapper));
                    } else {
                        throw new IllegalArgumentException(
                                "This extension is for a different message type.  Please make "
                                        + "sure that you are not suppressing any generics type"
                                        + " warnings.");
                    }
                } else {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make "
                                    + "sure that you are not suppressing any generics type"
                                    + " warnings.");
                }
            }
        } else {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make "
                            + "sure that you are not suppressing any generics type"
                            + " warnings.");
        }
        // The envelope extension follows the same steps as the wrapper: default instance when
        // unset, setBounds on its config, and presence bit 1 set before the write-back.
        ExtensionDescriptor3 interactionLoggingExtensions = ExtensionEnvelope.extension;
        ExtendableMessage ext9 = (ExtendableMessage) configBuilder.instance;
        ExtensionDescriptor3 extension24 =
                ProtoLists.checkIsLite(interactionLoggingExtensions);
        if (extension24.containingDefaultInstance == ext9.getDefaultInstanceForType()) {
            boolean has = ext9.extensions.has(extension24.descriptor);
            if (has) {
                ExtendableMessage ext10 = (ExtendableMessage) configBuilder.instance;
                ExtensionDescriptor3 extension26 =
                        ProtoLists.checkIsLite(interactionLoggingExtensions);
                if (extension26.containingDefaultInstance == ext10.getDefaultInstanceForType()) {
                    ExtensionFields p = ext10.extensions;
                    ExtensionDescriptor2 d = extension26.descriptor;
                    FieldSet dps = p.fields;
                    if (!dps.immutable && !dps.sorted) {
                        dps.sort();
                    }
                    int idx2 = dps.indexOf(d);
                    Object ot2 = idx2 >= 0 ? ((FieldEntry) dps.entries[idx2]).value : null;
                    if (ot2 instanceof LazyField) {
                        LazyField l = (LazyField) ot2;
                        try {
                            if (false) {
                                throw (ExtensionParseException) null;
                            }
                            ot2 = l.value;
                        } catch (ExtensionParseException e) {
                            byte b5 = l.delayedBytes.marker;
                            ExtensionRegistryLite registryFlag = ExtensionRegistryLite.getEmptyRegistry();
                            ot2 = l.defaultValue;
                        }
                    }

                    obj = (ExtensionEnvelope) (ot2 == null ? extension26.defaultValue : extension26.fromValue(ot2));
                    ExtensionEnvelopeBuilder envelopeBuilder = (ExtensionEnvelopeBuilder) ((ExtensionEnvelope) obj).toBuilder();
                    ProtoLists d5 = ((ExtensionEnvelope) envelopeBuilder.instance()).config;
                    if (d5 == null) {
                        d5 = PlayerConfigMessage.DEFAULT_INSTANCE;
                    }
                    PlayerConfigBuilder innerBuilder = (PlayerConfigBuilder) d5.toBuilder();
                    setBounds(innerBuilder, currentWidth, currentHeight);
                    ExtensionDescriptor3 extension27 =
                            ExtensionEnvelope.extension;
                    PlayerConfigMessage innerConfig = (PlayerConfigMessage) innerBuilder.build();
                    envelopeBuilder.ensureMutable();
                    ExtensionEnvelope extensionEnvelope =
                            ((ExtensionEnvelope) envelopeBuilder.instance());
                    innerConfig.getClass();
                    extensionEnvelope.config = innerConfig;
                    extensionEnvelope.presenceBits |= 1;
                    ExtensionEnvelope envelope =
                            (ExtensionEnvelope) envelopeBuilder.build();
                    ExtensionDescriptor3 extension28 =
                            ProtoLists.checkIsLite(extension27);
                    if (extension28.containingDefaultInstance == configBuilder.getDefaultInstanceForType()) {
                        configBuilder.copyOnWrite();
                        configBuilder.mutableExtensions().setField(extension28.descriptor, extension28.wrap(envelope));
                    } else {
                        throw new IllegalArgumentException(
                                "This extension is for a different message type.  Please make "
                                        + "sure that you are not suppressing any generics type"
                                        + " warnings.");
                    }
                } else {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make "
                                    + "sure that you are not suppressing any generics type"
                                    + " warnings.");
                }
            }
        } else {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make "
                            + "sure that you are not suppressing any generics type"
                            + " warnings.");
        }

        // The outer bounds are written last. setBounds touches only the screen info extension, so
        // it does not undo the three rewrites above. With 1280 and 720, the outer config and every
        // nested config end up with width 1280 and height 720.
        setBounds(configBuilder, currentWidth, currentHeight);
    }

    // Writes width and height into the screen info extension, creating it when absent.
    public static void setBounds(PlayerConfigBuilder configBuilder,
                                 int width,
                                 int height) {
        ExtensionDescriptor3 extension =
                ScreenExtensionHolder.extension;
        ExtendableMessage ext = (ExtendableMessage) configBuilder.instance;
        ExtensionDescriptor3 extension2 =
                ProtoLists.checkIsLite(extension);
        if (extension2.containingDefaultInstance != ext.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make "
                            + "sure that you are not suppressing any generics type"
                            + " warnings.");
        } else {
            // When the extension is present, its current ScreenInfo is copied into a builder so
            // its other fields are kept; otherwise the builder starts from the default instance.
            boolean has = ext.extensions.has(extension2.descriptor);
            ScreenInfoBuilder screenBuilder;
            if (has) {
                ExtendableMessage ext2 = (ExtendableMessage) configBuilder.instance;
                ExtensionDescriptor3 extension4 =
                        ProtoLists.checkIsLite(extension);
                if (extension4.containingDefaultInstance == ext2.getDefaultInstanceForType()) {
                    ExtensionFields p = ext2.extensions;
                    ExtensionDescriptor2 d = extension4.descriptor;
                    FieldSet deps2 = p.fields;
                    if (!deps2.immutable && !deps2.sorted) {
                        deps2.sort();
                    }
                    int idx = deps2.indexOf(d);
                    Object ot = idx >= 0 ? ((FieldEntry) deps2.entries[idx]).value : null;

                    if (ot instanceof LazyField) {
                        LazyField l = (LazyField) ot;
                        try {
                            if (false) {
                                throw (ExtensionParseException) null;
                            }
                            ot = l.value;
                        } catch (ExtensionParseException e) {
                            byte b3 = l.delayedBytes.marker;
                            ExtensionRegistryLite registryFlag = ExtensionRegistryLite.getEmptyRegistry();
                            ot = l.defaultValue;
                        }
                    }
                    ScreenInfo v1 = (ScreenInfo) (ot == null ? extension4.defaultValue : extension4.fromValue(ot));
                    screenBuilder = (ScreenInfoBuilder) v1.toBuilder();
                } else {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make "
                                    + "sure that you are not suppressing any generics type"
                                    + " warnings.");
                }
            } else {
                screenBuilder = (ScreenInfoBuilder) ScreenInfo.DEFAULT_INSTANCE.newBuilderForType();
            }

            screenBuilder.ensureMutable();
            ScreenInfo screenInfo = (ScreenInfo) screenBuilder.instance();
            // Bit 2 flags the width as set and bit 4 flags the height. Both values are written
            // exactly as given, with no range check, so zero or negative sizes pass through.
            screenInfo.presenceBits |= 2;
            screenInfo.width = width;
            screenBuilder.ensureMutable();
            ScreenInfo screenInfo2 = (ScreenInfo) screenBuilder.instance();
            screenInfo2.presenceBits |= 4;
            screenInfo2.height = height;

            ExtensionDescriptor3 extension5 =
                    ScreenExtensionHolder.extension;
            ScreenInfo v3 =
                    (ScreenInfo) screenBuilder.build();
            ExtensionDescriptor3 extension6 =
                    ProtoLists.checkIsLite(extension5);
            if (extension6.containingDefaultInstance == configBuilder.getDefaultInstanceForType()) {
                configBuilder.copyOnWrite();
                // Writing the rebuilt ScreenInfo replaces any earlier value, so calling setBounds
                // twice leaves only the last width and height.
                configBuilder.mutableExtensions().setField(extension6.descriptor, extension6.wrap(v3));
            } else {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make "
                                + "sure that you are not suppressing any generics type"
                                + " warnings.");
            }
        }
    }
}
