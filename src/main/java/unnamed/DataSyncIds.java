/*
 * The identities the device knows (for the account framework only): each has a data sync id.
 * Nothing in the tree creates one.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.AccountFrameworkRestricted;

import java.util.List;

public interface DataSyncIds {
    List getIdentities(AccountFrameworkRestricted restricted);
}
