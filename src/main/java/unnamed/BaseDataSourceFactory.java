/*
 * A media3 DataSource.Factory whose sources are built by create().
 */
package unnamed;

import androidx.media3.datasource.DataSource;

public abstract class BaseDataSourceFactory implements DataSource.Factory {
    public abstract DataSource create();

    @Override
    public final DataSource createDataSource() {
        return create();
    }
}
