/*
 * Shows the SSO reset-password page, built from string resources and the client id, in a WebView
 * when a network connection is active; otherwise it shows an alert whose button closes the
 * activity. A page-start counter shared with an anonymous WebViewClient treats every page start
 * after the first as a completed reset. It then hides the WebView and shows the success layout,
 * whose button finishes the activity. Companion.createIntent supplies the explicit launch intent.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.resetpassword;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseLogoutActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.HashMap;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.button.SecondaryButton;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutSuccess;

public final class UpdatePasswordActivity extends BaseLogoutActivity {

    /**
     * Static holder for createIntent; the marker argument is ignored and passed as null.
     */
    public static final IntentFactory Companion = new IntentFactory((DefaultConstructorMarker) null);
    private final int layoutId = R.layout.activity_update_password;
    private HashMap viewCache;

    /**
     * Memoizes findViewById by id. A cached null counts as a miss and triggers a new lookup.
     */
    public View getCachedView(int key) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cached = (View) this.viewCache.get(key);
        if (cached == null) {
            View found = this.findViewById(key);
            this.viewCache.put(key, found);
            cached = found;
        }
        return cached;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String schemeArg = this.getString(R.string.sso_scheme);
        String hostArg = this.getString(R.string.sso_host);
        String ssoUrl = this.getString(R.string.sso_url, schemeArg, hostArg);
        String clientId = this.getString(R.string.client_id);
        // The reset URL format takes the SSO base URL and the client id as its two arguments.
        String resetPasswordUrl = this.getString(R.string.reset_password_url, ssoUrl, clientId);
        Intrinsics.checkNotNullExpressionValue(resetPasswordUrl, "getString(\n            R\u2026ring.client_id)\n        )");

        // Ref.IntRef gives the anonymous client a mutable counter it can change after onCreate
        // returns. The initial load sees 0, and later page starts see 1, 2 and so on.
        Ref.IntRef pageLoadCount = new Ref.IntRef();
        pageLoadCount.element = 0;

        boolean isConnected = false;
        Intrinsics.checkNotNullParameter(this, "context");
        // A missing service or a null active NetworkInfo, which means no active network, leaves
        // isConnected false and leads to the offline branch.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                isConnected = networkInfo.isConnected();
            }
        }

        // When offline, no page is loaded and the dialog's only button, a neutral one, dismisses
        // it and finishes the activity.
        if (!isConnected) {
            UpdatePasswordDismissListener updateListener = new UpdatePasswordDismissListener(this);
            Intrinsics.checkNotNullParameter(this, "context");

            Intrinsics.checkNotNullParameter(this, "context");
            String title = this.getString(R.string.auth_notification_title_3);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(title)");
            String message = this.getString(R.string.auth_notification_message_1);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(message)");
            String dismissButtonText = this.getString(R.string.dialog_action_1);
            Intrinsics.checkNotNullExpressionValue(dismissButtonText, "context.getString(neutralButton)");
            Intrinsics.checkNotNullParameter(this, "context");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(dismissButtonText, "neutralButton");
            // The builder uses the App_Dialog_Alert theme and sets only a title, a message and the
            // neutral button.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.App_Dialog_Alert);
            dialogBuilder.setTitle(title);
            dialogBuilder.setMessage(message);
            dialogBuilder.setNeutralButton(dismissButtonText, updateListener);
            Dialog dialog = dialogBuilder.create();
            Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(cont\u2026er)\n            .create()");
            dialog.show();
        } else {
            WebView webView = (WebView) this.getCachedView(R.id.webView);
            webView.loadUrl(resetPasswordUrl);
            WebView widthURL = (WebView) this.getCachedView(R.id.webView);
            Intrinsics.checkNotNullExpressionValue(widthURL, "webView");
            widthURL.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Logs the URL of each page start at debug level.
                    timber.log.Timber.d("Page started, {}%s", new Object[] {url});
                    // Trace: the first start sees count 0 and only increments. A second start,
                    // such as a redirect after the form is submitted, sees 1 and swaps the WebView
                    // for the success layout. A null URL still increments but never triggers the
                    // swap.
                    if (url != null && pageLoadCount.element > 0) {
                        WebView pageView = (WebView) UpdatePasswordActivity.this.getCachedView(R.id.webView);
                        Intrinsics.checkNotNullExpressionValue(pageView, "webView");
                        pageView.setVisibility(View.GONE);
                        LayoutSuccess v = (LayoutSuccess) UpdatePasswordActivity.this.getCachedView(R.id.success);
                        Intrinsics.checkNotNullExpressionValue(v, "success");
                        v.setVisibility(View.VISIBLE);
                    }

                    // The increment happens after the check, so the first page start never counts
                    // as success.
                    pageLoadCount.element = pageLoadCount.element + 1;
                }
            });

            ((SecondaryButton) this.getCachedView(R.id.button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The success layout's button simply closes the screen.
                    UpdatePasswordActivity.this.finish();
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    public static final class IntentFactory {

        public IntentFactory(DefaultConstructorMarker marker) {
        }

        /**
         * Builds an explicit intent for this activity with no extras or flags; a null context
         * throws.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, UpdatePasswordActivity.class);
        }
    }
}
