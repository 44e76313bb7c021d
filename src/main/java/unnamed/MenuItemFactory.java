/*
 * The two items of the menu that MenuActionHandler opens on a click of its own item. No file shows
 * what they are: they carry the platform's affirmative and dismissing labels and no command.
 */
package unnamed;

import android.content.Context;

public final class MenuItemFactory {
    private MenuItemFactory() {
    }

    public static MenuItem createFirstItem(Context context) {
        return item(context.getString(android.R.string.ok));
    }

    public static MenuItem createSecondItem(Context context) {
        return item(context.getString(android.R.string.cancel));
    }

    private static MenuItem item(String text) {
        MessageBuilder builder = (MessageBuilder) MenuItem.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ((MenuItem) builder.instance()).text = text;
        return (MenuItem) builder.build();
    }
}
