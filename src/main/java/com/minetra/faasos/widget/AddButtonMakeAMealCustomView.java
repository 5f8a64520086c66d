/*
 * Shows either a single add button or a minus, count and plus counter for one product, and passes
 * taps on those views to an ActionListener. The two-argument constructor inflates
 * layout_mam_add_button, looks up the child views, styles the add button from the application
 * theme, and makes this view the click handler for all three tappable children. Callers switch
 * modes with setProductQuantity, which jumps straight to either mode. They can also call
 * playAddAnimation, which chains four animations from the button to the counter and ends by
 * calling onFadeInEnd. The theme and ThemeStyler fields filled in initViews are reused by
 * showCounter and playAddAnimation.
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

public class AddButtonMakeAMealCustomView extends RelativeLayout implements View.OnClickListener {
    public Button addButton;
    public ImageView subProductIcon;
    public ImageView addProductIcon;
    public TextView quantityText;
    /**
     * All four animation fields are reloaded from resources on each playAddAnimation call, and
     * setupAnimationListeners then wires them again.
     */
    public Animation scaleFadeOutAnimation;
    public Animation translateAnimation;
    public Animation translateLeftAnimation;
    public Animation fadeInAnimation;
    /**
     * onClick skips this when it is null, but the fade-in end handler calls it directly.
     */
    public ActionListener listener;
    /**
     * Stays null when the application has no theme data, because initViews swallows the
     * NullPointerException that requireNonNull throws.
     */
    public ESTheme theme;
    public ThemeStyler styleHelper;
    public ConstraintLayout counterLayout;
    /**
     * The first three callbacks match taps on the add button, the plus icon and the minus icon.
     * onFadeInEnd fires once the count has faded in after playAddAnimation.
     */
    public interface ActionListener {
        void onAddButtonClick();
        void onAddProductClick();
        void onSubProductClick();
        void onFadeInEnd();
    }

    /**
     * Inflates nothing and looks up no children, so every view field stays null. Only the
     * AttributeSet constructor runs inflateLayout.
     */
    public AddButtonMakeAMealCustomView(Context context) {
        super(context);
    }

    public AddButtonMakeAMealCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, attrs);
    }
    /**
     * The mode follows the sign. For example, 3 shows the counter with text 3 and 0 shows the add
     * button. A negative value such as -2 changes no visibility but is still written as text.
     */
    public void setProductQuantity(int quantity) {
        if(quantity  > 0) {
            showCounter();
        } else
        if (quantity == 0) {
            showAddButton();
        }
        setProductCount(quantity);
    }

    /**
     * Zero is written as 1, so the hidden counter already reads 1 when it next appears.
     */
    private void setProductCount(long quantity) {
        if(quantity == 0) quantity = 1;

        quantityText.setText(String.valueOf(quantity));
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void showAddButton() {
        subProductIcon.setVisibility(View.INVISIBLE);
        addProductIcon.setVisibility(View.INVISIBLE);
        quantityText.setVisibility(View.INVISIBLE);
        addButton.setVisibility(View.VISIBLE);
        // Resource id 0 removes the counter background. showCounter and playAddAnimation put it
        // back.
        counterLayout.setBackgroundResource(0);
    }

    public void playAddAnimation() {
        scaleFadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_and_fade_out);
        translateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate);
        translateLeftAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_to_left);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_in);

        setupAnimationListeners();
        // If theme styling throws a NullPointerException, the catch keeps only the plain rounded
        // background.
        try{
            counterLayout.setBackgroundResource(R.drawable.add_button_rounded_bg);
            styleHelper.applyAddButtonStyle(counterLayout, theme , R.dimen.dp_4, R.dimen.dp_1);
            styleHelper.styleAddButton(quantityText, subProductIcon, addProductIcon, theme);
        }catch (NullPointerException e){
            counterLayout.setBackgroundResource(R.drawable.add_button_rounded_bg);
        }
        // Starts the chain. When the scale-fade starts, both icons begin to slide. When the left
        // slide ends, the icons are shown and the fade-in is attached to the count. When the
        // fade-in ends, the count is shown and onFadeInEnd is called.
        addButton.startAnimation(scaleFadeOutAnimation);
    }

    /**
     * Switches to counter mode without animation, setting each visibility only when it differs. It
     * applies the same background and styling as playAddAnimation.
     */
    public void showCounter() {
        if(addButton.getVisibility() != View.INVISIBLE)
            addButton.setVisibility(View.INVISIBLE);

        if(subProductIcon.getVisibility() != View.VISIBLE)
            subProductIcon.setVisibility(View.VISIBLE);

        if(addProductIcon.getVisibility() != View.VISIBLE)
            addProductIcon.setVisibility(View.VISIBLE);

        if(quantityText.getVisibility() != View.VISIBLE)
            quantityText.setVisibility(View.VISIBLE);

        addProductIcon.setVisibility(View.VISIBLE);
        try{
            counterLayout.setBackgroundResource(R.drawable.add_button_rounded_bg);
            styleHelper.applyAddButtonStyle(counterLayout, theme , R.dimen.dp_4, R.dimen.dp_1);
            styleHelper.styleAddButton(quantityText, subProductIcon, addProductIcon, theme);
        }catch (NullPointerException e){
            counterLayout.setBackgroundResource(R.drawable.add_button_rounded_bg);
        }

    }

    public final void initViews() {
        styleHelper = new ThemeStyler(getContext());
        addButton = findViewById(R.id.btn_add);
        addProductIcon = findViewById(R.id.tvAddProduct);
        subProductIcon = findViewById(R.id.tvSubProduct);
        quantityText = findViewById(R.id.tvCurrentQuantity);
        counterLayout = findViewById(R.id.ll_CounterLayout);
        try{
            // Missing theme data becomes a NullPointerException that the empty catch swallows, so
            // theme stays null and the button keeps its layout styling. A null later in the font
            // chain can leave the button styled but not resized.
            theme = Objects.requireNonNull(SavorLibraryApplication.Companion.getThemeData()).getTheme();
            styleHelper.styleSecondaryButton(addButton, theme);
            styleHelper.setTextSize(addButton, theme.getFonts().getFontSizes().getSizeH5());
        }catch (NullPointerException  ignored){

        }
    }

    /**
     * The order matters: initViews needs the inflated children, and setClickListeners needs the
     * fields that initViews fills. attrs is not read.
     */
    public void inflateLayout(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_mam_add_button, this);
        initViews();
        setClickListeners();
    }

    public final void setupAnimationListeners() {
        scaleFadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                addProductIcon.startAnimation(translateAnimation);
                subProductIcon.startAnimation(translateLeftAnimation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                addButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        translateLeftAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the left slide has an end handler, so it alone decides when the counter
                // becomes visible.
                subProductIcon.setVisibility(View.VISIBLE);
                addProductIcon.setVisibility(View.VISIBLE);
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
                quantityText.setVisibility(View.VISIBLE);
                // Unlike onClick, this has no null check, so setListener has to come before the
                // fade-in finishes.
                listener.onFadeInEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Taps that arrive before setListener are dropped, and ids other than the three children
        // are ignored.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.btn_add:
                    listener.onAddButtonClick();
                    break;
                case R.id.tvAddProduct:
                    listener.onAddProductClick();
                    break;
                case R.id.tvSubProduct:
                    listener.onSubProductClick();
                    break;
            }
        }
    }

    public final void setClickListeners() {
        addButton.setOnClickListener(this);
        subProductIcon.setOnClickListener(this);
        addProductIcon.setOnClickListener(this);
    }


    public void setAddButtonLabel(String label) {
        addButton.setText(label);
    }

    public void setAddButtonTypeface(Typeface typeface){
        addButton.setTypeface(typeface);
    }

    /**
     * Only the add button is greyed out and made unclickable; the icons stay clickable. Calling
     * setEnabled(true) later restores clickability but not the background.
     */
    public void setDisable(){
        addButton.setBackgroundResource(R.drawable.add_to_cart_btn_disable);
        addButton.setClickable(false);
    }

    /**
     * Does not call super, so this layout's own isEnabled() never changes. Only the three
     * children's clickability follows the flag.
     */
    @Override
    public void setEnabled(boolean enabled){
        addButton.setClickable(enabled);
        subProductIcon.setClickable(enabled);
        addProductIcon.setClickable(enabled);
    }


    public void setMainButtonText(String text){
        addButton.setText(text);
    }
}
