/*
 * Opens a password-reset link inside an embedded WebView. onCreate builds the SSO base URL and the
 * reset return URL from string resources. It accepts only a VIEW intent whose data URI matches the
 * SSO URL's scheme and host. That URI is loaded with a ResetPasswordWebViewClient, which finishes
 * the activity once the return URL is reached; any other launch finishes at once.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.resetpassword;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.base.BaseLogoutActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import ru.ralvovia.digitalagro.R;

public final class ResetPasswordActivity extends BaseLogoutActivity {

    private final int layoutId = R.layout.activity_reset_password;
    private HashMap viewCache;

    /**
     * Memoizes findViewById by id. A null result is stored but treated as a miss, so that lookup
     * is repeated on the next call.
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

        // sso_url and return_reset_password_url are format strings. The return URL embeds the SSO
        // URL, so the client's prefix check depends on this nesting.
        String schemeArg = this.getString(R.string.sso_scheme);
        String hostArg = this.getString(R.string.sso_host);
        String ssoUrl = this.getString(R.string.sso_url, schemeArg, hostArg);
        String returnUrl = this.getString(R.string.return_reset_password_url, ssoUrl);
        Intrinsics.checkNotNullExpressionValue(returnUrl, "getString(\n            R\u2026)\n            )\n        )");

        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        if (Intrinsics.areEqual("android.intent.action.VIEW", intent.getAction())) {
            Intent resetIntent = this.getIntent();
            Intrinsics.checkNotNullExpressionValue(resetIntent, "intent");
            Uri data = resetIntent.getData();
            // Scheme and host must both match, ignoring case. A URI whose host differs from
            // sso_host only in letter case is accepted, while another host, or a URI without data,
            // falls through to finish.
            if (data != null && isSsoUri(data, Uri.parse(ssoUrl))) {
                WebView webView = (WebView) this.getCachedView(R.id.webView);
                webView.setWebViewClient(new ResetPasswordWebViewClient(data, this, returnUrl));
                webView.loadUrl(data.toString());
                return;
            }
        }

        // Reached for non-VIEW intents, intents without data, and URIs outside the SSO scheme and
        // host.
        this.finish();
    }

    /**
     * Returns false when the incoming URI lacks a scheme or host. equalsIgnoreCase also returns
     * false when the SSO URI's part is null.
     */
    private static boolean isSsoUri(Uri uri, Uri ssoUri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return scheme != null && host != null
                && scheme.equalsIgnoreCase(ssoUri.getScheme())
                && host.equalsIgnoreCase(ssoUri.getHost());
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }
}
