/*
 * Where an elements builder gets its composables from (ElementsBuilderFactory's settings,
 * DependencyProvider's composables). No file calls a member of it.
 */
package unnamed;

public interface ComposableSource {
}
