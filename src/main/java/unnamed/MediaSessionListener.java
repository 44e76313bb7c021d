/*
 * Watches status events. For statuses 2, 5 and 9 it sets the transitioner's backgrounded flag and
 * calls onResume(). Any other status clears that flag without further calls.
 */
package unnamed;

public final class MediaSessionListener implements EventConsumer {
	public final BackgroundTransitioner transitioner;
	public MediaSessionListener(BackgroundTransitioner transitioner) {
		this.transitioner = transitioner;
	}

	@Override
	public final void accept(Object o) {
		StatusEvent css = (StatusEvent)o;
		PlayerOwner owner = PlayerOwner.MEDIASESSION;
		int statusId = css.status;
		boolean isPlaying = statusId == 2 || statusId == 5 || statusId == 9;
		BackgroundTransitioner btl = transitioner;
		btl.playerBackgrounded = isPlaying;
		if (isPlaying) {
			btl.onResume();
		}
	}
}
