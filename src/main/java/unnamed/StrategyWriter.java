/*
 * Fills LayoutBridge's pipeline strategy array: for each node handler it writes the handler's type
 * key and its flags (NodeExtensionHandler.getFlags: what the runtime may ask of it) as the next pair
 * after slot 0, and slot 0 counts the pairs written. Keys 3 and 7 with flags 0 and 32 give
 * {2, 3, 0, 7, 32}.
 */
package unnamed;

public final class StrategyWriter {
    private final int[] strategy;

    public StrategyWriter(int[] strategy) {
        this.strategy = strategy;
    }

    public void write(int key, Object component) {
        int position = 1 + 2 * strategy[0];
        strategy[position] = key;
        strategy[position + 1] = ((NodeExtensionHandler) component).getFlags();
        strategy[0]++;
    }
}
