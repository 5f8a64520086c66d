/*
 * Lists search results of three kinds (products, combos and brands) in a single list. Each row
 * uses the same holder and layout, and onBindViewHolder picks the bind method by the item's
 * runtime type. Query text, the selected position, the pricing flag and both listeners are passed
 * into every bind.
 */
package com.minetra.faasos.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.minetra.faasos.library.searchmgmt.model.SearchBrand;
import com.minetra.faasos.library.searchmgmt.model.SearchCombo;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;
import com.minetra.faasos.library.storemgmt.StoreState;
import com.minetra.faasos.listener.BaseItemListener;
import com.minetra.faasos.listener.SearchItemListener;
import com.minetra.faasos.viewholder.SearchProductViewHolder;

import in.ovenstory.R;

import java.util.List;

public class SearchProductAdapter extends RecyclerView.Adapter<SearchProductViewHolder> {

    /**
     * Holds a mix of SearchProduct, SearchCombo and SearchBrand objects.
     */
    public List<Object> items;
    public String searchQuery = "";
    public BaseItemListener itemClickListener;
    public SearchItemListener cartListener;
    /**
     * Passed through to each holder. -1 is not a valid index, so no row matches it.
     */
    public int selectedPosition = -1;
    public boolean showPricing;

    public SearchProductAdapter(List<Object> items, String searchQuery, boolean showPricing, StoreState storeState) {
        this.items = items;
        this.searchQuery = searchQuery;
        this.showPricing = showPricing;
    }

    @Override
    public void onBindViewHolder(SearchProductViewHolder holder, int position) {
        // Items of any other type reach none of the bind calls, so the holder keeps whatever it
        // showed before.
        if (items.get(position) instanceof SearchProduct) {
            holder.bindProduct((SearchProduct) items.get(position), searchQuery, itemClickListener, cartListener, selectedPosition, showPricing);
        } else if (items.get(position) instanceof SearchCombo) {
            holder.bindCombo((SearchCombo) items.get(position), searchQuery, itemClickListener, cartListener, selectedPosition, showPricing);
        } else if (items.get(position) instanceof SearchBrand) {
            holder.bindBrand((SearchBrand) items.get(position), searchQuery, itemClickListener, cartListener, selectedPosition, showPricing);
        }
    }

    @Override
    public SearchProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_product_list_item, parent, false);
        return new SearchProductViewHolder(view);
    }

    /**
     * This only replaces the data and the query. Rows change on screen once the caller notifies
     * the adapter.
     */
    public void updateItems(List<Object> items, String searchQuery) {
        this.items = items;
        this.searchQuery = searchQuery;
    }

    public void setCartListener(SearchItemListener cartListener) {
        this.cartListener = cartListener;
    }

    /**
     * Takes effect as rows are next bound, since the adapter is not notified here.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setItemClickListener(BaseItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
