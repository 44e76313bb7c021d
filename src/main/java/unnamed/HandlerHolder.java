package unnamed;

/**
 * One of the two holders that HandlerHolders creates when it is initialized.
 */
public final class HandlerHolder {
}
