/*
 * Provides a faceout add control: an add button that gives way to a minus/quantity/plus counter on
 * a rounded background, styled from the app theme when theme data is available. The attribute
 * constructor inflates the layout, looks up the children, styles the button and wires clicks.
 * Callers then switch states through setProductQuantity, or run the chained entry animation with
 * playEntryAnimation, which ends by calling onCounterShown. Extra setters change the button's
 * text, its typeface and a disabled look.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.minetra.faasos.helper.ThemeStyler;
import com.minetra.faasos.library.SavorLibraryApplication;
import com.minetra.faasos.library.productmgmt.model.format.ESTheme;

import in.ovenstory.R;

import java.util.Objects;

public class AddButtonFaceoutCustomView extends RelativeLayout implements View.OnClickListener {

    private Button addButton;
    private ImageView subProductView;
    private ImageView addProductView;
    private TextView quantityText;
    private Animation scaleFadeOutAnimation, translateAnimation, translateToLeftAnimation, fadeInAnimation;
    private Listener listener;
    private ThemeStyler styleHelper;
    private ESTheme theme;
    private ConstraintLayout counterLayout;

    public AddButtonFaceoutCustomView(Context context) {
        super(context);
    }

    public AddButtonFaceoutCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    /**
     * A positive quantity shows the counter and zero shows the button. A negative value changes no
     * visibility but is still written as the count.
     */
    public void setProductQuantity(int quantity) {
        if (quantity > 0) {
            showCounter();
        } else if (quantity == 0) {
            showAddButton();
        }
        setProductCount(quantity);
    }
    /**
     * Swaps in a disabled drawable and stops the add button taking clicks. setEnabled(true) makes
     * it clickable again but leaves this background in place.
     */
    public void setDisable(){
        addButton.setBackgroundResource(R.drawable.add_to_cart_btn_disable);
        addButton.setClickable(false);
    }
    private void setProductCount(long quantity) {
        // Zero is displayed as 1, so after setProductQuantity(0) the hidden counter already reads
        // 1.
        quantity = quantity == 0 ? 1 : quantity;
        quantityText.setText(String.valueOf(quantity));

    }

    public interface Listener {
        void onAddToCart();

        void onAdd();

        void onSubtract();

        void onCounterShown();
    }

    public void setMainButtonText(String mainButtonText) {
        addButton.setText(mainButtonText);
    }

    /**
     * Sets the same button text as setMainButtonText.
     */
    public void setAddButtonLabel(String mainButtonLabel) {
        addButton.setText(mainButtonLabel);
    }

    public void setAddButtonTypeface(Typeface typeface) {
        addButton.setTypeface(typeface);
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

   /**
    * Uses INVISIBLE so the counter parts keep their space. Resource id 0 clears the rounded
    * background.
    */
   public void showAddButton() {
        subProductView.setVisibility(INVISIBLE);
        addProductView.setVisibility(INVISIBLE);
        quantityText.setVisibility(INVISIBLE);
        addButton.setVisibility(VISIBLE);
        counterLayout.setBackgroundResource(0);
    }

    /**
     * New animations are loaded, and their listeners attached, before the first one starts.
     * Starting the add button's scale-and-fade-out sets off the slides, then the fade-in, then
     * onCounterShown.
     */
    public void playEntryAnimation() {
        scaleFadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_and_fade_out);
        translateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate);
        translateToLeftAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_to_left);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_in);
        setAnimationListeners();

        try {
            // The rounded background is set before styling, so a NullPointerException from a null
            // theme still leaves it in place through the catch block.
            counterLayout.setBackgroundResource(R.drawable.add_button_rounded_bg);
            styleHelper.applyAddButtonStyle(counterLayout, theme, R.dimen.dp_4, R.dimen.dp_1);
            styleHelper.styleAddButton(quantityText, subProductView, addProductView, theme);
        }catch (NullPointerException e){
            counterLayout.setBackgroundResource(R.drawable.add_button_rounded_bg);
        }
        addButton.startAnimation(scaleFadeOutAnimation);
    }

   /**
    * Shows the counter immediately, changing only visibilities that differ, without animation or
    * onCounterShown.
    */
   public void showCounter() {
        if (addButton.getVisibility() != INVISIBLE)
            addButton.setVisibility(INVISIBLE);
        if (subProductView.getVisibility() != VISIBLE)
            subProductView.setVisibility(VISIBLE);
        if (addProductView.getVisibility() != VISIBLE)
            addProductView.setVisibility(VISIBLE);
        if (quantityText.getVisibility() != VISIBLE)
            quantityText.setVisibility(VISIBLE);
        addProductView.setVisibility(VISIBLE);
        try {
            counterLayout.setBackgroundResource(R.drawable.add_button_rounded_bg);
            styleHelper.applyAddButtonStyle(counterLayout, theme, R.dimen.dp_4, R.dimen.dp_1);
            styleHelper.styleAddButton(quantityText, subProductView, addProductView, theme);
        } catch( NullPointerException e){
            counterLayout.setBackgroundResource(R.drawable.add_button_rounded_bg);
        }
    }

    /**
     * Must run after inflation. requireNonNull turns a missing theme, font set or size into a
     * NullPointerException, which the empty catch swallows. Because theme is assigned first, a
     * missing font size still leaves theme set and the secondary style applied.
     */
    private void initViews() {
        styleHelper = new ThemeStyler(getContext());
        addButton = findViewById(R.id.btn_add);
        addProductView = findViewById(R.id.tvAddProduct);
        subProductView = findViewById(R.id.tvSubProduct);
        quantityText = findViewById(R.id.tvCurrentQuantity);
        counterLayout = findViewById(R.id.ll_CounterLayout);
        try {
            theme = Objects.requireNonNull(SavorLibraryApplication.Companion.getThemeData()).getTheme();
            styleHelper.styleSecondaryButton(addButton, theme);
            styleHelper.setTextSize(addButton, Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH5()));
        }catch (NullPointerException e){}
    }

    /**
     * The attributes are not read. View lookup and click wiring follow inflation because they need
     * its children.
     */
    public void initLayout(Context context, AttributeSet attrs) {
        RelativeLayout.inflate(context, R.layout.layout_faceout_add_button, this);
        initViews();
        setClickListeners();
    }

    private void setAnimationListeners() {
        scaleFadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The plus and minus icons begin sliding as soon as the add button begins
                // shrinking.
                addProductView.startAnimation(translateAnimation);
                subProductView.startAnimation(translateToLeftAnimation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                addButton.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        translateToLeftAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                subProductView.setVisibility(VISIBLE);
                addProductView.setVisibility(VISIBLE);
                // Attaches the fade-in with setAnimation instead of starting it, so under the
                // platform View contract it plays when the text is next drawn.
                quantityText.setAnimation(fadeInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                quantityText.setVisibility(VISIBLE);
                // Only here, after the last step of the chain, is the listener told that the
                // counter is shown.
                listener.onCounterShown();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Dispatches by view id to the matching callback. Taps are ignored while no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.btn_add:
                    listener.onAddToCart();
                    break;

                case R.id.tvAddProduct:
                    listener.onAdd();
                    break;

                case R.id.tvSubProduct:
                    listener.onSubtract();
                    break;
            }
        }
    }


    private void setClickListeners() {
        addButton.setOnClickListener(this);
        subProductView.setOnClickListener(this);
        addProductView.setOnClickListener(this);

    }

    /**
     * Toggles only the three children's clickability. This override does not change the view's own
     * enabled state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        addButton.setClickable(enabled);
        subProductView.setClickable(enabled);
        addProductView.setClickable(enabled);
    }
}
