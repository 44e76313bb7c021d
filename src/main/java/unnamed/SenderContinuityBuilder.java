/*
 * The builder of SenderContinuity.
 */
package unnamed;

public final class SenderContinuityBuilder extends MessageBuilder {
    public SenderContinuityBuilder() {
        super(SenderContinuity.DEFAULT);
    }
}
