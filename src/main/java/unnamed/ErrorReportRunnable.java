/*
 * Delivers an error to a PlaybackDataLoader's listener as a PlaybackError, unless the controller
 * has been cancelled by the time this runs. ErrorConsumer posts it to the controller's handler, so
 * the report happens on that handler's thread.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class ErrorReportRunnable implements Runnable
{
	public final PlaybackDataLoader owner;
	public final Throwable error;
	
	public ErrorReportRunnable(final PlaybackDataLoader owner, final Throwable error)
	{
		this.owner = owner;
		this.error = error;
	}
	
	@Override
	public final void run() 
	{
		PlaybackDataLoader owner = this.owner;
	    if (!owner.cancelled) 
	    {
	      Throwable error = this.error;
	      PlaybackListener listener = owner.listener;
	      PlaybackStartDescriptor descriptor = owner.descriptor;
	      // The error is converted by the controller's errorMapper and tagged with the
	      // descriptor's video id. The listener must be a PlaybackListenerImpl, whose target
	      // receives the report.
	      PlaybackError playbackError = new PlaybackError(4, true, 1,
	          owner.errorMapper
	          .map(error), 
	          error, 
	          descriptor.a.videoId, 
	          null);
          ((PlaybackListenerImpl)listener).target.onErrorReported(playbackError);
	    } 
	}
}
