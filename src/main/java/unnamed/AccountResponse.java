/*
 * The reply to one account's sections request: its sections, the metadata of its part of the
 * list (null for none), and the keys of the identities its entries are for. The server makes it;
 * nothing in the tree does.
 */
package unnamed;

import java.util.List;

public interface AccountResponse {
    List getSections();

    AccountListMetadata metadata();

    List getKeys();
}
