package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The form factor config of the client config: the devices that count as large screens.
 */
public final class FormFactorConfig {
    public static final FormFactorConfig DEFAULT_INSTANCE = new FormFactorConfig();

    public List largeScreenDevices = Collections.emptyList();
}
