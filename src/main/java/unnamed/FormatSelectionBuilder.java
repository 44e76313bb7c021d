/*
 * Builds FormatSelectionProto messages: the selection's new-builder operation (ordinal 4) returns
 * this class.
 */
package unnamed;

public final class FormatSelectionBuilder extends MessageBuilder {
    public FormatSelectionBuilder() {
        super(FormatSelectionProto.DEFAULT);
    }
}
