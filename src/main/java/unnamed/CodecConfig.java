/*
 * The builder of a MediaCapabilityEntry, as MediaCapabilityEntry.DEFAULT.newBuilderForType() gives
 * it: MediaCodecConfigs writes the entry's fields through it (ensureMutable(), then instance())
 * and hands the builder on; build() gives the entry.
 */
package unnamed;

public final class CodecConfig extends MessageBuilder {
    CodecConfig() {
        super(MediaCapabilityEntry.DEFAULT);
    }
}
