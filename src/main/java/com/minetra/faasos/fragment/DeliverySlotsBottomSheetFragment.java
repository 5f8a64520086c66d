/*
 * Shows a bottom-anchored dialog where the user picks a delivery slot for today, for the next slot
 * day or for a date from a picker, or else delivers now. Setup runs in onCreateView. After that,
 * each delivery-mode emission triggers a one-shot read of the slot metadata. That read builds the
 * slot list on first use. When the metadata reports under one hour and under 15 minutes to
 * closing, it also switches on alert colours and a countdown that refetches slots. Day cards and
 * the picker go through selectDay, observeSlotsForDay and updateAdapter. Continue, and close or
 * back while weAreClosed, commit through confirmDeliverySelection, and onDismiss reports the
 * outcome to a parent StateListener.
 */
package com.minetra.faasos.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.adapter.cart.DeliverySlotsAdapter;
import com.minetra.faasos.dialogs.BaseDialogFragment;
import com.minetra.faasos.helper.ThemeStyler;
import com.minetra.faasos.library.SavorLibraryApplication;
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum;
import com.minetra.faasos.library.cartmgmt.model.GenericAPIResponse;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsList;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsMetaData;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryTypeStatus;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.productmgmt.model.format.ESTheme;
import com.minetra.faasos.library.utils.DateUtils;
import com.minetra.faasos.listener.DeliverySlotListener;
import com.minetra.faasos.listener.StateListener;
import com.minetra.faasos.viewmodel.more.DeliverySlotViewModel;
import com.google.common.base.CaseFormat;

import in.ovenstory.R;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own listener for slot rows, view clicks and the date picker, so every user action
 * arrives in a method of this class.
 */
