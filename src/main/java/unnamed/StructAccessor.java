/*
 * View with two element specs, two tracking flags and a count.
 */
package unnamed;

public interface StructAccessor extends HasUpbMessage {
  ElementSpec getSrc1();

  ElementSpec getSrc2();

  boolean isTracked0();

  boolean isTracked1();

  int getCount();
}
