/*
 * An empty options type; the int constructor ignores its argument, so both constructors produce
 * the same state.
 */
package unnamed;

public final class ElementsOptions {
    public ElementsOptions() { }

    public ElementsOptions(int ignored) { }
}
