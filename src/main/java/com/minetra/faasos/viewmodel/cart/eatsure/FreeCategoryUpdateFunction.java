/*
 * Binds a cart entity, a free product and a MutableLiveData at construction, then on each apply
 * hands them, with the FreeCategory input, to
 * CartViewModel.FreeCategoryThresholdProvider.applyThreshold.
 */
package com.minetra.faasos.viewmodel.cart.eatsure;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory;

public final class FreeCategoryUpdateFunction implements Function {
    public final CartEntity cartEntity;
    public final CartFreeProduct cartFreeProduct;
    public final MutableLiveData liveData;

    public FreeCategoryUpdateFunction(CartEntity cartEntity, CartFreeProduct cartFreeProduct, MutableLiveData liveData) {
        this.cartEntity = cartEntity;
        this.cartFreeProduct = cartFreeProduct;
        this.liveData = liveData;
    }

    /**
     * The MutableLiveData bound at construction is returned on every call.
     */
    public Object apply(Object obj) {
        // An input that is not a FreeCategory fails the cast before applyThreshold runs, while a
        // null input passes the cast and is handed on as it is.
        CartViewModel.FreeCategoryThresholdProvider.applyThreshold(this.cartEntity, this.cartFreeProduct, this.liveData, (FreeCategory) obj);
        return this.liveData;
    }
}
