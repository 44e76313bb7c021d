/*
 * Gives the current account state.
 */
package unnamed;

public interface AccountStateProvider {
  AccountState get();
}
