/*
 * Drives the two password activities and the forgot-password screen under Robolectric. The WebView
 * loads nothing here: a test reads the URL the shadow recorded and calls the installed
 * WebViewClient's onPageStarted to act out the navigation. UpdatePasswordActivity is checked
 * online and, with no active network, for its close-only dialog. ResetPasswordActivity is reached
 * through intent resolution and must finish either when it reaches the return URL or when the
 * link's host differs.
 */
package ru.ralvovia.digitalagro.app.presentation.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.storage.LanguagePreferences;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.StartScreens;
import ru.ralvovia.digitalagro.app.presentation.auth.resetpassword.ResetPasswordActivity;
import ru.ralvovia.digitalagro.app.presentation.auth.resetpassword.UpdatePasswordActivity;

/**
 * The password pages. The change-password page opens the SSO reset form and shows the
 * success block once the form moves on; without a network it only offers to close. A reset link
 * on the SSO host is opened and the page closes at the return address; any other link is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordPagesTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Gives LanguagePreferences a SharedPreferences instance before any page starts, and keeps
        // one that is already set.
        if (LanguagePreferences.prefs == null) {
            LanguagePreferences.prefs = context.getSharedPreferences("test_language", Context.MODE_PRIVATE);
        }
    }

    private String ssoUrl() {
        // The SSO base is the sso_url format filled with the scheme and host; the tests append
        // realm paths to the result with no separator.
        return context.getString(R.string.sso_url, context.getString(R.string.sso_scheme), context.getString(R.string.sso_host));
    }

    @Test
    public void changePasswordOpensTheResetFormAndShowsSuccessAfterIt() {
        Activity activity = Robolectric.buildActivity(UpdatePasswordActivity.class,
                UpdatePasswordActivity.Companion.createIntent(context)).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The page must load exactly this URL, made from reset_password_url with the SSO base and
        // client_id.
        String resetUrl = context.getString(R.string.reset_password_url, ssoUrl(), context.getString(R.string.client_id));
        assertEquals(resetUrl, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        View success = activity.findViewById(R.id.success);
        // While the reset form itself is loading, the success block stays hidden and the web view
        // stays visible.
        client.onPageStarted(webView, resetUrl, null);
        assertEquals(View.GONE, success.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());

        // the form was sent: the next page replaces it with the success block
        client.onPageStarted(webView, ssoUrl() + "auth/realms/agrodigital/login-actions/sent", null);
        assertEquals(View.VISIBLE, success.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // The success block's own button is what closes the page.
        success.findViewById(R.id.button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changePasswordOfflineOnlyOffersToClose() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the device counts as offline, so the page must load nothing
        // (the null checked next) and show a dialog instead.
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(UpdatePasswordActivity.class,
                UpdatePasswordActivity.Companion.createIntent(context)).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(null, shadowOf(webView).getLastLoadedUrl());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The dialog dismisses itself through a message on the main looper, so the looper is idled
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    /**
     * From the launcher: the password step's forgot-password link opens the reset form; the reset link
     * the SSO then mails is opened by Android (a VIEW link from the mail app) in ResetPasswordActivity,
     * which closes at the return address.
     */
    @Test
    public void theMailedResetLinkOpensTheResetPage() throws Exception {
        // StartScreens.start returns the three activities it ran from the launcher intent, and the
        // third of them is the sign-in screen.
        Activity signIn = StartScreens.start(StartScreens.launcherIntent(), 3).get(2);
        ((TextView) signIn.findViewById(R.id.email_input)).setText("agronom@stub.local");
        StartScreens.shownText(signIn, context.getString(R.string.registration_action_continue)).performClick();
        // The forgot-password link exists only once the password step is shown, which happens
        // after the continue click completes.
        StartScreens.await(() -> signIn.findViewById(R.id.forgot_password_text) != null);
        // The subtitle beside the link, found through the link's parent, must name the e-mail that
        // was entered.
        assertEquals(context.getString(R.string.auth_subtitle_7, "agronom@stub.local"),
                ((TextView) ((View) signIn.findViewById(R.id.forgot_password_text).getParent()).findViewById(R.id.subtitle_text)).getText().toString());
        signIn.findViewById(R.id.forgot_password_text).performClick();
        // Clicking the link only records the start of UpdatePasswordActivity; the activity is not
        // run.
        assertEquals(UpdatePasswordActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());

        String link = ssoUrl() + "auth/realms/agrodigital/login-actions/action-token?key=abc";
        Intent tap = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the VIEW and BROWSABLE intent through the package manager checks that the
        // manifest's filter sends SSO links to ResetPasswordActivity; the intent is then made
        // explicit so that it can be built.
        ResolveInfo handler = context.getPackageManager().resolveActivity(tap, 0);
        assertEquals(ResetPasswordActivity.class.getName(), handler.activityInfo.name);
        tap.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        Activity activity = Robolectric.buildActivity(ResetPasswordActivity.class, tap).setup().get();
        // A link on the SSO host keeps the page open and is loaded unchanged.
        assertFalse(activity.isFinishing());
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, link, null);
        assertFalse(activity.isFinishing());
        // The return URL with a query appended must still finish the page, so the match has to
        // accept extra text after the return address.
        client.onPageStarted(webView, context.getString(R.string.return_reset_password_url, ssoUrl()) + "?done", null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkToAnotherHostIsRefused() {
        // An explicit intent skips the intent filter, so the activity's own host check is what
        // refuses this link: it finishes and loads nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/reset?key=abc"),
                context, ResetPasswordActivity.class);
        Activity activity = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void theForgotPasswordFormShowsItsForm() throws Exception {
        try {
            androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(
                    ru.ralvovia.digitalagro.app.presentation.auth.forgotpassword.ForgotPasswordActivity.class).setup().get();
            // The form fragment is added through the main looper, so the looper is idled before
            // the fragment list is read.
            shadowOf(Looper.getMainLooper()).idle();
            View form = activity.getSupportFragmentManager().getFragments().get(0).getView();
            // The form must make the icon inside subtitle17 clickable, and clicking it must leave
            // the activity open.
            View icon = form.findViewById(R.id.subtitle17).findViewById(R.id.icon);
            assertTrue(icon.hasOnClickListeners());
            icon.performClick();
            assertFalse(activity.isFinishing());
        } finally {
        }
    }
}
