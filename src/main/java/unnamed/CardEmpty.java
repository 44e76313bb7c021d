/*
 * The card of an absent card message: CardType wraps a null message as this shared instance, which
 * has level 0, no specs or sizes and no flag set.
 */
package unnamed;

public final class CardEmpty implements Card {
  public static final CardEmpty INSTANCE = new CardEmpty();

  private CardEmpty() {}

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
}
