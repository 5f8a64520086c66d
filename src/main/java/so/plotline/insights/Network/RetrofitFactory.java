/*
 * Builds two Retrofit clients lazily and caches each one in a static field. One uses 30-second
 * timeouts, and the other allows 120 seconds for reads and writes. Both add the same interceptor
 * and take the base URL from PlotlineInsights when they are first built.
 */
package so.plotline.insights.Network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import so.plotline.insights.PlotlineInsights;

public class RetrofitFactory {
    /**
     * Null until the first getter call, and each getter builds its client only then; a later base
     * URL change is not picked up unless the field is set back to null, which makes the next call
     * rebuild.
     */
    public static Retrofit shortTimeoutRetrofit = null;
    public static Retrofit longTimeoutRetrofit = null;

    public static Retrofit getShortTimeoutRetrofit() {
        if (shortTimeoutRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new DefaultHeadersInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(client);
            builder.baseUrl(PlotlineInsights.getInstance().getBaseUrl());
            // Scalars must be added before Gson: Gson accepts every type, so if it came first a
            // String body would be serialized as a quoted JSON string instead of being sent as is.
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());

            shortTimeoutRetrofit = builder.build();
        }

        return shortTimeoutRetrofit;
    }

    public static Retrofit getLongTimeoutRetrofit() {
        if (longTimeoutRetrofit == null) {
            // The connect timeout stays at 30 seconds, as in the short client; only the write and
            // read timeouts are raised, to 120 seconds.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new DefaultHeadersInterceptor())
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build();

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(client);
            builder.baseUrl(PlotlineInsights.getInstance().getBaseUrl());
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());

            longTimeoutRetrofit = builder.build();
        }

        return longTimeoutRetrofit;
    }
}
