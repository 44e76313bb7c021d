/*
 * The kind of a discovery id of a cast screen; a stored id keeps it by name. No file of the tree
 * names one of the kinds, so no constant is listed here (a stored id of an unknown kind is logged
 * and skipped, as ProtoToScreenListMapper does).
 */
package unnamed;

public enum ScreenIdType {
    ;
}
