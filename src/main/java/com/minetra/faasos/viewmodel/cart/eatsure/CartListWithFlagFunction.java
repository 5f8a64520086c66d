package com.minetra.faasos.viewmodel.cart.eatsure;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;

import java.util.List;

/**
 * Binds a cart entity, a flag, a MutableLiveData and a string; each List input goes with them to
 * CartViewModel.computeBenefitShortfall.
 */
public final class CartListWithFlagFunction implements Function {
    public final CartEntity cartEntity;
    public final boolean flag;
    public final MutableLiveData liveData;
    public final String str;

    public CartListWithFlagFunction(CartEntity cartEntity, boolean flag, MutableLiveData liveData, String str) {
        this.cartEntity = cartEntity;
        this.flag = flag;
        this.liveData = liveData;
        this.str = str;
    }

    /**
     * The argument order here must match computeBenefitShortfall; the bound MutableLiveData is always returned.
     */
    public Object apply(Object obj) {
        CartViewModel.computeBenefitShortfall(this.cartEntity, this.flag, this.liveData, this.str, (List) obj);
        return this.liveData;
    }
}
