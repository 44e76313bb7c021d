/*
 * Shares one volatile audio level, starting at -1, between threads.
 */
package unnamed;

public final class AudioLevel {
    public volatile int level = -1;

    public AudioLevel() {
    }
}
