/*
 * Base class for bottom sheets. It logs each screen to an AppViewModel on creation and builds a
 * screen path from the caller's path plus the subclass's screen name. Subclasses supply
 * getScreenName. Because initScreenPath runs in onCreate, screenPath is null until then.
 */
package com.minetra.faasos.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.minetra.faasos.viewmodel.AppViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    private AppViewModel viewModel;

    public String screenPath;

    /**
     * If "screen_path_key" holds "HOME", a sheet named "COUNTRY" gets "HOME/COUNTRY"; an empty
     * stored value gives "/COUNTRY". Without the key or without arguments, the path falls back to
     * the screen name alone.
     */
    public final void initScreenPath() {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            if (arguments.containsKey("screen_path_key")) {
                screenPath = arguments.getString("screen_path_key", "") + "/" + getScreenName();
            }
        }
        if(TextUtils.isEmpty(screenPath)) {
            screenPath = getScreenName();
        }
    }

    public String getScreenPath() {
        return screenPath;
    }

    /**
     * Returns the same value as getScreenPath.
     */
    public String getScreenDeepLinkPath() {
        return screenPath;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(AppViewModel.class);
        viewModel.logScreen(getScreenName());
        initScreenPath();
    }

    public abstract String getScreenName();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
