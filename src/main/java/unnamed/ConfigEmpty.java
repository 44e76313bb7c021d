/*
 * The entry template of an absent message: EntryFactory wraps a null message as this shared
 * instance, with no strings, no items, no flags and the first priority (as the flat form reads an
 * absent priority).
 */
package unnamed;

public final class ConfigEmpty implements ConfigMessage2 {
  public static final ConfigEmpty instance = new ConfigEmpty();

  private ConfigEmpty() {}

  @Override
  public final String getName() {
    return null;
  }

  @Override
  public final String getLabel() {
    return null;
  }

  @Override
  public final boolean isActive() {
    return false;
  }

  @Override
  public final boolean isHidden() {
    return false;
  }

  @Override
  public final boolean isLocked() {
    return false;
  }

  @Override
  public final int getPriority() {
    return 1;
  }

  @Override
  public final String getTitle() {
    return null;
  }

  @Override
  public final int getId() {
    return 0;
  }

  @Override
  public final int getItem(int index) {
    throw new IndexOutOfBoundsException("No item " + index + " in an empty entry template");
  }
}
