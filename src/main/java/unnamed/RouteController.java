/*
 * The cast route controller an MdxSession is built with, from its component's
 * routeControllerProvider. The program hands it in; no file reads a member of it.
 */
package unnamed;

public interface RouteController {
}
