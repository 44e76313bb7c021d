/*
 * Turns each profiling result into metrics and then removes its result file. accept() reduces the
 * result to three labels (trigger, error and device make), counts it on the recorder's result
 * counter, records the file size for results without an error, and deletes any file at the given
 * path. Failures after the initial reads are logged instead of thrown.
 */
package unnamed;

import android.os.Build;
import android.os.ProfilingResult;
import android.util.Log;

import java.io.File;
import java.util.Locale;
import java.util.function.Consumer;

public final class ProfilingResultListener implements Consumer {

  public final ProfilingTelemetry client;

  public ProfilingResultListener(ProfilingTelemetry client) {
    this.client = client;
  }

  @Override
  public final void accept(Object o) {
    // The cast and the three reads happen outside the try, so a failure here propagates to the
    // caller instead of being logged.
    ProfilingResult t = (ProfilingResult) o;
    final int triggerType = t.getTriggerType();
    final int resultErrorCode = t.getErrorCode();
    final String resultFilePath = t.getResultFilePath();
    // Locale.US keeps upper-casing independent of the device locale, so the substring checks below
    // see the same letters on every device. The checks run in order and the first substring found
    // wins; a manufacturer containing none of the six becomes OTHER.
    final String manufacturer = Build.MANUFACTURER.toUpperCase(Locale.US);
    final String deviceMake;
    if (manufacturer.indexOf("GOOGLE", 0) >= 0)
      deviceMake = "GOOGLE";
    else if (manufacturer.indexOf("SAMSUNG", 0) >= 0)
      deviceMake = "SAMSUNG";
    else if (manufacturer.indexOf("XIAOMI", 0) >= 0)
      deviceMake = "XIAOMI";
    else if (manufacturer.indexOf("OPPO", 0) >= 0)
      deviceMake = "OPPO";
    else if (manufacturer.indexOf("VIVO", 0) >= 0)
      deviceMake = "VIVO";
    else if (manufacturer.indexOf("MOTOROLA", 0) >= 0)
      deviceMake = "MOTOROLA";
    else deviceMake = "OTHER";
    // Both labels start as UNKNOWN, so a code outside the mapped range still yields a recordable
    // label. For example, trigger type 12 is counted under UNKNOWN.
    String triggerString = "UNKNOWN";
    try {
      // Maps the trigger type to its metric label
      switch (triggerType) {
        case 0:
          triggerString = "NONE";
          break;
        case 1:
          triggerString = "APP_FULLY_DRAWN";
          break;
        case 2:
          triggerString = "ANR";
          break;
        case 3:
          triggerString = "APP_REQUEST_RUNNING_TRACE";
          break;
        case 4:
          triggerString = "KILL_FORCE_STOP";
          break;
        case 5:
          triggerString = "KILL_RECENTS";
          break;
        case 6:
          triggerString = "KILL_TASK_MANAGER";
          break;
        case 7:
          triggerString = "OOM";
          break;
        case 8:
          triggerString = "ANOMALY";
          break;
        case 9:
          triggerString = "KILL_EXCESSIVE_CPU_USAGE";
          break;
        case 10:
          triggerString = "COLD_START";
          break;
        case 11:
          triggerString = "APP_COMPAT";
          break;
        default:
          // Triggers with unrecognized IDs fall through this branch.
      }
      String resultErrorName = "UNKNOWN";
      // Maps the error code to its metric label
      switch (resultErrorCode) {
        case 0:
          resultErrorName = "ERROR_NONE";
          break;
        case 1:
          resultErrorName = "ERROR_FAILED_RATE_LIMIT_SYSTEM";
          break;
        case 2:
          resultErrorName = "ERROR_FAILED_RATE_LIMIT_PROCESS";
          break;
        case 3:
          resultErrorName = "ERROR_FAILED_PROFILING_IN_PROGRESS";
          break;
        case 4:
          resultErrorName = "ERROR_FAILED_EXECUTING";
          break;
        case 5:
          resultErrorName = "ERROR_FAILED_POST_PROCESSING";
          break;
        case 6:
          resultErrorName = "ERROR_FAILED_NO_DISK_SPACE";
          break;
        case 7:
          resultErrorName = "ERROR_FAILED_INVALID_REQUEST";
          break;
        case 8:
          resultErrorName = "ERROR_UNKNOWN";
          break;
        default:
          // Errors with any other error codes fall through this branch.
      }
      ProfilingEventRecorder recorder = client.recorder;
      StreamzCounter streamz = (StreamzCounter) recorder.resultCounterSupplier.get();
      Object[] streamzFields = new Object[] {triggerString, resultErrorName, deviceMake};
      streamz.setFields(streamzFields);
      streamz.increment(1L,
          new StreamzFieldValues(streamzFields));
      // Check if encountered valid result file path
      if (resultFilePath != null) {
        File file = new File(resultFilePath);
        try {
          // Check if file provided in result exists
          if (resultErrorCode == 0 && file.exists()) {
            // The size is in kilobytes as a double: a 3072-byte file records 3.0 and a 1536-byte
            // file records 1.5. Only results with error code 0 whose file exists are measured.
            double fileSizeKb = (double) file.length() / 1024;
            StreamzDoubleMetric streamzTrace = (StreamzDistribution) recorder.fileSizeDistributionSupplier.get();
            Object[] fileSizeFields = new Object[] {triggerString};
            streamzTrace.setFields(fileSizeFields);
            streamzTrace.record(fileSizeKb,
                new StreamzFieldValues(fileSizeFields));
          }
        } finally {
          // This runs even if recording throws and regardless of the error code, so an existing
          // file at a non-null path is always deleted. Any exception reaches the outer catch only
          // after the deletion.
          if (file.exists()) {
            file.delete();
          }
        }
      }
    } catch (Throwable e) {
      Log.w("ProfilingMgrTelemetry", "Failed to handle profiling result", e);
    }
  }

}
