package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

/**
 * The initialization metadata of the format, loaded.
 */
public final class FormatInitLoaded extends FormatInitResult {
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata;

    public FormatInitLoaded(FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata) {
        this.metadata = metadata;
    }
}
