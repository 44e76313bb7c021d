/*
 * Builds an AccountRequest from the key and string value given at construction and sends it
 * through the RequestClient passed in. It returns the client's future and refuses to run on the
 * main thread.
 */
package unnamed;

import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

public final class AccountRequestFunction implements AsyncFunction
{
	public final String key;
	public final String value;
	
	public AccountRequestFunction(final String key, final String value)
	{
		this.key = key;
		this.value = value;
	}
	
	@Override
	public final ListenableFuture apply(final Object o) 
	{
		RequestClient client = (RequestClient)o;
		// Throws IllegalStateException on the main looper's thread, so this must be applied from a
		// background thread.
		if (Looper.myLooper() == Looper.getMainLooper())
	        throw new IllegalStateException("In application's main thread");
		String valueText = this.value;
		String keyText = this.key;
		ClientRequest requestBuilder = client.builder();
	      AccountRequestBuilder accountRequestBuilder = 
	          (AccountRequestBuilder)AccountRequest.DEFAULT_INSTANCE.newBuilderForType();
	      // copyOnWrite is called before each direct field write so that the builder's instance is
	      // its own copy before it changes.
	      accountRequestBuilder.ensureMutable();
	      AccountRequest instance = 
	          (AccountRequest)accountRequestBuilder.instance();
	      // Setting bit 0x1 of bitField0 marks the key field as present.
	      instance.bitField0 |= 0x1;
	      instance.key = keyText;
	    accountRequestBuilder.ensureMutable();
	      AccountRequest instance1 = 
	          (AccountRequest)accountRequestBuilder.instance();
	      // A null value throws NullPointerException here, before anything is stored.
	      valueText.getClass();
	      instance1.valueType = 2;
	      instance1.value = valueText;
	      AccountRequest accountRequest = (AccountRequest) accountRequestBuilder.build();
	      accountRequest.getClass();
	      // The built request is attached to the client's builder, which is then sent.
	      requestBuilder.request = accountRequest;
	    return client.send(requestBuilder);
	  }
}
