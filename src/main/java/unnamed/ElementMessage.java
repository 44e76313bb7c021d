/*
 * The typed views over the flat tables of element messages (the float pair, int pair and template
 * tables): an AbstractTable under the name those views extend.
 */
package unnamed;

public abstract class ElementMessage extends AbstractTable {
}
