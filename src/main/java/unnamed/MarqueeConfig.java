/*
 * The marquee (automatic scroll) of a horizontal scrollable container: start delay, speed, repeat
 * delay, loop count, direction (1 unknown, 2 default, 3 right to left, else left to right) and an
 * optional speed curve.
 */
package unnamed;

public interface MarqueeConfig {
    int getStartDelay();

    float getSpeed();

    int getRepeatDelay();

    int getLoopCount();

    int getDirection();

    boolean hasSpeedCurve();

    SpeedCurve getSpeedCurve();
}
