/*
 * Handles an error from a subscription. If a boolean experiment entry is present and true, the
 * subscription is disposed first. In every case the error then goes to the controller's
 * reportError with the notifyOnly flag. Without experiment access, the subscription is left as it
 * is.
 */
package unnamed;

import java.util.Map;

import java.util.Collections;

public final class SubscriptionErrorAcceptor implements Scheduler2
{
	  public final PlaybackDataLoader owner;
	  public final Disposable subscription;
	  public final boolean notifyOnly;
	  
	  public SubscriptionErrorAcceptor(final PlaybackDataLoader owner, final Disposable subscription, final boolean notifyOnly)
	  {
		  this.owner = owner;
		  this.subscription = subscription;
		  this.notifyOnly = notifyOnly;
	  }
	  
	  @Override
	  public final void accept(final Object o)
	  {
		  PlaybackDataLoader owner = this.owner;
		  ExperimentStatus playbackContext = owner.host.playbackContext;
		  int version = playbackContext.version;
		  Throwable error = (Throwable)o;
		    if (version + 365 >= 0) 
		    {
		        boolean enabled = ExperimentFlags.INSTANCE.enabled;
		    }
		      boolean enabled = ExperimentFlags.INSTANCE.enabled;
		      ClientContext experiments = playbackContext.clientContext;
		      if (experiments != null) 
		      {
		        // A null experiment config is replaced by ExperimentConfig.DEFAULT before the
		        // lookup.
		        ExperimentConfig config = experiments.getSettings().experimentConfig;
		        if (config == null) {
		        	config = ExperimentConfig.DEFAULT;
		        }
		        config.getClass();
		          Map<Long, ConfigValue> values = 
		    	          Collections.unmodifiableMap(
		    	              config.values);
		        ConfigValue efConfigValue = (
		        		ConfigValue)(
		            values.get(Long.valueOf(45767469L)));
		        // expbool is true only for an entry of type 1 holding a true Boolean; in any other
		        // case the subscription is not disposed.
		        boolean expbool = false;
		        if (efConfigValue != null)
		          if (efConfigValue.valueCase == 1)
		            expbool = 
		            ((Boolean)efConfigValue.value)
		              .booleanValue(); 
		          if (expbool) {
		        	  // Disposing before reporting means the subscription has already ended when
		        	  // reportError runs.
		        	  this.subscription.dispose();
		        }
		        
		      }
		      // Reached on every path, including when experiments is null.
		      owner.reportError(this.notifyOnly, error);
	  }
}
