/*
 * A listener of subtitle events that EventDispatchTask registers with the event bus under its own
 * class. No file calls a member of it, so it has none.
 */
package unnamed;

public interface SubtitleListener {
}
