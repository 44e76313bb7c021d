/*
 * An event of a panel element (what a panel's ElementEventListener handles). No file reads a
 * member of it.
 */
package unnamed;

public interface PanelEvent {
}
