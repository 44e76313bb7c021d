/*
 * Value object for a font role, size and weight, each an int code starting at 1, compared and
 * hashed by those three values. YouTubeFontAttributesBuilder builds it, and TypographyStyleApplier
 * casts FontAttributes to this class to read the fields directly. No line height is stored:
 * setFontLineHeight does nothing and toString always prints DEFAULT for it.
 */
package unnamed;

final class YouTubeFontAttributes extends FontAttributes {
    public final int fontRole;
    public final int fontSize;
    public final int fontWeight;

    public YouTubeFontAttributes(int fontRole, int fontSize, int fontWeight) {
        this.fontRole = fontRole;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    @Override
    public final int getFontRole() {
        return this.fontRole;
    }

    @Override
    public final int getFontSize() {
        return this.fontSize;
    }

    @Override
    public final void setFontLineHeight() {
    }

    @Override
    public final int getFontWeight() {
        return this.fontWeight;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            // Equality accepts any FontAttributes and compares role, size and weight through its
            // getters, so line height never affects the result.
            if (!(obj instanceof FontAttributes)) {
                z = false;
            } else {
                FontAttributes other = (FontAttributes) obj;
                boolean same = false;
                if (this.fontRole == other.getFontRole() && this.fontSize == other.getFontSize()) {
                    other.setFontLineHeight();
                    same = this.fontWeight == other.getFontWeight();
                }
                if (!same) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes role, size and weight with the multiplier 1000003, and the constant 1 fills the
        // slot for line height. Instances equal by role, size and weight therefore share a hash.
        return (((((this.fontRole ^ 1000003) * 1000003) ^ this.fontSize) * 1000003) ^ 1) * 1000003 ^ this.fontWeight;
    }

    @Override
    public final String toString() {
        String str;
        // Codes 1 to 3 have names. Any other role value, including 0, prints as FONT_ROLE_ACTION.
        switch (this.fontRole) {
            case 1:
                str = "FONT_ROLE_DISPLAY";
                break;
            case 2:
                str = "FONT_ROLE_HEADLINE";
                break;
            case 3:
                str = "FONT_ROLE_BODY";
                break;
            default:
                str = "FONT_ROLE_ACTION";
                break;
        }
        String responseDetail;
        // Sizes 1 to 4 map to XS through L. Any other value prints as FONT_SIZE_XL.
        switch (this.fontSize) {
            case 1:
                responseDetail = "FONT_SIZE_XS";
                break;
            case 2:
                responseDetail = "FONT_SIZE_S";
                break;
            case 3:
                responseDetail = "FONT_SIZE_M";
                break;
            case 4:
                responseDetail = "FONT_SIZE_L";
                break;
            default:
                responseDetail = "FONT_SIZE_XL";
                break;
        }
        String str2 = "DEFAULT";
        // Any weight other than 1 prints as HEAVY, while TypographyStyleApplier treats only 2 as
        // heavy.
        String str3 = this.fontWeight == 1 ? "DEFAULT" : "HEAVY";
        StringBuilder sb = new StringBuilder();
        sb.append("YouTubeFontAttributes{fontRole=");
        sb.append(str);
        sb.append(", fontSize=");
        sb.append(responseDetail);
        sb.append(", fontLineHeight=");
        sb.append(str2);
        sb.append(", fontWeight=");
        sb.append(str3);
        sb.append("}");
        return sb.toString();
    }
}
