/*
 * Runs after both the profile-builder future and the sample future complete, merges the sample
 * into the profile and builds it. Futures.getDone needs the profile future to be done, or it
 * throws IllegalStateException.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/** Adds the finished sample to the profile once both futures are done. */
public final class ProfileResultCallable implements Callable {

  public final ListenableFuture profileBuilderFuture;
  public final ListenableFuture resultFuture;

  public ProfileResultCallable(ListenableFuture profileBuilderFuture, ListenableFuture resultFuture) {
    this.profileBuilderFuture = profileBuilderFuture;
    this.resultFuture = resultFuture;
  }

  @Override
  public Object call() throws Exception {
    ProfileBuilder profileBuilder =
        (ProfileBuilder) Futures.getDone(profileBuilderFuture);
    ListenableFuture sampleFuture = resultFuture;
    // A cancelled sample adds nothing to the list but sets the profile's status to 1 and its
    // presence bit 8.
    if (!sampleFuture.isCancelled()) {
      if (!sampleFuture.isDone()) {
        throw new IllegalStateException(
            StringFormatter.format("Future was expected to be done: %s", sampleFuture));
      }

      SampleMessage sampleResult = (SampleMessage) Futures.getDone(sampleFuture);
      // The default sample, which Tracer.start uses when no slot was picked, is left out of the
      // list.
      if (!sampleResult.equals(SampleMessage.DEFAULT_INSTANCE)) {
        profileBuilder.ensureMutable();
        ProfileMessage profile = (ProfileMessage) profileBuilder.instance();
        ProtoList samples = profile.samples;
        // The samples list may be unmodifiable, so it is copied before adding.
        if (!samples.isModifiable()) {
          profile.samples = ProtoMessage.mutableCopy(samples);
        }
        profile.samples.add(sampleResult);
      }
    } else {
      profileBuilder.ensureMutable();
      ProfileMessage profile = ((ProfileMessage) profileBuilder.instance()) ;
      profile.bitField |= 8;
      profile.status = 1;
    }
    return (ProfileMessage) profileBuilder.build();
  }
}
