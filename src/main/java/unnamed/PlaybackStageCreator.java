/*
 * Builds ten subscribed stages for a PlaybackEngine from the sources of a PlayerComponent and
 * returns them in one fixed-order array. Most stages follow one path: read the session's
 * MediaConfig, pick a ThrottleOperator or a DefaultOperator by one flag bit, apply it to a source,
 * wrap any non-RxFlowable result in bvjx, pass it through ObservableTransformer, then subscribe a RxLambdaSubscriber
 * built around a stage-specific handler that receives this creator. The engine held in owner is
 * the shared state: its debugSink supplies slot 8, and every handler is constructed with this
 * creator. All subscriptions go through allSubscribe, which decides how failures escape.
 */
package unnamed;

import j$.util.DesugarCollections;

public final class PlaybackStageCreator implements StageCreator {
    /**
     * Set once by the constructor; createStages reads its debugSink to fill result[8].
     */
    final PlaybackEngine owner;

    public PlaybackStageCreator(PlaybackEngine engine) {
        owner = engine;
    }

    @Override
    public final RxDisposable[] createStages(PlayerComponent component) {
        // Every one of the ten slots is filled: slots 0 to 7 and 9 get RxLambdaSubscriber subscribers, and slot
        // 8 gets the debug report.
        RxDisposable[] result = new RxDisposable[10];
        PlaybackNameHelper nameConsumer;
        NamedFunctionOne errConsumer;
        NoopConsumer emptyAction;

        // Stage for result[1]
        RxFlowable alternateSource = component.sources().alternateSource;
        // Stays null when there is no session or the session has no config, so the flags fall back
        // to zero below.
        Long configFlags = null;
        MediaItem session = component.session();
        if (session != null && session.config() != null) {
            MediaConfig mc = session.config().mediaConfig;
            if (mc == null) {
                // A config without a mediaConfig uses MediaConfig.DEFAULT, so its flags come from
                // DEFAULT rather than from zero.
                mc = MediaConfig.DEFAULT;
            }
            configFlags = mc.flags;
        }
        // For example, a null session gives flagValue 0 and a DefaultOperator, while flags 0x2001
        // give a nonzero test result and a ThrottleOperator.
        long flagValue = configFlags == null ? 0L : configFlags;
        bvbt op;
        if ((flagValue & 0x2000L) != 0L) {
            // The session is read a second time with the same null handling; if the session or its
            // config is null here, a buffer size of 0 is passed to ThrottleOperator.
            MediaConfig p = null;
            MediaItem s = component.session();
            if (s != null && s.config() != null) {
                MediaConfig mc2 = s.config().mediaConfig;
                if (mc2 == null) {
                    mc2 = MediaConfig.DEFAULT;
                }
                p = mc2;
            }
            int bufSize = p == null ? 0 : p.bufferSize;
            op = new ThrottleOperator(bufSize);
        } else {
            op = new DefaultOperator();
        }
        RxPublisher lifted0 = op.a(alternateSource);
        // The operator returns a RxPublisher, but the transformer below is called with a RxFlowable, so any
        // other result is wrapped in bvjx first.
        if (lifted0 instanceof RxFlowable) {
            RxMapper assemblyHook = RxStreamHooks.j;
        } else {
            // Calling getClass throws a NullPointerException if the operator returned null, before
            // the value is wrapped.
            lifted0.getClass();
            bvjx wrapped = new bvjx(lifted0);
            RxMapper assemblyHook = RxStreamHooks.j;
            lifted0 = wrapped;
        }
        // The cast holds because both branches above leave a RxFlowable in lifted0.
        RxPublisher withDepth = new ObservableTransformer(1).a((RxFlowable) lifted0);
        RxMapper assemblyHook = RxStreamHooks.j;
        PlaybackInfo pi = component.state().info;
        boolean flagEnabled = pi.depth + 19 >= 0 ? Flags.instance.enabled : Flags.instance.enabled;
        // The experiment value is read from state().info.session, not from component.session(), so
        // the two may refer to different items.
        MediaItem depthSession = pi.session;
        long exptVal = 0L;
        if (depthSession != null) {
            // Unlike the mediaConfig reads, config() is not null-checked here, so a present
            // session must have a config or this line throws.
            ExperimentConfig ec = depthSession.config().experimentConfig;
            if (ec == null) {
                ec = ExperimentConfig.DEFAULT;
            }
            java.util.Map m = ec.values;
            // Looks up key 45624289L in an unmodifiable view of the values; only an entry of type
            // 2 is used, and a missing entry leaves exptVal at 0.
            ConfigValue cv = (ConfigValue) DesugarCollections.unmodifiableMap(m).get(45624289L);
            if (cv != null && cv.type == 2) {
                // A type-2 entry must hold a Long, or the cast throws a ClassCastException.
                exptVal = (Long) cv.value;
            }
        }
        RxPublisher stageToSubscribe = withDepth;
        // Only the low bit counts: an exptVal of 3 wraps the stage in RxFlowableFilter with a
        // ConcurrencyControlOperator, while 2 or a missing entry subscribes withDepth directly. No
        // other stage has this branch.
        if ((exptVal & 1L) != 0L) {
            // Apply ConcurrencyControlOperator
            ConcurrencyControlOperator cc = new ConcurrencyControlOperator();
            RxFlowableFilter combined = new RxFlowableFilter((RxFlowable) withDepth, cc);
            RxMapper ccAssemblyHook = RxStreamHooks.j;
            stageToSubscribe = combined;
        }
        // The handler chain for result[1] is a PlaybackNameHelper wrapped in a NamedFunctionOne
        // labelled "COP2", which is placed in a RxLambdaSubscriber with a NoopConsumer and RxCoreFunctions.c.
        nameConsumer = new PlaybackNameHelper(this);
        errConsumer = new NamedFunctionOne(nameConsumer, "COP2");
        emptyAction = new NoopConsumer();
        // The same onComplete is reused by every RxLambdaSubscriber built later in this method.
        RxAction onComplete = RxCoreFunctions.c;
        RxLambdaSubscriber safeOnNext = new RxLambdaSubscriber(errConsumer, emptyAction, onComplete);
        // This stage is subscribed before the engine report is taken and before any other stage is
        // built, even though it is stored in slot 1.
        allSubscribe((RxFlowable) stageToSubscribe, safeOnNext);

        // Kept until the end and stored in result[8]; it is the only slot that holds no RxLambdaSubscriber built
        // here.
        RxDisposable report = owner.debugSink.reportState(owner);

        // Stage for result[0]
        RxFlowable primarySource = component.sources().primarySource;
        // Mirrors the result[1] stage on primarySource, without the experiment check, and uses a
        // StageHandlerA named "COP" through NamedFunctionTwo.
        Long configFlags3 = null;
        MediaItem session3 = component.session();
        if (session3 != null && session3.config() != null) {
            MediaConfig mc3 = session3.config().mediaConfig;
            if (mc3 == null) {
                mc3 = MediaConfig.DEFAULT;
            }
            configFlags3 = mc3.flags;
        }
        long flagValue3 = configFlags3 == null ? 0L : configFlags3;
        bvbt op3;
        if ((flagValue3 & 0x2000L) != 0L) {
            MediaConfig p3 = null;
            MediaItem s3 = component.session();
            if (s3 != null && s3.config() != null) {
                MediaConfig mc4 = s3.config().mediaConfig;
                if (mc4 == null) {
                    mc4 = MediaConfig.DEFAULT;
                }
                p3 = mc4;
            }
            int bufSize3 = p3 == null ? 0 : p3.bufferSize;
            op3 = new ThrottleOperator(bufSize3);
        } else {
            op3 = new DefaultOperator();
        }
        RxPublisher lifted3 = op3.a(primarySource);
        if (lifted3 instanceof RxFlowable) {
            RxMapper assemblyHook3 = RxStreamHooks.j;
        } else {
            lifted3.getClass();
            bvjx wrapped3 = new bvjx(lifted3);
            RxMapper assemblyHook3 = RxStreamHooks.j;
            lifted3 = wrapped3;
        }
        RxPublisher withDepth3 = new ObservableTransformer(1).a((RxFlowable) lifted3);
        RxMapper assemblyHook3 = RxStreamHooks.j;

        StageHandlerA nameConsumer3 = new StageHandlerA(this);
        NamedFunctionTwo errConsumer3 = new NamedFunctionTwo(nameConsumer3, "COP");
        NoopConsumer emptyAction3 = new NoopConsumer();
        RxLambdaSubscriber safeOnNext3 = new RxLambdaSubscriber(errConsumer3, emptyAction3, onComplete);

        allSubscribe((RxFlowable) withDepth3, safeOnNext3);
        // Slot 0 is assigned before slot 1, but the slot-1 stage was subscribed first.
        result[0] = safeOnNext3;

        result[1] = safeOnNext;
        // Stage for result[2]
        RxFlowable src4 = component.sources().headSource;
        RxFlowable stageB = src4;
        MediaItem session4 = component.session();
        MediaConfig cfg4 = null;
        if (session4 != null && session4.config() != null) {
            MediaConfig mc = session4.config().mediaConfig;
            if (mc == null) {
                mc = MediaConfig.DEFAULT;
            }
            cfg4 = mc;
        }
        bvbt opB;
        // The test is the inverse of the one above but picks the same way: a zero 0x2000 bit gives
        // a DefaultOperator, and a set bit gives a ThrottleOperator.
        if (((cfg4 != null ? cfg4.flags : 0L) & 0x2000L) == 0L) {
            opB = new DefaultOperator();
        } else {
            MediaConfig pB = null;
            MediaItem sB = component.session();
            if (sB != null && sB.config() != null) {
                MediaConfig mcB = sB.config().mediaConfig;
                if (mcB == null) {
                    mcB = MediaConfig.DEFAULT;
                }
                pB = mcB;
            }
            int bufSizeB = pB == null ? 0 : pB.bufferSize;
            opB = new ThrottleOperator(bufSizeB);
        }
        RxPublisher lifted4 = opB.a(stageB);
        if (lifted4 instanceof RxFlowable) {
            RxMapper assemblyHookB = RxStreamHooks.j;
        } else {
            lifted4.getClass();
            bvjx wrappedB = new bvjx(lifted4);
            RxMapper assemblyHookB = RxStreamHooks.j;
            lifted4 = wrappedB;
        }
        RxPublisher pipeB = new ObservableTransformer(1).a((RxFlowable) lifted4);
        RxMapper assemblyHookB = RxStreamHooks.j;
        StageHandlerC nameConsumerB = new StageHandlerC(this);
        // Stage 2 is the last to put its handler inside a named wrapper; from stage 3 on, the
        // handler goes straight into RxLambdaSubscriber.
        NamedFunctionThree namedB = new NamedFunctionThree(nameConsumerB, "COP");
        NoopConsumer emptyActionB = new NoopConsumer();
        RxLambdaSubscriber errConsumerB = new RxLambdaSubscriber(namedB, emptyActionB, onComplete);
        allSubscribe((RxFlowable) pipeB, errConsumerB);
        result[2] = errConsumerB;
        // Stage for result[3]
        RxFlowable src5 = component.sources().listSource;
        RxFlowable stageC = src5;
        MediaItem session5 = component.session();
        MediaConfig cfg5 = null;
        if (session5 != null && session5.config() != null) {
            MediaConfig mc = session5.config().mediaConfig;
            if (mc == null) {
                mc = MediaConfig.DEFAULT;
            }
            cfg5 = mc;
        }
        bvbt opC;
        if (((cfg5 != null ? cfg5.flags : 0L) & 0x2000L) == 0L) {
            opC = new DefaultOperator();
        } else {
            MediaConfig pC = null;
            MediaItem sC = component.session();
            if (sC != null && sC.config() != null) {
                MediaConfig mcC = sC.config().mediaConfig;
                if (mcC == null) {
                    mcC = MediaConfig.DEFAULT;
                }
                pC = mcC;
            }
            int bufSizeC = pC == null ? 0 : pC.bufferSize;
            opC = new ThrottleOperator(bufSizeC);
        }
        RxPublisher lifted5 = opC.a(stageC);
        if (lifted5 instanceof RxFlowable) {
            RxMapper assemblyHookC = RxStreamHooks.j;
        } else {
            lifted5.getClass();
            bvjx wrappedC = new bvjx(lifted5);
            RxMapper assemblyHookC = RxStreamHooks.j;
            lifted5 = wrappedC;
        }
        RxPublisher pipeC = new ObservableTransformer(1).a((RxFlowable) lifted5);
        RxMapper assemblyHookC = RxStreamHooks.j;
        StageHandlerD nameConsumerC = new StageHandlerD(this);
        NoopConsumer emptyActionC = new NoopConsumer();
        // StageHandlerD is passed to RxLambdaSubscriber directly, with no label wrapper.
        RxLambdaSubscriber errConsumerC = new RxLambdaSubscriber(nameConsumerC, emptyActionC, onComplete);
        allSubscribe((RxFlowable) pipeC, errConsumerC);
        result[3] = errConsumerC;

        // Stage for result[4]
        RxFlowable src6 = component.sources().keySource;
        RxFlowable stageD = src6;
        MediaItem session6 = component.session();
        MediaConfig cfg6 = null;
        if (session6 != null && session6.config() != null) {
            MediaConfig mc = session6.config().mediaConfig;
            if (mc == null) {
                mc = MediaConfig.DEFAULT;
            }
            cfg6 = mc;
        }
        bvbt opD;
        if (((cfg6 != null ? cfg6.flags : 0L) & 0x2000L) == 0L) {
            opD = new DefaultOperator();
        } else {
            MediaConfig pD = null;
            MediaItem sD = component.session();
            if (sD != null && sD.config() != null) {
                MediaConfig mcD = sD.config().mediaConfig;
                if (mcD == null) {
                    mcD = MediaConfig.DEFAULT;
                }
                pD = mcD;
            }
            int bufSizeD = pD == null ? 0 : pD.bufferSize;
            opD = new ThrottleOperator(bufSizeD);
        }
        RxPublisher lifted6 = opD.a(stageD);
        if (lifted6 instanceof RxFlowable) {
            RxMapper assemblyHookD = RxStreamHooks.j;
        } else {
            lifted6.getClass();
            bvjx wrappedD = new bvjx(lifted6);
            RxMapper assemblyHookD = RxStreamHooks.j;
            lifted6 = wrappedD;
        }
        RxPublisher pipeD = new ObservableTransformer(1).a((RxFlowable) lifted6);
        RxMapper assemblyHookD = RxStreamHooks.j;
        StageHandlerE nameConsumerD = new StageHandlerE(this);
        NoopConsumer emptyActionD = new NoopConsumer();
        RxLambdaSubscriber errConsumerD = new RxLambdaSubscriber(nameConsumerD, emptyActionD, onComplete);
        allSubscribe((RxFlowable) pipeD, errConsumerD);
        result[4] = errConsumerD;

        // Stage for result[5]
        RxFlowableSubject resourceStream = component.resources().stream;
        // The resource stream is a RxFlowableSubject, so it is wrapped in RxFlowableOnBackpressureLatest before the operator is applied.
        RxFlowableOnBackpressureLatest wrapped7 = new RxFlowableOnBackpressureLatest(resourceStream);
        RxMapper wrapHookE = RxStreamHooks.j;
        RxFlowableOnBackpressureLatest stageE = wrapped7;
        MediaItem session7 = component.session();
        MediaConfig cfg7 = null;
        if (session7 != null && session7.config() != null) {
            MediaConfig mc = session7.config().mediaConfig;
            if (mc == null) {
                mc = MediaConfig.DEFAULT;
            }
            cfg7 = mc;
        }
        bvbt opE;
        if (((cfg7 != null ? cfg7.flags : 0L) & 0x2000L) == 0L) {
            opE = new DefaultOperator();
        } else {
            MediaConfig pE = null;
            MediaItem sE = component.session();
            if (sE != null && sE.config() != null) {
                MediaConfig mcE = sE.config().mediaConfig;
                if (mcE == null) {
                    mcE = MediaConfig.DEFAULT;
                }
                pE = mcE;
            }
            int bufSizeE = pE == null ? 0 : pE.bufferSize;
            opE = new ThrottleOperator(bufSizeE);
        }
        RxPublisher lifted7 = opE.a(stageE);
        if (lifted7 instanceof RxFlowable) {
            RxMapper assemblyHookE = RxStreamHooks.j;
        } else {
            lifted7.getClass();
            bvjx wrappedE = new bvjx(lifted7);
            RxMapper assemblyHookE = RxStreamHooks.j;
            lifted7 = wrappedE;
        }
        // Unlike every other stage, this one is built with ObservableTransformer(0).
        RxPublisher pipeE = new ObservableTransformer(0).a((RxFlowable) lifted7);
        RxMapper assemblyHookE = RxStreamHooks.j;
        StageHandlerF nameConsumerE = new StageHandlerF(this);
        NoopConsumer emptyActionE = new NoopConsumer();
        RxLambdaSubscriber errConsumerE = new RxLambdaSubscriber(nameConsumerE, emptyActionE, onComplete);
        allSubscribe((RxFlowable) pipeE, errConsumerE);
        result[5] = errConsumerE;

        // Stage for result[6]
        RxFlowable changeSource = component.events();
        RxFlowable stageF = changeSource;
        MediaItem session8 = component.session();
        MediaConfig cfg8 = null;
        if (session8 != null && session8.config() != null) {
            MediaConfig mc = session8.config().mediaConfig;
            if (mc == null) {
                mc = MediaConfig.DEFAULT;
            }
            cfg8 = mc;
        }
        bvbt opF;
        if (((cfg8 != null ? cfg8.flags : 0L) & 0x2000L) == 0L) {
            opF = new DefaultOperator();
        } else {
            MediaConfig pF = null;
            MediaItem sF = component.session();
            if (sF != null && sF.config() != null) {
                MediaConfig mcF = sF.config().mediaConfig;
                if (mcF == null) {
                    mcF = MediaConfig.DEFAULT;
                }
                pF = mcF;
            }
            int bufSizeF = pF == null ? 0 : pF.bufferSize;
            opF = new ThrottleOperator(bufSizeF);
        }
        RxPublisher lifted8 = opF.a(stageF);
        if (lifted8 instanceof RxFlowable) {
            RxMapper assemblyHookF = RxStreamHooks.j;
        } else {
            lifted8.getClass();
            bvjx wrappedF = new bvjx(lifted8);
            RxMapper assemblyHookF = RxStreamHooks.j;
            lifted8 = wrappedF;
        }
        RxPublisher pipeF = new ObservableTransformer(1).a((RxFlowable) lifted8);
        RxMapper assemblyHookF = RxStreamHooks.j;
        StageHandlerG nameConsumerF = new StageHandlerG(this);
        NoopConsumer emptyActionF = new NoopConsumer();
        RxLambdaSubscriber errConsumerF = new RxLambdaSubscriber(nameConsumerF, emptyActionF, onComplete);
        allSubscribe((RxFlowable) pipeF, errConsumerF);
        result[6] = errConsumerF;

        // Stage for result[7]
        RxFlowable progressSource = component.items();
        // Stage 7 skips the config lookup, the operator and the transformer; it maps items with
        // BufferMapper through m using RxFlowable.a as the count.
        BufferMapper bufMap = new BufferMapper();
        int bufCount = RxFlowable.a;
        RxFlowable buffered = progressSource.m(bufMap, bufCount);
        RxFlowable sub9 = buffered;
        StageHandlerH itemsHandler = new StageHandlerH(this);
        // This is the only stage that uses RxCoreFunctions.e as the second argument of RxLambdaSubscriber instead of a
        // NoopConsumer.
        Scheduler2 onError = RxCoreFunctions.e;
        RxLambdaSubscriber safeOn9 = new RxLambdaSubscriber(itemsHandler, onError, onComplete);

        allSubscribe(sub9, safeOn9);
        result[7] = safeOn9;

        result[8] = report;

        // Stage for result[9]
        RxFlowable jobSource = component.sources().jobSource;
        IdentityMapper identityMap = new IdentityMapper();
        RxMapper idFn = RxCoreFunctions.a;
        RxFlowable mapped1 = new RxFlowableDistinctUntilChanged(jobSource, idFn);
        RxMapper mapHook = RxStreamHooks.j;
        IdentityMapper safeMap = identityMap;
        // bufCount is the same RxFlowable.a value read for stage 7.
        RxFlowable mapped2 = mapped1.m(new SafeMapper(safeMap), bufCount);
        RxFlowable ready = component.ready();
        StageHandlerI flatFn = new StageHandlerI(this, component);
        bvkh flatMapped = new bvkh(ready, flatFn);
        RxMapper flatMapHook = RxStreamHooks.j;
        // A null check by dereference on mapped2 before it goes into the source array.
        mapped2.getClass();
        // The order is fixed here: mapped2 is first and flatMapped is second.
        RxPublisher[] zipSrcs = {mapped2, flatMapped};
        RxFlowable zipped = new bvjo(zipSrcs);
        RxMapper zipHook = RxStreamHooks.j;
        // The combined stream is passed through l with RxCoreFunctions.a, 2 and bufCount, then filtered by
        // ListFilter before the transformer.
        RxFlowable withIdFn = zipped.l(idFn, 2, bufCount);
        ListFilter listFilter = new ListFilter();
        RxFlowableDistinctUntilChanged filtered = new RxFlowableDistinctUntilChanged(withIdFn, listFilter);
        RxMapper filterHook = RxStreamHooks.j;
        RxPublisher afterDepth = new ObservableTransformer(1).a(filtered);
        RxMapper assemblyHookI = RxStreamHooks.j;
        StageHandlerJ nameConsumerI = new StageHandlerJ(this);
        NoopConsumer emptyActionI = new NoopConsumer();
        RxLambdaSubscriber errConsumerI = new RxLambdaSubscriber(nameConsumerI, emptyActionI, onComplete);
        allSubscribe((RxFlowable) afterDepth, errConsumerI);
        result[9] = errConsumerI;

        // Callers index the result by position, so the slot order set above must stay stable.
        return result;
    }

    // Subscribes; any failure other than an NPE is reported and rethrown wrapped in an NPE.
    private static void allSubscribe(RxFlowable c, RxLambdaSubscriber a) {
        try {
            RxBiFunction subscribeHook = RxStreamHooks.r;
            // This is the only subscribing call; everything else in this method only builds the
            // objects passed to it.
            c.k(a);
        } catch (NullPointerException e) {
            // A NullPointerException from the subscription passes through unchanged, without the
            // two calls below.
            throw e;
        } catch (Throwable e) {
            // RxFatalErrors.a and then RxStreamHooks.a each receive the throwable before it is wrapped.
            RxFatalErrors.a(e);
            RxStreamHooks.a(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            // The original failure stays reachable as the cause of the thrown
            // NullPointerException.
            npe.initCause(e);
            throw npe;
        }
    }
}
