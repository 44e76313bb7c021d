/*
 * Builds and caches one FrameRenderer per FilterType and tracks which types still need building or
 * updating, based on a PlayerConfigModel and boolean experiment values. The intended order is
 * updateFilterTypes, which fills pendingTypes and reports whether work is pending, then
 * applyPendingUpdates, which builds each pending filter through getFilter, pushes stored viewport
 * dimensions into a convolution filter and clears the set. shouldRunFilters only answers whether
 * filtering applies at all and changes no state. Every experiment lookup follows one pattern: take
 * the store's cachedInfo, or have its writer fill a ResultHolder, fall back to defaults at each
 * null level, and read a ConfigValue by a long key.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Collections;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FilterChain {
	/**
	 * Viewport size copied from the player config while key 45837387 is true; null until set and
	 * cleared again once applied, so applyPendingUpdates pushes a size at most once per update.
	 */
	private ViewportDimensions dimensions;
	/**
	 * Cache of built renderers keyed by FilterType; within this class entries are only added, in
	 * getFilter, and are used to drop already-built types from pendingTypes.
	 */
	final Map filters = new HashMap();
	/**
	 * Types chosen by updateFilterTypes for building or a dimension update; emptied at the end of
	 * applyPendingUpdates.
	 */
	final Set pendingTypes = new HashSet();
	/**
	 * Only its experimentStore is read, for the flag lookups.
	 */
	private final CacheContext context;

	public FilterChain(CacheContext context) {
		this.context = context;
	}

	/**
	 * Returns the cached renderer for the type or builds one chosen by the enum's ordinal, so
	 * reordering FilterType's constants changes which class each type gets. A new renderer has
	 * initProgram run before it is cached; for the renderers shown that issues GL calls, so this
	 * needs a current GL context.
	 */
	public final FrameRenderer getFilter(FilterType type) {
		FrameRenderer filter = (FrameRenderer) this.filters.get(type);
		if (filter == null) {
			switch (type.ordinal()) {
				case 0:
					filter = new PassthroughRenderer();
					break;
				case 1:
					filter = new OesTextureRenderer();
					break;
				case 2:
					filter = new SharpenFilter();
					break;
				// The convolution filter takes two experiment booleans, keys 45846590 and
				// 45837387, each false when the store has no values or the entry is missing or not
				// of the Boolean case.
				case 3: {
					ExperimentStore experiments = this.context.experimentStore;
					int revision = experiments.revision;
					if (revision + 499 >= 0) {
						boolean flagEnabled = ExperimentFlags.flags.enabled;
					}
					ExperimentFlags flags = ExperimentFlags.flags;
					boolean isEnabled = flags.enabled;
					ExperimentValues values = experiments.values;
					boolean enableKernel = false;
					boolean convolutionFlag;
					if (values != null) {
						ClientConfig adInfo;
						// With no cached info the writer fills a fresh holder; a null result
						// leaves ClientConfig.DEFAULT in place.
						if (values.cachedInfo == null) {
							ProtoSource writer = values.writer;
							Object fallBackAdInfo = ClientConfig.DEFAULT;
							ResultHolder buffer = new ResultHolderImpl();
							try {
								ErrorHandlerHolder sink = ErrorUtil.errorSink;
								writer.write(buffer);
							} catch (NullPointerException e) {
								throw e;
							} catch (Throwable e) {
								ErrorReporter.report(e);
								ErrorUtil.onError(e);
								NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
								npe.initCause(e);
								throw npe;
							}
							Object result = buffer.result();
							if (result != null) {
								fallBackAdInfo = result;
							}
							adInfo = (ClientConfig) fallBackAdInfo;
						} else {
							adInfo = values.cachedInfo;
						}
						ExperimentConfig config = adInfo.config;
						if (config == null) {
							config = ExperimentConfig.DEFAULT;
						}
						config.getClass();
						Map map = Collections.unmodifiableMap(config.values);
						ConfigValue value = (ConfigValue) map.get(Long.valueOf((long) 45846590));
						// The value is cast to Boolean only when valueCase is 1; any other case
						// counts as false.
						if (value != null && value.valueCase == 1) {
							convolutionFlag = ((Boolean) value.value).booleanValue();
						} else {
							convolutionFlag = false;
						}
					} else {
						convolutionFlag = false;
					}

					revision += 482;
					if (revision >= 0) {
						boolean flagEnabled = flags.enabled;
					}
					boolean isEnabled2 = flags.enabled;
					if (values != null) {
						ClientConfig info;
						if (values.cachedInfo == null) {
							ProtoSource writer = values.writer;
							Object fallBackInfo = ClientConfig.DEFAULT;
							ResultHolder buffer = new ResultHolderImpl();
							try {
								ErrorHandlerHolder sink = ErrorUtil.errorSink;
								writer.write(buffer);
							} catch (NullPointerException e) {
								throw e;
							} catch (Throwable e) {
								ErrorReporter.report(e);
								ErrorUtil.onError(e);
								NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
								npe.initCause(e);
								throw npe;
							}
							Object result = buffer.result();
							if (result != null) {
								fallBackInfo = result;
							}
							info = (ClientConfig) fallBackInfo;
						} else {
							info = values.cachedInfo;
						}
						ExperimentConfig config = info.config;
						if (config == null) {
							config = ExperimentConfig.DEFAULT;
						}
						config.getClass();
						Map entries = Collections.unmodifiableMap(config.values);
						ConfigValue item = (ConfigValue) entries.get(45837387L);
						if (item != null && item.valueCase == 1) {
							enableKernel = ((Boolean) item.value).booleanValue();
						}
					}

					// The first argument is key 45846590, the second key 45837387.
					filter = new ConvolutionFilter(convolutionFlag, enableKernel);
					break;
				}
				case 4:
					filter = new BicubicUpscaleFilter();
					break;
				case 5:
					filter = new ColorFilter();
					break;
				default:
					// Reached only for an ordinal beyond the six handled cases.
					throw new RuntimeException(null, null);
			}
			// initProgram runs before the put, so if it throws nothing is cached and the next call
			// tries again.
			filter.initProgram();
			this.filters.put(type, filter);
		}
		return filter;
	}

	/**
	 * Builds every pending filter and, while key 45837387 is true, gives an enabled
	 * ConvolutionFilter the stored width and height. The flag is re-read for each pending type and
	 * once more at the end.
	 */
	public final void applyPendingUpdates() {
		// getFilter writes only to filters, so the loop never changes the set it is walking.
		for (FilterType itemType : (Set<FilterType>) this.pendingTypes) {
			FrameRenderer filter = getFilter(itemType);
			ExperimentStore experiments = this.context.experimentStore;
			if (experiments.revision + 482 >= 0) {
				boolean flagEnabled = ExperimentFlags.flags.enabled;
			}
			boolean isEnabled = ExperimentFlags.flags.enabled;
			ExperimentValues values = experiments.values;
			boolean enableKernel = false;
			if (values != null) {
				ClientConfig adInfo;
				if (values.cachedInfo == null) {
					ProtoSource writer = values.writer;
					Object fallBackAdInfo = ClientConfig.DEFAULT;
					ResultHolder buffer = new ResultHolderImpl();
					try {
						ErrorHandlerHolder sink = ErrorUtil.errorSink;
						writer.write(buffer);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable t) {
						ErrorReporter.report(t);
						ErrorUtil.onError(t);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(t);
						throw npe;
					}
					Object result = buffer.result();
					if (result != null) {
						fallBackAdInfo = result;
					}
					adInfo = (ClientConfig) fallBackAdInfo;
				} else {
					adInfo = values.cachedInfo;
				}
				ExperimentConfig config = adInfo.config;
				if (config == null) {
					config = ExperimentConfig.DEFAULT;
				}
				config.getClass();
				Map map = Collections.unmodifiableMap(config.values);
				ConfigValue value = (ConfigValue) map.get(Long.valueOf(45837387));
				enableKernel = value != null && value.valueCase == 1 && ((Boolean) value.value).booleanValue();
			}
			// Only a convolution filter takes dimensions, and only when dimensions were stored and
			// the filter reports itself enabled.
			if (enableKernel && (filter instanceof ConvolutionFilter)) {
				ConvolutionFilter convolutionFilter = (ConvolutionFilter) filter;
				ViewportDimensions dimensions = this.dimensions;
				if (dimensions != null) {
					boolean enabled = convolutionFilter.enabled;
					int width = dimensions.width;
					int height = dimensions.height;
					if (enabled) {
						convolutionFilter.updateDimensions(width, height);
					}
				}
			}
		}
		// Cleared only after the loop, so every pending type was built first.
		this.pendingTypes.clear();
		ExperimentStore experiments2 = this.context.experimentStore;
		if (experiments2.revision + 482 >= 0) {
			boolean flagEnabled = ExperimentFlags.flags.enabled;
		}
		boolean isEnabled2 = ExperimentFlags.flags.enabled;
		ExperimentValues values2 = experiments2.values;
		if (values2 != null) {
			ClientConfig adInfo;
			if (values2.cachedInfo == null) {
				ProtoSource writer2 = values2.writer;
				Object fallBackAdInfo2 = ClientConfig.DEFAULT;
				ResultHolder buffer2 = new ResultHolderImpl();
				try {
					ErrorHandlerHolder sink2 = ErrorUtil.errorSink;
					writer2.write(buffer2);
				} catch (NullPointerException e2) {
					throw e2;
				} catch (Throwable t2) {
					ErrorReporter.report(t2);
					ErrorUtil.onError(t2);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(t2);
					throw npe;
				}
				Object result2 = buffer2.result();
				if (result2 != null) {
					fallBackAdInfo2 = result2;
				}
				adInfo = (ClientConfig) fallBackAdInfo2;
			} else {
				adInfo = values2.cachedInfo;
			}
			ExperimentConfig config = adInfo.config;
			if (config == null) {
				config = ExperimentConfig.DEFAULT;
			}
			config.getClass();
			Map map2 = Collections.unmodifiableMap(config.values);
			ConfigValue value2 = (ConfigValue) map2.get(Long.valueOf(45837387));
			if (value2 != null && value2.valueCase == 1 && ((Boolean) value2.value).booleanValue()) {
				// Dropping the size means a later call without a fresh updateFilterTypes does not
				// push it again.
				this.dimensions = null;
			}
		}
	}

	/**
	 * Maps the config's C, A and B answers to filter types, each adding PASSTHROUGH alongside its
	 * own type, then removes types already built and returns whether anything is left. Example:
	 * only C true and nothing built gives RECOMPOSITION and PASSTHROUGH, returning true; after
	 * applyPendingUpdates has built them, the same config returns false.
	 */
	public final boolean updateFilterTypes(PlayerConfigModel playerConfig) {
		ViewportDimensions dimensions;
		if (playerConfig.C()) {
			this.pendingTypes.add(FilterType.RECOMPOSITION);
			this.pendingTypes.add(FilterType.PASSTHROUGH);
		}
		if (playerConfig.A()) {
			this.pendingTypes.add(FilterType.BICUBIC_UPSCALING);
			this.pendingTypes.add(FilterType.PASSTHROUGH);
		}
		// For B, with key 45837387 true the viewport size is read through
		// settings.mediaConfig.viewport.dimensions, each null level replaced by its
		// DEFAULT_INSTANCE; with the key false or unreadable CONVOLUTION is simply added.
		if (playerConfig.B()) {
			this.pendingTypes.add(FilterType.PASSTHROUGH);
			ExperimentStore experiments = this.context.experimentStore;
			if (experiments.revision + 482 >= 0) {
				boolean flagEnabled = ExperimentFlags.flags.enabled;
			}
			boolean isEnabled = ExperimentFlags.flags.enabled;
			ExperimentValues values = experiments.values;
			if (values != null) {
				ClientConfig adInfo;
				if (values.cachedInfo == null) {
					ProtoSource writer = values.writer;
					Object fallBackAdInfo = ClientConfig.DEFAULT;
					ResultHolder buffer = new ResultHolderImpl();
					try {
						ErrorHandlerHolder sink = ErrorUtil.errorSink;
						writer.write(buffer);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable t) {
						ErrorReporter.report(t);
						ErrorUtil.onError(t);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(t);
						throw npe;
					}
					Object result = buffer.result();
					if (result != null) {
						fallBackAdInfo = result;
					}
					adInfo = (ClientConfig) fallBackAdInfo;
				} else {
					adInfo = values.cachedInfo;
				}
				ExperimentConfig config = adInfo.config;
				if (config == null) {
					config = ExperimentConfig.DEFAULT;
				}
				config.getClass();
				Map map = Collections.unmodifiableMap(config.values);
				ConfigValue value = (ConfigValue) map.get(Long.valueOf(45837387));
				if (value != null && value.valueCase == 1 && ((Boolean) value.value).booleanValue()) {
					if (playerConfig.B()) {
						MediaConfigWrapper mediaConfig = playerConfig.settings.mediaConfig;
						if (mediaConfig == null) {
							mediaConfig = MediaConfigWrapper.DEFAULT_INSTANCE;
						}
						ViewportConfig viewportConfig = mediaConfig.viewport;
						if (viewportConfig == null) {
							viewportConfig = ViewportConfig.DEFAULT_INSTANCE;
						}
						dimensions = viewportConfig.dimensions;
						if (dimensions == null) {
							dimensions = ViewportDimensions.DEFAULT_INSTANCE;
						}
					} else {
						dimensions = null;
					}
					this.dimensions = dimensions;
					FilterType type = FilterType.CONVOLUTION;
					ConvolutionFilter convolutionFilter = (ConvolutionFilter) this.filters.get(type);
					if (convolutionFilter != null) {
						ViewportDimensions dimensions2 = this.dimensions;
						if (dimensions2 != null) {
							int w = dimensions2.width;
							int h = dimensions2.height;
							// Example: a filter sized 1280x720 against a new 1920x1080 differs in
							// width, so CONVOLUTION is queued; an unchanged size leaves it out.
							if (convolutionFilter.dimensions == null || convolutionFilter.width != w || convolutionFilter.height != h) {
								this.pendingTypes.add(type);
							}
						} else {
							this.pendingTypes.add(type);
						}
					} else {
						this.pendingTypes.add(type);
					}
				} else {
					this.pendingTypes.add(FilterType.CONVOLUTION);
				}
			} else {
				this.pendingTypes.add(FilterType.CONVOLUTION);
			}
		} else {
			// Without B a stale size is dropped while key 45837387 is true, so it cannot be pushed
			// to a convolution filter later.
			ExperimentStore experiments2 = this.context.experimentStore;
			if (experiments2.revision + 482 >= 0) {
				boolean flagEnabled = ExperimentFlags.flags.enabled;
			}
			boolean isEnabled2 = ExperimentFlags.flags.enabled;
			ExperimentValues values2 = experiments2.values;
			if (values2 != null) {
				ClientConfig adInfo2;
				if (values2.cachedInfo == null) {
					ProtoSource writer2 = values2.writer;
					Object fallBackAdInfo2 = ClientConfig.DEFAULT;
					ResultHolder buffer2 = new ResultHolderImpl();
					try {
						ErrorHandlerHolder sink2 = ErrorUtil.errorSink;
						writer2.write(buffer2);
					} catch (NullPointerException e2) {
						throw e2;
					} catch (Throwable t2) {
						ErrorReporter.report(t2);
						ErrorUtil.onError(t2);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(t2);
						throw npe;
					}
					Object result2 = buffer2.result();
					if (result2 != null) {
						fallBackAdInfo2 = result2;
					}
					adInfo2 = (ClientConfig) fallBackAdInfo2;
				} else {
					adInfo2 = values2.cachedInfo;
				}
				ExperimentConfig config2 = adInfo2.config;
				if (config2 == null) {
					config2 = ExperimentConfig.DEFAULT;
				}
				config2.getClass();
				Map map2 = Collections.unmodifiableMap(config2.values);
				ConfigValue value2 = (ConfigValue) map2.get(Long.valueOf(45837387));
				if (value2 != null && value2.valueCase == 1) {
					if (((Boolean) value2.value).booleanValue()) {
						this.dimensions = null;
					}
				}
			}
		}
		ExperimentStore experiments3 = this.context.experimentStore;
		int revision = experiments3.revision;
		if (revision + 279 >= 0) {
			boolean flagEnabled = ExperimentFlags.flags.enabled;
		}
		ExperimentFlags flags3 = ExperimentFlags.flags;
		boolean isEnabled3 = flags3.enabled;
		ExperimentValues values3 = experiments3.values;
		if (values3 != null) {
			ClientConfig adInfo3;
			if (values3.cachedInfo == null) {
				ProtoSource writer3 = values3.writer;
				Object fallBackAdInfo3 = ClientConfig.DEFAULT;
				ResultHolder buffer3 = new ResultHolderImpl();
				try {
					ErrorHandlerHolder sink3 = ErrorUtil.errorSink;
					writer3.write(buffer3);
				} catch (NullPointerException e3) {
					throw e3;
				} catch (Throwable t3) {
					ErrorReporter.report(t3);
					ErrorUtil.onError(t3);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(t3);
					throw npe;
				}
				Object result3 = buffer3.result();
				if (result3 != null) {
					fallBackAdInfo3 = result3;
				}
				adInfo3 = (ClientConfig) fallBackAdInfo3;
			} else {
				adInfo3 = values3.cachedInfo;
			}
			ExperimentConfig config3 = adInfo3.config;
			if (config3 == null) {
				config3 = ExperimentConfig.DEFAULT;
			}
			config3.getClass();
			Map map3 = Collections.unmodifiableMap(config3.values);
			ConfigValue value3 = (ConfigValue) map3.get(Long.valueOf(45727453));
			// Key 45727453 queues PASSTHROUGH whatever the player config says.
			if (value3 != null && value3.valueCase == 1 && ((Boolean) value3.value).booleanValue()) {
				this.pendingTypes.add(FilterType.PASSTHROUGH);
			}
		}
		revision += 482;
		if (revision >= 0) {
			boolean flagEnabled = flags3.enabled;
		}
		boolean isEnabled4 = flags3.enabled;
		// An already created convolution filter stays pending so that it picks up new dimensions
		boolean keepConvolution = false;
		if (values3 != null) {
			ClientConfig adInfo4;
			if (values3.cachedInfo == null) {
				ProtoSource writer4 = values3.writer;
				Object fallBackAdInfo4 = ClientConfig.DEFAULT;
				ResultHolder buffer4 = new ResultHolderImpl();
				try {
					ErrorHandlerHolder sink4 = ErrorUtil.errorSink;
					writer4.write(buffer4);
				} catch (NullPointerException e4) {
					throw e4;
				} catch (Throwable t4) {
					ErrorReporter.report(t4);
					ErrorUtil.onError(t4);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(t4);
					throw npe;
				}
				Object result4 = buffer4.result();
				if (result4 != null) {
					fallBackAdInfo4 = result4;
				}
				adInfo4 = (ClientConfig) fallBackAdInfo4;
			} else {
				adInfo4 = values3.cachedInfo;
			}
			ExperimentConfig config4 = adInfo4.config;
			if (config4 == null) {
				config4 = ExperimentConfig.DEFAULT;
			}
			config4.getClass();
			Map map4 = Collections.unmodifiableMap(config4.values);
			ConfigValue value4 = (ConfigValue) map4.get(Long.valueOf(45837387));
			keepConvolution = value4 != null && value4.valueCase == 1 && ((Boolean) value4.value).booleanValue() && this.pendingTypes.contains(FilterType.CONVOLUTION);
		}
		// Example: pending {CONVOLUTION, PASSTHROUGH} with both built is emptied here, then
		// CONVOLUTION is re-added when keepConvolution holds, so the method returns true and the
		// new size gets applied.
		this.pendingTypes.removeAll(this.filters.keySet());
		if (keepConvolution) {
			this.pendingTypes.add(FilterType.CONVOLUTION);
		}
		return !this.pendingTypes.isEmpty();
	}

	/**
	 * True when key 45727453 is true, otherwise when any of C, A or B is; reads the flag afresh
	 * each call.
	 */
	public final boolean shouldRunFilters(PlayerConfigModel playerConfig) {
		ExperimentStore experiments = this.context.experimentStore;
		if (experiments.revision + 279 >= 0) {
			boolean flagEnabled = ExperimentFlags.flags.enabled;
		}
		boolean isEnabled = ExperimentFlags.flags.enabled;
		ExperimentValues values = experiments.values;
		if (values != null) {
			ClientConfig adInfo;
			if (values.cachedInfo == null) {
				ProtoSource writer = values.writer;
				Object fallBackAdInfo = ClientConfig.DEFAULT;
				ResultHolder buffer = new ResultHolderImpl();
				try {
					ErrorHandlerHolder sink = ErrorUtil.errorSink;
					writer.write(buffer);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable t) {
					ErrorReporter.report(t);
					ErrorUtil.onError(t);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(t);
					throw npe;
				}
				Object result = buffer.result();
				if (result != null) {
					fallBackAdInfo = result;
				}
				adInfo = (ClientConfig) fallBackAdInfo;
			} else {
				adInfo = values.cachedInfo;
			}
			ExperimentConfig config = adInfo.config;
			if (config == null) {
				config = ExperimentConfig.DEFAULT;
			}
			config.getClass();
			Map map = Collections.unmodifiableMap(config.values);
			ConfigValue value = (ConfigValue) map.get(Long.valueOf(45727453));
			if (value != null && value.valueCase == 1 && ((Boolean) value.value).booleanValue()) {
				return true;
			}
		}
		return playerConfig.C() || playerConfig.A() || playerConfig.B();
	}
}
