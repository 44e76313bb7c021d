/*
 * One page of a tabbed pager (the child pager adapter's items): its id, whether it is the page
 * shown first, and the tab it shows under.
 */
package unnamed;

public interface PageItem {
    String getId();

    boolean isDefault();

    TabSpec getTabSpec();
}
