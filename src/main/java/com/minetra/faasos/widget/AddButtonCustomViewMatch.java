/*
 * Provides a product add control that shows either a single add button or a minus/quantity/plus
 * counter, and reports taps to a Listener. Construction inflates one of two layouts, chosen by a
 * boolean styled attribute. It then looks up the child views, styles them from the app theme when
 * theme data is available, and wires clicks. Callers switch states through setProductQuantity, or
 * through playEntryAnimation, which chains animations from the button to the counter and calls
 * onCounterShown at the end. The theme read at construction is reused by every later styling call.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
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

public class AddButtonCustomViewMatch extends RelativeLayout implements View.OnClickListener {

    private Button addButton;
    private ImageView subProductView;
    private ImageView addProductView;
    private TextView quantityText;
    private Animation scaleFadeOutAnimation, translateAnimation, translateToLeftAnimation, fadeInAnimation;
    private Listener listener;
    private ThemeStyler styleHelper;
    /**
     * Stays null when the theme lookup in initViews fails, and the later styling calls then fall
     * back to the plain counter background.
     */
    private ESTheme theme;
    private ConstraintLayout counterLayout;
    private Boolean isCart;

    public AddButtonCustomViewMatch(Context context) {
        super(context);
        initLayout(context, null);
    }

    public AddButtonCustomViewMatch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    /**
     * A positive quantity shows the counter and zero shows the add button. A negative value
     * changes no visibility but still becomes the displayed text, so -2 shows "-2" in whatever
     * state the view is already in.
     */
    public void setProductQuantity(int quantity) {
        if (quantity > 0) {
            showCounter();
        } else if (quantity == 0) {
            showAddButton();
        }
        setProductCount(quantity);
    }

    private void setProductCount(long quantity) {
        // Zero is displayed as 1. After setProductQuantity(0) the hidden counter text therefore
        // already reads 1 when the counter next appears.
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



    public void setListener(Listener listener) {
        this.listener = listener;
    }

   /**
    * Hides the counter parts with INVISIBLE rather than GONE, so they keep their layout space.
    * Resource id 0 clears the counter background.
    */
   public void showAddButton() {
        subProductView.setVisibility(INVISIBLE);
        addProductView.setVisibility(INVISIBLE);
        quantityText.setVisibility(INVISIBLE);
        addButton.setVisibility(VISIBLE);
       counterLayout.setBackgroundResource(0);
    }

    /**
     * Each call loads new Animation objects and attaches listeners to them before anything starts,
     * because setAnimationListeners reads these fields. Only the add button's scale-and-fade-out
     * is started here. Its listener starts both slides, and the slide-left listener attaches the
     * fade-in, so the whole sequence follows from this one start.
     */
    public void playEntryAnimation() {
        scaleFadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_and_fade_out);
        translateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate);
        translateToLeftAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_to_left);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_in);
        setAnimationListeners();

        try {
            // The background is set before styling. If a styling call throws NullPointerException,
            // for instance with a null theme, the catch block still leaves the counter with its
            // drawable background.
            counterLayout.setBackgroundResource(R.drawable.add_button_bg);
            styleHelper.applyAddButtonStyle(counterLayout, theme, R.dimen.dp_4, R.dimen.dp_1);
            styleHelper.styleAddButton(quantityText, subProductView, addProductView, theme);
        }catch (NullPointerException e){
            counterLayout.setBackgroundResource(R.drawable.add_button_bg);
        }
        addButton.startAnimation(scaleFadeOutAnimation);
    }

   /**
    * Each visibility changes only if it differs from the wanted state. Unlike playEntryAnimation,
    * this shows the counter at once, with no animation and no onCounterShown callback.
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
            counterLayout.setBackgroundResource(R.drawable.add_button_bg);
            styleHelper.applyAddButtonStyle(counterLayout, theme, R.dimen.dp_4, R.dimen.dp_1);
            styleHelper.styleAddButton(quantityText, subProductView, addProductView, theme);
        } catch( NullPointerException e){
            counterLayout.setBackgroundResource(R.drawable.add_button_bg);
        }
    }

    /**
     * Must run after inflation so that findViewById finds the children. The styler is created
     * outside the try, so it exists even if the theme lookup fails. requireNonNull turns a missing
     * theme, font set or size into a NullPointerException, which the empty catch swallows. Because
     * theme is assigned first, a missing font size leaves theme set and the secondary style
     * already applied.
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
     * Reads index 0 of the AddButtonCustomViewMatch styleable as a boolean, false when absent,
     * which is always the case with the one-argument constructor's null attributes. When the value
     * is true, the cart layout is inflated instead of the match layout.
     */
    public void initLayout(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.AddButtonCustomViewMatch, 0, 0);
        isCart = a.getBoolean(
                0,
                false
        );
        if (isCart) {
            RelativeLayout.inflate(context, R.layout.layout_add_button_cart, this);
        } else {
            RelativeLayout.inflate(context, R.layout.layout_add_button_match, this);
        }
        a.recycle();

        initViews();
        setClickListeners();
    }

    private void setAnimationListeners() {
        scaleFadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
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
                // setAttachment uses setAnimation rather than startAnimation, so under the
                // platform View contract the fade-in plays when the text is next drawn.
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
                // The listener hears onCounterShown only here, after the last step of the chain.
                quantityText.setVisibility(VISIBLE);
                listener.onCounterShown();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Dispatches by view id. Taps arrive only from the three views registered in
     * setClickListeners, and they are ignored while no listener is set.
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

    public void setCaps(boolean isCaps) {
        addButton.setAllCaps(isCaps);
    }

    @Override
    public void setEnabled(boolean enabled) {
        Log.e("Search","SetEnabled : "+enabled);
        super.setEnabled(enabled);
        // Toggling the three tappable children keeps taps from reaching onClick while the view is
        // disabled.
        addButton.setClickable(enabled);
        subProductView.setClickable(enabled);
        addProductView.setClickable(enabled);
    }
}
