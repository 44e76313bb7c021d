/*
 * Maps each update of the experiment values to the Boolean the cast session state's pending
 * (recovery) chain joins with the sign-in state: true only for an update that is itself true.
 */
package unnamed;

public final class PendingUpdateMapper implements RxMapper {
    @Override
    public final Object apply(Object update) {
        return Boolean.valueOf(Boolean.TRUE.equals(update));
    }
}
