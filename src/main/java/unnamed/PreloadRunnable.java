/*
 * Runs a resource preload: its Runnable is treated as a PreloadResourcesTask, and that task's
 * processor loads all resources using the task's keys, supplier, preloader and loaded-key set. Any
 * other Runnable type fails the cast in run.
 */
package unnamed;

public final class PreloadRunnable implements ErrorHandler {
    public final Runnable task;

    public PreloadRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        PreloadResourcesTask args = (PreloadResourcesTask) this.task;
        args.processor.loadAllResources(args.resourceKeys, args.supplier, args.preloader, args.loadedKeys);
    }
}
