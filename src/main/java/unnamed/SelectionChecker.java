/*
 * What a radio item keeps to tell whether it is the selected one. No file calls a member of it, so
 * it declares none.
 */
package unnamed;

public interface SelectionChecker {
}
