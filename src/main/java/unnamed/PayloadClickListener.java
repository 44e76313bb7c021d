/*
 * Handles a tap on an extra-item view inside an account card. It copies the item's payload bytes
 * and, when a logger was supplied, logs the click with a second copy of those bytes. It then
 * starts an add-account request through the Android AccountManager, using collaborators read from
 * the owning AccountCardHolder at click time. That holder must therefore be fully built before any
 * click arrives.
 */
package unnamed;

import android.accounts.AccountManager;
import android.view.View;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PayloadClickListener implements View.OnClickListener {
    public final AccountCardHolder accountCardHolder;
    public final ExtraItem extraItem;
    public final InteractionLogger interactionLogger;

    /**
     * The holder supplies the flow, tracker, identity and activity at click time. The logger may
     * be null, in which case the click is not logged.
     */
    public PayloadClickListener(AccountCardHolder accountCardHolder, ExtraItem payload, InteractionLogger interactionLogger) {
        this.accountCardHolder = accountCardHolder;
        this.extraItem = payload;
        this.interactionLogger = interactionLogger;
    }

    @Override
    public final void onClick(View view) {
        ByteString payloadBytes = extraItem.payloadBytes;
        int size = payloadBytes.size();
        byte[] byteArray;
        // An empty payload reuses the shared empty array instead of allocating. Otherwise all size
        // bytes are copied, starting at offset 0, into a new array.
        if (size == 0) {
            byteArray = ByteArrays.EMPTY;
        } else {
            byteArray = new byte[size];
            payloadBytes.copyTo(byteArray, 0, 0, size);
        }
        InteractionLogger interactionLogger = this.interactionLogger;
        if (interactionLogger != null) {
            int length = byteArray.length;
            ByteString loggedBytes;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // The log event gets its own array copied from byteArray, wrapped as a
                // ByteString, so it does not share storage with the array built above.
                if (length == 0) {
                    loggedBytes = ByteString.EMPTY;
                } else {
                    ByteString.checkRange(0, length, length);
                    byte[] copy = new byte[length];
                    System.arraycopy(byteArray, 0, copy, 0, length);
                    loggedBytes = new LiteralByteString(copy);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        e);
            }
            // The click event carries the copied payload as its parameters; the constant 3 is
            // passed as it stands.
            interactionLogger.logWithType(3, new ImpressionEvent(loggedBytes, null), null);
        }
        AccountCardHolder accountCardHolder = this.accountCardHolder;
        FlowController flowController = accountCardHolder.flowController;
        Tracker tracker = accountCardHolder.tracker;
        IdentityProvider identityProvider = accountCardHolder.identityProvider;
        // The AccountFlow is built from the holder's controller, tracker and identity provider,
        // then handed to the callback so the result of addAccount reaches that flow.
        AccountFlow accountFlow = new AccountFlow(flowController, tracker, identityProvider, null);
        AccountManager accountManager = accountCardHolder.accountContext.accountManager;
        AccountEntryCallback accountEntryCallback = new AccountEntryCallback(accountFlow);
        // The holder's activity is passed so AccountManager can launch any account UI from it.
        // Because the Handler argument is null, the callback runs on the main thread.
        accountManager.addAccount("app.revanced", null, null, null, accountCardHolder.activity, accountEntryCallback, null);
    }
}
