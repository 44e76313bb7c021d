/*
 * What supplies a tab bar's tabs (ItemsSupplier, over the pager's page items): one TabSpec per
 * page, in page order.
 */
package unnamed;

import java.util.List;

public interface TabSource {
    List getTabs();
}
