/*
 * A value in a wrapper, as WrappedValueUnwrapper takes it out.
 */
package unnamed;

public final class WrappedValue {
  public final Object value;

  public WrappedValue(Object value) {
    this.value = value;
  }
}
