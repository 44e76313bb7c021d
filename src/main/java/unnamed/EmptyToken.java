/*
 * Stateless marker object; both constructors ignore their arguments and store no state.
 */
package unnamed;

public final class EmptyToken {
    public EmptyToken() {}

    public EmptyToken(int ignored) {}
}
