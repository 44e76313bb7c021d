/*
 * Forwards the same way as DelegatingDataSourceDecorator: decorate returns whatever the held
 * DataSourceWrapperFactory's wrap produces for the given data source and list.
 */
package unnamed;

import java.util.List;

final class DelegatingDataSourceDecorator2 extends DataSourceDecorator {
    final DataSourceWrapperFactory delegate;

    public DelegatingDataSourceDecorator2(DataSourceWrapperFactory delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final DataSource2 decorate(DataSource2 dataSource, List list) {
        return this.delegate.wrap(dataSource, list);
    }
}
