/*
 * The state a receiver reads its experiment flags from: the client component whose config holds
 * them (null before there is one) and the count of reads.
 */
package unnamed;

public class ReceiverState {
    public int count;
    public ClientComponent component;
}
