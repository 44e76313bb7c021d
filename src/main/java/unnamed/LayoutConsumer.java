/*
 * Consumer wrapping a FrameLayout. accept casts its argument to WindowInsetsResult and reads the
 * layout's context, and andThen chains through Consumer's default composition.
 */
package unnamed;

import android.widget.FrameLayout;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class LayoutConsumer implements Consumer {
    public final FrameLayout layout;

    public LayoutConsumer(FrameLayout frameLayout) {
        this.layout = frameLayout;
    }

    @Override
    public final void accept(Object obj) {
        WindowInsetsResult windowInsetsResult = (WindowInsetsResult) obj;
        this.layout.getContext();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
