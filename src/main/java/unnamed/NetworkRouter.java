/*
 * The network router an MdxSession is built with, from the player component's routerProvider.
 * The program hands it in; no file reads a member of it.
 */
package unnamed;

public interface NetworkRouter {
}
