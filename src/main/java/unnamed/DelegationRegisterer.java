/*
 * The manager of delegated identities, which the account list hands the delegated identities it
 * found no section for. Nothing in the tree creates one.
 */
package unnamed;

public interface DelegationRegisterer {
    DelegatedIdentityRegistry registry();
}
