/*
 * Told of each format change on the player's tracks stream; an event bus takes it as a target
 * (FormatDispatchTask).
 */
package unnamed;

public interface FormatListener {
    void handleFormatStreamChangeEvent(FormatEvent event);
}
