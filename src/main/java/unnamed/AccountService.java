/*
 * The device's account service: the accounts signed in on the device. Nothing in the tree
 * creates one.
 */
package unnamed;

import android.accounts.Account;
import android.os.RemoteException;

public interface AccountService {
    Account[] getAccounts() throws RemoteException, RemoteAuthException, AccountServiceException;
}
