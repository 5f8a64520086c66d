/*
 * A full-screen "PAYMENT FAILED" dialog with Retry and change-payment actions. When shown, it
 * shakes its layout, vibrates briefly and logs an error-screen event. A click on either action
 * reports the clicked view's id to the host activity, if that activity implements
 * PositionListener, and then closes the dialog.
 */
package com.minetra.faasos.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.listener.PositionListener;
import com.minetra.faasos.viewmodel.cart.ErrorScreenViewModel;

import in.ovenstory.R;

public class PaymentFailedDialog extends BaseDialogFragment implements View.OnClickListener {


    @BindView(R.id.btnRetry)
    public Button btnRetry;

    @BindView(R.id.tvChangePayment)
    public TextView tvChangePaymentMode;


    public ErrorScreenViewModel errorScreenViewModel;

    public PositionListener actionListener;

    /**
     * The bundle becomes the arguments, so a "screen_path_key" entry sets the path that
     * BaseDialogFragment builds.
     */
    static public PaymentFailedDialog newInstance(Bundle bundle) {
        PaymentFailedDialog f = new PaymentFailedDialog();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement PositionListener gets no click callbacks. The dialog
        // still closes.
        if (context instanceof PositionListener) {
            actionListener = (PositionListener) context;
        }
    }

    public final void setupClickListeners() {
        btnRetry.setOnClickListener(this);
        tvChangePaymentMode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.tvChangePayment &&  getActivity() != null) {
            ScreenBundles.buildSourceScreenOnlyBundle("CART", getScreenPath());
        }

        if (actionListener != null) {
            // The host tells Retry from change-payment by comparing this id with R.id.btnRetry and
            // R.id.tvChangePayment.
            actionListener.onPositionChanged(v.getId());
        }

        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 and theme 0 keep the normal dialog style and its default theme.
        setStyle(0, 0);
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A view that already exists is reused, so inflation, binding and listener setup happen
        // only once.
        View v = getView();
        if (v == null) {
            v = inflater.inflate(R.layout.dialog_payment_failed_layout, container, false);
            ButterKnife.bind(this, v);
            setupClickListeners();
        }

        // Logged on every view creation, not just the first.
        errorScreenViewModel.trackErrorScreen("PAYMENT FAILED");

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The window fills the screen both ways.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        super.onViewCreated(view, savedInstanceState);

        Animation shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.layout_horizontal_shake);
        view.startAnimation(shakeAnimation);

        Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 100 ms. This needs the VIBRATE permission.
        v.vibrate(100);

    }

    @Override
    public String getScreenName() {
        return "PAYMENT FAILED";
    }

    public final void initViewModel() {
        // Created in onCreate so that it exists before onCreateView tracks the screen.
        errorScreenViewModel = ViewModelProviders.of(this).get(ErrorScreenViewModel.class);
    }
}
