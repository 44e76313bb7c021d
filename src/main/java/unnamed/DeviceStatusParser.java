package unnamed;

import com.google.common.base.Function;

import java.util.Optional;

/**
 * Turns the stored device status into the value the manager keeps: present or empty.
 */
public final class DeviceStatusParser implements Function {
    @Override
    public final Object apply(Object stored) {
        return Optional.ofNullable(stored);
    }
}
