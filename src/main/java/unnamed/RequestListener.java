package unnamed;

/**
 * Told of a Onesie request as it is prepared: whether it may preconnect, and whether it is the
 * primary request.
 */
public interface RequestListener {
    void notifyPreconnect();

    void notifyPrimary();
}
