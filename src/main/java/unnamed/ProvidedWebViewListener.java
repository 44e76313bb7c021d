/*
 * The web view listener that ListenerFactory provides, a new one on each call. No file registers
 * it with a web view or calls a member of it, so it holds nothing.
 */
package unnamed;

public final class ProvidedWebViewListener {
}
