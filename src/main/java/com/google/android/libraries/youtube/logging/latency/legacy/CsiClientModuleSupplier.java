/*
 * Resolves the CSI endpoint URL from the client config. It walks image settings, then the config
 * extension, then the endpoint config, and uses each message's default instance wherever a level
 * is unset. It returns the configured URL when that URL is non-empty and a fixed URL otherwise.
 */
package com.google.android.libraries.youtube.logging.latency.legacy;

import com.google.common.base.Supplier;

import unnamed.ClientComponent;
import unnamed.ClientConfig;
import unnamed.ConfigExtension;
import unnamed.CsiEndpointConfig;
import unnamed.ImageSettings;

public final class CsiClientModuleSupplier implements Supplier {
   public final ClientComponent module;

   public CsiClientModuleSupplier(ClientComponent module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      ClientConfig config = this.module.clientConfig();
      // A null config skips every lookup and goes straight to the fixed URL.
      if(config != null) {
         // Unset proto messages fall back to their default instances.
         ImageSettings imageSettings = config.imageSettings;
         ConfigExtension extension = (imageSettings == null ? ImageSettings.DEFAULT_INSTANCE : imageSettings).configExtension;
         CsiEndpointConfig endpointConfig = (extension == null ? ConfigExtension.DEFAULT_INSTANCE : extension).csiEndpointConfig;
         if(!(endpointConfig == null ? CsiEndpointConfig.DEFAULT_INSTANCE : endpointConfig).endpointUrl.isEmpty()) {
            // The same chain is walked again to return the URL that was just checked as non-empty.
            ImageSettings currentImageSettings = config.imageSettings;
            ConfigExtension currentExtension = (currentImageSettings == null ? ImageSettings.DEFAULT_INSTANCE : currentImageSettings).configExtension;
            CsiEndpointConfig currentEndpointConfig = (currentExtension == null ? ConfigExtension.DEFAULT_INSTANCE : currentExtension).csiEndpointConfig;
            return (currentEndpointConfig == null ? CsiEndpointConfig.DEFAULT_INSTANCE : currentEndpointConfig).endpointUrl;
         }
      }

      // Reached when the config is null or the resolved endpoint URL is empty.
      return "https://www.youtube.com/csi_204";
   }
}
