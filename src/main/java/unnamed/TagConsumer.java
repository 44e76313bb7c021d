package unnamed;

/**
 * Receives each complete name and value pair of a Matroska tag as the extractor reads it.
 */
public interface TagConsumer {
    void accept(String name, String value);
}
