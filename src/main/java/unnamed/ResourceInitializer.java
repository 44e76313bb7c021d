/*
 * Sets up what the notifications client needs before its client holder is built
 * (ClientHolderProvider runs it on each get).
 */
package unnamed;

public interface ResourceInitializer {
    void initialize();
}
