/*
 * Function mapping a dimension resource id to its pixel offset through the host's context
 * resources on each call. getDimensionPixelOffset truncates, so 10.7px becomes 10. A non-Integer
 * argument throws ClassCastException. andThen and compose use the desugared defaults.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

public final class DimensionOffsetFunction implements Function {
  public final ContextHolder host;

  public DimensionOffsetFunction(ContextHolder host) {
    this.host = host;
  }

  @Override
  public final Function andThen(Function after) {
    return Function.super.andThen(after);
  }

  @Override
  public Object apply(Object obj) {
    int i = (Integer) obj;
    return host.context.getResources().getDimensionPixelOffset(i);
  }

  public final Function compose(Function before) {
    return Function.super.compose(before);
  }
}
