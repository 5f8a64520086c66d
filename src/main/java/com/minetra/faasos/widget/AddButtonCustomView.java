/*
 * A quantity control that switches between a single add button and a counter made of a subtract
 * icon, a quantity text and an add icon, styled from the application's theme data. init inflates
 * the layout, finds the views and routes their clicks to one AddButtonActionListener.
 * setProductQuantity, showCounter and showAddButtonOnly change visibility at once.
 * animateToCounter and animateToAddButton instead load fresh animations, wire their listeners and
 * start a chain in which each animation's start or end triggers the next, ending in a listener
 * call. The visibility values 0 and 4 are View.VISIBLE and View.INVISIBLE, so hidden views keep
 * their layout space.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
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

public class AddButtonCustomView extends RelativeLayout implements OnClickListener {
    public Button addButton;
    public ImageView addProductIcon;
    public Animation animFadeIn;
    public Animation animFadeOut;
    public Animation animScaleFadeInAddButton;
    public Animation animScaleFadeOut;
    public Animation animTranslate;
    public Animation animTranslateToLeft;
    public Animation animTranslateToLeftFadeOut;
    public Animation animTranslateToRightFadeOut;
    public ConstraintLayout counterLayout;
    /**
     * Read by onClick and by the animation callbacks; until setListener is called it is null, and
     * onClick then ignores clicks.
     */
    public AddButtonActionListener listener;
    public TextView quantityText;
    public ImageView subProductIcon;
    /**
     * The styler is created in initViews before the theme lookup; theme stays unassigned when
     * getThemeData returns null, because requireNonNull throws before the assignment.
     */
    public ThemeStyler styler;
    public ESTheme theme;

    /**
     * onCollapseEnd fires at the end of the animateToCounter chain and onExpandEnd at the end of
     * the animateToAddButton chain; the three click callbacks come from onClick.
     */
    public interface AddButtonActionListener {
        void onAddClick();

        void onCollapseEnd();

        void onExpandEnd();

        void onMainButtonClick();

        void onSubtractClick();
    }

    public AddButtonCustomView(Context context) {
        super(context);
        init(context, null);
    }

    public AddButtonCustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    /**
     * Must run after animateToCounter has loaded its four animations, since it sets listeners on
     * those fields. When animScaleFadeOut starts on the add button, both icon slides start. When
     * the left slide ends, the icons are shown and the fade-in is attached to the quantity text.
     * When the fade-in ends, the text is shown and the listener is notified.
     */
    public final void setupCounterAnimationListeners() {
        this.animScaleFadeOut.setAnimationListener(new AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                AddButtonCustomView.this.addButton.setVisibility(4);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                // Both icon slides begin just as the add button starts to shrink, so the two
                // transitions overlap instead of running one after the other.
                AddButtonCustomView.this.addProductIcon.startAnimation(AddButtonCustomView.this.animTranslate);
                AddButtonCustomView.this.subProductIcon.startAnimation(AddButtonCustomView.this.animTranslateToLeft);
            }
        });
        this.animTranslateToLeft.setAnimationListener(new AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                AddButtonCustomView.this.subProductIcon.setVisibility(0);
                AddButtonCustomView.this.addProductIcon.setVisibility(0);
                AddButtonCustomView.this.quantityText.setAnimation(AddButtonCustomView.this.animFadeIn);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        this.animFadeIn.setAnimationListener(new AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                AddButtonCustomView.this.quantityText.setVisibility(0);
                AddButtonCustomView.this.listener.onCollapseEnd();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * Counterpart for animateToAddButton, which must load its four animations first. When
     * animFadeOut starts on the quantity text, both icons slide out. When the right slide starts,
     * the add button scales in, and the end of that scale shows the button and calls onExpandEnd.
     * The other end callbacks hide the icons and the text.
     */
    public final void setupAddAnimationListeners() {
        this.animScaleFadeInAddButton.setAnimationListener(new AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                AddButtonCustomView.this.addButton.setVisibility(0);
                AddButtonCustomView.this.listener.onExpandEnd();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        this.animTranslateToRightFadeOut.setAnimationListener(new AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                AddButtonCustomView.this.subProductIcon.setVisibility(4);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                // The add button grows in while the subtract icon is still sliding out, rather
                // than waiting for the slide to end.
                AddButtonCustomView.this.addButton.startAnimation(AddButtonCustomView.this.animScaleFadeInAddButton);
            }
        });
        this.animTranslateToLeftFadeOut.setAnimationListener(new AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                AddButtonCustomView.this.addProductIcon.setVisibility(4);
                AddButtonCustomView.this.quantityText.setVisibility(4);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        this.animFadeOut.setAnimationListener(new AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                AddButtonCustomView.this.quantityText.setVisibility(4);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                AddButtonCustomView.this.subProductIcon.startAnimation(AddButtonCustomView.this.animTranslateToRightFadeOut);
                AddButtonCustomView.this.addProductIcon.startAnimation(AddButtonCustomView.this.animTranslateToLeftFadeOut);
            }
        });
    }

    /**
     * Needs the layout already inflated by init, since findViewById searches only this view's
     * children.
     */
    public final void initViews() {
        this.styler = new ThemeStyler(getContext());
        this.addButton = findViewById(R.id.btn_add);
        this.addProductIcon = findViewById(R.id.tvAddProduct);
        this.subProductIcon = findViewById(R.id.tvSubProduct);
        this.quantityText = findViewById(R.id.tvCurrentQuantity);
        this.counterLayout = findViewById(R.id.ll_CounterLayout);
        try {
            // A null anywhere in the chain of theme data, fonts, font sizes or H5 size makes
            // requireNonNull throw, and the catch then skips the rest of the styling, so the
            // button keeps its layout look.
            this.theme = Objects.requireNonNull(SavorLibraryApplication.Companion.getThemeData()).getTheme();
            this.styler.styleSecondaryButton(this.addButton, this.theme);
            this.styler.setTextSize(this.addButton, Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(this.theme.getFonts()).getFontSizes()).getSizeH5()));
        } catch (NullPointerException e) {
        }
    }

    public final void setClickListeners() {
        this.addButton.setOnClickListener(this);
        this.subProductIcon.setOnClickListener(this);
        this.addProductIcon.setOnClickListener(this);
    }

    /**
     * Order matters: inflating attaches the child views, initViews finds them, and
     * setClickListeners needs those fields to be non-null.
     */
    public void init(Context context, AttributeSet attributeSet) {
        RelativeLayout.inflate(context, R.layout.layout_add_button, this);
        initViews();
        setClickListeners();
    }

    public void setListener(AddButtonActionListener addButtonActionListener) {
        this.listener = addButtonActionListener;
    }

    /**
     * Dispatch is by view id: btn_add goes to onMainButtonClick, tvAddProduct to onAddClick and
     * tvSubProduct to onSubtractClick; any other id does nothing.
     */
    public void onClick(View view) {
        if (this.listener != null) {
            int id = view.getId();
            if (id != R.id.btn_add) {
                if (id != R.id.tvAddProduct) {
                    if (id == R.id.tvSubProduct) {
                        this.listener.onSubtractClick();
                    }
                } else {
                    this.listener.onAddClick();
                }
            } else {
                this.listener.onMainButtonClick();
            }
        }
    }

    /**
     * ViewGroup.setEnabled does not pass the state on to children, so the three clickable children
     * are switched here too; enabling again does not undo the background that setDisable sets.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.addButton.setClickable(enabled);
        this.subProductIcon.setClickable(enabled);
        this.addProductIcon.setClickable(enabled);
    }

    /**
     * A positive value shows the counter and zero shows the add button alone. A negative value
     * changes no visibility but is still written to the text, so -2 shows as "-2". The int is
     * widened to long for setProductCount.
     */
    public void setProductQuantity(int quantity) {
        if (quantity > 0) {
            showCounter();
        } else if (quantity == 0) {
            showAddButtonOnly();
        }
        setProductCount(quantity);
    }

    /**
     * Each call loads new animation instances, so listeners from earlier calls stay on the old
     * ones. Starting animFadeOut drives the rest of the chain, and the counter background is
     * cleared at once, not when the chain ends.
     */
    public void animateToAddButton() {
        this.animScaleFadeInAddButton = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_and_fade_in_add_btn);
        this.animTranslateToRightFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_to_right_fade_out);
        this.animTranslateToLeftFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_to_left_fade_out);
        this.animFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_out);
        setupAddAnimationListeners();
        this.quantityText.startAnimation(this.animFadeOut);
        this.counterLayout.setBackgroundResource(0);
    }

    /**
     * Sets the end state of the add-button chain at once, with no animation, and
     * setBackgroundResource(0) removes the counter background.
     */
    public void showAddButtonOnly() {
        this.subProductIcon.setVisibility(4);
        this.addProductIcon.setVisibility(4);
        this.quantityText.setVisibility(4);
        this.addButton.setVisibility(0);
        this.counterLayout.setBackgroundResource(0);
    }

    private void setProductCount(long count) {
        // Zero is written as 1, so at quantity 0 the text is hidden by showAddButtonOnly but holds
        // "1".
        if (count == 0) {
            count = 1;
        }
        this.quantityText.setText(String.valueOf(count));
    }

    /**
     * Styling is applied before the chain starts, so the counter background and theme colours are
     * already in place as the icons slide in. The chain then begins when animScaleFadeOut starts
     * on the add button.
     */
    public void animateToCounter() {
        this.animScaleFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_and_fade_out);
        this.animTranslate = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate);
        this.animTranslateToLeft = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_to_left);
        this.animFadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_in);
        setupCounterAnimationListeners();
        try {
            this.counterLayout.setBackgroundResource(R.drawable.add_button_bg);
            ThemeStyler themeStyler = this.styler;
            ConstraintLayout constraintLayout = this.counterLayout;
            ESTheme currentTheme = this.theme;
            themeStyler.applyAddButtonStyle(constraintLayout, currentTheme, R.dimen.dp_4, R.dimen.dp_1);
            themeStyler = this.styler;
            TextView textView = this.quantityText;
            ImageView subIcon = this.subProductIcon;
            ImageView addIcon = this.addProductIcon;
            currentTheme = this.theme;
            themeStyler.styleAddButton(textView, subIcon, addIcon, currentTheme);
        } catch (NullPointerException e) {
            // If styling throws a NullPointerException, the plain drawable is set again and the
            // theme colours are skipped; the animation below still starts.
            this.counterLayout.setBackgroundResource(R.drawable.add_button_bg);
        }
        this.addButton.startAnimation(this.animScaleFadeOut);
    }

    /**
     * Sets the counter end state with no animation, changing each view's visibility only where it
     * differs. It then applies the same background and theme styling, with the same fallback, as
     * animateToCounter.
     */
    public void showCounter() {
        if (this.addButton.getVisibility() != 4) {
            this.addButton.setVisibility(4);
        }
        if (this.subProductIcon.getVisibility() != 0) {
            this.subProductIcon.setVisibility(0);
        }
        if (this.addProductIcon.getVisibility() != 0) {
            this.addProductIcon.setVisibility(0);
        }
        if (this.quantityText.getVisibility() != 0) {
            this.quantityText.setVisibility(0);
        }
        this.addProductIcon.setVisibility(0);
        try {
            this.counterLayout.setBackgroundResource(R.drawable.add_button_bg);
            ThemeStyler themeStyler = this.styler;
            ConstraintLayout constraintLayout = this.counterLayout;
            ESTheme currentTheme = this.theme;
            themeStyler.applyAddButtonStyle(constraintLayout, currentTheme, R.dimen.dp_4, R.dimen.dp_1);
            themeStyler = this.styler;
            TextView textView = this.quantityText;
            ImageView subIcon = this.subProductIcon;
            ImageView addIcon = this.addProductIcon;
            currentTheme = this.theme;
            themeStyler.styleAddButton(textView, subIcon, addIcon, currentTheme);
        } catch (NullPointerException e) {
            this.counterLayout.setBackgroundResource(R.drawable.add_button_bg);
        }
    }

    public void setMainButtonText(String str) {
        this.addButton.setText(str);
    }

    public void setAddButtonLabel(String str) {
        this.addButton.setText(str);
    }

    public void setAddButtonTypeface(Typeface typeface) {
        this.addButton.setTypeface(typeface);
    }

    /**
     * Only the main button gets the disabled drawable and loses clickability; the two counter
     * icons keep their click listeners.
     */
    public void setDisable() {
        this.addButton.setBackgroundResource(R.drawable.add_to_cart_btn_disable);
        this.addButton.setClickable(false);
    }
}
