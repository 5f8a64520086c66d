package com.minetra.faasos.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;

/**
 * Passes each Boolean input, with the cart entity and MutableLiveData bound here, to the cart notifier; apply
 * always returns that same y.
 */
public final class CartUpdateFunction implements Function {
    public final CartEntity cartEntity;
    public final MutableLiveData liveData;

    public CartUpdateFunction(CartEntity cartEntity, MutableLiveData liveData) {
        this.cartEntity = cartEntity;
        this.liveData = liveData;
    }

    public Object apply(Object obj) {
        CartOrderViewModel.CartUpdates.Notifier.postCartNotification(this.cartEntity, this.liveData, (Boolean) obj);
        return this.liveData;
    }
}
