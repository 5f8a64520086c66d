package com.minetra.faasos.widget

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet for a text, with an optional subject.
 */
class ShareDialog @JvmOverloads constructor(context: Context, text: String?, subject: String? = null) {
    init {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        subject?.let { send.putExtra(Intent.EXTRA_SUBJECT, it) }
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
