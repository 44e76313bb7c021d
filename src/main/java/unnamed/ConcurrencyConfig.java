/*
 * The concurrency of the Elements runtime, from the device's CPUs and memory (1 to 3): the
 * levels of its layout and render work and the priority of its threads.
 */
package unnamed;

public final class ConcurrencyConfig {
    public final int layoutLevel;
    public final int renderLevel;
    public final int threadPriority;

    public ConcurrencyConfig(int layoutLevel, int renderLevel, int threadPriority) {
        this.layoutLevel = layoutLevel;
        this.renderLevel = renderLevel;
        this.threadPriority = threadPriority;
    }
}
