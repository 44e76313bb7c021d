/*
 * The resolver of the media request config that the request factories take: a module may supply
 * one (an Optional), else DefaultConfigResolver stands in. No file calls a member of it.
 */
package unnamed;

public interface ConfigResolver {
}
