/*
 * Runs when an account card's action button is clicked, before the button's commands: the button
 * takes over the action view's click, so it dismisses the surface the card is shown in, as the
 * plain action does. It keeps the logger and button it was made with.
 */
package unnamed;

public final class ButtonClickHandler implements Activatable {
    public final AccountCardHolder holder;
    public final InteractionLogger logger;
    public final ButtonRenderer button;

    public ButtonClickHandler(AccountCardHolder holder, InteractionLogger logger, ButtonRenderer button) {
        this.holder = holder;
        this.logger = logger;
        this.button = button;
    }

    @Override
    public void activate() {
        holder.dismissHandler.dismiss();
    }
}
