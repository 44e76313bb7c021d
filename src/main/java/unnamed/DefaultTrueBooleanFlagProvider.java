/*
 * One boolean read; DefaultTrueBooleanFlag implements it with default true.
 */
package unnamed;

public interface DefaultTrueBooleanFlagProvider {
    boolean getBooleanValue();
}
