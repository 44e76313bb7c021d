package unnamed;

/**
 * The style a converter config gives elements that set none; DEFAULT is the empty style.
 */
public interface StyleConfig {
  StyleConfig DEFAULT = new StyleConfig() {};
}
