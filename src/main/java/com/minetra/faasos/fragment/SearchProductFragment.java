/*
 * Shows search results for a keyword as a vertical list and turns taps on those results into
 * tracking calls, screen launches and cart changes through SearchProductViewModel. onCreateView
 * inflates the layout once, reads the keyword and source from the arguments, then registers two
 * observers. The first emission of the A/B test sets comboBVariantEnabled, which decides which
 * combo screen to open. Each result list builds or refreshes the adapter and restarts a one-second
 * timer, so only a list left unchanged that long is tracked. The adapter calls back into this
 * fragment as both item and cart listener.
 */
package com.minetra.faasos.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.adapter.home.SearchProductAdapter;
import com.minetra.faasos.dialogs.customization.ui.ProductCustomisationDialog;
import com.minetra.faasos.launcher.DialogFragmentLauncher;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo;
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct;
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails;
import com.minetra.faasos.library.searchmgmt.model.SearchBrand;
import com.minetra.faasos.library.searchmgmt.model.SearchCombo;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;
import com.minetra.faasos.library.storemgmt.OrderOpeningStatusHandler;
import com.minetra.faasos.library.utils.BusinessUtils;
import com.minetra.faasos.listener.BaseItemListener;
import com.minetra.faasos.listener.SearchItemListener;
import com.minetra.faasos.viewmodel.home.SearchProductViewModel;
import com.minetra.faasos.widget.SpacingItemDecoration;

import in.ovenstory.R;

import java.util.ArrayList;
import java.util.List;

public class SearchProductFragment extends BaseFragment implements BaseItemListener,SearchItemListener {

    @BindView(R.id.dishes_recyclerview)
    public RecyclerView dishesRecyclerView;
    /**
     * Kept across view re-creation; non-null means inflation, binding, argument reading and list
     * setup have already run for this instance.
     */
    public View rootView;
    /**
     * Assigned in observeAbTestDetails, so that method must run before observeSearchResults and
     * before any click callback uses the view model.
     */
    public SearchProductViewModel searchViewModel;
    /**
     * Stays "" when the fragment has no arguments; readArguments replaces it, falling back to
     * "NULL" when the key is absent.
     */
    public String searchedKeyword = "";
    /**
     * Stays "" without arguments, or becomes "GLOBAL" when the "SOURCE" key is absent.
     */
    public String source = "";
    /**
     * Created on the first non-null result list and reused for every later list.
     */
    public SearchProductAdapter dishesAdapter;
    /**
     * Created lazily in showResults on the main thread, so its posted runnables run there too.
     */
    public Handler handler;
    /**
     * Last scheduled tracking runnable, kept so the next result update can cancel it before it
     * fires.
     */
    public Runnable pendingUpdate;
    /**
     * Becomes true once the first A/B emission names the combo variant, and nothing here sets it
     * back to false.
     */
    public Boolean comboBVariantEnabled = false;
    /**
     * The bundle becomes the fragment's arguments, which readArguments reads under the keys
     * "searched_keyword" and "SOURCE".
     */
    public static SearchProductFragment newInstance(Bundle bundle){
        SearchProductFragment searchProductFragment = new SearchProductFragment();
        searchProductFragment.setArguments(bundle);
        return searchProductFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated and wired only once per fragment instance. Later onCreateView calls
        // return the same rootView without re-reading arguments or re-creating the adapter, but the
        // observers are registered again for each new view lifecycle.
        if(rootView == null) {

            rootView = inflater.inflate(R.layout.search_product_fragment, container, false);
            ButterKnife.bind(this,rootView);
            readArguments();
            setupRecyclerView();
        }
        // The view model is fetched here first because observeSearchResults reads searchViewModel,
        // which is null until this call sets it.
        observeAbTestDetails();
        observeSearchResults();
        return rootView;

    }

