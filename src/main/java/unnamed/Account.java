/*
 * The account the app is used with. A signed-in user's account is a SignedInAccount.
 */
package unnamed;

public interface Account {
}
