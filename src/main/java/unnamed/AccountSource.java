/*
 * Gives the current account (an AccountInfo), as the samplers' account providers hand it out.
 */
package unnamed;

public interface AccountSource {
    Object getAccount();
}
