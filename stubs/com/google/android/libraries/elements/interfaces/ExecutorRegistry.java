/*
 * Stands for the executor registry of the elements runtime library (not served, its core is
 * native): it holds the executor the runtime uses for each ExecutorThread, the first one given to
 * create for MAIN and the second for BACKGROUND.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.Executor;

public final class ExecutorRegistry {

  private final Executor mainExecutor;
  private final Executor backgroundExecutor;

  private ExecutorRegistry(Executor mainExecutor, Executor backgroundExecutor) {
    this.mainExecutor = mainExecutor;
    this.backgroundExecutor = backgroundExecutor;
  }

  public static ExecutorRegistry create(Executor mainExecutor, Executor backgroundExecutor) {
    return new ExecutorRegistry(mainExecutor, backgroundExecutor);
  }

  public Executor executorForExecutorThread(ExecutorThread thread) {
    return thread == ExecutorThread.BACKGROUND ? backgroundExecutor : mainExecutor;
  }
}
