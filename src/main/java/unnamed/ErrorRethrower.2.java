package unnamed;

/**
 * Rethrows errors wrapped in a {@link RuntimeWrapper}.
 */
public final class ErrorRethrower implements Scheduler2 {

    /**
     * Never returns; every error reaches the caller wrapped in a RuntimeWrapper.
     */
    @Override
    public void accept(Object obj) {
        Throwable err = (Throwable) obj;
        throw new RuntimeWrapper(err);
    }
}
