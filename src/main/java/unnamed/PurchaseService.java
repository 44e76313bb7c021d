/*
 * The purchase service a payment controller sends its purchases to (a billing service; the tree
 * holds none behind it). No file calls a member of it.
 */
package unnamed;

public interface PurchaseService {
}
