/*
 * Decorates the player's data source with further layers, given the list of the data source's
 * stores.
 */
package unnamed;

import java.util.List;

public abstract class DataSourceDecorator {
    public abstract DataSource2 decorate(DataSource2 dataSource, List list);
}
