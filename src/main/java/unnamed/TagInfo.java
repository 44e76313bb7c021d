/*
 * Pairs an optional pcen id with an optional LogTag and renders them as a short label.
 */
package unnamed;

public final class TagInfo {
  public final String pcenId;
  public final LogTag tag;

  public TagInfo(String pcenId, LogTag tag) {
    this.pcenId = pcenId;
    this.tag = tag;
  }

  /**
   * Id "a" with tag "b" gives "pcen:a,tag:b", the tag alone gives "tag:b", and both null give an
   * empty string.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    if (this.pcenId != null) {
      sb.append("pcen:");
      sb.append(this.pcenId);
    }
    if (this.tag != null) {
      if (sb.length() > 0) {
        sb.append(',');
      }
      sb.append("tag:");
      sb.append(this.tag.name);
    }
    return sb.toString();
  }
}
