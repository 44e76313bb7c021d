/*
 * Fallback ConverterConfig that returns version 0, the shared style and layout defaults,
 * ElementSpec.DEFAULT_INSTANCE for any child, and a reset that does nothing.
 */
package unnamed;

/** Default configuration for model version, properties and child mapping. */
class DefaultConverterConfig implements ConverterConfig {
  /**
   * Only getVersion and reset are not final, so a subclass can override just these.
   */
  @Override
  public int getVersion() {
    return 0;
  }

  @Override
  public final StyleConfig getDefaultStyle() {
    return StyleConfig.DEFAULT;
  }

  @Override
  public final LayoutConfig getDefaultLayout() {
    return LayoutConfig.DEFAULT;
  }

  @Override
  public final ElementSpec getChild(int childIndex) {
    return ElementSpec.DEFAULT_INSTANCE;
  }

  @Override
  public final ElementSpec getChildWithStyle(int childIndex, ViewEventListener listener) {
    return ElementSpec.DEFAULT_INSTANCE;
  }

  @Override
  public void reset() {}

  public DefaultConverterConfig() {}
}
