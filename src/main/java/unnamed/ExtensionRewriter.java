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
        GeneratedMessageLite.GeneratedExtension extension =
                BoundsListMessage.extension;
        // The checks read configBuilder.instance(), the builder's current message, so each later
        // step sees the extension values written by the earlier ones.
        ExtendableMessage ext = (ExtendableMessage) configBuilder.instance();
        GeneratedMessageLite.GeneratedExtension extension2 =
                ProtoLists.checkIsLite(extension);
        // This is an identity check, so a descriptor for another message type throws even when the
        // extension would be absent.
        if (extension2.getContainingTypeDefaultInstance() == ext.getDefaultInstanceForType()) {
            boolean has = ext.hasExtension(extension2);
            obj = null;
            // When the bounds list is absent, this extension is skipped and left untouched;
            // processing moves on to the wrapper.
            if (has) {
                GeneratedMessageLite.GeneratedExtension extension3 =
                        BoundsListMessage.extension;
                ExtendableMessage ext2 = (ExtendableMessage) configBuilder.instance();
                GeneratedMessageLite.GeneratedExtension extension4 =
                        ProtoLists.checkIsLite(extension3);
                if (extension4.getContainingTypeDefaultInstance() == ext2.getDefaultInstanceForType()) {
                    // A missing entry (index below zero) yields the descriptor's default list.
                    obj = ext2.getExtension(extension4);
                    BoundsListBuilder boundsBuilder = (BoundsListBuilder) ((BoundsListMessage) obj).toBuilder();
                    // Each nested config is mapped through BoundsShifter and collected into a new
                    // list, and the originals are only read through an unmodifiable view. For
                    // example, a list of three configs with 1280 and 720 gives three new configs,
                    // each with width 1280 and height 720, in the same order.
                    FloatArrays shiftedConfigs = (FloatArrays) Collections.unmodifiableList(((BoundsListMessage) boundsBuilder.instance()).configs).stream().map(new BoundsShifter(currentWidth, currentHeight)).collect(FlagCollectors.TO_LIST);
                    GeneratedMessageLite.GeneratedExtension sexts = BoundsListMessage.extension;
                    // Each direct write to the builder's instance is preceded by copyOnWrite, so
                    // the builder changes a message it owns and not one still shared with obj.
                    boundsBuilder.ensureMutable();
                    BoundsListMessage deletedBounds = ((BoundsListMessage) boundsBuilder.instance());
                    // The old list is replaced with an empty one and then refilled, so the result
                    // holds only the shifted configs and none of the originals.
                    deletedBounds.configs = BoundsListMessage.emptyProtobufList();
                    boundsBuilder.ensureMutable();
                    BoundsListMessage m2 = ((BoundsListMessage) boundsBuilder.instance());
                    ProtoList configs = m2.configs;
                    // The empty list may not be mutable, so it is swapped for a mutable copy
                    // before the shifted configs are added.
                    if (!configs.isMutable()) {
                        m2.configs =
                                ProtoLists.mutableCopy(configs);
                    }

                    CollectionUtil.addAll(shiftedConfigs, m2.configs);
                    BoundsListMessage boundsList = (BoundsListMessage) boundsBuilder.build();

                    GeneratedMessageLite.GeneratedExtension extension5 =
                            ProtoLists.checkIsLite(sexts);
                    // The rebuilt list replaces the previous bounds-list value on the outer
                    // builder; the type check is repeated against the builder itself.
                    if (extension5.getContainingTypeDefaultInstance() == configBuilder.getDefaultInstanceForType()) {
                        configBuilder.ensureMutable();
                        configBuilder.setExtension(extension5, boundsList);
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

        GeneratedMessageLite.GeneratedExtension extension6 =
                ExtensionWrapper.extension;
        ExtendableMessage ext3 = (ExtendableMessage) configBuilder.instance();
        GeneratedMessageLite.GeneratedExtension extension7 =
                ProtoLists.checkIsLite(extension6);
        // The wrapper extension goes through the same read, rebuild and write steps, but it holds
        // a single nested config rather than a list.
        if (extension7.getContainingTypeDefaultInstance() == ext3.getDefaultInstanceForType()) {
            boolean has = ext3.hasExtension(extension7);
            if (has) {
                ExtendableMessage ext4 = (ExtendableMessage) configBuilder.instance();
                GeneratedMessageLite.GeneratedExtension extension8 =
                        ProtoLists.checkIsLite(extension6);
                if (extension8.getContainingTypeDefaultInstance() == ext4.getDefaultInstanceForType()) {
                    obj = (ExtensionWrapper) ext4.getExtension(extension8);
                    ExtensionWrapperBuilder wrapperBuilder = (ExtensionWrapperBuilder) ((ExtensionWrapper) obj).toBuilder();
                    PlayerConfigMessage d3 = ((ExtensionWrapper) wrapperBuilder.instance()).message;
                    // An unset nested config is treated as the default instance, so setBounds
                    // still gives the wrapper a config with screen info.
                    if (d3 == null) {
                        d3 = PlayerConfigMessage.DEFAULT_INSTANCE;
                    }
                    PlayerConfigBuilder innerBuilder = (PlayerConfigBuilder) d3.toBuilder();

                    // Only setBounds is applied to the nested config, not a recursive
                    // rewriteExtensions, so extensions nested inside it keep their old bounds.
                    setBounds(innerBuilder, currentWidth, currentHeight);
                    GeneratedMessageLite.GeneratedExtension extension9 =
                            ExtensionWrapper.extension;
                    PlayerConfigMessage innerConfig = (PlayerConfigMessage) innerBuilder.build();

                    wrapperBuilder.ensureMutable();
                    ExtensionWrapper extensionWrapper =
                            ((ExtensionWrapper) wrapperBuilder.instance());
                    // getClass() throws NullPointerException for a null built config before it is
                    // stored in the wrapper.
                    innerConfig.getClass();
                    extensionWrapper.message = innerConfig;
                    // Bit 1 marks config as present, so the wrapper reports it as set even when it
                    // had none before.
                    extensionWrapper.bitField |= 1;
                    ExtensionWrapper wrapper = (ExtensionWrapper) wrapperBuilder.build();
                    GeneratedMessageLite.GeneratedExtension extension10 =
                            ProtoLists.checkIsLite(extension9);
                    if (extension10.getContainingTypeDefaultInstance() == configBuilder.getDefaultInstanceForType()) {
                        configBuilder.ensureMutable();
                        configBuilder.setExtension(extension10, wrapper);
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
        GeneratedMessageLite.GeneratedExtension interactionLoggingExtensions = ExtensionEnvelope.extension;
        ExtendableMessage ext9 = (ExtendableMessage) configBuilder.instance();
        GeneratedMessageLite.GeneratedExtension extension24 =
                ProtoLists.checkIsLite(interactionLoggingExtensions);
        if (extension24.getContainingTypeDefaultInstance() == ext9.getDefaultInstanceForType()) {
            boolean has = ext9.hasExtension(extension24);
            if (has) {
                ExtendableMessage ext10 = (ExtendableMessage) configBuilder.instance();
                GeneratedMessageLite.GeneratedExtension extension26 =
                        ProtoLists.checkIsLite(interactionLoggingExtensions);
                if (extension26.getContainingTypeDefaultInstance() == ext10.getDefaultInstanceForType()) {

                    obj = (ExtensionEnvelope) ext10.getExtension(extension26);
                    ExtensionEnvelopeBuilder envelopeBuilder = (ExtensionEnvelopeBuilder) ((ExtensionEnvelope) obj).toBuilder();
                    PlayerConfigMessage d5 = ((ExtensionEnvelope) envelopeBuilder.instance()).config;
                    if (d5 == null) {
                        d5 = PlayerConfigMessage.DEFAULT_INSTANCE;
                    }
                    PlayerConfigBuilder innerBuilder = (PlayerConfigBuilder) d5.toBuilder();
                    setBounds(innerBuilder, currentWidth, currentHeight);
                    GeneratedMessageLite.GeneratedExtension extension27 =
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
                    GeneratedMessageLite.GeneratedExtension extension28 =
                            ProtoLists.checkIsLite(extension27);
                    if (extension28.getContainingTypeDefaultInstance() == configBuilder.getDefaultInstanceForType()) {
                        configBuilder.ensureMutable();
                        configBuilder.setExtension(extension28, envelope);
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
        GeneratedMessageLite.GeneratedExtension extension =
                ScreenExtensionHolder.extension;
        ExtendableMessage ext = (ExtendableMessage) configBuilder.instance();
        GeneratedMessageLite.GeneratedExtension extension2 =
                ProtoLists.checkIsLite(extension);
        if (extension2.getContainingTypeDefaultInstance() != ext.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make "
                            + "sure that you are not suppressing any generics type"
                            + " warnings.");
        } else {
            // When the extension is present, its current ScreenInfo is copied into a builder so
            // its other fields are kept; otherwise the builder starts from the default instance.
            boolean has = ext.hasExtension(extension2);
            ScreenInfoBuilder screenBuilder;
            if (has) {
                ExtendableMessage ext2 = (ExtendableMessage) configBuilder.instance();
                GeneratedMessageLite.GeneratedExtension extension4 =
                        ProtoLists.checkIsLite(extension);
                if (extension4.getContainingTypeDefaultInstance() == ext2.getDefaultInstanceForType()) {
                    ScreenInfo v1 = (ScreenInfo) ext2.getExtension(extension4);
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
            screenInfo.bitField |= 2;
            screenInfo.width = width;
            screenBuilder.ensureMutable();
            ScreenInfo screenInfo2 = (ScreenInfo) screenBuilder.instance();
            screenInfo2.bitField |= 4;
            screenInfo2.height = height;

            GeneratedMessageLite.GeneratedExtension extension5 =
                    ScreenExtensionHolder.extension;
            ScreenInfo v3 =
                    (ScreenInfo) screenBuilder.build();
            GeneratedMessageLite.GeneratedExtension extension6 =
                    ProtoLists.checkIsLite(extension5);
            if (extension6.getContainingTypeDefaultInstance() == configBuilder.getDefaultInstanceForType()) {
                configBuilder.ensureMutable();
                // Writing the rebuilt ScreenInfo replaces any earlier value, so calling setBounds
                // twice leaves only the last width and height.
                configBuilder.setExtension(extension6, v3);
            } else {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make "
                                + "sure that you are not suppressing any generics type"
                                + " warnings.");
            }
        }
    }
}
