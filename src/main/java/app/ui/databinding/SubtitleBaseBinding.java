/*
 * Base for layouts whose only mapped view is a subtitle. It keeps that TextView as a public final
 * field, which subclasses such as SubtitleBinding set.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubtitleBaseBinding extends ViewDataBinding {

    public final TextView subtitleText;

    protected SubtitleBaseBinding(Object object, View view, int i, TextView subtitleText) {
        super(object, view, i);
        this.subtitleText = subtitleText;
    }
}
