package unnamed;

/** A builder to construct an instance of {@link ElementsConfig}. */
public abstract class ElementsConfigBuilder {
  public abstract ElementsConfig build();
  /**
   * Every builder instance gets its own ImmutableArrayListBuilder, constructed with 4.
   */
  public final ImmutableArrayListBuilder pool = new ImmutableArrayListBuilder(4);
}
