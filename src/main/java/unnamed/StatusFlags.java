/*
 * Exposes two boolean queries, isEnabled and isActive, for implementers to answer.
 */
package unnamed;

public interface StatusFlags {
    boolean isEnabled();

    boolean isActive();
}
