/*
 * The Android stream hooks: onMainThreadScheduler, read where the main thread scheduler is
 * taken, as RxHooks holds the assembly hooks; unset unless something sets it.
 */
package unnamed;

public final class AndroidRxHooks {
    public static volatile RxFunction onMainThreadScheduler;

    private AndroidRxHooks() {
    }
}
