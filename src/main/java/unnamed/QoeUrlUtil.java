/*
 * Builds the QoE stats URL parameters and formats numbers for them. buildParams starts from the
 * tracking URL and adds each parameter only when the URL lacks it, so values already in the URL
 * win. formatElapsed and formatLong turn numbers into decimal strings.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.net.config.DeviceClassification;

import java.util.HashMap;
import java.util.Locale;

public final class QoeUrlUtil {
    static StatsUrl buildParams(Uri url, String cpn, String obfuscatedGaiaId, String videoId,
                                DeviceClassification deviceClassification, ClientInfo clientInfo, PlayerConfigModel playerConfigModel) {
        StatsUrl builder = new StatsUrl(url);
        HashMap params = builder.params;
        if (!params.containsKey("event")) {
            builder.addParam("event", "streamingstats", null, false, true);
        }
        if (!params.containsKey("cpn")) {
            builder.addParam("cpn", cpn, null, false, true);
        }
        if (!params.containsKey("ns")) {
            builder.addParam("ns", "yt", null, false, true);
        }

        if (!TextUtils.isEmpty(obfuscatedGaiaId) && !params.containsKey("cotn")) {
            builder.addParam("cotn", obfuscatedGaiaId, null, false, true);
        }

        if (!TextUtils.isEmpty(videoId) && !params.containsKey("docid")) {
            builder.addParam("docid", videoId, null, false, true);
        }
        // welc is added only when bit 1 of clientInfo.flags is set, and it is the only parameter
        // passed true as the fourth addParam argument.
        if (clientInfo != null && (clientInfo.flags & 1) != 0) {
            String str = clientInfo.welcomeMessage;
            if (!params.containsKey("welc")) {
                builder.addParam("welc", str, null, true, true);
            }
        }
        // dai needs both the 131072 bit of the settings flags and an enabled DAI config, with a
        // missing daiConfig read as its default instance. Enabled with serverSide true adds ss,
        // enabled with serverSide false adds cs, and disabled adds nothing.
        if ((playerConfigModel.settings.presenceBits & 131072) != 0 && (playerConfigModel.settings.daiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : playerConfigModel.settings.daiConfig).enabled) {
            if ((playerConfigModel.settings.daiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : playerConfigModel.settings.daiConfig).serverSide) {
                if (!params.containsKey("dai")) {
                    builder.addParam("dai", "ss", null, false, true);
                }
            } else if (!params.containsKey("dai")) {
                builder.addParam("dai", "cs", null, false, true);
            }
        }
        deviceClassification.appendConstantParams(builder);
        return builder;
    }

    public static String formatElapsed(QoeStatsConfig qoeStatsConfig, double value, int precision) {
        if (new ProtoStreamSource(qoeStatsConfig.featureFlags, QoeStatsConfig.EMPTY).contains(QoeConfigFlag.QOE_HOT_CONFIG_FEATURES_USE_STRING_FORMAT_FOR_ELAPSED_TIME)) {
            // Rounds to hundredths when precision is 2 and to thousandths otherwise: 1.23456 with
            // precision 2 gives 123/100 = 1.23, while a value that rounds to 2.0 prints as 2.
            final double round = Math.round(value * (precision == 2 ? 100.0 : 1000.0)) / ((double) (precision == 2 ? 100 : 1000));
            final long j = (long) round;
            if (round == j) {
                return Long.toString(j);
            }
            return Double.toString(round);
        }
        // Without the feature flag, the pattern comes from StringConcat.join with the precision,
        // and Locale.US keeps the decimal separator a dot on every device.
        return String.format(Locale.US, StringConcat.join((byte) 102, precision, "%."), value);
    }

    // Renders the value with its last three digits after a decimal point, zero-padded.
    public static String formatLong(long value) {
        // The 21 slots hold at most 19 digits, the point and a minus sign, so even Long.MIN_VALUE
        // fits.
        char[] digits = new char[21];
        int pos = 20;
        long remaining = value;
        while (true) {
            digits[pos] = ((char) (48 + ((int) Math.abs(remaining % 10))));
            if (pos == 18) {
                digits[pos - 1] = 46;
                --pos;
            }
            remaining /= 10;
            if (remaining == 0) {
                // The loop runs on with zero digits until the point and one digit before it exist,
                // so 12345 becomes 12.345 and 5 becomes 0.005.
                if ((pos - 1) < 16) {
                    // Digits use the absolute remainder, so a negative value gets its sign only
                    // here: -5 becomes -0.005.
                    if (value < 0) {
                        --pos;
                        digits[pos] = 45;
                    }
                    return new String(digits, pos, 21 - pos);
                }
            }
            --pos;
        }
    }
}
