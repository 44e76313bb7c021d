/*
 * The storage an MDX session config is built with, as SessionConfigFactory takes it from its
 * storage provider. No file reads a member of it.
 */
package unnamed;

public final class Storage {
}
