/*
 * Runs a resource preload: its Runnable is treated as a DeferredResourceLoad, and that task's
 * processor loads all resources using the task's omitted ids, loader supplier, preloader and ids
 * to preload. Any other Runnable type fails the cast in run.
 */
package unnamed;

public final class PreloadRunnable implements ErrorHandler {
    public final Runnable task;

    public PreloadRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        DeferredResourceLoad args = (DeferredResourceLoad) this.task;
        args.processor.loadAllResources(args.omitted, args.retrieveResourceLoader, args.preloader, args.preloadOmitted);
    }
}
