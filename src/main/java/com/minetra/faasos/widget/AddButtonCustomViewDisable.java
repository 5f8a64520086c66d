/*
 * An unanimated, unthemed form of the add-and-counter control: it inflates
 * layout_add_button_disable, finds the add button, the two icons, the quantity text and the
 * counter layout, and routes their clicks to a DisabledButtonActionListener. setProductQuantity
 * switches at once between the counter and the lone add button. The listener is a public field,
 * and clicks are ignored while it is null.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.ovenstory.R;

public class AddButtonCustomViewDisable extends RelativeLayout implements OnClickListener {
    public Button addButton;
    public ImageView addProductIcon;
    public RelativeLayout counterLayout;
    public DisabledButtonActionListener listener;
    public TextView quantityText;
    public ImageView subProductIcon;

    public interface DisabledButtonActionListener {
        void onAddClick();

        void onMainButtonClick();

        void onSubtractClick();
    }

    public AddButtonCustomViewDisable(Context context) {
        super(context);
        init(context, null);
    }

    public AddButtonCustomViewDisable(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    /**
     * Must run after init has inflated the layout; otherwise findViewById returns null and
     * setClickListeners fails.
     */
    public final void initViews() {
        this.addButton = findViewById(R.id.btn_add);
        this.addProductIcon = findViewById(R.id.tvAddProduct);
        this.subProductIcon = findViewById(R.id.tvSubProduct);
        this.quantityText = findViewById(R.id.tvCurrentQuantity);
        this.counterLayout = findViewById(R.id.ll_CounterLayout);
    }

    public final void setClickListeners() {
        this.addButton.setOnClickListener(this);
        this.subProductIcon.setOnClickListener(this);
        this.addProductIcon.setOnClickListener(this);
    }

    public void init(Context context, AttributeSet attributeSet) {
        RelativeLayout.inflate(context, R.layout.layout_add_button_disable, this);
        initViews();
        setClickListeners();
    }

    /**
     * btn_add maps to onMainButtonClick, tvAddProduct to onAddClick and tvSubProduct to
     * onSubtractClick; any other id does nothing.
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
     * The children are switched one by one because ViewGroup.setEnabled does not reach them.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.addButton.setClickable(enabled);
        this.subProductIcon.setClickable(enabled);
        this.addProductIcon.setClickable(enabled);
    }

    /**
     * Takes a long. A value of 5 shows the counter with the text "5". Zero shows the add button
     * with hidden text "1". A negative value leaves visibility as it was but still writes the
     * number.
     */
    public void setProductQuantity(long quantity) {
        if (quantity > 0) {
            showCounter();
        } else if (quantity == 0) {
            showAddButtonOnly();
        }
        setProductCount(quantity);
    }

    public void showAddButtonOnly() {
        this.subProductIcon.setVisibility(4);
        this.addProductIcon.setVisibility(4);
        this.quantityText.setVisibility(4);
        this.addButton.setVisibility(0);
        // A resource id of 0 removes the background, so the counter outline appears only in
        // counter mode.
        this.counterLayout.setBackgroundResource(0);
    }

    private void setProductCount(long count) {
        // Zero is shown as 1, matching the widget's animated form, so the counter never reads 0.
        if (count == 0) {
            count = 1;
        }
        this.quantityText.setText(String.valueOf(count));
    }

    /**
     * Changes visibility only where it differs, then applies the counter background drawable with
     * no theme styling.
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
        this.counterLayout.setBackgroundResource(R.drawable.add_button_bg);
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
}
