/*
 * Requires only primaryText. build throws IllegalStateException when it is missing, and passes the
 * other three fields, null or not, to a new RadioItem.
 */
package unnamed;

import android.text.Spanned;

public final class RadioItemBuilder extends RadioItemBuilderBase {
    public PlayerConfigMessage command;
    public Spanned primaryText;
    public SelectionChecker selectionChecker;
    public Spanned secondaryText;

    @Override
    public final RadioItemValue build() {
        Spanned primaryText = this.primaryText;
        if (primaryText != null) {
            return new RadioItem(primaryText, this.secondaryText, this.command, this.selectionChecker);
        }
        throw new IllegalStateException("Missing required properties: primaryText");
    }
}
