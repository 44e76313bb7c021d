/*
 * Supplies a new screen interaction logger on each get: its component is the instance binding of
 * the ScreenLoggerFactory, whose create makes the logger.
 */
package unnamed;

public final class ScreenLoggerProvider implements ComponentProvider {
    public final ComponentProvider component;

    public ScreenLoggerProvider(ComponentProvider component) {
        this.component = component;
    }

    @Override
    public final ScreenInteractionLogger get() {
        return ((ScreenLoggerFactory) ((FixedInstanceFactory) this.component).b).create();
    }
}
