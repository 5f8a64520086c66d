package com.minetra.faasos;

import android.os.Handler;

import com.mappls.sdk.gestures.MoveGestureDetector;
import com.mappls.sdk.maps.x;

/**
 * Like a move listener but will simply tell you when the camera is done
 * moving.
 */
public abstract class MoveDebounceListener implements x.t {

  /**
   * -1 means idle; otherwise the time of the latest move.
   */
  public long lastMoveTimeMillis = -1;
  public Handler handler = new Handler();

  // Called on each move event; the first one starts the idle check.
  @Override
  public void c(MoveGestureDetector detector) {
    if (lastMoveTimeMillis == -1) {
      onMoveStarted();
      // One check per gesture; later events only refresh the timestamp.
      handler.postDelayed(new IdleCheckRunnable(), 200);
    }
    lastMoveTimeMillis = System.currentTimeMillis();
  }

  /**
   * Called when the map starts moving
   */
  public void onMoveStarted() {
  }

  /**
   * Called when the map settles to stillness from a moving state
   */
  public abstract void onMoveSettled();

  public class IdleCheckRunnable implements Runnable {

    @Override
    public void run() {
      // True after more than 200 ms without a move, e.g. last move at 1000, now 1250.
      boolean settled = (System.currentTimeMillis() - lastMoveTimeMillis) > 200;
      if (settled) {
        lastMoveTimeMillis = -1;
        onMoveSettled();
      } else {
        handler.postDelayed(this, 200);
      }
    }
  }
}
