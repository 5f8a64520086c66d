/*
 * Builds and immediately shows AlertDialogs for recurring prompts: a custom-layout notice, OK
 * notices, settings and permission prompts, a remove confirmation and a payment-cancel yes/no.
 * Each method starts a fresh builder on the given context, takes labels from string resources,
 * wires the caller's listeners, applies its own back-key and outside-touch rules, then calls show.
 * Six of the eight methods return the shown dialog so callers can dismiss it later;
 * showCustomDialog and showLocationPermissionDialog return nothing. No state is kept between
 * calls.
 */
package com.minetra.faasos.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import in.ovenstory.R;

public final class CommonDialogs {

    /**
     * Takes an Activity because the layout comes from its LayoutInflater; message fills the title
     * view and description the body view.
     */
    public static void showCustomDialog(Activity context, final String message,
                                        String description) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        // Inflated with no parent because the AlertDialog hosts the view through setView below.
        View dialogView = inflater.inflate(R.layout.custom_dialog_view_layout, null);
        AppCompatTextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        AppCompatTextView dialogDescription = dialogView.findViewById(R.id.dialog_description);
        dialogTitle.setText(message);
        dialogDescription.setText(description);
        AppCompatButton okButton = dialogView.findViewById(R.id.ok_btn);
        builder.setView(dialogView);
        final AlertDialog customDialog = builder.create();

        // Set after create because the lambda needs customDialog; since nothing is returned, this
        // button or back, cancelable by the builder's default, are the only ways to close it.
        okButton.setOnClickListener(v -> customDialog.dismiss());
        customDialog.show();


    }

    public static AlertDialog showOkDialog(Context context, final String message,
                                           DialogInterface.OnClickListener listener, boolean outsideTouchable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.ok_text), listener);
        // outsideTouchable only decides whether back cancels; outside taps are switched off below
        // either way, so true lets back close the dialog while a tap outside still does nothing.
        builder.setCancelable(outsideTouchable);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }


    public static AlertDialog showSettingsDialog(Context context, final String message,
                                                 DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        // One listener serves both buttons, so it must tell them apart by its which argument,
        // BUTTON_POSITIVE for settings and BUTTON_NEGATIVE for cancel.
        builder.setPositiveButton(context.getString(R.string.settings), listener);
        builder.setNegativeButton(context.getString(R.string.cancel_text), listener);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }


    /**
     * @param listener is for setting button click listener
     */
    public static void showLocationPermissionDialog(Context context, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener negitiveListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.location_permission_allow_text));
        builder.setCancelable(true);
        builder.setPositiveButton(context.getString(R.string.settings), listener);
        builder.setNegativeButton(context.getString(R.string.not_now), negitiveListener);
        AlertDialog dialog = builder.create();
        // Back acts as the negative button; every key event is consumed.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Called by hand with BUTTON_NEGATIVE so the listener gets the same arguments as a
                // tap on not now; the dismiss that follows is needed because a manual onClick does
                // not close the dialog.
                negitiveListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
                dialog.dismiss();
            }
            return true;

        });

        // An outside tap cancels without calling negitiveListener, unlike back.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static AlertDialog showRemoveDialog(Context context, final String message,
                                               DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.ok_remove_text), listener);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // With cancel off, back and outside taps do nothing, so the positive button is the only
        // way out.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }


    public static AlertDialog showNonCancelableOkDialog(Context context, final String message,
                                                        DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.ok_text), listener);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static AlertDialog showCancelPaymentDialog(Context context, DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.cancel_payment_message));
        builder.setPositiveButton(context.getString(R.string.yes_text), onPositiveClickListener);
        builder.setNegativeButton(context.getString(R.string.no_text), onNegativeClickListener);
        AlertDialog dialog = builder.create();
        // Back still cancels by the builder's default without calling either listener; only
        // outside taps are blocked.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }


    public static AlertDialog showStoragePermissionDialog(Context context, DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(context.getString(R.string.storage_permission_title));
        builder.setMessage(context.getString(R.string.storage_permission_subtitle));
        builder.setCancelable(true);
        builder.setPositiveButton(context.getString(R.string.settings), onPositiveClickListener);
        builder.setNegativeButton(context.getString(R.string.not_now), onNegativeClickListener);
        AlertDialog dialog = builder.create();
        // Back and outside taps both cancel without reaching either listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }
}
