/*
 * Counts down the wait before the phone code can be requested again, on behalf of a
 * PhoneConfirmationFragment. Each tick writes the remaining whole seconds into the counter text.
 * When the time is up it hides the counter and shows the repeat and no-call texts. Each view
 * lookup goes through the owner, and any null result is skipped, so ticks that arrive without
 * those views change nothing.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import ru.ralvovia.digitalagro.R;

public final class RegistrationCountdownTimer extends CountDownTimer {
    final PhoneConfirmationFragment owner;

    /**
     * millisInFuture sets the total duration and countDownInterval the time between onTick calls,
     * both in milliseconds, as in CountDownTimer.
     */
    RegistrationCountdownTimer(PhoneConfirmationFragment owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        TextView counterText = (TextView) owner.findCachedView(R.id.counterText);
        if (counterText != null) {
            counterText.setVisibility(View.GONE);
        }

        TextView repeatText = (TextView) owner.findCachedView(R.id.repeatText);
        if (repeatText != null) {
            repeatText.setVisibility(View.VISIBLE);
        }

        TextView noCallText = (TextView) owner.findCachedView(R.id.noCallText);
        if (noCallText != null) {
            noCallText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView counterText = (TextView) owner.findCachedView(R.id.counterText);
        if (counterText != null) {
            // Integer division rounds down, so 59999 ms remaining shows 59 and 999 ms shows 0.
            Object[] formatArgs = new Object[]{Integer.valueOf((int) (millisUntilFinished / 1000))};
            counterText.setText(owner.getString(R.string.registration_message_1, formatArgs));
        }

    }
}
