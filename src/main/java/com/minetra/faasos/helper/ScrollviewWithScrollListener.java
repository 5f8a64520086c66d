/*
 * A NestedScrollView that passes each scroll-offset change to at most one listener, after the base
 * class has handled it. The l and t values are the new horizontal and vertical offsets, and oldl
 * and oldt are the previous ones. Setting a listener replaces any earlier one, and with null set,
 * scrolling is not forwarded.
 */
package com.minetra.faasos.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ScrollviewWithScrollListener extends NestedScrollView {

    public interface ScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public ScrollChangeListener scrollListener;

    public ScrollviewWithScrollListener(Context context) {
        super(context);
    }

    public ScrollviewWithScrollListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollviewWithScrollListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call runs first, so the listener sees the view after NestedScrollView has
        // handled the change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setCustomScrollListener(ScrollChangeListener listener) {
        scrollListener = listener;
    }
}
