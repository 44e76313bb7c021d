package unnamed;

import javax.inject.Provider;

/**
 * The Elements config as its builder made it. Resetting it resets its converter config; the other
 * lifecycle events leave it unchanged.
 */
public final class ElementsConfigImpl extends ElementsConfig {
  public final Provider converterProvider;
  public final String name;
  public final boolean debug;
  public final boolean enabled;
  public final LayoutSpec layoutSpec;
  public final ImmutableArrayList renderer;
  public final ElementsMaterializer materializer;
  public final ConverterConfig converterConfig;
  public final LayoutHelper layoutHelper;
  public final MeasureHelper measureHelper;
  /** The layout settings ViewSettings reads; none (the default ones) until a builder sets them. */
  public LayoutSettings layoutSettings;
  /** The interaction logger of the config's elements: the interaction handler its builder was given. */
  public final ElementInteractionHandler interactionLogger;
  /** The viewport config of the config's collections; none until set. */
  public ViewportConfig viewport;
  /** The scroll options of the config's collections' lists; none until set. */
  public ScrollOptions scrollOptions;
  /** Whether the config's collections defer their mount unless their model is a placeholder; off unless set. */
  public boolean placeholder;
  /** Whether the config's collections fade their edges; off unless set. */
  public boolean fadeEdge;

  ElementsConfigImpl(ElementsConfigBuilderImpl builder) {
    this.converterProvider = builder.converterProvider;
    this.name = builder.name;
    this.debug = builder.debug;
    this.enabled = builder.enabled;
    this.layoutSpec = builder.layoutSpec;
    this.renderer = builder.renderer;
    this.materializer = builder.materializer;
    this.converterConfig = builder.converterConfig;
    this.layoutHelper = builder.layoutHelper;
    this.measureHelper = builder.measureHelper;
    this.interactionLogger = builder.interactionHandler;
  }

  @Override
  public final Provider getConverterProvider() {
    return converterProvider;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final boolean isDebug() {
    return debug;
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }

  @Override
  public final LayoutSpec getLayoutSpec() {
    return layoutSpec;
  }

  @Override
  public final ImmutableArrayList getRenderer() {
    return renderer;
  }

  @Override
  public final ElementsMaterializer getMaterializer() {
    return materializer;
  }

  @Override
  public final ConverterConfig getConverterConfig() {
    return converterConfig;
  }

  @Override
  public final LayoutHelper getLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public final MeasureHelper getMeasureHelper() {
    return measureHelper;
  }

  @Override
  public final void onStart() {}

  @Override
  public final void onStop() {}

  @Override
  public final void onPause() {}

  @Override
  public final void onResume() {}

  @Override
  public final void onClear() {}

  @Override
  public final void onReset() {
    converterConfig.reset();
  }

  @Override
  public final void onAttach() {}

  @Override
  public final void onDetach() {}
}
