/*
 * Sets the fragment's dishesRecyclerView from the dishes_recyclerview view under the given root.
 * ButterKnife throws if that view is missing or is not a RecyclerView, and unbind leaves the field
 * set.
 */
package com.minetra.faasos.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class SearchProductFragment_ViewBinding implements Unbinder {
  public SearchProductFragment_ViewBinding(SearchProductFragment target, View source) {

    target.dishesRecyclerView = Utils.findRequiredViewAsType(source, R.id.dishes_recyclerview, "field 'dishesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
