/*
 * A provider of a set (a multibound set of interceptors, listeners or desired data).
 */
package unnamed;

import java.util.Set;

public interface SetProvider extends ComponentProvider {
    @Override
    Set get();
}
