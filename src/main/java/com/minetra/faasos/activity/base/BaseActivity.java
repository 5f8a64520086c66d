/*
 * BaseActivity is the shared base for app screens. It wraps each subclass layout in one of two
 * frames: a collapsing header with a toolbar, or a home frame with a location strip and a bottom
 * cart bar. It also creates three activity-scoped view models and builds a slash-separated screen
 * path from the launching intent. Deeplink strings are routed by their first segment to other
 * screens, often after waiting for a LiveData lookup. The cart bar follows cart quantity, price
 * and server status LiveData. Because the cart setup inside setContentView reads cartViewModel, a
 * subclass must call setContentView only after super.onCreate has run.
 */
package com.minetra.faasos.activity.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.minetra.faasos.AppCredentials;
import com.minetra.faasos.SavorApplication;
import com.minetra.faasos.activity.eatsurebrandlisting.viewmodel.BrandListingViewModel;
import com.minetra.faasos.constants.ShareChannel;
import com.minetra.faasos.launcher.CommonDialogs;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.library.helpandsupport.api.UrlProvider;
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyCardData;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.network.datahelper.ErrorResponse;
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity;
import com.minetra.faasos.library.productmgmt.model.CartTotalPrice;
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity;
import com.minetra.faasos.library.productmgmt.model.UpdateCartStatusAndData;
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.Category;
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory;
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure;
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine;
import com.minetra.faasos.library.storemgmt.OrderOpeningStatusHandler;
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata;
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress;
import com.minetra.faasos.library.usermgmt.manager.UserManager;
import com.minetra.faasos.library.usermgmt.model.besure.ProfileDeepLinks;
import com.minetra.faasos.library.usermgmt.model.oauth.WhatsappLoginResponse;
import com.minetra.faasos.library.utils.BusinessUtils;
import com.minetra.faasos.library.utils.EatSureSingleton;
import com.minetra.faasos.library.utils.NetworkUtils;
import com.minetra.faasos.listener.SelectionIndexListener;
import com.minetra.faasos.utils.ColorFilterUtils;
import com.minetra.faasos.utils.ViewUtils;
import com.minetra.faasos.viewmodel.AppViewModel;
import com.minetra.faasos.viewmodel.DeeplinkViewModel;
import com.minetra.faasos.widget.HeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.userexperior.UserExperior;

import in.ovenstory.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONObject;

import so.plotline.insights.Listeners;
import so.plotline.insights.w;

/**
 * Subclasses supply the screen name, the navigation icon and the navigation action, and they pick
 * a layout frame through usesHeaderLayout and usesCart. The two interfaces let the app bar report
 * its scroll offset and CleverTap report in-app button taps to this activity.
 */
public abstract class BaseActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener, InAppNotificationButtonListener {
    /**
     * Header-frame views are assigned only by initViews during setupHeaderLayout, so they stay
     * null on screens that use the home frame.
     */
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public HeaderView collapsedHeaderView;
    public HeaderView expandedHeaderView;
    public Button toolbarButton;
    public TextView subtitleText;
    /**
     * Home-frame views are assigned only by inflateHomeLayout, so the cart and location methods
     * below expect the home frame to be in use.
     */
    public ConstraintLayout cartBottomView;
    public ConstraintLayout locationLayout;
    public AppCompatTextView itemsText;
    public AppCompatTextView totalPriceText;
    public AppCompatTextView inclusiveTaxText;
    public AppCompatImageView rupeeImage;
    public AppCompatTextView totalSlashedPriceText;
    public ConstraintLayout buy1Get1Strip;
    public AppCompatTextView buy1Get1Text;
    public LottieAnimationView tickAnimation;
    public LottieAnimationView bellAnimation;
    public LottieAnimationView bxgyAnimation;
    public View stepperAnimationView;
    public View loaderOverlay;
    public LottieAnimationView cartLoader;
    public AppCompatTextView cartErrorText;

    /**
     * Assigned only in setupHeaderLayout, from the navigation view inside the header shell.
     */
    public LinearLayout navigationLayout;
    /**
     * All three view models come from ViewModelProviders scoped to this activity in onCreate, so
     * they are shared with anything else that asks for the same classes on this activity.
     */
    public AppViewModel cartViewModel;
    public DeeplinkViewModel productViewModel;
    public BrandListingViewModel eatSureViewModel;
    /**
     * Starts false; onOffsetChanged flips it each time it changes the collapsed header's
     * visibility, so repeated offset callbacks in the same state change nothing.
     */
    public boolean isCollapsed = false;
    /**
     * Set by the first observeAddressForRedirect call, so at most one address-redirect observer is
     * attached per activity.
     */
    private boolean addressObserved;
    /**
     * Set by readScreenPath in onCreate and passed to launched screens so they can extend it.
     */
    public String screenPath = "";
    /**
     * Holds the last positive local cart total; observeCartPrice keeps the old value when both the
     * product price and the combo price are zero.
     */
    public float cartPrice = 0.0F;
    /**
     * Turned on only by the slash-pricing test in setCartVisibility and never turned off here;
     * both price observers read it.
     */
    public boolean slashPricingEnabled = false;
    /**
     * The last struck-through total shown, whether it came from the server status or from local
     * prices.
     */
    public float splashPrice = 0.0F;
    /**
     * Kept so that observeCartStatus can detach its observer from the previous LiveData before it
     * subscribes to a new one.
     */
    public LiveData<UpdateCartStatusAndData> cartStatusLiveData = null;

    /**
     * Shows the collapsed header once the {@link AppBarLayout} is fully collapsed and hides it otherwise.
     *
     * @param appBarLayout  the {@link AppBarLayout} for the screen toolbar.
     * @param verticalOffset current offset value.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The fraction collapsed is |offset| / range. For example, a range of 300 with an offset
        // of -300 gives 1 (fully collapsed), and an offset of -150 gives 0.5.
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        // The collapsed header is shown only at exactly 1 while the flag is true, and hidden below
        // 1 while the flag is false; flipping the flag after each change applies each transition
        // once.
        if (percentage == 1f && isCollapsed) {
            collapsedHeaderView.setVisibility(View.VISIBLE);
            isCollapsed = !isCollapsed;
        } else if (percentage < 1f && !isCollapsed) {
            collapsedHeaderView.setVisibility(View.GONE);
            isCollapsed = !isCollapsed;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view models must exist before the logging calls below and before setContentView,
        // which reaches cartViewModel through the cart setup.
        cartViewModel = ViewModelProviders.of(this).get(AppViewModel.class);
        productViewModel = ViewModelProviders.of(this).get(DeeplinkViewModel.class);
        eatSureViewModel = ViewModelProviders.of(this).get(BrandListingViewModel.class);
        cartViewModel.logScreen(getScreenName());
        // Records the current network class, as NetworkUtils reports it for this context.
        cartViewModel.saveNetworkType(NetworkUtils.getNetworkClass(this));
        // Runs before a subclass's own onCreate code continues, so screenPath is ready for
        // anything the subclass launches.
        readScreenPath();
        // The "openlocation" link marks the store not found: location search opens.
        cartViewModel.getStoreNotFound().observe(this, storeNotFound -> { if (storeNotFound) openLocationSearch(); });
        // requireNonNull throws if CleverTap has no default instance; registering here sends
        // in-app button taps to onInAppButtonClick.
        Objects.requireNonNull(CleverTapAPI.getDefaultInstance(this)).setInAppNotificationButtonListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onBackPressed stores the same previous-screen name, so a back press records it before
        // destruction records it again.
        EatSureSingleton.INSTANCE.setPreviousScreenName(getScreenName());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the Plotline callbacks are registered again each time this
        // screen comes to the front.
        registerPlotlineListeners();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every setContentView(int) call, including a subclass's own call, goes through the frame
        // wrappers below; the View-based overloads are not overridden.
        setupContent(layoutResID);
    }

    public final void setupContent(int layoutResID) {
        // The header frame and the home frame are exclusive, so each screen gets either the header
        // views or the cart views, never both.
        if (usesHeaderLayout()) {
            setupHeaderLayout(layoutResID);
        } else {
            setupContentView(layoutResID);
        }
    }

    public void setupContentView(int layoutResID) {
        // ButterKnife binds against the home-frame root, so subclass-bound views inside the
        // inserted layout are found; the cart bar is then shown or hidden once by the current
        // quantity.
        ConstraintLayout constraintLayout = inflateHomeLayout(layoutResID);
        ButterKnife.bind(this, constraintLayout);
        observeCartQuantity();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EatSureSingleton.INSTANCE.setPreviousScreenName(getScreenName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 14 closes this screen; every other result only gets
        // the superclass handling.
        if (resultCode == RESULT_OK && requestCode == 14) {
            finish();
        }
    }

    public void setupHeaderLayout(int layoutResId) {
        // The shell is inflated without a parent, and the subclass layout is then inflated
        // straight into its fl_activity_container.
        RelativeLayout activityLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_base_header, null);
        FrameLayout flContainer = activityLayout.findViewById(R.id.fl_activity_container);
        navigationLayout = activityLayout.findViewById(R.id.navigation);

        getLayoutInflater().inflate(layoutResId, flContainer, true);
        // super.setContentView is used so the call does not loop back into the overridden
        // setContentView.
        super.setContentView(activityLayout);
        ButterKnife.bind(this, activityLayout);

        // initViews uses findViewById on the activity, so it must run after the shell is
        // installed; setupNavigation dereferences the toolbar and app bar that initViews assigns.
        initViews();
        setupNavigation();
    }

    private void initViews() {
        appBarLayout = findViewById(R.id.appbar);
        toolbar = findViewById(R.id.toolbar);
        collapsingToolbarLayout = findViewById(R.id.collapsingToolbar);
        collapsedHeaderView = findViewById(R.id.collapsed_header_view);
        expandedHeaderView = findViewById(R.id.expanded_header_view);
        toolbarButton = findViewById(R.id.toolbar_btn);
        subtitleText = findViewById(R.id.subtitle);
        // setSupportActionBar must come before setupToolbar, which reads the action bar created
        // from this toolbar.
        setSupportActionBar(toolbar);
        setupToolbar();
        setToolbarTitle();
    }

    public final void setupNavigation() {
        // Navigation taps go to the subclass's onNavigationClick, and registering this activity on
        // the app bar makes onOffsetChanged run on every scroll.
        toolbar.setNavigationOnClickListener(v -> onNavigationClick());
        appBarLayout.addOnOffsetChangedListener(this);
    }

    public final void setupToolbar() {
        // A null icon keeps the default up indicator; the up button is enabled in both cases.
        Drawable navigationIcon = getNavigationIcon();
        if (navigationIcon != null) {
            getSupportActionBar().setHomeAsUpIndicator(navigationIcon);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void initSingular() {
        // Constructed from the app id and app secret held by AppCredentials; the stored mobile
        // number is passed only when the user is registered.
        com.singular.sdk.c api = new com.singular.sdk.c(AppCredentials.INSTANCE.getAppId(),
                AppCredentials.INSTANCE.getAppSecret());
        if((UserManager.INSTANCE.getIsRegistered())){
            String mobileNumber = UserManager.INSTANCE.getMobileNo();
            api.a(mobileNumber);
        }
        com.singular.sdk.Singular.e(this,api);

    }

    public void setToolbarTitle() {
        // Both header views get the default title; applyToolbarTitle replaces it on both later.
        collapsedHeaderView.setTitle(getDefaultTitle());
        expandedHeaderView.setTitle(getDefaultTitle());
    }

    public void applyToolbarTitle(String toolbarTitle) {
        collapsedHeaderView.setTitle(toolbarTitle);
        expandedHeaderView.setTitle(toolbarTitle);
    }

    /**
     * @return name of this screen, used for analytics and the screen path
     */
    public abstract String getScreenName();

