/*
 * Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener (input-mask-android, not served
 * by Maven Central): only what the app calls — the (format, field) constructor, the TextWatcher and
 * the OnFocusChangeListener. Own code. A format is literal characters plus bracketed blocks, where
 * '0' is a required digit and '9' an optional one, e.g. "+7 ([000]) [000]-[00]-[00]". Typed
 * characters are laid into the blocks, literals are inserted between them, anything else is
 * dropped; literals that follow the last typed digit are added while typing (autocomplete) but not
 * while deleting.
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    /** A mask element: a literal character, or a digit slot (required or optional). */
    private static final class Slot {
        final char literal;
        final boolean digit;

        Slot(char literal, boolean digit) {
            this.literal = literal;
            this.digit = digit;
        }
    }

    private final List<Slot> mask = new ArrayList<>();
    private final EditText field;
    private boolean deleting;
    private boolean formatting;

    public MaskedTextChangedListener(String format, EditText field) {
        this.field = field;
        boolean inBlock = false;
        for (char c : format.toCharArray()) {
            if (c == '[') {
                inBlock = true;
            } else if (c == ']') {
                inBlock = false;
            } else if (inBlock && (c == '0' || c == '9')) {
                mask.add(new Slot(c, true));
            } else {
                mask.add(new Slot(c, false));
            }
        }
    }

    /** Lays text into the mask; trailing literals are kept only when autocomplete is true. */
    String apply(CharSequence text, boolean autocomplete) {
        StringBuilder out = new StringBuilder();
        StringBuilder pending = new StringBuilder();
        int i = 0;
        for (Slot slot : mask) {
            if (!slot.digit) {
                if (i < text.length() && text.charAt(i) == slot.literal) i++;
                pending.append(slot.literal);
                continue;
            }
            while (i < text.length() && !Character.isDigit(text.charAt(i))) i++;
            if (i >= text.length()) break;
            out.append(pending).append(text.charAt(i++));
            pending.setLength(0);
        }
        if (autocomplete) out.append(pending);
        return out.toString();
    }

    private void format(Editable s, boolean autocomplete) {
        String formatted = apply(s, autocomplete);
        if (formatted.contentEquals(s)) return;
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        field.setSelection(s.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!formatting) deleting = after < count;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!formatting) format(s, !deleting);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && field.getText().length() == 0) format(field.getText(), true);
    }
}
