/*
 * Supplies an immutable list built from a proto-typed experiment flag that holds a list of
 * messages. It reads the flag from the streamz section of the sampler info's config store and
 * parses its bytes into a ProtobufListMessage. Each contained message is then mapped through
 * ExperimentMapper. Whenever the flag cannot be read or parsed, the flag's default value, an empty
 * byte string, is parsed instead. Parse failures are only logged.
 */
package com.google.android.libraries.youtube.systemhealth.streamz;

import android.util.Log;

import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;

import javax.inject.Provider;

import unnamed.ConfigValue;
import unnamed.ExperimentConfig;
import unnamed.ExperimentMapper;
import unnamed.FlagCollectors;
import unnamed.ImmutableStringList;
import unnamed.ProtoBytes;
import unnamed.ProtoMessages;
import unnamed.ProtoParseException;
import unnamed.ProtobufListMessage;
import unnamed.SamplerFlags;
import unnamed.SamplerInfo;
import unnamed.SamplerInfoProvider;

public final /* synthetic */ class YouTubeStreamzLogger$$ExternalSyntheticLambda1
implements Supplier {
    public final Provider provider;

    public YouTubeStreamzLogger$$ExternalSyntheticLambda1(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        SamplerInfo info = ((SamplerInfoProvider) this.provider).get();
        if (info.streamzFlagIndex >= 0) {
            boolean enabled = SamplerFlags.instance.enabled;
        }
        boolean enabled = SamplerFlags.instance.enabled;
        ProtobufListMessage message;
        // Without a config store, the flag's default value is used directly.
        if (info.configStore == null) {
            message = ProtobufListMessage.defaultInstance;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                ProtoBytes empty = ProtoBytes.empty;
                ProtoBytes bytes;
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    bytes = ProtoBytes.empty;
                }
                catch (ProtoParseException protoParseException) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", protoParseException);
                }
                ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                message = (ProtobufListMessage) ProtoMessages.parseFrom(ProtobufListMessage.defaultInstance, bytes, registry);
            }
            catch (ProtoParseException protoParseException) {
                // On failure, message keeps the default instance assigned before the try, so the
                // method still returns a list.
                Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(protoParseException.getMessage())), null);
            }
            // Fails fast with NullPointerException if parsing yielded null.
            message.getClass();
        } else {
            ExperimentConfig streamzConfig = info.configStore.getConfig().streamzConfig;
            if (streamzConfig == null) {
                streamzConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(streamzConfig.values).get(45631215L);
            // There are three outcomes: the stored bytes when the flag is of value case 5, an
            // empty byte string when it has another case, and null when the flag is absent, which
            // skips straight to the default value.
            ProtoBytes flagBytes;
            if (configValue != null) {
                if (configValue.valueCase == 5) {
                    flagBytes = (ProtoBytes) configValue.value;
                } else {
                    flagBytes = ProtoBytes.empty;
                }
            } else {
                flagBytes = null;
            }
            message = ProtobufListMessage.defaultInstance;
            parsed: {
                if (flagBytes != null) {
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                        message = (ProtobufListMessage) ProtoMessages.parseFrom(message, flagBytes, registry);
                        // A successful parse leaves the labeled block, skipping the default-value
                        // fallback below.
                        break parsed;
                    }
                    catch (ProtoParseException protoParseException) {
                        // After a logged failure, control falls through to the default-value
                        // parse, so a malformed flag behaves like an absent one.
                        Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(protoParseException.getMessage())), null);
                    }
                }
                // Fall back to parsing the flag's default value.
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    ProtoBytes empty = ProtoBytes.empty;
                    ProtoBytes bytes;
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        bytes = ProtoBytes.empty;
                    }
                    catch (ProtoParseException protoParseException) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", protoParseException);
                    }
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    message = (ProtobufListMessage) ProtoMessages.parseFrom(ProtobufListMessage.defaultInstance, bytes, registry);
                }
                catch (ProtoParseException protoParseException) {
                    Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(protoParseException.getMessage())), null);
                }
            }
            message.getClass();
        }
        // Each element of messageValues is converted by ExperimentMapper, and the results are
        // collected into the returned immutable list.
        return (ImmutableStringList) message.b.stream().map(new ExperimentMapper()).collect(FlagCollectors.toImmutableList);
    }
}
