/*
 * Contract for the autoplay state: a status for each command, an eligibility check and a call that
 * starts autoplay.
 */
package unnamed;

public interface AutoplayStateMachine
{

    public abstract int getCommandStatus(PlaybackRequest autoplaycommand);

    public abstract boolean isEligible();

    public abstract void startAutoplay(PlaybackRequest autoplaycommand);
}
