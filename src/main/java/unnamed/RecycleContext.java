/*
 * What a presenter is told when its view is recycled (Presenter.onRecycled); no member is read.
 */
package unnamed;

public final class RecycleContext {
}
