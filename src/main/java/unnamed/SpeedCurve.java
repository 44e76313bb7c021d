/*
 * A marquee's speed curve: its type (1 unknown, 2 linear, else accelerate-decelerate) and factor.
 */
package unnamed;

public interface SpeedCurve {
    int getType();

    float getFactor();
}
