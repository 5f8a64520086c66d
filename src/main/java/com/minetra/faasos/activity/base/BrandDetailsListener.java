/*
 * Waits for the brand LiveData of a "pd" product link and drops every observer of it on the first
 * value. A non-null brand triggers a product-details request for the parsed product id, whose
 * result goes to a ProductDetailsListener that holds this listener as its outer link. A null brand
 * ends the chain silently.
 */
package com.minetra.faasos.activity.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.viewmodel.DeeplinkViewModel;

/**
 * Loads the product details once the brand of a product deeplink is known.
 */
public class BrandDetailsListener implements Observer<Brand> {

    public final BaseActivity activity;
    /**
     * This is the brand LiveData itself; the activity's observers on it are removed on the first
     * callback.
     */
    public final LiveData data;
    public final String productId;
    public final DeeplinkViewModel viewModel;
    public final Integer brandId;
    public final String screenPath;

    public BrandDetailsListener(BaseActivity activity, LiveData data, String productId, DeeplinkViewModel deeplinkViewModel, Integer brandId,String screenPath) {
        this.activity = activity;
        this.data = data;
        this.productId = productId;
        this.viewModel = deeplinkViewModel;
        this.brandId = brandId;
        this.screenPath = screenPath;
    }

    @Override
    public void onChanged(Brand brand) {
        data.removeObservers(activity);
        if (brand != null) {
            // productId is parsed only now; a non-numeric id throws inside the callback instead of
            // in handleDeeplink.
            int prodId = Integer.parseInt(productId);
            LiveData<DataResponse<ProductDetailsMapper>> productLiveData = viewModel.getProductDetails(brandId, prodId);
            productLiveData.observe(activity, new ProductDetailsListener(this, productLiveData, brand));
        }
    }

}
