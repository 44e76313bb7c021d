/*
 * A per-thread value the animation drawables share: each thread has its own, empty until that
 * thread sets it.
 */
package unnamed;

public final class ThreadLocalHolder {
    public static final ThreadLocal instance = new ThreadLocal();

    private ThreadLocalHolder() {}
}
