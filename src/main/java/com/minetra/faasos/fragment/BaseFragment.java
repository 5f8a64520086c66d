/*
 * Base class for screen fragments. onCreate logs the screen and builds screenPath, and the helpers
 * route errors, sign-outs and address state to other screens through ScreenLauncher. handleSignOut
 * shows a message, logs and clears any held generic error, then observes the selected address and
 * resyncs cart, loyalty and brand data. The address observer then sends the user home or to
 * location search. Helpers guarded by getActivity() != null && isAdded() do nothing once the
 * fragment is detached.
 */
package com.minetra.faasos.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.minetra.faasos.launcher.CommonDialogs;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.library.network.configuration.LiveDataCallAdapter;
import com.minetra.faasos.library.network.datahelper.ErrorResponse;
import com.minetra.faasos.library.storemgmt.OrderOpeningStatusHandler;
import com.minetra.faasos.library.utils.EatSureSingleton;
import com.minetra.faasos.listener.SelectionIndexListener;
import com.minetra.faasos.utils.ColorFilterUtils;
import com.minetra.faasos.utils.ViewUtils;
import com.minetra.faasos.viewmodel.AppViewModel;

import in.ovenstory.R;

public abstract class BaseFragment extends Fragment {
    /**
     * Created in onCreate; every method that uses it must run after that.
     */
    private AppViewModel viewModel;
    /**
     * Keeps repeated sign-outs from registering a second address observer; nothing resets it.
     */
    private boolean addressObserved;
    /**
     * Starts as "" and is replaced in onCreate by initScreenPath.
     */
    public String screenPath = "";

    /**
     * clearUserData runs on every call, even when the observer already exists; only the observer
     * registration happens once.
     */
    public final void observeAddressStatus() {
        viewModel.clearUserData();
        if (addressObserved) {
            return;
        }
        addressObserved = true;
        viewModel.getSelectedAddress().observe(this, userSelectedAddressEntity -> {
            // A status equal to "incomplete" in any letter case sends the user home unless the
            // screen is HOME. Any other non-null status goes to location search. A null entity or
            // a null status is ignored.
            if(userSelectedAddressEntity != null && userSelectedAddressEntity.getAddrCompletedStatus() != null) {
                if (userSelectedAddressEntity.getAddrCompletedStatus().equalsIgnoreCase("incomplete")) {
                    if(!getScreenName().equalsIgnoreCase("HOME")) {
                        navigateToHome();
                    }
                } else {
                    navigateToSearchLocation();
                }
            }
        });
    }

