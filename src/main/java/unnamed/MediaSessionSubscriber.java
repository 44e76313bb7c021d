/*
 * Handles a SessionEvent by subscribing the presenter to each source of the event's MediaSession,
 * one at a time in a fixed order. Every source gets its own DisposableRef. Its value handler
 * calls presenter.onValue or presenter.onAlternate, except the playlist source, which goes through
 * ResultForwarder. Its error handler is a fresh ReceiveErrorLogger, and its completion action is
 * NoOps.ACTION. The event's subscriptions are kept together in the presenter's subscriptions, which
 * lets them go. Experiment flags read from the presenter's session settings decide whether the
 * session ID, queue, shuffle, buffer and accept sources are subscribed at all. A subscribe failure
 * stops the sequence, so every later source stays unsubscribed.
 */
package unnamed;

import java.util.Collections;

/// Subscribes an [EventPresenter] to the sources of a [SessionEvent]'s media session.
public final class MediaSessionSubscriber implements Scheduler2 {
  /**
   * Receives the values of every source; the handler lambdas reach it through a local copy taken
   * at the start of accept.
   */
  public final EventPresenter presenter;

  /**
   * Only stores the presenter; nothing is subscribed until accept runs.
   */
  public MediaSessionSubscriber(EventPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object object) {
    // Only a SessionEvent is expected; any other object fails this cast with ClassCastException
    // before any source is subscribed.
    var event = (SessionEvent) object;
    var list = new SubscriptionList(0);
    EventPresenter presenter = this.presenter;
    presenter.subscriptions.add(list);
    // settings supplies the flag holders for the session ID, queue, buffer and accept decisions,
    // plus the flagOverrides used for accept.
    var settings = presenter.session;
    var sessionIdFlags = settings.sessionIdFlags;
    if (sessionIdFlags.revision + 477 >= 0) {
      boolean ignored = FlagDefaults.INSTANCE.enabled;
    }
    var defaults = FlagDefaults.INSTANCE;
    boolean ignoredSessionId = defaults.enabled;

    // The session ID source is skipped while flag 45835344 is on.
    boolean skipSessionId = false;
    // A null clientConfig leaves skipSessionId false, so the source is subscribed; a null
    // experimentFlags falls back to ExperimentFlags.DEFAULT_INSTANCE before the lookup.
    var sessionIdConfig = sessionIdFlags.clientConfig;
    if (sessionIdConfig != null) {
      ExperimentFlags flags = sessionIdConfig.getConfig().experimentFlags;
      if (flags == null) {
        flags = ExperimentFlags.DEFAULT_INSTANCE;
      }
      var value = (FlagValue) Collections.unmodifiableMap(flags.values).get(45835344L);
      // Skipping needs the entry to exist, its valueCase to be 1 and its boolean to be true; an
      // entry with valueCase 2 leaves skipSessionId false, and the short-circuit means its payload
      // is never cast to Boolean.
      skipSessionId = value != null && value.valueCase == 1 && (Boolean) value.value;
    }
    if (!skipSessionId) {
      Source0 source = event.mediaSession.sessionIdSource();
      // The value handler forwards to presenter.onValue; every block below repeats this subscriber
      // shape and differs only in the source and which presenter method receives values.
      var subscriber =
          new DisposableRef(
              (v) -> presenter.onValue(v),
              new ReceiveErrorLogger(),
              NoOps.ACTION);
      try {
        var hook = RxHooks.onSubscribe;
        source.subscribe(subscriber);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        FatalErrors.throwIfFatal(e);
        RxHooks.onError(e);
        var wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      // Reached only after subscribe returned, so a subscriber whose subscribe threw is never
      // added to the list.
      list.add(subscriber);
    }

    // From here the order is volume, state, rate, title, queue and shuffle, repeat, artwork,
    // metadata, error, playlist, position, duration, buffer, seek, speed, token, owner, then
    // accept.
    MediaSession session = event.mediaSession;

    Source0 source = session.volumeSource();
    var subscriber =
        new DisposableRef(
            (v) -> presenter.onValue(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    source = session.stateSource();
    subscriber =
        new DisposableRef(
            (v) -> presenter.onValue(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    source = session.rateSource();
    // Rate values go to onAlternate rather than onValue, as do those of the error, position,
    // duration, buffer, token and accept sources.
    subscriber =
        new DisposableRef(
            (v) -> presenter.onAlternate(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    source = session.titleSource();
    subscriber =
        new DisposableRef(
            (v) -> presenter.onValue(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    var queueFlags = settings.queueFlags;
    int queueRevision = queueFlags.revision + 19;
    if (queueRevision >= 0) {
      boolean ignored = defaults.enabled;
    }
    boolean ignoredQueue = defaults.enabled;
    // queueConfig is read once here and consulted again for the buffer source further down.
    var queueConfig = queueFlags.clientConfig;

    // The queue and shuffle sources are skipped while flag 45631494 is on.
    boolean skipQueue = false;
    // With a null queueConfig, skipQueue stays false and both queue and shuffle are subscribed.
    if (queueConfig != null) {
      ExperimentFlags flags = queueConfig.getConfig().experimentFlags;
      if (flags == null) {
        flags = ExperimentFlags.DEFAULT_INSTANCE;
      }
      var value = (FlagValue) Collections.unmodifiableMap(flags.values).get(45631494L);
      skipQueue = value != null && value.valueCase == 1 && (Boolean) value.value;
    }
    // Queue and shuffle share this one decision, so either both are subscribed or neither is.
    if (!skipQueue) {
      source = session.queueSource();
      subscriber =
          new DisposableRef(
              (v) -> presenter.onValue(v),
              new ReceiveErrorLogger(),
              NoOps.ACTION);
      try {
        var hook = RxHooks.onSubscribe;
        source.subscribe(subscriber);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        FatalErrors.throwIfFatal(e);
        RxHooks.onError(e);
        var wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      list.add(subscriber);

      source = session.shuffleSource();
      subscriber =
          new DisposableRef(
              (v) -> presenter.onValue(v),
              new ReceiveErrorLogger(),
              NoOps.ACTION);
      try {
        var hook = RxHooks.onSubscribe;
        source.subscribe(subscriber);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        FatalErrors.throwIfFatal(e);
        RxHooks.onError(e);
        var wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      list.add(subscriber);
    }

    source = session.repeatSource();
    subscriber =
        new DisposableRef(
            (v) -> presenter.onValue(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    source = session.artworkSource();
    subscriber =
        new DisposableRef(
            (v) -> presenter.onValue(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    source = session.metadataSource();
    subscriber =
        new DisposableRef(
            (v) -> presenter.onValue(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    source = session.errorSource();
    subscriber =
        new DisposableRef(
            (v) -> presenter.onAlternate(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    source = session.playlistSource();
    // The playlist source uses ResultForwarder instead of a lambda, so each playlist value reaches
    // presenter.onValue twice, first raw and then mapped; its values must be PlayerEvents or the
    // cast in ResultForwarder fails.
    subscriber =
        new DisposableRef(
            new ResultForwarder(presenter),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    source = session.positionSource();
    subscriber =
        new DisposableRef(
            (v) -> presenter.onAlternate(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    source = session.durationSource();
    subscriber =
        new DisposableRef(
            (v) -> presenter.onAlternate(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    if (queueRevision >= 0) {
      boolean ignored = defaults.enabled;
    }
    boolean ignoredBuffer = defaults.enabled;

    // The buffer source is skipped while flag 45631494 is on.
    boolean skipBuffer = false;
    // Reads the same key from the same queueConfig as the queue check, so buffer is left out
    // exactly when queue and shuffle are, as long as getConfig returns the same flags both times.
    if (queueConfig != null) {
      ExperimentFlags flags = queueConfig.getConfig().experimentFlags;
      if (flags == null) {
        flags = ExperimentFlags.DEFAULT_INSTANCE;
      }
      var value = (FlagValue) Collections.unmodifiableMap(flags.values).get(45631494L);
      skipBuffer = value != null && value.valueCase == 1 && (Boolean) value.value;
    }
    if (!skipBuffer) {
      source = session.bufferSource();
      subscriber =
          new DisposableRef(
              (v) -> presenter.onAlternate(v),
              new ReceiveErrorLogger(),
              NoOps.ACTION);
      try {
        var hook = RxHooks.onSubscribe;
        source.subscribe(subscriber);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        FatalErrors.throwIfFatal(e);
        RxHooks.onError(e);
        var wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      list.add(subscriber);
    }

    source = session.seekSource();
    subscriber =
        new DisposableRef(
            (v) -> presenter.onValue(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    source = session.speedSource();
    subscriber =
        new DisposableRef(
            (v) -> presenter.onValue(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    source = session.tokenSource();
    subscriber =
        new DisposableRef(
            (v) -> presenter.onAlternate(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    source = session.ownerSource();
    subscriber =
        new DisposableRef(
            (v) -> presenter.onValue(v),
            new ReceiveErrorLogger(),
            NoOps.ACTION);
    try {
      var hook = RxHooks.onSubscribe;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      RxHooks.onError(e);
      var wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    list.add(subscriber);

    // Accept events are only included while this holds: an override flag pair wins, else
    // flag 45460239 of the stored config decides.
    var overrides = settings.flagOverrides;
    var settingsRef = new SessionSettingsRef(settings);
    int defaultId = FlagIds.DEFAULT_ID;
    boolean acceptEnabled;
    // When override 1073814200 is on, override 1073814202 alone decides and the stored config is
    // never read; for example, 1073814200 on and 1073814202 off gives false even if the stored
    // flag is true.
    if (overrides.isEnabled(1073814200)) {
      acceptEnabled = overrides.isEnabled(1073814202);
    } else {
      // settingsRef wraps the same settings object, so acceptFlags comes from the presenter's
      // session settings.
      var acceptFlags = settingsRef.settings.acceptFlags;
      if (acceptFlags.revision + 87 >= 0) {
        boolean ignored = defaults.enabled;
      }
      boolean ignoredAccept = defaults.enabled;
      // A null configStore means there is no stored config to consult, so acceptEnabled is false.
      var store = acceptFlags.configStore;
      if (store != null) {
        ClientConfig stored;
        // Without a cached config, configStream is subscribed with a BlockingLatestObserver and accept
        // takes whatever awaitValue returns; a null result is replaced by
        // ClientConfig.DEFAULT_INSTANCE.
        if (store.cachedConfig == null) {
          var stream = store.configStream;
          Object fallback = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver receiver = new BlockingLatestObserver();
          stream.subscribe(receiver);
          Object received = receiver.awaitValue();
          stored = (ClientConfig) (received != null ? received : fallback);
        } else {
          stored = store.cachedConfig;
        }
        ExperimentFlags flags = stored.experimentFlags;
        if (flags == null) {
          flags = ExperimentFlags.DEFAULT_INSTANCE;
        }
        var value = (FlagValue) Collections.unmodifiableMap(flags.values).get(45460239L);
        // Unlike the skip checks above, a missing entry or a valueCase other than 1 yields false
        // here, so accept stays off unless the flag is explicitly true.
        if (value != null && value.valueCase == 1) {
          acceptEnabled = (Boolean) value.value;
        } else {
          acceptEnabled = false;
        }
      } else {
        acceptEnabled = false;
      }
    }
    // Accept is subscribed last, so it is added only after every earlier source has subscribed
    // without throwing.
    if (acceptEnabled) {
      source = session.acceptSource();
      subscriber =
          new DisposableRef(
              (v) -> presenter.onAlternate(v),
              new ReceiveErrorLogger(),
              NoOps.ACTION);
      try {
        var hook = RxHooks.onSubscribe;
        source.subscribe(subscriber);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        FatalErrors.throwIfFatal(e);
        RxHooks.onError(e);
        var wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      list.add(subscriber);
    }
  }
}
