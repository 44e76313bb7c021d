/*
 * What the work of building an InnerTube context may do, which the thread it runs on must allow:
 * read the disk, make binder calls, compute at length, block on a get.
 */
package unnamed;

public enum ThreadingHint {
    DISK_IO,
    BINDER,
    HEAVY_COMPUTE,
    BLOCKING_GET
}
