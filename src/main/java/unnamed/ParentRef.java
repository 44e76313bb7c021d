/*
 * The parent a ResourceRequest would name; the request's only constructor leaves it null, and no
 * file reads a member of it.
 */
package unnamed;

public final class ParentRef {
}
