package so.plotline.insights.Network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.a;
import retrofit2.http.i;
import retrofit2.http.j;
import retrofit2.http.m;
import retrofit2.http.n;
import retrofit2.http.v;

/**
 * Every SDK endpoint takes the same twelve String headers in the same order, followed by the body.
 * getPageUploadUrl alone inserts test-user-token right after test-user, so copying another call's
 * argument list shifts every later value by one. All parameters are Strings, so a misordered call
 * still compiles.
 */
public interface ApiService {
    /**
     * This is a complete header line in "Name: value" form, not a bare value. Every JSON endpoint
     * below reuses it.
     */
    String headerContentType = "Content-Type: application/json";

    /**
     * Unlike the other body-carrying endpoints, init does not declare headerContentType, so its
     * body's content type is left to the String converter. Numeric and boolean values such as
     * screen-density and is-tablet must be turned into strings by the caller.
     */
    @m("/sdk/init")
    Call<ResponseBody> init (
            @i("api-key") String apiKey,
            @i("ref-id") String refId,
            @i("locale") String locale,
            @i("sdk") String sdk,
            @i("platform") String platform,
            @i("app-version") String appVersion,
            @i("test-user") String testUser,
            @i("screen-height-dp") String screenHeight,
            @i("screen-width-dp") String screenWidth,
            @i("screen-orientation") String defaultScreenOrientation,
            @i("is-tablet") String isTablet,
            @i("screen-density") String screenDensity,
            @a String requestBody
    );

    /**
     * Callers build the body as a JSON text themselves. It passes through the scalars converter
     * unchanged, so a malformed string reaches the server as is.
     */
    @j({headerContentType})
    @m("/sdk/page/register")
    Call<ResponseBody> registerPage(
            @i("api-key") String apiKey,
            @i("ref-id") String refId,
            @i("locale") String locale,
            @i("sdk") String sdk,
            @i("platform") String platform,
            @i("app-version") String appVersion,
            @i("test-user") String testUser,
            @i("screen-height-dp") String screenHeight,
            @i("screen-width-dp") String screenWidth,
            @i("screen-orientation") String defaultScreenOrientation,
            @i("is-tablet") String isTablet,
            @i("screen-density") String screenDensity,
            @a String requestBody
    );

    @j({headerContentType})
    @m("/sdk/event/register")
    Call<ResponseBody> registerEvent(
            @i("api-key") String apiKey,
            @i("ref-id") String refId,
            @i("locale") String locale,
            @i("sdk") String sdk,
            @i("platform") String platform,
            @i("app-version") String appVersion,
            @i("test-user") String testUser,
            @i("screen-height-dp") String screenHeight,
            @i("screen-width-dp") String screenWidth,
            @i("screen-orientation") String defaultScreenOrientation,
            @i("is-tablet") String isTablet,
            @i("screen-density") String screenDensity,
            @a String requestBody
    );

    @j({headerContentType})
    @m("/sdk/attribute/register")
    Call<ResponseBody> registerAttribute(
            @i("api-key") String apiKey,
            @i("ref-id") String refId,
            @i("locale") String locale,
            @i("sdk") String sdk,
            @i("platform") String platform,
            @i("app-version") String appVersion,
            @i("test-user") String testUser,
            @i("screen-height-dp") String screenHeight,
            @i("screen-width-dp") String screenWidth,
            @i("screen-orientation") String defaultScreenOrientation,
            @i("is-tablet") String isTablet,
            @i("screen-density") String screenDensity,
            @a String requestBody
    );

    @j({headerContentType})
    @m("/sdk/save-response")
    Call<ResponseBody> saveResponse(
            @i("api-key") String apiKey,
            @i("ref-id") String refId,
            @i("locale") String locale,
            @i("sdk") String sdk,
            @i("platform") String platform,
            @i("app-version") String appVersion,
            @i("test-user") String testUser,
            @i("screen-height-dp") String screenHeight,
            @i("screen-width-dp") String screenWidth,
            @i("screen-orientation") String defaultScreenOrientation,
            @i("is-tablet") String isTablet,
            @i("screen-density") String screenDensity,
            @a String requestBody
    );

    /* Push related APIs */

    // submits push token registration
    @j({headerContentType})
    @m("/sdk/push/token/register")
    Call<ResponseBody> registerPushToken(
            @i("api-key") String apiKey,
            @i("ref-id") String refId,
            @i("locale") String locale,
            @i("sdk") String sdk,
            @i("platform") String platform,
            @i("app-version") String appVersion,
            @i("test-user") String testUser,
            @i("screen-height-dp") String screenHeight,
            @i("screen-width-dp") String screenWidth,
            @i("screen-orientation") String defaultScreenOrientation,
            @i("is-tablet") String isTablet,
            @i("screen-density") String screenDensity,
            @a String requestBody
    );

