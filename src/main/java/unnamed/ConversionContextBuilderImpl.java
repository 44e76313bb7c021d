package unnamed;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;
import com.google.common.base.Supplier;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The builder of {@link ConversionContextImpl}. setBits marks which of the ten required
 * properties are set (ConversionContext.newBuilder sets them all); build fails while one is
 * missing.
 */
public final class ConversionContextBuilderImpl extends ConversionContextBuilder {
  public short setBits;
  public boolean useIncrementalMountOnChildren;
  public boolean useLegacyVisible;
  public boolean skipMount;
  public boolean logInteractions;
  public ElementSpec config;
  public StringBuilder buffer;
  public String tagName;
  public String debugName;
  public int maxWidth;
  public int maxHeight;
  public int minWidth;
  public int minHeight;
  public Supplier internalComposableRepositorySupplier;
  public ElementsConfig elementsConfig;
  public WeakReference weakHost;
  public BlockRegistryProvider blockRegistry;
  public String blockRegistryName;
  /**
   * Set with each value set directly on the builder rather than through an ElementsConfig
   * (ElementsSurfaceFactory, ElementsDialogPresenter); ElementPresenter refuses the two together.
   */
  public boolean overridesSet;
  /**
   * Set directly by ElementsDialogPresenter: the dialog's model as the subscription input, an
   * empty fallback repository, the element interaction logger (logSink, the built context's
   * interactionLogger), the command trace args (its renderer) and the native client's weak
   * reference (stateRef). useCache false keeps no cached conversion.
   */
  public boolean useCache;
  public Object subscriptionInput;
  public Object fallbackRepository;
  public Object logSink;
  public CommandTraceArgs commandTraceArgs;
  public String stateRef;
  /**
   * Set by ElementsSurfaceFactory: the host as the built context's weakCallback (held weakly
   * there), and its render mode (0), which nothing in the tree reads.
   */
  public AtomicReference weakCallback;
  public int mode;

  public ConversionContextBuilderImpl() {
  }

  /** A builder holding the values of a built context (ConversionContextProvider builds anew from one). */
  public ConversionContextBuilderImpl(ConversionContext context) {
    ((ConversionContextImpl) context).copyTo(this);
  }

  @Override
  public final ConversionContext build() {
    if (setBits != 0x3ff || config == null || tagName == null || debugName == null
        || internalComposableRepositorySupplier == null) {
      throw new IllegalStateException("Missing required properties of ConversionContext");
    }
    return new ConversionContextImpl(this);
  }
}
