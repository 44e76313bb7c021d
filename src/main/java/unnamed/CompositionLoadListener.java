/*
 * Logs a composition that failed to load, through the paint unit's logger.
 */
package unnamed;

public final class CompositionLoadListener implements CompositionCallback {
    private final AnimatedElementDrawable unit;

    public CompositionLoadListener(AnimatedElementDrawable unit) {
        this.unit = unit;
    }

    @Override
    public void onResult(Object error) {
        unit.logger.logError(LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR, "Unable to load the animation.", (Throwable) error);
    }
}
