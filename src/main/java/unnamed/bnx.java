package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle registry of an activity under its shrunk name.
 */
public class bnx extends LifecycleRegistry {
    public bnx(LifecycleOwner owner) {
        super(owner);
    }
}
