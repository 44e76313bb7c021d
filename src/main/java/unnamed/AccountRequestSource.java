/*
 * The per-account component through which account-scoped requests are made; an account's
 * AccountComponentProvider hands it out.
 */
package unnamed;

public interface AccountRequestSource {
}
