/*
 * Builds DeviceInfo: the builder its new-builder operation returns.
 */
package unnamed;

public final class DeviceInfoBuilder extends MessageBuilder {
    public DeviceInfoBuilder() {
        super(DeviceInfo.DEFAULT_INSTANCE);
    }
}
