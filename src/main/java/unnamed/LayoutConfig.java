package unnamed;

/**
 * The layout a converter config gives elements that set none; DEFAULT is the empty layout.
 */
public interface LayoutConfig {
  LayoutConfig DEFAULT = new LayoutConfig() {};
}
