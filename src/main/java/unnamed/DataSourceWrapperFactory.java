/*
 * Wraps the player's data source in further layers, given the list of the data source's stores.
 */
package unnamed;

import java.util.List;

public abstract class DataSourceWrapperFactory {
    public abstract DataSource2 wrap(DataSource2 dataSource, List stores);
}
