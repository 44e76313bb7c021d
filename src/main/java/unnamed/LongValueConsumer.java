/*
 * Adapts a LongConsumer to java.util.function.Consumer by unboxing each Object as a Long. andThen
 * uses the desugared default implementation.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class LongValueConsumer implements Consumer {

    public final java.util.function.LongConsumer target;

    public LongValueConsumer(java.util.function.LongConsumer target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // A null argument throws NullPointerException on unboxing, and a non-Long argument throws
        // ClassCastException.
        long value = (Long) o;
        this.target.accept(value);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
