/*
 * An element source with nothing set: ObjectProvider and ObjectProviderFactory hand out a new one
 * on each get. No file reads a member of it.
 */
package unnamed;

public final class DefaultElementSource {
}