    /**
     * Navigation callback for the screens implementing {@link BaseActivity}
     * Called when the navigation icon is tapped.
     */
    public abstract void onNavigationClick();

    /**
     * @return Navigation icon for the {@link Toolbar}
     */
    public abstract Drawable getNavigationIcon();

    /**
     * @return Default Title for the {@link Toolbar}
     */
    public String getDefaultTitle() {
        return "";
    }

    /**
     * @return true to wrap the content in the collapsing header layout, false for the cart layout
     */
    public boolean usesHeaderLayout() {
        // The default of false puts a screen in the home frame with the cart bar and location
        // strip.
        return false;
    }

    public boolean usesCart() {
        // With the default of false, setCartVisibility keeps the cart bar hidden and posts false
        // to cartViewModel.
        return false;
    }

    @Override
    public void onInAppButtonClick(HashMap<String, String> personalisedText) {
        // The button payload's "deeplink_path" value is routed like any other link, with EatSure
        // registration as the login flag, an empty screen path and "BANNER" as the click source. A
        // missing key gives null, whose exception openDeeplink catches.
        openDeeplink(personalisedText.get("deeplink_path"), productViewModel, isEatSureEnabled(), "", "BANNER");
    }

    public final void readScreenPath() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.getFloat("es_exclusive_savings");
                // For example, if the previous path is "SPLASH/HOME" and this screen is "CART",
                // the path becomes "HOME/CART"; a previous path of "HOME/MENU" gives
                // "HOME/MENU/CART". Extras without the key give just the screen name.
                if (bundle.containsKey("screen_path_key")) {
                    String lastScreenPath = bundle.getString("screen_path_key", "");
                    if (lastScreenPath.endsWith("HOME")) {
                        screenPath = "HOME" + (!TextUtils.isEmpty(getScreenName()) ? "/" + getScreenName() : "");
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append(lastScreenPath);
                        sb.append("/");
                        screenPath = sb.append(getScreenName()).toString();
                    }
                } else {
                    screenPath = getScreenName();
                }
            }
        }
        // Covers a missing intent, missing extras, or a computed path that is still empty; the
        // screen name becomes the whole path.
        if (TextUtils.isEmpty(screenPath)) {
            screenPath = getScreenName();
        }
    }

    public void openDeeplink(String s, DeeplinkViewModel deeplinkViewModel, boolean isRegistered, String screenPath, String clickSource) {
        try {
            // For example, "pd/brand_id/4/product_id/9" gives type "pd" and a five-element array.
            // Any exception raised while routing, such as a null link or a failed parse, is
            // printed and swallowed here.
            String[] array = s.split("/");
            String deeplinkType = array.length > 0 ? array[0] : s;
            handleDeeplink(deeplinkType, s, deeplinkViewModel, array, isRegistered, screenPath, clickSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first segment, compared case-insensitively, picks one branch; s is the full link, array
     * holds its segments and screenName is the click source. An unknown type on the "Exclusives
     * Tab" falls back to the party-order link, and is otherwise ignored.
     */
    public final void handleDeeplink(String deeplinkPath, String s, DeeplinkViewModel deeplinkViewModel, String[] array, Boolean isRegistered, String screenPath, String screenName) {
        if (deeplinkPath.equalsIgnoreCase("ttbs")) {
            // "ttbs" opens the be-sure web page for a numeric brand_id and does nothing without
            // one.
            HashMap<String, String> params = parseDeeplinkParams(array);
            String brandId = params.get("brand_id");
            if (!TextUtils.isEmpty(brandId) && brandId != null) {
                startActivity(ScreenLauncher.buildIntent(this, "ProfileWebviewScreen",
                        ScreenBundles.buildTermsPrivacyBundle("BANNER", "SurePointsScreen", deeplinkViewModel.getClickToBeSureLink(Integer.parseInt(brandId)),
                                -1, screenPath, "", -1)));
            }
        } else if (deeplinkPath.equalsIgnoreCase("about")) {
            startActivity(ScreenLauncher.buildIntent(this, "ProfileWebviewScreen",
                    ScreenBundles.buildTermsPrivacyBundle("BANNER", "AboutUsScreen", deeplinkViewModel.getAboutUsLink(),
                            -1, screenPath, "", -1)));
        } else if (deeplinkPath.equalsIgnoreCase("profile")) {
            openProfileScreen();
        } else if (deeplinkPath.equalsIgnoreCase("ot")) {
            // The test LiveData is fetched now, but it is observed from a post to the main looper
            // because LiveData.observe must be called on the main thread.
            LiveData<ABTestDetails> trackingPageTest = cartViewModel.getTrackingPageTest();
            new Handler(Looper.getMainLooper()).post(() ->
            {
                trackingPageTest.observe(BaseActivity.this, new Observer<ABTestDetails>() {
                    @Override
                    public void onChanged(ABTestDetails aBTestDetails) {
                        try {
                            // Removing every observer on the first value makes this routing run
                            // once, even if the test data changes later.
                            trackingPageTest.removeObservers(BaseActivity.this);
                            HashMap<String, String> orderParams = parseDeeplinkParams(array);
                            String orderCrn = orderParams.get("order_crn");
                            // Only variant "A" of "tracking_page_experiment" opens native
                            // tracking. Another experiment name, another variant or a null test
                            // result all open web tracking.
                            if (aBTestDetails != null) {
                                if (aBTestDetails.getExperimentName().equals("tracking_page_experiment")) {
                                    if (aBTestDetails.getVariantName().equals("A")) {
                                        openOrderTracking(array, isRegistered, orderCrn, screenPath);
                                    } else {
                                        openWebOrderTracking(array, isRegistered, orderCrn, screenPath);
                                    }
                                } else {
                                    openWebOrderTracking(array, isRegistered, orderCrn, screenPath);
                                }
                            } else {
                                openWebOrderTracking(array, isRegistered, orderCrn, screenPath);
                            }
                        } catch (Exception e) {
                            HashMap<String, String> orderParams = parseDeeplinkParams(array);
                            String orderCrn = orderParams.get("order_crn");
                            openWebOrderTracking(array, isRegistered, orderCrn, screenPath);
                        }
                    }
                });
            });

        } else if (deeplinkPath.equalsIgnoreCase("os")) {
            HashMap<String, String> orderParams = parseDeeplinkParams(array);
            String orderCrn = orderParams.get("order_crn");
            // The order summary opens only for a registered user with a non-empty order_crn;
            // otherwise the link is dropped.
            if (!(isRegistered && orderCrn != null && !TextUtils.isEmpty(orderCrn))) {
                return;
            }

            startActivity(ScreenLauncher.buildIntent(this, "orderSummaryScreen",
                    ScreenBundles.buildOrderCrnScreenBundle(Integer.parseInt(orderCrn), screenPath)));
        } else if (deeplinkPath.equalsIgnoreCase("of")) {
            HashMap<String, String> orderParams = parseDeeplinkParams(array);
            String orderCrn = orderParams.get("order_crn");
            if (isRegistered && orderCrn != null && !TextUtils.isEmpty(orderCrn)) {
                try {
                    // A non-numeric order_crn throws here and is swallowed by the empty catch
                    // below, so nothing opens.
                    LiveData<OrderFeedbackEntity> liveData = deeplinkViewModel.getOrderFeedbackStatus(Integer.parseInt(orderCrn));
                    liveData.observe(this, new Observer<OrderFeedbackEntity>() {
                        @Override
                        public void onChanged(OrderFeedbackEntity orderFeedbackEntity) {
                            liveData.removeObservers(BaseActivity.this);
                            HashMap<String, String> orderParams = parseDeeplinkParams(array);
                            String orderCrn = orderParams.get("order_crn");
                            if (orderFeedbackEntity != null) {
                                // An existing feedback record opens the rating screen only when
                                // its status is 2; a null record (none found) opens it directly.
                                if (orderFeedbackEntity.getFeedbackStatus() == 2 && orderCrn != null) {
                                    Intent intent = (ScreenLauncher.buildIntent(BaseActivity.this, "feedbackScreen",
                                            ScreenBundles.buildRatingBundle("BANNER",
                                                    Integer.parseInt(orderCrn), screenPath, 0)));
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = (ScreenLauncher.buildIntent(BaseActivity.this, "feedbackScreen",
                                        ScreenBundles.buildRatingBundle("BANNER",
                                                Integer.parseInt(orderCrn), screenPath, 0)));
                                startActivity(intent);
                            }

                        }
                    });
                } catch (Exception e) {
                }
            }
        } else if (deeplinkPath.equalsIgnoreCase("wurl")) {
            // The 5 characters of "wurl/" are skipped and the rest is kept whole, slashes
            // included. For example, "wurl/a/b" loads "a/b". A bare "wurl" throws, which
            // openDeeplink catches.
            String url = (s.substring(5));
            if (!TextUtils.isEmpty(url)) {
                // Only clicks from the Exclusives Tab are tracked, under the party-order label.
                if (screenName.equals("Exclusives Tab")) {
                    deeplinkViewModel.trackExclusivesTabClick(getString(R.string.party_order), url);
                }
                startActivity(ScreenLauncher.buildIntent(this, "ProfileWebviewScreen",
                        ScreenBundles.buildTermsPrivacyBundle("BANNER", "bannerInformation", url,
                                -1, screenPath, "", -1)));
            }
        } else if (deeplinkPath.equalsIgnoreCase("pd")) {
            try {
                HashMap<String, String> params = parseDeeplinkParams(array);
                String brandId = params.get("brand_id");
                String productId = params.get("product_id");
                // Both brand_id and product_id must be present and non-empty; a non-numeric
                // brand_id is swallowed by the catch.
                if (!(brandId == null || productId == null || TextUtils.isEmpty(brandId) || TextUtils.isEmpty(productId))) {
                    final Integer brand_id = Integer.parseInt(brandId);
                    final LiveData<Brand> brandLiveData = deeplinkViewModel.getBrandById(brand_id);
                    // BrandDetailsListener takes over from here: once the brand resolves, it
                    // fetches the product details and then opens the product screen.
                    brandLiveData.observe(this, new BrandDetailsListener(this, brandLiveData, productId, deeplinkViewModel, brand_id, screenPath));
                }
            } catch (Exception e) {
            }
        } else if (deeplinkPath.equalsIgnoreCase("bdp")) {
            HashMap<String, String> params = parseDeeplinkParams(array);
            String brandId = params.get("brand_id");
            if (!TextUtils.isEmpty(brandId) && brandId != null) {
                // The observer removes itself on the first value, so a brand that resolves later,
                // after an initial null, is never opened.
                LiveData<Brand> brandData = deeplinkViewModel.getBrandById(Integer.parseInt(brandId));
                brandData.observe(this, new Observer<Brand>() {
                    @Override
                    public void onChanged(Brand brand) {
                        brandData.removeObservers(BaseActivity.this);
                        if (brand != null) {
                            // Brand listings pass collection -1 and 0 as the sixth argument; the
                            // other listing branches use 1 for category, 2 for cuisine and 3 for
                            // promotional category.
                            Intent intent = ScreenLauncher.buildIntent(BaseActivity.this, "productListingScreen",
                                    ScreenBundles.buildCategoryCollectionBundle(brand.getBrandId(),
                                            brand.getBrandName(), -1,
                                            screenName, screenPath, 0,
                                            brand.getClientSourceId(), 0));
                            startActivity(intent);
                        } else {
                            if (screenName.equals("Exclusives Tab")) {
                                launchPartyOrderDeeplink();
                            }
                        }
                    }
                });
            }
        } else if (deeplinkPath.equalsIgnoreCase("bcp")) {
            final HashMap<String, String> params = parseDeeplinkParams(array);
            String brandId = params.get("brand_id");
            final String collectionId = params.get("collection_id");

            // Both brand_id and collection_id must be present; a non-numeric collection_id throws
            // inside the callback, after the brand has loaded.
            if (!(brandId == null || collectionId == null || TextUtils.isEmpty(brandId) || TextUtils.isEmpty(collectionId))) {
                LiveData<Brand> liveData = deeplinkViewModel.getBrandById(Integer.parseInt(brandId));
                liveData.observe(this, new Observer<Brand>() {
                    @Override
                    public void onChanged(Brand brand) {
                        liveData.removeObservers(BaseActivity.this);
                        if (brand != null) {
                            int subCollectionId = 0;
                            try {
                                // sub_collection_id is optional and defaults to 0 when it is
                                // missing, empty or non-numeric. For example,
                                // "bcp/brand_id/3/collection_id/7/sub_collection_id/2" passes 2.
                                if (params.containsKey("sub_collection_id")) {
                                    String subCollectionIdStr = params.get("sub_collection_id").toString();
                                    if (!subCollectionIdStr.isEmpty()) {
                                        subCollectionId = Integer.parseInt(subCollectionIdStr);
                                    }
                                }
                            } catch (Exception e) {
                            }

                            Intent intent = ScreenLauncher.buildIntent(BaseActivity.this, "productListingScreen",
                                    ScreenBundles.buildCategoryCollectionBundle(brand.getBrandId(),
                                            brand.getBrandName(), Integer.parseInt(collectionId),
                                            screenName, screenPath, 0, brand.getClientSourceId(), subCollectionId));
                            startActivity(intent);
                        } else {
                            if (screenName.equals("Exclusives Tab")) {
                                launchPartyOrderDeeplink();
                            }
                        }
                    }
                });
            }
        } else if (deeplinkPath.equalsIgnoreCase("cp")) {
            HashMap<String, String> params = parseDeeplinkParams(array);
            String categoryId = params.get("category_id");
            if (!TextUtils.isEmpty(categoryId) && categoryId != null) {
                final int parseInt = Integer.parseInt(categoryId);
                LiveData<Category> categoryData = deeplinkViewModel.getCategoryById(parseInt);
                categoryData.observe(this, new Observer<Category>() {
                    @Override
                    public void onChanged(Category category) {
                        // Only this one observer is removed, so any other observers of the same
                        // category LiveData stay attached.
                        categoryData.removeObserver(this);
                        if (category != null) {
                            Intent intent = ScreenLauncher.buildIntent(BaseActivity.this, "productListingScreen",
                                    ScreenBundles.buildCategoryCollectionBundle(parseInt, category.getName(),
                                            -1, screenName, screenPath, 1, 0, 0));
                            startActivity(intent);
                        } else {
                            if (screenName.equals("Exclusives Tab")) {
                                launchPartyOrderDeeplink();
                            }
                        }
                    }
                });
            }
        } else if (deeplinkPath.equalsIgnoreCase("pcp")) {
            final HashMap<String, String> params = parseDeeplinkParams(array);
            String promotionalCategoryId = params.get("promotional_category_id");
            if (!TextUtils.isEmpty(promotionalCategoryId) && promotionalCategoryId != null) {
                final int parseInt = Integer.parseInt(promotionalCategoryId);
                LiveData<PromotionalCategory> promotionalDetailLiveData = deeplinkViewModel.getPromotionalCategoryById(parseInt);
                promotionalDetailLiveData.observe(this, new Observer<PromotionalCategory>() {
                    @Override
                    public void onChanged(PromotionalCategory promotionalCategory) {
                        promotionalDetailLiveData.removeObserver(this);
                        if (promotionalCategory != null) {
                            // collection_id is optional and stays -1 when it is missing or fails
                            // to parse; a parse failure is logged before the listing opens.
                            int collectionId = -1;
                            try {
                                if (params.containsKey("collection_id")) {
                                    collectionId = Integer.parseInt(params.get("collection_id"));
                                }
                            } catch (Exception e) {
                                Log.e("TAG", e.toString());
                                if (screenName.equals("Exclusives Tab")) {
                                    launchPartyOrderDeeplink();
                                }
                            }
                            Intent intent = ScreenLauncher.buildIntent(BaseActivity.this, "productListingScreen",
                                    ScreenBundles.buildCategoryCollectionBundle(parseInt, promotionalCategory.getName().replace("**", ""),
                                            collectionId, screenName, screenPath, 3, 0, 0));
                            startActivity(intent);
                        } else {
                            if (screenName.equals("Exclusives Tab")) {
                                launchPartyOrderDeeplink();
                            }
                        }
                    }
                });
            }
        } else if (deeplinkPath.equalsIgnoreCase("ccp")) {
            HashMap<String, String> params = parseDeeplinkParams(array);
            String categoryId = params.get("category_id");
            final String collectionId = params.get("collection_id");

            if (!(categoryId == null || collectionId == null || TextUtils.isEmpty(categoryId) || TextUtils.isEmpty(collectionId))) {
                LiveData<Category> categoryDetailLiveData = deeplinkViewModel.getCategoryById(Integer.parseInt(categoryId));
                categoryDetailLiveData.observe(this, new Observer<Category>() {
                    @Override
                    public void onChanged(Category category) {
                        // This observer stays attached until a non-null category arrives, so on
                        // the Exclusives Tab every null value triggers the party-order fallback
                        // again.
                        if (category != null) {
                            categoryDetailLiveData.removeObserver(this);
                            Intent intent = ScreenLauncher.buildIntent(BaseActivity.this, "productListingScreen",
                                    ScreenBundles.buildCategoryCollectionBundle(Integer.parseInt(categoryId), category.getName(),
                                            Integer.parseInt(collectionId), screenName, screenPath, 1, 0, 0));
                            startActivity(intent);
                        } else {
                            if (screenName.equals("Exclusives Tab")) {
                                launchPartyOrderDeeplink();
                            }
                        }
                    }
                });
            }
        } else if (deeplinkPath.equalsIgnoreCase("cu")) {
            HashMap<String, String> cuisineParams = parseDeeplinkParams(array);
            String categoryId = cuisineParams.get("category_id");
            if (!(categoryId == null || TextUtils.isEmpty(categoryId))) {
                LiveData<Cuisine> cuisineLiveData = deeplinkViewModel.getCuisineById(Integer.parseInt(categoryId));
                cuisineLiveData.observe(this, new Observer<Cuisine>() {
                    @Override
                    public void onChanged(Cuisine cuisine) {
                        // All observers of the cuisine LiveData are dropped on the first value, so
                        // the removeObserver call below has nothing left to remove.
                        cuisineLiveData.removeObservers(BaseActivity.this);
                        if (cuisine != null) {
                            cuisineLiveData.removeObserver(this);
                            Intent intent = ScreenLauncher.buildIntent(BaseActivity.this, "productListingScreen",
                                    ScreenBundles.buildCategoryCollectionBundle(Integer.parseInt(categoryId), cuisine.getName(),
                                            -1, screenName, screenPath, 2, 0, 0));
                            startActivity(intent);
                        } else {
                            if (screenName.equals("Exclusives Tab")) {
                                launchPartyOrderDeeplink();
                            }
                        }
                    }
                });
            }
        } else if (deeplinkPath.equalsIgnoreCase("sure_pts")) {
            String url = deeplinkViewModel.getSurePointLink();
            startActivity(ScreenLauncher.buildIntent(this, "ProfileWebviewScreen",
                    ScreenBundles.buildTermsPrivacyBundle("BANNER", "SurePointsScreen", url,
                            -1, screenPath, "", -1)));
        } else if (deeplinkPath.equalsIgnoreCase("cuc")) {
            HashMap<String, String> params = parseDeeplinkParams(array);
            String categoryId = params.get("category_id");
            final String collectionId = params.get("collection_id");
            // Unlike the plain cuisine branch, a null cuisine here does nothing, even on the
            // Exclusives Tab.
            if (!(categoryId == null || collectionId == null || TextUtils.isEmpty(categoryId) || TextUtils.isEmpty(collectionId))) {
                LiveData<Cuisine> cuisineLiveData = deeplinkViewModel.getCuisineById(Integer.parseInt(categoryId));
                cuisineLiveData.observe(this, new Observer<Cuisine>() {
                    @Override
                    public void onChanged(Cuisine cuisine) {
                        cuisineLiveData.removeObservers(BaseActivity.this);
                        if (cuisine != null) {
                            cuisineLiveData.removeObserver(this);
                            Intent intent = ScreenLauncher.buildIntent(BaseActivity.this, "productListingScreen",
                                    ScreenBundles.buildCategoryCollectionBundle(Integer.parseInt(categoryId), cuisine.getName(),
                                            Integer.parseInt(collectionId), screenName, screenPath, 2, 0, 0));
                            startActivity(intent);
                        }

                    }
                });
            }

        } else if (deeplinkPath.equalsIgnoreCase("pnr")) {
            // The IRCTC web view is started with request code 35 and carries only the screen path.
            ScreenLauncher.launchScreen("IrctcWebviewScreen", this, 35, ScreenBundles.buildScreenOnlyBundle(screenPath));

        } else if (deeplinkPath.equalsIgnoreCase("station_list")) {
            if (s != null && !s.isEmpty()) {
                String[] deep_link = s.split("/");
                // The station value is the third segment. For example, "station_list/x/ABC" passes
                // "ABC"; with fewer than three segments nothing opens.
                if (deep_link.length >= 3) {
                    ScreenLauncher.launchScreen("IrctcWebviewScreen", this, 35, ScreenBundles.buildIrctcStationsBundle(deep_link[2], true));
                }
            }
        } else if (deeplinkPath.equalsIgnoreCase("support")) {
            if (!TextUtils.isEmpty(s)) {

                // order_id and store_id must both be present and numeric; a missing key makes
                // requireNonNull throw, which openDeeplink catches. This screen finishes after the
                // help page opens.
                int orderId = Integer.parseInt(Objects.requireNonNull(parseDeeplinkParams(array).get("order_id")));

                int storeId = Integer.parseInt(Objects.requireNonNull(parseDeeplinkParams(array).get("store_id")));

                startActivity(ScreenLauncher.buildIntent(this, "ProfileWebviewScreen",
                        ScreenBundles.buildTermsPrivacyBundle("DEEPLINK", "helpAndSupportScreen", UrlProvider.INSTANCE.getHelpAndSupportUrl(),
                                orderId, screenPath, "", storeId)));
                finish();
            } else {
                openHomeScreen();
            }
        } else if (deeplinkPath.equalsIgnoreCase("lsurl")) {

            // The 6 characters of "lsurl/" are skipped, so the rest of the link, slashes included,
            // becomes the live-stream URL; this screen finishes afterwards.
            String url = (s.substring(6));

            if (!TextUtils.isEmpty(url)) {
                startActivity(ScreenLauncher.buildIntent(this, "ProfileWebviewScreen",
                        ScreenBundles.buildTermsPrivacyBundle("DEEPLINK", "LiveStreamingScreen", url,
                                -1, screenPath, "", -1)));

                finish();
            } else {
                openHomeScreen();
            }

        } else if (deeplinkPath.equalsIgnoreCase("hp_ban")) {
            // A missing id key throws here and is caught upstream; an empty id, as in "hp_ban/id",
            // opens home instead.
            String id = Objects.requireNonNull(parseDeeplinkParams(array).get("id")).toString();

            if (TextUtils.isEmpty(id)) {
                openHomeScreen();
            } else {
                int bannerId = id != null ? Integer.parseInt(id) : 0;
                LiveData<BannerEatSure> liveData = deeplinkViewModel.getBannerById(bannerId);
                liveData.observe(this, new Observer<BannerEatSure>() {
                    @Override
                    public void onChanged(BannerEatSure banner) {
                        // The observer stays attached until a non-null banner arrives; each null
                        // value sends the user home, and a found banner opens its own deeplink as
                        // a web page.
                        if (banner != null) {
                            liveData.removeObservers(BaseActivity.this);
                            Intent intent = ScreenLauncher.buildIntent(BaseActivity.this,
                                    "ProfileWebviewScreen", ScreenBundles.buildTermsPrivacyBundle("DEEPLINK",
                                            "bannerInformation", Objects.requireNonNull(banner.getDeeplink()),
                                            -1, screenPath, Objects.requireNonNull(banner.getTitle()), -1));

                            startActivity(intent);
                            finish();
                        } else {
                            openHomeScreen();
                        }
                    }
                });
            }
        } else if (deeplinkPath.equalsIgnoreCase("login")) {
            // The token is the value after "token"; if the key is missing, null is passed on to
            // the login validation.
            String token = parseDeeplinkParams(array).get("token");
            loginWithWhatsapp(token);
        } else if (deeplinkPath.equalsIgnoreCase("login_screen")) {
            openLoginScreen();
        } else if (deeplinkPath.equalsIgnoreCase("goi")) {
            openHomeWithDeeplink("group_ordering");
        } else if (deeplinkPath.equalsIgnoreCase("wurl_lp")) {
            // The loyalty web view opens directly only from the CART screen; every other screen
            // hands the link type to the home screen instead.
            if (screenName.equalsIgnoreCase("CART")) {
                final LiveData<LoyaltyCardData> loyaltyCardApiData = deeplinkViewModel.getLoyaltyCard();
                loyaltyCardApiData.observe(this, new Observer<LoyaltyCardData>() {
                    @Override
                    public void onChanged(LoyaltyCardData loyaltyCardData) {
                        if (loyaltyCardData != null) {
                            // Observers are removed only once a non-null card arrives, so null
                            // values keep waiting.
                            loyaltyCardApiData.removeObservers(BaseActivity.this);
                            openLoyaltyWebView(loyaltyCardData);
                        }
                    }
                });
            } else {
                openHomeForDeeplink(deeplinkPath);
            }
        } else if (deeplinkPath.equalsIgnoreCase("hp_lp")) {
            openHomeForDeeplink(deeplinkPath);
        } else if (deeplinkPath.equalsIgnoreCase("openlocation")) {
            // Posting true reaches the store-not-found observer set in onCreate, which opens
            // location search.
            cartViewModel.postStoreNotFound(true);
        } else if (deeplinkPath.equalsIgnoreCase("mo")) {

            // Order history opens only for registered users; others are sent home, and this screen
            // finishes.
            if (isRegistered) {
                ScreenLauncher.launchScreen("orderListingScreen", BaseActivity.this,
                        ScreenBundles.buildSourceScreenOnlyBundle("DEEPLINK", screenPath));
            } else {
                openHomeScreen();
            }
        } else if (deeplinkPath.equalsIgnoreCase("hp")) {
            openHomeScreen();
        } else if (deeplinkPath.equalsIgnoreCase("back_to_app")) {
            finish();
        } else if (deeplinkPath.equalsIgnoreCase("pnp")) {
            // The flag is set before home opens so that the home screen can show the
            // notification-permission dialog.
            EatSureSingleton.INSTANCE.setShowPNPermissionDialogViaDeeplink(true);
            openHomeScreen();
        } else if (screenName.equals("Exclusives Tab")) {
            launchPartyOrderDeeplink();
        }
    }

    /**
     * Shows the location strip on listing and detail screens.
     */
    public void updateLocationBanner(String screenName) {
        // The strip appears only on the three listed screens, and only when the home frame has
        // supplied both the location layout and the cart bar.
        if ((screenName.equals("PRODUCT LISTING") || screenName.equals("PRODUCT DETAIL") || screenName.equals("brandListScreen")) && (locationLayout != null && cartBottomView != null)) {
            locationLayout.setVisibility(View.VISIBLE);
            // Dropping the cart bar's elevation keeps it flat under the visible strip.
            cartBottomView.setElevation(0);
            TextView tvLocation = locationLayout.findViewById(R.id.tv_menu_location);
            TextView tvChangeLocation = locationLayout.findViewById(R.id.tv_change_loc);
            tvChangeLocation.setOnClickListener(
                    v -> openLocationSearch());
            ImageView notificationStatus = locationLayout.findViewById(R.id.iv_notification_status);
            ImageView tvClose = locationLayout.findViewById(R.id.iv_close_loc);
            tvClose.setOnClickListener(v -> {
                locationLayout.setVisibility(View.GONE);
            });
            TextView tvNotificationLabel = (locationLayout.findViewById(R.id.tv_notification_title));
            // A default-store value of 1 shows the not-serviceable icon and the store metadata
            // messages; any other value shows the selected address's locality.
            if (cartViewModel.getStoreDefault() == 1) {
                StoreMetadata storeMetadata = cartViewModel.getStoreMetadata();
                notificationStatus.setImageResource(R.drawable.ic_location_not_serviceable);
                if (storeMetadata != null) {
                    tvNotificationLabel.setText(storeMetadata.getTitleMsg());
                    tvLocation.setText(storeMetadata.getTitleSubMsg());
                }
            } else {
                observeLocality(tvLocation);
            }
        }
    }

    public void hideLocationBanner() {
        // Assumes the home frame, since locationLayout is null on header-frame screens.
        locationLayout.setVisibility(View.GONE);
    }

    public final void setCartVisibility(int visibility) {
        // Cart screens post true and use the requested visibility. Other screens post false and
        // always hide the bar, whatever visibility was asked for.
        if (this.usesCart()) {
            cartViewModel.postCartUpdateSuccess(true);
            cartBottomView.setVisibility(visibility);
            LiveData<ABTestDetails> conditionalPricing = cartViewModel.getSlashPricingTest();
            conditionalPricing.observe(this, new Observer<ABTestDetails>() {
                @Override
                public void onChanged(ABTestDetails aBTestDetails) {
                    if (aBTestDetails != null) {
                        // The test observer is removed only after a non-null result, so a null
                        // result leaves it waiting.
                        conditionalPricing.removeObservers(BaseActivity.this);
                        // Slash pricing turns on only when the variant name equals the experiment
                        // metadata's slash variant; missing metadata makes requireNonNull throw
                        // inside the callback.
                        if (aBTestDetails.getVariantName().equals(Objects.requireNonNull(aBTestDetails.getExperimentMetaData()).getSlashPricingVariant())) {
                            slashPricingEnabled = true;
                            updateCartData();
                        }
                    }
                }
            });
            // Cart data is refreshed right away, without waiting for the test result; a matching
            // variant refreshes it again with the slashed prices.
            updateCartData();
        } else {
            cartViewModel.postCartUpdateSuccess(false);
            cartBottomView.setVisibility(View.GONE);
        }
    }

    public void showCartWithSlideAnimation() {
        // Runs only when the bar is not visible. setAnimation attaches the slide to run on the
        // next draw, and the bar is made visible and refreshed only when the slide ends.
        if (cartBottomView.getVisibility() != View.VISIBLE) {
            Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_animation);
            slideDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    setCartVisibility(View.VISIBLE);
                    updateCartData();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationStart(Animation animation) {

                }
            });
            cartBottomView.setAnimation(slideDown);
        }
    }

    public long getSavedValueOrDefault() {
        // A null call-center number gives -1.
        if (cartViewModel.getCallCenterNumber() != null) {
            return cartViewModel.getCallCenterNumber();
        }
        return -1L;
    }

    public void updateCartData() {
        LiveData<CartTotalQuantity> cartItemQuantity = cartViewModel.getCartTotalQuantity();
        cartItemQuantity.observe(this, new Observer<CartTotalQuantity>() {
            @Override
            public void onChanged(CartTotalQuantity cartTotalQuantity) {
                // The shown count is products plus combos. For example, 2 products and 1 combo
                // show "3 items"; BXGY quantity feeds only the offer strip.
                int cartItemQuantity = 0;
                cartItemQuantity += cartTotalQuantity.getCartProductQuantity();

                cartItemQuantity += cartTotalQuantity.getCartComboQuantity();

                updateCartItemsText(cartItemQuantity);


                // EatSure users get the total from the server cart status and never see the offer
                // strip; other users get the strip and a locally summed price.
                if (!isEatSureEnabled()) {
                    updateBuy1Get1Strip(cartTotalQuantity.getCartBXGYProductQuantity());
                    observeCartPrice();
                } else {
                    buy1Get1Strip.setVisibility(View.GONE);
                    observeCartStatus();
                }
            }
        });
    }

    public final void observeCartStatus() {
        // Observers are removed from the previous LiveData only while they are active; the new one
        // from getUpdateCartStatus is then kept for the next call.
        if (cartStatusLiveData != null && cartStatusLiveData.hasActiveObservers()) {
            cartStatusLiveData.removeObservers(this);
        }
        cartStatusLiveData = cartViewModel.getUpdateCartStatus();
        cartStatusLiveData.observe(this, new Observer<UpdateCartStatusAndData>() {
            @Override
            public void onChanged(UpdateCartStatusAndData cartUpdateData) {
                if (cartUpdateData != null && cartUpdateData.getStatus() != null) {
                    if (cartUpdateData.getStatus().equals(DataResponse.Status.LOADING)) {
                        // While the loader is already playing, further LOADING values leave the
                        // views as they are.
                        if (!cartLoader.isAnimating()) {
                            cartLoader.setVisibility(View.VISIBLE);
                            loaderOverlay.setVisibility(View.VISIBLE);
                            cartLoader.playAnimation();
                            totalPriceText.setVisibility(View.INVISIBLE);
                            totalSlashedPriceText.setVisibility(View.GONE);
                            cartErrorText.setVisibility(View.GONE);
                        }
                    } else if (cartUpdateData.getStatus().equals(DataResponse.Status.SUCCESS)) {
                        cartLoader.cancelAnimation();
                        cartLoader.setVisibility(View.GONE);
                        loaderOverlay.setVisibility(View.GONE);
                        cartErrorText.setVisibility(View.GONE);
                        // A subtotal of zero or less leaves the price text as the loading state
                        // left it.
                        if (cartUpdateData.getCartSubTotal() > 0) {
                            totalPriceText.setVisibility(View.VISIBLE);
                            totalPriceText.setText(cartViewModel.getCurrencySymbol() + BusinessUtils.getFloatWithPrecision(cartUpdateData.getCartSubTotal(), -1));
                        }

                        // For example, a subtotal of 180 and a splash amount of 220 with slash
                        // pricing on shows 220 struck through; 180 or less hides it.
                        if (slashPricingEnabled && cartUpdateData.getCartSplashPriceAmt() > 0 && (cartUpdateData.getCartSplashPriceAmt() > cartUpdateData.getCartSubTotal())) {
                            totalSlashedPriceText.setVisibility(View.VISIBLE);
                            splashPrice = cartUpdateData.getCartSplashPriceAmt();
                            totalSlashedPriceText.setText(cartViewModel.getCurrencySymbol() + BusinessUtils.getFloatWithPrecision(splashPrice, -1));
                            ViewUtils.applyStrikeThrough(totalSlashedPriceText);
                        } else {
                            totalSlashedPriceText.setVisibility(View.GONE);
                        }
                        // Each SUCCESS value records that the cart update succeeded.
                        cartViewModel.setCartUpdateSuccessPref(true);
                    } else if (cartUpdateData.getStatus().equals(DataResponse.Status.ERROR)) {
                        cartLoader.cancelAnimation();
                        cartErrorText.setVisibility(View.VISIBLE);
                        cartLoader.setVisibility(View.GONE);
                        // On error the overlay stays visible and the error text is shown in place
                        // of the loader.
                        loaderOverlay.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    public final void updateBuy1Get1Strip(int cartQuantity) {
        // An even BXGY count shows the offer as applied and an odd count shows the alert. For
        // example, 4 items show it applied, 3 show the alert, and 0 hides the strip.
        if (cartQuantity > 0) {
            buy1Get1Strip.setVisibility(View.VISIBLE);
            if (cartQuantity % 2 == 0) {
                bellAnimation.setVisibility(View.INVISIBLE);
                tickAnimation.setVisibility(View.VISIBLE);
                buy1Get1Text.setText(getString(R.string.buy_1_get_1_offer_applied));
                buy1Get1Text.setTextColor(ContextCompat.getColor(this, R.color.white));
                buy1Get1Strip.setBackgroundResource(R.drawable.bg_strip_by_1_get_1_alert_new);
                // The application-wide flag read by getLoggingEnabled lets the BXGY animation play
                // once per even run; the odd branch clears the flag so it can play again.
                if (!SavorApplication.Companion.getLoggingEnabled()) {
                    bxgyAnimation.setVisibility(View.VISIBLE);
                    bxgyAnimation.playAnimation();
                    SavorApplication.Companion.setLoggingEnabled(true);
                }
                tickAnimation.playAnimation();
            } else {
                tickAnimation.setVisibility(View.INVISIBLE);
                bellAnimation.setVisibility(View.VISIBLE);
                buy1Get1Text.setText(getString(R.string.buy_1_get_1_alert));
                buy1Get1Text.setTextColor(ContextCompat.getColor(this, R.color.white));
                buy1Get1Strip.setBackgroundResource(R.drawable.bg_strip_by_1_get_1_alert_new);
                SavorApplication.Companion.setLoggingEnabled(false);
                bxgyAnimation.setVisibility(View.GONE);
                stepperAnimationView.setVisibility(View.GONE);
                // The shine starts with no delay and plays the bell once it ends.
                animateBuy1Get1Strip(0);
            }
        } else {
            buy1Get1Strip.setVisibility(View.GONE);
        }
    }

    public final void animateBuy1Get1Strip(long delay) {
        // The start offset delays the shine by the given milliseconds. The listener is attached
        // after startAnimation but still gets the start callback, because view animations run
        // while drawing.
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.anim_left_right_delay_shine);
        slide.setStartOffset(delay);
        stepperAnimationView.startAnimation(slide);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                stepperAnimationView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                stepperAnimationView.setVisibility(View.GONE);
                bellAnimation.playAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void observeCartQuantity() {
        // Only cart screens check the count. The observer removes itself on the first value, so
        // this sets the bar once and later changes come from updateCartData.
        if (usesCart()) {
            LiveData<CartTotalQuantity> cartTotalQuantityLiveData = cartViewModel.getCartTotalQuantity();
            cartTotalQuantityLiveData.observe(this, new Observer<CartTotalQuantity>() {
                @Override
                public void onChanged(CartTotalQuantity cartTotalQuantity) {
                    cartTotalQuantityLiveData.removeObservers(BaseActivity.this);
                    int cartItemQuantity = 0;
                    cartItemQuantity += cartTotalQuantity.getCartProductQuantity();
                    cartItemQuantity += cartTotalQuantity.getCartComboQuantity();

                    if (cartItemQuantity > 0) {
                        cartViewModel.postCartUpdateSuccess(true);
                        cartBottomView.setVisibility(View.VISIBLE);
                    } else {
                        cartViewModel.postCartUpdateSuccess(false);
                        cartBottomView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public final void observeCartPrice() {
        LiveData<CartTotalPrice> cartTotalPriceLiveData = cartViewModel.getCartTotalPrice();
        cartTotalPriceLiveData.observe(this, new Observer<CartTotalPrice>() {
            @Override
            public void onChanged(CartTotalPrice cartTotalPrice) {
                if (cartTotalPrice != null) {
                    // The stored total is replaced only when either price is positive. For
                    // example, a product price of 150 and a combo price of 50 give 200, while two
                    // zeros keep the previous value (0 at first).
                    if ((cartTotalPrice.getCartProductPrice() > 0) || (cartTotalPrice.getCartComboPrice() > 0)) {
                        cartPrice = cartTotalPrice.getCartComboPrice() + cartTotalPrice.getCartProductPrice();

                    }
                    totalPriceText.setText(cartViewModel.getCurrencySymbol() + BusinessUtils.getFloatWithPrecision(cartPrice, -1));
                    if (slashPricingEnabled) {
                        // Both sides share the same base, so the slashed total appears only when
                        // exclusive savings plus combo savings are positive. For example, 200 + 30
                        // + 20 shows 250 struck through.
                        if (cartTotalPrice.getCartComboPrice() + cartTotalPrice.getCartProductPrice() + cartTotalPrice.getCartExclusiveSavings() + cartTotalPrice.getCartComboSavings() > cartTotalPrice.getCartComboPrice() + cartTotalPrice.getCartProductPrice()) {
                            totalSlashedPriceText.setVisibility(View.VISIBLE);
                            splashPrice = cartTotalPrice.getCartComboPrice() + cartTotalPrice.getCartProductPrice() + cartTotalPrice.getCartExclusiveSavings() + cartTotalPrice.getCartComboSavings();
                            totalSlashedPriceText.setText(cartViewModel.getCurrencySymbol() + BusinessUtils.getFloatWithPrecision(splashPrice, -1));
                            ViewUtils.applyStrikeThrough(totalSlashedPriceText);
                        } else {
                            totalSlashedPriceText.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    public final void updateCartItemsText(int cartItemQuantity) {
        // A count of zero hides the bar and posts false, so the bar follows the live quantity.
        if (cartItemQuantity != 0) {
            // a count that arrives after the bar's slide-in (which found none yet) shows the bar again
            cartBottomView.setVisibility(View.VISIBLE);
            // For a count of 1 the text reads "1 item ", and for 3 it reads "3 items ".
            // Non-inclusive variants show the rupee icon and the plus-taxes label.
            if (!cartViewModel.isInclusiveVariant()) {
                if (cartItemQuantity > 1) {
                    itemsText.setText(cartItemQuantity + " items ");
                } else {
                    itemsText.setText(cartItemQuantity + " item ");
                }
                rupeeImage.setVisibility(View.GONE);
                inclusiveTaxText.setVisibility(View.VISIBLE);
                rupeeImage.setVisibility(View.VISIBLE);
                inclusiveTaxText.setText(getString(R.string.plus_taxes_new));
            } else {
                // Inclusive variants put the tax note in the count text, as in "3 items  |
                // Inclusive of Taxes*", and hide the icon and the tax label.
                if (slashPricingEnabled || cartViewModel.isInclusiveVariant()) {
                    if (cartItemQuantity > 1) {
                        itemsText.setText(cartItemQuantity + " items  |  Inclusive of Taxes*");
                    } else {
                        itemsText.setText(cartItemQuantity + " item  |  Inclusive of Taxes*");
                    }
                    rupeeImage.setVisibility(View.GONE);
                    inclusiveTaxText.setVisibility(View.GONE);
                } else {
                    rupeeImage.setVisibility(View.VISIBLE);
                    inclusiveTaxText.setVisibility(View.VISIBLE);
                    if (cartItemQuantity > 1) {
                        itemsText.setText(cartItemQuantity + " items ");
                    } else {
                        itemsText.setText(cartItemQuantity + " item ");
                    }
                }
            }
        } else {
            cartBottomView.setVisibility(View.GONE);
            cartViewModel.postCartUpdateSuccess(false);
        }

    }

    public final HashMap<String, String> parseDeeplinkParams(String[] deeplinkType) {
        // The type segment is dropped and the rest is read as key/value pairs. For example,
        // ["os","order_crn","123"] gives {order_crn=123}, and ["hp_ban","id"] gives {id=""}.
        String[] keyArray = Arrays.copyOfRange(deeplinkType, 1, deeplinkType.length);

        IntRange rangeKey_KeyValue = (new IntRange(0, (keyArray.length - 1) / 2));

        int i = 0;


        HashMap<String, String> map = new HashMap<>();

        // With no segments after the type, an empty map is returned.
        if (keyArray.length > 0) {
            do {
                // Parity is checked on the whole key array rather than per pair. For example,
                // "bcp/brand_id/5/collection_id" has three keys, so all three, "5" included, map
                // to "".
                if (keyArray.length % 2 == 0) {
                    map.put(keyArray[i], keyArray[i + 1]);
                    i = i + 2;
                } else {
                    map.put(keyArray[i], "");
                    i = i + 1;
                }


            } while (i != keyArray.length);
        }

        return map;
    }

    /** The screen path, as the Kotlin screens read it (screenDeepLinkPath). */
    public String getScreenDeepLinkPath() {
        // Returns the same field as getScreenPath.
        return screenPath;
    }

    public String getScreenPath() {
        return this.screenPath;
    }


    public final void openLoyaltyWebView(LoyaltyCardData loyaltyCardData) {
        // The loyalty page gets the card's wallet balance in its bundle along with the loyalty
        // URL.
        ScreenLauncher.launchScreen("ProfileWebviewScreen", this,
                ScreenBundles.buildTermsPrivacyBundle("DEEPLINK", "LoyaltyWebViewScreen",
                        productViewModel.getLoyaltyWebUrl(), -1, getScreenPath(), "", -1, loyaltyCardData.getWalletBalance()));
    }

    public final void openProfileScreen() {
        // Opens home on the profile tab's bottom-navigation position and does not finish this
        // screen.
        ScreenLauncher.launchScreen("homeScreen", this,
                ScreenBundles.buildHomeTabBundle("DEEPLINK", getScreenPath(),
                        ShareChannel.BottomNavTab.MY_PROFILE.getPosition()));
    }

    public final void openLocationSearch() {
        // Unlike the openSearchLocation variants below, this one does not finish the current
        // screen.
        Bundle searchLocationBundle = ScreenBundles.buildFromScreenBundle(screenPath, getScreenName(), false);
        ScreenLauncher.launchScreen("searchLocationScreen", this, searchLocationBundle);
    }

    public ConstraintLayout inflateHomeLayout(int layoutResID) {
        // The cart and strip views are looked up before setCartVisibility at the end, which
        // dereferences cartBottomView.
        ConstraintLayout constraintLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_base_home, null);
        FrameLayout flContainer = constraintLayout.findViewById(R.id.fl_container);
        cartBottomView = constraintLayout.findViewById(R.id.bottomViewCart);
        locationLayout = constraintLayout.findViewById(R.id.fl_location);
        itemsText = constraintLayout.findViewById(R.id.tvItems);
        totalPriceText = constraintLayout.findViewById(R.id.totalPrice);
        inclusiveTaxText = constraintLayout.findViewById(R.id.inclusive_tax);
        rupeeImage = constraintLayout.findViewById(R.id.rupee_image);
        totalSlashedPriceText = constraintLayout.findViewById(R.id.totalSlashedPrice);
        buy1Get1Strip = constraintLayout.findViewById(R.id.layout_buy1_get1_strip);
        buy1Get1Text = constraintLayout.findViewById(R.id.tv_b1g1);
        tickAnimation = constraintLayout.findViewById(R.id.lottie_iv_strip_tick);
        bellAnimation = constraintLayout.findViewById(R.id.lottie_iv_strip_bell);
        bxgyAnimation = constraintLayout.findViewById(R.id.lottieBXGY);
        stepperAnimationView = constraintLayout.findViewById(R.id.v_bxgy_stepper_animation);
        loaderOverlay = constraintLayout.findViewById(R.id.loaderOverlay);
        cartLoader = constraintLayout.findViewById(R.id.lottieCartLoader);
        cartErrorText = constraintLayout.findViewById(R.id.tv_cart_error_msg);
        // The subclass layout is inflated into fl_container, and the frame is installed with
        // super.setContentView so the call does not loop back into the override.
        getLayoutInflater().inflate(layoutResID, flContainer, true);
        super.setContentView(constraintLayout);
        // The bar starts hidden. On cart screens this also starts the slash-pricing and cart-data
        // observers, and updateCartItemsText shows the bar again once items exist.
        setCartVisibility(View.GONE);
        return constraintLayout;
    }

    public void openLoginScreen() {
        Bundle bundle = ScreenBundles.buildSourcePathOnlyBundle(getScreenName(), getScreenPath());
        ScreenLauncher.launchScreen("loginScreen", this, bundle);
    }

    public void openSearchLocation() {
        Bundle searchLocationBundle = ScreenBundles.buildDineInBundle(getScreenPath(), false);
        // This finishes the current screen.
        ScreenLauncher.launchScreen("searchLocationScreen", this, searchLocationBundle);
        finish();
    }

    public void openSearchLocationFor(String screenName) {
        Bundle searchLocationBundle = ScreenBundles.buildFromScreenBundle(getScreenPath(), screenName, false);
        ScreenLauncher.launchScreen("searchLocationScreen", this, searchLocationBundle);
        finish();
    }

    public void openSearchLocationWithReason(String reason) {
        Bundle searchLocationBundle = ScreenBundles.buildFromAddressScreenBundle(getScreenPath(), getScreenName(), false, false);
        // The reason is added under "reason_key" on top of the address-screen bundle, and this
        // screen then finishes.
        searchLocationBundle.putString("reason_key", reason);
        ScreenLauncher.launchScreen("searchLocationScreen", this, searchLocationBundle);
        finish();
    }

    public void openHomeScreen() {
        // Home opens with "DEEPLINK" as the source and this screen's path, and this screen
        // finishes.
        Bundle homeBundle = ScreenBundles.buildSourceAndPathBundle("DEEPLINK", getScreenPath());
        ScreenLauncher.launchScreen("homeScreen", this, homeBundle);
        finish();
    }

    public final void openOrderTracking(String[] array, boolean isRegistered, String orderCrn, String screenPath) {
        Integer isTakeaway = 0;
        // An is_takeaway value of 1 opens pickup tracking and anything else opens normal tracking.
        // A non-numeric value throws, which the "ot" branch catches and answers with web tracking.
        isTakeaway = parseDeeplinkParams(array).get("is_takeaway") != null ?
                Integer.parseInt(parseDeeplinkParams(array).get("is_takeaway")) : 0;
        String screenSource = isTakeaway == 1 ? "pickupOrderTrackingScreen"
                : "orderTrackingScreen";
        // Nothing opens unless the user is registered and the order CRN is non-empty.
        if (isRegistered && !TextUtils.isEmpty(orderCrn) && orderCrn != null) {
            Intent intent = ScreenLauncher.buildIntent(BaseActivity.this, screenSource,
                    ScreenBundles.buildCartOrderBundle("BANNER",
                            Integer.parseInt(orderCrn), screenPath, false));
            startActivity(intent);
        }
    }

    public final void openWebOrderTracking(String[] array, boolean isRegistered, String orderCrn, String screenPath) {
        if (parseDeeplinkParams(array).get("is_takeaway") != null) {
            Integer.parseInt(parseDeeplinkParams(array).get("is_takeaway"));
        }
        // When the user is registered and the CRN is present, the web tracking screen opens with
        // the same cart-order bundle as native tracking.
        if (isRegistered && !TextUtils.isEmpty(orderCrn) && orderCrn != null) {
            Intent intent = ScreenLauncher.buildIntent(BaseActivity.this, "webOrderTrackingScreen",
                    ScreenBundles.buildCartOrderBundle("BANNER",
                            Integer.parseInt(orderCrn), screenPath, false));
            startActivity(intent);
        }
    }

    public final void openHomeForDeeplink(String deeplinkPath) {
        // The link type alone is handed to home through the loyalty bundle, and this screen stays
        // open.
        Bundle homeBundle = ScreenBundles.buildLoyaltyBundle(deeplinkPath);
        ScreenLauncher.launchScreen("homeScreen", this, homeBundle);
    }

    public final Boolean isEatSureEnabled() {
        // Despite the name, this returns the EatSure view model's registration state, which
        // several callers pass on as the isRegistered flag.
        return eatSureViewModel.isRegistered();
    }

    public final void signOutUser() {
        ViewUtils.showMessage(this, getString(R.string.ea_you_are_signed_out_label));
        // The redirect observer is attached before the cart is cleared and data is synced, so the
        // address emitted afterwards clears user data and redirects.
        observeAddressForRedirect();
        cartViewModel.clearCart();
        cartViewModel.syncLoyaltyData();
        cartViewModel.syncBrandData();

    }

    public final void observeAddressForRedirect() {
        // Repeated sign-outs, for example several 401 errors, reuse the first observer instead of
        // adding more.
        if (addressObserved) {
            return;
        }
        addressObserved = true;
        cartViewModel.getSelectedAddress().observe(this, defaultAddressEntity -> {
            if (defaultAddressEntity != null) {
                // User data is cleared for every non-null address. Then an "incomplete" status
                // goes home, another status goes to location search, and a null status redirects
                // nowhere.
                cartViewModel.clearUserData();
                if (defaultAddressEntity.getAddrCompletedStatus() != null) {
                    if (defaultAddressEntity.getAddrCompletedStatus().equalsIgnoreCase("incomplete")) {
                        openHomeScreen();
                    } else {
                        openSearchLocation();
                    }
                }
            }
        });
    }

    public final void observeLocality(TextView tvLocation) {
        // Each call adds another observer, and each one updates the given text view with the
        // locality.
        cartViewModel.getSelectedAddress().observe(this, new Observer<UserSelectedAddress>() {
            @Override
            public void onChanged(UserSelectedAddress defaultAddressEntity) {
                if (defaultAddressEntity != null)
                    tvLocation.setText(defaultAddressEntity.getLocalityName());
            }
        });
    }

    public void handleError(ErrorResponse errorResponse) {
        if (errorResponse != null) {
            // A 401 error code is checked first and signs the user out, whatever the screen type.
            // A null response does nothing.
            if (errorResponse.getErrorCode() == 401) {
                signOutUser();
            } else if (errorResponse.getErrorScreenType() == 4) {
                // Screen type 4 saves the store-not-found flag and opens home with an empty
                // bundle; other types open the error screen for their type.
                cartViewModel.setStoreNotFoundPref(true);
                ScreenLauncher.launchScreen("homeScreen", this, new Bundle());
            } else {
                Bundle bundle = ScreenBundles.buildErrorScreenBundle(errorResponse.getErrorScreenType(), getScreenPath(), false, false);
                ScreenLauncher.launchScreen(this, bundle);
            }
        }
    }

    public void handleErrorWithBundle(ErrorResponse errorResponse, Bundle bundle) {
        if (errorResponse != null) {
            // Everything except 401 launches with the bundle supplied by the caller.
            if (errorResponse.getErrorCode() == 401) {
                signOutUser();
            } else
                ScreenLauncher.launchScreen(this, bundle);
        }
    }

    public final void launchPartyOrderDeeplink() {
        cartViewModel.getProfileDeepLinks().observe(this, new Observer<List<ProfileDeepLinks>>() {
            @Override
            public void onChanged(List<ProfileDeepLinks> profileDeeplinks) {
                // Only the first section whose name equals the party-order string is opened, with
                // "Exclusives Tab" as the click source.
                if (profileDeeplinks != null && profileDeeplinks.size() > 0) {
                    for (ProfileDeepLinks deeplink : profileDeeplinks) {
                        if (deeplink.getSectionName().equals(getString(R.string.party_order))) {
                            openDeeplink(deeplink.getDeeplink(), productViewModel, productViewModel.getIsRegistered(), screenPath, "Exclusives Tab");
                            break;
                        }
                    }
                }
            }
        });
    }

    public final void openHomeWithDeeplink(String deeplink) {
        ScreenLauncher.launchScreen("homeScreen", this,
                ScreenBundles.buildFeatureBundle("DEEPLINK", getScreenPath(), deeplink));
        finish();
    }

    public void observeOrderOpeningStatus(SelectionIndexListener selectionIndexListener) {
        OrderOpeningStatusHandler.INSTANCE.getOrderOpeningStatusLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer openingStatus) {
                // The listener gets every status first. Then status 3 desaturates the whole window
                // and any other status restores its colours.
                selectionIndexListener.onIndexSelected(openingStatus);
                if (openingStatus.intValue() == 3) {
                    ColorFilterUtils.desaturate(getWindow().getDecorView());
                } else {
                    ColorFilterUtils.restoreColor(getWindow().getDecorView());
                }
            }
        });
    }

    public void showStoreOpenedDialog() {
        // The dialog's OK opens home with a null bundle.
        CommonDialogs.showOkDialog(this, "Store Opened, Refresh your store and cart", (dialog, which) -> {
            ScreenLauncher.launchScreen("homeScreen", BaseActivity.this, null);
        }, false);
    }

    public final void loginWithWhatsapp(String token) {
        // The token is passed on exactly as it came from the link, even when it is null.
        productViewModel.validateWhatsappLogin(token).observe(this, new Observer<DataResponse<WhatsappLoginResponse>>() {
            @Override
            public void onChanged(DataResponse<WhatsappLoginResponse> response) {
                // Both a successful and a failed login continue to the home screen
                if (!response.getStatus().equals(DataResponse.Status.LOADING)) {
                    if (response.getStatus().equals(DataResponse.Status.SUCCESS)) {
                        openHomeScreen();
                    } else if (response.getStatus().equals(DataResponse.Status.ERROR)) {
                        openHomeScreen();
                    }
                }
            }
        });
    }

    public void registerPlotlineListeners() {
        // Each tap payload is routed through openDeeplink using the current login state and
        // "plotline" as the click source.
        w.r0(new Listeners.SecondaryListener() {
            @Override
            public void a(HashMap<String, String> map) {
                try {
                    String deeplink = map.get("deeplink");
                    openDeeplink(deeplink,
                            productViewModel, UserManager.INSTANCE.isUserLoggedIn(),
                            getScreenPath(), "plotline");
                    // The payload's parameters are tracked after routing, and only when the map is
                    // not empty.
                    if (!map.isEmpty()) {
                        productViewModel.trackDeeplinkParams(map);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Register to listen for custom or plotline events
        w.q0(new Listeners.EventListener() {
            @Override
            public void a(String s, JSONObject jsonObject) {
                try {
                    HashMap<String, String> eventProperties = new HashMap<String, String>();
                    // An event with no name is ignored. An event with no properties is still
                    // tracked, with an empty map.
                    if (jsonObject != null && s != null) {
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            System.out.println(key);
                            // Array values are skipped; every other value is stored as its string
                            // form.
                            if (jsonObject.get(key) instanceof JSONArray) {
                            } else {
                                eventProperties.put(key, jsonObject.get(key).toString());
                            }
                        }
                        productViewModel.trackPlotlineCustomEvent(s, eventProperties);
                    } else if (s != null) {
                        productViewModel.trackPlotlineCustomEvent(s, eventProperties);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void startUserExperior() {
        // Recording starts on the application context with the key held in a string resource.
        UserExperior.startRecording(getApplicationContext(), getString(R.string.USER_EXPERIOR));
    }
}
