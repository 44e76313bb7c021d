package unnamed;

/**
 * The lock that CPU profiling holds while it sets up its trace directory and file.
 */
public final class ProfilingLock {
}
