/*
 * Shows one agreement page picked by the "agreement" extra: 1 is the user agreement, 2 the privacy
 * policy and 3 the member agreement, each setting its title and URL. Any other value, including
 * the default 0 when the extra is absent, leaves an empty title and loads nothing. onDestroy tears
 * the WebView down through clearWebView.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.databinding.ActivityWebBrowserBinding;

public class WebBrowserActivity extends BaseActivity<ActivityWebBrowserBinding> {

    @Override
    public void initView() {
        // Cleared first so that a type outside 1 to 3 leaves no title text.
        binding.titleBar.getCenterTextView().setText("");
        binding.titleBar.getCenterTextView().setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        Intent intent = getIntent();
        int type = intent.getIntExtra("agreement", 0);
        // A closed page paused the timers of every WebView; this page runs them again.
        binding.webView.resumeTimers();
        switch (type) {
            case 1:
                binding.titleBar.getCenterTextView().setText("用户协议");
                binding.webView.loadUrl("https://static.example/policy/agreement.html");
                break;
            case 2:
                binding.titleBar.getCenterTextView().setText("隐私政策");
                binding.webView.loadUrl("https://static.example/policy/terms.html");
                break;
            case 3:
                binding.titleBar.getCenterTextView().setText("会员协议");
                binding.webView.loadUrl("https://static.example/policy/vip_policy.html");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearWebView();
    }

    /**
     * Releases the page when the screen is destroyed. The about:blank load replaces the current
     * page's content, then the WebView is detached and destroyed.
     */
    public final void clearWebView() {
        binding.webView.removeAllViews(); //清除WebView上的所有View
        binding.webView.clearHistory();//清除浏览记录
        binding.webView.clearCache(true);//清除缓存，包括内存和磁盘
        binding.webView.loadUrl("about:blank");
        binding.webView.pauseTimers(); // 暂停WebView中所有的定时器
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
    }


    @Override
    public ActivityWebBrowserBinding inflateBinding() {
        return ActivityWebBrowserBinding.inflate(getLayoutInflater());
    }
}
