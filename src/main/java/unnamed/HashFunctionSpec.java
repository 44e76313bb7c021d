/*
 * A hash function: each hasher it gives takes bytes and computes their hash once.
 */
package unnamed;

public interface HashFunctionSpec {
    DigestSink newHasher();
}
