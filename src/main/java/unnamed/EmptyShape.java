/*
 * The absent shape message: ShapeMessageType wraps a null message as this shared instance, which
 * reads as the flat form (OffsetTable2) reads an empty table: no field present, flags false,
 * values 0, kind and modes 1, no views, specs or strings.
 */
package unnamed;

public final class EmptyShape implements TableAccess {
  public static final EmptyShape instance = new EmptyShape();

  private EmptyShape() {}

  @Override
  public final boolean hasSlot4() {
    return false;
  }

  @Override
  public final boolean hasSlot6() {
    return false;
  }

  @Override
  public final boolean hasSlot8() {
    return false;
  }

  @Override
  public final boolean hasSlot10() {
    return false;
  }

  @Override
  public final boolean hasSlot12() {
    return false;
  }

  @Override
  public final boolean hasSlot18() {
    return false;
  }

  @Override
  public final boolean hasSlot28() {
    return false;
  }

  @Override
  public final boolean hasSlot32() {
    return false;
  }

  @Override
  public final boolean hasSlot34() {
    return false;
  }

  @Override
  public final boolean hasSlot40() {
    return false;
  }

  @Override
  public final boolean getSlot14Flag() {
    return false;
  }

  @Override
  public final boolean getSlot16Flag() {
    return false;
  }

  @Override
  public final boolean getSlot18Flag() {
    return false;
  }

  @Override
  public final boolean getSlot36Flag() {
    return false;
  }

  @Override
  public final int getSlot22Value() {
    return 0;
  }

  @Override
  public final int getSlot24Value() {
    return 0;
  }

  @Override
  public final int getSlot34Value() {
    return 0;
  }

  @Override
  public final int getSlot38Value() {
    return 0;
  }

  @Override
  public final int getSlot26Mode() {
    return 1;
  }

  @Override
  public final int getSlot28Mode() {
    return 1;
  }

  @Override
  public final int getSlot30Mode() {
    return 1;
  }

  @Override
  public final int getKind() {
    return 1;
  }

  @Override
  public final ShapeView getSlot4Object() {
    return null;
  }

  @Override
  public final ShapeView getSlot6Object() {
    return null;
  }

  @Override
  public final ElementSpec getSlot8Object() {
    return null;
  }

  @Override
  public final ElementSpec getSlot10Object() {
    return null;
  }

  @Override
  public final ElementSpec getSlot12Object() {
    return null;
  }

  @Override
  public final ElementSpec getSlot32Object() {
    return null;
  }

  @Override
  public final ElementSpec getSlot40Object() {
    return null;
  }


  /** As in the flat form, an absent string list throws for any index. */
  @Override
  public final String getStringAt(int index) {
    throw new IndexOutOfBoundsException();
  }
}
