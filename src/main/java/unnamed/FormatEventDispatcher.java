package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Hands each format event to the consumers added to it, in the order they were added. */
public final class FormatEventDispatcher {
    private final List<Consumer> consumers = new CopyOnWriteArrayList<>();

    public void add(Consumer consumer) {
        consumers.add(consumer);
    }

    public void remove(Consumer consumer) {
        consumers.remove(consumer);
    }

    public void onFormatEvent(FormatEvent event) {
        for (Consumer consumer : consumers) {
            consumer.accept(event);
        }
    }
}
