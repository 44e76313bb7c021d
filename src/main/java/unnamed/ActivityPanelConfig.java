/*
 * The engagement panel configuration that an activity class may bind; the optional providers hand
 * it on without reading it.
 */
package unnamed;

public interface ActivityPanelConfig {
}
