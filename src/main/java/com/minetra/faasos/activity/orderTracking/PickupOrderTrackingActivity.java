/*
 * Shows live tracking for a pickup order: a stepper of radio buttons for the kitchen stages, a map
 * with the route from the store, a barcode card, delay or arrival messages and a list of tracking
 * cards. Data comes from the view model's front-data call in onScrollToTop, which onCreate wires
 * to the tracking-status live data. That call sends delivered orders to the delivered screen, bad
 * or void orders to the cancelled screen, and passes live ones through handleTrackingData to
 * updateStatusUi, which drives the map, barcode and delivery-time views. Shared fields such as
 * orderDetails, orderCrn, the handler with its poll runnable and the countdown timer tie these
 * steps together. onCreate must bind views and create viewModel and mapFragment before any
 * callback touches them, and the lifecycle hooks resync the order after a pause, keep the order
 * ids across recreation and stop timers on destroy.
 */
package com.minetra.faasos.activity.orderTracking;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.adapter.eatsure_adapters.OrderTrackingAdapter;
import com.minetra.faasos.fragment.eatsure_fragments.homeui.UVSureVideoExpandFragment;
import com.minetra.faasos.fragment.eatsure_fragments.homeui.UVSureVideoFragment;
import com.minetra.faasos.launcher.CommonDialogs;
import com.minetra.faasos.launcher.DialogFragmentLauncher;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.library.helpandsupport.api.UrlProvider;
import com.minetra.faasos.library.location.model.geolocation.LocationModel;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.network.datahelper.ErrorResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver;
import com.minetra.faasos.library.ordermgmt.model.details.OrderLocation;
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore;
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData;
import com.minetra.faasos.library.ordermgmt.model.tracking.SequencedLocation;
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingPointModel;
import com.minetra.faasos.library.ordermgmt.utils.OrderConstants;
import com.minetra.faasos.library.preferences.AppPreference;
import com.minetra.faasos.library.preferences.PreferenceManager;
import com.minetra.faasos.library.utils.DateUtils;
import com.minetra.faasos.library.utils.EatSureSingleton;
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure;
import com.minetra.faasos.library.utils.extension.StringExtensionKt;
import com.minetra.faasos.listener.eatsure_listener.TrackingScrollHost;
import com.minetra.faasos.listener.QueryListener;
import com.minetra.faasos.listener.UvSureListener;
import com.minetra.faasos.utils.extension.ViewUtilsKt;
import com.minetra.faasos.utils.MediaFileUtils;
import com.minetra.faasos.utils.ImageLoader;
import com.minetra.faasos.utils.MapUtils;
import com.minetra.faasos.utils.ViewUtils;
import com.minetra.faasos.viewmodel.PickupOrderTrackingViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import in.ovenstory.R;

import java.text.ParseException;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Implements the click, scroll-host, query and video listener interfaces itself, so the adapter
 * built in setupRecyclerView, which receives this activity, can report back here.
 */
