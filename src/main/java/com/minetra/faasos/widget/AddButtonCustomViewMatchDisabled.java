/*
 * Provides a static add control with the same add button and minus/quantity/plus counter as the
 * animated variants. It inflates one fixed layout and applies no theme styling or animation.
 * setProductQuantity chooses which of the two states is visible, and taps on the three tappable
 * children are dispatched by view id to a Listener.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.ovenstory.R;

public class AddButtonCustomViewMatchDisabled extends RelativeLayout implements View.OnClickListener {

    private Button addButton;
    private ImageView subProductView;
    private ImageView addProductView;
    private TextView quantityText;
    private Listener listener;
    private RelativeLayout counterLayout;

    public AddButtonCustomViewMatchDisabled(Context context) {
        super(context);
        initLayout(context, null);
    }

    public AddButtonCustomViewMatchDisabled(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    /**
     * Takes a long count. A positive value shows the counter, zero shows the button, and a
     * negative value keeps the current state while still becoming the displayed text.
     */
    public void setProductQuantity(long quantity) {
        if (quantity > 0) {
            showCounter();
        } else if (quantity == 0) {
            showAddButton();
        }
        setProductCount(quantity);
    }

    private void setProductCount(long quantity) {
        // Zero is displayed as 1, so the hidden counter text reads 1 while the add button shows.
        quantity = quantity == 0 ? 1 : quantity;
        quantityText.setText(String.valueOf(quantity));

    }

    public interface Listener {
        void onAddToCart();

        void onAdd();

        void onSubtract();
    }

    public void setMainButtonText(String mainButtonText) {
        addButton.setText(mainButtonText);
    }

    public void showAddButton() {
        subProductView.setVisibility(INVISIBLE);
        addProductView.setVisibility(INVISIBLE);
        quantityText.setVisibility(INVISIBLE);
        addButton.setVisibility(VISIBLE);
        // Resource id 0 clears the counter background, and showCounter puts it back.
        counterLayout.setBackgroundResource(0);
    }

   /**
    * Switches to the counter at once. Its background is a fixed drawable because this class
    * applies no theme.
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

       counterLayout.setBackgroundResource(R.drawable.add_button_bg);
    }

    private void initViews() {
        addButton = findViewById(R.id.btn_add);
        addProductView = findViewById(R.id.tvAddProduct);
        subProductView = findViewById(R.id.tvSubProduct);
        quantityText = findViewById(R.id.tvCurrentQuantity);
        counterLayout = findViewById(R.id.ll_CounterLayout);
    }

    /**
     * The attribute set is not read and the layout is always the same. View lookup and click
     * wiring must follow inflation because they need its children.
     */
    public void initLayout(Context context, AttributeSet attrs) {
        RelativeLayout.inflate(context, R.layout.layout_add_button_match_disable, this);
        initViews();
        setClickListeners();
    }

    private void setClickListeners() {
        addButton.setOnClickListener(this);
        subProductView.setOnClickListener(this);
        addProductView.setOnClickListener(this);
    }

    /**
     * Toggling the children's clickability keeps taps from reaching onClick while the view is
     * disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        addButton.setClickable(enabled);
        subProductView.setClickable(enabled);
        addProductView.setClickable(enabled);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while listener is null.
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
}
