/*
 * Builds a set of metric suppliers and uses them to count app events, events tagged GLIDE, flag
 * checks and profiling results. The constructor wraps each ClientStreamz lambda with
 * SupplierUtil.wrap, and every lambda receives this recorder. It keeps some of the resulting
 * suppliers in fields, then attaches the registry found through StreamzHolder, creating one if the
 * holder has none. Each record method fetches its counter from a supplier, sets the counter's
 * fields from an Object array and increments that combination by one. ProfilingResultListener
 * reads the public resultCounterSupplier and fileSizeDistributionSupplier directly, while the
 * three private counter suppliers are read only by this class's record methods.
 */
package unnamed;

import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda10;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda11;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda12;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda13;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda14;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda15;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda16;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda17;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda18;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda19;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda2;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda20;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda21;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda22;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda23;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda24;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda25;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda26;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda27;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda28;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda29;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda3;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda30;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda31;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda32;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda33;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda34;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda35;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda36;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda37;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda38;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda39;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda4;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda40;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda41;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda42;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda43;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda44;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda45;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda46;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda47;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda48;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda49;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda5;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda50;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda51;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda52;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda53;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda54;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda55;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda56;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda57;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda58;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda59;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda6;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda60;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda61;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda62;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda63;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda64;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda65;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda66;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda67;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda68;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda69;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda7;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda70;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda71;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda72;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda73;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda74;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda8;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda9;
import com.google.common.base.Supplier;

import java.util.concurrent.ScheduledExecutorService;

public final class ProfilingEventRecorder {
  /**
   * Each streamzSupplierN field holds the supplier the constructor builds from the lambda numbered
   * N; for example, streamzSupplier74 comes from lambda 74 and streamzSupplier1 from lambda 1.
   */
  public final Supplier streamzSupplier74;
  public final Supplier streamzSupplier1;
  /**
   * Supplier of the counter that recordEvent increments, built from lambda 7; each count is keyed
   * by three values: event, isActive and sessionId.
   */
  private final Supplier /*<StreamzCounter> */ eventCounterSupplier;
  public final Supplier streamzSupplier8;
  public final Supplier streamzSupplier12;
  public final Supplier streamzSupplier17;
  /**
   * Supplier of the counter that recordGlideEvent increments, built from lambda 20; its first
   * value is always the constant GLIDE.
   */
  private final Supplier /*<StreamzCounter> */ glideCounterSupplier;
  public final Supplier streamzSupplier25;
  public final Supplier streamzSupplier36;
  public final Supplier streamzSupplier37;
  public final Supplier streamzSupplier38;
  public final Supplier streamzSupplier39;
  /**
   * Supplier of the counter that recordFlagEvent increments, built from lambda 40; each count is
   * keyed by four values.
   */
  private final Supplier /*<StreamzCounter> */ flagCounterSupplier;
  public final Supplier streamzSupplier41;
  public final Supplier streamzSupplier42;
  public final Supplier streamzSupplier46;
  /**
   * Distribution, built from lambda 65, that ProfilingResultListener feeds with result-file sizes
   * in kilobytes; it is keyed by the trigger label alone.
   */
  public final Supplier /*<StreamzDistribution> */ fileSizeDistributionSupplier;
  /**
   * Counter, built from lambda 67, that ProfilingResultListener increments once per profiling
   * result; it is keyed by trigger label, error label and device make.
   */
  public final Supplier /*<StreamzCounter> */ resultCounterSupplier;
  /**
   * Holder returned by StreamzHolder.create. When its registry field was null, the constructor
   * stores the new registry there, so afterwards the holder and this recorder refer to the same
   * registry object.
   */
  public final StreamzHolder telemetryKey;
  /**
   * Registry this recorder reports through. It is either the one already stored in telemetryKey,
   * with its config replaced, or a new StreamzRegistryImpl built from the constructor's config,
   * executor and holder.
   */
  public final StreamzRegistry telemetryConfig;

