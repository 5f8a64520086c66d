/*
 * A transparent, offset dialog listing collection menu items. Once the view is bound, it observes
 * the collection list from HomeCollectionMenuViewModel and builds the RecyclerView's layout
 * manager, divider and adapter from each non-null list. The adapter gets menuType and
 * selectionListener, so both must be set before the view is created.
 */
package com.minetra.faasos.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.adapter.home.CollectionsMenuAdapter;
import com.minetra.faasos.listener.MenuItemListener;
import com.minetra.faasos.viewmodel.home.HomeCollectionMenuViewModel;
import com.minetra.faasos.activity.address.manageaddress.utils.ItemDividerDecoration;

import in.ovenstory.R;

public class CollectionsMenuDialogFragment extends DialogFragment {

    @BindView(R.id.rv_collections_menu)
    public RecyclerView rvCollectionsMenu;

    public MenuItemListener selectionListener;
    public int menuType;


    public final void setupMenu() {
        loadCollections();
    }

    public final void loadCollections() {
        if (getActivity() != null) {
            HomeCollectionMenuViewModel menuViewModel = ViewModelProviders.of(this).get(HomeCollectionMenuViewModel.class);
            // The observer is tied to this fragment's lifecycle, so updates stop once it is
            // destroyed. A null list leaves the RecyclerView as it is.
            menuViewModel.getCollectionMenuList().observe(this, collections -> {
                        if (collections != null) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            rvCollectionsMenu.setLayoutManager(layoutManager);
                            rvCollectionsMenu.addItemDecoration(new ItemDividerDecoration(getActivity()));
                            CollectionsMenuAdapter adapter =
                                    new CollectionsMenuAdapter(menuType);
                            // The listener is read when the list arrives, not when the dialog is
                            // built.
                            adapter.setCollectionMenuListener(selectionListener);
                            adapter.setCollectionMenuItems(collections);
                            rvCollectionsMenu.setAdapter(adapter);
                        }

                    }
            );
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = window.getAttributes();
            // An offset of 0 and 120 pixels from where the window's gravity places it.
            int[] location = {0, 120};
            wlp.x = location[0]; //x position
            wlp.y = location[1]; //y position
            window.setAttributes(wlp);

        }
        View view = inflater.inflate(R.layout.fragment_collections_menu_dialog, container, false);
        // Binding comes before setupMenu, because the observer writes to rvCollectionsMenu.
        ButterKnife.bind(this, view);
        setupMenu();
        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Set in onStart, once the dialog's window exists.
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
    }
}
