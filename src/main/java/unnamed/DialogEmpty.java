/*
 * The dialog of an absent dialog message: DialogType wraps a null message as this shared instance,
 * which has level 0, no specs, sizes, fill or title and no flag set.
 */
package unnamed;

public final class DialogEmpty implements Dialog2 {
  public static final DialogEmpty INSTANCE = new DialogEmpty();

  private DialogEmpty() {}

  @Override
  public final int getLevel() {
    return 0;
  }

  @Override
  public final ElementSpec getHeader() {
    return null;
  }

  @Override
  public final ElementSpec getFooter() {
    return null;
  }

  @Override
  public final ElementSpec getBody() {
    return null;
  }

  @Override
  public final Dimension2 getMinSize() {
    return null;
  }

  @Override
  public final Dimension2 getMaxSize() {
    return null;
  }

  @Override
  public final Stroke getFill() {
    return null;
  }

  @Override
  public final String getTitle() {
    return "";
  }

  @Override
  public final boolean isOpen() {
    return false;
  }

  @Override
  public final boolean isClosable() {
    return false;
  }

  @Override
  public final boolean isModal() {
    return false;
  }

  @Override
  public final boolean isDismissable() {
    return false;
  }

  @Override
  public final boolean isPinned() {
    return false;
  }

  @Override
  public final boolean isBusy() {
    return false;
  }
}
