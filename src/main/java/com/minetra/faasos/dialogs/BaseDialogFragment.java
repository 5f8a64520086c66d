/*
 * Base for dialogs that log their screen and build a screen path from the caller's arguments. It
 * routes errors: a 401 leads to a sign-out flow, and any other error opens an error screen. On
 * sign-out, it watches the selected address once and sends the user home or to location search
 * based on that address.
 */
package com.minetra.faasos.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.library.network.datahelper.ErrorResponse;
import com.minetra.faasos.library.utils.EatSureSingleton;
import com.minetra.faasos.utils.ViewUtils;
import com.minetra.faasos.viewmodel.AppViewModel;

import in.ovenstory.R;

public abstract class BaseDialogFragment extends DialogFragment {

    private AppViewModel viewModel;
    /**
     * Guards observeAddress so repeated sign-outs register only one observer.
     */
    private boolean addressObserved;
    public String screenPath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(AppViewModel.class);
        viewModel.logScreen(getScreenName());
        // If the arguments map "screen_path_key" to "HOME" and the screen name is "CART", the path
        // is "HOME/CART". With no key it stays empty and becomes "CART". A key mapped to null
        // gives "/CART".
        resolveScreenPath();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final void resolveScreenPath() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey("screen_path_key")) {
                screenPath = args.getString("screen_path_key", "")
                        + "/" + getScreenName();
            }
        }

        if (TextUtils.isEmpty(screenPath)) {
            screenPath = getScreenName();
        }
    }

    public abstract String getScreenName();

    public final void navigateToHome() {

        // Skipped when the dialog is detached, since both the launch and finish() need the
        // activity.
        if (getActivity() != null && isAdded()) {
            EatSureSingleton.INSTANCE.setPreviousScreenName(getScreenName());
            ScreenLauncher.launchScreen("homeScreen", getActivity(),
                    ScreenBundles.buildSourceAndPathBundle("TAB", getScreenPath()));
            getActivity().finish();
        }
    }

    public final void navigateToSearch() {

        if (getActivity() != null && isAdded()) {
            final Bundle b = ScreenBundles.buildDineInBundle(getScreenPath(), false);
            ScreenLauncher.launchScreen("searchLocationScreen", getActivity(), b);
            getActivity().finish();
        }

    }

    /** The screen path, as the Kotlin screens read it (screenDeepLinkPath). */
    public String getScreenDeepLinkPath() {
        return screenPath;
    }

    public String getScreenPath() {
        return screenPath;
    }

    public void handleError(ErrorResponse errorResponse) {
        if (getActivity() != null && isAdded() && errorResponse != null) {
            // 401 is handled as a signed-out session. Every other code opens an error screen of
            // the response's type, carrying this path.
            if (errorResponse.getErrorCode() == 401) {
                handleSignedOut();
            } else {
                Bundle b = ScreenBundles.buildErrorScreenBundle(errorResponse.getErrorScreenType(), getScreenPath()
                        , false, false);
                ScreenLauncher.launchScreen(getActivity(), b);
            }
        }
    }

    public void handleErrorWithBundle(ErrorResponse errorResponse, Bundle b) {
        // Unlike handleError, there is no activity or attached check here, so the caller's bundle
        // is launched as given.
        if (errorResponse != null) {
            if (errorResponse.getErrorCode() == 401) {
                handleSignedOut();
            } else {
                ScreenLauncher.launchScreen(getActivity(), b);
            }
        }
    }

    public final void handleSignedOut() {
        ViewUtils.showMessage(getActivity(), getString(R.string.ea_you_are_signed_out_label));
        // The observer is registered first, so the address change that follows the clean-up below
        // reaches it.
        observeAddress();
        viewModel.clearCart();
        viewModel.syncLoyaltyData();
        viewModel.syncBrandData();
    }

    public final void observeAddress() {
        if (addressObserved) {
            return;
        }
        addressObserved = true;
        viewModel.getSelectedAddress().observe(this, address -> {
            if (address != null) {
                // User data is cleared on each non-null address. Navigation happens only when a
                // completion status is present: "incomplete" in any letter case goes home, and any
                // other value goes to search.
                viewModel.clearUserData();
                if (address.getAddrCompletedStatus() != null) {
                    if (address.getAddrCompletedStatus().equalsIgnoreCase("incomplete"))
                        navigateToHome();
                    else
                        navigateToSearch();
                }

            }
        });

    }


    public void dismissDialog() {
        dismiss();
    }
}
