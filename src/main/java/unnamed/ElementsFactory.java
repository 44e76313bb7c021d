package unnamed;

/** Creates components from element models or from their bytes. */
public interface ElementsFactory {
  /**
   * There are two entry points: one takes an already decoded model and the other takes its raw
   * bytes.
   */
  ElementComponent createFromProto(ElementRenderContext renderContext, ConversionContext context, ModelSnapshot model,
      CallbacksWrapperFactory wrapperFactory, DisposableGroup utils);
  ElementComponent createFromBytes(ElementRenderContext renderContext, ConversionContext context, byte[] bytes,
      CallbacksWrapperFactory wrapperFactory, DisposableGroup utils);
}
