/*
 * The reactive streams' global hooks (RxHooks) under the name the player's config reads use.
 */
package unnamed;

public class RxJavaPlugins extends RxHooks {
}
