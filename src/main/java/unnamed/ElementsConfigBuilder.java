package unnamed;

/** A builder to construct an instance of {@link ElementsConfig}. */
public abstract class ElementsConfigBuilder {
  public abstract ElementsConfig build();
  /**
   * Every builder instance gets its own azrs, constructed with 4.
   */
  public final azrs pool = new azrs(4);
}
