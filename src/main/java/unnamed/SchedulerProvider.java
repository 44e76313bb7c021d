/*
 * A binding of the component that gives the drag code's TaskScheduler.
 */
package unnamed;

public interface SchedulerProvider extends ComponentProvider {
    @Override
    TaskScheduler get();
}
