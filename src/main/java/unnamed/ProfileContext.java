/*
 * What the profile photo steps of one account share: the account, the fetcher of its profile and
 * the opener that reads a photo at a location in a given size. Each step asks them anew.
 */
package unnamed;

import android.accounts.Account;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProfileContext {
    /** Fetches the account's profile; the future gives the profile proto. */
    public interface ProfileFetcher {
        ListenableFuture fetch();
    }

    /** Opens the photo at a location in the size asked for. */
    public interface PhotoOpener {
        ListenableFuture open(Object location, int size);
    }

    public final Account account;
    public final ProfileFetcher profileFetcher;
    public final PhotoOpener photoOpener;
    /** The account's profile store, which the save steps write a fetched profile into. */
    public ProfileStoreProvider storeProvider;

    public ProfileContext(Account account, ProfileFetcher profileFetcher, PhotoOpener photoOpener) {
        this.account = account;
        this.profileFetcher = profileFetcher;
        this.photoOpener = photoOpener;
    }
}
