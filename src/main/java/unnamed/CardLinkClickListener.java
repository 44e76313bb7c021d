/*
 * A click on an account card while no account is signed in: starts the sign-in flow from the
 * card's activity and dismisses the surface the card is shown in.
 */
package unnamed;

import android.view.View;

public final class CardLinkClickListener implements View.OnClickListener {
    public final AccountCardHolder holder;
    public final BindingContext bindingContext;
    public final InteractionLogger logger;
    public final AccountCard card;

    public CardLinkClickListener(AccountCardHolder holder, BindingContext bindingContext, InteractionLogger logger,
            AccountCard card) {
        this.holder = holder;
        this.bindingContext = bindingContext;
        this.logger = logger;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        holder.signInFlow.startSignInFlow(holder.activity, (PlayerConfigMessage) null, null);
        holder.dismissHandler.dismiss();
    }
}
