package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * An owner whose lifecycle is traced: the lifecycle it hands out is bound to its trace helper.
 */
public interface TracedLifecycleOwner extends LifecycleOwner {
}
