/*
 * A display listener of media breaks: offered a break, tryDisplay shows it and says whether it
 * took it; dismiss takes down what it shows when the break ends.
 */
package unnamed;

public interface AdListenerEntry {
    boolean tryDisplay();

    void dismiss();
}
