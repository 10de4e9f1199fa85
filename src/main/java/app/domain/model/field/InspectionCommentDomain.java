package app.domain.model.field;

import app.task.BaseFlags;

/**
 * Inspection task point comment action flags
 *
 * @property comment point comment
 */
public final class InspectionCommentDomain extends BaseFlags {
    /**
     * Inspection task point comment
     */
    private final String comment;

    /**
     * @param isEditable list point can be can be edited
     * @param isPendingDelete list point pending to delete
     * @param isDragging is point is drag started from the view
     * @param isDefaultExpanded is card need to be expand by default
     * @param comment point comment
     */
    public InspectionCommentDomain(boolean isEditable, boolean isPendingDelete, boolean isDragging, boolean isDefaultExpanded, String comment, int mask) {
        // Each mask bit replaces one flag with false: 1 editable, 2 pending delete, 4 dragging, 8
        // default expanded.
        super((mask & 1) != 0 ? false : isEditable, (mask & 2) != 0 ? false : isPendingDelete, (mask & 4) != 0 ? false : isDragging, (mask & 8) != 0 ? false : isDefaultExpanded);
        // Bit 0x10 replaces the comment with null.
        if((mask & 0x10) != 0) {
            comment = null;
        }

        this.comment = comment;
    }

    public InspectionCommentDomain() {
        // Mask 31 sets all five bits, so every flag is false and the comment is null whatever is
        // passed.
        this(false, false, false, false, null, 31);
    }

    public final String getComment() {
        return this.comment;
    }
}
