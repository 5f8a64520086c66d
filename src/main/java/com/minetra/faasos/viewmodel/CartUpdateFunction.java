package com.minetra.faasos.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.y;

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;

/**
 * Passes each Boolean input, with the cart entity and y bound here, to the cart notifier; apply
 * always returns that same y.
 */
public final class CartUpdateFunction implements Function {
    public final CartEntity cartEntity;
    public final y liveData;

    public CartUpdateFunction(CartEntity cartEntity, y liveData) {
        this.cartEntity = cartEntity;
        this.liveData = liveData;
    }

    public Object apply(Object obj) {
        CartOrderViewModel.CartUpdates.Notifier.postCartNotification(this.cartEntity, this.liveData, (Boolean) obj);
        return this.liveData;
    }
}
