/*
 * View over a style group: a marker, a border, three nested specs and several flags.
 */
package unnamed;

public interface StyleGroup extends HasUpbMessage {
  Marker2 getFoo();

  boolean isBar1();

  boolean isBar2();

  Border getBar3();

  boolean isBar4();

  ThirdSpec getBaz1();

  boolean isBaz2();

  FourthSpec getFran2();

  FifthSpec getFran3();

  boolean isFran4();
}
