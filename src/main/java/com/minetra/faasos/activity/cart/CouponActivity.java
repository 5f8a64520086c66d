/*
 * Shows a coupon entry screen. It reads the cart subtotal from the launching intent, asks
 * CartCouponViewModel for coupons and payment types, and renders coupons in a RecyclerView and
 * payment offers as inflated rows. An inner TextWatcher enables the apply button and clear icon as
 * the user types. Applying stores the code in the view model, updates the cart and observes the
 * result, which leads to a re-apply after a cart refresh, a payment-offer dialog, or closing with
 * a toast and an analytics event. The view model is fetched in setupView, and the load, observe
 * and apply steps all read it afterwards.
 */
package com.minetra.faasos.activity.cart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.adapter.cart.CartCouponAdapter;
import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;
import com.minetra.faasos.library.cartmgmt.model.coupon.Rfm;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.network.datahelper.ErrorResponse;
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum;
import com.minetra.faasos.launcher.DialogFragmentLauncher;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.widget.eatsurebottom.DrawableUtils;
import com.minetra.faasos.utils.ViewUtils;
import com.minetra.faasos.viewmodel.cart.CartCouponViewModel;

import in.ovenstory.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CouponActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.edit_text_coupon)
    public EditText editTextCoupon;

    @BindView(R.id.button_apply_coupon)
    public Button buttonApplyCoupon;

    @BindView(R.id.rv_coupon_listing)
    public RecyclerView rvCouponListing;

    @BindView(R.id.tv_coupon_error)
    public TextView tvCouponError;

    @BindView(R.id.ll_coupon_payment_offer)
    public LinearLayout llCouponPaymentOffer;

    @BindView(R.id.ll_coupon_payment_container)
    public LinearLayout llCouponPaymentContainer;

    @BindView(R.id.ll_payment_offers)
    public LinearLayout llPaymentOffersContainer;

    @BindView(R.id.layout_coupons_list)
    public LinearLayout llCouponContainer;

    @BindView(R.id.iv_close)
    public ImageView ivClose;

    /**
     * Last list received from the view model; null until the first successful load, and handed
     * back to the view model and adapter by resetCouponList.
     */
    public ArrayList<Rfm> coupons;
    /**
     * Sent to getCoupons as the subtotal; stays 0 when the intent carries no "cart_sub_total"
     * extra.
     */
    public float cartSubTotal = 0.0f;
    /**
     * Created on the first non-empty coupon list; later lists go through updateCoupons, so one
     * adapter instance stays attached to the RecyclerView.
     */
    public CartCouponAdapter couponAdapter;
    public CartCouponViewModel viewModel;

    @Override
    public Drawable getCrossButton() {
        return getResources().getDrawable(R.drawable.cross_btn);
    }

    @Override
    public boolean isApplyFromBottm() {
        return true;
    }

    @Override
    public String getToolBarTitle() {
        return getResources().getString(R.string.apply_coupon);
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "APPLY COUPON";
    }


    /**
     * Order matters here: ButterKnife.bind must fill the view fields before setupView touches
     * them, and readCartSubTotal must run before setupView, whose coupon load sends cartSubTotal.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // enter animation from bottom to top
        overridePendingTransition(R.anim.slide_in_up,R.anim.anim_fade_out);
        setContentView(R.layout.fragment_coupon);

        ButterKnife.bind(this);

        readCartSubTotal();

        setupView();
    }
    /**
     * Listeners and the layout manager are set first; the view model is then obtained before
     * observePaymentOffers and loadCouponList, both of which read it.
     */
    public final void setupView() {
        setupListeners();
        setToolBarTitle(getResources().getString(R.string.apply_coupon));
        rvCouponListing.setLayoutManager(new LinearLayoutManager(this));
        viewModel = ViewModelProviders.of(this).get(CartCouponViewModel.class);
        observePaymentOffers();
        loadCouponList();
    }

    public final void setupListeners() {
        buttonApplyCoupon.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        CouponTextWatcher couponTextWatcher = new CouponTextWatcher();
        editTextCoupon.addTextChangedListener(couponTextWatcher);
    }

    /**
     * Leaves cartSubTotal at 0 when there is no intent, no extras or no key; for example an extra
     * of 249.5f makes the coupon request use 249.5.
     */
    public final void readCartSubTotal() {
        if (Objects.nonNull(getIntent())) {
            Bundle bundle = getIntent().getExtras();
            if(Objects.nonNull(bundle) && bundle.containsKey("cart_sub_total"))
                cartSubTotal = bundle.getFloat("cart_sub_total", 0.0f);
        }
    }

    /**
     * Returns early if the view model or its LiveData is null. LOADING shows the progress
     * indicator, while SUCCESS and ERROR hide it before handling the data or error; a null
     * response, null data or null error payload is skipped.
     */
    public final void loadCouponList() {
        if(Objects.isNull(viewModel))
            return;
        LiveData<DataResponse<ArrayList<Rfm>>> dataResponseLiveData = viewModel
                .getCoupons(cartSubTotal);
        if(Objects.isNull(dataResponseLiveData))
            return;
        dataResponseLiveData.observe(this, response -> {
            if (Objects.nonNull(response)) {
                switch (response.getStatus()) {
                    case SUCCESS:
                        ViewUtils.hideProgress();
                        if(Objects.nonNull(response.getData()))
                            handleCouponResponse(response);
                        break;

                    case ERROR:
                        ViewUtils.hideProgress();
                        ErrorResponse errorResponse = response.getErrorResponse();
                        if(Objects.nonNull(errorResponse))
                            handleErrorResponse(errorResponse);
                        break;

                    case LOADING:
                        ViewUtils.showProgress(this, false);
                        break;
                    default:
                        break;
                }
            }
            ;
        });
    }

    /**
     * A null or empty list hides the coupon section, and the analytics call still fires with a
     * count of 0; for example 3 coupons make the section visible and report a count of 3.
     */
    public final void handleCouponResponse(DataResponse<ArrayList<Rfm>> response) {
        coupons = response.getData();
        int couponCount = 0;
        if (coupons != null && coupons.size() > 0) {
            couponCount = coupons.size();
            llCouponContainer.setVisibility(View.VISIBLE);
            showCoupons(coupons);
        } else {
            llCouponContainer.setVisibility(View.GONE);
        }
        viewModel.trackCouponListViewed(couponCount,getSourceScreen(),"0","0","0","",0,0);
    }

    public final void showCoupons(ArrayList<Rfm> coupons) {
        if (couponAdapter == null) {
            couponAdapter = new CartCouponAdapter(coupons);
            rvCouponListing.setAdapter(couponAdapter);
        }
        else {
            couponAdapter.updateCoupons(coupons);
        }
    }

    /**
     * A non-empty payment-type list first shows the offers container, then the view model filters
     * it to offers. If that filtered list is empty the container is hidden again, so it stays
     * visible only with at least one offer. A null or empty payment-type list hides it directly.
     */
    public final void observePaymentOffers() {
        viewModel.getPaymentTypes().observe(this, cartChildrenPaymentTypes -> {
            if (Objects.nonNull(cartChildrenPaymentTypes)
                    && cartChildrenPaymentTypes.size() > 0) {
                showPaymentOffersContainer();
                List<CartChildrenPaymentTypes> offers = viewModel.getPaymentOffers(cartChildrenPaymentTypes);
                if (offers.size() > 0)
                    showPaymentOffers(offers);
                else
                    hidePaymentOffers();
            } else {
                hidePaymentOffers();
            }
        });
    }

    /**
     * Rows are rebuilt on every emission, and removeAllViews stops repeated emissions from
     * stacking duplicates. The divider flag is false only for the last index: with 3 offers, rows
     * 0 and 1 show a divider and row 2 does not.
     */
    public final void showPaymentOffers(List<CartChildrenPaymentTypes> paymentTypes) {
        llCouponPaymentOffer.removeAllViews();
        if (Objects.nonNull(paymentTypes)) {
            for (int i = 0 ; i < paymentTypes.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.element_coupon_payment_offer_layout,llCouponPaymentOffer,false);
                bindPaymentOffer(view, paymentTypes.get(i), i != paymentTypes.size() - 1);
                llCouponPaymentOffer.addView(view);
            }
        }
    }

    public final void bindPaymentOffer(View view, CartChildrenPaymentTypes offerType, boolean shouldShowLine) {
        if (Objects.nonNull(offerType)) {

            TextView descView = view.findViewById(R.id.tv_coupon_payment_desc);
            View lineView = view.findViewById(R.id.view_payment_divider);
            TextView tvPaymentType = view.findViewById(R.id.tv_payment_type);

            PaymentTypeEnum paymentObj =
                    PaymentTypeEnum.PaymentTypeEnumCompanion.getPaymentTypeEnumObject(offerType.getPaymentTypeId());

            // The icon is set only when the payment type id maps to an enum whose icon value is
            // above -1 and the drawable resolves; otherwise the row keeps its inflated appearance.
            if (paymentObj != null && paymentObj.getIcon() > -1) {
                Drawable d = DrawableUtils.getDrawable(this, paymentObj.getIcon());
                if (d != null)
                    tvPaymentType.setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, null);
            }
            if (shouldShowLine) {
                lineView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the divider's space in the row, unlike GONE.
                lineView.setVisibility(View.INVISIBLE);
            }

            // Empty offer text leaves the description as inflated.
            if (!TextUtils.isEmpty(offerType.getOffer())) {
                descView.setText(offerType.getOffer());
            }
        }
    }

    public final void showPaymentOffersContainer() {
        llPaymentOffersContainer.setVisibility(View.VISIBLE);
    }

    public final void hidePaymentOffers() {
        llPaymentOffersContainer.setVisibility(View.GONE);
    }


    /**
     * Inner class, so it can reach the activity's views and updateApplyButton; only onTextChanged
     * does any work.
     */
    public class CouponTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimming makes whitespace-only input count as empty. That disables apply and hides
            // both the error text and the clear icon.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                ivClose.setVisibility(View.VISIBLE);
                updateApplyButton(true);
            } else {
                updateApplyButton(false);
                tvCouponError.setVisibility(View.INVISIBLE);
                ivClose.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private void updateApplyButton(boolean flag) {
        setApplyButtonEnabled(flag);
    }

    /**
     * Apply sends the trimmed code with source "SELF" and offer id -1, or shows a toast when the
     * field is empty. Clear hides the icon, resets the coupon selection, then empties the field
     * (which fires the text watcher) and clears the error.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.button_apply_coupon:
                if (!TextUtils.isEmpty(editTextCoupon.getText().toString())) {
                    applyCouponCode(editTextCoupon.getText().toString().trim(), "SELF",-1);
                } else {
                    ViewUtils.showToast(this,getResources().getString(R.string.ca_please_select_coupon));
                }
                break;
            case R.id.iv_close:
                ivClose.setVisibility(View.INVISIBLE);
                resetCouponList();
                editTextCoupon.setText("");
                clearCouponError();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCrossButtonClicked() {
        finishAfterTransition();
    }

    /**
     * Acts only once an adapter exists, that is after some non-empty list has arrived; the view
     * model resets selection on the stored list, and the adapter is refreshed with it.
     */
    public final void resetCouponList() {
        if (Objects.nonNull(couponAdapter)) {
            viewModel.resetCouponSelection(coupons);
            couponAdapter.updateCoupons(coupons);
        }
    }
    /**
     * The code must be stored in the view model before applyCoupon, because updateCart receives no
     * code argument.
     */
    public final void applyCouponCode(String couponCode, String source, int offerId) {
        viewModel.setCouponCode(couponCode);
        applyCoupon(source, offerId);
    }

    public final void clearCouponError() {
        tvCouponError.setText("");
        tvCouponError.setVisibility(View.INVISIBLE);
    }

    public final void setApplyButtonEnabled(boolean isEnabled) {
        if (isEnabled) {
            buttonApplyCoupon.setEnabled(true);
        } else {
            buttonApplyCoupon.setEnabled(false);
        }
    }

    /**
     * Observers are removed after SUCCESS and after ERROR, so each update result is handled once;
     * LOADING keeps observing and shows progress.
     */
    public final void applyCoupon(String source, int offerId) {
        LiveData<DataResponse> applyCouponLiveData = viewModel.updateCart(true, true);
        applyCouponLiveData
                .observe(this, resource -> {
                    if (Objects.nonNull(resource)) {
                        switch (resource.getStatus()) {
                            case SUCCESS:
                                ViewUtils.hideProgress();
                                applyCouponLiveData.removeObservers(this);
                                CartEntity cartEntity = (CartEntity) resource.getData();
                                // Defaults to -1 when charge details are missing, so that cart
                                // never takes the zero-total branch. Example: order total 0, a
                                // non-empty coupon code and a non-COD method lead to
                                // refreshCartThenApply; any other combination leads to
                                // handlePaymentMethod.
                                float grandTotal = -1f;
                                if(Objects.nonNull(cartEntity.getCartChargeDetails()))
                                    grandTotal = cartEntity.getCartChargeDetails().getOrderTotal();
                                if (grandTotal == 0
                                        && !TextUtils.isEmpty(cartEntity.getCouponCode())
                                        && PaymentTypeEnum.COD !=
                                        PaymentTypeEnum.PaymentTypeEnumCompanion.getPaymentTypeEnumObject(cartEntity.getPaymentMethod())) {
                                    // zero total with a coupon and a non-COD payment: refresh the cart and apply again
                                    refreshCartThenApply(source, offerId);
                                } else {
                                    handlePaymentMethod(cartEntity, source, offerId);
                                }
                                break;
                            case ERROR:
                                ViewUtils.hideProgress();
                                // Coupon state in the view model is reset before the error is
                                // shown. For the listed business codes with a non-null message,
                                // the message appears inline and a failed attempt is logged once
                                // the cart reloads. A listed code with a null message shows
                                // nothing, and any other code goes to handleErrorResponse.
                                resetViewModelState();
                                ErrorResponse errorResponse = resource.getErrorResponse();
                                if (Objects.nonNull(errorResponse)) {
                                    int errorCode = errorResponse.getBusinessErrorCode();
                                    if (errorCode == 301 ||
                                            errorCode == 1301 ||
                                            errorCode == 1304 ||
                                            errorCode == 1307 ||
                                            errorCode == 1308) {
                                        if (Objects.nonNull(errorResponse.getMessage())) {
                                            retryCouponAfterCartLoad(source, offerId, errorResponse.getBusinessErrorCode(), errorResponse.getMessage());
                                            showCouponError(errorResponse.getMessage());
                                        }

                                    } else {
                                        handleErrorResponse(errorResponse);
                                    }
                                }
                                applyCouponLiveData.removeObservers(this);
                                break;
                            case LOADING:
                                ViewUtils.showProgress(this, false);
                                break;
                        }
                    }
                });
    }

    /**
     * Counterpart of clearCouponError: the text and visibility are always set together.
     */
    public final void showCouponError(String message) {
        tvCouponError.setText(message);
        tvCouponError.setVisibility(View.VISIBLE);
    }

    public final void resetViewModelState() {
        viewModel.resetCouponState();
    }

    /**
     * Observes the cart update status once; applyCoupon runs again only when getNeedCartUpdate is
     * true, otherwise nothing happens. Each re-apply can take the zero-total branch again.
     */
    public final void refreshCartThenApply(String source, int offerId) {
        LiveData<CartUpdateStatus> cartLiveData = viewModel.getCartUpdateStatus();
        cartLiveData
                .observe(CouponActivity.this, cartResponse -> {
                    cartLiveData.removeObservers(CouponActivity.this);
                    if (cartResponse.getNeedCartUpdate()) {
                        applyCoupon(source, offerId);
                    }
                });
    }

    /**
     * A null cart does nothing. A cart with no payment method, or one that maps to no enum,
     * finishes directly. Otherwise offers for that payment type are read once: an empty list opens
     * the payment-offer dialog instead of closing, a non-empty list finishes, and a null emission
     * does nothing.
     */
    public final void handlePaymentMethod(CartEntity cartEntity, String source, int offerId) {
        if (Objects.nonNull(cartEntity)) {
            if (!TextUtils.isEmpty(cartEntity.getPaymentMethod())) {
                PaymentTypeEnum paymentTypeEnum = PaymentTypeEnum.PaymentTypeEnumCompanion
                        .getPaymentTypeEnumObject(cartEntity.getPaymentMethod());
                if (Objects.nonNull(paymentTypeEnum)) {
                    LiveData<? extends List<?>> offersLiveData =
                            viewModel.getOffersForPaymentType(paymentTypeEnum.getPaymentTypeIdentifier());
                    offersLiveData.observe(this, offerTypes -> {
                        offersLiveData.removeObservers(this);
                        if (offerTypes != null) {
                            if (offerTypes.isEmpty())
                                showPaymentOfferDialog(cartEntity.getCouponCode(),
                                        cartEntity.getPaymentMethod());
                            else
                                finishWithCouponApplied(cartEntity, source, offerId);
                        }

                    });
                } else
                    finishWithCouponApplied(cartEntity, source, offerId);
            } else
                finishWithCouponApplied(cartEntity, source, offerId);
        }
    }

    /**
     * Clearing the field after the dialog opens fires the text watcher, which disables apply and
     * hides the clear icon and error.
     */
    public final void showPaymentOfferDialog(String couponCode, String paymentMethod) {
        Bundle args = ScreenBundles.buildCouponPaymentBundle(getSourceScreen(), couponCode, paymentMethod);
        DialogFragmentLauncher.showDialogFragment(getSupportFragmentManager(), "coupon_payment_offers_dialog", args);
        editTextCoupon.setText("");
    }

    /**
     * Records success with error code -1 and an empty message, then closes with the same
     * transition as the cross button.
     */
    public final void finishWithCouponApplied(CartEntity cartEntity, String source, int offerId) {
        clearCouponError();
        ViewUtils.showToast(this,getResources().getString(R.string.ca_coupon_applied_suucessfully));
        viewModel.trackCouponApplied(true, cartEntity,source, offerId,getSourceScreen(),-1,"","NULL");
        finishAfterTransition();
    }

    /**
     * The failed attempt is logged against the cart fetched after the error, together with its
     * code and message; the observer detaches after the first emission.
     */
    public final void retryCouponAfterCartLoad(String source, int offerId, int businessErrorCode, String message) {
        LiveData<CartEntity> cartLiveData = viewModel.getCart();
        cartLiveData
                .observe(this, cartResponse -> {
                    cartLiveData.removeObservers(this);
                    viewModel.trackCouponApplied(false, cartResponse,source, offerId,getSourceScreen(),businessErrorCode,message,"NULL");
                });

    }

    /**
     * A RESULT_OK for request code 19 closes this screen; other results and request codes leave it
     * open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 19:
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
