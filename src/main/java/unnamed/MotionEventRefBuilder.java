/*
 * The builder of MotionEventRef.
 */
package unnamed;

public final class MotionEventRefBuilder extends MessageBuilder {
    public MotionEventRefBuilder() {
        super(MotionEventRef.DEFAULT);
    }
}
