/*
 * Binds the delivery-slot sheet's views into the fragment's fields: the slot list, the close and
 * continue controls, the no-slots warning texts, the today, next-day and other-day date cards with
 * their labels, the alert nudge and a background view. Each lookup uses ButterKnife's
 * required-view helpers, so a missing id or a view of another type fails at binding time with a
 * message naming the field.
 */
package com.minetra.faasos.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class DeliverySlotsBottomSheetFragment_ViewBinding implements Unbinder {

    public DeliverySlotsBottomSheetFragment_ViewBinding(DeliverySlotsBottomSheetFragment target,
                                                        View source) {
        // The lookups run in order and the first failure throws, so fields after a missing view
        // stay unset.
        target.rvDeliverySlots = Utils.findRequiredViewAsType(source, R.id.ca_lv_delivery_slot, "field 'rvDeliverySlots'", RecyclerView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tvContinue, "field 'tvContinue'", AppCompatTextView.class);
        target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'ivWarning'", AppCompatImageView.class);
        target.tvNoSlotsHeader = Utils.findRequiredViewAsType(source, R.id.tv_no_slots_header, "field 'tvNoSlotsHeader'", AppCompatTextView.class);
        target.tvNoSlotsDesc = Utils.findRequiredViewAsType(source, R.id.tv_no_slots_desc, "field 'tvNoSlotsDesc'", AppCompatTextView.class);
        target.bottomSlotDialog = Utils.findRequiredViewAsType(source, R.id.bottomSlotDialog, "field 'bottomSlotDialog'", ConstraintLayout.class);
        target.tvPrepareTimeText = Utils.findRequiredViewAsType(source, R.id.tv_prepare_time_text, "field 'tvPrepareTimeText'", AppCompatTextView.class);
        target.tvSelectSlot = Utils.findRequiredViewAsType(source, R.id.tv_select_slot, "field 'tvSelectSlot'", AppCompatTextView.class);
        target.tvTodayDayName = Utils.findRequiredViewAsType(source, R.id.tvTodayDayName, "field 'tvTodayDayName'", AppCompatTextView.class);
        target.tvTodayDate = Utils.findRequiredViewAsType(source, R.id.tvTodayDate, "field 'tvTodayDate'", AppCompatTextView.class);
        // The day cards are bound as ConstraintLayout, so cardCurrentDay, cardNextDay and
        // cardOtherDay must be ConstraintLayouts or subclasses in the layout.
        target.cardCurrentDay = Utils.findRequiredViewAsType(source, R.id.cardCurrentDay, "field 'cardCurrentDay'", ConstraintLayout.class);
        target.tvNextDayName = Utils.findRequiredViewAsType(source, R.id.tvNextDayName, "field 'tvNextDayName'", AppCompatTextView.class);
        target.tvNextDate = Utils.findRequiredViewAsType(source, R.id.tvNextDate, "field 'tvNextDate'", AppCompatTextView.class);
        target.cardNextDay = Utils.findRequiredViewAsType(source, R.id.cardNextDay, "field 'cardNextDay'", ConstraintLayout.class);
        target.tvOtherDay = Utils.findRequiredViewAsType(source, R.id.tvOtherDay, "field 'tvOtherDay'", AppCompatTextView.class);
        target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", AppCompatTextView.class);
        target.tvSelectSlotTime = Utils.findRequiredViewAsType(source, R.id.tv_select_slot_time, "field 'tvSelectSlotTime'", AppCompatTextView.class);
        target.cardOtherDay = Utils.findRequiredViewAsType(source, R.id.cardOtherDay, "field 'cardOtherDay'", ConstraintLayout.class);
        target.constraintAlert = Utils.findRequiredViewAsType(source, R.id.constraintAlert, "field 'constraintAlert'", ConstraintLayout.class);
        // cardAlertBg is the only field typed CardView; the view with this id must be a CardView
        // or a subclass.
        target.cardAlertBg = Utils.findRequiredViewAsType(source, R.id.cardAlertBg, "field 'cardAlertBg'", CardView.class);
        target.ivNudgeIcon = Utils.findRequiredViewAsType(source, R.id.ivNudgeIcon, "field 'ivNudgeIcon'", AppCompatImageView.class);
        // bgView is looked up without a type, so any View satisfies it.
        target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    }

    @Override
    public void unbind() {
    }
}
