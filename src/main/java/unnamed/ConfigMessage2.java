/*
 * Getter-only message contract of strings, flags and ints; FACTORY is one EntryFactory, created
 * when the interface initializes.
 */
package unnamed;

public interface ConfigMessage2 extends MessageInterface {
  ExtensionDescriptor FACTORY =
      new EntryFactory();
  String getName();
  String getLabel();
  boolean isActive();
  boolean isHidden();
  boolean isLocked();
  int getPriority();
  String getTitle();
  int getId();
  int getItem(int index);
}
