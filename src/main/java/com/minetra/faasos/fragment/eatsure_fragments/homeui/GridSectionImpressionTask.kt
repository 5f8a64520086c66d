/*
 * Runs on the Timer thread after the grid section has stayed idle for the scheduled delay. It
 * cancels the shared timer, then posts to the main thread for the view lookup and the
 * header-scrolled report. With a null manager it only cancels the timer.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.productmgmt.model.format.cardification.PageSections
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class GridSectionImpressionTask(
    private val manager: GridLayoutManager?,
    private val timer: Ref.ObjectRef<Timer>,
    private val fragment: HomeFragment,
    private val sections: PageSections
) :
    TimerTask() {
    override fun run() {
        if (manager != null) {
            timer.element.cancel()
            Handler(Looper.getMainLooper()).post {
            // Tracks only while rv_grid is found under the root view and has layout params; a
            // missing header text is sent as the string NULL.
            if (fragment.rootView
                    .findViewById<RecyclerView>(R.id.rv_grid)?.layoutParams != null
            ) {
                fragment.homeViewModel.trackGridCardScrolled(
                    sections.uiMetaData?.header?.headerText?.textOfHeader ?: "NULL"
                )
            }
            }
        } else {
            timer.element.cancel()
        }
    }
}