public class PickupOrderTrackingActivity extends BaseActivity implements View.OnClickListener,
        TrackingScrollHost, QueryListener, UvSureListener {

  /**
   * The same key names the launch extra read in readIntentExtras and the saved-state entry, so
   * both paths read one name.
   */
  private static final String parentOrderIdString = "parent_order_id";

  private static final String orderCrnIdString = "order_crn";

  /**
   * This activity only hands the deque out through getLocationQueue; any filling or draining
   * happens through that returned reference.
   */
  public LinkedBlockingDeque<SequencedLocation> sequencedLocations = new LinkedBlockingDeque<>();

  public String parentOrderId;

  @BindView(R.id.tvHelp)
  public AppCompatTextView tvHelp;
  @BindView(R.id.rb_order_received)
  public AppCompatRadioButton rbOrderReceived;
  @BindView(R.id.rb_order_cooked)
  public AppCompatRadioButton rbOrderCooked;
  @BindView(R.id.rb_order_sure_quality_check)
  public AppCompatRadioButton rbOrderSureQualityCheck;
  @BindView(R.id.rb_order_out_for_delivery)
  public AppCompatRadioButton rbOrderOutForDelivery;
  @BindView(R.id.rv_order_tracking_parent)
  public RecyclerView recyclerViewParent;
  @BindView(R.id.sv_order_tracking)
  public NestedScrollView nestedScrollView;
  @BindView(R.id.toolbar_title)
  public TextView toolbarTitle;
  @BindView(R.id.ivBackButton)
  public AppCompatImageView ivBackButton;
  @BindView(R.id.iv_map_locate_me)
  public ImageView ivMapLocateMe;
  @BindView(R.id.ivAarogyaSetuClose)
  public ImageView ivAarogyaSetuClose;
  @BindView(R.id.tvAarogyaSetuMessage)
  public TextView tvAarogyaSetuMessage;
  @BindView(R.id.cv_remaining_time)
  public ConstraintLayout cvRemainingTime;
  @BindView(R.id.cl_arriving_in)
  public ConstraintLayout clArrivingIn;
  @BindView(R.id.cl_driver_time_and_call)
  public ConstraintLayout clDriverTimeAndCall;
  @BindView(R.id.tv_arriving_in_min)
  public TextView tvArrivingInMin;
  @BindView(R.id.iv_call_btn)
  public AppCompatTextView ivCallBtn;
  @BindView(R.id.tv_call_driver_msg)
  public TextView tvCallDriverMsg;
  @BindView(R.id.tv_order_delay_title)
  public TextView tvOrderDelayTitle;

  @BindView(R.id.order_delay_group)
  public Group orderDelayGroup;

  @BindView(R.id.ivCloseBarcode)
  public ImageView ivCloseBarcode;

  @BindView(R.id.tv_order_delay_desc)
  public TextView tvOrderDelayDescription;
  @BindView(R.id.order_barcode_group)
  public Group orderBarcodeGroup;
  @BindView(R.id.tvBarcodeShare)
  public TextView tvBarcodeShare;
  @BindView(R.id.tvBarcodeDownload)
  public TextView tvBarcodeDownload;

  @BindView(R.id.layoutBarcodeUI)
  public View layoutBarcodeUI;

  @BindView(R.id.ivOrderBarcode)
  public ImageView ivOrderBarcode;
  @BindView(R.id.aarogya_setu_group)
  public Group aarogyaSetuGroup;

  @BindView(R.id.OrderStatesInfoView)
  public View OrderStatesInfoView;

  @BindView(R.id.lrOrderStateInfo)
  public LinearLayout lrOrderStateInfo;

  @BindView(R.id.viewSeparatorBarcode)
  public View viewSeparatorBarcode;

  @BindView(R.id.viewSeparatorSetupApp)
  public View viewSeparatorSetupApp;

  @BindView(R.id.tv_error_msg)
  public AppCompatTextView tvErrorMsg;

  public String source;
  public LatLng orderLatLng;
  public BaseOrderTrackingFragment mapFragment;
  public PickupOrderTrackingViewModel viewModel;
  public OrderDetailsResponse orderDetails;
  /**
   * Stays -1 until a front-data response with at least one brand arrives; the web-screen bundles
   * pass it through as is.
   */
  public int firstOrderBrandId = -1;
  /**
   * Order CRN from the launch extras or saved state; -1 means none, and observeDeliveryStatus
   * skips its request in that case.
   */
  public int orderCrn = -1;

  /**
   * Set to the current date-time each time a route fetch succeeds in fetchTrackingPoints.
   */
  public Long lastTrackingTime;

  /**
   * Barcode image URL from the last order shown with a barcode; sharing and downloading do nothing
   * while it is null.
   */
  public String orderBarcode;

  /**
   * Created lazily in updateOrderBarcode together with pollRunnable; a non-null handler is what
   * onDestroy checks before marking the order ready for pickup.
   */
  public Handler handler;

  /**
   * Filled by openPlayStore just before it builds the store URI.
   */
  public String appPackageName = "";

  public static Intent createIntent(Context context) {
    return new Intent(context, PickupOrderTrackingActivity.class);
  }

  public Runnable pollRunnable = null;

  /**
   * Reads SOURCE, the parent order id and the CRN from the launch intent; a missing CRN stays -1
   * and a missing SOURCE becomes an empty string.
   */
  public final void readIntentExtras() {
    Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
    if (bundle != null) {
     source = bundle.getString("SOURCE", "");
      parentOrderId = bundle.getString(parentOrderIdString);
      orderCrn = bundle.getInt(orderCrnIdString, -1);
    }
  }

  /**
   * Guards the map refresh in updateStatusUi, so only the first live status response calls
   * updateMap.
   */
  public boolean deliveryRefreshed = false;

  public ReviewManager reviewManager;
  /**
   * Filled asynchronously by initReviewManager when the review request succeeds; while it is null,
   * requestReviewOrOpenStore falls back to the store page.
   */
  public ReviewInfo reviewInfo = null;
  /**
   * Set once a launched review flow completes; later query submissions then go straight to the
   * store page.
   */
  public boolean reviewCompleted = false;
  /**
   * Lets onResume tell a return from the background apart from the first resume after onCreate, so
   * only the former resyncs the order.
   */
  public boolean wasPaused = false;

  /**
   * Parses the order's string coordinates with Double.parseDouble, so "12.97" and "77.59" become a
   * LatLng of 12.97, 77.59; a missing location or either missing coordinate returns null.
   */
  public final LatLng getOrderLatLng(OrderDetailsResponse drivingOrder) {
    OrderLocation orderLocation = drivingOrder.getOrderLocation();
    if (orderLocation != null
            && orderLocation.getLatitude() != null
            && orderLocation.getLongitude() != null) {
      return ViewUtils.getLatLng(Double.parseDouble(orderLocation.getLatitude()),
              Double.parseDouble(orderLocation.getLongitude()));
    } else {
      return null;
    }
  }

  /**
   * Records this screen as the previous one before launching home with a TAB source bundle.
   */
  public final void navigateToHome() {
    EatSureSingleton.INSTANCE.setPreviousScreenName(getScreenName());
    ScreenLauncher.launchScreen("homeScreen", this,
            ScreenBundles.buildSourceAndPathBundle("TAB", getScreenPath()));
  }

  public Long barcodeDownloadId;

  /**
   * Finishing after the launch removes tracking from the back stack, so back from the cancelled
   * screen does not return here.
   */
  public final void navigateOrderCancelled() {
    ScreenLauncher.launchScreen("orderCancelledScreen", PickupOrderTrackingActivity.this,
            null);
    finish();
  }

  /**
   * Passes the parent order id, the driver's name from the view model, the CRN and
   * firstOrderBrandId, then finishes so tracking is not left on the back stack.
   */
  public final void navigateOrderDelivered(String parentOrderId,
                                      OrderDriver orderDriver, Integer orderCrn) {
    ScreenLauncher.launchScreen("orderDeliveredScreen",
            PickupOrderTrackingActivity.this,
            ScreenBundles.buildDriverOrderBundle(parentOrderId,
                    viewModel.getDriverName(orderDriver), orderCrn,getScreenPath(),
                    firstOrderBrandId));
    finish();
  }

  /**
   * At most one countdown runs: startArrivalCountdown cancels any previous timer before starting a
   * new one, and onDestroy cancels it.
   */
  public CountDownTimer countDownTimer;

  /**
   * Requests review info up front so a later query submission can launch the in-app review at
   * once; a failed request leaves reviewInfo null.
   */
  public final void initReviewManager() {
    reviewManager = ReviewManagerFactory.create(this);
    reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
      if (task.isSuccessful()) {
        reviewInfo = task.getResult();
      }
    });
  }

  /**
   * Null details, a missing store or a missing store coordinate all yield null, which later skips
   * the route request.
   */
  public final LatLng getStoreLatLng(OrderDetailsResponse driverOrderDetails) {
    if (driverOrderDetails != null) {
      OrderStore orderStore = driverOrderDetails.getOrderParentStore();
      if (orderStore != null
              && orderStore.getStoreLatitude() != null
              && orderStore.getStoreLongitude() != null) {
        return ViewUtils.getLatLng(orderStore.getStoreLatitude(), orderStore.getStoreLongitude());
      }
    }
    return null;
  }

  /**
   * Views are bound before setupClickListeners and resetViews touch them, and the view model
   * exists before setupMap and before the observer that calls onScrollToTop. On restore the intent
   * read is skipped because onRestoreInstanceState refills the ids after onCreate returns.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pickup_order_tracking);
    wasPaused = false;
    ButterKnife.bind(this);
    if (savedInstanceState == null) readIntentExtras();
    setupClickListeners();
    resetViews();
    viewModel =
            ViewModelProviders.of(this).get(PickupOrderTrackingViewModel.class);
    setupMap();
    initReviewManager();
    clArrivingIn.setVisibility(View.GONE);
    // Every tracking-status update reruns onScrollToTop, which refetches the whole front data.
    viewModel.getTrackingStatusUpdateLiveData().observe(this, item -> onScrollToTop());
  }

  /**
   * Both points are sent as "lat,lng" strings, so 12.9 and 77.6 become "12.9,77.6"; nothing is
   * requested when either point is null, which is the case whenever updateMap runs with putMarker
   * true.
   */
  public final void fetchTrackingPoints(LatLng currentLocation, LatLng orderLatLng) {
    if (currentLocation != null && orderLatLng != null) {
      String currentLatLng = currentLocation.latitude + "," + currentLocation.longitude;
      String destinationLatLng = orderLatLng.latitude + "," + orderLatLng.longitude;
      viewModel.getRoutePath(String.valueOf(orderCrn), currentLatLng, destinationLatLng)
              .observe(this, new Observer<DataResponse<TrackingPointModel>>() {
                @Override
                public void onChanged(DataResponse<TrackingPointModel> trackingPointModelDataResponse) {
                  switch (trackingPointModelDataResponse.getStatus()){
                    case SUCCESS:
                      TrackingPointModel trackingPointModel=trackingPointModelDataResponse.getData();
                      mapFragment.showOrderStatus();
                      // Only SUCCESS and ERROR are handled, so a loading state leaves the map as
                      // it is.
                      mapFragment.drawRoute(trackingPointModel.getTrackingPointSearchResult()
                              .getTrackingPointList());
                      lastTrackingTime = DateUtils.INSTANCE.getCurrentDateTime();
                      break;
                    case ERROR:
                      if (trackingPointModelDataResponse.getErrorResponse() != null) {
                        handleError(trackingPointModelDataResponse.getErrorResponse());
                      }
                      break;
                  }
                }
              });
    }
  }

  /**
   * When SOURCE is ORDER PLACED or CART, back opens the home screen instead of the previous
   * screen; a null or any other source uses the default back behaviour.
   */
  @Override
  public void onBackPressed() {
    if (source != null && (source.equals("ORDER PLACED")||source.equals("CART"))) {
      navigateToHome();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    wasPaused = true;
  }

  /**
   * The first resume after onCreate finds wasPaused false, so the order is resynced only on
   * returns after a pause.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (wasPaused) {
      wasPaused = false;
      viewModel.syncAndUpdateOrder(this,orderCrn);
    }
  }

  /**
   * Runs when the arrival countdown ends or has no time left. Kitchen-side statuses ask the view
   * model to add a delay status, out_for_delivery and ready_for_pickup start the delivery status
   * observation, and any other status does nothing.
   */
  public final void handleOrderStatus(int orderCrn, String orderStatus) {
    switch (orderStatus) {
      case "created":
      case "cooking":
      case "cooked":
      case "router_done":
        viewModel.addOrderDelayStatus(orderCrn);
        break;
      case "out_for_delivery":
      case "ready_for_pickup":
        observeDeliveryStatus();
        break;
    }
  }

  /**
   * Only triggers the request: the SUCCESS and ERROR branches are empty, so the observed result
   * changes no view here. Nothing is requested before a CRN is known.
   */
  public final void observeDeliveryStatus() {
    if (viewModel != null && orderCrn != -1) {
      LiveData updateLiveData = viewModel.getZeroTimerDetail(orderCrn);
      if(updateLiveData!=null){
        updateLiveData.observe(this, (Observer<DataResponse>) zeroTimerDetailResponseDataResponse -> {
          if(zeroTimerDetailResponseDataResponse!=null){
            switch (zeroTimerDetailResponseDataResponse.getStatus()){
              case SUCCESS:
                break;
              case ERROR:
                break;
            }
          }
        });
      }
    }
  }

  /**
   * Asks the view model for the device location and handles only the first non-null status,
   * removing the observer at once so later location updates do not redraw the map.
   */
  public void refreshOrderLocation(OrderDetailsResponse drivingOrder) {
    if(drivingOrder != null) {
      LiveData<LocationModel> currentLocationLiveData
              = viewModel.startLocationTracking();
      currentLocationLiveData.observe(this, currentLocation -> {
        if (currentLocation.getStatus() != null) {
          currentLocationLiveData.removeObservers(this);
          // A found location overwrites the order's stored coordinates, then updateMap with
          // putMarker false draws the order point and fetches the route to it.
          if (currentLocation.getStatus().equals("location_found")) {
            if (currentLocation.getLocation() != null) {
              drivingOrder.getOrderLocation()
                      .setLatitude(String.valueOf(currentLocation.getLocation().getLatitude()));
              drivingOrder.getOrderLocation()
                      .setLongitude(String.valueOf(currentLocation.getLocation().getLongitude()));
              updateMap(drivingOrder,false);
            }
          } else if (currentLocation.getStatus().equals("location_resolution_required")) {
            // Request code 6 sends the settings result to onActivityResult, which retries this
            // method when location permission is granted.
            try {
              currentLocation.getResolvableApiException()
                      .startResolutionForResult(this, 6);
            } catch (IntentSender.SendIntentException e) {
              e.printStackTrace();
            }
          } else {
            // Any other status draws the map without an order point.
            updateMap(drivingOrder,true);
          }
        }
      });
    }
  }

  /**
   * Opens the order summary for the current CRN.
   */
  @Override
  public void onClearRequested() {
    ScreenLauncher.launchScreen("orderSummaryScreen", PickupOrderTrackingActivity.this,
            ScreenBundles.buildOrderCrnScreenBundle(orderCrn, getScreenPath()));
  }

  @Override
  public String getScreenName() {
    return "ORDER TRACKING";
  }

  /**
   * Loads the front data and shows a progress dialog while it loads. A delivered order is marked
   * delivered and hands off to the delivered screen, bad or void goes to the cancelled screen, and
   * any other status clears the map and rebuilds the tracking UI. The brand id, product count and
   * analytics below still run after either navigation, since finish only schedules closing.
   */
  @Override
  public void onScrollToTop() {
    viewModel.getOrderTrackingFrontData(orderCrn)
            .observe(this, itemDetailResponse -> {
              if (itemDetailResponse != null) {
                switch (itemDetailResponse.getStatus()) {
                  case LOADING:
                    ViewUtils.showProgressDialog(this, true);
                    break;

                  case SUCCESS:
                    ViewUtils.hideProgressDialog();
                    OrderDetailsResponse responseDetails =
                            itemDetailResponse.getData().getOrderDetails().getData();
                    if (responseDetails != null) {
                      orderDetails = responseDetails;
                      orderLatLng = getOrderLatLng(orderDetails);

                      if ("delivered".equalsIgnoreCase(orderDetails.getStatus())) {
                        viewModel.updateOrderStatus("delivered", orderDetails.getOrderCrn());
                        OrderDriver orderDriver=viewModel.findDriver(orderDetails.getOrderBrands(), orderCrn);
                        navigateOrderDelivered(String.valueOf(orderDetails.getParentOrderId()),
                                orderDriver,orderDetails.getOrderCrn());
                      }else if (!"bad".equalsIgnoreCase(orderDetails.getStatus())
                              && !"void".equalsIgnoreCase(orderDetails.getStatus())) {
                        mapFragment.clearMap();
                        handleTrackingData(itemDetailResponse.getData());
                      }else {
                        navigateOrderCancelled();
                      }

                      // Keeps the first brand's order id for the web-screen bundles; an empty
                      // brand list leaves the earlier value.
                      if (orderDetails.getOrderBrands().size() > 0)
                        firstOrderBrandId =
                                orderDetails.getOrderBrands().get(0).getOrderId();

                      List<OrderBrand> orderBrands = orderDetails.getOrderBrands();
                     OrderDriver orderDriver=viewModel.findDriver(orderBrands, orderCrn);
                      // Counts products across all brands for analytics, so two brands with 3 and
                      // 2 products give 5.
                      int orderProducts = 0;
                      for (int counter = 0; counter < orderBrands.size(); counter++) {
                        orderProducts += orderBrands.get(counter).getOrderProducts().size();
                      }
                      // Analytics is sent only when a driver with an id other than -1 is found.
                      if (orderDriver != null && orderDriver.getDriverId()
                              != -1) {
                        String promisedDeliveryDate = null;

                        try {
                          // A parse failure leaves the date null, and it is passed on to analytics
                          // as null.
                          promisedDeliveryDate =
                                  DateUtils.convertUTCToDefaultTimeZone(
                                          orderDetails.getPromisedDate());
                        } catch (ParseException e) {

                        }

                        String actualOrderDate = null;
                        try {
                          actualOrderDate = DateUtils.convertUTCToDefaultTimeZone(
                                  orderDetails.getActualOrderDateTime());
                        } catch (ParseException e) {
                          e.printStackTrace();
                        }

                        // A null source is reported as the text NULL.
                        viewModel.trackOrderTrackingScreenViewed(source == null ? "NULL" : source,promisedDeliveryDate, actualOrderDate,orderCrn,
                                orderProducts, orderDriver.getDriverId(),getScreenPath(),
                                orderDetails.getOrderType(), false, "NULL", orderDetails.getStatus());
                      }
                    }
                    break;

                  // An ERROR with no error response changes nothing.
                  case ERROR:
                    ErrorResponse errorResponse = itemDetailResponse.getErrorResponse();
                    if (errorResponse != null) {
                      handleError(errorResponse);
                    }
                    break;
                }
              }
            });
  }

  @Override
  public NestedScrollView getScrollView() {
    return nestedScrollView;
  }

  /**
   * The first submission launches the in-app review when its info is ready; once a review flow has
   * completed, submissions open the store page directly.
   */
  @Override
  public void onQuerySubmitted(String query) {
    if (reviewCompleted)
      openPlayStore();
    else {
      requestReviewOrOpenStore();
    }
  }

  @Override
  public void onSuggestionSelected(String videoUrl) {
      // A video already showing is kept, not replaced by a new one.
      if(com.minetra.faasos.utils.extension.ContextExtKt.hasFragment(this,"UV SURE VIDEO")) {
        return;
      }
      // Uses the same tag that onUvSureRated checks, so neither path adds a second small player
      // while one with that tag exists.
      com.minetra.faasos.utils.extension.ContextExtKt.addFragment(this,
              UVSureVideoFragment.newInstance(
                        ScreenBundles.buildVideoPlayerBundle(videoUrl, 0L,
                        0, 0.0F, getScreenPath(), getScreenName(), source)), R.id.frameUVSureVideo,
              "UV SURE VIDEO");
  }

  /**
   * The UV bag card's player expanded: the expanded view takes its place in the same container, as
   * on the cart screen.
   */
  @Override
  public void onUvSureResponse(String videoLink, long playbackPosition, int currentWindow, String uvSureScreen) {
    com.minetra.faasos.utils.extension.ContextExtKt.addFragment(this,
            UVSureVideoExpandFragment.newInstance(ScreenBundles.buildVideoResumeBundle(videoLink,
                    playbackPosition, currentWindow, getScreenPath(), getScreenName(), uvSureScreen)),
            R.id.frameUVSureVideo, "UV SURE VIDEO EXPAND");
  }

  /**
   * Back from the expanded view brings the small player back at its position, unless it is showing.
   */
  @Override
  public void onUvSureRated(UVSure uvSure, long playbackPosition, int currentWindow, float volume, String uvSureScreen) {
    // A missing video or link leaves the frame unchanged.
    if (uvSure == null || uvSure.getVideoLink() == null
            || com.minetra.faasos.utils.extension.ContextExtKt.hasFragment(this, "UV SURE VIDEO")) {
      return;
    }
    com.minetra.faasos.utils.extension.ContextExtKt.addFragment(this,
            UVSureVideoFragment.newInstance(ScreenBundles.buildVideoPlayerBundle(uvSure.getVideoLink(),
                    playbackPosition, currentWindow, volume, getScreenPath(), getScreenName(), uvSureScreen)),
            R.id.frameUVSureVideo, "UV SURE VIDEO");
  }

  /**
   * Tries the store app's market URI first and falls back to the web store page when no activity
   * can handle it.
   */
  public final void openPlayStore() {
    appPackageName = getPackageName();
    try {
      startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("market://details?id=" + appPackageName)));
    } catch (ActivityNotFoundException anfe) {
      startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }
  }

  /**
   * A failure logs the error and falls back to the store page; completion, whether it succeeded or
   * not, sets reviewCompleted.
   */
  public final void requestReviewOrOpenStore() {
    if (reviewInfo != null) {
      Task<Void> task = reviewManager.launchReviewFlow(this, reviewInfo);
      task.addOnFailureListener(e -> {
        Log.e("Review Failure", e.toString());
        openPlayStore();
      });
      task.addOnCompleteListener(o -> reviewCompleted = true);
    } else {
      openPlayStore();
    }
  }

  /**
   * Sorting and cleaning run before any view reads the data, and the stepper and map are updated
   * before the list adapter is rebuilt.
   */
  public final void handleTrackingData(OrderTrackingFrontData trackingFrontData) {
    viewModel.sortAndCleanTrackingData(trackingFrontData);
    updateStatusUi(trackingFrontData.getOrderDetails().getData());
    setupRecyclerView(trackingFrontData, recyclerViewParent,
            trackingFrontData.getOrderDetails().getData().getStatus());
  }

  /**
   * Starts by disabling every step, since setOutForDeliveryEnabled(false) cascades through all
   * four, then re-enables steps up to the current stage; cooked, for example, enables received and
   * cooked and checks the cooked button.
   */
  public final void updateStatusUi(OrderDetailsResponse orderDetails) {
    setOutForDeliveryEnabled(false);

    switch (orderDetails.getStatus()) {
      case "created":
        setReceivedEnabled(true);
        break;
      case "cooking":
      case "cooked":
        setCookedEnabled(true);
        rbOrderCooked.setChecked(true);
        break;
      case "router_done":
        rbOrderSureQualityCheck.setChecked(true);
        setQualityCheckEnabled(true);
        // markOutForDelivery rewrites this response's status to ready_for_pickup, so the barcode
        // and delivery-time steps below see ready_for_pickup rather than router_done.
        markOutForDelivery(orderDetails);
        break;
      case "out_for_delivery":
        setOutForDeliveryEnabled(true);
        rbOrderOutForDelivery.setChecked(true);
        mapFragment.showOrderStatus();
        break;
      case "ready_for_pickup":
        setOutForDeliveryEnabled(true);
        rbOrderOutForDelivery.setChecked(true);
        break;
    }

    String status = orderDetails.getStatus();

    // The map is drawn once per activity instance, from the orderDetails field rather than the
    // parameter, and never for delivered, bad or void orders.
    if (!status.equals("delivered")
            && !status.equals("bad")
            && !status.equals("void")
            && !deliveryRefreshed) {
      deliveryRefreshed = true;
      updateMap(this.orderDetails,true);
    }
    updateOrderBarcode(orderDetails);
    updateDeliveryTime(orderDetails);
  }

  /**
   * Any pending poll is removed first, so each call leaves at most one scheduled ready-for-pickup
   * mark.
   */
  public final void updateOrderBarcode(OrderDetailsResponse orderDetailsResponse) {
    if (handler != null) {
      handler.removeCallbacks(pollRunnable);
    }

    if (OrderConstants.isShowOrderBarcode(orderDetailsResponse)) {
      orderBarcode = orderDetailsResponse.getOrderBarcode();
      // Seconds to wait before marking the order ready for pickup; 120 schedules the runnable
      // after 120000 ms.
      int pollTimer = orderDetailsResponse.getPickupDelayThreshold();
      if (StringExtensionKt.containData(orderBarcode)) {
        ImageLoader.loadBitmap(this, orderBarcode, bitmap -> ivOrderBarcode.setImageBitmap(bitmap));
        orderBarcodeGroup.setVisibility(View.VISIBLE);
        // The separator mirrors the delay group, so it shows only when both cards are visible.
        viewSeparatorBarcode.setVisibility(orderDelayGroup.getVisibility());
        ViewUtilsKt.setOnClickListenerForReferencedIds(orderBarcodeGroup, view -> {
          orderBarcodeGroup.setVisibility(View.GONE);
          viewSeparatorBarcode.setVisibility(View.GONE);
          layoutBarcodeUI.setVisibility(View.VISIBLE);
          viewModel.trackOpenQRCodeClicked("ORDER TRACKING");
          return Unit.INSTANCE;
        });
        if (orderDetailsResponse.getStatus().equals("router_done")
                || orderDetailsResponse.getStatus().equals("out_for_delivery")
                || orderDetailsResponse.getStatus().equals("cooked")) {
          // The runnable is built once and captures the response passed on that first call, so
          // later polls check that response's status, not the newer ones passed in.
          if (handler == null) {
            handler = new Handler();
            pollRunnable = () -> {
              markReadyForPickup(orderDetailsResponse);
            };
          }
          // Marks the order ready for pickup once the pickup delay threshold has passed
          handler.postDelayed(pollRunnable, TimeUnit.SECONDS.toMillis(pollTimer));
        }
      }
    }else {
      layoutBarcodeUI.setVisibility(View.GONE);
      orderBarcodeGroup.setVisibility(View.GONE);
      viewSeparatorBarcode.setVisibility(View.GONE);
    }
  }

  /**
   * Only router_done and out_for_delivery orders are moved to ready_for_pickup; null or any other
   * status is left alone.
   */
  public final void markReadyForPickup(OrderDetailsResponse orderDetails) {
    if (orderDetails != null && (orderDetails.getStatus().equals("router_done")
            || orderDetails.getStatus().equals("out_for_delivery"))) {
      viewModel.updateOrderStatus("ready_for_pickup",orderDetails.getOrderCrn());
    }
  }

  /**
   * Changes the response object's status in memory and shows the final step as reached; nothing is
   * sent to the view model here.
   */
  public final void markOutForDelivery(OrderDetailsResponse orderDetails) {
    orderDetails.setStatus("ready_for_pickup");
    setOutForDeliveryEnabled(true);
    rbOrderOutForDelivery.setChecked(true);
  }

  public final void setReceivedEnabled(boolean enabled) {
    rbOrderReceived.setEnabled(enabled);
  }

  public final void setCookedEnabled(boolean enabled) {
    setReceivedEnabled(enabled);
    rbOrderCooked.setEnabled(enabled);
  }

  public final void setQualityCheckEnabled(boolean enabled) {
    setCookedEnabled(enabled);
    rbOrderSureQualityCheck.setEnabled(enabled);
  }

  /**
   * Each setter enables its own step and every earlier one, so enabling out for delivery enables
   * all four and disabling it disables all four.
   */
  public final void setOutForDeliveryEnabled(boolean enabled) {
    setQualityCheckEnabled(enabled);
    rbOrderOutForDelivery.setEnabled(enabled);
  }

  /**
   * The alternate map fragment is used only when the preference flag is 1 and a non-empty SDK key
   * is stored; otherwise the Google Maps fragment is used. The white locate-me icon appears only
   * in night mode with Google Maps.
   */
  public final void setupMap() {
    AppPreference pref = PreferenceManager.INSTANCE.getAppPreference();
    boolean isMMIEnabled = pref.getUseMMIFlag() == 1
            && pref.getMmiMapSdkKey() != null
            && !pref.getMmiMapSdkKey().isEmpty();

    mapFragment = isMMIEnabled
            ? MapMyIndiaFragment.newInstance()
            : GoogleMapFragment.newInstance();
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    transaction.replace(R.id.frameMapContainer, mapFragment);
    transaction.commit();
    ivMapLocateMe.setImageResource(
            ViewUtils.isNightModeEnabled()
                    && !isMMIEnabled
                    ? R.drawable.ic_locate_me_white
                    : R.drawable.ic_detect_location);
  }

  /**
   * putMarker true passes a null order point, so the map shows only the store and
   * fetchTrackingPoints skips the route request; false uses the order's own coordinates. Orders
   * whose partner equals the one named string are flagged to the map.
   */
  public final void updateMap(OrderDetailsResponse drivingOrder,boolean putMarker) {
    LatLng storeLatLng = getStoreLatLng(drivingOrder);
    LatLng orderLatLng =!putMarker? getOrderLatLng(drivingOrder):null;
    Boolean isIrctcOrder =
            drivingOrder != null && drivingOrder.getOrderPartner() != null && drivingOrder.getOrderPartner().equals(
                    "irctc") ? true :
                    false;
    mapFragment.showRoute(orderLatLng, storeLatLng, true, false, true,
            null, isIrctcOrder);
    fetchTrackingPoints(storeLatLng, orderLatLng);
  }

  /**
   * Nested scrolling is off so the outer NestedScrollView does the scrolling; each response
   * replaces the old adapter with a new one.
   */
  public final void setupRecyclerView(OrderTrackingFrontData trackingFrontData,
                                 RecyclerView recyclerView, String status) {
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setNestedScrollingEnabled(false);
    OrderTrackingAdapter adapter =
            new OrderTrackingAdapter(trackingFrontData.component1(), this,
                    viewModel.getCurrencySymbol(), status);

    recyclerView.setAdapter(adapter);
  }

  /**
   * Hides the barcode, delay and banner cards until data decides what to show, and sets the
   * toolbar title and the styled quality-check label.
   */
  public final void resetViews() {
    layoutBarcodeUI.setVisibility(View.GONE);
    orderDelayGroup.setVisibility(View.GONE);
    aarogyaSetuGroup.setVisibility(View.GONE);
    orderBarcodeGroup.setVisibility(View.GONE);
    toolbarTitle.setText(getResources().getString(R.string.tv_live_order_tracking));
    findViewById(R.id.ota_aarogyasetu_status).setVisibility(View.VISIBLE);
    rbOrderSureQualityCheck.setText(
            ViewUtils.getStyledText(this,
                    getResources().getString(R.string.tracking_order_sure_quality)));
  }

  public final void setupClickListeners() {
    ivBackButton.setOnClickListener(this);
    tvHelp.setOnClickListener(this);
    ivAarogyaSetuClose.setOnClickListener(this);
    tvAarogyaSetuMessage.setOnClickListener(this);
    ViewUtils.setOnClickListeners(this, ivCloseBarcode,
            tvBarcodeDownload,tvBarcodeShare);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ivBackButton:
        onBackPressed();
        break;
      case R.id.tvHelp:
        openHelpScreen("helpAndSupportScreen");
        break;
      case R.id.ivAarogyaSetuClose:
        aarogyaSetuGroup.setVisibility(View.GONE);
        viewSeparatorSetupApp.setVisibility(View.GONE);
        break;
      case R.id.tvAarogyaSetuMessage:
        ScreenLauncher.launchScreen(
                "ProfileWebviewScreen",
                PickupOrderTrackingActivity.this,
                ScreenBundles.buildTermsPrivacyBundle("ORDER TRACKING",
                        "orderTrackingAarogyaSetuScreen",
                        "https://www.brand.example/quality",
                        firstOrderBrandId, getScreenPath(), "",
                        -1));
        break;
     // Download first goes through the storage permission helper instead of starting directly.
     case R.id.tvBarcodeDownload:
        PickupOrderTrackingPermissions.requestStoragePermissions(this);
        break;
      case R.id.tvBarcodeShare:
        shareBarcode();
        break;
      // The close button restores the collapsed barcode card.
      case R.id.ivCloseBarcode:
        showBarcode();
        break;
      case R.id.tvViewOrderDetails:
        ScreenLauncher.launchScreen("orderSummaryScreen", PickupOrderTrackingActivity.this,
                ScreenBundles.buildOrderCrnScreenBundle(orderCrn, getScreenPath()));
        break;
      default:
        break;
    }
  }

  /**
   * Reloads the bitmap from the barcode URL, saves it to the cache as order_barcode and shares the
   * saved file's path.
   */
  public final void shareBarcode(){
    if(orderBarcode!=null){
      ImageLoader.loadBitmap(this, orderBarcode, bitmap -> {
        String path = MediaFileUtils.saveBitmapToCache(this,bitmap,"order_barcode")
                .getAbsolutePath();
        MediaFileUtils.shareFile(this,path,null);
      });
    }
  }

  /**
   * Undoes the expand done by the barcode group's click listener.
   */
  public final void showBarcode(){
    orderBarcodeGroup.setVisibility(View.VISIBLE);
    layoutBarcodeUI.setVisibility(View.GONE);
    viewSeparatorBarcode.setVisibility(orderDelayGroup.getVisibility());
  }

  /**
   * Converts the promised UTC date to local time and takes the remaining whole minutes, so a
   * difference of 150000 ms gives 2. Kitchen statuses pass false and out_for_delivery or
   * ready_for_pickup pass true; a parse failure changes no view.
   */
  public final void updateDeliveryTime(OrderDetailsResponse orderDetailsResponse) {
    if (orderDetailsResponse != null && orderDetailsResponse.getPromisedDate() != null) {
      try {
        String promisedDeliveryDate =
                DateUtils.convertUTCToDefaultTimeZone(orderDetailsResponse.getPromisedDate());
        long timeDifference =
                DateUtils.getOrderTimeDifferenceWithCurrentTime(promisedDeliveryDate);
        int minutesLeft = (int) TimeUnit.MILLISECONDS.toMinutes(timeDifference);
        String actualOrderTime = orderDetailsResponse.getActualOrderDateTime();
        DateUtils.INSTANCE.getTotalOrderTimeMinLeft(0L,promisedDeliveryDate,actualOrderTime);
        if ("created".equalsIgnoreCase(orderDetailsResponse.getStatus())
                || "cooking".equalsIgnoreCase(orderDetailsResponse.getStatus())
                || "cooked".equalsIgnoreCase(orderDetailsResponse.getStatus())
                || "router_done".equalsIgnoreCase(orderDetailsResponse.getStatus())) {
          updateDeliveryStatus(orderDetailsResponse.getDeliveryStatus(), minutesLeft, false);
        } else if ("out_for_delivery".equalsIgnoreCase(orderDetailsResponse.getStatus())) {
          // When order is out for delivery, then we have to show arriving time and call driver option
          updateDeliveryStatus(orderDetailsResponse.getDeliveryStatus(), minutesLeft, true);
        } else if ("ready_for_pickup".equalsIgnoreCase(orderDetailsResponse.getStatus())) {
          updateDeliveryStatus(orderDetailsResponse.getDeliveryStatus(), minutesLeft, true);
        }
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Status 1 shows the delayed strings and 2 the arriving-soon strings; any other value hides the
   * delay card and starts the countdown with the status held in the orderDetails field.
   */
  public final void updateDeliveryStatus(int deliveryStatus, int minutesLeft,
                                    boolean isOutForDelivery) {
    switch (deliveryStatus) {
      case 1:
        showDelayMessage(getResources().getString(R.string.order_delayed_title),
                getResources().getString(R.string.order_delayed_message), isOutForDelivery,
                minutesLeft);
        // For kitchen stages the minutes go in the arriving label, or the remaining-time card is
        // hidden when none are left; out-for-delivery cases are handled in showDelayMessage.
        if (!isOutForDelivery) {
          if (minutesLeft > 0) {
            tvArrivingInMin.setText(
                    minutesLeft + " " + getResources().getString(R.string.arriving_mins_label));
          } else {
            cvRemainingTime.setVisibility(View.GONE);
          }
        }
        break;
      case 2:
        showDelayMessage(getResources().getString(R.string.order_arriving_soon_title),
                getResources().getString(R.string.order_arriving_soon_message), isOutForDelivery,
                minutesLeft);
        if (!isOutForDelivery) {
          if (minutesLeft > 0) {
            tvArrivingInMin.setText(
                    String.valueOf(minutesLeft) + " " + getResources().getString(
                            R.string.arriving_mins_label));
          } else {
            cvRemainingTime.setVisibility(View.GONE);
          }
        }
        break;
      default:
        orderDelayGroup.setVisibility(View.GONE);
        startArrivalCountdown(minutesLeft,orderDetails.getStatus());
        break;
    }

    // The banner separator shows only when both the delay card and the banner are visible.
    if (orderDelayGroup.getVisibility() == View.VISIBLE
            && aarogyaSetuGroup.getVisibility() == View.VISIBLE) {
      viewSeparatorSetupApp.setVisibility(View.VISIBLE);
    } else {
      viewSeparatorSetupApp.setVisibility(View.GONE);
    }
  }

  /**
   * Opens the web screen with the view model's surety URL under a product-listing source.
   */
  public void openSuretyScreen(View view) {
    ScreenLauncher.launchScreen(
            "ProfileWebviewScreen",
            PickupOrderTrackingActivity.this,
            ScreenBundles.buildTermsPrivacyBundle("PRODUCT LISTING",
                    "homeTapToBeSureScreen",
                    viewModel.getBeSureUrl(),
                    firstOrderBrandId, getScreenPath(), "",
                    -1));
  }

  /**
   * Fills the arriving label through a format string resource, with the minutes passed as text.
   */
  public final void setArrivingInMinutes(String timeLeft) {
    tvArrivingInMin.setText(getResources().getString(R.string.arriving_in_min,timeLeft));
  }

  /**
   * Opens the help page from UrlProvider in the web screen under the given screen name.
   */
  public final void openHelpScreen(String screenName) {
    ScreenLauncher.launchScreen(
            "ProfileWebviewScreen",
            PickupOrderTrackingActivity.this,
            ScreenBundles.buildTermsPrivacyBundle("ORDER TRACKING",
                    screenName, UrlProvider.INSTANCE.getHelpAndSupportUrl(), firstOrderBrandId,
                    getScreenPath(), "", -1));
  }

  /**
   * Returns the field itself, so callers work on the same deque this activity holds.
   */
  @Override
  public LinkedBlockingDeque<SequencedLocation> getLocationQueue() {
    return sequencedLocations;
  }

  /**
   * Always shows the delay card with the given texts. Out for delivery only: positive minutes show
   * the arriving label and hide the call message, while zero or fewer hide the remaining-time card
   * and show the call-driver message with its highlighted part.
   */
  public final void showDelayMessage(String delayTitle, String delayDescription,
                                boolean isOutForDelivery, int minutesLeft) {
    orderDelayGroup.setVisibility(View.VISIBLE);
    tvOrderDelayTitle.setText(delayTitle);
    tvOrderDelayDescription.setText(delayDescription);
    if (isOutForDelivery) {
      if (minutesLeft > 0) {
        tvArrivingInMin.setText(
                String.valueOf(minutesLeft) + " " +
                        getResources().getString(R.string.arriving_mins_label));
        tvCallDriverMsg.setVisibility(View.GONE);
      } else {
        cvRemainingTime.setVisibility(View.GONE);
        tvCallDriverMsg.setVisibility(View.VISIBLE);
        tvCallDriverMsg.setText(ViewUtils.getHighlightedText(this,
                ViewUtils.fromHtml(getString(R.string.call_msg)).toString(),
                getString(R.string.call_sure)));
      }
    }
  }

    /**
     * The file name joins the CRN and a barcode string, so CRN 42 gives 42_ followed by that
     * string; the previous download id is passed in and the returned id is kept.
     */
    public void downloadBarcode() {
      if (this.orderBarcode != null) {
        String fileName = orderCrn + "_" + getString(R.string.barcode);
        barcodeDownloadId = MediaFileUtils.enqueueDownload(this, orderBarcode, fileName,
                barcodeDownloadId, getString(R.string.download_barcode_message, orderCrn));
      }
    }

    /**
     * Redraws the map for the current order without the order point.
     */
    public void refreshDeliveryDetails() {
    updateMap(orderDetails,true);
  }

  /**
   * The positive action opens app settings and the negative one only closes the dialog.
   */
  public void showConfirmDialog() {
    CommonDialogs.showStoragePermissionDialog(this, (dialog, which) -> {
      ScreenLauncher.openAppSettings(PickupOrderTrackingActivity.this);
    }, (dialog, which) -> dialog.dismiss());
  }

  /**
   * The positive action opens app settings; the negative one draws the map without the order point
   * before closing.
   */
  public void showCancelDialog() {
    CommonDialogs.showLocationPermissionDialog(this, (dialog, which) -> {
      dialog.dismiss();
      ScreenLauncher.openAppSettings(PickupOrderTrackingActivity.this);
    }, (dialog, which) -> {
      updateMap(orderDetails,true);
      dialog.dismiss();
    });
  }

  /**
   * Replaces any running timer. With 5 minutes left it runs for 300000 ms and ticks every 60000
   * ms, and a tick at 239000 ms shows 3 because of integer division. At the end, or at once when
   * no time is left, handleOrderStatus runs with the given status.
   */
  public void startArrivalCountdown(long minutesLeft, final String orderStatus) {
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }

    if (minutesLeft > 0L) {
      countDownTimer = new CountDownTimer((minutesLeft * 60000),
              60000) {
        @Override
        public void onFinish() {
          handleOrderStatus(
                  orderCrn, orderStatus);
          // Clearing the field lets the next startArrivalCountdown find nothing to cancel.
          countDownTimer.cancel();
          countDownTimer = null;
        }

        @Override
        public void onTick(long millisUntilFinished) {
          long time = millisUntilFinished / 60000L;

          if (millisUntilFinished != -1) {
            setArrivingInMinutes(String.valueOf(time));
          }
        }
      }.start();
    } else {
      handleOrderStatus(orderCrn, orderStatus);
    }
  }

  /**
   * Request code 6 is the one sent in refreshOrderLocation. After either handled code, granted
   * location permission retries the device location, and otherwise the map is drawn without the
   * order point.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 6
            || requestCode == 27) {
      if (MapUtils.isLocationPermissionGranted(this)) {
        refreshOrderLocation(orderDetails);
      } else {
        updateMap(orderDetails,true);
      }
    }
  }

  /**
   * While a poll is set up, leaving the screen marks the order ready for pickup at once when its
   * status allows, instead of waiting. The pending poll and the countdown are then stopped so
   * neither fires after destroy.
   */
  @Override
  public void onDestroy() {
    if (handler != null) {
      markReadyForPickup(orderDetails);
      handler.removeCallbacks(pollRunnable);
      pollRunnable = null;
    }
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    super.onDestroy();
  }

  /**
   * Passes the result to the permissions helper after the base handling.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    PickupOrderTrackingPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  /**
   * Runs after onCreate, so the ids read here replace the values left by the skipped intent read;
   * a missing CRN entry reads as 0.
   */
  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    if (savedInstanceState != null) {
      parentOrderId = savedInstanceState.getString(parentOrderIdString);
      orderCrn = savedInstanceState.getInt(orderCrnIdString);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(parentOrderIdString, parentOrderId);
    outState.putInt(orderCrnIdString, orderCrn);
  }

  /**
   * Only hides the order status overlay on the map.
   */
  public void onLocateMeClicked(View view) {
    if (mapFragment != null) {
      mapFragment.hideOrderStatus();
    }
  }

  /**
   * Shows the medical certificate dialog with the image URL under the staffMedicalImage key.
   */
  @Override
  public void onQueryChanged(String imageUrl) {
    Bundle bundle = new Bundle();
    bundle.putString("staffMedicalImage", imageUrl);
    DialogFragmentLauncher.showDialogFragment(getSupportFragmentManager(), "medical_certificate_dialog", bundle);
  }

  @Override
  public Drawable getNavigationIcon() {
    return null;
  }

  @Override
  public void onFilterApplied(String first, String second, String third) {
    // A card's link (SurePoints, promise, out for delivery) opens in the web view under the card's title.
    ScreenLauncher.launchScreen("ProfileWebviewScreen", PickupOrderTrackingActivity.this,
            ScreenBundles.buildTermsPrivacyBundle("ORDER TRACKING", "orderTrackingSurePointsScreen", first,
                    firstOrderBrandId, getScreenPath(), second, -1));
  }

  /**
   * A denial needs no action on this screen.
   */
  public void onStoragePermissionDenied() {
  }

  @Override
  public void onNavigationClick() {
  }

  @Override
  public void onTrackingStarted() {
  }

  @Override
  public void onTrackingStopped() {
  }

}
