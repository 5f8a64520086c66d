/*
 * Pairs a search tab's name with its position.
 */
package com.minetra.faasos.library.searchmgmt.model

class SearchProductTabModel {
    var searchTabName: String? = null
    var tabPosition: Int = 0
}
