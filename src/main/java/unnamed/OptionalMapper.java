/*
 * Maps an optional string to a ProtoSource. A present string is resolved through the presenter's
 * resolver, while an empty optional or a null resolution yields the empty stream
 * (EmptyProtoSource.INSTANCE).
 */
package unnamed;

import java.util.Optional;

public final class OptionalMapper implements Function3 {
  public final ExtensionController presenter;

  public OptionalMapper(ExtensionController presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object opt) {
    Optional optional = (Optional) opt;
    // Wrap presenter.resolver in a Function
    ResolverFunction resolverFunction = new ResolverFunction(this.presenter.resolver);

    boolean present = true;

    Optional mapped = optional;
    // present is always true, so this simply tests isPresent(). For example, Optional.of("x") that
    // resolves to null becomes Optional.empty and then the fallback.
    if (present == optional.isPresent()) {
      Object value = optional.get();
      String strVal = (String) value;
      Object resolved = resolverFunction.resolver.resolve(strVal);
      mapped = Optional.ofNullable(resolved);
    }

    ProtoSource defaultSource = EmptyProtoSource.INSTANCE;

    Function3 identity = Functions.identity;
    ProtoSource result = (ProtoSource) mapped.orElse(defaultSource);
    return result;
  }
}
