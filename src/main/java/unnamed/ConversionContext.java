/*
 * Abstract context for element conversion: subclasses supply layout bounds, flags, lifecycle hooks
 * and helper references, while newBuilder seeds a builder with defaults. The static initializer
 * builds from those defaults, rejects an ElementsConfig combined with
 * useIncrementalMountOnChildren, and publishes DEFAULT_CONTEXT. The text methods share the
 * instance lock over the subclass's StringBuilder, while status is volatile and written without
 * that lock.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;
import com.google.android.libraries.elements.interfaces.ContextSubscriptionInput;
import com.google.android.libraries.elements.interfaces.MaterializationResult;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the properties used while elements are converted into views.
 */
public abstract class ConversionContext {
  /**
   * Set once at class load. ElementsLogger's default logError(LogType, String, Throwable) passes
   * it as the context.
   */
  public static final ConversionContext DEFAULT_CONTEXT;

  /**
   * Each group of assignments ORs its bits onto the mask read just before it, so earlier bits
   * survive and the final mask is 0xb0 | 0x3cf = 0x3ff. useIncrementalMountOnChildren is written
   * twice, and the later false is what the builder keeps.
   */
  public static ConversionContextBuilder newBuilder() {
    ConversionContextBuilderImpl builder = new ConversionContextBuilderImpl();
    // Each assignment below is recorded in the builder's bitmask of set properties.
    short bits = builder.setBits;
    builder.useIncrementalMountOnChildren = true;
    builder.useLegacyVisible = true;
    builder.setBits = (short) (bits | 0xb0);
    builder.config = ElementSpec.DEFAULT_INSTANCE;
    builder.buffer = new StringBuilder();
    short moreBits = builder.setBits;
    builder.useIncrementalMountOnChildren = false;
    builder.skipMount = false;
    builder.logInteractions = true;
    builder.tagName = "";
    builder.maxWidth = 0;
    builder.maxHeight = -1;
    builder.minHeight = -1;
    builder.minWidth = -1;
    builder.setBits = (short) (moreBits | 0x3cf);
    builder.debugName = "";
    // Memoized, so the first get creates the ConcurrentHashMap and every later get returns that
    // same map.
    Supplier supplier = Suppliers.memoize(ConcurrentHashMap::new);
    if (supplier == null) {
      throw new NullPointerException("Null internalComposableRepositorySupplier");
    }
    builder.internalComposableRepositorySupplier = supplier;
    return builder;
  }

  /**
   * Yields the argument when the subclass has no buffer. It holds the same instance lock as
   * appendText, so a read never interleaves with an append.
   */
  public final synchronized String getText(String stringOrDefault) {
    StringBuilder buffer = getBuffer();
    return buffer != null ? buffer.toString() : stringOrDefault;
  }

  protected abstract StringBuilder getBuffer();

  /** The status of the element's rendering, as a template component sets it. */
  public volatile String status;

  /**
   * Not synchronized; the volatile write alone makes the new status visible to other threads.
   */
  public final void setStatus(String status) {
    this.status = status;
  }

  /**
   * Sanitizes the current text with the flag false, or sanitizes the empty string when there is no
   * buffer, and orElse returns the argument when the sanitizer yields nothing. Calling getText
   * under the lock is fine because Java monitors are reentrant.
   */
  public final synchronized String getStringOrDefault(String trimmed) {
    return (String) UrlSanitizer.sanitize(getText(""), false).orElse(trimmed);
  }

  /**
   * Does nothing without a buffer. Otherwise callers must pass at least two parts: with only one,
   * that part is appended and then text[1] throws ArrayIndexOutOfBoundsException.
   */
  public final synchronized void appendText(String... text) {
    StringBuilder buffer = getBuffer();
    if (buffer != null) {
      // Only the first two parts are appended.
      for (int i = 0; i < 2; i++) {
        buffer.append(text[i]);
      }
    }
  }

  public abstract WeakReference getWeakHost();

  public abstract AtomicReference getStateRef();

  protected abstract boolean shouldSkipMount();

  public abstract boolean isIncremental();

  public abstract boolean isLegacyVisible();

  public abstract boolean isInteractionLogged();

  public abstract void onStart();

  public abstract void onStop();

  public abstract void onPause();

  public abstract void onResume();

  @Deprecated
  public abstract void onLegacyUpdate();

  public abstract void onAttach();

  public abstract void onDetach();

  public abstract void onDestroy();

  public abstract void onClear();

  public abstract void onReset();

  public abstract int getMaxWidth();

  public abstract int getMaxHeight();

  public abstract int getMinWidth();

  public abstract int getMinHeight();

  public abstract BlockRegistryProvider getBlockRegistryProvider();

  public abstract CommandTraceArgs getRenderer();

  public abstract ContextSubscriptionInput getSubscriptionInput();

  public abstract ForwardingElementsCallbacks getLayoutHelper();

  public abstract ElementsConfig getMaterializer();

  public abstract LayoutHelper getMeasureHelper();

  public abstract MaterializationResult getResult();

  public abstract ElementSpec getConfig();

  public abstract Supplier getSupplier();

  public abstract ImmutableArrayList getRepository();

  public abstract ImmutableArrayList getFallbackRepository();

  public abstract LogSink getLogSink();

  public abstract String getTagName();

  public abstract String getDebugName();

  public abstract String getNamespace();

  public abstract String getVersion();

  public abstract String getLocale();

  public abstract String getSessionId();

  public abstract String getTraceId();

  public abstract WeakReference getWeakListener();

  public abstract WeakReference getWeakCallback();

  static {
    // build() must return a ConversionContextImpl or the cast fails. Any exception here becomes
    // ExceptionInInitializerError and leaves the class unusable.
    ConversionContext built =
        ConversionContext.newBuilder().build();

      ConversionContextImpl mutator =
          (ConversionContextImpl) built;

      if (mutator.elementsConfig != null && mutator.useIncrementalMountOnChildren) {
        throw new IllegalStateException(
            "Setting an ElementsConfig overrides other values set on the "
                + "ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, "
                + "and elementsInteractionLogger. Configure them through the ElementsConfig "
                + "instead of directly on the ConversionContext.");
      }

    DEFAULT_CONTEXT = built;
  }
}
