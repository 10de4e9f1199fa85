/*
 * A dialog button listener that has the owning fragment request the fine location permission under
 * request code 102, then closes the dialog.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import android.content.DialogInterface;

final class LocationPermissionClickListener implements DialogInterface.OnClickListener {
    final SupportMapFragment owner;

    LocationPermissionClickListener(SupportMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 102);
        dialog.dismiss();
    }
}
