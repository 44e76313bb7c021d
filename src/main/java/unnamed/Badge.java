/*
 * Read-only view of a badge message: fill and stroke specs, a Dimension2 and three flags.
 */
package unnamed;

public interface Badge extends HasUpbMessage {
  ExtensionDescriptor TYPE = new BadgeType();

  ElementSpec getFill();

  ElementSpec getStroke();

  Dimension2 getDimension();

  boolean isRounded();

  boolean isShadowed();

  boolean isActive();
}
