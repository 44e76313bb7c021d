/*
 * The flat table record of an entry template (TemplateTable), which BufferParser points at the root
 * table of a buffer: a FlatTable (TemplateTable reads it under both names).
 */
package unnamed;

public final class TemplateBuffer extends FlatTable {
}
