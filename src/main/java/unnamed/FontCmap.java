/*
 * The view of a flat-buffer table that FontCmapTable gives (ConstantDefinition's item list). No
 * caller reads anything of it.
 */
package unnamed;

public interface FontCmap {
}
