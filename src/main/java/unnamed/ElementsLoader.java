/*
 * Contract for loading an ElementComponent from a model snapshot and contexts, with a readiness
 * check.
 */
package unnamed;

import java.util.List;

public interface ElementsLoader {
  ElementComponent load(
      ElementRenderContext renderContext,
      ConversionContext context,
      ModelSnapshot model,
      List list,
      CallbacksWrapperFactory wrapperFactory,
      boolean enabled);

  ExtensionDescriptor getFetcher();

  boolean isReady();
}
