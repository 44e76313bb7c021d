/*
 * Adapts a DataSourceWrapperFactory to the DataSourceDecorator type by passing each decorate
 * call, with its data source and list, straight to the wrapper's wrap method.
 */
package unnamed;

import java.util.List;

final class DelegatingDataSourceDecorator extends DataSourceDecorator {
    final DataSourceWrapperFactory delegate;

    public DelegatingDataSourceDecorator(DataSourceWrapperFactory delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final DataSource2 decorate(DataSource2 dataSource, List list) {
        return this.delegate.wrap(dataSource, list);
    }
}