  /**
   * Every lambda receives this before telemetryKey and telemetryConfig are assigned at the end, so
   * anything a lambda reads from this instance is only complete once the constructor returns. The
   * executor and config are used only in the registry step; the lambdas take nothing but this.
   */
  public ProfilingEventRecorder(ScheduledExecutorService executor, StreamzConfig config) {
    // Each wrap call gets a new lambda instance carrying this recorder. For the suppliers stored
    // in fields, the returned Supplier is what the record methods and ProfilingResultListener
    // later call get() on.
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda0(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda11(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda22(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda33(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda44(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda55(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda66(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda72(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda73(this));
    this.streamzSupplier74 = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda74(this));
    this.streamzSupplier1 = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda1(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda2(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda3(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda4(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda5(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda6(this));
    this.eventCounterSupplier = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda7(this));
    this.streamzSupplier8 = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda8(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda9(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda10(this));
    this.streamzSupplier12 = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda12(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda13(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda14(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda15(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda16(this));
    this.streamzSupplier17 = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda17(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda18(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda19(this));
    this.glideCounterSupplier = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda20(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda21(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda23(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda24(this));
    this.streamzSupplier25 = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda25(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda26(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda27(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda28(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda29(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda30(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda31(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda32(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda34(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda35(this));
    this.streamzSupplier36 = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda36(this));
    this.streamzSupplier37 = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda37(this));
    this.streamzSupplier38 = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda38(this));
    this.streamzSupplier39 = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda39(this));
    this.flagCounterSupplier = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda40(this));
    this.streamzSupplier41 = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda41(this));
    this.streamzSupplier42 = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda42(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda43(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda45(this));
    this.streamzSupplier46 = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda46(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda47(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda48(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda49(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda50(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda51(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda52(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda53(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda54(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda56(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda57(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda58(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda59(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda60(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda61(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda62(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda63(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda64(this));
    this.fileSizeDistributionSupplier = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda65(this));
    this.resultCounterSupplier = SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda67(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda68(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda69(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda70(this));
    SupplierUtil.wrap(new ClientStreamz$$ExternalSyntheticLambda71(this));
    // The holder's registry field, read just below, decides the branch: null leads to a new
    // registry, and non-null leads to reuse of the existing one.
    StreamzHolder streamzHolder = StreamzHolder.create("youtube_android");
    this.telemetryKey = streamzHolder;
    StreamzRegistry telemetryConfig = streamzHolder.registry;
    // Reuses the shared registry if one exists, otherwise creates it
    if (telemetryConfig == null) {
      // The new registry is written back into the holder before this recorder keeps it, so a later
      // read of telemetryKey.registry finds it instead of null.
      StreamzRegistryImpl streamzRegistry = new StreamzRegistryImpl(config, executor, telemetryKey);
      this.telemetryKey.registry = streamzRegistry;
      this.telemetryConfig = streamzRegistry;
    } else {
      // On reuse, the existing registry object is kept but its config is overwritten with the one
      // passed in, so whoever else holds this registry sees the latest config. The cast requires
      // the stored registry to be a StreamzRegistryImpl; any other implementation throws
      // ClassCastException here and aborts construction.
      this.telemetryConfig = telemetryConfig;
      ((StreamzRegistryImpl) telemetryConfig).config = config;
    }
  }

  /**
   * Counts one occurrence under the values (event, isActive, sessionId), with isActive boxed to
   * Boolean. setFields runs before increment, and both receive the same array object. For example,
   * recordEvent("start", true, "s1") adds 1 under ("start", true, "s1").
   */
  public final void recordEvent(String event, boolean isActive, String sessionId) {
    StreamzCounter streamz = (StreamzCounter) eventCounterSupplier.get();
    Object[] fields = new Object[] {event, isActive, sessionId};
    streamz.setFields(fields);
    streamz.increment(1L, new StreamzFieldValues(fields));
  }

  /**
   * Works like recordEvent, except the first value is always the constant GLIDE, so every count
   * from this method carries that label followed by eventType and isSuccessful. For example,
   * recordGlideEvent("decode", false) adds 1 under ("GLIDE", "decode", false).
   */
  public final void recordGlideEvent(String eventType, boolean isSuccessful) {
    StreamzCounter streamz = (StreamzCounter) glideCounterSupplier.get();
    Object[] fields = new Object[] {"GLIDE", eventType, isSuccessful};
    streamz.setFields(fields);
    streamz.increment(1L, new StreamzFieldValues(fields));
  }

  /**
   * Builds four values from three arguments: the second slot is always false, and the two booleans
   * fill slots three and four. For example, recordFlagEvent("f", true, false) adds 1 under ("f",
   * false, true, false).
   */
  public final void recordFlagEvent(String flagName, boolean isFlagEnabled, boolean isEnabled) {
    StreamzCounter streamz = (StreamzCounter) flagCounterSupplier.get();
    Object[] fields = new Object[] {flagName, false, isFlagEnabled, isEnabled};
    streamz.setFields(fields);
    streamz.increment(1L, new StreamzFieldValues(fields));
  }
}
