/*
 * One configuration table of a glyph record (Palette). No caller reads anything of it.
 */
package unnamed;

public interface Configuration {
}
