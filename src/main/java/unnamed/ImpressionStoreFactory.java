/*
 * Opens a cached proto store of ImpressionRecord messages in the file frequency_cap_proto.pb under
 * the renderingui storage namespace, and wraps the store in a ProtoSettingsStore. Each get
 * call builds the options and opens the store again.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Creates the impression store (a {@link ProtoSettingsStore}) backed by the frequency cap proto file.
 */
public final class ImpressionStoreFactory implements InstanceFactory {
  private final ComponentProvider contextProvider;
  private final ComponentProvider executorProvider;

  public ImpressionStoreFactory(ComponentProvider contextProvider, ComponentProvider executorProvider) {
      this.contextProvider = contextProvider;
      this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {

      ComponentProvider wrapper = this.contextProvider;
      AppComponent component = (AppComponent) wrapper;
      Context context = (Context) component.holder.context;

      DataStoreFactory factory = (DataStoreFactory) this.executorProvider.get();
      ImpressionRecord schema = ImpressionRecord.DEFAULT_INSTANCE;

      FileUriBuilder uriBuilder = new FileUriBuilder(context);
      // The namespace is checked by DataStoreUris and the same string is assigned to the URI
      // builder, so the two must change together.
      DataStoreUris.validate("renderingui");
      uriBuilder.namespace = "renderingui";
      uriBuilder.fileName = "frequency_cap_proto.pb";

      Uri storageUri = uriBuilder.build();

      DataStoreSpecBuilder builder = new DataStoreSpecBuilder();
      builder.mode = StorageMode.DEFAULT;
      builder.enabled = true;
      builder.limit = 3;

      // schema and storageUri are each checked for null before assignment, and a null one throws
      // NullPointerException with a message naming it.
      if (schema == null) {
        throw new NullPointerException("Null schema");
      }
      builder.schema = schema;

      if (storageUri == null) {
        throw new NullPointerException("Null uri");
      }
      builder.uri = storageUri;

      DataStoreSpec options = builder.build();

      // The store factory.create opens is adapted by DataStoreAdapters.adapt and passed to a
      // ProtoSettingsStore together with the default record as its schema.
      DataStore storeFuture = DataStoreAdapters.adapt(factory.create(options));

      Object result = new ProtoSettingsStore(storeFuture, schema);
      return result;
  }
}
