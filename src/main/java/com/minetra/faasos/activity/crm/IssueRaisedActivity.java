/*
 * Confirmation screen shown after an issue is raised. The got-it button, the close area and the
 * Back key all finish it with RESULT_OK, so a caller started for a result gets the same answer
 * whichever way the user leaves. It uses no header layout and no navigation icon.
 */
package com.minetra.faasos.activity.crm;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.activity.base.BaseActivity;

import in.ovenstory.R;

public class IssueRaisedActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_got_it)
    public Button orderBtn;

    @BindView(R.id.ll_iv_close)
    public LinearLayout llClose;

    public static Intent createIntent(Context context) {
        return new Intent(context, IssueRaisedActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_raised_layout);
        ButterKnife.bind(this);
        setClickListeners();
    }

    @Override
    public String getScreenName() {
        return "ISSUE RAISED";
    }

    @Override
    public String getDefaultTitle() {
        return "";
    }

    @Override
    public boolean usesHeaderLayout() {
        return false;
    }

    @Override
    public Drawable getNavigationIcon() {
        return null;
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Needs ButterKnife.bind to have run first, because both fields stay null until then; onCreate
     * calls this after bind.
     */
    public final void setClickListeners() {
        orderBtn.setOnClickListener(this);
        llClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_got_it:
                finishWithResult();
                break;
            case R.id.ll_iv_close:
                finishWithResult();
                break;
        }
    }

    /**
     * setResult has to come before finish for the result to reach the caller.
     */
    public final void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onNavigationClick() {

    }
}
