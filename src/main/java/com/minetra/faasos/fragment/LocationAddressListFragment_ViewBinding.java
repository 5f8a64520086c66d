/*
 * Binds the location list fragment's offline-store list, saved-address list and tab layout by id;
 * each lookup throws if the view is missing or not of the stated type.
 */
package com.minetra.faasos.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import in.ovenstory.R;

public class LocationAddressListFragment_ViewBinding implements Unbinder {

  public LocationAddressListFragment_ViewBinding(LocationAddressListFragment target, View source) {
    target.rv_offline_stores = Utils.findRequiredViewAsType(source, R.id.rv_offline_stores, "field 'rv_offline_stores'", RecyclerView.class);
    target.rvSavedAddress = Utils.findRequiredViewAsType(source, R.id.rv_saved_address, "field 'rvSavedAddress'", RecyclerView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
  }

  /**
   * unbind leaves the bound fields on the fragment as they are.
   */
  @Override
  public void unbind() {
  }
}
