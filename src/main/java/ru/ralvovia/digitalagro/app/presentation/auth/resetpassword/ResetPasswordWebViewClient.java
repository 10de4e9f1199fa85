/*
 * Watches navigation in the reset-password WebView. Each page start is checked against the return
 * URL so the owning activity can close once the flow is complete, and every navigation is loaded
 * into the same view.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.resetpassword;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordWebViewClient extends WebViewClient {

    final ResetPasswordActivity activity;
    final String returnUrl;

    ResetPasswordWebViewClient(Uri initialUrl, ResetPasswordActivity activity, String returnUrl) {
        this.activity = activity;
        this.returnUrl = returnUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Case-sensitive prefix test: if returnUrl is R, then R followed by a query string matches
        // and finishes the activity, while R in different letter case does not.
        if (StringsKt.startsWith(url, this.returnUrl, false)) {
            this.activity.finish();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // Each requested URL is loaded into the same view, so navigation stays inside the WebView.
        Uri url = request.getUrl();
        view.loadUrl(url.toString());
        return false;
    }
}
