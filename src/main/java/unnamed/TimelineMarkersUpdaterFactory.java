/*
 * Factory that creates a new TimelineMarkersUpdater on each get(), so the last-published marker
 * group is never shared between instances.
 */
package unnamed;

public final class TimelineMarkersUpdaterFactory implements Factory {
    private final ComponentProvider markerControllerProvider;

    public TimelineMarkersUpdaterFactory(ComponentProvider markerControllerProvider) {
        this.markerControllerProvider = markerControllerProvider;
    }

    @Override
    public final Object get() {
        return new TimelineMarkersUpdater(this.markerControllerProvider);
    }
}
