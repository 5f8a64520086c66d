/*
 * Binds and releases the nine view fields of CouponActivity. The constructor sets each field from
 * Utils.d, given the source view, the field's resource id, a field label and the expected view
 * class. unbind then nulls every field and drops the target reference. It works only once per
 * binding instance.
 */
package com.minetra.faasos.activity.cart;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class CouponActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are held; unbind sets it to null to mark them released.
   */
  public CouponActivity target;

  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.editTextCoupon = Utils.d(source, R.id.edit_text_coupon, "field 'editTextCoupon'", EditText.class);
    target.buttonApplyCoupon = Utils.d(source, R.id.button_apply_coupon, "field 'buttonApplyCoupon'", Button.class);
    target.rvCouponListing = Utils.d(source, R.id.rv_coupon_listing, "field 'rvCouponListing'", RecyclerView.class);
    target.tvCouponError = Utils.d(source, R.id.tv_coupon_error, "field 'tvCouponError'", TextView.class);
    target.llCouponPaymentOffer = Utils.d(source, R.id.ll_coupon_payment_offer, "field 'llCouponPaymentOffer'", LinearLayout.class);
    target.llCouponPaymentContainer = Utils.d(source, R.id.ll_coupon_payment_container, "field 'llCouponPaymentContainer'", LinearLayout.class);
    target.llPaymentOffersContainer = Utils.d(source, R.id.ll_payment_offers, "field 'llPaymentOffersContainer'", LinearLayout.class);
    target.llCouponContainer = Utils.d(source, R.id.layout_coupons_list, "field 'llCouponContainer'", LinearLayout.class);
    target.ivClose = Utils.d(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextCoupon = null;
    target.buttonApplyCoupon = null;
    target.rvCouponListing = null;
    target.tvCouponError = null;
    target.llCouponPaymentOffer = null;
    target.llCouponPaymentContainer = null;
    target.llPaymentOffersContainer = null;
    target.llCouponContainer = null;
    target.ivClose = null;
  }
}
