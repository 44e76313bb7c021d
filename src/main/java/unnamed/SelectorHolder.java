/*
 * The holder of a selector that the component binds optionally (OptionalProviderFactory supplies
 * the bound one or the default). No file calls a member of it.
 */
package unnamed;

public interface SelectorHolder {
}
