/*
 * Shared default runnables.
 */
package unnamed;

public final class RunnableDefaults {
    /** Does nothing. */
    public static final Runnable EMPTY_RUNNABLE = () -> {
    };

    private RunnableDefaults() {
    }
}
