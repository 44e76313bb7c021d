/*
 * The metadata of a merged account list: its items (the accounts' items and the error entries of
 * accounts that failed), the primary items (of the selected account's response), the spacer key
 * and the label of the list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AccountListMetadata {
    private final List items;
    private final List primaryItems;
    private final AccountSpacerKey spacerKey;
    private final AccountLabel label;

    public AccountListMetadata(List items) {
        this(items, Collections.emptyList(), null, null);
    }

    public AccountListMetadata(List items, List primaryItems, AccountSpacerKey spacerKey, AccountLabel label) {
        this.items = items;
        this.primaryItems = primaryItems;
        this.spacerKey = spacerKey;
        this.label = label;
    }

    public List getItems() {
        return items;
    }

    public List getPrimaryItems() {
        return primaryItems;
    }

    public AccountSpacerKey spacerKey() {
        return spacerKey;
    }

    public AccountLabel label() {
        return label;
    }
}
