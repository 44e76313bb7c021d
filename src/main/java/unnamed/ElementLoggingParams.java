/*
 * The logging params of one converted element, which LoggingPropertiesConverter builds (from the
 * element's logging directives, or from its tracking params alone) and hands to the element's
 * shown and hidden listeners, which pass them to the element builder's logger. Its constructors
 * come with LoggingPropertiesConverter, whose directive and tracking-param types are not written
 * yet; no file reads a member of it.
 */
package unnamed;

public final class ElementLoggingParams {
}
