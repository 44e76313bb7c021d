package unnamed;

/** Configuration for model version, properties and child mapping during conversion. */
public interface ConverterConfig {
  int getVersion();

  StyleConfig getDefaultStyle();

  LayoutConfig getDefaultLayout();

  /**
   * The default implementation returns ElementSpec.DEFAULT_INSTANCE for every index.
   */
  ElementSpec getChild(int childIndex);

  ElementSpec getChildWithStyle(int childIndex, ViewEventListener listener);

  void reset();

  /** Empty default implementation of {@link ConverterConfig}. */
  ConverterConfig DEFAULT = new DefaultConverterConfig();
}
