/*
 * Abstract configuration exposing a converter provider, a name, debug and enabled flags, a layout
 * spec, renderers and helpers, plus lifecycle hooks. The builder method creates an
 * ElementsConfigBuilderImpl that already holds defaults for several of these.
 */
package unnamed;

import javax.inject.Provider;

/** Configuration options, created through an {@link ElementsConfigBuilder}. */
public abstract class ElementsConfig {
  public abstract Provider getConverterProvider();

  public abstract String getName();

  public abstract boolean isDebug();

  public abstract boolean isEnabled();

  public abstract LayoutSpec getLayoutSpec();

  public abstract ImmutableArrayList getRenderer();

  public abstract ElementsMaterializer getMaterializer();

  public abstract ConverterConfig getConverterConfig();

  public abstract LayoutHelper getLayoutHelper();

  public abstract MeasureHelper getMeasureHelper();

  public abstract void onStart();

  public abstract void onStop();

  public abstract void onPause();

  public abstract void onResume();

  public abstract void onClear();

  public abstract void onReset();

  public abstract void onAttach();

  public abstract void onDetach();

  /**
   * Fails fast with NullPointerException on a null provider, before any field is written. Debug
   * and enabled default to true, the name to "Elements", and the converter config and layout spec
   * to their DEFAULT instances; callers override these on the returned builder.
   */
  public static ElementsConfigBuilder builder(Provider converter) {
    ElementsConfigBuilderImpl builder = new ElementsConfigBuilderImpl();

    if (converter == null) {
      throw new NullPointerException("Null converterProvider");
    }

    builder.converterProvider = converter;
    builder.debug = true;
    builder.converterConfig = ConverterConfig.DEFAULT;
    builder.layoutSpec = LayoutSpec.DEFAULT;
    builder.enabled = true;

    builder.name = "Elements";
    // Marks the defaulted properties as set.
    builder.setBits = 63;

    return builder;
  }
}
