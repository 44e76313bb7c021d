/*
 * Value object holding a column count, row and column gaps, four margins and a section id. equals,
 * hashCode and toString cover all eight fields in declaration order, so two descriptors with equal
 * values are interchangeable as map or set keys. The no-argument constructor gives one column, all
 * gaps and margins 0.0, and section id 0.
 */
package unnamed;

import android.graphics.Rect;

public final class SectionLayoutDescriptor {
  public final int columnCount;
  private final float rowGapDp;
  private final float columnGapDp;
  private final float startMarginDp;
  private final float endMarginDp;
  private final float topMarginDp;
  private final float bottomMarginDp;
  public final int sectionId;

  public SectionLayoutDescriptor(
      int columnCount,
      float rowGapDp,
      float columnGapDp,
      float startMarginDp,
      float endMarginDp,
      float topMarginDp,
      float bottomMarginDp,
      int sectionId) {
    this.columnCount = columnCount;
    this.rowGapDp = rowGapDp;
    this.columnGapDp = columnGapDp;
    this.startMarginDp = startMarginDp;
    this.endMarginDp = endMarginDp;
    this.topMarginDp = topMarginDp;
    this.bottomMarginDp = bottomMarginDp;
    this.sectionId = sectionId;

    int start = (int) this.startMarginDp;
    int top = (int) this.topMarginDp;
    int end = (int) this.endMarginDp;
    int bottom = (int) this.bottomMarginDp;
    new Rect(start, top, end, bottom);
  }

  @Override
  public final boolean equals(Object other) {
    boolean result;

    label23: {
      if (this != other) {
        // Match SectionLayoutDescriptor
        if (other instanceof SectionLayoutDescriptor) {
          SectionLayoutDescriptor o = (SectionLayoutDescriptor) other;

          // The two int fields use ==; the six floats are compared in between them, in declaration
          // order.
          int thisInt = this.columnCount;
          int otherInt = o.columnCount;
          if (thisInt == otherInt) {
            float thisRowGap = this.rowGapDp;
            float otherRowGap = o.rowGapDp;
            if (Float.compare(thisRowGap, otherRowGap) == 0) {
              float thisColumnGap = this.columnGapDp;
              float otherColumnGap = o.columnGapDp;
              if (Float.compare(thisColumnGap, otherColumnGap) == 0) {
                float thisStart = this.startMarginDp;
                float otherStart = o.startMarginDp;
                if (Float.compare(thisStart, otherStart) == 0) {
                  float thisEnd = this.endMarginDp;
                  float otherEnd = o.endMarginDp;
                  if (Float.compare(thisEnd, otherEnd) == 0) {
                    float thisTop = this.topMarginDp;
                    float otherTop = o.topMarginDp;
                    if (Float.compare(thisTop, otherTop) == 0) {
                      float thisBottom = this.bottomMarginDp;
                      float otherBottom = o.bottomMarginDp;
                      if (Float.compare(thisBottom, otherBottom) == 0) {
                        thisInt = this.sectionId;
                        otherInt = o.sectionId;
                        if (thisInt == otherInt) {
                          result = true;
                          break label23;
                        }
                      }
                    }
                  }
                }
              }
            }
          }

          result = false;
          break label23;
        }

        result = false;
      } else {
        result = true;
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    int count = this.columnCount;
    int hash = count * 31;
    float value = this.rowGapDp;
    int bits = Float.floatToIntBits(value);
    hash += bits;
    hash *= 31;
    value = this.columnGapDp;
    bits = Float.floatToIntBits(value);
    hash += bits;
    hash *= 31;
    value = this.startMarginDp;
    bits = Float.floatToIntBits(value);
    hash += bits;
    hash *= 31;
    value = this.endMarginDp;
    bits = Float.floatToIntBits(value);
    hash += bits;
    hash *= 31;
    value = this.topMarginDp;
    bits = Float.floatToIntBits(value);
    hash += bits;
    hash *= 31;
    value = this.bottomMarginDp;
    bits = Float.floatToIntBits(value);
    hash += bits;
    hash *= 31;
    bits = this.sectionId;
    hash += bits;
    return hash;
  }

  @Override
  public final String toString() {
    // For the default descriptor this gives SectionLayoutDescriptor(columnCount=1, rowGapDp=0.0,
    // columnGapDp=0.0, startMarginDp=0.0, endMarginDp=0.0, topMarginDp=0.0, bottomMarginDp=0.0,
    // sectionId=0).
    StringBuilder builder = new StringBuilder();
    StringBuilder bld = builder.append("SectionLayoutDescriptor(columnCount=");

    int count = this.columnCount;
    StringBuilder withCount = bld.append(count);
    StringBuilder withRowSep = withCount.append(", rowGapDp=");

    float rowGap = this.rowGapDp;
    StringBuilder withRowGap = withRowSep.append(rowGap);
    StringBuilder withColSep = withRowGap.append(", columnGapDp=");

    float colGap = this.columnGapDp;
    StringBuilder withColGap = withColSep.append(colGap);
    StringBuilder withStartSep = withColGap.append(", startMarginDp=");

    float startMargin = this.startMarginDp;
    StringBuilder withStart = withStartSep.append(startMargin);
    StringBuilder withEndSep = withStart.append(", endMarginDp=");

    float endMargin = this.endMarginDp;
    StringBuilder withEndMargin = withEndSep.append(endMargin);
    StringBuilder withTopSep = withEndMargin.append(", topMarginDp=");

    float topMargin = this.topMarginDp;
    StringBuilder withTopMargin = withTopSep.append(topMargin);
    StringBuilder withBottomSep = withTopMargin.append(", bottomMarginDp=");

    float bottomMargin = this.bottomMarginDp;
    StringBuilder withBottomMargin = withBottomSep.append(bottomMargin);
    StringBuilder withClose = withBottomMargin.append(", sectionId=");

    int sectionId = this.sectionId;
    StringBuilder withId = withClose.append(sectionId);
    StringBuilder withBackref = withId.append(')');

    String result = withBackref.toString();
    return result;
  }

  /**
   * Delegates to the full constructor, so the default also passes through the same margin
   * conversion.
   */
  public SectionLayoutDescriptor() {
    this(1, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
  }
}
