/*
 * Shows one web address inside the app. onCreate builds the screen in code, a toolbar above a
 * WebView, loads the address from the "internalLinkUrl" extra and keeps the toolbar title in step
 * with the page title. The share item and the back key then act on that WebView, and onDestroy
 * releases it. The field url keeps the starting address, which share falls back to while the
 * WebView reports none.
 */
package com.torderex.sharedcode.ui.inappbrowser;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.share.ShareManager;

import javax.inject.Inject;

/**
 * Opens a link from an article or the account screen inside the app: a toolbar with back and
 * share over a WebView. The address comes in the "internalLinkUrl" extra.
 */
public class InAppBrowserActivity extends BaseActivity<InAppBrowserViewModel> {

    @Inject
    ShareManager shareManager;
    @Inject
    InAppBrowserViewModelFactory factory;

    InAppBrowserViewModel viewModel;
    WebView webView;
    String url;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is null when the extra is missing; then the title is null and no page is loaded.
        url = getIntent().getStringExtra("internalLinkUrl");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        layout.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        webView = new WebView(this);
        // A height of 0 with weight 1 lets the WebView take all the height left under the toolbar.
        layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The address shows as the title until the page reports its own through
            // onReceivedTitle below.
            getSupportActionBar().setTitle(url);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(title);
                }
            }
        });
        // Links inside the page stay in this browser.
        webView.setWebViewClient(new WebViewClient());

        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item's id is matched in onOptionsItemSelected; it has no text, only the share icon,
        // and always sits on the toolbar.
        menu.add(Menu.NONE, R.id.action_share, Menu.NONE, "")
                .setIcon(android.R.drawable.ic_menu_share)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_share) {
            // Shares the page now shown, which differs from url once the user has followed links;
            // before anything loads getUrl can be null, so the starting address is used instead.
            String currentUrl = webView.getUrl() != null ? webView.getUrl() : url;
            shareManager.show(this, webView.getTitle(), currentUrl, currentUrl);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first, then closes the browser.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView before the activity's own teardown, since nothing uses it after this
        // screen closes.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected Class<?> getActivityClass() {
        return getClass();
    }

    @Override
    public InAppBrowserViewModel getViewModel() {
        // The provider keeps one view model per activity, so repeated calls return the same
        // instance, built the first time by the injected factory.
        viewModel = ViewModelProviders.of(this, factory).get(InAppBrowserViewModel.class);
        return viewModel;
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected PlayerManager getPlayerManager() {
        // This screen plays no media, so it has no player manager.
        return null;
    }
}
