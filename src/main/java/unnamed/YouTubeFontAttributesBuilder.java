/*
 * Mutable builder for YouTubeFontAttributes. build() requires every field to be set to a non-zero
 * code.
 */
package unnamed;

public final class YouTubeFontAttributesBuilder extends FontAttributesBuilder {
    public int fontRole;
    public int fontSize;
    public int fontLineHeight;
    public int fontWeight;

    @Override
    public final FontAttributes build() {
        // fontLineHeight must be set but is not passed on, since YouTubeFontAttributes keeps no
        // line height.
        if (this.fontRole != 0 && this.fontSize != 0 && this.fontLineHeight != 0 && this.fontWeight != 0) {
            return new YouTubeFontAttributes(
            		this.fontRole,
            		this.fontSize,
            		this.fontWeight
            );
        }
        // Names every unset field, each with a leading space. For example, a missing role and
        // weight gives "Missing required properties: fontRole fontWeight".
        StringBuilder log = new StringBuilder();
        if (this.fontRole == 0) {
            log.append(" fontRole");
        }
        if (this.fontSize == 0) {
            log.append(" fontSize");
        }
        if (this.fontLineHeight == 0) {
            log.append(" fontLineHeight");
        }
        if (this.fontWeight == 0) {
            log.append(" fontWeight");
        }
        throw new IllegalStateException("Missing required properties:" + String.valueOf(log));
    }
}
