package com.google.android.libraries.youtube.net.converter;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import com.google.android.libraries.youtube.media.interfaces.HttpMethod;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.NetRequest;
import unnamed.NetworkTrafficTag;

@RunWith(RobolectricTestRunner.class)
public class UriRequestConverterTest {

    @Test
    public void uriBecomesATaggedRequestOfTheConvertersMethod() {
        NetRequest request = UriRequestConverter.GET.convertRequest(Uri.parse("https://example.invalid/feed?x=1"));
        assertEquals(HttpMethod.GET, request.method);
        assertEquals("https://example.invalid/feed?x=1", request.url);
        assertEquals(Optional.of(NetworkTrafficTag.URI_REQUEST_CONVERTER), request.tag);
    }
}
