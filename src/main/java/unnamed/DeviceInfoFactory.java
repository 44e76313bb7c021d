/*
 * Builds a DeviceInfo message describing this client. It takes the channel from the ChannelInfo
 * provider and the Context from the module behind the second provider. It then fills a builder
 * from DeviceInfo.DEFAULT_INSTANCE with the formatted client name, the app version, a fixed OS
 * name, and the OS release and SDK level from Build. Each field is written to builder.instance
 * after copyOnWrite, and its presence bit is set in bitField.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class DeviceInfoFactory implements Factory {
    private final Provider2 channelInfoSource;
    private final Provider2 contextSource;

    public DeviceInfoFactory(Provider2 provider, Provider2 provider2) {
        channelInfoSource = provider;
        contextSource = provider2;
    }

    @Override
    public final Object get() {
        ChannelInfo channelInfo = (ChannelInfo) ((ChannelInfoSource) channelInfoSource).provider.get();
        // getClass throws NullPointerException if the provider returned null, before channel is
        // read; the same check is repeated for the channel and each string below.
        channelInfo.getClass();
        ChannelType channel = channelInfo.channel;
        channel.getClass();
        Context context = ((AppComponent) contextSource).module.context;
        int marker = ThemeModule.ZERO;
        DeviceInfoBuilder builder = (DeviceInfoBuilder) DeviceInfo.DEFAULT_INSTANCE.newBuilderForType();
        String clientName = NameFormatter.formatClientName(channel.name());
        // copyOnWrite is called before every write to builder.instance, once for each of the five
        // fields.
        builder.ensureMutable();
        DeviceInfo nameInfo = (DeviceInfo) builder.instance();
        clientName.getClass();
        // Bit 1 marks clientName as set; the later fields use 2, 4, 8 and 0x10 in the order they
        // are written.
        nameInfo.bitField |= 1;
        nameInfo.clientName = clientName;
        String appVersion = ProcessIds.getVersionName(context);
        builder.ensureMutable();
        DeviceInfo versionInfo = (DeviceInfo) builder.instance();
        appVersion.getClass();
        versionInfo.bitField |= 2;
        versionInfo.appVersion = appVersion;
        builder.ensureMutable();
        DeviceInfo osNameInfo = (DeviceInfo) builder.instance();
        osNameInfo.bitField |= 4;
        osNameInfo.osName = "Android";
        builder.ensureMutable();
        DeviceInfo osVersionInfo = (DeviceInfo) builder.instance();
        String osVersion = Build.VERSION.RELEASE;
        osVersion.getClass();
        osVersionInfo.bitField |= 8;
        osVersionInfo.osVersion = osVersion;
        // SDK_INT is an int and is stored as its decimal string, so level 33 becomes "33".
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        builder.ensureMutable();
        DeviceInfo sdkInfo = (DeviceInfo) builder.instance();
        sdkVersion.getClass();
        sdkInfo.bitField |= 0x10;
        sdkInfo.sdkVersion = sdkVersion;
        // build yields the finished message, and getClass rejects a null result before it is
        // returned.
        DeviceInfo deviceInfo = (DeviceInfo) builder.build();
        deviceInfo.getClass();
        return deviceInfo;
    }
}
