/*
 * Declares the HTTP endpoints the SDK calls on its backend. Each POST method sends the same set of
 * app and device headers plus a body the caller has already serialized to a String, and returns an
 * unexecuted Call whose raw ResponseBody the caller parses. A Retrofit instance from
 * RetrofitFactory turns the interface into a working client and resolves each path against its
 * base URL. The one PUT method instead sends a caller-built RequestBody to an address given at
 * call time rather than to a fixed path.
 */
package so.plotline.insights.Network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ApiService {
    String headerContentType = "Content-Type: application/json";

    @POST("/sdk/init")
    Call<ResponseBody> init (
            @Header("api-key") String apiKey,
            @Header("ref-id") String refId,
            @Header("locale") String locale,
            @Header("sdk") String sdk,
            @Header("platform") String platform,
            @Header("app-version") String appVersion,
            @Header("test-user") String testUser,
            @Header("screen-height-dp") String screenHeight,
            @Header("screen-width-dp") String screenWidth,
            @Header("screen-orientation") String defaultScreenOrientation,
            @Header("is-tablet") String isTablet,
            @Header("screen-density") String screenDensity,
            @Body String requestBody
    );

    @Headers({headerContentType})
    @POST("/sdk/page/register")
    Call<ResponseBody> registerPage(
            @Header("api-key") String apiKey,
            @Header("ref-id") String refId,
            @Header("locale") String locale,
            @Header("sdk") String sdk,
            @Header("platform") String platform,
            @Header("app-version") String appVersion,
            @Header("test-user") String testUser,
            @Header("screen-height-dp") String screenHeight,
            @Header("screen-width-dp") String screenWidth,
            @Header("screen-orientation") String defaultScreenOrientation,
            @Header("is-tablet") String isTablet,
            @Header("screen-density") String screenDensity,
            @Body String requestBody
    );

    /**
     * Header values go out exactly as passed, with no trimming or escaping, so a value containing
     * a newline or a non-ASCII character is rejected by OkHttp when the request is built, and the
     * call fails.
     */
    @Headers({headerContentType})
    @POST("/sdk/event/register")
    Call<ResponseBody> registerEvent(
            @Header("api-key") String apiKey,
            @Header("ref-id") String refId,
            @Header("locale") String locale,
            @Header("sdk") String sdk,
            @Header("platform") String platform,
            @Header("app-version") String appVersion,
            @Header("test-user") String testUser,
            @Header("screen-height-dp") String screenHeight,
            @Header("screen-width-dp") String screenWidth,
            @Header("screen-orientation") String defaultScreenOrientation,
            @Header("is-tablet") String isTablet,
            @Header("screen-density") String screenDensity,
            @Body String requestBody
    );

    /**
     * The body String is sent byte for byte, so an empty string produces an empty body, not "{}".
     */
    @Headers({headerContentType})
    @POST("/sdk/attribute/register")
    Call<ResponseBody> registerAttribute(
            @Header("api-key") String apiKey,
            @Header("ref-id") String refId,
            @Header("locale") String locale,
            @Header("sdk") String sdk,
            @Header("platform") String platform,
            @Header("app-version") String appVersion,
            @Header("test-user") String testUser,
            @Header("screen-height-dp") String screenHeight,
            @Header("screen-width-dp") String screenWidth,
            @Header("screen-orientation") String defaultScreenOrientation,
            @Header("is-tablet") String isTablet,
            @Header("screen-density") String screenDensity,
            @Body String requestBody
    );

    /**
     * These methods return ResponseBody rather than a typed model, so Gson never parses the
     * replies; the caller reads the body itself and must close it.
     */
    @Headers({headerContentType})
    @POST("/sdk/save-response")
    Call<ResponseBody> saveResponse(
            @Header("api-key") String apiKey,
            @Header("ref-id") String refId,
            @Header("locale") String locale,
            @Header("sdk") String sdk,
            @Header("platform") String platform,
            @Header("app-version") String appVersion,
            @Header("test-user") String testUser,
            @Header("screen-height-dp") String screenHeight,
            @Header("screen-width-dp") String screenWidth,
            @Header("screen-orientation") String defaultScreenOrientation,
            @Header("is-tablet") String isTablet,
            @Header("screen-density") String screenDensity,
            @Body String requestBody
    );

    /* Push related APIs */

    // submits push token registration
    @Headers({headerContentType})
    @POST("/sdk/push/token/register")
    Call<ResponseBody> registerPushToken(
            @Header("api-key") String apiKey,
            @Header("ref-id") String refId,
            @Header("locale") String locale,
            @Header("sdk") String sdk,
            @Header("platform") String platform,
            @Header("app-version") String appVersion,
            @Header("test-user") String testUser,
            @Header("screen-height-dp") String screenHeight,
            @Header("screen-width-dp") String screenWidth,
            @Header("screen-orientation") String defaultScreenOrientation,
            @Header("is-tablet") String isTablet,
            @Header("screen-density") String screenDensity,
            @Body String requestBody
    );

    /**
     * Header arguments are matched by position, and all of them are Strings, so swapping, for
     * example, screenHeight and screenWidth at a call site still compiles but sends the values
     * under the wrong headers.
     */
    @Headers({headerContentType})
    @POST("/sdk/push/save-permission")
    Call<ResponseBody> savePermission(
            @Header("api-key") String apiKey,
            @Header("ref-id") String refId,
            @Header("locale") String locale,
            @Header("sdk") String sdk,
            @Header("platform") String platform,
            @Header("app-version") String appVersion,
            @Header("test-user") String testUser,
            @Header("screen-height-dp") String screenHeight,
            @Header("screen-width-dp") String screenWidth,
            @Header("screen-orientation") String defaultScreenOrientation,
            @Header("is-tablet") String isTablet,
            @Header("screen-density") String screenDensity,
            @Body String requestBody
    );

    /**
     * A non-2xx reply still completes the Call normally; the caller has to check isSuccessful()
     * and read errorBody(), because body() is null in that case.
     */
    @Headers({headerContentType})
    @POST("/sdk/push/save-action")
    Call<ResponseBody> savePushAction(
            @Header("api-key") String apiKey,
            @Header("ref-id") String refId,
            @Header("locale") String locale,
            @Header("sdk") String sdk,
            @Header("platform") String platform,
            @Header("app-version") String appVersion,
            @Header("test-user") String testUser,
            @Header("screen-height-dp") String screenHeight,
            @Header("screen-width-dp") String screenWidth,
            @Header("screen-orientation") String defaultScreenOrientation,
            @Header("is-tablet") String isTablet,
            @Header("screen-density") String screenDensity,
            @Body String requestBody
    );

    /* Upload related APIs */

    @Headers({headerContentType})
    @POST("/sdk/page/get-upload-url")
    Call<ResponseBody> getPageUploadUrl(
            @Header("api-key") String apiKey,
            @Header("ref-id") String refId,
            @Header("locale") String locale,
            @Header("sdk") String sdk,
            @Header("platform") String platform,
            @Header("app-version") String appVersion,
            @Header("test-user") String testUser,
            @Header("test-user-token") String testUserToken,
            @Header("screen-height-dp") String screenHeight,
            @Header("screen-width-dp") String screenWidth,
            @Header("screen-orientation") String defaultScreenOrientation,
            @Header("is-tablet") String isTablet,
            @Header("screen-density") String screenDensity,
            @Body String requestBody
    );

    @PUT
    Call<ResponseBody> uploadToUrl(
        @Url String url, @Body RequestBody image
    );

    /* Flow related APIs */

    @Headers({headerContentType})
    @POST("/sdk/flow/save-action")
    Call<ResponseBody> saveFlowAction(
            @Header("api-key") String apiKey,
            @Header("ref-id") String refId,
            @Header("locale") String locale,
            @Header("sdk") String sdk,
            @Header("platform") String platform,
            @Header("app-version") String appVersion,
            @Header("test-user") String testUser,
            @Header("screen-height-dp") String screenHeight,
            @Header("screen-width-dp") String screenWidth,
            @Header("screen-orientation") String defaultScreenOrientation,
            @Header("is-tablet") String isTablet,
            @Header("screen-density") String screenDensity,
            @Body String requestBody
    );

    /* Campaign related APIs */

    @Headers({headerContentType})
    @POST("/sdk/campaign/trigger")
    Call<ResponseBody> triggerCampaign(
            @Header("api-key") String apiKey,
            @Header("ref-id") String refId,
            @Header("locale") String locale,
            @Header("sdk") String sdk,
            @Header("platform") String platform,
            @Header("app-version") String appVersion,
            @Header("test-user") String testUser,
            @Header("screen-height-dp") String screenHeight,
            @Header("screen-width-dp") String screenWidth,
            @Header("screen-orientation") String defaultScreenOrientation,
            @Header("is-tablet") String isTablet,
            @Header("screen-density") String screenDensity,
            @Body String requestBody
    );

    /* Event related APIs */

    @Headers({headerContentType})
    @POST("/sdk/event/track")
    Call<ResponseBody> trackEvent(
            @Header("api-key") String apiKey,
            @Header("ref-id") String refId,
            @Header("locale") String locale,
            @Header("sdk") String sdk,
            @Header("platform") String platform,
            @Header("app-version") String appVersion,
            @Header("test-user") String testUser,
            @Header("screen-height-dp") String screenHeight,
            @Header("screen-width-dp") String screenWidth,
            @Header("screen-orientation") String defaultScreenOrientation,
            @Header("is-tablet") String isTablet,
            @Header("screen-density") String screenDensity,
            @Body String requestBody
    );
}
