/*
 * What a command converter makes of a command: run() does the converted work.
 */
package unnamed;

public abstract class Completion {
    public abstract void run();
}
