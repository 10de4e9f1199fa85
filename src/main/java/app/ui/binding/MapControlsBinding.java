/*
 * Abstract binding for the map controls layout. Its constructor takes the seven control views but
 * forwards only the binding component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.map.CheckableMapControlView;
import ru.ralvovia.digitalagro.common.widget.map.MapControlView;

public abstract class MapControlsBinding extends ViewDataBinding {

    protected MapControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView centerMarkerImage, LinearLayout controlsContainer, CheckableMapControlView indexImage, MapControlView rulerImage, MapControlView userLocationImage, MapControlView zoomInImage, MapControlView zoomOutImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
