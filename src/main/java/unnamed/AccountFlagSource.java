/*
 * Declares one boolean check for an account-level flag.
 */
package unnamed;

public interface AccountFlagSource {

    boolean isAccountFlagEnabled();
}
