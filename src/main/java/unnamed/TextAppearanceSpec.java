/*
 * A variable-font text appearance: the style attribute it stands for, its text size and line
 * height (sp), whether it is the heavy style, whether it is the row with the larger line height,
 * its font weight, the weight of the variable font and the font's variation settings.
 */
package unnamed;

public final class TextAppearanceSpec {
    public final int attributeId;
    public final int textSize;
    public final int lineHeight;
    public final boolean heavy;
    public final boolean tall;
    public final int weight;
    public final int variableWeight;
    public final String variationSettings;

    public TextAppearanceSpec(int attributeId, int textSize, int lineHeight, boolean heavy, boolean tall, int weight,
            int variableWeight, String variationSettings) {
        this.attributeId = attributeId;
        this.textSize = textSize;
        this.lineHeight = lineHeight;
        this.heavy = heavy;
        this.tall = tall;
        this.weight = weight;
        this.variableWeight = variableWeight;
        this.variationSettings = variationSettings;
    }
}
