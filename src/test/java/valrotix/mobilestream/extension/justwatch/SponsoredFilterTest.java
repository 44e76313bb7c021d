package valrotix.mobilestream.extension.justwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SponsoredFilterTest {

    private static final MediaType JSON = MediaType.get("application/json");

    /** Runs the filter over one request whose server answers with the given code and body. */
    private static Response run(String url, String query, int code, String answer) throws Exception {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, query)).build();
        Interceptor.Chain chain = (Interceptor.Chain) Proxy.newProxyInstance(
                Interceptor.Chain.class.getClassLoader(), new Class<?>[]{Interceptor.Chain.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("request")) return request;
                    if (method.getName().equals("proceed")) {
                        return new Response.Builder().request((Request) args[0]).protocol(Protocol.HTTP_1_1)
                                .code(code).message("x").body(ResponseBody.create(JSON, answer)).build();
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        return new SponsoredFilter().intercept(chain);
    }

    private static final String QUERY = "query Q { h2: getSRCampaign(x: 1) { id } popular { id } }";
    private static final String ANSWER = "{\"data\":{\"h2\":{\"id\":\"ad\"},"
            + "\"popular\":[{\"id\":\"a\",\"getSRCampaign\":{\"id\":\"ad2\"}}]}}";

    @Test
    public void nullsCampaignAliasesInJustWatchResponses() throws Exception {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request()));
        SponsoredFilter.install(builder);
        SponsoredFilter.install(builder);
        assertEquals(2, builder.interceptors().size());
        assertTrue(builder.interceptors().get(0) instanceof SponsoredFilter);

        JSONObject data = new JSONObject(run("https://apis.justwatch.com/graphql", QUERY, 200, ANSWER)
                .body().string()).getJSONObject("data");
        assertTrue(data.isNull("h2"));
        assertTrue(data.getJSONArray("popular").getJSONObject(0).isNull("getSRCampaign"));
        assertEquals("a", data.getJSONArray("popular").getJSONObject(0).getString("id"));
    }

    @Test
    public void leavesOtherRequestsAndUnreadableAnswersAlone() throws Exception {
        assertEquals(ANSWER, run("https://example.org/graphql", QUERY, 200, ANSWER).body().string());
        assertEquals(ANSWER, run("https://apis.justwatch.com/graphql", "query { popular { id } }", 200, ANSWER)
                .body().string());
        assertEquals("not json", run("https://apis.justwatch.com/graphql", QUERY, 200, "not json").body().string());
        Response failed = run("https://apis.justwatch.com/graphql", QUERY, 500, ANSWER);
        assertFalse(failed.isSuccessful());
        assertEquals(ANSWER, failed.body().string());
    }
}
