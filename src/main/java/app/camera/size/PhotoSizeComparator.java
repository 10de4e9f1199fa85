/*
 * Orders camera output sizes by pixel count, so an ascending sort puts the smallest resolution
 * first.
 */
package app.camera.size;

import android.util.Size;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

// класс разрешением фотографии.
public final class PhotoSizeComparator implements Comparator<Size> {
    public int compare(Size lhs, Size rhs) {
        Intrinsics.checkNotNullParameter(lhs, "lhs");
        Intrinsics.checkNotNullParameter(rhs, "rhs");
        // The products use long so that large sizes cannot overflow int, and signum keeps the
        // result at -1, 0 or 1; for example, 4000x3000 against 1920x1080 gives 1.
        return Long.signum((long) lhs.getWidth() * (long) lhs.getHeight() - (long) rhs.getWidth() * (long) rhs.getHeight());
        // рассчет разрашения фото
    }
}
