/*
 * Maps a string tag to a newly created DialogFragment and shows it under that same tag.
 * createDialogFragment switches on exact, case-sensitive strings and calls the matching factory,
 * passing the caller's bundle on in all but two cases; an unmatched tag yields null.
 * showDialogFragment calls it, shows a non-null result on the given FragmentManager and swallows
 * any exception, so a bad tag or failing factory leaves nothing on screen and reports nothing. No
 * state is kept between calls.
 */
package com.minetra.faasos.launcher;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.minetra.faasos.activity.address.eatsureaddresslist.ui.AddressListSheet;
import com.minetra.faasos.activity.eatsurefeedback.dialog.delivery.ui.DeliveryFeedbackDialog;
import com.minetra.faasos.activity.eatsurefeedback.dialog.meal.ui.MealFeedbackDialog;
import com.minetra.faasos.activity.irctc.ui.IrctcBottomDialog;
import com.minetra.faasos.activity.offer.CouponDetailBottomDialog;
import com.minetra.faasos.activity.orderTracking.dialog.MedicalCertificateDialog;
import com.minetra.faasos.dialogs.BarcodeDialogFragment;
import com.minetra.faasos.dialogs.FilterSelectionDialog;
import com.minetra.faasos.dialogs.OrderPlacedBetaFragment;
import com.minetra.faasos.dialogs.PaymentFailedDialog;
import com.minetra.faasos.dialogs.RateYourAppDialogFragment;
import com.minetra.faasos.dialogs.customization.ui.AddOnCustomisationListDialog;
import com.minetra.faasos.dialogs.customization.ui.ProductCustomisationDialog;
import com.minetra.faasos.dialogs.loyalty.SurePassClaimDialog;
import com.minetra.faasos.dialogs.loyalty.SurePassExpiredBottomSheet;
import com.minetra.faasos.dialogs.loyalty.SurePassJoinBottomSheetFragment;
import com.minetra.faasos.dialogs.loyalty.SurePassWelcomeBonusBottomSheet;
import com.minetra.faasos.dialogs.removecustomisation.ui.RemoveCustomisationDialogFragment;
import com.minetra.faasos.fragment.AppUpdateBottomSheetFragment;
import com.minetra.faasos.fragment.CountryBottomSheetFragment;
import com.minetra.faasos.fragment.DeliveryOptionsBottomSheetFragment;
import com.minetra.faasos.fragment.DeliverySlotsBottomSheetFragment;
import com.minetra.faasos.fragment.eatsure_fragments.cart.BXGXAddItemBottomFragment;
import com.minetra.faasos.fragment.eatsure_fragments.cart.CookingInstructionsBottomSheetFragment;
import com.minetra.faasos.fragment.eatsure_fragments.cart.NewSavingBottomSheet;
import com.minetra.faasos.fragment.eatsure_fragments.cart.RemovedCartItemDialog;
import com.minetra.faasos.fragment.eatsure_fragments.cart.TaxDetailsBottomSheet;
import com.minetra.faasos.fragment.eatsure_fragments.couponSurePoints.CouponCodeBottomSheetFragment;
import com.minetra.faasos.fragment.eatsure_fragments.couponSurePoints.CouponMaxAppliedDialog;
import com.minetra.faasos.fragment.eatsure_fragments.couponSurePoints.CouponSurePointsFragment;
import com.minetra.faasos.fragment.eatsure_fragments.homeui.SwitchModesDialogFragment;
import com.minetra.faasos.fragment.eatsure_fragments.reorder.CustomisationNotAavailableBottomSheetFragment;
import com.minetra.faasos.fragment.eatsure_fragments.reorder.ProductNotAvailableBottomSheetFragment;

/**
 * Only static methods and no fields, so calls from different screens share nothing.
 */
public final class DialogFragmentLauncher {

