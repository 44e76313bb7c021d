/*
 * The start-up view of the app's component that MainApplication.getRootComponent returns: the
 * initializers that initialize runs, in the order critical, primary, secondary and late.
 */
package unnamed;

public interface RootComponent {
    BlockingInitTask criticalInitializer();

    BlockingInitTask primaryInitializer();

    BlockingInitTask secondaryInitializer();

    BlockingInitTask lateInitializer();
}
