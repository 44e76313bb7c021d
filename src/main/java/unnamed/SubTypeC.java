/*
 * View with two element specs, two tracking flags and a count; FIELD holds ExtensionTypeD.
 */
package unnamed;

public interface SubTypeC extends HasUpbMessage {
  ExtensionDescriptor FIELD = new ExtensionTypeD();

  ElementSpec getSrc1();

  ElementSpec getSrc2();

  boolean isTracked0();

  boolean isTracked1();

  int getCount();
}
