/*
 * Holds the mutable screen state for one photo: a file path, a comment and two flags, selected and
 * view. Callers such as PhotoAdapter change these in place through the setters. The mask
 * constructor fills in defaulted arguments, and toTask copies the file and comment into a
 * PhotoDomain together with ids the caller supplies. equals, hashCode and toString cover all four
 * fields, and the is/setHighlighted pair reads and writes the same view field as getView and
 * setView.
 */
package ru.ralvovia.digitalagro.camera.presentation.model;

import app.domain.model.PhotoDomain;

import java.util.Objects;

public final class PhotoPresentationModel {
    private String file;
    private String comment;
    private boolean selected;
    private boolean view;

    /** Set bits of {@code mask} replace the matching arguments with their defaults. */
    public PhotoPresentationModel(String file, String comment, boolean selected, boolean view, int mask) {
        // Bit 1 resets file and bit 2 resets comment to the empty string, while bits 4 and 8 force
        // selected and view to false.
        if ((mask & 1) != 0) {
            file = "";
        }
        if ((mask & 2) != 0) {
            comment = "";
        }
        boolean selectedValue = (mask & 4) != 0 ? false : selected;
        boolean viewValue = (mask & 8) != 0 ? false : view;
        this.file = file;
        this.comment = comment;
        this.selected = selectedValue;
        this.view = viewValue;
    }

    public PhotoPresentationModel() {
        // Mask 15 sets all four bits, so the null arguments become empty strings and both flags
        // become false.
        this(null, null, false, false, 15);
    }

    public final String getComment() {
        return comment;
    }

    public final PhotoDomain toTask(String taskId, Long pointId, String fieldId) {
        // Only file and comment come from this model; the three ids come from the caller, and the
        // other positions are passed as null together with a fixed mask.
        return new PhotoDomain(null, file, taskId, null, pointId, fieldId, comment, null, 137);
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getFile() {
        return file;
    }

    public final void setView(boolean view) {
        this.view = view;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final boolean getView() {
        return view;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhotoPresentationModel) {
                PhotoPresentationModel model = (PhotoPresentationModel) other;
                if (Objects.equals(file, model.file) && Objects.equals(comment, model.comment)
                        && selected == model.selected && view == model.view) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String file = this.file;
        // Builds the usual 31-multiplier chain over file, comment, selected and view, counting
        // nulls as 0 and flags as 1 or 0. For example, a null file and comment with selected true
        // and view false gives ((0+0)*31+1)*31+0 = 31. Every field is mutable, so the hash changes
        // whenever a setter runs.
        int result = (file != null ? file.hashCode() : 0) * 31;
        String comment = this.comment;
        int withComment = (result + (comment != null ? comment.hashCode() : 0)) * 31;
        int selected = this.selected ? 1 : 0;
        int withSelected = (withComment + (selected != 0 ? 1 : selected)) * 31;
        int view = this.view ? 1 : 0;
        return withSelected + (view != 0 ? 1 : view);
    }

    @Override
    public String toString() {
        return new StringBuilder("PhotoPresentationModel(file=").append(file).append(", comment=").append(comment)
                .append(", selected=").append(selected).append(", view=").append(view).append(")").toString();
    }

    /** Whether the photo is picked to be saved. */
    public final boolean isSelected() {
        return selected;
    }

    /** Whether the photo is the one the editor shows. */
    public final boolean isHighlighted() {
        return view;
    }

    public final void setHighlighted(boolean highlighted) {
        this.view = highlighted;
    }
}