    /**
     * For example, "mealDialog" with bundle b returns MealFeedbackDialog.Companion.newInstance(b),
     * while "MealDialog" matches no case and returns null.
     */
    public static DialogFragment createDialogFragment(String tag, Bundle bundle) {
        // A switch on a String calls hashCode on it first, so a null tag throws
        // NullPointerException here instead of returning null.
        switch (tag) {
            case "product_not_available":
                return ProductNotAvailableBottomSheetFragment.Companion.newInstance(bundle);
            case "rate_your_app_dialog":
                // This factory takes no arguments, so the bundle is dropped for this tag;
                // "country_code_dialog" below drops it the same way.
                return RateYourAppDialogFragment.newInstance();
            case "feedbackDialog":
                return DeliveryFeedbackDialog.Companion.newInstance(bundle);
            case "mealDialog":
                return MealFeedbackDialog.Companion.newInstance(bundle);
            case "tax_detail_bottom_sheet":
                return TaxDetailsBottomSheet.newInstance(bundle);
            case "couponSurePointsScreen":
                return CouponSurePointsFragment.Companion.newInstance(bundle);
            case "coupon_max_applied_dialog":
                return CouponMaxAppliedDialog.Companion.newInstance(bundle);
            case "coupon_enter_bottom_dialog":
                return CouponCodeBottomSheetFragment.newInstance(bundle);
            case "saving_sheet":
                return NewSavingBottomSheet.newInstance(bundle);
            case "show_coupon_dialog":
                return CouponDetailBottomDialog.Companion.newInstance(bundle);
            case "medical_certificate_dialog":
                return MedicalCertificateDialog.Companion.newInstance(bundle);
            case "address_lists":
                return AddressListSheet.Companion.newInstance(bundle);
            case "orderBarcodeDialog":
                return BarcodeDialogFragment.newInstance(bundle);
            case "payment_failed_dialog":
                return PaymentFailedDialog.newInstance(bundle);
            case "delivery_slots_dialog":
                return DeliverySlotsBottomSheetFragment.newInstance(bundle);
            case "appUpdateDialog":
                return AppUpdateBottomSheetFragment.newInstance(bundle);
            case "delivery_options_dialog":
                return DeliveryOptionsBottomSheetFragment.newInstance(bundle);
            case "orderPlacedDialog":
                // Built through create rather than newInstance; the bundle is still passed on.
                return OrderPlacedBetaFragment.Companion.create(bundle);
            case "country_code_dialog":
                return CountryBottomSheetFragment.newInstance();
            case "bxgx_add_item_dialog":
                return BXGXAddItemBottomFragment.newInstance(bundle);
            case "switch_mode_dialog":
                return SwitchModesDialogFragment.Companion.newInstance(bundle);
            case "productRemovedDialog":
                // Reached through an object named Factory rather than Companion, as is the
                // customisation dialog below.
                return RemovedCartItemDialog.Factory.newInstance(bundle);
            case "cookingInstructionDialog":
                return CookingInstructionsBottomSheetFragment.Companion.newInstance(bundle);
            case "customisation_dialog":
                return ProductCustomisationDialog.Factory.newInstance(bundle);
            case "add_on_customisation_list_dialog":
                return AddOnCustomisationListDialog.Companion.newInstance(bundle);
            case "customisation_bottom_sheet_dialog_fragment":
                return CustomisationNotAavailableBottomSheetFragment.Companion.newInstance(bundle);
            case "remove_product_customisation_dialog":
                return RemoveCustomisationDialogFragment.Companion.newInstance(bundle);

            // These four tags use a capitalised style unlike the rest and must be passed exactly
            // as written.
            case "SurePassClaimDialog":
                return SurePassClaimDialog.Companion.newInstance(bundle);
            case "SurePassBonusDialog":
                return SurePassWelcomeBonusBottomSheet.Companion.newInstance(bundle);
            case "SurePassJoinDialog":
                return SurePassJoinBottomSheetFragment.Companion.newInstance(bundle);
            case "SurePassExpiredDialog":
                return SurePassExpiredBottomSheet.Companion.newInstance(bundle);

            case "irctc_exit_dialog":
                return IrctcBottomDialog.Companion.newInstance(bundle);
            case "filter_selection_dialog":
                // The factory takes no bundle, so arguments are attached to the new fragment
                // before it is returned and shown; this is the only case that sets them here.
                FilterSelectionDialog dialog = FilterSelectionDialog.Companion.create();
                dialog.setArguments(bundle);
                return dialog;
        }
        // Reached for any tag without a case; showDialogFragment treats null as nothing to show.
        return null;
    }

    /**
     * Creates the fragment for tag and passes the same tag string to show along with the fragment
     * manager.
     */
    public static void showDialogFragment(FragmentManager fragmentManager, String tag, Bundle bundle) {
        // Any exception ends the call silently, including the NullPointerException from a null tag
        // or anything thrown by a factory or by show. The caller gets no result either way.
        try {
            DialogFragment fragment = DialogFragmentLauncher.createDialogFragment(tag, bundle);
            if (fragment != null) {
                // The tag doubles as the FragmentManager tag, so the same string finds the
                // fragment later through findFragmentByTag; if the manager's state is already
                // saved, show throws IllegalStateException, which the catch below also swallows.
                fragment.show(fragmentManager, tag);
            }
        } catch (Exception ignored) {
        }
    }
}
