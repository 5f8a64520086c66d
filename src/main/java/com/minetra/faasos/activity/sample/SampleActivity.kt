/*
 * Shows the fragment_search_new layout as this activity's content once it is created; the map
 * built in init is not stored.
 */
package com.minetra.faasos.activity.sample

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.ovenstory.R

class SampleActivity : AppCompatActivity() {
    init {
        LinkedHashMap<Any?, Any?>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_search_new)

    }
}
