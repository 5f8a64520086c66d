/*
 * A collapsible menu widget that inflates a card with a header (icon and title) and a list area,
 * and animates the card between a collapsed size and the list container's size. The current step
 * is held in `state`. expand() sets EXPAND and requests layout, and every dispatchDraw then calls
 * updateLayoutForState, which starts the expand animation or reapplies the collapsed layout.
 * Collapse animates width, height and radius together, and its end listener sets COLLAPSED only if
 * that animation is still the current one. Header and card clicks toggle the menu, taps on the
 * outer view close it, and an OnMenuActionListener is told of each.
 */
package com.minetra.faasos.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.minetra.faasos.utils.ResourceCompat;
import com.google.android.material.card.MaterialCardView;

import in.ovenstory.R;

public class CustomMenuView extends RelativeLayout implements View.OnClickListener {

    /**
     * Every click path checks this for null first, so until it is set, header, card and outer taps
     * do nothing.
     */
    public CustomMenuView.OnMenuActionListener viewClickListener;

    /**
     * Corner radii fed to the radius ObjectAnimators and to applyCollapsedLayout; the int radius
     * is widened to float there.
     */
    public int collapsedRadius = 18;
    public float expandedRadius = 18f;
    public ViewGroup listContainer;
    public MaterialCardView menuCard;
    public final Context context;
    public FrameLayout rootFrame;
    public AppCompatImageView iconView;
    public AppCompatTextView titleText;
    public RecyclerView menuList;
    /**
     * Collapsed card height and width, the targets of animateCollapse and the sizes
     * applyCollapsedLayout writes into the card's layout params.
     */
    public int collapsedHeight;
    public int strokeColor;
    public int strokeWidth;
    public int collapsedWidth;
    public ViewGroup headerContainer;

    public MenuState state = MenuState.INITIAL;
    /**
     * Holds the running collapse set so expand() can cancel it and the end listener can tell
     * whether it was superseded.
     */
    private AnimatorSet collapseAnimator;
    public int cardElevation = 2;

    public CustomMenuView(Context context) {
        this(context, null);
    }

    public CustomMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public CustomMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    /**
     * Drawing drives the state machine: each pass after the children are drawn may start an
     * animation or reapply the collapsed layout.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        updateLayoutForState();
    }

    public MenuState getCurrentState() {
        return state;
    }

    /**
     * Acts only in EXPAND or EXPANDED; any other state is a no-op. Title and icon switch at once,
     * before the animation ends.
     */
    public void collapse() {
        switch (getCurrentState()) {
            case EXPAND:
                animateCollapse();
                titleText.setText(R.string.menu_sentence_case);
                iconView.setImageResource(R.drawable.ic_menu_new_icon);
                break;
            case EXPANDED:
                animateCollapse();
                titleText.setText(R.string.menu_sentence_case);
                iconView.setImageResource(R.drawable.ic_menu_new_icon);
                break;
        }
    }

    /**
     * Clearing the field before cancel() matters: cancel() also calls onAnimationEnd, and the
     * listener returns early when the set is no longer collapseAnimator, so the collapsed look is
     * not restored over the expanding menu.
     */
    public final void expand() {
        if (collapseAnimator != null) {
            AnimatorSet running = collapseAnimator;
            collapseAnimator = null;
            running.cancel();
        }
        titleText.setText(R.string.close);
        iconView.setImageResource(R.drawable.ic_white_cross_circle);
        state = MenuState.EXPAND;
        // Makes the outer view take taps so its listener can close the menu; applyCollapsedLayout
        // clears this again.
        setClickable(true);
        menuCard.setStrokeColor(Color.TRANSPARENT);
        menuCard.setStrokeWidth(0);
        menuCard.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the list container in layout, so after requestLayout it
        // has a measured size for animateExpand to grow the card to.
        listContainer.setVisibility(View.INVISIBLE);
        requestLayout();
    }

