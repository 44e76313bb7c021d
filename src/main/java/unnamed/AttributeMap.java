package unnamed;

/**
 * The attributes of a trace context, by key: the array-backed map (aim) under the name the splash
 * activity gives it.
 */
public final class AttributeMap extends aim {
}
