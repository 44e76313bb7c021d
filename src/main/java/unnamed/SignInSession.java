/*
 * Signs a found TV in with an account of the phone (the host program's MDX sign-in; nothing in the
 * tree makes one). The screen is the TV's id; the flags are the sign-in activity's: whether the
 * progress is reported, and whether it runs in its second mode. The future ends when the TV has
 * signed in, or fails.
 */
package unnamed;

import android.accounts.Account;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignInSession {
    ListenableFuture signIn(MdxError screen, Account account, boolean notifyProgress, boolean secondaryMode);
}
