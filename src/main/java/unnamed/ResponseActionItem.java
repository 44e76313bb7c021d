/*
 * The action item that a response's format config asks to show (its showActionItem), which
 * ResponseActionsExtractor and ResponseEntriesCollector add after the built config; both make it
 * with type 0. (The tree's ActionItem is the offline action message, another thing.)
 */
package unnamed;

public final class ResponseActionItem {
    public final int type;

    public ResponseActionItem(int type) {
        this.type = type;
    }
}
