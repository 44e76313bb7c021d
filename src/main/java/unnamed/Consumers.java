/*
 * The stream callbacks that do nothing, for the places of a subscription where nothing is to be
 * done: emptyHandler on completion, noopConsumer for a value or an error.
 */
package unnamed;

public final class Consumers {
    public static final CompletionAction emptyHandler = () -> {
    };
    public static final Scheduler2 noopConsumer = value -> {
    };

    private Consumers() {
    }
}
