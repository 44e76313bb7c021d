/*
 * The handler of a mini app's content that a MiniAppWebBridge is built with and keeps public for
 * the views it serves; no file of the tree calls a member of it.
 */
package unnamed;

public interface ContentHandler {
}
