/*
 * A shared do-nothing callback, used as the default onFinish for smooth scrolls.
 */
package com.minetra.faasos.utils

object NoOpCallback : () -> Unit {
  override fun invoke() = Unit
}
