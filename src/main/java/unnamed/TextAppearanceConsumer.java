/*
 * Adapts an IntConsumer to a TextView, so each accepted integer is applied as the view's text
 * appearance resource. andThen chains another consumer through the desugaring library's default.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.IntConsumer;

import java.util.function.IntConsumer;

public final class TextAppearanceConsumer implements IntConsumer {
    public final TextView textView;

    public TextAppearanceConsumer(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void accept(int textAppearanceId) {
        textView.setTextAppearance(textAppearanceId);
    }

    public final IntConsumer andThen(IntConsumer consumer) {
        return IntConsumer.super.andThen(consumer);
    }
}
