/*
 * The absent TableAccessor message: ExtensionTypeF wraps a null message as this shared instance,
 * whose flags are all false and whose items, struct and settings are all absent (null).
 */
package unnamed;

public final class EmptyTypeF implements TableAccessor {
  public static final EmptyTypeF INSTANCE = new EmptyTypeF();

  private EmptyTypeF() {}

  @Override
  public final boolean isBool0() {
    return false;
  }

  @Override
  public final boolean isBool1() {
    return false;
  }

  @Override
  public final boolean isBool4() {
    return false;
  }

  @Override
  public final boolean isBool5() {
    return false;
  }

  @Override
  public final boolean isBool6() {
    return false;
  }

  @Override
  public final boolean isBool10() {
    return false;
  }

  @Override
  public final boolean isBool11() {
    return false;
  }

  @Override
  public final boolean isBool12() {
    return false;
  }

  @Override
  public final boolean isBool13() {
    return false;
  }

  @Override
  public final boolean isBool16() {
    return false;
  }

  @Override
  public final boolean isBool17() {
    return false;
  }

  @Override
  public final boolean isBool20() {
    return false;
  }

  @Override
  public final boolean isBool21() {
    return false;
  }

  @Override
  public final boolean isBool22() {
    return false;
  }

  @Override
  public final boolean isBool23() {
    return false;
  }

  @Override
  public final boolean isBool24() {
    return false;
  }

  @Override
  public final boolean isBool28() {
    return false;
  }

  @Override
  public final boolean isBool29() {
    return false;
  }

  @Override
  public final boolean isBool30() {
    return false;
  }

  @Override
  public final boolean isBool31() {
    return false;
  }

  @Override
  public final ElementSpec getItem0() {
    return null;
  }

  @Override
  public final ElementSpec getItem1() {
    return null;
  }

  @Override
  public final ElementSpec getItem2() {
    return null;
  }

  @Override
  public final ElementSpec getItem3() {
    return null;
  }

  @Override
  public final ElementSpec getItem4() {
    return null;
  }

  @Override
  public final ElementSpec getItem5() {
    return null;
  }

  @Override
  public final ElementSpec getItem6() {
    return null;
  }

  @Override
  public final ElementSpec getItem7() {
    return null;
  }

  @Override
  public final ElementSpec getItem8() {
    return null;
  }

  @Override
  public final ElementSpec getItem9() {
    return null;
  }

  @Override
  public final ElementSpec getItem10() {
    return null;
  }

  @Override
  public final ElementSpec getItem11() {
    return null;
  }

  @Override
  public final ElementSpec getItem12() {
    return null;
  }

  @Override
  public final ElementSpec getItem13() {
    return null;
  }

  @Override
  public final ElementSpec getItem14() {
    return null;
  }

  @Override
  public final ElementSpec getItem15() {
    return null;
  }

  @Override
  public final ElementSpec getItem16() {
    return null;
  }

  @Override
  public final ElementSpec getItem17() {
    return null;
  }

  @Override
  public final StructAccessor getStruct() {
    return null;
  }

  @Override
  public final TableSettings getSettings() {
    return null;
  }
}
