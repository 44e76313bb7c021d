package unnamed;

/**
 * The rules an XmlParser applies to the elements of a document to build a model.
 */
public interface ParserRules {
}
