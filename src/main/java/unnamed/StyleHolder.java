/*
 * Wraps a single TextStyle in a final field that cannot be reassigned.
 */
package unnamed;

final class StyleHolder {
    final TextStyle value;

    public StyleHolder(TextStyle textStyle) {
        this.value = textStyle;
    }
}
