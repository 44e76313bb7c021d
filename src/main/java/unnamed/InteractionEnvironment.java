/*
 * The environment an element's interactions run in, the first of InteractionDependencies'
 * providers; ElementPresenter only requires that it is bound.
 */
package unnamed;

public interface InteractionEnvironment {
}
