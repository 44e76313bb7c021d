/*
 * Builds FontAttributes from the codes set on it (YouTubeFontAttributesBuilder checks that each
 * is set).
 */
package unnamed;

public abstract class FontAttributesBuilder {
  public abstract FontAttributes build();
}
