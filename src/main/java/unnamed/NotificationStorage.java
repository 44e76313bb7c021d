/*
 * The system tray's page cache: for each account, named pages, each an index (a protobuf list) of
 * entries, a key and its value, oldest first. The pages are kept in memory (no file shows a table
 * or file behind them). Its four suspending steps are reached as access$000 (load), access$100
 * (store), access$200 (evict) and access$300 (trim), the way the page cache continuations re-enter
 * them. No step here waits on anything, so each returns its value at once; a step re-entered by a
 * resumed frame (its label's sign bit set) returns the value the frame was resumed with, as a step
 * resumed after its last call does. The order of each step's arguments is chosen (no file calls
 * one): the account first, then the page's name.
 */
package unnamed;

import android.content.Context;
import com.google.protobuf.Internal;
import java.util.HashMap;
import java.util.Map;

public final class NotificationStorage {
    private final Context context;
    private final AccountManager2 accountManager;
    private final NotificationStorageHelper helper;
    private final EventLogger logger;
    private final Map<Object, Map<Object, Internal.ProtobufList>> pages = new HashMap<>();

    public NotificationStorage(Context context, AccountManager2 accountManager, NotificationStorageHelper helper, EventLogger logger) {
        this.context = context;
        this.accountManager = accountManager;
        this.helper = helper;
        this.logger = logger;
    }

    /**
     * Load: the value stored under key in the account's page, or fallback when there is none. When
     * touch is TRUE the entry moves to the newest end, so that a trim keeps it longest.
     */
    static Object access$000(NotificationStorage storage, Object account, Object pageName, Object key, Object fallback, Object touch, KotlinContinuation continuation) {
        if (continuation instanceof PageCacheLoadContinuation && (((PageCacheLoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            return ((PageCacheLoadContinuation) continuation).result;
        }
        synchronized (storage.pages) {
            Internal.ProtobufList page = storage.page(account, pageName, false);
            int index = indexOf(page, key);
            if (index < 0) {
                return fallback;
            }
            NotificationEntry entry = (NotificationEntry) page.get(index);
            if (Boolean.TRUE.equals(touch)) {
                page.remove(index);
                page.add(entry);
            }
            return entry.value;
        }
    }

    /** Store: puts value under key in the account's page, as its newest entry; gives the value it replaced, or null. */
    static Object access$100(NotificationStorage storage, Object account, Object pageName, Object key, Object value, KotlinContinuation continuation) {
        if (continuation instanceof PageCacheStoreContinuation && (((PageCacheStoreContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            return ((PageCacheStoreContinuation) continuation).result;
        }
        synchronized (storage.pages) {
            Internal.ProtobufList page = storage.page(account, pageName, true);
            int index = indexOf(page, key);
            Object previous = index < 0 ? null : ((NotificationEntry) page.remove(index)).value;
            page.add(new NotificationEntry(key, value));
            return previous;
        }
    }

    /** Evict: removes key's entry from the account's page; gives its value, or null when there was none. */
    static Object access$200(NotificationStorage storage, Object account, Object pageName, Object key, KotlinContinuation continuation) {
        if (continuation instanceof PageCacheEvictContinuation && (((PageCacheEvictContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            return ((PageCacheEvictContinuation) continuation).result;
        }
        synchronized (storage.pages) {
            Internal.ProtobufList page = storage.page(account, pageName, false);
            int index = indexOf(page, key);
            return index < 0 ? null : ((NotificationEntry) page.remove(index)).value;
        }
    }

    /** Trim: drops the oldest entries of the account's page beyond maxEntries (a number); gives how many it dropped. */
    static Object access$300(NotificationStorage storage, Object account, Object pageName, Object maxEntries, KotlinContinuation continuation) {
        if (continuation instanceof PageCacheTrimContinuation && (((PageCacheTrimContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            return ((PageCacheTrimContinuation) continuation).result;
        }
        synchronized (storage.pages) {
            Internal.ProtobufList page = storage.page(account, pageName, false);
            int dropped = Math.max(0, page.size() - Math.max(0, ((Number) maxEntries).intValue()));
            for (int i = 0; i < dropped; i++) {
                page.remove(0);
            }
            return dropped;
        }
    }

    /** The account's page of that name; an empty, unmodifiable list when there is none and create is false. */
    private Internal.ProtobufList page(Object account, Object pageName, boolean create) {
        Map<Object, Internal.ProtobufList> accountPages = pages.get(account);
        if (accountPages == null) {
            if (!create) {
                return GeneratedMessageLite.emptyProtobufList();
            }
            accountPages = new HashMap<>();
            pages.put(account, accountPages);
        }
        Internal.ProtobufList page = accountPages.get(pageName);
        if (page == null) {
            if (!create) {
                return GeneratedMessageLite.emptyProtobufList();
            }
            page = GeneratedMessageLite.mutableCopy(GeneratedMessageLite.emptyProtobufList());
            accountPages.put(pageName, page);
        }
        return page;
    }

    private static int indexOf(Internal.ProtobufList page, Object key) {
        for (int i = 0; i < page.size(); i++) {
            if (java.util.Objects.equals(((NotificationEntry) page.get(i)).key, key)) {
                return i;
            }
        }
        return -1;
    }
}
