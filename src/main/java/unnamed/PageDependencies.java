/*
 * What the pager's page fragments are made with, as PageDependenciesProvider builds it; it is
 * handed to PagerFragmentFactory, and no file reads a member of it.
 */
package unnamed;

public final class PageDependencies {
}
