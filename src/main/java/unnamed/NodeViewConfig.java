/*
 * The settings a node view type's factory hands, unchanged, to each view it creates; no file reads
 * one yet, so it has no members.
 */
package unnamed;

public interface NodeViewConfig {
}
