/*
 * The view of the nested table at a font header table's slot 18 (getSecondaryTable), as
 * FontNameTable gives it. No caller reads anything of it.
 */
package unnamed;

public interface FontName {
}
