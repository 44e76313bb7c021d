/*
 * Builds SettingFlags: the builder its new-builder operation returns.
 */
package unnamed;

public final class SettingFlagsBuilder extends MessageBuilder {
    public SettingFlagsBuilder() {
        super(SettingFlags.DEFAULT_INSTANCE);
    }
}
