/*
 * The extension registry of the S3 messages; null until S3TextToSpeechController's first call
 * installs the generated one.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoRegistry {
    public static volatile ExtensionRegistryLite registry;

    private ProtoRegistry() {
    }
}
