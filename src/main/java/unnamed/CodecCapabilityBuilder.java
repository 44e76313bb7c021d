/*
 * Builder for CodecCapability that starts from its shared default instance.
 */
package unnamed;

public final class CodecCapabilityBuilder extends MessageBuilder {
    CodecCapabilityBuilder() {
        super(CodecCapability.defaultInstance);
    }
}
