/*
 * Receives the product-details response for a product deeplink. SUCCESS opens the product detail
 * screen, ERROR only stops listening, and other statuses keep waiting.
 */
package com.minetra.faasos.activity.base;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;

/**
 * It reads the activity, product id and screen path through the BrandDetailsListener that created
 * it.
 */
public class ProductDetailsListener implements Observer<DataResponse<ProductDetailsMapper>> {

    public final LiveData data;
    public final Brand brand;
    public final BrandDetailsListener outer;


    public ProductDetailsListener(BrandDetailsListener outer, LiveData data, Brand brand) {
        this.outer = outer;
        this.data = data;
        this.brand = brand;
    }

    @Override
    public void onChanged(DataResponse<ProductDetailsMapper> productDetailsDataResponse) {
        // Statuses other than ERROR and SUCCESS, such as loading, reach default and keep the
        // observer attached.
        switch (productDetailsDataResponse.getStatus()) {
            case ERROR:
                data.removeObserver(this);
                break;
            case SUCCESS:
                data.removeObserver(this);
                //timer start...
                UserExperiorConstant.INSTANCE.startTimer("GET PRODUCT DETAILS SCREEN RENDERING");
                // This also drops any other observers the activity has on the same response
                // LiveData, so the screen opens once.
                data.removeObservers(outer.activity);

                // The product id comes from the link and the brand id from the resolved brand; the
                // source is "BANNER" and the path is the one the link arrived with.
                Intent intent = ScreenLauncher.buildIntent(outer.activity,
                        "productDetailScreen",
                        ScreenBundles.buildComboProductFlagBundle(Integer.parseInt(outer.productId), brand.getBrandId(), false, "BANNER",outer.screenPath));
                outer.activity.startActivity(intent);
                //timer end...
                UserExperiorConstant.INSTANCE.endTimer("GET PRODUCT DETAILS SCREEN RENDERING");
                break;
            default:
                break;
        }
    }
}
