/*
 * Settings screen whose rows launch other screens: the system display settings, WebBrowserActivity
 * with an agreement code, the feedback screen and the phone-binding screen. Binding state comes
 * from UserState.personInfo, where getIsBandPhone() equal to 2 means a phone is bound. That value
 * blocks the bind row and, on each resume, shows the masked number.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.databinding.ActivitySettingBinding;

import listener.ClickListener;

import util.PhoneUtils;
import app.scan.UserState;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {
    public ClickListener clickListener;

    @Override
    public void initView() {
        binding.titleBar.getCenterTextView().setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // Created here because initListeners hands this listener to every row, so it must exist by
        // then.
        clickListener = new ClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.displayItem.setOnClickListener(clickListener);
        binding.vipAgreementItem.setOnClickListener(clickListener);
        binding.userAgreementItem.setOnClickListener(clickListener);
        binding.privacyItem.setOnClickListener(clickListener);
        binding.feedbackItem.setOnClickListener(clickListener);
        binding.bindPhoneItem.setOnClickListener(clickListener);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.displayItem) {
            Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
            startActivity(intent);
        } else if (v == binding.vipAgreementItem) {
            Bundle bundle = new Bundle();
            // Agreement codes match WebBrowserActivity's switch: 1 is the user agreement, 2 the
            // privacy policy and 3 the member agreement.
            bundle.putInt("agreement", 3);
            startActivity(WebBrowserActivity.class, bundle);
        } else if (v == binding.userAgreementItem) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 1);
            startActivity(WebBrowserActivity.class, bundle);
        } else if (v == binding.privacyItem) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 2);
            startActivity(WebBrowserActivity.class, bundle);
        } else if (v == binding.feedbackItem) {
            startActivity(FeedBackActivity.class);
        } else if (v == binding.bindPhoneItem) {
            // With no user info, or with a phone already bound, this row does nothing.
            if (UserState.personInfo != null && UserState.personInfo.getIsBandPhone() != 2) {
                startActivity(BindPhoneActivity.class);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume rather than initData so that returning from BindPhoneActivity shows the
        // newly bound number.
        if (UserState.personInfo != null && UserState.personInfo.getIsBandPhone() == 2) {
            binding.phoneText.setText(PhoneUtils.maskPhone(UserState.personInfo.getMobile()));
        }
    }

    public final void hideSettingItems() {
        // Hidden with GONE so the remaining rows close the gap.
        binding.bindPhoneItem.setVisibility(View.GONE);
        binding.vipAgreementItem.setVisibility(View.GONE);
    }
    

    @Override
    public ActivitySettingBinding inflateBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }
}
