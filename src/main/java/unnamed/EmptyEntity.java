/*
 * An entity with nothing in it: the only entry of an elements dialog's fallback repository
 * (ElementsDialogPresenter), so a lookup that misses the model finds an empty entity.
 */
package unnamed;

public final class EmptyEntity {
}
