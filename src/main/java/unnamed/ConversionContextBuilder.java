package unnamed;

/** A builder to construct a {@link ConversionContext}; {@link ConversionContext#newBuilder} gives one. */
public abstract class ConversionContextBuilder {
  public abstract ConversionContext build();
}
