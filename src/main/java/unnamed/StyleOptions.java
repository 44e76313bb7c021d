/*
 * Read-only view over a styling message that exposes flags, counts, strings, a nested group, a
 * marker and two float transforms.
 */
package unnamed;

public interface StyleOptions extends HasUpbMessage {
  boolean isCentered();

  boolean isSelected();

  boolean isHidden();

  boolean isRounded();

  int getCount0();

  String getMeta1();

  int getCount1();

  GroupMessageView getGroup2();

  int getCount2();

  int getCount3();

  int getCount4();

  int getCount5();

  int getCount6();

  int getCount7();

  boolean isBool0();

  boolean isVisible();

  boolean isFocused();

  boolean isBool1();

  boolean isEnabled();

  StyleMarker getNested();

  /**
   * The deprecated getters here and below remain abstract, so every implementation must still
   * provide them.
   */
  @Deprecated
  int getMUint32Old();

  int getCount8();

  String getMeta2();

  float getScale();

  float getRotate();

  @Deprecated
  float getMFloatOld();

  boolean isBool5();
}
