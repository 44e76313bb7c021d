/*
 * Adapts a Consumer to a TextView, so each accepted object becomes the view's text colour; it must
 * be a ColorStateList or the cast fails. andThen chains through the desugaring library's default.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.TextView;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class TextColorConsumer implements Consumer {
    public final TextView textView;

    public TextColorConsumer(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void accept(Object obj) {
        textView.setTextColor((ColorStateList) obj);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