    public final void observeAbTestDetails() {
        // ViewModelProviders.of(this) is scoped to the fragment, so calls on later view
        // re-creations return the same view model and the same LiveData.
        searchViewModel = ViewModelProviders.of(this).get(SearchProductViewModel.class);

        LiveData<ABTestDetails> data = searchViewModel.getComboJourneyAbTest();
        // Only the first emission is needed to pick the combo journey variant
        data.observe(getViewLifecycleOwner(), someTestData -> {
            // removeObservers drops every observer this view owner has on this LiveData, so later
            // emissions no longer change the flag.
            data.removeObservers(getViewLifecycleOwner());
            // The flag is set only on a match: with variant name "B" and combo variant "B" it
            // becomes true, and any other pair leaves it as it was. TextUtils.equals also treats
            // two nulls as equal.
            if(TextUtils.equals(someTestData.getVariantName(), someTestData.getExperimentMetaData().getComboVariant()))
                comboBVariantEnabled = true;

        });
    }

    @Override
    public String getScreenName() {
        return "";
    }


    /**
     * With no arguments both fields keep their "" defaults; a bundle missing a key gives the
     * fallback value instead.
     */
    public final void readArguments() {
        if(getArguments() != null){
            Bundle bundle = getArguments();
            searchedKeyword = bundle.getString("searched_keyword","NULL");
            source = bundle.getString("SOURCE", "GLOBAL");
        }
    }

