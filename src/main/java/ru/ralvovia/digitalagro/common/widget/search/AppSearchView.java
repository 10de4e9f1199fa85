/*
 * Search bar view that inflates its layout into itself and reads a hint and a read-only flag from
 * attributes. In read-only mode the text can't be focused, taps on the field or the icon run the
 * search-click block, and the cancel button is hidden. Otherwise each edit restarts a one-second
 * timer; when it fires, dispatchQuery trims the text and passes it to the query block only if it
 * is non-empty and differs from the last dispatched query. The icon clears the text, the cancel
 * button runs the cancel block, and the setOn…Listener methods wrap Kotlin functions for these
 * handlers.
 */
package ru.ralvovia.digitalagro.common.widget.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import app.attrs.StyleableAttrs;
import app.ui.binding.SearchViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import ru.ralvovia.digitalagro.R;

public final class AppSearchView extends LinearLayout {

    /**
     * Shown by updateIcon while the field holds text; searchIconRes is shown while it is empty.
     */
    private final int clearIconRes = R.drawable.ic_close_16;

    /**
     * The text is searched once it has stood unchanged this many milliseconds.
     */
    private final long debounceMillis = 1000;
    private long lastClickTime;
    /**
     * A single shared Runnable, so that removeCallbacks can cancel the pending dispatch before a
     * new one is posted.
     */
    private final Runnable dispatch = this::dispatchQuery;

    private OnCancelListener cancelListener;
    private OnQueryListener queryListener;
    private OnSearchClickListener searchClickListener;

    private final int searchIconRes = R.drawable.ic_search_small;

    private final SearchViewBinding binding;
    /**
     * The last query handed to the listener, starting empty; dispatchQuery compares against it to
     * skip repeats.
     */
    private String query = "";

    public AppSearchView(Context context) {
        this(context, null);
    }

