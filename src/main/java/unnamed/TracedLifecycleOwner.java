package unnamed;

/**
 * An owner whose lifecycle is traced: it hands out the lifecycle its observers follow.
 */
public interface TracedLifecycleOwner {
    bnq getLifecycle();
}
