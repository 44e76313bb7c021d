/*
 * A value of primary text, secondary text, command and selection checker. Only primaryText is
 * dereferenced directly. The other three may be null: equals treats two nulls as equal, hashCode
 * counts a null as 0, and toString prints "null".
 */
package unnamed;

import android.text.Spanned;

final class RadioItem extends RadioItemValue {
    private final Spanned primaryText;
    private final Spanned secondaryText;
    private final PlayerConfigMessage command;
    private final SelectionChecker selectionChecker;

    public RadioItem(Spanned primaryText, Spanned secondaryText, PlayerConfigMessage command, SelectionChecker selectionChecker) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.command = command;
        this.selectionChecker = selectionChecker;
    }

    @Override
    public final Spanned primaryText() {
        return this.primaryText;
    }

    @Override
    public final Spanned secondaryText() {
        return this.secondaryText;
    }

    @Override
    public final PlayerConfigMessage command() {
        return this.command;
    }

    @Override
    public final SelectionChecker selectionChecker() {
        return this.selectionChecker;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof RadioItemValue) {
            RadioItemValue that = (RadioItemValue) o;
            // primaryText is compared first, with the equals of its own Spanned implementation,
            // and a mismatch ends the check early.
            if (!this.primaryText.equals(that.primaryText())) {
                return false;
            }
            // The remaining fields each follow the same rule: non-null uses equals, null matches
            // only null.
            Object obj = this.secondaryText;
            if (obj != null) {
                if (!obj.equals(that.secondaryText())) {
                    return false;
                }
            } else if (that.secondaryText() != null) {
                return false;
            }
            Object obj2 = this.command;
            if (obj2 != null) {
                if (!obj2.equals(that.command())) {
                    return false;
                }
            } else if (that.command() != null) {
                return false;
            }
            Object obj3 = this.selectionChecker;
            if (obj3 == null) {
                if (that.selectionChecker() != null) {
                    z = false;
                }
                return z;
            } else if (!obj3.equals(that.selectionChecker())) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are mixed with 1000003 in the order equals checks them, and a null field
        // contributes 0.
        int hashCode = (((((this.primaryText.hashCode() ^ 1000003) * 1000003) ^ (this.secondaryText == null ? 0 : this.secondaryText.hashCode())) * 1000003) ^ (this.command == null ? 0 : this.command.hashCode())) * 1000003;
        return hashCode ^ (this.selectionChecker != null ? this.selectionChecker.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String valueOf = this.primaryText.toString();
        // String.valueOf turns a null field into "null" instead of throwing.
        String valueOf2 = String.valueOf(this.secondaryText);
        String valueOf3 = String.valueOf(this.command);
        String valueOf4 = String.valueOf(this.selectionChecker);
        // 94 covers the fixed labels, and the four field strings add their own lengths.
        StringBuilder sb = new StringBuilder(valueOf.length() + 94 + valueOf2.length() + valueOf3.length() + valueOf4.length());
        sb.append("RadioItem{primaryText=");
        sb.append(valueOf);
        sb.append(", secondaryText=");
        sb.append(valueOf2);
        sb.append(", command=");
        sb.append(valueOf3);
        sb.append(", selectionChecker=");
        sb.append(valueOf4);
        sb.append("}");
        return sb.toString();
    }
}
