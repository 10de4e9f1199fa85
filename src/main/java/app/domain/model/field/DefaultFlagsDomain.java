/*
 * Flags for a default inspection list item, handed to TaskOptionsDomain after a bit mask overrides
 * the editable and pending-delete values.
 */
package app.domain.model.field;

import app.task.TaskOptionsDomain;

/**
 * Default inspection list item flags
 */
public final class DefaultFlagsDomain extends TaskOptionsDomain {
    public DefaultFlagsDomain(final boolean isEditable, final boolean isPendingDelete, final boolean isDragging, final int mask) {
        // Mask bit 1 forces editable to true and bit 2 forces pending-delete to false, whatever
        // the arguments say.
        super((mask & 1) != 0 ? true : isEditable, (mask & 2) != 0 ? false : isPendingDelete);
        int draggingMask = mask & 4;
    }

    public DefaultFlagsDomain() {
        // Mask 7 sets both bits, so the result is editable and not pending delete.
        this(false, false, false, 7);
    }

}
