/*
 * Builder for Settings2 messages, returned by Settings2's new-builder operation (ordinal 4).
 */
package unnamed;

public final class ToggleBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ToggleBuilder() {
        super(Settings2.DEFAULT_INSTANCE);
    }
}
