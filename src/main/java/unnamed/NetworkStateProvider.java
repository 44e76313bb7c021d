/*
 * Caches Android connectivity and Wi-Fi queries and tracks the active network's capabilities as a
 * snapshot state. Each getter first calls isDisconnected to choose between a lazily filled cache
 * and a fresh system query. refresh marks every cache stale and recomputes the capability state,
 * while onCapabilitiesChanged pushes a state straight from a network callback. capabilityState and
 * changeCounter are written only under lock, and the counter lets refresh see that a callback ran
 * during its own query. The temporarily-not-metered value has its own cache, which the callback
 * can also set directly.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Collections;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public final class NetworkStateProvider implements NetworkProvider {

  private volatile Network network;
  /**
   * Starts as InitialNetworkState and is replaced with NoActiveNetworkState or an
   * ActiveNetworkState carrying the network handle and capability flags.
   */
  private volatile NetworkState capabilityState;
  /**
   * Incremented on every replacement of capabilityState. refresh compares it before and after
   * querying to spot an intervening callback.
   */
  private volatile int changeCounter;
  /**
   * Guards the paired update of capabilityState and changeCounter.
   */
  private final Object lock;
  private final NetworkProviderConfig config;
  private final ConnectivityManager connectivityManager;
  private final WifiManager wifiManager;

  // The *Fetched flags are true while the cached value still has to be loaded.
  private volatile boolean wifiInfoFetched;
  private volatile WifiInfo cachedWifiInfo;

  private volatile boolean activeNetworkFetched;
  private volatile NetworkInfo cachedActiveNetworkInfo;

  private volatile boolean mobileNetworkFetched;
  private volatile NetworkInfo cachedMobileNetworkInfo;

  private volatile boolean meteredFetched;
  private volatile boolean cachedMetered;

  private volatile boolean interfacesFetched;
  private volatile List cachedInterfaces;

  /**
   * Cached result for isTemporarilyNotMetered, filled either lazily or by onCapabilitiesChanged.
   */
  private volatile boolean temporarilyNotMetered;
  private volatile boolean notMeteredFetched;

  public NetworkStateProvider(
      ConnectivityManager connectivityManager, WifiManager wifiManager, NetworkProviderConfig config) {
    this.capabilityState = InitialNetworkState.instance;
    this.changeCounter = 0;
    this.lock = new Object();
    this.config = config;
    this.connectivityManager = connectivityManager;
    this.wifiManager = wifiManager;
    // Every cache starts stale, so the first read of each value queries the system.
    this.wifiInfoFetched = true;
    this.activeNetworkFetched = true;
    this.mobileNetworkFetched = true;
    this.meteredFetched = true;
    this.interfacesFetched = true;
    this.notMeteredFetched = true;
  }

  /**
   * Turns capabilities into a bit set. The base value is 4, and capability 12 replaces it with 12,
   * which keeps bit 4 and adds bit 8. The other capabilities OR in 16, 32, 64, 128, 256, 512 and
   * 1024. Example: capabilities 12 and 16 give 12 | 16 = 28. Null capabilities give just 4.
   */
  private static int capabilitiesToFlags(NetworkCapabilities capabilities) {
    int flags = 4;
    if (capabilities != null) {
      if (true == capabilities.hasCapability(12)) {
        flags = 12;
      }
      if (capabilities.hasCapability(16)) {
        flags |= 16;
      }
      if (capabilities.hasCapability(17)) {
        flags |= 32;
      }
      if (capabilities.hasCapability(11)) {
        flags |= 64;
      }
      // Capability 25 is checked only on API 30 and later, so bit 128 is never set on older
      // releases.
      if (Build.VERSION.SDK_INT >= 30 && capabilities.hasCapability(25)) {
        flags |= 128;
      }
      if (capabilities.hasCapability(21)) {
        flags |= 256;
      }
      if (capabilities.hasCapability(18)) {
        flags |= 512;
      }
      if (capabilities.hasCapability(15)) {
        flags |= 1024;
      }
    }
    return flags;
  }

  // Returns true when the cached values must be bypassed.
  private final boolean isDisconnected() {
    // With caching disabled this always returns true, so every getter goes straight to the system.
    // With caching enabled it fills the active-network cache if stale, then bypasses only when
    // that info exists and is neither connected nor connecting. Null info keeps the caches in use.
    if (this.config.cachingEnabled) {
      if (this.activeNetworkFetched) {
        Network current = this.network;
        this.cachedActiveNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        this.activeNetworkFetched = false;
      }
      if (this.cachedActiveNetworkInfo != null
          && !this.cachedActiveNetworkInfo.isConnectedOrConnecting()) {
        return true;
      }
      return false;
    }
    return true;
  }

  /**
   * Wraps each interface in a NetworkInterfaceInfo and returns an unmodifiable list. On
   * SocketException it logs the error and returns whatever was collected before the failure, which
   * may be an empty list.
   */
  private static final List listNetworkInterfaces() {
    ArrayList arrayList = new ArrayList();
    try {
      Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
      while (networkInterfaces.hasMoreElements()) {
        NetworkInterface nextElement = networkInterfaces.nextElement();
        nextElement.getClass();
        arrayList.add(new NetworkInterfaceInfo(nextElement));
      }
    } catch (SocketException e) {
      LogHelper.logWithCause(
          PrimesLoggerHolder.singletonLogger.atErrorLevel(),
          "error getting the network interfaces",
          "com/google/android/libraries/youtube/common/network/internal/DefaultNetworkProvider",
          "internalGetNetworkInterfaces",
          '\u0251',
          "DefaultNetworkProvider.java",
          e);
    }
    return Collections.unmodifiableList(arrayList);
  }

  @Override
  public final NetworkInfo getActiveNetworkInfo() {
    // When caching is enabled, isDisconnected has already loaded the active-network cache, so this
    // inner load normally finds it fresh.
    if (!isDisconnected()) {
      if (this.activeNetworkFetched) {
        Network current = this.network;
        this.cachedActiveNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        this.activeNetworkFetched = false;
      }
      return this.cachedActiveNetworkInfo;
    }
    Network current = this.network;
    // Bypass path: a live query that leaves the cache untouched.
    return this.connectivityManager.getActiveNetworkInfo();
  }

  @Override
  public final NetworkInfo getMobileNetworkInfo() {
    if (isDisconnected()) {
      // Network type 0 is queried live when the cache is bypassed, and the same type is cached
      // otherwise.
      return this.connectivityManager.getNetworkInfo(0);
    }
    if (this.mobileNetworkFetched) {
      this.cachedMobileNetworkInfo = this.connectivityManager.getNetworkInfo(0);
      this.mobileNetworkFetched = false;
    }
    return this.cachedMobileNetworkInfo;
  }

  @Override
  public final WifiInfo getWifiInfo() {
    if (isDisconnected()) {
      return this.wifiManager.getConnectionInfo();
    }
    if (this.wifiInfoFetched) {
      this.cachedWifiInfo = this.wifiManager.getConnectionInfo();
      this.wifiInfoFetched = false;
    }
    return this.cachedWifiInfo;
  }

  @Override
  public final List getNetworkInterfaces() {
    // Bypassing re-enumerates the interfaces on every call. Otherwise the list is enumerated once
    // per refresh cycle.
    if (isDisconnected()) {
      return listNetworkInterfaces();
    }
    if (this.interfacesFetched) {
      this.cachedInterfaces = listNetworkInterfaces();
      this.interfacesFetched = false;
    }
    return this.cachedInterfaces;
  }

  @Override
  public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
    Network current = this.network;
    // On API 30 and later the callback's capability 25 becomes the cached temporarily-not-metered
    // answer and is marked fresh, so isTemporarilyNotMetered skips its own query. The other caches
    // are not marked stale here.
    if (Build.VERSION.SDK_INT >= 30) {
      this.temporarilyNotMetered = capabilities.hasCapability(25);
      this.notMeteredFetched = false;
    }
    // The state is built outside the lock, so only the assignment and the counter bump are
    // serialized.
    ActiveNetworkState newState = new ActiveNetworkState(network.getNetworkHandle(), capabilitiesToFlags(capabilities));
    // Unlike refresh, the callback always installs its state, and the counter bump makes any
    // refresh already in flight discard its older result.
    synchronized (this.lock) {
      Network lockedNetwork = this.network;
      this.capabilityState = newState;
      this.changeCounter++;
    }
  }

  @Override
  public final void refresh() {
    Network current = this.network;
    boolean unchanged = true;
    // Marks every cache stale so that the next getter calls reload from the system.
    this.wifiInfoFetched = true;
    this.activeNetworkFetched = true;
    this.mobileNetworkFetched = true;
    this.meteredFetched = true;
    this.interfacesFetched = true;
    this.notMeteredFetched = true;
    // Snapshot of the counter taken before the slow system query, used below to detect a
    // concurrent callback.
    int startCounter = this.changeCounter;
    Network beforeQuery = this.network;
    ConnectivityManager connectivityManager = this.connectivityManager;
    Network activeNetwork = connectivityManager.getActiveNetwork();
    NetworkState newState;
    if (activeNetwork == null) {
      newState = NoActiveNetworkState.instance;
    } else {
      NetworkCapabilities capabilities = null;
      // Without permission the capabilities stay null, which capabilitiesToFlags turns into flags
      // 4.
      try {
        capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
      } catch (SecurityException e) {
        // Without permission the capabilities stay unknown.
      }
      newState = new ActiveNetworkState(activeNetwork.getNetworkHandle(), capabilitiesToFlags(capabilities));
    }
    synchronized (this.lock) {
      Network lockedNetwork = this.network;
      // Example: startCounter is 3, and a callback arrives during the query and bumps the counter
      // to 4. Since 4 != 3, the callback's newer state is kept and this result is dropped.
      if (this.changeCounter != startCounter) {
        unchanged = false;
      }
      if (unchanged) {
        this.capabilityState = newState;
        this.changeCounter++;
      }
    }
  }

  @Override
  public final boolean isActiveNetworkMetered() {
    // Same bypass-or-lazy-cache pattern as the other getters, cached until the next refresh.
    if (isDisconnected()) {
      return this.connectivityManager.isActiveNetworkMetered();
    }
    if (this.meteredFetched) {
      this.cachedMetered = this.connectivityManager.isActiveNetworkMetered();
      this.meteredFetched = false;
    }
    return this.cachedMetered;
  }

  @Override
  public final boolean isBackgroundRestricted() {
    // Always a live query with no caching. Only status code 3 counts as restricted.
    return this.connectivityManager.getRestrictBackgroundStatus() == 3;
  }

  @Override
  public final boolean isTemporarilyNotMetered() {
    // Does not consult isDisconnected, so once loaded the value stays cached until refresh or a
    // capabilities callback. It is false below API 30, when there is no active network, or when
    // the capabilities can't be read.
    if (this.notMeteredFetched) {
      boolean hasCapability;
      if (Build.VERSION.SDK_INT < 30) {
        hasCapability = false;
      } else {
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        hasCapability = false;
        if (activeNetwork != null) {
          NetworkCapabilities capabilities = null;
          try {
            capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
          } catch (SecurityException e) {
            // Without permission the capabilities stay unknown.
          }
          if (capabilities != null) {
            hasCapability = capabilities.hasCapability(25);
          }
        }
      }
      this.temporarilyNotMetered = hasCapability;
      this.notMeteredFetched = false;
    }
    return this.temporarilyNotMetered;
  }
}
