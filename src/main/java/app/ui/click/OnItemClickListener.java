/*
 * Callback taking a clicked list item's adapter position and its view.
 */
package app.ui.click;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
