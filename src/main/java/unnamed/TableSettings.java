/*
 * The settings message of a TableAccessor table (its getSettings()). No file reads a member of it.
 */
package unnamed;

public interface TableSettings extends HasUpbMessage {
}
