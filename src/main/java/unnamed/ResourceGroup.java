/*
 * A group of elements resources that the loader loads together; the parsed resources keep the
 * group they were loaded for.
 */
package unnamed;

public final class ResourceGroup {
}
