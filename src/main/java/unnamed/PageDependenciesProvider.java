/*
 * Provides what the pager's page fragments are made with: a new PageDependencies on each get.
 */
package unnamed;

public final class PageDependenciesProvider implements ComponentProvider {
    @Override
    public final PageDependencies get() {
        return new PageDependencies();
    }
}
