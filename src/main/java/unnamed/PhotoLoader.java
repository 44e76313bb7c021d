/*
 * The photo loader a PhotoRetryChain is made for; the chain keeps it and calls nothing of it.
 */
package unnamed;

public interface PhotoLoader {
}
