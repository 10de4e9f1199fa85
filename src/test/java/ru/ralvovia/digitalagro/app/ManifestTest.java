/*
 * Both tests read the packaged manifest through Robolectric. The launcher intent must point at the
 * splash screen. Exactly one service of this package must answer the account-authenticator bind
 * action, and its metadata's accountType must refer to the app's account_type string.
 */
package ru.ralvovia.digitalagro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import ru.ralvovia.digitalagro.R;

/** What the system reads from the manifest to start the app and to add its account. */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void theLauncherStartsTheSplashScreen() {
        Intent launch = StartScreens.launcherIntent();
        assertEquals("ru.ralvovia.digitalagro.app.presentation.SplashScreenActivity", launch.getComponent().getClassName());
    }

    @Test
    public void theAccountAuthenticatorServesTheAppsAccountType() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Scoped to this package, so authenticators of other installed apps are not counted.
        Intent bind = new Intent("android.accounts.AccountAuthenticator").setPackage(context.getPackageName());
        // GET_META_DATA fills serviceInfo.metaData; without it loadXmlMetaData below has nothing
        // to load.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(bind, PackageManager.GET_META_DATA);
        assertEquals(1, services.size());
        assertEquals("ru.ralvovia.digitalagro.app.auth.AuthenticatorService", services.get(0).serviceInfo.name);
        XmlResourceParser xml = services.get(0).serviceInfo.loadXmlMetaData(context.getPackageManager(),
                "android.accounts.AccountAuthenticator");
        assertNotNull(xml);
        // Skips the document start and any other events before the root element.
        while (xml.getEventType() != XmlPullParser.START_TAG) {
            xml.next();
        }
        assertEquals("account-authenticator", xml.getName());
        // Read as a resource reference with 0 as the default, so a literal string in place of a
        // string resource fails the comparison.
        int accountType = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "accountType", 0);
        assertEquals(R.string.account_type, accountType);
    }
}
