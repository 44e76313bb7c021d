/*
 * The font attributes of a text style: its role, size and weight codes (YouTubeFontAttributes
 * holds them; setFontLineHeight is the line-height hook, which takes no value there).
 */
package unnamed;

public abstract class FontAttributes {
  public abstract int getFontRole();

  public abstract int getFontSize();

  public abstract void setFontLineHeight();

  public abstract int getFontWeight();
}
