/*
 * Stands for the services object of the multiplatform elements runtime library (not served, its
 * core is native): what the node views, paint units and layout code take from the host app. Here
 * it holds the host's parts as given and hands each out under the name its callers use.
 */
package com.google.android.libraries.multiplatform.elements;

import android.content.Context;
import android.util.DisplayMetrics;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import java.util.Optional;
import java.util.concurrent.Executor;
import unnamed.CommandExecutor;
import unnamed.ComponentRegistry;
import unnamed.ElementsLogger;
import unnamed.ElementsServicesRegistry;

public class ElementsServices {

  /** The registry shared by all services of the process. */
  public static ElementsServicesRegistry registry;

  public Context context;
  public ElementsRuntimeImpl runtime;
  public ElementsLogger logger;
  public CommandExecutor commandExecutor;
  public ComponentRegistry componentRegistry;
  public Object errorReporterProvider;
  public Object accessibilityBridge;
  public final ImageProcessors imageProcessors = new ImageProcessors();
  public Object extensionHandlers;
  public final ElementsCommandRegistry commandRegistry = new ElementsCommandRegistry();
  public Optional bridgeAdapter = Optional.empty();
  public DisplayMetrics displayMetrics;
  public Executor backgroundExecutor;
  public float density = 1.0f;

  public Context getContext() {
    return context;
  }

  public Context c() {
    return context;
  }

  public ElementsRuntimeImpl getRuntime() {
    return runtime;
  }

  public ElementsRuntimeImpl I() {
    return runtime;
  }

  public ElementsLogger getLogger() {
    return logger;
  }

  public ElementsLogger n() {
    return logger;
  }

  public CommandExecutor l() {
    return commandExecutor;
  }

  public ComponentRegistry k() {
    return componentRegistry;
  }

  public Object getErrorReporterProvider() {
    return errorReporterProvider;
  }

  public Object o() {
    return errorReporterProvider;
  }

  public Object K() {
    return accessibilityBridge;
  }

  public ImageProcessors f() {
    return imageProcessors;
  }

  /** The registry of the command listeners of the elements that registered a key. */
  public ElementsCommandRegistry h() {
    return commandRegistry;
  }

  public Optional y() {
    return bridgeAdapter;
  }

  public DisplayMetrics getDisplayMetrics() {
    return displayMetrics;
  }

  public Executor getBackgroundExecutor() {
    return backgroundExecutor;
  }

  public Executor z() {
    return backgroundExecutor;
  }

  /** The display density that sizes in dp are multiplied by. */
  public float a() {
    return density;
  }
}
