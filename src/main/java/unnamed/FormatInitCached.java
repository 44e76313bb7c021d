package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

/**
 * The initialization metadata of the format, taken from the cache.
 */
public final class FormatInitCached extends FormatInitResult {
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata;

    public FormatInitCached(FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata) {
        this.metadata = metadata;
    }
}
