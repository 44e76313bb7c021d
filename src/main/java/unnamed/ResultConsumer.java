package unnamed;

import java.util.function.Consumer;

/**
 * Receives the result of a call or of a stream: accept() takes it.
 */
public interface ResultConsumer extends Consumer {
}
