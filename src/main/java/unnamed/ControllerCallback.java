/*
 * A callback handed each view controller of an engagement panel (ModeSettingConsumer sets the
 * panel's mode on it).
 */
package unnamed;

import java.util.function.Consumer;

public interface ControllerCallback extends Consumer {
}
