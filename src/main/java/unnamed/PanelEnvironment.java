/*
 * The environment a panel's delegate and content are made in; the panel only hands it on, so it
 * has no members.
 */
package unnamed;

public interface PanelEnvironment {
}
