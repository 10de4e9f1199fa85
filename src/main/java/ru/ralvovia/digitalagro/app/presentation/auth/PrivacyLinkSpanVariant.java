/*
 * Clickable span over the fourth part of AuthActivity's privacy notice. It behaves exactly like
 * PrivacyLinkSpan: a tap opens the same auth_privacy_link resource with ACTION_VIEW, so both links
 * lead to one address. The text parts given to the constructor are ignored.
 */
package ru.ralvovia.digitalagro.app.presentation.auth;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ru.ralvovia.digitalagro.R;

public final class PrivacyLinkSpanVariant extends ClickableSpan {
    final AuthActivity hostActivity;

    PrivacyLinkSpanVariant(AuthActivity hostActivity,
                           String partOfAgreement1,
                           String partOfAgreement2,
                           String partOfAgreement3,
                           String partOfAgreement4) {
        this.hostActivity = hostActivity;
    }

    @Override
    public void onClick(View widget) {
        hostActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(hostActivity.getString(R.string.auth_privacy_link))));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Called after super.updateDrawState, so the link colour stays and only the underline is
        // removed.
        ds.setUnderlineText(false);
    }
}