    public AppSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.appSearchViewStyle);
    }

    public AppSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToParent is true, so the layout's views become children of this LinearLayout.
        SearchViewBinding appSearchViewBinding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = appSearchViewBinding;
        // The style falls back from the passed attribute to R.style.AppSearchView, and both values
        // are read before recycle.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.appSearchViewAttrs, defStyleAttr, R.style.AppSearchView);
        String string = obtainStyledAttributes.getString(R.styleable.AppSearchView_searchHint);
        boolean readOnly = obtainStyledAttributes.getBoolean(StyleableAttrs.appSearchViewReadOnlyIndex, false);
        obtainStyledAttributes.recycle();
        setHint(string);
        AppCompatEditText appCompatEditText = this.binding.searchEdit;
        if (readOnly) {
            // Not focusable, so the text can't be edited and taps are handled as clicks below.
            appCompatEditText.setFocusable(false);
            appCompatEditText.setOnClickListener(new View.OnClickListener() {

                public final void onClick(View view) {
                    OnSearchClickListener onSearchClickListener;
                    AppSearchView appSearchView = AppSearchView.this;
                    // The stored listener is cast to SearchClickBlockListener, so it must be set
                    // through setOnSearchClickListener or be of that class.
                    if (!(appSearchView == null || (onSearchClickListener = appSearchView.searchClickListener) == null)) {
                        ((SearchClickBlockListener) onSearchClickListener).block.invoke();
                    }
                }
            });
            this.binding.iconImage.setOnClickListener(new View.OnClickListener() {

                public final void onClick(View view) {
                    OnSearchClickListener onSearchClickListener;
                    AppSearchView appSearchView = AppSearchView.this;
                    if (!(appSearchView == null || (onSearchClickListener = appSearchView.searchClickListener) == null)) {
                        ((SearchClickBlockListener) onSearchClickListener).block.invoke();
                    }
                }
            });
            Button button = this.binding.cancelButton;
            // GONE also frees the button's space in the layout.
            button.setVisibility(View.GONE);
        } else {
            // Every edit restarts the wait; dispatchQuery runs once typing pauses.
            appCompatEditText.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    removeCallbacks(dispatch);
                    // Example: edits at 0 ms and 400 ms cancel the first post, so dispatchQuery
                    // runs once, at 1400 ms, with the later text.
                    postDelayed(dispatch, debounceMillis);
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            this.binding.iconImage.setOnClickListener(new View.OnClickListener() {

                public final void onClick(View view) {
                    AppCompatEditText appCompatEditText = AppSearchView.this.binding.searchEdit;
                    CharSequence text = appCompatEditText.getText();
                    boolean empty = text == null || text.length() == 0;
                    // Clearing fires afterTextChanged, so the icon returns to the search image
                    // only after the debounce delay.
                    if (!empty) {
                        AppCompatEditText appCompatEditText2 = AppSearchView.this.binding.searchEdit;
                        Editable text2 = appCompatEditText2.getText();
                        if (text2 != null) {
                            text2.clear();
                        }
                    }
                }
            });
            this.binding.cancelButton.setOnClickListener(new View.OnClickListener() {

                public final void onClick(View view) {
                    OnCancelListener onCancelListener;
                    AppSearchView appSearchView = AppSearchView.this;
                    // The same cast rule applies here: the listener must be a
                    // CancelClickBlockListener.
                    if (!(appSearchView == null || (onCancelListener = appSearchView.cancelListener) == null)) {
                        ((CancelClickBlockListener) onCancelListener).block.invoke();
                    }
                }
            });
        }
        // Sets the starting icon; after this only dispatchQuery changes it, and dispatchQuery
        // never runs in read-only mode.
        updateIcon();
    }

    private final void updateIcon() {
        ImageView imageView = binding.iconImage;
        AppCompatEditText appCompatEditText = binding.searchEdit;
        CharSequence text = appCompatEditText.getText();
        boolean empty = text == null || text.length() == 0;
        imageView.setImageResource(empty ? searchIconRes : clearIconRes);
    }

    private final void dispatchQuery() {
        this.lastClickTime = SystemClock.elapsedRealtime();
        AppCompatEditText appCompatEditText = binding.searchEdit;
        String text = String.valueOf(appCompatEditText.getText());
        updateIcon();
        String trimmed = StringsKt.trim(text).toString();
        boolean hasText = false;
        if (trimmed.length() > 0) {
            hasText = true;
        }
        // Blank text is never dispatched and leaves query unchanged: after "abc" is sent, clearing
        // the field sends nothing, and retyping "abc" is skipped as a repeat.
        if (hasText && !TextUtils.equals(trimmed, this.query)) {
            OnQueryListener onQueryListener = this.queryListener;
            if (onQueryListener != null) {
                ((QueryBlockListener) onQueryListener).block.invoke(trimmed);
            }
            // Recorded even when no listener is set, so a listener set later won't receive this
            // text again.
            this.query = trimmed;
        }
    }

    public final void setHintRes(int i) {
        setHint(getContext().getString(i));
    }

    public final void setOnCancelClickListener(Function0<Unit> block) {
        // Wraps the block so the cancel button handler can call it; this replaces any earlier
        // listener.
        setCancelListener(new CancelClickBlockListener(block));
    }

    public final void setOnQueryListener(Function1<? super String, Unit> block) {
        // The block receives the trimmed query text.
        setQueryListener(new QueryBlockListener(block));
    }

    public final void setOnSearchClickListener(Function0<Unit> block) {
        setSearchClickListener(new SearchClickBlockListener(block));
    }

    public final void setHint(CharSequence charSequence) {
        EditText editText = binding.searchEdit;
        editText.setHint(charSequence);
    }

    public final void setCancelListener(OnCancelListener onCancelListener) {
        this.cancelListener = onCancelListener;
    }

    public final void setQueryListener(OnQueryListener onQueryListener) {
        this.queryListener = onQueryListener;
    }

    public final void setSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.searchClickListener = onSearchClickListener;
    }

    /**
     * A marker type with no methods; the handlers call the block of the matching BlockListener
     * class instead.
     */
    public interface OnCancelListener {
    }

    public interface OnQueryListener {
    }

    public interface OnSearchClickListener {
    }
}
