/*
 * The base of the app's own futures: Guava's AbstractFuture, which subclasses complete with set or
 * setException.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class FutureBase extends AbstractFuture {
}
