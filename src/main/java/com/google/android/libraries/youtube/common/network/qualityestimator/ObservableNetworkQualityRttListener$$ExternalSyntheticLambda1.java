/*
 * Reads an experiment setting that holds a list of integers and returns the set of
 * ObservationSource values it names. With no config source in the listener's flags, the
 * list comes from parsing empty bytes into IntListMessage. Otherwise the value is looked up in the
 * flag map of the source's config and parsed; if it is absent or fails to parse, the same empty-bytes
 * default is used. Each integer from 0 to 9 maps to one enum constant, other numbers are dropped,
 * and the HashSet removes repeats.
 */
package com.google.android.libraries.youtube.common.network.qualityestimator;

import android.util.Log;

import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;

import java.util.HashSet;
import java.util.Iterator;

import com.google.protobuf.ByteString;
import unnamed.FlagMap;
import unnamed.FlagOverrides;
import unnamed.FlagValue;
import unnamed.IntListMessage;
import unnamed.ObservableNetworkQualityRttListener;
import unnamed.ObservationSource;
import unnamed.ProtoMessageBase;
import unnamed.ProtoParseException;
import unnamed.RttListenerFlags;

public final class ObservableNetworkQualityRttListener$$ExternalSyntheticLambda1 implements Supplier {
    public final ObservableNetworkQualityRttListener estimator;

    public ObservableNetworkQualityRttListener$$ExternalSyntheticLambda1(ObservableNetworkQualityRttListener estimator) {
        this.estimator = estimator;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // A HashSet holds the result, so a number repeated in the list adds only one entry.
        HashSet hashSet = new HashSet<>();
        RttListenerFlags flagSettings = this.estimator.settings;
        if (flagSettings.primaryIndex >= 0) {
            boolean enabled = FlagOverrides.current.enabled;
        }
        boolean enabled = FlagOverrides.current.enabled;
        IntListMessage message;
        // Without a config source there is no flag map to read, so only the default message can
        // be produced.
        if (flagSettings.configSource == null) {
            // Assigned before the try so that message still holds defaultInstance if parsing the
            // default throws, and the loop below still has a list to read.
            message = IntListMessage.defaultInstance;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                ByteString empty = ByteString.EMPTY;
                ByteString defaultBytes;
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    defaultBytes = ByteString.EMPTY;
                } catch (ProtoParseException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            e);
                }
                defaultBytes.getClass();
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                generatedRegistry.getClass();
                // Empty bytes parse to a message with every field at its default, so the list is
                // empty and the method returns an empty set.
                message = (IntListMessage) ProtoMessageBase.parseFrom(IntListMessage.defaultInstance, defaultBytes, generatedRegistry);
            } catch (ProtoParseException e) {
                Log.e("ExperimentFlagUtil",
                        "Unable to parse default value of proto typed experiment flag: "
                        .concat(String.valueOf(e.getMessage())), null);
            }
            message.getClass();
        } else {
            FlagMap experimentConfig = flagSettings.configSource.getConfig().experimentFlags;
            // A missing flag map is replaced with FlagMap.defaultInstance, so the
            // entries lookup always has a map to read.
            if (experimentConfig == null) {
                experimentConfig = FlagMap.defaultInstance;
            }
            experimentConfig.getClass();
            // Experiment flag holding the observation source numbers to collect
            FlagValue configValue = (FlagValue) Collections.unmodifiableMap(experimentConfig.values).get(45371833L);
            ByteString byteData;
            // There are three outcomes: an entry of kind 5 supplies its ByteString, an entry of any
            // other kind gives EMPTY, and no entry gives null.
            if (configValue != null) {
                if (configValue.valueCase == 5) {
                    byteData = (ByteString) configValue.value;
                } else {
                    byteData = ByteString.EMPTY;
                }
            } else {
                // Null marks the setting as absent, which skips the flag parse and goes straight
                // to the default.
                byteData = null;
            }
            // Serves as the seed for parseFrom below, and is the value kept if both parses throw.
            message = IntListMessage.defaultInstance;
            parsed: {
                if (byteData != null) {
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        generatedRegistry.getClass();
                        message = (IntListMessage) ProtoMessageBase.parseFrom(message, byteData, generatedRegistry);
                        // A successful flag parse leaves the labeled block and skips the default
                        // parse; a null byteData or the catch falls through to it.
                        break parsed;
                    } catch (ProtoParseException e) {
                        // A malformed flag value is logged, not rethrown, so control continues
                        // into the default parse after this block.
                        Log.e("ExperimentFlagUtil",
                                "Unable to parse proto typed experiment flag: "
                                .concat(String.valueOf(e.getMessage())), null);
                    }
                }
                // This fallback matches the branch with no config source: empty bytes are parsed, so
                // message ends as a default IntListMessage.
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    ByteString empty = ByteString.EMPTY;
                    ByteString defaultBytes;
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        defaultBytes = ByteString.EMPTY;
                    } catch (ProtoParseException e) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                e);
                    }
                    defaultBytes.getClass();
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    generatedRegistry.getClass();
                    message = (IntListMessage) ProtoMessageBase.parseFrom(IntListMessage.defaultInstance, defaultBytes, generatedRegistry);
                } catch (ProtoParseException e) {
                    Log.e("ExperimentFlagUtil",
                            "Unable to parse default value of proto typed experiment flag: "
                            .concat(String.valueOf(e.getMessage())), null);
                }
            }
            message.getClass();
        }
        // For example, values [1, 3, 3, 12] give {HTTP, QUIC}: the second 3 is absorbed by the set
        // and 12 reaches the default case.
        Iterator it = message.b.iterator();
        while (it.hasNext()) {
            ObservationSource source;
            // Each element is unboxed from Integer to choose the case, and the numbers 0 through 9
            // map one-to-one onto the constants listed.
            switch ((Integer) it.next()) {
                case 0:
                    source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_UNKNOWN;
                    break;
                case 1:
                    source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_HTTP;
                    break;
                case 2:
                    source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_TCP;
                    break;
                case 3:
                    source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_QUIC;
                    break;
                case 4:
                    source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_HTTP_CACHED_ESTIMATE;
                    break;
                case 5:
                    source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEFAULT_HTTP_FROM_PLATFORM;
                    break;
                case 6:
                    source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEPRECATED_HTTP_EXTERNAL_ESTIMATE;
                    break;
                case 7:
                    source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_TRANSPORT_CACHED_ESTIMATE;
                    break;
                case 8:
                    source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEFAULT_TRANSPORT_FROM_PLATFORM;
                    break;
                case 9:
                    source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_H2_PINGS;
                    break;
                // Numbers outside 0 to 9, negatives included, produce null and are left out of the
                // result.
                default:
                    source = null;
                    break;
            }
            if (source != null) {
                hashSet.add(source);
            }
        }
        // An empty or wholly unrecognized list gives an empty set, never null.
        return hashSet;
    }
}
