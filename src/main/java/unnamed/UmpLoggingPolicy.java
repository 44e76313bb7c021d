/*
 * Whether UmpDataSource logs that a playback's media comes as UMP ("ppp" = "ump" in the QoE log):
 * once a playback, i.e. when the request's cpn is set and is not the cpn last logged. The player
 * config is not read (no file shows a switch for the entry).
 */
package unnamed;

import android.text.TextUtils;

import androidx.media3.datasource.DataSpec;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public final class UmpLoggingPolicy {
    private UmpLoggingPolicy() {
    }

    public static boolean shouldLog(PlayerConfigModel playerConfig, DataSpec dataSpec, String lastCpn) {
        String cpn = dataSpec.uri.getQueryParameter("cpn");
        return !TextUtils.isEmpty(cpn) && !cpn.equals(lastCpn);
    }
}
