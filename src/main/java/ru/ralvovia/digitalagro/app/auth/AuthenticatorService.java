package ru.ralvovia.digitalagro.app.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Binds DigitalAgroAuthenticator for AccountManager (declared in the manifest with
 * res/xml/authenticator.xml).
 */
public final class AuthenticatorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new DigitalAgroAuthenticator(this).getIBinder();
    }
}
