package unnamed;

import javax.inject.Provider;

/**
 * The builder of {@link ElementsConfigImpl}. setBits marks which of the six required properties
 * (converter provider, debug, converter config, layout spec, enabled, name) are set; build fails
 * while one is missing.
 */
public final class ElementsConfigBuilderImpl extends ElementsConfigBuilder {
  public Provider converterProvider;
  public boolean debug;
  public ConverterConfig converterConfig;
  public LayoutSpec layoutSpec;
  public boolean enabled;
  public String name;
  public int setBits;
  public ImmutableArrayList renderer;
  public ElementsMaterializer materializer;
  public LayoutHelper layoutHelper;
  public MeasureHelper measureHelper;
  /** Optional settings: whether legacy visibility is used (bit 1 of flags marks it as set). */
  public boolean legacyVisible;
  public int flags;
  /** The properties map built from the builder's pool before build(). */
  public CodecSetImpl codecSet;
  /** Set by ElementPresenter: the render options, the callbacks and the interaction handler. */
  public RenderOptions renderOptions;
  public ArrayWrapper callbacks;
  public ElementInteractionHandler interactionHandler;

  @Override
  public final ElementsConfig build() {
    if (setBits != 63 || converterProvider == null || converterConfig == null
        || layoutSpec == null || name == null) {
      throw new IllegalStateException("Missing required properties of ElementsConfig");
    }
    return new ElementsConfigImpl(this);
  }
}
