/*
 * A factory of the component: a provider whose get() makes its product from the providers it was
 * created with.
 */
package unnamed;

public interface Factory extends ComponentProvider {
}
