/*
 * The options an EventDispatcher is made with; DEFAULT sets none.
 */
package unnamed;

public final class DispatcherOptions {
    public static final DispatcherOptions DEFAULT = new DispatcherOptions();

    private DispatcherOptions() {
    }
}
