/*
 * The step MainApplication.onCreate runs after initialize, on every call: it runs the bootstrap
 * task that the component gives through bootstrapProvider.
 */
package unnamed;

public final class AppBootstrap {
    private AppBootstrap() {
    }

    public static void bootstrap(MainApplication app) {
        ((Runnable) app.bootstrapProvider.get()).run();
    }
}
