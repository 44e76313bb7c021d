/*
 * Carries no state; both constructors ignore their arguments and do nothing.
 */
package unnamed;

public final class EmptyHolder {
    public EmptyHolder() {}

    public EmptyHolder(int i) {}
}
