/*
 * Jackson model of an answer that lists places by coordinate. The results array is read as
 * SearchResult items, the same type the place search returns, next to a response_type string.
 */
package com.minetra.faasos.library.location.model.geocode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.minetra.faasos.library.location.model.places.search.SearchResult;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeoPlaceByCoordinate {
    @JsonProperty("results")
    private List<SearchResult> searchResult;
    /**
     * There is no setter; Jackson fills this through the annotated field.
     */
    @JsonProperty("response_type")
    private String responseType;

    public String getResponseType() {
        return responseType;
    }

    public List<SearchResult> getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(List<SearchResult> searchResult) {
        this.searchResult = searchResult;
    }
}
