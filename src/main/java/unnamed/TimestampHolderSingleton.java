/*
 * One shared TimestampHolderFactory, reachable through a static field, so callers need not create
 * their own.
 */
package unnamed;

public final class TimestampHolderSingleton {
    public static final TimestampHolderFactory FACTORY = new TimestampHolderFactory();
}