    /**
     * Unlike the bottom-sheet version, an empty screen name adds no "/": "CART" under "HOME" gives
     * "HOME/CART", and a blank name under "HOME" gives "HOME".
     */
    public final void initScreenPath() {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            if (arguments.containsKey("screen_path_key")) {
                screenPath = arguments.getString("screen_path_key", "") +
                        (!TextUtils.isEmpty(getScreenName()) ? "/" + getScreenName() : "");
            } else {
                screenPath = getScreenName();
            }
        } else {
            screenPath = getScreenName();
        }
    }

    /** The screen path, as the Kotlin screens read it (screenDeepLinkPath). */
    public String getScreenDeepLinkPath() {
        return screenPath;
    }

    public String getScreenPath() {
        return screenPath;
    }

    public abstract int getContainerId();

    /**
     * A 401 signs the user out. Error screen type 4 sets the store-not-found preference and opens
     * home. Any other type opens an error screen built from the type and the current path. A null
     * response or a detached fragment is ignored.
     */
    public void handleError(ErrorResponse errorResponse) {
        if (getActivity() != null && isAdded()) {
            if (errorResponse != null) {
                if (errorResponse.getErrorCode() == 401) {
                    handleSignOut();
                } else {
                    if (errorResponse.getErrorScreenType() == 4) {
                        viewModel.setStoreNotFoundPref(true);
                        ScreenLauncher.launchScreen("homeScreen", requireActivity(), new Bundle());
                    } else {
                        ScreenLauncher.launchScreen(getActivity(), ScreenBundles.buildErrorScreenBundle(errorResponse.getErrorScreenType(),
                                getScreenPath(), false, false));
                    }
                }
            }
        }
    }

    public void navigateToHome() {
        if (getActivity() != null && isAdded()) {
            EatSureSingleton.INSTANCE.setPreviousScreenName(getScreenName());
            // Home receives source "TAB" and this screen's path, and the hosting activity is then
            // finished.
            ScreenLauncher.relaunchScreen("homeScreen", getActivity(), ScreenBundles.buildSourceAndPathBundle("TAB",
                    getScreenPath()));
            getActivity().finish();
        }
    }

    public final void navigateToSearchLocation() {
        if (getActivity() != null && isAdded()) {
            Bundle bundle = ScreenBundles.buildDineInBundle(getScreenPath(), false);
            ScreenLauncher.launchScreen("searchLocationScreen",
                    getActivity(), bundle);
            getActivity().finish();
        }
    }

    /**
     * Each status goes to the listener first. Status 3 desaturates the whole window's decor view,
     * and any other status restores its colour.
     */
    public void observeOrderOpeningStatus(SelectionIndexListener selectionIndexListener) {
        OrderOpeningStatusHandler.INSTANCE.getOrderOpeningStatusLiveData().observe(this, status -> {
            selectionIndexListener.onIndexSelected(status);
            if(status == 3){
                ColorFilterUtils.desaturate(getActivity().getWindow().getDecorView());
            } else {
                ColorFilterUtils.restoreColor(getActivity().getWindow().getDecorView());
            }
        });
    }

    public final void handleSignOut() {
        ViewUtils.showMessage(getActivity(), getString(R.string.ea_you_are_signed_out_label));
        // A held generic error is logged to the server and then cleared.
        LiveDataCallAdapter.GenericError errorData = viewModel.getGenericErrorData();
        if (errorData != null) {
            viewModel.logServerError(errorData);
            viewModel.clearGenericError();
        }
        // Re-observing the address also clears user data, and the observer may then move the user
        // to home or location search.
        observeAddressStatus();
        viewModel.clearCart();
        viewModel.syncLoyaltyData();
        viewModel.syncBrandData();
    }

    /**
     * Both replace helpers commit with commitAllowingStateLoss, so they still run after state is
     * saved, though the transaction can be lost on restore. The tag is used only when a back-stack
     * entry is requested.
     */
    public void replaceChildFragment(Fragment fragment, String tag, int container, boolean isAddToBackStackRequired) {
        if (getActivity() != null && isAdded()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(container, fragment);
            if (isAddToBackStackRequired)
                transaction.addToBackStack(tag);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Uses the activity's fragment manager and the container from getContainerId rather than a
     * caller-given one.
     */
    public void replaceFragment(Fragment fragment, String tag, boolean isAddToBackStackRequired) {
        if (getActivity() != null && isAdded()) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(getContainerId(), fragment);
            if (isAddToBackStackRequired)
                transaction.addToBackStack(tag);
            transaction.commitAllowingStateLoss();
        }
    }

    public abstract String getScreenName();

    public void onStoreOpened() {
        EatSureSingleton.INSTANCE.setPreviousScreenName(getScreenName());
        // The previous screen name is recorded first; pressing OK relaunches home with no bundle.
        CommonDialogs.showOkDialog(getActivity(), "Store Opened, Refresh your store and cart",
                (dialog, which) -> {
                    ScreenLauncher.relaunchScreen("homeScreen",
                            getActivity(), null);
                }, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so each fragment instance gets its own
        // AppViewModel.
        viewModel = ViewModelProviders.of(this).get(AppViewModel.class);
        viewModel.logScreen(getScreenName());
        initScreenPath();
    }
}
