/*
 * Base for screens that carry a view-cart bar. onCreate inflates the subclass layout from
 * getLayoutId and only then calls initViews, which looks up the cart bar views by id. Every
 * subclass layout must therefore contain those ids: a missing container makes setOnClickListener
 * throw a NullPointerException. Tapping the cart container opens the home screen on its cart tab.
 * The inclusive-tax label is hidden unless the cart view model reports the inclusive variant.
 */
package com.minetra.faasos.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.minetra.faasos.constants.ShareChannel.BottomNavTab;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;

import in.ovenstory.R;

public abstract class BaseNavigationActivity extends BaseActivity implements View.OnClickListener {

    //<editor-fold desc="Views">
    public AppCompatTextView viewCartText;
    public ConstraintLayout viewCartContainer;
    public ConstraintLayout parentCartContainer;
    public AppCompatTextView itemsText2;
    public AppCompatTextView priceText;
    public AppCompatTextView inclusiveTaxText2;

    //</editor-fold>

    public abstract int getLayoutId();

    /**
     * Must run after setContentView, because findViewById searches the inflated layout; onCreate
     * keeps that order. Subclasses that override this should call super so that the fields and the
     * click listener are set.
     */
    public void initViews() {
        viewCartText = findViewById(R.id.tvViewCart);
        viewCartContainer = findViewById(R.id.constraintViewCartContainer);
        parentCartContainer = findViewById(R.id.parentViewCartContainer);
        itemsText2 = findViewById(R.id.tvItems);
        priceText = findViewById(R.id.tvPrice);
        inclusiveTaxText2 = findViewById(R.id.inclusive_tax);

        viewCartContainer.setOnClickListener(this);
        if (!cartViewModel.isInclusiveVariant()) {
            inclusiveTaxText2.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the cart by way of the home screen: the bundle carries source VIEW_CART, this screen's
     * path and the cart tab position.
     */
    public void openCart() {
        ScreenLauncher.launchScreen("homeScreen",
                this, ScreenBundles.buildHomeTabBundle("VIEW_CART",
                        getScreenPath(), BottomNavTab.CART.getPosition()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        // Only the cart container is handled; a click from any other view that uses this activity
        // as its listener is ignored.
        switch (v.getId()) {
            case R.id.constraintViewCartContainer: {
                openCart();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    @Override
    public void onNavigationClick() {
    }
}