    /**
     * Returns an unstarted animator; each frame writes the value into the view's layout params and
     * reassigns them so a new layout pass runs. For 0 to 400, a frame at half progress under
     * linear timing would set a height of 200.
     */
    public final ValueAnimator animateHeight(int initialHeight, int finalHeight, final View view) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialHeight, finalHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator1) {
                int val = (Integer) valueAnimator1.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = val;
                view.setLayoutParams(layoutParams);
            }
        });
        return valueAnimator;
    }

    public final ValueAnimator animateWidth(int initialWidth, int finalWidth, final View view) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialWidth, finalWidth);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator1) {
                int val = (Integer) valueAnimator1.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = val;
                view.setLayoutParams(layoutParams);
            }
        });
        return valueAnimator;
    }

    /**
     * The casts depend on the inflated layout's child order: the frame holds card, header, list
     * container at 0, 1, 2; the header holds icon then title; the list container holds the
     * RecyclerView first. Reordering the layout makes these casts throw.
     */
    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_custom_relative_layout, this, false);
        addView(view);

        rootFrame = (FrameLayout) getChildAt(0);
        menuCard = (MaterialCardView) rootFrame.getChildAt(0);
        headerContainer = (ViewGroup) rootFrame.getChildAt(1);
        listContainer = (ViewGroup) rootFrame.getChildAt(2);
        iconView = (AppCompatImageView) headerContainer.getChildAt(0);
        titleText = (AppCompatTextView) headerContainer.getChildAt(1);
        menuList = (RecyclerView) listContainer.getChildAt(0);

        getResources().getDimension(R.dimen.custom_menu_start_end_margin);
        getResources().getDimension(R.dimen.custom_menu_top_bottom_margin);
        // The int cast drops the fraction of the pixel dimension, so 2.75 becomes 2.
        cardElevation = (int) getResources().getDimension(R.dimen.custom_menu_elevation);
        strokeWidth = (int) getResources().getDimension(R.dimen.custom_menu_card_view_stroke_width);
        strokeColor = ResourceCompat.getColorCompat(getContext(),R.color.transparent);

        setClickable(false);

        headerContainer.setOnClickListener(this);
        menuCard.setOnClickListener(this);
        // Taps on the outer view first notify onCloseClicked, then collapse; without a listener
        // nothing happens.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewClickListener != null) {
                    viewClickListener.onCloseClicked();
                    collapse();
                }
            }
        });

    }

    /**
     * Called on every draw. EXPANDED does nothing so a running expansion isn't restarted, while
     * INITIAL and COLLAPSED reset the card to its collapsed size each time.
     */
    public final void updateLayoutForState() {
        switch (state) {
            case INITIAL:
                applyCollapsedLayout();
                break;

            case EXPAND:
                animateExpand();
                break;

            case EXPANDED:
                break;

            case COLLAPSE:
                animateCollapse();
                break;

            case COLLAPSED:
                applyCollapsedLayout();
                break;
        }
    }

    /**
     * Matches the 200 ms used by animateCollapse and animateExpand.
     */
    public int getAnimationDuration() {
        return 200;
    }

    /**
     * Shrinks the card from its current measured size to the collapsed size and the radius from
     * expanded to collapsed; the list is hidden first so it doesn't show in the shrinking card.
     */
    public final void animateCollapse() {

        listContainer.setVisibility(INVISIBLE);

        ValueAnimator listWidthAnimator = animateWidth(menuCard.getWidth(), collapsedWidth, menuCard);

        ValueAnimator heightAnimator = animateHeight(menuCard.getHeight(), collapsedHeight, menuCard);

        ObjectAnimator radiusAnimator = ObjectAnimator.ofFloat(menuCard, "radius", expandedRadius, collapsedRadius);

        AnimatorSet animatorSet = new AnimatorSet();
        // Stored before start so the end listener's identity check can recognise this set.
        collapseAnimator = animatorSet;

        animatorSet.playTogether(radiusAnimator, listWidthAnimator, heightAnimator);
        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationStart(animation);
                // If expand() cancelled this set or a newer collapse replaced it, collapseAnimator
                // no longer matches, so the collapsed look is left alone.
                if (animation != collapseAnimator) {
                    return;
                }
                collapseAnimator = null;
                setBackgroundColor(ContextCompat.getColor(context, R.color.menu_background_collapsed));
                titleText.setText(R.string.menu_sentence_case);
                iconView.setImageResource(R.drawable.ic_menu_new_icon);
                menuCard.setStrokeColor(strokeColor);
                menuCard.setStrokeWidth(strokeWidth);
                // COLLAPSED makes the next draws apply applyCollapsedLayout.
                state = MenuState.COLLAPSED;
                headerContainer.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });

        animatorSet.start();

    }

    /**
     * Setting EXPANDED first means later draws skip this method, so the animation starts once per
     * expand(). The card grows from 0 by 0 to the list container's current width and height.
     */
    public final void animateExpand() {

        state = MenuState.EXPANDED;

        ValueAnimator listWidthAnimator = animateWidth(0, listContainer.getWidth(), menuCard);

        ValueAnimator heightAnimator = animateHeight(0, listContainer.getHeight(), menuCard);

        menuCard.setCardElevation(cardElevation);

        ObjectAnimator radiusAnimator = ObjectAnimator.ofFloat(menuCard, "radius", collapsedRadius, expandedRadius);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(radiusAnimator, listWidthAnimator, heightAnimator);
        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationStart(animation);
                setBackgroundColor(ContextCompat.getColor(context, R.color.menu_background_expanded));
                // The list appears only after the card has reached full size.
                listContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });

        animatorSet.start();

    }

    /**
     * The header toggles by comparing the title text: the close string collapses and the menu
     * string expands; onMenuItemSelected fires in either case, even when neither text matches. A
     * card tap only expands when the menu isn't already expanding or expanded.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llForkContainer:
                if (viewClickListener != null) {
                    if ((titleText.getText().toString()).equals(getResources().getString(R.string.close))) {
                        collapse();
                    } else if ((titleText.getText().toString()).equals(getResources().getString(R.string.menu_sentence_case))) {
                        expand();
                    }
                    viewClickListener.onMenuItemSelected();
                }

                break;
            case R.id.cv_menu_list:
                if (viewClickListener != null) {
                    if (state != MenuState.EXPAND && state != MenuState.EXPANDED) {
                        expand();
                        viewClickListener.onMenuItemSelected();
                    }

                }

                break;

        }
    }

    /**
     * Sets the collapsed look at once, without animation: card size, elevation, radius, stroke and
     * background. The list goes GONE and the header is shown.
     */
    public final void applyCollapsedLayout() {

        setClickable(false);
        ViewGroup.LayoutParams layoutParams = menuCard.getLayoutParams();
        layoutParams.width = collapsedWidth;
        layoutParams.height = collapsedHeight;
        menuCard.setLayoutParams(layoutParams);
        menuCard.setCardElevation(cardElevation);
        menuCard.setRadius(collapsedRadius);
        setBackgroundColor(ContextCompat.getColor(context, R.color.menu_background_collapsed));
        menuCard.setStrokeColor(strokeColor);
        menuCard.setStrokeWidth(strokeWidth);
        listContainer.setVisibility(View.GONE);
        headerContainer.setVisibility(View.VISIBLE);
    }

    public void setOnViewClickListener(OnMenuActionListener onViewClickListener) {
        viewClickListener = onViewClickListener;
    }

    /**
     * Does nothing unless both layoutManager and adapter are given. Each call with a decoration
     * adds another one to the list.
     */
    public void setRecyclerViewAdapter(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter, RecyclerView.ItemDecoration itemDecoration) {
        if (layoutManager != null && adapter != null) {
            menuList.setLayoutManager(layoutManager);
            if (itemDecoration != null) {
                menuList.addItemDecoration(itemDecoration);
            }
            menuList.setAdapter(adapter);
        }
    }

    public interface OnMenuActionListener {
        void onMenuItemSelected();

        void onCloseClicked();
    }

    /**
     * EXPAND is the request set by expand(), EXPANDED follows once the animation has started, and
     * COLLAPSED follows a finished collapse; if COLLAPSE were set, every draw would call
     * animateCollapse.
     */
    public enum MenuState {
        INITIAL,
        EXPAND,
        EXPANDED,
        COLLAPSE,
        COLLAPSED;
    }
}
