/*
 * The stream handler over a forwarder (of items or of the error): each value goes to the
 * forwarder.
 */
package unnamed;

public final class NextConsumer implements Consumer2 {
    public final Consumer2 forwarder;

    public NextConsumer(Consumer2 forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void accept(Object value) {
        this.forwarder.accept(value);
    }
}
