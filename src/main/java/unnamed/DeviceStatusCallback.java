package unnamed;

import java.util.function.Consumer;

/**
 * Keeps the parsed device status in the manager once it has loaded.
 */
public final class DeviceStatusCallback implements Consumer {
    public final DeviceStatusManager manager;

    public DeviceStatusCallback(DeviceStatusManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object status) {
        this.manager.status = status;
    }
}
