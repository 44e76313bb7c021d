/*
 * Where an elements builder gets its composables from (its settings, a dependency provider's
 * composables). No file calls a member of it.
 */
package unnamed;

public interface ComposableSource {
}
