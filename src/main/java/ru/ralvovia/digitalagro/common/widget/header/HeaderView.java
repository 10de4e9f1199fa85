package ru.ralvovia.digitalagro.common.widget.header;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.digitalagro.R;

public final class HeaderView extends ConstraintLayout {

  public interface HeaderListener {
  }

  protected HeaderView() {
    super(null);
  }

  /** From a layout; the title goes into the child with id text. */
  public HeaderView(android.content.Context context, android.util.AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Sets the title text and makes the text view visible on every call, so a text view hidden in
   * the layout appears once a title is set.
   */
  public final void setTitle(String t) {
    Intrinsics.checkNotNullParameter(t, "t");
    View view = this.findViewById(R.id.text);
    Intrinsics.checkNotNullExpressionValue(
       view, "findViewById(R.id.text)"
    );
    TextView textView = (TextView)view;
    textView.setText(t);
    textView.setVisibility(View.VISIBLE);
  }

  public final void setListener(HeaderView.HeaderListener listener) {
    // Only the null check is done; the listener is not stored.
    Intrinsics.checkNotNullParameter(listener, "listener");
  }
}