    public final void observeSearchResults() {
        // Bound to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and added again on the next onCreateView.
        searchViewModel.getFilteredSearchResults().observe(getViewLifecycleOwner(), new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> searchResultList) {
                // Null lists are ignored, so the adapter is never built from null.
                if(searchResultList != null) {
                    showResults(searchResultList);
                }
            }
        });
    }

    public final void showResults(final List<Object> results) {
        if (dishesAdapter == null) {
            // The default-store check is passed as a boolean. The keyword given here is the one
            // read from the arguments at creation time.
            dishesAdapter = new SearchProductAdapter(results, searchedKeyword,searchViewModel.getDefaultStoreId() == 1,searchViewModel.getStoreState());
            dishesAdapter.setItemClickListener(this);
            // The order-opening status is applied only when the adapter is created. Later result
            // lists do not refresh it.
            dishesAdapter.setSelectedPosition(OrderOpeningStatusHandler.INSTANCE.getOrderOpeningStatus());
            dishesAdapter.setCartListener(this);
            dishesRecyclerView.setAdapter(dishesAdapter);
        } else {
            // Replaces the items and keyword, then redraws the whole list instead of diffing
            // positions.
            dishesAdapter.updateItems(results, searchedKeyword);
            dishesAdapter.notifyDataSetChanged();
        }
        if (handler == null) {
            handler = new Handler();
        }
        // Results are tracked only once they have stayed unchanged for a second
        if (pendingUpdate != null) {
            // Cancelling the previous runnable means a burst of updates produces one tracking
            // call. Updates at 0 s, 0.4 s and 0.9 s give a single call at about 1.9 s, made with
            // the third list.
            handler.removeCallbacks(pendingUpdate);
        }
        pendingUpdate = new Runnable() {
            @Override
            public void run() {
                // Tracks the list captured by this showResults call, which is the latest list
                // because each newer update cancels the older runnable.
                searchViewModel.trackSearchResults(results);
                handler.removeCallbacks(this);
            }
        };
        handler.postDelayed(pendingUpdate, 1000);
    }

    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        dishesRecyclerView.setLayoutManager(linearLayoutManager);
        // Runs only inside the rootView == null branch, so the 16dp vertical spacing decoration is
        // added once and never stacked.
        dishesRecyclerView.addItemDecoration(new SpacingItemDecoration(R.dimen.dp_16, SpacingItemDecoration.Orientation.VERTICAL));
    }



    @Override
    public void onBaseProductClicked(BaseProduct baseProduct, String screenPath) {
        if (baseProduct != null) {
            searchViewModel.removeProductAndTrack(baseProduct, getScreenPath());
            if (baseProduct.getCustomisableProduct() == 1) {
                if (baseProduct.getQuantity() > 1) {
                    Bundle bundle = ScreenBundles.buildProductVariantBundle(baseProduct.getProductId(), baseProduct.getProductName(), baseProduct.getBrandId(),getScreenPath(),"SEARCH");

                    // The child fragment manager ties the dialog to this fragment's lifecycle.
                    DialogFragmentLauncher.showDialogFragment(getChildFragmentManager(), "remove_product_customisation_dialog", bundle);

                } else {
                    searchViewModel.removeProduct(baseProduct);
                }
            } else {
                searchViewModel.removeProduct(baseProduct);
            }
        }
    }

    @Override
    public void onSearchBrandClicked(int pos, SearchBrand searchBrand,String source) {
        if(getActivity() != null){

            searchViewModel.onSearchSelected(this.source, pos, searchBrand.getProductName(), getScreenPath(), searchedKeyword);

            // Opens product detail with origin "SEARCH" and position -1. The switched-off flag and
            // message are passed so that screen can show the item as unavailable.
            Bundle bundle = ScreenBundles.buildProductCollectionBundle(searchBrand.getProductId(), searchBrand.getBrandId(), searchBrand.getProductName(), searchBrand.getDisplayOfferPrice(), searchBrand.getDisplayPrice(), searchBrand.getProductImageUrl(), false, "SEARCH", "NULL", "NULL", getScreenPath(), -1, searchBrand.getSwitchedOff(), searchBrand.getSwitchOffMsg());

            ScreenLauncher.launchScreen("productDetailScreen", getActivity(), bundle);
            searchViewModel.trackRecommendations(true);

            // The brand tap is tracked only when the default store id is 1 or the brand is
            // switched off (flag 1).
            if(searchViewModel.getDefaultStoreId() == 1 || searchBrand.getSwitchedOff() == 1){
                searchViewModel.trackBrandTap(pos,searchBrand);
            }

        }
    }

    @Override
    public void onSearchProductClicked(int pos, SearchProduct searchProduct,String itemGroupId) {
        if(getActivity() != null){
            searchViewModel.onSearchSelected(source, pos, searchProduct.getProductName(), getScreenPath(), searchedKeyword);
            Bundle bundle = ScreenBundles.buildProductCollectionBundle(searchProduct.getProductId(), searchProduct.getBrandId(), searchProduct.getProductName(), searchProduct.getDisplayOfferPrice(), searchProduct.getDisplayPrice(), searchProduct.getProductImageUrl(), false, "SEARCH", "NULL", "NULL", getScreenPath(), -1,searchProduct.getSwitchedOff(), searchProduct.getSwitchOffMsg());
            ScreenLauncher.launchScreen("productDetailScreen", getActivity(), bundle);

            List<String> prodList = new ArrayList<>();
            if(itemGroupId!=null) {
                prodList.add(itemGroupId);
            }
            List<Integer> prodPositionList = new ArrayList<>();
            prodPositionList.add(searchProduct.getSequence());
            searchViewModel.trackRecommendations(true);

            if(searchViewModel.getDefaultStoreId() == 1 || searchProduct.getSwitchedOff() == 1){
                searchViewModel.trackProductTap(pos,searchProduct);
            }
        }
    }

    @Override
    public void onBaseComboClicked(BaseCombo baseCombo, String source) {
        if(baseCombo != null){
            searchViewModel.removeComboAndTrack(baseCombo, getScreenPath());
            if(baseCombo.getQuantity() > 1) {
                Bundle bundle = ScreenBundles.buildComboProductVariantBundle(baseCombo.getBrandId(), baseCombo.getComboId(), baseCombo.getComboName(), getScreenPath(),"SEARCH");

                DialogFragmentLauncher.showDialogFragment(getFragmentManager(), "remove_product_customisation_dialog", bundle);
            }else{
                searchViewModel.deleteCombo(baseCombo);
            }
        }
    }

    @Override
    public void onSearchComboClicked(int pos, SearchCombo searchCombo,String itemGroupId) {
        if(getActivity() != null){
            searchViewModel.onSearchSelected(source, pos, searchCombo.getComboName(), getScreenPath(), searchedKeyword);
            // Builds a "CATEGORY" bundle that carries the tap position pos, so the combo screen
            // receives where the combo sat in the results.
            Bundle bundle = ScreenBundles.buildComboCategoryBundle(searchCombo.getBrandId(), searchCombo.getComboId(), searchCombo.getComboName(), "NULL", -1, getScreenPath(), "CATEGORY", searchCombo.getComboImageUrl(), searchCombo.getComboSavings(), pos, searchCombo.getBrandName());

            if(comboBVariantEnabled)
                ScreenLauncher.launchScreen("comboBVariantScreen", getActivity(), bundle);
            else
                ScreenLauncher.launchScreen("comboProductListingScreen", getActivity(), bundle);

            searchViewModel.trackRecommendations(true);

            if(searchViewModel.getDefaultStoreId() == 1 || searchCombo.getSwitchedOff() == 1){
                searchViewModel.trackComboTap(pos,searchCombo);
            }

            List<String> prodList = new ArrayList<>();
            if(itemGroupId!=null) {
                prodList.add(itemGroupId);
            }
            List<Integer> prodPositionList = new ArrayList<>();
            prodPositionList.add(searchCombo.getSequence());
        }
    }
    @Override
    public void onBaseProductSelected(BaseProduct baseProduct,String itemGroupId) {
        if(baseProduct != null){
            searchViewModel.addProductAndTrack(baseProduct, getScreenPath());
            List<String> prodList = new ArrayList<>();
            if(itemGroupId!=null) {
                prodList.add(itemGroupId);
            }
            List<Integer> prodPositionList = new ArrayList<>();
            prodPositionList.add(baseProduct.getSequence());
            if (baseProduct.getCustomisableProduct() == 1) {
                final ProductCustomisationDialog productCustomisationDialogFragment = new ProductCustomisationDialog();
                // The price comes from BusinessUtils.getProductPriceForTotal, and a null sequence
                // is passed as 0.
                Bundle bundle = ScreenBundles.buildProductDetailBundle(baseProduct.getProductId(), BusinessUtils.INSTANCE.getProductPriceForTotal(baseProduct), baseProduct.getProductName(), baseProduct.getBrandId(), getScreenPath(), false, "NULL", 0, baseProduct.getVegProduct(),"SEARCH", baseProduct.getSequence() == null ? 0 : baseProduct.getSequence(), 0.0F, false,"", 0, "", baseProduct.getVariationProduct());
                productCustomisationDialogFragment.setArguments(bundle);
                productCustomisationDialogFragment.show(getChildFragmentManager(), "customisation_dialog");
            }else {
                searchViewModel.addProduct(baseProduct);
            }
        }
    }
    @Override
    public void onBaseComboSelected(BaseCombo baseCombo,String test) {
        searchViewModel.addComboAndTrack(baseCombo, getScreenPath());
        Bundle bundle = ScreenBundles.buildComboCategoryBundle(baseCombo.getBrandId(), baseCombo.getComboId(), baseCombo.getComboName(), "", -1, getScreenPath(), "GLOBAL", baseCombo.getComboImageUrl(), baseCombo.getComboSavings(), baseCombo.getProdPosition(), baseCombo.getBrandName());

        if (comboBVariantEnabled)
            ScreenLauncher.launchScreen("comboBVariantScreen", getActivity(), bundle);
        else
            ScreenLauncher.launchScreen("comboCustomisationScreen", getActivity(), bundle);

    }
    @Override
    public int getContainerId() {
        return R.id.search_viewpager;
    }
}
