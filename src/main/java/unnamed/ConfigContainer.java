/*
 * The config container the Cronet data source component reads its settings from; the component only holds
 * it, and no file calls a member of it.
 */
package unnamed;

public interface ConfigContainer {
}
