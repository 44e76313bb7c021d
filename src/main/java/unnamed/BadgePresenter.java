/*
 * The presenter of a badge row's states (BadgeRowBinder builds one on each bind): its store and
 * its change source are both the BadgeDataSource it is given.
 */
package unnamed;

public final class BadgePresenter extends QueryPresenter {
    public BadgePresenter(BadgeDataSource dataSource) {
        super(dataSource, new EventSourceHolder(() -> dataSource));
    }
}
