/*
 * Lazily decides the device form factor. A boolean experiment flag read from the flags' config
 * store chooses the path. When the flag is on and the SDK is 33 or later, FormFactorDetector
 * decides with true. Otherwise the manufacturer and model are matched against the config's
 * large-screen device list, either by full model or by a case-insensitive model prefix, and any
 * match gives LARGE_FORM_FACTOR. When nothing matches, FormFactorDetector decides with the flag
 * value.
 */
package com.google.android.libraries.youtube.innertube.request;

import android.content.Context;
import android.os.Build;

import com.google.android.libraries.youtube.common.util.Lazy;

import java.util.Collections;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ClientInfoFlags;
import unnamed.ConfigStore;
import unnamed.ConfigValue;
import unnamed.DeviceMatcher;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlags;
import unnamed.FormFactor;
import unnamed.FormFactorConfig;
import unnamed.FormFactorDetector;
import unnamed.TextUtil;

public class ClientInfoProvider$2 extends Lazy {
    final /* synthetic */ Context val$context;
    final /* synthetic */ ConfigStore val$configStore;
    final /* synthetic */ ClientInfoFlags val$innerTubeRequestFlags;

    public ClientInfoProvider$2(Context context, ConfigStore configStore, ClientInfoFlags clientInfoFlags) {
        this.val$context = context;
        this.val$configStore = configStore;
        this.val$innerTubeRequestFlags = clientInfoFlags;
    }

    @Override
    public final Object create() {
        // A missing form factor config falls back to the default instance, so the device list is
        // read from the default when none is stored.
        FormFactorConfig formFactorConfig = this.val$configStore.getConfig().formFactorConfig;
        if (formFactorConfig == null) {
            formFactorConfig = FormFactorConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlags experimentFlags = this.val$innerTubeRequestFlags;
        List list = formFactorConfig.largeScreenDevices;
        if (experimentFlags.indexOffset + 4 >= 0) {
            boolean enabled = ExperimentFlags.instance.enabled;
        }
        boolean enabled2 = ExperimentFlags.instance.enabled;
        ConfigStore configStore = experimentFlags.configStore;
        // The flag stays false when there is no config store, when no entry exists under this key,
        // or when the entry is not a boolean (value case 1).
        boolean z = false;
        if (configStore != null) {
            ExperimentConfig experimentConfig = configStore.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45677082L);
            if (configValue != null && configValue.valueCase == 1) {
                z = ((Boolean) configValue.value).booleanValue();
            }
        }
        // Both conditions are needed to skip the list; on older SDKs the list is still checked
        // even with the flag on.
        if (z && Build.VERSION.SDK_INT >= 33) {
            return FormFactorDetector.detect(this.val$context, true);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DeviceMatcher deviceMatcher = (DeviceMatcher) it.next();
            String str = Build.MANUFACTURER;
            // The manufacturer must match first; an entry with a different manufacturer is skipped
            // without looking at its model.
            if (!TextUtil.matches(str, deviceMatcher.manufacturer)) {
                continue;
            } else {
                String str2 = Build.MODEL;
                int i = deviceMatcher.modelCase;
                String str3 = "";
                // Model case 2 holds a full model name checked through TextUtil.matches; for any
                // other case the empty string is passed instead.
                if (TextUtil.matches(str2, i == 2 ? (String) deviceMatcher.model : str3)) {
                    return FormFactor.LARGE_FORM_FACTOR;
                }
                // Model case 3 holds a prefix; when the prefix is empty or absent the loop moves
                // to the next entry, so an empty prefix never matches every model.
                if (!(i == 3 ? (String) deviceMatcher.model : str3).isEmpty()) {
                    String lowerCase = Build.MODEL.toLowerCase(Locale.ROOT);
                    if (deviceMatcher.modelCase == 3) {
                        str3 = (String) deviceMatcher.model;
                    }
                    // Both sides are lowercased with Locale.ROOT, so the test ignores case and
                    // does not change with the device locale; for example, prefix "SM-X" matches
                    // model "sm-x700".
                    if (lowerCase.startsWith(str3.toLowerCase(Locale.ROOT))) {
                        return FormFactor.LARGE_FORM_FACTOR;
                    }
                } else {
                    continue;
                }
            }
        }
        // Reached when no entry matches or the list is empty; with the flag on but an SDK below
        // 33, the detector still gets true.
        return FormFactorDetector.detect(this.val$context, z);
    }
}
