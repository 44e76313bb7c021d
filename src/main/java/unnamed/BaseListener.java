/*
 * The base of the app's listener interfaces (HandoffListener, SequenceLoadListener): it declares
 * nothing; each listener names its own callbacks.
 */
package unnamed;

public interface BaseListener {
}
