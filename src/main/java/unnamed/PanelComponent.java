/*
 * Marker type that adds nothing beyond AccountComponentProvider's getAccountComponent.
 */
package unnamed;

public interface PanelComponent extends AccountComponentProvider {
}
