/*
 * The value of one radio item: its primary and secondary text, the command it runs and what
 * tells whether it is selected. RadioItem holds it, and RadioItemBuilder builds it.
 */
package unnamed;

import android.text.Spanned;

public abstract class RadioItemValue {
    public abstract Spanned primaryText();

    public abstract Spanned secondaryText();

    public abstract PlayerConfigMessage command();

    public abstract SelectionChecker selectionChecker();
}
