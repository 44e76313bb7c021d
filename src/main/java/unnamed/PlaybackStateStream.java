/*
 * Exposes a stream that a private RxFlowableSubject subject feeds through a chain of RxFlowablePublishSource, RxFlowablePublish, RxFlowableRefCount and RxFlowableHide
 * objects built in the constructor. Before building the chain, the constructor looks up one client
 * config flag.
 */
package unnamed;

import java.util.Collections;

import java.util.concurrent.atomic.AtomicReference;

public final class PlaybackStateStream {
   public final RxFlowable stream;
   private final RxFlowableSubject subject;

   public PlaybackStateStream(StreamFlags flags) {
      if (flags.counter + 1 >= 0) {
         boolean unusedFlag = FlagRegistry.shared.value;
      }

      boolean flagValue = FlagRegistry.shared.value;
      ClientFlags clientFlags = flags.clientFlags;
      if (clientFlags != null) {
         ExperimentConfig config = clientFlags.getConfig().experimentConfig;
         if (config == null) {
            config = ExperimentConfig.DEFAULT;
         }

         config.getClass();
         ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45371393L);
         if (value != null && value.valueCase == 1) {
            ((Boolean) value.value).booleanValue();
         }
      }

      this.subject = new RxFlowableSubject();
      int bufferSize = RxFlowable.a;
      // RxObjectHelper.a receives the buffer size together with its name before the chain is built from it.
      RxObjectHelper.a(bufferSize, "bufferSize");
      int unusedConstant = RxFlowablePublish.f;
      AtomicReference reference = new AtomicReference<>();
      // source and published share the same AtomicReference, and published takes the subject as
      // its upstream.
      RxFlowablePublishSource source = new RxFlowablePublishSource(reference, bufferSize);
      RxFlowablePublish published = new RxFlowablePublish(source, this.subject, reference, bufferSize);
      RxMapper hook = RxStreamHooks.k;
      RxFlowable upstream = published.b;
      int publishedBufferSize = published.d;
      RxFlowableRefCount shared = new RxFlowableRefCount(upstream, publishedBufferSize);
      RxMapper secondHook = RxStreamHooks.k;
      RxFlowableHide wrapped = new RxFlowableHide(shared);
      RxMapper assemblyHook = RxStreamHooks.j;
      // The field holds the outermost wrapper, so readers get the RxFlowableHide object and not the subject.
      this.stream = wrapped;
   }
}
