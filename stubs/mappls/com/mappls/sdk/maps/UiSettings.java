// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): UiSettings: keeps the switches and margins it is given.
package com.mappls.sdk.maps;

public class UiSettings {
    public boolean o1, I0;
    public int[] margins = new int[4];

    public void o1(boolean enabled) { o1 = enabled; }
    public void I0(boolean enabled) { I0 = enabled; }

    public void e1(int left, int top, int right, int bottom) {
        margins = new int[]{left, top, right, bottom};
    }
}
