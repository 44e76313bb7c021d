/*
 * bind stores the TagValue's value on the view under its key; View.setTag(int, Object) requires
 * the key to be a resource id.
 */
package unnamed;

import android.view.View;

public final class TagBinder extends BaseBinder {

    public TagBinder(int i, TagValue value) {
        super(i, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        TagValue value = (TagValue) obj;

        view.setTag(value.key, value.value);
    }
}
