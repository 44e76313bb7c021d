package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses an XML document, applying the given rules to its elements; returns what the rules build.
 */
public interface XmlParser {
    Object parse(InputStream content, ParserRules rules) throws IOException;
}
