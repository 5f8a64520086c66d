/*
 * Displays an order-delivered screen without a header layout. onCreate inflates the layout,
 * enables edge-to-edge drawing, installs an insets listener and binds the views. It then calls
 * initialize, which sets the click listeners, reads the order details from the intent extras and
 * logs the screen. The button opens the app's store listing, and the help text opens a
 * help-and-support web screen that carries orderId. Back opens the home screen, and the order
 * fields are saved and restored across activity recreation.
 */
package com.minetra.faasos.activity.order;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.library.helpandsupport.api.UrlProvider;
import com.minetra.faasos.utils.WindowInsetsHelper;
import com.minetra.faasos.viewmodel.order.OrderFeedbackViewModel;

import in.ovenstory.R;

public class OrderDeliveredActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ea_tv_need_help_with_order)
    public TextView tv_need_help;
    @BindView(R.id.ea_btn_error)
    public Button btn;

    public String driverName;
    public String parentOrderId;
    /**
     * Starts at -1 but becomes 0 once loadExtras runs with extras that lack this key.
     */
    public int orderCrn = -1;
    public int orderId = 0;

    public static Intent createIntent(Context context) {
        return new Intent(context, OrderDeliveredActivity.class);
    }

    @Override
    public boolean usesHeaderLayout() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "ORDER DELIVERED";
    }

    @Override
    public String getDefaultTitle() {
        return "";
    }

    @Override
    public Drawable getNavigationIcon() {
        return null;
    }

    @Override
    public void onNavigationClick() {
    }

    public final void initialize() {
        OrderFeedbackViewModel orderFeedbackViewModel = ViewModelProviders.of(this).get(OrderFeedbackViewModel.class);
        // Listeners are set here, after onCreate has bound btn and tv_need_help.
        setClickListeners();
        loadExtras();
        cartViewModel.logErrorScreen("ORDER DELIVERED", getScreenPath());
    }

    public final void loadExtras() {
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                driverName = bundle.getString("order_driver_name");
                parentOrderId = bundle.getString("parent_order_id");
                // getInt without a default returns 0 for a missing key.
                orderCrn = bundle.getInt("order_crn");
                orderId = bundle.getInt("order_id");
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back opens the home screen instead of returning to the previous screen.
        openHomeScreen();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ea_btn_error) {
            final String appPackageName = getPackageName(); // package name of the app
            try {
                // The market: URI opens the store app; if no activity can handle it, the catch
                // opens the web listing for the same package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } else if (id == R.id.ea_tv_need_help_with_order) {
            openHelpAndSupport();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_delivered);
        // Edge-to-edge is enabled first so that content draws under the system bars, and the
        // listener below then handles the insets.
        WindowInsetsHelper.INSTANCE.setupEdgeToEdge(this);
        setupWindowInsets();
        // Binding comes after setContentView and before initialize, which uses the bound views.
        ButterKnife.bind(this);
        initialize();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so saved values overwrite the ones loadExtras read from the
        // intent.
        if (savedInstanceState != null) {
            driverName = savedInstanceState.getString("order_driver_name");
            parentOrderId = savedInstanceState.getString("parent_order_id");
            orderCrn = savedInstanceState.getInt("order_crn");
            orderId = savedInstanceState.getInt("order_id");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("order_driver_name", driverName);
        outState.putString("parent_order_id", parentOrderId);
        outState.putInt("order_crn", orderCrn);
        outState.putInt("order_id", orderId);
    }

    public final void setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.order_delivered_container), (v, insets) -> {
            // Hands the system bar insets to the inner container and returns them consumed, so
            // views below this container do not receive them.
            WindowInsetsHelper.INSTANCE.applyInsets(findViewById(R.id.child_order_container), insets.getSystemWindowInsets());
            return insets.consumeSystemWindowInsets();
        });
    }

    public final void setClickListeners() {
        btn.setOnClickListener(this);
        tv_need_help.setOnClickListener(this);
    }

    public final void openHelpAndSupport() {
        // Opens the web screen with a help-and-support bundle that carries the help URL, orderId
        // and the current screen path.
        ScreenLauncher.launchScreen(
                "ProfileWebviewScreen",
                this,
                ScreenBundles.buildTermsPrivacyBundle("ORDER TRACKING",
                        "helpAndSupportScreen",
                        UrlProvider.INSTANCE.getHelpAndSupportUrl(),
                        orderId,
                        getScreenPath(), "",-1));
    }
}
