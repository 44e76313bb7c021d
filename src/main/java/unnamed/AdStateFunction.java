/*
 * Turns a VideoStageEvent into an Optional Boolean carrying the enabled state of an ad extension.
 * The result is empty unless the stage is VIDEO_WATCH_LOADED, the event carries a response with a
 * config, bit 0x80000 of the config's version is set, and the config's kind carries the ad
 * extension. When all of these hold, the extension's enabled value is wrapped.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Optional;

public final class AdStateFunction implements RxMapper {
    @Override
    public final Object apply(Object obj) {
        VideoStageEvent event = (VideoStageEvent) obj;
        // Every other stage returns empty without reading the response.
        if (event.stage != VideoStage.VIDEO_WATCH_LOADED) {
            return Optional.empty();
        }

        WatchNextResponseModel model = event.response;
        Object adState = null;
        WatchNextResponse config;
        if (model == null) {
            config = null;
        } else {
            config = model.response;
        }

        // A null config or a clear 0x80000 bit leaves adState null, which gives an empty result.
        if (config != null && (config.bitField0 & 0x80000) != 0) {
            AdExtensionDetails details = config.adExtensionDetails;
            // A missing kind is replaced by DEFAULT_INSTANCE, which is then checked for the
            // extension.
            if (details == null) {
                details = AdExtensionDetails.DEFAULT_INSTANCE;
            }
            RuntimeExtension adExtension = AdExtensions.AD_EXTENSION;
            RuntimeExtension adLite = RuntimeMessage.checkIsLite(adExtension);
            if (adLite.a != details.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Only presence is tested here; the value is fetched from the same kind below.
            if (details.p.m(adLite.d)) {
                AdExtensionDetails currentDetails = config.adExtensionDetails;
                if (currentDetails == null) {
                    currentDetails = AdExtensionDetails.DEFAULT_INSTANCE;
                }
                RuntimeExtension adLookup = RuntimeMessage.checkIsLite(adExtension);
                if (adLookup.a != currentDetails.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionFieldStore extensions = currentDetails.p;
                RuntimeExtensionDescriptor adDescriptor = adLookup.d;
                SortedExtensionMap fieldMap = extensions.b;
                if (!fieldMap.c && !fieldMap.e) {
                    fieldMap.a();
                }
                int adIndex = fieldMap.b(adDescriptor);
                if (adIndex >= 0) {
                    adState = ((SortedExtensionEntry) fieldMap.a[adIndex]).a;
                }
                // A lazily held LazyMessageValue entry is replaced by its d field.
                if (adState instanceof LazyMessageValue) {
                    LazyMessageValue lazyValue = (LazyMessageValue) adState;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        adState = lazyValue.d;
                    } catch (InvalidProtocolBufferException invalid) {
                        ExtensionRegistryLite registryState = ExtensionRegistryLite.getEmptyRegistry();
                        adState = lazyValue.a;
                    }
                }
                // When the entry is missing the lookup default b is used; otherwise b converts the
                // stored value.
                adState = (AdExtensionState) (adState == null ? adLookup.b : adLookup.b(adState));
            }
        }

        // adState is still null only when one of the gates above failed.
        Optional opt = Optional.ofNullable(adState);
        return opt.isPresent()
                ? Optional.of(Boolean.valueOf(((AdExtensionState) opt.get()).enabled))
                : Optional.empty();
    }
}
