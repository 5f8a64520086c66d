/*
 * Jackson model of a place search answer, returned by both location requests. The results array is
 * read into a list of SearchResult items.
 */
package com.minetra.faasos.library.location.model.places.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchPlacesResponse {
    /**
     * Left null when results is absent.
     */
    @JsonProperty("results")
    private List<SearchResult> searchResultArrayList;

    public List<SearchResult> getSearchResultArrayList() {
        return searchResultArrayList;
    }

    public void setSearchResultArrayList(List<SearchResult> searchResultArrayList) {
        this.searchResultArrayList = searchResultArrayList;
    }
}
