/*
 * Adapts a Resolver to the Function interface. apply casts its argument to String and returns what
 * the resolver produces, and andThen and compose use the desugared default implementations.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

public final class ResolverFunction implements Function {
  public final Resolver resolver;

  public ResolverFunction(Resolver resolver) {
    this.resolver = resolver;
  }

  public final Function andThen(Function funcA) {
    return Function.super.andThen(funcA);
  }

  @Override
  public final Object apply(Object s) {
    String str = (String) s;
    return this.resolver.resolve(str);
  }

  public final Function compose(Function funcA) {
    return Function.super.compose(funcA);
  }
}
