package com.minetra.faasos.widget

/**
 * What [ElasticDragController] reports; each screen overrides the events it uses.
 */
interface DragStateCallback {
    fun onDragStarted() {}
    fun onDragEnded() {}
    fun onFlingToLeft() {}
    fun onFlingToRight() {}
}
