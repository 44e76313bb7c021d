/*
 * Chooses which decoders a playback session may use for a MIME type (media3's MediaCodecSelector).
 * getDecoderInfos gets candidates from MediaCodecUtil and passes them through selectTracks2, which
 * can move one AAC decoder to the front. An experiment flag then picks one of two paths: the first
 * filters and reorders the whole list using block and preference lists from flags and the player
 * config; the second hands the candidates to CodecSelector and returns at most one decoder. Each
 * flag read uses a flag reader's experiment values, taking their cached config or blocking on the
 * config source. getDecoderInfos is synchronized, so concurrent callers wait for each other,
 * including during those blocking reads.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Comparator;
import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

final class DecoderInfoSelectorImpl implements MediaCodecSelector {
   /**
    * Supplies the current session, the analytics flags and the render listener; it is read anew on
    * every call, so each selection reflects whichever session is current at that moment.
    */
   private final PlayerContext player;

   public DecoderInfoSelectorImpl(PlayerContext player) {
      this.player = player;
   }

   /**
    * Both paths return the shared ArrayWrapper.EMPTY rather than a new list when nothing
    * qualifies. The secure-decryption and tunneling arguments go only to MediaCodecUtil.getDecoderInfos,
    * so they shape the candidate list and nothing else.
    */
   @Override
   public final synchronized List getDecoderInfos(String mimeType, boolean decoderNeedsSecureDecryption, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
      PlayerContext player = this.player;
      CacheContext analytics = player.analytics;
      ExperimentFlags secondaryConfig = analytics.cookieHelper;
      if (secondaryConfig.counter + 290 >= 0) {
         boolean enabled = FlagState.current.enabled;
      }
      FlagState flagState = FlagState.current;
      boolean enabled = flagState.enabled;
      // Null experiment values mean no experiment config can be read, so the list-path flag counts
      // as off and the single-decoder path below runs.
      ExperimentValues clientContext = secondaryConfig.experimentValues;
      if (clientContext != null) {
         ClientConfig config;
         if (clientContext.cachedConfig == null) {
            // Blocks until the config source delivers a value, falling back to the default instance.
            ConfigStream source = clientContext.configSource;
            Object fallback = ClientConfig.defaultInstance;
            ResultHolder waiter = new ResultHolderImpl();
            // A NullPointerException from subscribe passes through unchanged; any other throwable
            // goes to FatalErrors and ReactiveHooks and is then rethrown as the cause of a new
            // NullPointerException, so callers see only that type from this step.
            try {
               SubscribeHook hook = ReactiveHooks.onSubscribeHook;
               source.subscribe(waiter);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               FatalErrors.throwIfFatal(e);
               ReactiveHooks.reportError(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            Object result = waiter.awaitResult();
            config = (ClientConfig)(result != null ? result : fallback);
         } else {
            config = clientContext.cachedConfig;
         }
         ExperimentConfig experimentConfig = config.experimentConfig;
         // A config with no experiment settings reads as the default instance, so the map lookup
         // below always has a map to search.
         if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.defaultInstance;
         }
         ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(experimentConfig.values).get(45717299L);
         // Only a boolean value (value case 1) that is true turns on the list path; an absent
         // flag, another value case or false falls through to the single-decoder path.
         if (configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value) {
            // Candidates pass through selectTracks2 before any filtering, and an empty result
            // returns at once without reading the other flags.
            List tracks2 = this.selectTracks2(mimeType, MediaCodecUtil.getDecoderInfos(mimeType, decoderNeedsSecureDecryption, tunneling));
            if (tracks2.isEmpty()) {
               return ArrayWrapper.EMPTY;
            } else {
               // Without a current session, PlayerConfigModel.DEFAULT supplies the blocked and
               // restricted decoder sets.
               PlayerConfigModel playerConfigModel = player.player != null ? player.player.playerConfig : PlayerConfigModel.DEFAULT;
               ReadOnlyListBuilder builder = new ReadOnlyListBuilder(4);
               if (secondaryConfig.counter + 4 >= 0) {
                  boolean enabled2 = flagState.enabled;
               }
               boolean enabled2 = flagState.enabled;
               ClientConfig config2;
               // Same cached-or-blocking config read as above, repeated for the block-list flag.
               if (clientContext.cachedConfig == null) {
                  ConfigStream source = clientContext.configSource;
                  Object fallback = ClientConfig.defaultInstance;
                  ResultHolder waiter = new ResultHolderImpl();
                  try {
                     SubscribeHook hook = ReactiveHooks.onSubscribeHook;
                     source.subscribe(waiter);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     FatalErrors.throwIfFatal(e);
                     ReactiveHooks.reportError(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  Object result = waiter.awaitResult();
                  config2 = (ClientConfig)(result != null ? result : fallback);
               } else {
                  config2 = clientContext.cachedConfig;
               }
               ExperimentConfig experimentConfig2 = config2.experimentConfig;
               if (experimentConfig2 == null) {
                  experimentConfig2 = ExperimentConfig.defaultInstance;
               }
               // A bytes value (case 5) carries the encoded name list; any other value case gives
               // empty bytes, and an absent flag leaves proto null, so only the default value is
               // parsed.
               ConfigValue listValue = (ConfigValue)Collections.unmodifiableMap(experimentConfig2.values).get(45714685L);
               ProtoBytes proto;
               if (listValue != null) {
                  if (listValue.valueCase == 5) {
                     proto = (ProtoBytes)listValue.value;
                  } else {
                     proto = ProtoBytes.EMPTY;
                  }
               } else {
                  proto = null;
               }

               ProtobufListMessage decoderOrder = ProtobufListMessage.defaultInstance;
               // The labeled block ends early on a successful parse; a parse failure is logged and
               // control falls into the default-value parse below.
               parseOrder: {
                  if (proto != null) {
                     try {
                        if (false) {
                           throw (ProtoParseException)null;
                        }
                        decoderOrder = (ProtobufListMessage)ProtoLists.parseFrom(decoderOrder, proto, ExtensionRegistryLite.getEmptyRegistry());
                        break parseOrder;
                     } catch (ProtoParseException e) {
                        Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                     }
                  }

                  // Falls back to parsing the flag's default value.
                  try {
                     if (false) {
                        throw (ProtoParseException)null;
                     }
                     ProtoBytes emptyBytes = ProtoBytes.EMPTY;
                     ProtoBytes defaultBytes;
                     try {
                        if (false) {
                           throw (ProtoParseException)null;
                        }
                        defaultBytes = ProtoBytes.EMPTY;
                     } catch (ProtoParseException e) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                     }

                     decoderOrder = (ProtobufListMessage)ProtoLists.parseFrom(ProtobufListMessage.defaultInstance, defaultBytes, ExtensionRegistryLite.getEmptyRegistry());
                  } catch (ProtoParseException e) {
                     Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                  }
               }

               // The full block list is the flag's names followed by the player config's blocked
               // decoders; duplicates are kept, which has no effect because the list is only
               // searched.
               builder.addAll(decoderOrder.b);
               builder.addAll(playerConfigModel.getBlockedDecoders());
               builder.forceCopy = true;
               Object[] contents = builder.contents;
               int size = builder.size;
               ReadOnlyList blockedDecoders = size == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(contents, size);
               // Restricted decoders are not dropped outright: each is kept if the config allows
               // restricted decoders or if the preferred-order flag names it.
               Set all = playerConfigModel.getRestrictedDecoders();
               ExperimentFlags secondaryConfig3 = analytics.cookieHelper;
               if (secondaryConfig3.counter + 5 >= 0) {
                  boolean enabled3 = FlagState.current.enabled;
               }
               boolean enabled3 = FlagState.current.enabled;
               ExperimentValues clientContext3 = secondaryConfig3.experimentValues;
               ProtobufListMessage preferredOrder;
               // With no experiment values, the preferred order comes only from the flag's default
               // bytes.
               if (clientContext3 == null) {
                  preferredOrder = ProtobufListMessage.defaultInstance;
                  try {
                     if (false) {
                        throw (ProtoParseException)null;
                     }
                     ProtoBytes emptyBytes = ProtoBytes.EMPTY;
                     ProtoBytes defaultBytes;
                     try {
                        if (false) {
                           throw (ProtoParseException)null;
                        }
                        defaultBytes = ProtoBytes.EMPTY;
                     } catch (ProtoParseException e) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                     }

                     preferredOrder = (ProtobufListMessage)ProtoLists.parseFrom(ProtobufListMessage.defaultInstance, defaultBytes, ExtensionRegistryLite.getEmptyRegistry());
                  } catch (ProtoParseException e) {
                     Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                  }
               } else {
                  ClientConfig config3;
                  if (clientContext3.cachedConfig == null) {
                     ConfigStream source = clientContext3.configSource;
                     Object fallback = ClientConfig.defaultInstance;
                     ResultHolder waiter = new ResultHolderImpl();
                     try {
                        SubscribeHook hook = ReactiveHooks.onSubscribeHook;
                        source.subscribe(waiter);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        ReactiveHooks.reportError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                     }
                     Object result = waiter.awaitResult();
                     config3 = (ClientConfig)(result != null ? result : fallback);
                  } else {
                     config3 = clientContext3.cachedConfig;
                  }
                  ExperimentConfig experimentConfig3 = config3.experimentConfig;
                  if (experimentConfig3 == null) {
                     experimentConfig3 = ExperimentConfig.defaultInstance;
                  }
                  // This third flag is parsed the same way and lists decoder names in preferred
                  // order; it both admits restricted decoders and sets their sort order.
                  ConfigValue orderValue = (ConfigValue)Collections.unmodifiableMap(experimentConfig3.values).get(45714686L);
                  ProtoBytes orderProto;
                  if (orderValue != null) {
                     if (orderValue.valueCase == 5) {
                        orderProto = (ProtoBytes)orderValue.value;
                     } else {
                        orderProto = ProtoBytes.EMPTY;
                     }
                  } else {
                     orderProto = null;
                  }

                  preferredOrder = ProtobufListMessage.defaultInstance;
                  parsePreferred: {
                     if (orderProto != null) {
                        try {
                           if (false) {
                              throw (ProtoParseException)null;
                           }
                           preferredOrder = (ProtobufListMessage)ProtoLists.parseFrom(preferredOrder, orderProto, ExtensionRegistryLite.getEmptyRegistry());
                           break parsePreferred;
                        } catch (ProtoParseException e) {
                           Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                        }
                     }

                     try {
                        if (false) {
                           throw (ProtoParseException)null;
                        }
                        ProtoBytes emptyBytes = ProtoBytes.EMPTY;
                        ProtoBytes defaultBytes;
                        try {
                           if (false) {
                              throw (ProtoParseException)null;
                           }
                           defaultBytes = ProtoBytes.EMPTY;
                        } catch (ProtoParseException e) {
                           throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                        }

                        preferredOrder = (ProtobufListMessage)ProtoLists.parseFrom(ProtobufListMessage.defaultInstance, defaultBytes, ExtensionRegistryLite.getEmptyRegistry());
                     } catch (ProtoParseException e) {
                        Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                     }
                  }
               }

               List messageValues = preferredOrder.b;

               List unknownCodecs = new ArrayList();
               List preferredList = new ArrayList();

               // Example: candidates [R1, U1, R2, B] with B blocked, restricted set {R1, R2},
               // preferred order [R2] and restricted decoders not allowed. B is skipped, U1 goes
               // to unknownCodecs, R1 is dropped and R2 goes to preferredList, giving [U1, R2].
               for(MediaCodecInfo codecInfo : (List<MediaCodecInfo>)tracks2) {
                  String codecName = codecInfo.name;

                  if (ValueUtils.indexOf(blockedDecoders, codecName) < 0) { // if not blocked
                     if (!all.contains(codecName)) { // if not restricted
                        unknownCodecs.add(codecInfo);
                     } else if (!playerConfigModel.allowRestrictedDecoders && !messageValues.contains(codecName)) {
                        continue;
                     } else {
                        preferredList.add(codecInfo);
                     }
                  }
               }

               // Sorts by position in the preferred order. Unlisted names get Integer.MAX_VALUE
               // and sort last, and because Collections.sort is stable, ties keep candidate order.
               // Example: order [R2, R1] and list [R1, R3, R2] give [R2, R1, R3].
               Collections.sort(preferredList, Comparator.comparingInt(new ListIndexComparator(messageValues)));
               // Unrestricted decoders come first in their original order, followed by the
               // restricted ones in preferred order.
               ReadOnlyListBuilder b = new ReadOnlyListBuilder(4);
               b.addAll(unknownCodecs);
               b.addAll(preferredList);
               b.forceCopy = true;
               Object[] resultContents = b.contents;
               int resultSize = b.size;
               return resultSize == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(resultContents, resultSize);
            }
         }
      }

      // Single-decoder path: reached when there are no experiment values or when the list-path flag is
      // not true.
      PlayerContext player2 = this.player;
      DecoderImplementation preferredDecoder;
      PlayerConfigModel playerConfigModel;
      PlaybackSession currentPlayer = player2.player;
      // The preferred decoder implementation decides whether restricted decoders become a
      // denylist; without a session it is INVALID and the default config is used.
      if (currentPlayer != null) {
         playerConfigModel = currentPlayer.playerConfig;
         ExperimentFlags secondaryConfig3 = player2.analytics.cookieHelper;
         if (secondaryConfig3.counter + 286 >= 0) {
            boolean enabled3 = FlagState.current.enabled;
         }
         boolean enabled3 = FlagState.current.enabled;
         ExperimentValues clientContext3 = secondaryConfig3.experimentValues;
         if (clientContext3 == null) {
            SelectionRequest request = currentPlayer.getCurrentRequest();
            // Without experiment values, the implementation on the current request is used
            // directly.
            preferredDecoder = request != null ? request.decoderImplementation : DecoderImplementation.INVALID;
         } else {
            ClientConfig config3;
            if (clientContext3.cachedConfig == null) {
               ConfigStream source = clientContext3.configSource;
               Object fallback = ClientConfig.defaultInstance;
               ResultHolder waiter = new ResultHolderImpl();
               try {
                  SubscribeHook hook = ReactiveHooks.onSubscribeHook;
                  source.subscribe(waiter);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  FatalErrors.throwIfFatal(e);
                  ReactiveHooks.reportError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = waiter.awaitResult();
               config3 = (ClientConfig)(result != null ? result : fallback);
            } else {
               config3 = clientContext3.cachedConfig;
            }
            ExperimentConfig experimentConfig3 = config3.experimentConfig;
            if (experimentConfig3 == null) {
               experimentConfig3 = ExperimentConfig.defaultInstance;
            }
            ConfigValue decoderValue = (ConfigValue)Collections.unmodifiableMap(experimentConfig3.values).get(45712886L);
            // When this flag is true, the session's active implementation replaces the one on its
            // current request; a missing request gives INVALID.
            if (decoderValue != null && decoderValue.valueCase == 1 && (Boolean)decoderValue.value) {
               preferredDecoder = (DecoderImplementation)currentPlayer.qualityState.get();
            } else {
               SelectionRequest request = currentPlayer.getCurrentRequest();
               preferredDecoder = request != null ? request.decoderImplementation : DecoderImplementation.INVALID;
            }
         }
      } else {
         playerConfigModel = PlayerConfigModel.DEFAULT;
         preferredDecoder = DecoderImplementation.INVALID;
      }

      Set denylist;
      // Only MEDIA_CODEC_HARDWARE_ONLY turns the restricted set into a denylist; every other
      // implementation, INVALID included, leaves it empty.
      if (preferredDecoder == DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY) {
         denylist = playerConfigModel.getRestrictedDecoders();
      } else {
         denylist = DefaultCodecs.EMPTY;
      }

      RenderListener renderListener = player2.frameFactory;
      CodecMode mode = CodecMode.NONE;
      int index = 0;
      // The codec mode stays NONE unless the render listener is active and the MIME top-level type
      // is video. Example: "video/av01" splits at the first slash into "video", so the listener's
      // videoMode is used; "audio/opus", a null type or a type without a slash keeps NONE.
      if (renderListener.enabled) {
         String topLevelType = null;
         if (mimeType != null) {
            int slash = mimeType.indexOf(47);
            if (slash != -1) {
               topLevelType = mimeType.substring(0, slash);
            }
         }

         if ("video".equals(topLevelType)) {
            mode = renderListener.videoMode;
         }
      }

      CacheContext cacheContext = player2.analytics;
      // The blocked set and codec set come from the session's config, or from the default config
      // when there is no session.
      Set all = playerConfigModel.getBlockedDecoders();
      CodecSet codecSet = playerConfigModel.getCodecSet();
      List tracks2 = this.selectTracks2(mimeType, MediaCodecUtil.getDecoderInfos(mimeType, decoderNeedsSecureDecryption, tunneling));
      boolean k = playerConfigModel.allowRestrictedDecoders;
      boolean isEmpty = denylist.isEmpty();
      int modeCode = mode.code;

      // A null result means no decoder was chosen and is handled below. The last two arguments are
      // the allow-restricted setting and whether a non-empty denylist is in force.
      MediaCodecInfo codecInfo = CodecSelector.selectCodec(cacheContext, mimeType, all, denylist, codecSet, modeCode, tracks2, k, !isEmpty);

      ExperimentFlags secondaryConfig4 = cacheContext.cookieHelper;
      if (secondaryConfig4.counter + 289 >= 0) {
         boolean enabled4 = FlagState.current.enabled;
      }
      boolean enabled4 = FlagState.current.enabled;
      ExperimentValues clientContext5 = secondaryConfig4.experimentValues;
      // This fourth flag, when true, permits one retry, and only when the first attempt chose
      // nothing and a session exists.
      if (clientContext5 != null) {
         ClientConfig config5;
         if (clientContext5.cachedConfig == null) {
            ConfigStream source = clientContext5.configSource;
            Object fallback = ClientConfig.defaultInstance;
            ResultHolder waiter = new ResultHolderImpl();
            try {
               SubscribeHook hook = ReactiveHooks.onSubscribeHook;
               source.subscribe(waiter);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               FatalErrors.throwIfFatal(e);
               ReactiveHooks.reportError(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            Object result = waiter.awaitResult();
            config5 = (ClientConfig)(result != null ? result : fallback);
         } else {
            config5 = clientContext5.cachedConfig;
         }
         ExperimentConfig experimentConfig5 = config5.experimentConfig;
         if (experimentConfig5 == null) {
            experimentConfig5 = ExperimentConfig.defaultInstance;
         }
         ConfigValue fallbackValue = (ConfigValue)Collections.unmodifiableMap(experimentConfig5.values).get(45716198L);
         // Retries the selection with the linked session's decoder implementation when nothing was found.
         if (fallbackValue != null && fallbackValue.valueCase == 1 && (Boolean)fallbackValue.value && codecInfo == null && currentPlayer != null) {
            PlaybackSession linkedSession = currentPlayer.linkedSession;
            if (linkedSession != null && (DecoderImplementation)linkedSession.qualityState.get() != null) {

               Set denylist2;
               // Only the denylist follows the linked session's implementation. The blocked set,
               // codec set, mode and allow-restricted setting still come from the current
               // session's config, and the candidates are fetched afresh.
               if ((DecoderImplementation)currentPlayer.linkedSession.qualityState.get() == DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY) {
                  denylist2 = playerConfigModel.getRestrictedDecoders();
               } else {
                  denylist2 = DefaultCodecs.EMPTY;
               }

               codecInfo = CodecSelector.selectCodec(cacheContext, mimeType, playerConfigModel.getBlockedDecoders(), denylist2, playerConfigModel.getCodecSet(), modeCode,
                  this.selectTracks2(mimeType, MediaCodecUtil.getDecoderInfos(mimeType, decoderNeedsSecureDecryption, tunneling)), playerConfigModel.allowRestrictedDecoders, !denylist2.isEmpty());
            }
         }
      }

      ReadOnlyList selected;
      // The result holds at most one decoder; a null choice gives the shared empty list.
      if (codecInfo == null) {
         selected = ArrayWrapper.EMPTY;
      } else {
         Object[] elements = {codecInfo};
         // index is still 0 from its declaration above, so the loop checks exactly one element
         // before wrapping it.
         for (; index <= 0; index++) {
            if (elements[index] == null) {
               throw new NullPointerException(StringConcat.concat(index, "at index "));
            }
         }
         selected = new ArrayWrapper(elements, 1);
      }
      return selected;
   }

   /**
    * Returns either the given list or a reordered copy, depending on a boolean flag read from the
    * primary config (not the secondary one used elsewhere). The flag acts only for
    * "audio/mp4a-latm" on SDK level 37 or higher, and any other input is returned unchanged.
    */
   final List selectTracks2(String mimeType, List list) {
      ExperimentFlags primaryConfig = this.player.analytics.authServiceProvider;
      if (primaryConfig.counter + 451 >= 0) {
         boolean enabled = FlagState.current.enabled;
      }
      boolean enabled = FlagState.current.enabled;
      ExperimentValues clientContext = primaryConfig.experimentValues;
      if (clientContext != null) {
         ClientConfig config;
         if (clientContext.cachedConfig == null) {
            ConfigStream source = clientContext.configSource;
            Object fallback = ClientConfig.defaultInstance;
            ResultHolder waiter = new ResultHolderImpl();
            try {
               SubscribeHook hook = ReactiveHooks.onSubscribeHook;
               source.subscribe(waiter);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               FatalErrors.throwIfFatal(e);
               ReactiveHooks.reportError(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            Object result = waiter.awaitResult();
            config = (ClientConfig)(result != null ? result : fallback);
         } else {
            config = clientContext.cachedConfig;
         }
         ExperimentConfig experimentConfig = config.experimentConfig;
         if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.defaultInstance;
         }
         ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(experimentConfig.values).get(45815744L);
         if (configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value && Objects.equals(mimeType, "audio/mp4a-latm") && Build.VERSION.SDK_INT >= 37) {
            // Moves the in-process AAC decoder to the front of the list.
            int idx = -1;

            // Finds the first entry with exactly that name. Example: [A, B, inproc] gives index 2,
            // and the copy becomes [inproc, A, B]; at index 0, or when the name is absent, the
            // input list is returned as is.
            for(int idx2 = 0; idx2 < list.size(); ++idx2) {
               MediaCodecInfo codecInfo = (MediaCodecInfo)list.get(idx2);
               if (Objects.equals(codecInfo.name, "c2.android.inproc.aac.decoder")) {
                  idx = idx2;
                  break;
               }
            }

            if (idx > 0) {
               // Works on a copy so the caller's list is never changed; FrozenList.copyOf builds
               // the returned list from it.
               ArrayList articleList = new ArrayList(list);
               int n1 = idx;
               MediaCodecInfo codecInfo3 = (MediaCodecInfo)articleList.remove(n1);
               MediaCodecInfo codecInfo2 = codecInfo3;
               articleList.add(0, codecInfo2);
               return ReadOnlyList.copyOf(articleList);
            }

            return list;
         }
      }

      return list;
   }
}