    @j({headerContentType})
    @m("/sdk/push/save-permission")
    Call<ResponseBody> savePermission(
            @i("api-key") String apiKey,
            @i("ref-id") String refId,
            @i("locale") String locale,
            @i("sdk") String sdk,
            @i("platform") String platform,
            @i("app-version") String appVersion,
            @i("test-user") String testUser,
            @i("screen-height-dp") String screenHeight,
            @i("screen-width-dp") String screenWidth,
            @i("screen-orientation") String defaultScreenOrientation,
            @i("is-tablet") String isTablet,
            @i("screen-density") String screenDensity,
            @a String requestBody
    );

    @j({headerContentType})
    @m("/sdk/push/save-action")
    Call<ResponseBody> savePushAction(
            @i("api-key") String apiKey,
            @i("ref-id") String refId,
            @i("locale") String locale,
            @i("sdk") String sdk,
            @i("platform") String platform,
            @i("app-version") String appVersion,
            @i("test-user") String testUser,
            @i("screen-height-dp") String screenHeight,
            @i("screen-width-dp") String screenWidth,
            @i("screen-orientation") String defaultScreenOrientation,
            @i("is-tablet") String isTablet,
            @i("screen-density") String screenDensity,
            @a String requestBody
    );

    /* Upload related APIs */

    @j({headerContentType})
    @m("/sdk/page/get-upload-url")
    Call<ResponseBody> getPageUploadUrl(
            @i("api-key") String apiKey,
            @i("ref-id") String refId,
            @i("locale") String locale,
            @i("sdk") String sdk,
            @i("platform") String platform,
            @i("app-version") String appVersion,
            @i("test-user") String testUser,
            @i("test-user-token") String testUserToken,
            @i("screen-height-dp") String screenHeight,
            @i("screen-width-dp") String screenWidth,
            @i("screen-orientation") String defaultScreenOrientation,
            @i("is-tablet") String isTablet,
            @i("screen-density") String screenDensity,
            @a String requestBody
    );

    /**
     * This is the only method without the common header parameters and without headerContentType.
     * The body is a RequestBody rather than a String, so no converter rewrites it, and the caller
     * must set its media type.
     */
    @n
    Call<ResponseBody> uploadToUrl(
        @v String url, @a RequestBody image
    );

    /* Flow related APIs */

    @j({headerContentType})
    @m("/sdk/flow/save-action")
    Call<ResponseBody> saveFlowAction(
            @i("api-key") String apiKey,
            @i("ref-id") String refId,
            @i("locale") String locale,
            @i("sdk") String sdk,
            @i("platform") String platform,
            @i("app-version") String appVersion,
            @i("test-user") String testUser,
            @i("screen-height-dp") String screenHeight,
            @i("screen-width-dp") String screenWidth,
            @i("screen-orientation") String defaultScreenOrientation,
            @i("is-tablet") String isTablet,
            @i("screen-density") String screenDensity,
            @a String requestBody
    );

    /* Campaign related APIs */

    @j({headerContentType})
    @m("/sdk/campaign/trigger")
    Call<ResponseBody> triggerCampaign(
            @i("api-key") String apiKey,
            @i("ref-id") String refId,
            @i("locale") String locale,
            @i("sdk") String sdk,
            @i("platform") String platform,
            @i("app-version") String appVersion,
            @i("test-user") String testUser,
            @i("screen-height-dp") String screenHeight,
            @i("screen-width-dp") String screenWidth,
            @i("screen-orientation") String defaultScreenOrientation,
            @i("is-tablet") String isTablet,
            @i("screen-density") String screenDensity,
            @a String requestBody
    );

    /* Event related APIs */

    @j({headerContentType})
    @m("/sdk/event/track")
    Call<ResponseBody> trackEvent(
            @i("api-key") String apiKey,
            @i("ref-id") String refId,
            @i("locale") String locale,
            @i("sdk") String sdk,
            @i("platform") String platform,
            @i("app-version") String appVersion,
            @i("test-user") String testUser,
            @i("screen-height-dp") String screenHeight,
            @i("screen-width-dp") String screenWidth,
            @i("screen-orientation") String defaultScreenOrientation,
            @i("is-tablet") String isTablet,
            @i("screen-density") String screenDensity,
            @a String requestBody
    );
}
