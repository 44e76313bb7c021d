/*
 * Provides the dismiss handler of the surface account cards are shown in. Nothing in the tree
 * creates one.
 */
package unnamed;

public abstract class DismissHandlerFactory implements ComponentProvider {
    @Override
    public abstract DismissHandler get();
}
