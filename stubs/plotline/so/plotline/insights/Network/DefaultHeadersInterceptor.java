// Stand-in for the Plotline SDK (not served here): the interceptor that adds the SDK's api-key header.
package so.plotline.insights.Network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import so.plotline.insights.PlotlineInsights;

public class DefaultHeadersInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        String apiKey = PlotlineInsights.getInstance().getApiKey();
        if (apiKey != null) request.header("api-key", apiKey);
        return chain.proceed(request.build());
    }
}
