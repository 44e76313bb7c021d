/*
 * The flat table record of a string source as ModelDefinition points it at a record of its vector:
 * the record StringScalarView reads (StringTableRef), under the name its parent table gives it.
 */
package unnamed;

public final class StringSourceTable extends StringTableRef {
}
