/*
 * Opens a cached proto store of ImpressionRecord messages in the file frequency_cap_proto.pb under
 * the renderingui storage namespace, and wraps the pending open in an ImpressionStore. Each get
 * call builds the options and opens the store again.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Set;

/**
 * Creates the {@link ImpressionStore} backed by the frequency cap proto file.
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

      ProtoStoreFactory factory = (ProtoStoreFactory) this.executorProvider.get();
      ImpressionRecord schema = ImpressionRecord.DEFAULT_INSTANCE;

      Set registeredScopes = StorageConfig.scopes;

      StorageUriBuilder uriBuilder = new StorageUriBuilder(context);
      // The namespace is registered with StorageConfig and the same string is assigned to the URI
      // builder, so the two must change together.
      StorageConfig.register("renderingui");
      uriBuilder.namespace = "renderingui";
      uriBuilder.fileName = "frequency_cap_proto.pb";

      Uri storageUri = uriBuilder.build();

      ProtoStoreOptionsBuilder builder = new ProtoStoreOptionsBuilder();
      builder.serializer = ProtoSerializers.DEFAULT;
      builder.useCache = true;
      builder.concurrency = 3;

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

      ProtoStoreOptions options = builder.build();

      // The result of factory.open is adapted by FutureAdapters.wrap and passed to ImpressionStore
      // together with the default record as its schema.
      StoreFuture storeFuture = FutureAdapters.wrap(factory.open(options));

      Object result = new ImpressionStore(storeFuture, schema);
      return result;
  }
}
