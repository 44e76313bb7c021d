/*
 * Builder for FormatStreamProto that starts from its shared default instance.
 */
package unnamed;

public final class FormatStreamBuilder extends MessageBuilder {
    FormatStreamBuilder() {
        super(FormatStreamProto.defaultInstance);
    }
}
