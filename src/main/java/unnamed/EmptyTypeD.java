/*
 * The absent SubTypeC (channel) message: ExtensionTypeD wraps a null message as this shared
 * instance, of kind 0 and without operands.
 */
package unnamed;

public final class EmptyTypeD implements Operand {
  public static final EmptyTypeD INSTANCE = new EmptyTypeD();

  private EmptyTypeD() {}

  @Override
  public final int getKind() {
    return 0;
  }

  @Override
  public final ElementSpec getFirst() {
    return null;
  }

  @Override
  public final boolean hasFirst() {
    return false;
  }

  @Override
  public final ElementSpec getSecond() {
    return null;
  }

  @Override
  public final boolean hasSecond() {
    return false;
  }
}
