/*
 * The typed views over the flat tables of element messages (FloatPairTable, IntPairTable,
 * TemplateTable): an AbstractTable under the name those views extend.
 */
package unnamed;

public abstract class ElementMessage extends AbstractTable {
}
