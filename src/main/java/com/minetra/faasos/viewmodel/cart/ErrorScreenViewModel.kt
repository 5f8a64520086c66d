/*
 * Sends an error-screen analytics event for the given type, with the literal "NULL" in its second
 * field.
 */
package com.minetra.faasos.viewmodel.cart

import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager

//Used for Error Screen operations
class ErrorScreenViewModel : ViewModel() {

    fun trackErrorScreen(type: String) {
        SavorEventManager.trackErrorScreen(type, "NULL")
    }
}
