package unnamed;

/** Utility for calculating the number of worker threads for video decoding. */
final class ThreadCountUtil {
  /**
   * Returns min(desired, min(imgRows, imgCols) - 2), at least 1, where desired is configThreads if
   * positive, otherwise ceil(sqrt(cores)). For example, 0, 8, 10, 10 gives 3.
   */
  static int computeThreadCount(
      int configThreads, int cpuCount, int imgRows, int imgCols) {
    // Upper bound for the result.
    int maxThreads = Math.min(imgRows, imgCols) - 2;

    // 0 and -1 stand for all processors, -2 for half of them.
    int cores = cpuCount;
    if (cores == 0) cores = Runtime.getRuntime().availableProcessors();
    else if (cores == -1) cores = Runtime.getRuntime().availableProcessors();
    else if (cores == -2) cores = Math.max(1, Runtime.getRuntime().availableProcessors() / 2);
    cores = Math.max(1, cores);

    int desired = configThreads > 0 ? configThreads : (int) Math.ceil(Math.sqrt(cores));
    int result = Math.min(desired, maxThreads);
    return Math.max(1, result);
  }
}
