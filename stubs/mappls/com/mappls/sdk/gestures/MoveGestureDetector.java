// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): MoveGestureDetector (type only).
package com.mappls.sdk.gestures;

public class MoveGestureDetector {
}
