package unnamed;

/** Creates components from element models or from their bytes. */
public interface ElementsFactory {
  /**
   * There are two entry points: one takes an already decoded model and the other takes its raw
   * bytes.
   */
  fyt createFromProto(fyy renderContext, ConversionContext context, ModelSnapshot model,
      CallbacksWrapperFactory wrapperFactory, DisposableGroup utils);
  fyt createFromBytes(fyy renderContext, ConversionContext context, byte[] bytes,
      CallbacksWrapperFactory wrapperFactory, DisposableGroup utils);
}
