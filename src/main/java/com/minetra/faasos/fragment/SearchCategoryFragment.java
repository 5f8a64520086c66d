/*
 * Lists search results from HomeCategoryViewModel in a RecyclerView and opens the product listing
 * screen when a collection is tapped. The root view is kept after the first inflation, so binding,
 * arguments, observers and the adapter are set up only once per fragment instance. A separate
 * observer keeps the ids of the known categories. A tap passes mode 1 when the collection's parent
 * category is among those ids; otherwise it loads the category by id and passes mode 2 once
 * loading succeeds.
 */
package com.minetra.faasos.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.adapter.home.SearchCategoryAdapter;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId;
import com.minetra.faasos.library.searchmgmt.model.SearchCollection;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;
import com.minetra.faasos.listener.SearchCollectionListener;
import com.minetra.faasos.viewmodel.home.HomeCategoryViewModel;

import in.ovenstory.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the search suggestions in {@link RecyclerView}
 */

public class SearchCategoryFragment extends BaseFragment implements SearchCollectionListener {

    private HomeCategoryViewModel categoryViewModel;
    /**
     * Rebuilt on each category-list emission; membership here decides between mode 1 and loading
     * the category first.
     */
    private ArrayList<Integer> categoryIds;

    @BindView(R.id.restaurants_recyclerView)
    RecyclerView restaurantsRecyclerView;
    private SearchCategoryAdapter adapter;

    /**
     * Stays "" when there are no arguments, becomes "NULL" when the key is missing, and is sent
     * with each selection event.
     */
    private String searchedKeyword = "";

    /**
     * categoryFetched is reset at the start of each fetch.
     */
    boolean categoryFound = false;
    boolean categoryFetched = false;
    View rootView;


    public static SearchCategoryFragment newInstance(Bundle bundle) {
        SearchCategoryFragment fragment = new SearchCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public int getContainerId() {
        return R.id.search_viewpager;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        // On later onCreateView calls the same view is returned without adding observers again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.search_category_fragment, container, false);
            ButterKnife.bind(this, rootView);
            readArguments();
            setupLayoutManager();
            initViewModel();
            observeCollections();
            observeSearchResults();
        }
        return rootView;
    }

    @Override
    public void onSearchCollectionClicked(int position, SearchCollection collection) {
        categoryViewModel.trackSearchSelection(position, collection.getCollectionName(), getScreenPath(), searchedKeyword);
        // Known parent category: launch at once with mode 1 in the bundle.
        if (isCategoryInList(collection.getParentCategoryId())) {
            final Bundle b = ScreenBundles.buildCategoryCollectionBundle(collection.getParentCategoryId(),
                    "", collection.getCollectionId(), "SEARCH",getScreenPath(),1, 0, 0);
            ScreenLauncher.launchScreen("productListingScreen", getActivity(), b);
        } else {
            // A true result means loading finished during the call; a false result leaves the
            // launch to the observer in fetchCategory.
            boolean actualResponse = fetchCategory(collection);

            if (actualResponse) {
                final Bundle b = ScreenBundles.buildCategoryCollectionBundle(collection.getParentCategoryId(),
                        "", collection.getCollectionId(), "SEARCH",getScreenPath(),2, 0, 0);
                ScreenLauncher.launchScreen("productListingScreen", getActivity(), b);
            }
        }
        // Logged on every tap, whichever branch ran.
        categoryViewModel.trackSearchRecommendation(true);
    }



    private boolean isCategoryInList(int cid) {

        // Stores the result in categoryFound and returns it, so the field always matches the last
        // lookup.
        if (categoryIds.contains(cid)) {
            categoryFound = true;
        } else {
            categoryFound = false;
        }
        return categoryFound;
    }

    private void initViewModel() {
        categoryViewModel = ViewModelProviders.of(this).get(HomeCategoryViewModel.class);

    }

    private void readArguments() {
        if (getArguments() != null) {
            searchedKeyword = getArguments().getString("searched_keyword", "NULL");
        }
    }

    /**
     * The one-element array records whether observe() has returned. If SUCCESS arrives during
     * observe(), fetchReturned is still false, categoryFetched becomes true and the caller
     * launches. If it arrives later, this method has already returned false and the observer
     * launches. Either way the screen opens once.
     */
    private boolean fetchCategory(SearchCollection collection) {
        categoryFetched = false;
        final boolean[] fetchReturned = {false};
        LiveData<DataResponse<CategoryFromId>> categoryLiveData = categoryViewModel.loadCategoryFromId(collection.getParentCategoryId());
        categoryLiveData.observe(this, categoryDataResponse -> {
            if(categoryDataResponse != null) {
                switch (categoryDataResponse.getStatus()) {
                    case SUCCESS:
                        // Only the first SUCCESS counts; a later database change must not open the screen again.
                        categoryLiveData.removeObservers(this);
                        UserExperiorConstant.INSTANCE.startTimer("GET CATEGORY FROM CATEGORY ID SCREEN RENDERING");
                        categoryFetched = true;
                        UserExperiorConstant.INSTANCE.endTimer("GET CATEGORY FROM CATEGORY ID SCREEN RENDERING");
                        if (fetchReturned[0]) {
                            final Bundle b = ScreenBundles.buildCategoryCollectionBundle(collection.getParentCategoryId(),
                                    "", collection.getCollectionId(), "SEARCH",getScreenPath(),2, 0, 0);
                            ScreenLauncher.launchScreen("productListingScreen", getActivity(), b);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        fetchReturned[0] = true;
        return categoryFetched;
    }

    private void observeCollections() {
        categoryViewModel.getCategoryList()
                .observe(this, categories -> {
                    // Sized to the list, then filled with each category's id in order.
                    categoryIds = new ArrayList<>(categories.size());
                    for (int i = 0;i<categories.size(); i++) {
                        categoryIds.add(categories.get(i).getId());
                    }
                });
    }


    private void observeSearchResults(){
        categoryViewModel.getSearchCategories().observe(this, data -> {
            // Null emissions are ignored, so the list keeps its last content.
            if (data != null) {
                showResults(data);

            }

        });
    }

    private void showResults(@NonNull List<Object> data) {
        // The first non-null result builds the adapter with the store settings read at that
        // moment; later results go to submitCategories on the same adapter.
        if (adapter == null) {
            adapter = new SearchCategoryAdapter(data,  categoryViewModel.getStoreDefault() == 1,
                    categoryViewModel.getStoreState());
            adapter.setCollectionClickListener(this);
            restaurantsRecyclerView.setAdapter(adapter);
        } else {
            adapter.submitCategories(data);
        }
    }

    private void setupLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        restaurantsRecyclerView.setLayoutManager(linearLayoutManager);
    }

}
