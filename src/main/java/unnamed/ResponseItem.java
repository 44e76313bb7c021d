/*
 * An item of a response, as ResponseFactory gives it for a container item's sheet, action or button:
 * the renderer itself (SheetRenderer, ActionCommand, ButtonCommand), which ResponseExtractor then
 * finds by its class.
 */
package unnamed;

public interface ResponseItem {
}
