/*
 * The typography presenter bound to an activity class, or the default one; ActivityMapProvider
 * hands it on without calling it.
 */
package unnamed;

public interface TypographyPresenter {
}
