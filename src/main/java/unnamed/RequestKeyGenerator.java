package unnamed;

/**
 * Makes the key a request is cached under when the request gives none of its own.
 */
public interface RequestKeyGenerator {
    String generateKey();
}
