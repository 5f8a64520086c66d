package com.minetra.faasos.viewmodel.cart.eatsure;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory;

/**
 * Binds a cart entity, a free product and a MutableLiveData so that CartViewModel.postFreeCategory can run on a
 * later FreeCategory input.
 */
public final class FreeCategoryFunction implements Function {
    public final CartEntity cartEntity;
    public final CartFreeProduct cartFreeProduct;
    public final MutableLiveData liveData;

    public FreeCategoryFunction(CartEntity cartEntity, CartFreeProduct cartFreeProduct, MutableLiveData liveData) {
        this.cartEntity = cartEntity;
        this.cartFreeProduct = cartFreeProduct;
        this.liveData = liveData;
    }

    /**
     * Any other input type fails the cast; the bound MutableLiveData is returned on every call.
     */
    public Object apply(Object obj) {
        CartViewModel.postFreeCategory(this.cartEntity, this.cartFreeProduct, this.liveData, (FreeCategory) obj);
        return this.liveData;
    }
}
