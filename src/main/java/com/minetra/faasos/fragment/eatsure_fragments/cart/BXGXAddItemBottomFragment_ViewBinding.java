/*
 * Fills six view fields of BXGXAddItemBottomFragment from the given root view: two savings text
 * views, the add-item and continue buttons, the close image and a constraint layout. Every lookup
 * is optional, so a field becomes null when its id is absent from the inflated layout, and users
 * of these fields must allow for null. A view found under an id but of another type makes the cast
 * fail. unbind changes nothing.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public final class BXGXAddItemBottomFragment_ViewBinding implements Unbinder {
  public BXGXAddItemBottomFragment_ViewBinding(BXGXAddItemBottomFragment target, View source) {

    target.tvBxgxSavingsHeader = Utils.findOptionalViewAsType(source, R.id.tv_bxgx_savings_header, "field 'tvBxgxSavingsHeader'", AppCompatTextView.class);
    target.tvBxgxSavingsDesc = Utils.findOptionalViewAsType(source, R.id.tv_bxgx_savings_desc, "field 'tvBxgxSavingsDesc'", AppCompatTextView.class);
    target.btnAddItem = Utils.findOptionalViewAsType(source, R.id.btn_add_item, "field 'btnAddItem'", AppCompatButton.class);
    target.btnContinue = Utils.findOptionalViewAsType(source, R.id.btn_continue, "field 'btnContinue'", AppCompatButton.class);
    target.ivClose = Utils.findOptionalViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    // The field countryListCl is bound to the cl_add_item_dialog layout.
    target.countryListCl = Utils.findOptionalViewAsType(source, R.id.cl_add_item_dialog, "field 'countryListCl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
  }
}
