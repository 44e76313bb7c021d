/*
 * Menu row for exiting incognito, inflated from R.layout.exit_incognito_item.
 */
package unnamed;

final class ExitIncognitoItem extends BaseMenuItem {
    @Override
    public final int getLayoutRes() {
        return R.layout.exit_incognito_item;
    }

    public ExitIncognitoItem(String str) {
        super(str);
    }
}
