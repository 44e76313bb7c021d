package unnamed;

/** Creates a component from a parsed element. */
public interface ElementFactory {
  /**
   * The namespace string is passed alongside the parsed element and context.
   */
  ElementComponent createElement(ParsedElement element, ConversionContext context, String namespace);
}