public class DeliverySlotsBottomSheetFragment extends BaseDialogFragment implements
        DeliverySlotListener, View.OnClickListener, DatePickerDialog.OnDateSetListener {
    @BindView(R.id.iv_warning)
    public AppCompatImageView ivWarning;
    @BindView(R.id.tv_no_slots_header)
    public AppCompatTextView tvNoSlotsHeader;
    @BindView(R.id.ivNudgeIcon)
    public AppCompatImageView ivNudgeIcon;
    @BindView(R.id.tv_no_slots_desc)
    public AppCompatTextView tvNoSlotsDesc;
    @BindView(R.id.tv_select_slot)
    public AppCompatTextView tvSelectSlot;
    @BindView(R.id.tv_prepare_time_text)
    public AppCompatTextView tvPrepareTimeText;
    @BindView(R.id.ca_lv_delivery_slot)
    public RecyclerView rvDeliverySlots;
    @BindView(R.id.tvContinue)
    public AppCompatTextView tvContinue;
    @BindView(R.id.iv_close)
    public AppCompatImageView ivClose;
    @BindView(R.id.tvTodayDayName)
    public AppCompatTextView tvTodayDayName;
    @BindView(R.id.tvTodayDate)
    public AppCompatTextView tvTodayDate;
    @BindView(R.id.tvNextDayName)
    public AppCompatTextView tvNextDayName;
    @BindView(R.id.tvNextDate)
    public AppCompatTextView tvNextDate;
    @BindView(R.id.tvOtherDay)
    public AppCompatTextView tvOtherDay;
    @BindView(R.id.tvSelectDate)
    public AppCompatTextView tvSelectDate;
    /**
     * The three day cards stand for positions 0, 1 and 2, the indexes that selectDay,
     * updateDayCards and onDateSet pass around.
     */
    @BindView(R.id.cardCurrentDay)
    public ConstraintLayout cardCurrentDay;
    @BindView(R.id.cardNextDay)
    public ConstraintLayout cardNextDay;
    @BindView(R.id.cardOtherDay)
    public ConstraintLayout cardOtherDay;
    @BindView(R.id.tv_select_slot_time)
    public AppCompatTextView tvSelectSlotTime;
    /**
     * Receives the top-to-bottom gradient from applyGradientBackground, which runs only in the
     * closing-alert path.
     */
    @BindView(R.id.bg_view)
    public View bgView;
    @BindView(R.id.cardAlertBg)
    public CardView cardAlertBg;
    /**
     * Made visible only by the closing-alert branch of observeUiMetaData.
     */
    @BindView(R.id.constraintAlert)
    public ConstraintLayout constraintAlert;
    @BindView(R.id.bottomSlotDialog)
    public ConstraintLayout bottomSlotDialog;

    public DeliverySlotViewModel viewModel;
    public DeliverySlotsAdapter adapter;
    /**
     * Last metadata read by observeUiMetaData. While it is null, selectDay and
     * observeSlotsAndRender decide "today" by date equality alone, without also requiring non-zero
     * closing seconds.
     */
    public DeliverySlotsMetaData metaData;
    /**
     * Full slot list kept from the last render; updateDayLabels passes it to getSlotDay for the
     * first card's day name.
     */
    public List<CartDeliverySlots> slotsList;
    /**
     * Set in onAttach only when the parent fragment implements StateListener; while it is null,
     * onDismiss reports nothing.
     */
    public StateListener callback;
    /**
     * Both flags go to the parent on dismiss. slotChanged becomes true only when
     * confirmDeliverySelection saves a time slot that differs from the previously saved one.
     */
    public Boolean slotSelected = false;
    public Boolean slotChanged = false;
    public String source = "";
    public String screenPath = "";
    /**
     * These defaults hold only when there is no argument bundle. readArguments reads each flag
     * with getBoolean, which yields false for a missing key.
     */
    public Boolean deliveryNowAllowed = true, weAreClosed = false;
    /**
     * Day name and date of the slot returned by viewModel.getNextSlot. They fill the second card
     * and let onDateSet and updateDayCards recognise that day.
     */
    public String nextDayName = "", nextSlotDate = "";
    public Handler handler = new Handler();
    /**
     * Holds only the most recently posted scroll, which is the one onDestroy removes.
     */
    public Runnable scrollRunnable;
    /**
     * True when the last render found no slots; onDismiss then calls onDoneClicked instead of
     * onStateChanged.
     */
    public Boolean noSlots = false;
    /**
     * At most one timer is referenced here, because startCountdownTimer cancels the old one before
     * creating the next.
     */
    public CountDownTimer countDownTimer = null;
    public ESTheme theme;
    public ThemeStyler themeHelper;
    /**
     * Latest non-null delivery mode from the view model. Many branches compare its chosen mode
     * with DELIVER_NOW.
     */
    public DeliveryModeData deliveryModeData = null;
    /**
     * When true, setupViews stops taps outside the dialog from cancelling it.
     */
    public Boolean isExtended = false;

    public DeliverySlotsBottomSheetFragment() {
    }

    /**
     * The bundle is read only later, by readArguments during view setup, so its keys must be
     * present before the dialog is shown.
     */
    public static DeliverySlotsBottomSheetFragment newInstance(Bundle bundle) {
        DeliverySlotsBottomSheetFragment fragment = new DeliverySlotsBottomSheetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "DELIVERY SLOTS";
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The framework has no view stored for the fragment while it first creates one, so
        // inflation, binding and window setup all run in this block.
        View view = getView();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_delivery_slots, container, false);
            ButterKnife.bind(this, view);
            // A transparent window background leaves only the inflated layout visible, and bottom
            // gravity anchors the sheet to the screen edge.
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getDialog().getWindow().setGravity(Gravity.BOTTOM);
                // Back is handled on key release only, so one press acts once. Returning true
                // replaces the default cancel, and other keys return false so the dialog handles
                // them as usual.
                getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                        // While weAreClosed, leaving commits the current choice first, the same as
                        // the close button.
                        if (weAreClosed)
                            confirmDeliverySelection();
                        dismiss();
                        return true;
                    }
                    return false;
                });
            }
            // Runs after ButterKnife.bind because setupViews touches the bound views.
            setupViews();
        }
        return view;
    }

    /**
     * Scoped to this fragment, so every observer below shares one view model instance for the life
     * of the dialog.
     */
    public final void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(DeliverySlotViewModel.class);
    }

    /**
     * Counts down timeInSeconds with one tick per second and refreshes the deliver-now nudge on
     * each tick. totalMinute is the minute count at the start. For 12 minutes 30 seconds,
     * timeInSeconds is 750. Once the remaining time falls to 2:59, toMinutes gives 2, so the timer
     * stops and slots are refetched. A timer started at 3 minutes or fewer runs on to onFinish
     * instead.
     */
    public final void startCountdownTimer(long totalMinute, long timeInSeconds, String message,
                                          int color) {
        // Cancelling first keeps a single running timer when the metadata is read again after a
        // refetch.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(timeInSeconds), 1000) {
            public void onTick(long miliSeconds) {
                if (miliSeconds > 0) {
                    try {
                        String minuteString = viewModel.formatDuration(miliSeconds);
                        // cancel() does not end this tick, so the nudge below still gets one last
                        // update.
                        if (totalMinute > 3 && TimeUnit.MILLISECONDS.toMinutes(miliSeconds) < 3) {
                            cancel();
                            fetchDeliverySlots();
                        }
                        // The nudge is written only when the list's second item is the string
                        // "Deliver Now"; with any other list the nudge is left alone.
                        if (adapter != null && adapter.getItems() != null &&
                                !adapter.getItems().isEmpty()
                                && adapter.getItems().size() > 1 &&
                                adapter.getItems().get(1) instanceof String &&
                                adapter.getItems().get(1).equals("Deliver Now")) {
                            // "###" in the message is replaced with the formatted remaining time.
                            String messageReplaced = message.replace("###", minuteString);
                            adapter.setNudge(messageReplaced, minuteString, color);
                        }
                    } catch (Exception e) {
                        viewModel.trackError("StoreCloseTimer", "setupTimer", Objects.requireNonNull(e.getMessage()), screenPath);
                    }
                }
            }

            // At zero, slots are fetched only while the fragment is attached, since
            // fetchDeliverySlots observes with this fragment as the owner.
            public void onFinish() {
                if (isAdded() && !isDetached()) {
                    fetchDeliverySlots();
                }
            }
        }.start();
    }


    /**
     * The call order matters. The theme helper must exist before setContinueDisabled styles the
     * button. The view model must exist before observeDeliveryMode starts the data flow, and the
     * arguments must be read before isExtended is used below.
     */
    public final void setupViews() {
        try {
            // A missing theme throws here and is swallowed, which leaves theme null for the null
            // checks further down.
            theme = Objects.requireNonNull(SavorLibraryApplication.Companion.getThemeData()).getTheme();
        } catch (NullPointerException ignored) {
        }
        themeHelper = new ThemeStyler(requireContext());
        setupRecyclerView();
        initViewModel();
        readArguments();
        observeDeliveryMode();
        // Relies on isExtended, which readArguments has just set.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(!isExtended);
        }
        setClickListeners();
        // Continue starts enabled; selecting a day disables it until a selected slot is found for
        // that day.
        setContinueDisabled(false);
        // One try covers every size, so the first missing font entry ends the block and the views
        // after it keep their layout sizes.
        try {
            themeHelper.setTextSize(tvContinue, Objects.requireNonNull(
                    Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH4());
            themeHelper.setTextSize(tvNoSlotsHeader, Objects.requireNonNull(
                    Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH1());
            themeHelper.setTextSize(tvNoSlotsDesc, Objects.requireNonNull(
                    Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH2());
            themeHelper.setTextSize(tvSelectSlot, Objects.requireNonNull(
                    Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH2());
            themeHelper.setTextSize(tvPrepareTimeText,
                    Objects.requireNonNull(
                            Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH5());
            themeHelper.setTextSize(tvTodayDayName,
                    Objects.requireNonNull(
                            Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH5());
            themeHelper.setTextSize(tvTodayDate,
                    Objects.requireNonNull(
                            Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH6());
            themeHelper.setTextSize(tvNextDayName,
                    Objects.requireNonNull(
                            Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH5());
            themeHelper.setTextSize(tvNextDate,
                    Objects.requireNonNull(
                            Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH6());
            themeHelper.setTextSize(tvOtherDay,
                    Objects.requireNonNull(
                            Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH5());
            themeHelper.setTextSize(tvSelectDate,
                    Objects.requireNonNull(
                            Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH6());
            themeHelper.setTextSize(tvSelectSlotTime,
                    Objects.requireNonNull(
                            Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH4());
        } catch (NullPointerException ignored) {
        }
    }

    public final void setupRecyclerView() {
        // Setup the RecyclerView
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rvDeliverySlots.setLayoutManager(mLayoutManager);
        // Turning off change animations stops rows from cross-fading when they are rebound after a
        // selection or notifyDataSetChanged.
        if (rvDeliverySlots != null && rvDeliverySlots.getItemAnimator() != null)
            ((SimpleItemAnimator) rvDeliverySlots.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * source is later compared with "HOME" and "CART", and screenPath is passed on to fetching and
     * tracking calls.
     */
    public final void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            isExtended = args.getBoolean("is_extended");
            source = args.getString("SOURCE");
            screenPath = args.getString("screen_path_key");
            deliveryNowAllowed = args.getBoolean("is_delivery_now_allowed");
            weAreClosed = args.getBoolean("we_are_closed");
        }
    }

    /**
     * Reads the slot list's metadata once and makes sure the slot list is rendered, then styles
     * the header. Under one hour and under 15 minutes to closing, it shows the alert card and
     * gradient, plus a countdown in deliver-now mode. Otherwise it shows the list's message, if
     * any, under the header.
     */
    public final void observeUiMetaData(Boolean fetchData) {
        LiveData<DeliverySlotsList> metaDataLiveData = viewModel.getDeliverySlotsLiveData();
        // The fragment is the lifecycle owner here, so the observer ends with the fragment.
        metaDataLiveData.observe(DeliverySlotsBottomSheetFragment.this, new Observer<DeliverySlotsList>() {
            @Override
            public void onChanged(final DeliverySlotsList deliverySlotsList) {
                // Null values, and values that arrive while the fragment is not added, are
                // ignored; the observer then stays for the next value.
                if (deliverySlotsList != null && !isDetached() && isAdded()) {
                    // This is a one-shot read: the first non-null value removes every observer
                    // this fragment holds on the LiveData.
                    metaDataLiveData.removeObservers(DeliverySlotsBottomSheetFragment.this);
                    metaData = deliverySlotsList.getUiMetaData();
                    // The list is built only on the first read. Later reads, such as those after a
                    // refetch, only restyle the header and timer.
                    if (adapter == null) {
                        observeSlotsAndRender();
                    }
                    if (deliverySlotsList.getUiMetaData() != null) {
                        if (deliverySlotsList.getUiMetaData().getRemainingClosingHours() < 1
                                && deliverySlotsList.getUiMetaData().getRemainingClosingMinutes() < 15) {
                            DeliverySlotsMetaData metaData = deliverySlotsList.getUiMetaData();
                            int remainingClosingMinutes = metaData.getRemainingClosingMinutes();
                            int remainingClosingSeconds = metaData.getRemainingClosingSeconds();
                            int startColor = 0;
                            // A server colour takes priority. A missing, empty or unparseable
                            // value leaves 0, as does a parsed fully transparent black, and 0 then
                            // takes the local fallback below.
                            if (metaData.getStartColor() != null && !metaData.getStartColor().isEmpty()) {
                                try {
                                    startColor = Color.parseColor(metaData.getStartColor());
                                } catch (IllegalArgumentException ignored) {
                                }
                            }
                            // Under 3 minutes the fallbacks switch to the _1 colour set; 3 minutes
                            // is also the point at which the countdown refetches.
                            if (startColor == 0) {
                                if (remainingClosingMinutes < 3)
                                    startColor = getResources().getColor(R.color.slot_dialog_start_clr_1);
                                else
                                    startColor = getResources().getColor(R.color.slot_dialog_start_clr);
                            }
                            int endColor = 0;
                            if (metaData.getEndColor() != null && !metaData.getEndColor().isEmpty()) {
                                try {
                                    endColor = Color.parseColor(metaData.getEndColor());
                                } catch (IllegalArgumentException ignored) {
                                }
                            }
                            if (endColor == 0) {
                                if (remainingClosingMinutes < 3)
                                    endColor = getResources().getColor(R.color.slot_dialog_end_clr_1);
                                else
                                    endColor = getResources().getColor(R.color.slot_dialog_end_clr);
                            }
                            int alertBgColor = 0;
                            if (metaData.getAlertBgColor() != null && !metaData.getAlertBgColor().isEmpty()) {
                                try {
                                    alertBgColor = Color.parseColor(metaData.getAlertBgColor());
                                } catch (IllegalArgumentException ignored) {
                                }
                            }
                            if (alertBgColor == 0) {
                                if (remainingClosingMinutes < 3)
                                    alertBgColor = getResources().getColor(R.color.default_tint_color_1);
                                else
                                    alertBgColor = getResources().getColor(R.color.default_tint_color);
                            }
                            applyGradientBackground(startColor, endColor);
                            long totalMinute = remainingClosingMinutes;
                            // Whole seconds left, for example 4 minutes 20 seconds gives 4 * 60 +
                            // 20 = 260.
                            long timeInSeconds = remainingClosingMinutes * 60L + remainingClosingSeconds;
                            String message = metaData.getDelayMessage() != null && !metaData.getDelayMessage().isEmpty() ? metaData.getDelayMessage() : getResources().getString(R.string.text_store_close_msg);
                            // Already at closing time: on the home screen in deliver-now mode, the
                            // first slot of the start date is auto-selected instead of starting a
                            // countdown.
                            if (timeInSeconds == 0) {
                                if (source.equals("HOME") && deliveryModeData.getChosenDeliveryMode() == DeliveryModeEnum.DELIVER_NOW.getTypeIdentifierInt()) {
                                    observeSlotsForDay(deliverySlotsList.getStartDate(), 0, false, true);
                                }
                            } else {
                                // The countdown runs only in deliver-now mode; in any other mode
                                // the alert shows without a timer.
                                if (deliveryModeData != null && deliveryModeData.getChosenDeliveryMode() == DeliveryModeEnum.DELIVER_NOW.getTypeIdentifierInt()) {
                                    startCountdownTimer(totalMinute, timeInSeconds, message, alertBgColor);
                                }
                            }
                            // The alert layout hides the prepare-time line and restyles the header
                            // as a centred warning; the setPadding values are pixels.
                            tvPrepareTimeText.setVisibility(View.GONE);
                            tvSelectSlot.setGravity(Gravity.CENTER);
                            tvSelectSlot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                            tvSelectSlot.setPadding(20, 14, 20, 0);
                            // An empty server message falls back to the local closing-warning
                            // text.
                            if (deliverySlotsList.getMessage().isEmpty()) {
                                tvSelectSlot.setText(getResources().getString(R.string.text_store_close_warning_msg));
                            } else {
                                tvSelectSlot.setText(deliverySlotsList.getMessage());
                            }
                            constraintAlert.setVisibility(View.VISIBLE);
                            cardAlertBg.setCardBackgroundColor(alertBgColor);
                            ivNudgeIcon.setColorFilter(startColor, PorterDuff.Mode.SRC_IN);
                        } else if (!deliverySlotsList.getMessage().isEmpty()) {
                            tvSelectSlot.setText(getResources().getString(R.string.cart_select_delivery_time_header));
                            tvPrepareTimeText.setText(deliverySlotsList.getMessage());
                            tvPrepareTimeText.setVisibility(View.VISIBLE);
                        }
                    } else if (!deliverySlotsList.getMessage().isEmpty()) {
                        tvPrepareTimeText.setText(deliverySlotsList.getMessage());
                        tvPrepareTimeText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Each non-null mode emission stores the mode and adds a new one-shot metadata read, so the
     * alert and countdown are re-evaluated for the new mode.
     */
    public final void observeDeliveryMode() {
        viewModel.getDeliveryModeData().observe(this, deliveryModeData -> {
            if (deliveryModeData != null) {
                this.deliveryModeData = deliveryModeData;
                observeUiMetaData(true);
            }
        });
    }

    public final void fetchDeliverySlots() {
        final String deliveryLaterOs = deliveryModeData != null ? deliveryModeData.getDeliveryLaterClientOs() : "";
        // Deliver-later slots are requested only when the mode data marks deliver-later as ACTIVE.
        LiveData<DataResponse<DeliverySlotsList>> deliverySlotsLiveData = viewModel.fetchDeliverySlots(deliveryNowAllowed, deliveryModeData.getDeliverLaterAllowed().equals(DeliveryTypeStatus.ACTIVE), source, screenPath, deliveryLaterOs);
        deliverySlotsLiveData.observe(DeliverySlotsBottomSheetFragment.this, new Observer<DataResponse<DeliverySlotsList>>() {
            @Override
            public void onChanged(final DataResponse<DeliverySlotsList> dataResponse) {
                // Only SUCCESS acts; other statuses keep the observer for the next emission. On
                // success the metadata is read again, which can restart the alert and countdown
                // with fresh times.
                switch (dataResponse.getStatus()) {
                    case SUCCESS:
                        if (!isDetached() && isAdded()) {
                            deliverySlotsLiveData.removeObservers(DeliverySlotsBottomSheetFragment.this);
                            observeUiMetaData(false);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Commits a slot straight to the view model as deliver-later without going through the
     * adapter's selection; observeSlotsForDay uses it to auto-select. A null date or null time
     * slot skips only the save that needs it.
     */
    public final void selectSlot(CartDeliverySlots cartSlot) {
        cartSlot.setSelected(1);
        viewModel.setDeliveryMode(DeliveryModeEnum.DELIVER_LATER.getTypeIdentifierInt(), cartSlot.getDisplayTimeSlot(), deliveryModeData.getDeliveryLaterClientOs());
        viewModel.deliverLaterClicked(cartSlot.getDeliverySlotsDbId(), cartSlot.getTimeSlot(), cartSlot.getSlotDate());
        slotSelected = true;
        if (cartSlot.getSlotDate() != null)
            viewModel.setSelectedOrderDate(cartSlot.getSlotDate());
        viewModel.trackDeliverySlotNavigationSelected(source, "Delivery Later");
        if (cartSlot.getTimeSlot() != null)
            viewModel.saveSelectedTimeSlot(cartSlot.getTimeSlot());
    }

    /**
     * isToday needs the date to equal the order start date. Once metadata is known, it also needs
     * non-zero closing seconds, so at zero closing seconds the start date is not treated as today.
     */
    public final void selectDay(String date, boolean showCalendarPopup, int index) {
        Boolean isToday = false;
        if (metaData != null) {
            if (viewModel.getClosingSeconds(metaData) != 0 && date.equals(viewModel.getOrderStartDate())) {
                isToday = true;
            }
        } else if (date.equals(viewModel.getOrderStartDate())) {
            isToday = true;
        }
        // For the third card the picker opens, unless the view model reports the date as changed
        // and the current list holds no slot for it; in that case the passed date is rendered
        // directly.
        if (showCalendarPopup) {
            if (viewModel.isDateChanged(nextSlotDate) && !viewModel.hasSlotForSelectedDate(adapter.getItems())) {
                updateDayCards(index, date);
                observeSlotsForDay(date, index, isToday, false);

            } else {
                showDatePicker();
            }
        } else {
            // Continue stays disabled until observeSlotsForDay finds a slot with selected == 1 for
            // this day.
            updateDayCards(index, date);
            observeSlotsForDay(date, index, isToday, false);
            setContinueDisabled(true);
        }
    }

    /**
     * Reads the full slot list once, keeps the slots of the given date and renders them. With
     * autoSelectFirst, the day's first slot is committed through selectSlot, and the day labels
     * and first card are refreshed.
     */
    public final void observeSlotsForDay(String date, int pos, Boolean isToday, Boolean autoSelectFirst) {
        LiveData<List<CartDeliverySlots>> deliverySlotsLiveData = viewModel.getDeliverySlots();
        deliverySlotsLiveData.observe(DeliverySlotsBottomSheetFragment.this, allSlots -> {

            // Removing the observer at once makes this a one-shot read, so later list updates do
            // not re-render a day the user has since left.
            deliverySlotsLiveData.removeObservers(DeliverySlotsBottomSheetFragment.this);
            List<CartDeliverySlots> daySlots = viewModel.filterDeliverySlotListBasedOnDate(date, allSlots);
            // Auto-selection needs a first slot with both a time slot and a date; without one,
            // nothing is chosen and the list only renders.
            if (autoSelectFirst && !daySlots.isEmpty() && daySlots.get(0).getTimeSlot() != null && daySlots.get(0).getSlotDate() != null) {
                CartDeliverySlots nextSlot = viewModel.getNextSlot(allSlots);
                if (nextSlot != null) {
                    if (nextSlot.getDay() != null)
                        nextDayName = nextSlot.getDay();
                    if (nextSlot.getSlotDate() != null)
                        nextSlotDate = nextSlot.getSlotDate();
                }
                selectSlot(daySlots.get(0));
                updateDayLabels();
                updateDayCards(0, date);
            }
            // pos 2 shows the picked date as the selected one. Other positions use the date stored
            // in the view model, which selectSlot may have set a moment ago.
            String selectedSlotDate;
            if (pos == 2) {
                selectedSlotDate = date;
            } else {
                selectedSlotDate = viewModel.getSelectedOrderDate();
            }
            updateAdapter(daySlots, isToday, pos, selectedSlotDate);
            for (CartDeliverySlots slots : daySlots) {
                if (slots.getSelected() == 1) {
                    setContinueDisabled(false);
                    break;
                }
            }
        });
    }

    /**
     * Skipped when the fragment is not added, because getResources needs an attached context.
     */
    public final void setContinueDisabled(Boolean disabled) {
        if (!isDetached() && isAdded()) {
            if (!disabled) {
                tvContinue.setEnabled(true);
                tvContinue.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_blue));
                themeHelper.applyButtonTheme(tvContinue, this.theme, 1);
            } else {
                tvContinue.setEnabled(false);
                tvContinue.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_grey));
                themeHelper.applyButtonTheme(tvContinue, this.theme, 4);
            }
        }
    }

    /**
     * The 500 ms delay gives the RecyclerView time to lay out the new items before it scrolls to
     * the position that getSelectedSlotPosition returns.
     */
    public final void scrollToSlot(final List<CartDeliverySlots> daySlots) {
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                int selectedPosition = viewModel.getSelectedSlotPosition(daySlots);
                rvDeliverySlots.smoothScrollToPosition(selectedPosition);
            }
        };
        handler.postDelayed(scrollRunnable, 500);
    }

    /**
     * buildListItems turns the slots into the adapter's item list, which can mix String items with
     * slots; that is why the list holds Object.
     */
    public final void updateAdapter(List<CartDeliverySlots> slots, boolean isToday, int pos, String date) {
        final List<Object> allSlots = viewModel.buildListItems(slots, isToday);
        boolean isDeliveryNow = deliveryModeData != null && deliveryModeData.getChosenDeliveryMode() == DeliveryModeEnum.DELIVER_NOW.getTypeIdentifierInt();
        // The first call creates and attaches the adapter and fills the day labels. The card it
        // highlights comes from getOrderDateStatus(nextSlotDate).
        if (adapter == null) {
            int ordinal = viewModel.getOrderDateStatus(nextSlotDate);
            adapter = new DeliverySlotsAdapter(viewModel.getPolygonType(), deliveryNowAllowed);
            adapter.setSlots(allSlots, isDeliveryNow);
            adapter.setOnDeliverySlotsListener(DeliverySlotsBottomSheetFragment.this);
            rvDeliverySlots.setAdapter(adapter);
            updateDayLabels();
            updateDayCards(ordinal, date);
            scrollToSlot(slots);
        } else {
            // Later calls swap the data in place and scroll to the selected slot again.
            adapter.setSlots(allSlots, isDeliveryNow);
            adapter.notifyDataSetChanged();
            scrollToSlot(slots);
        }
    }

    /**
     * Shows one, two or three day cards according to getNumOfdays; a count of zero or less leaves
     * visibility as it was. CaseFormat turns a lower-camel name such as "monday" into "Monday".
     */
    public final void updateDayLabels() {
        int orderNumOfDays = viewModel.getNumOfdays();
        String dayOfWeek = viewModel.getSlotDay(slotsList);
        String dayThirdText = viewModel.getOrderStartDate();
        if (orderNumOfDays == 1) {
            cardCurrentDay.setVisibility(View.VISIBLE);
            cardNextDay.setVisibility(View.GONE);
            cardOtherDay.setVisibility(View.GONE);
            tvTodayDayName.setText(CaseFormat.LOWER_CAMEL.to(CaseFormat.UPPER_CAMEL, dayOfWeek));
            tvTodayDate.setText(DateUtils.convertDateWithMonthName(dayThirdText));
        } else if (orderNumOfDays == 2) {
            cardCurrentDay.setVisibility(View.VISIBLE);
            cardNextDay.setVisibility(View.VISIBLE);
            cardOtherDay.setVisibility(View.GONE);
            tvTodayDayName.setText(CaseFormat.LOWER_CAMEL.to(CaseFormat.UPPER_CAMEL, dayOfWeek));
            tvTodayDate.setText(DateUtils.convertDateWithMonthName(dayThirdText));
            tvNextDayName.setText(CaseFormat.LOWER_CAMEL.to(CaseFormat.UPPER_CAMEL, nextDayName));
            tvNextDate.setText(DateUtils.convertDateWithMonthName(nextSlotDate));
        } else if (orderNumOfDays > 2) {
            tvTodayDayName.setText(CaseFormat.LOWER_CAMEL.to(CaseFormat.UPPER_CAMEL, dayOfWeek));
            tvTodayDate.setText(DateUtils.convertDateWithMonthName(dayThirdText));
            tvNextDayName.setText(CaseFormat.LOWER_CAMEL.to(CaseFormat.UPPER_CAMEL, nextDayName));
            tvNextDate.setText(DateUtils.convertDateWithMonthName(nextSlotDate));
            cardCurrentDay.setVisibility(View.VISIBLE);
            cardNextDay.setVisibility(View.VISIBLE);
            cardOtherDay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Greys all cards, then highlights card 0 or 1; any other pos highlights the third card. The
     * third card's text then shows the date for pos 2; otherwise it shows a stored selected date
     * that is neither the start date nor nextSlotDate; otherwise it shows the plain select-date
     * prompt with no icon.
     */
    public final void updateDayCards(int pos, String date) {
        // Returns early when not attached, because requireActivity and getResources would throw.
        if (isDetached() || !isAdded()) return;
        resetDayCards();
        if (pos == 0) {
            cardCurrentDay.setBackgroundResource(R.drawable.bg_round_corner_prim_blue_4dp);
            themeHelper.styleGlobalContainer(cardCurrentDay, theme);
            tvTodayDayName.setTextColor(getResources().getColor(R.color.pure_black));
            tvTodayDayName.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_bold));
            tvTodayDate.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_semibold));
            tvTodayDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.brownish_grey));
        } else if (pos == 1) {
            cardNextDay.setBackgroundResource(R.drawable.bg_round_corner_prim_blue_4dp);
            themeHelper.styleGlobalContainer(cardNextDay, theme);
            tvNextDayName.setTextColor(getResources().getColor(R.color.pure_black));
            tvNextDayName.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_bold));
            tvNextDate.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_semibold));
            tvNextDate.setTextColor(getResources().getColor(R.color.brownish_grey));
        } else {
            cardOtherDay.setBackgroundResource(R.drawable.bg_round_corner_prim_blue_4dp);
            themeHelper.styleGlobalContainer(cardOtherDay, theme);
            tvOtherDay.setTextColor(getResources().getColor(R.color.pure_black));
            tvOtherDay.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_bold));
            tvSelectDate.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_semibold));
            tvSelectDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.brownish_grey));
        }
        if (pos == 2) {
            tvSelectDate.setText(DateUtils.convertDateWithMonthName(date));
            // Without a theme the calendar icon is drawn untinted.
            if (this.theme == null) {
                tvSelectDate.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_drop_down_select_date_calendar, null), null);
            } else {
                tvSelectDate.setCompoundDrawablesWithIntrinsicBounds(null, null, themeHelper.loadTintedIcon(this.theme, R.drawable.ic_drop_down_select_date_calendar), null);
            }
        } else if (!viewModel.getSelectedOrderDate().isEmpty() && viewModel.getSelectedOrderDate() != null &&
                !viewModel.getSelectedOrderDate().equals(viewModel.getOrderStartDate()) && !viewModel.getSelectedOrderDate().equals(nextSlotDate)) {
            tvSelectDate.setText(DateUtils.convertDateWithMonthName(viewModel.getSelectedOrderDate()));
            if (this.theme == null) {
                tvSelectDate.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_drop_down_select_date_calendar, null), null);
            } else {
                tvSelectDate.setCompoundDrawablesWithIntrinsicBounds(null, null, themeHelper.loadTintedIcon(this.theme, R.drawable.ic_drop_down_select_date_calendar), null);
            }
        } else {
            tvSelectDate.setText(getString(R.string.text_select_date));
            tvSelectDate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Puts all three cards into the unselected look; updateDayCards then styles the chosen one.
     */
    public final void resetDayCards() {
        cardCurrentDay.setBackgroundResource(R.drawable.bg_round_corner_grey_4dp);
        cardNextDay.setBackgroundResource(R.drawable.bg_round_corner_grey_4dp);
        cardOtherDay.setBackgroundResource(R.drawable.bg_round_corner_grey_4dp);
        tvTodayDayName.setTextColor(getResources().getColor(R.color.brownish_grey));
        tvTodayDayName.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_bold));
        tvTodayDate.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_regular));
        tvNextDayName.setTextColor(getResources().getColor(R.color.brownish_grey));
        tvNextDayName.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_bold));
        tvNextDate.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_regular));
        tvOtherDay.setTextColor(getResources().getColor(R.color.brownish_grey));
        tvOtherDay.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_bold));
        tvSelectDate.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_regular));
    }

    /**
     * One-shot render of the full slot list. An empty or null list switches to the no-slots view
     * and sets noSlots. Otherwise it records the next slot's day, renders the day stored in the
     * view model, or the start date when none is stored, and shows the list.
     */
    public final void observeSlotsAndRender() {
        final LiveData<List<CartDeliverySlots>> deliverySlotsLiveData = viewModel.getDeliverySlots();
        deliverySlotsLiveData.observe(this, new Observer<List<CartDeliverySlots>>() {
            @Override
            public void onChanged(List<CartDeliverySlots> cartDeliverySlots) {
                if (cartDeliverySlots == null || cartDeliverySlots.isEmpty()) {
                    noSlots = true;
                    ivWarning.setVisibility(View.VISIBLE);
                    tvNoSlotsDesc.setVisibility(View.VISIBLE);
                    tvNoSlotsHeader.setVisibility(View.VISIBLE);
                    rvDeliverySlots.setVisibility(View.GONE);
                    tvContinue.setVisibility(View.GONE);
                    tvSelectSlot.setVisibility(View.GONE);
                    tvPrepareTimeText.setVisibility(View.GONE);
                    deliverySlotsLiveData.removeObservers(DeliverySlotsBottomSheetFragment.this);
                } else {
                    slotsList = cartDeliverySlots;
                    CartDeliverySlots nextSlot = viewModel.getNextSlot(cartDeliverySlots);
                    if (nextSlot != null) {
                        if (nextSlot.getDay() != null)
                            nextDayName = nextSlot.getDay();
                        if (nextSlot.getSlotDate() != null)
                            nextSlotDate = nextSlot.getSlotDate();
                    }
                    // An empty stored date means nothing has been chosen yet, so the start date is
                    // rendered.
                    String targetDate = viewModel.getSelectedOrderDate();
                    if (targetDate.isEmpty()) {
                        targetDate = viewModel.getOrderStartDate();
                    }
                    // Uses the same rule for "today" as selectDay.
                    boolean isToday = metaData != null ? viewModel.getClosingSeconds(metaData) != 0 && targetDate.equals(viewModel.getOrderStartDate()) : targetDate.equals(viewModel.getOrderStartDate());
                    List<CartDeliverySlots> daySlots = viewModel.filterDeliverySlotListBasedOnDate(targetDate, cartDeliverySlots);
                    if (slotsList != null && slotsList.size() > 0) {
                        updateAdapter(daySlots, isToday, 0, targetDate);
                        noSlots = false;
                        ivWarning.setVisibility(View.GONE);
                        tvNoSlotsDesc.setVisibility(View.GONE);
                        tvNoSlotsHeader.setVisibility(View.GONE);
                        rvDeliverySlots.setVisibility(View.VISIBLE);
                        tvContinue.setVisibility(View.VISIBLE);
                    } else {
                        noSlots = true;
                        ivWarning.setVisibility(View.VISIBLE);
                        tvNoSlotsDesc.setVisibility(View.VISIBLE);
                        tvNoSlotsHeader.setVisibility(View.VISIBLE);
                        rvDeliverySlots.setVisibility(View.GONE);
                        tvContinue.setVisibility(View.GONE);
                        tvSelectSlot.setVisibility(View.GONE);
                        tvPrepareTimeText.setVisibility(View.GONE);
                    }
                    deliverySlotsLiveData.removeObservers(DeliverySlotsBottomSheetFragment.this);
                }
            }
        });
    }

    /**
     * Only the parent fragment is checked, so a dialog shown directly from an activity gets no
     * callback.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof StateListener) {
            callback = (StateListener) getParentFragment();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 removes the dialog's title bar and keeps the style's default
        // theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * The pending scroll and the countdown are stopped so that neither touches views after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        noSlots = false;
        if (handler != null && scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void onDeliverySlotSelected(CartDeliverySlots cartSlot) {
        // slotSelected is set for any non-null slot, and continue is enabled even when the tap was
        // ignored because the list was scrolling.
        if (cartSlot != null) {
            slotSelected = true;
            // A slot not chosen yet (0 as stored, 2 once the adapter moved the choice off it) is
            // chosen only when the list is not scrolling. Any other case resets slotChanged.
            if (cartSlot.getSelected() != 1 && rvDeliverySlots.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                // The tracked label joins the from and to times with " - ", for example from 10:00
                // and to 10:30 give "10:00 - 10:30".
                viewModel.trackDeliverySlotSelectedEvent(cartSlot.getFromTime() + " - " + cartSlot.getToTime());
                adapter.selectSlot(cartSlot.getDeliverySlotsDbId());
            } else {
                slotChanged = false;
            }
            setContinueDisabled(false);
        }
    }

    /**
     * Clears the adapter's choice with -1, but only while the list is idle.
     * confirmDeliverySelection takes the deliver-now path whenever the adapter's selected id is
     * not above 0.
     */
    @Override
    public void onDeliverySlotCleared() {
        if (rvDeliverySlots != null && rvDeliverySlots.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            adapter.selectSlot(-1);
            setContinueDisabled(false);
        }
    }

    public final void setClickListeners() {
        ivClose.setOnClickListener(this);
        tvContinue.setOnClickListener(this);
        cardOtherDay.setOnClickListener(this);
        cardCurrentDay.setOnClickListener(this);
        cardNextDay.setOnClickListener(this);
    }

    /**
     * Opens on the stored selected date, or on the order start date when none is stored. The
     * allowed range runs from the start date to getNumOfdays() - 1 days later, so 3 days allow the
     * start date and the two days after it.
     */
    public final void showDatePicker() {
        DatePickerDialog datePicker;
        String todayThirdText = viewModel.getOrderStartDate();
        Calendar cal = DateUtils.getCalenderInstant(todayThirdText);
        if (!viewModel.getSelectedOrderDate().isEmpty()) {
            Calendar date = DateUtils.getCalenderInstant(viewModel.getSelectedOrderDate());
            int cyear = date.get(Calendar.YEAR);
            int cmonth = date.get(Calendar.MONTH);
            int cday = date.get(Calendar.DAY_OF_MONTH);
            datePicker = new DatePickerDialog(requireContext(), R.style.DatePickerThemeWhite, this, cyear, cmonth, cday);
        } else {
            int cyear = cal.get(Calendar.YEAR);
            int cmonth = cal.get(Calendar.MONTH);
            int cday = cal.get(Calendar.DAY_OF_MONTH);
            datePicker = new DatePickerDialog(requireContext(), R.style.DatePickerThemeWhite, this, cyear, cmonth, cday);
        }
        // The minimum uses a fresh calendar because cal is moved forward on the next line to
        // compute the maximum.
        datePicker.getDatePicker().setMinDate(DateUtils.getCalenderInstant(todayThirdText).getTimeInMillis());
        cal.add(Calendar.DATE, viewModel.getNumOfdays() - 1);
        datePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
        datePicker.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // While weAreClosed, the current choice is committed first;
                // confirmDeliverySelection also dismisses on its own.
                if (weAreClosed)
                    confirmDeliverySelection();
                dismiss();
                break;
            case R.id.cardCurrentDay:
                selectDay(viewModel.getOrderStartDate(), false, 0);
                updateDayCards(0, viewModel.getOrderStartDate());
                // selectDay has just disabled continue; in deliver-now mode it is re-enabled at
                // once, since confirming without a slot takes the deliver-now path.
                if (deliveryModeData != null && deliveryModeData.getChosenDeliveryMode() == DeliveryModeEnum.DELIVER_NOW.getTypeIdentifierInt())
                    setContinueDisabled(false);
                break;
            case R.id.cardNextDay:
                // The next-day card has no such re-enable, so continue waits for a selected slot
                // on that day.
                selectDay(nextSlotDate, false, 1);
                updateDayCards(1, nextSlotDate);

                break;
            case R.id.cardOtherDay:
                // Passes the stored date; selectDay then either renders it or opens the picker.
                selectDay(viewModel.getSelectedOrderDate(), true, 2);
                break;
            case R.id.tvContinue:
                confirmDeliverySelection();
                break;
        }
    }

    /**
     * With a selected slot id above 0, it saves deliver-later with that slot. Otherwise it resets
     * the slot state and saves deliver-now with the order start date. A changed slot on the cart
     * screen goes to updateCart, which dismisses after the server answers; the other paths shown
     * dismiss at once.
     */
    public final void confirmDeliverySelection() {
        if (adapter != null) {
            if (adapter.getSelectedSlotDbId() > 0) {
                viewModel.launchResetSelectedSlots();
                viewModel.setDeliveryMode(DeliveryModeEnum.DELIVER_LATER.getTypeIdentifierInt(), adapter.getSelectedDisplayTimeSlot(), deliveryModeData.getDeliveryLaterClientOs());
                viewModel.deliverLaterClicked(adapter.getSelectedSlotDbId(), adapter.getSelectedTimeSlot(), adapter.getSelectedSlotDate());
                viewModel.setSelectedOrderDate(adapter.getSelectedSlotDate());
                viewModel.trackDeliverySlotNavigationSelected(source, "Delivery Later");
                viewModel.saveSelectedTimeSlot(adapter.getSelectedTimeSlot());
                // Only a slot that differs from the saved previous slot counts as a change; it is
                // tracked as MANUAL and sets slotChanged for the parent.
                if (!viewModel.getPreviousDeliverySlot().equals(adapter.getSelectedTimeSlot())) {
                    viewModel.trackUpdatedDeliverySlot(adapter.getSelectedTimeSlot(), source, screenPath, "MANUAL");
                    viewModel.savePreviousDeliverySlot(adapter.getSelectedTimeSlot());
                    slotChanged = true;
                    if (source.equals("CART")) {
                        updateCart(adapter.getSelectedTimeSlot());
                    } else {
                        dismiss();
                    }
                } else
                    dismiss();
            } else {
                // The previous slot is cleared to an empty string, so a later deliver-later choice
                // with a non-empty time slot registers as a change.
                viewModel.savePreviousDeliverySlot("");
                viewModel.launchResetSelectedSlots();
                viewModel.saveSelectedTimeSlot("");
                viewModel.setDeliveryMode(DeliveryModeEnum.DELIVER_NOW.getTypeIdentifierInt(), null, deliveryModeData.getDeliveryNowClientOs());
                viewModel.setDeliverNow();
                viewModel.setSelectedOrderDate(viewModel.getOrderStartDate());
                viewModel.trackDeliverySlotNavigationSelected(source, "Delivery Now");
                dismiss();
            }
        } else
            dismiss();
    }

    /**
     * Loading and other statuses are ignored, so the dialog stays open until SUCCESS or ERROR. The
     * observer is never removed here and lasts as long as the fragment.
     */
    public final void updateCart(String timeSlot) {
        viewModel.saveDeliverySlot(timeSlot).observe(this, new Observer<DataResponse<GenericAPIResponse>>() {
            @Override
            public void onChanged(DataResponse<GenericAPIResponse> genericAPIResponseDataResponse) {
                if (genericAPIResponseDataResponse != null) {
                    switch (genericAPIResponseDataResponse.getStatus()) {
                        case SUCCESS:
                            // markCartUpdated runs only when the response asks for a cart update.
                            // Both SUCCESS and ERROR reach dismiss().
                            if (genericAPIResponseDataResponse.getData() != null && genericAPIResponseDataResponse.getData().getData() != null && genericAPIResponseDataResponse.getData().getData().getCallUpdateCart()) {
                                viewModel.markCartUpdated();
                            }
                            dismiss();
                            break;
                        case ERROR:
                            dismiss();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Builds a zero-padded day-month-year string to compare with the view model's dates, so those
     * dates must use the same form. monthOfYear is 0-based: 0 becomes "01", 8 becomes "09" and 9
     * becomes "10"; day 5 becomes "05". A match with the start date picks card 0, a match with
     * nextSlotDate picks card 1, and any other date picks card 2.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String day = dayOfMonth + "";
        String month;
        if ((monthOfYear + 1) <= 9) {
            month = "0" + (monthOfYear + 1);
        } else {
            month = (monthOfYear + 1) + "";
        }
        if (dayOfMonth <= 9) {
            day = "0" + dayOfMonth;
        }
        String date = day.trim() + "-" + month.trim() + "-" + year;
        if (date.equals(viewModel.getOrderStartDate())) {
            selectDay(date.trim(), false, 0);
            updateDayCards(0, date);
        } else if (date.equals(nextSlotDate)) {
            selectDay(date.trim(), false, 1);
            updateDayCards(1, date);
        } else {
            selectDay(date.trim(), false, 2);
            updateDayCards(2, date);
        }
    }

    /**
     * Three evenly spaced colours put startColor at the top and the middle, so the upper half is
     * solid and the lower half fades to endColor. The corner radius is 16 pixels.
     */
    public final void applyGradientBackground(int startColor, int endColor) {
        int[] colors = new int[]{startColor, startColor, endColor};
        GradientDrawable bgGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bgGradient.setCornerRadius(16f);
        bgView.setBackground(bgGradient);
    }

    /**
     * With slots, the parent gets the selected and changed flags; with no slots, it gets
     * onDoneClicked instead.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            if (!noSlots) {
                callback.onStateChanged(slotSelected, slotChanged);
            } else {
                callback.onDoneClicked();
            }
        }
    }

    /**
     * Applied on each start so the window spans the full width, wraps its content height and sits
     * at the bottom.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        }
    }
}
