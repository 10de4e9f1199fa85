/*
 * Records what was noted on one field during an inspection task: the report's own id, the task
 * field id, the task id and a free-text comment, all kept as nullable strings. Equality, hashing
 * and the text form use all four fields, so two reports that differ only in their comment are
 * distinct.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Наблюдение на поле в ходе осмотра
 *
 */
public final class InspectionFieldReport {
  /**
   * id
   */
  private final String id;
  /**
   * id поля, на котором производится осмотр.
   */
  private final String taskFieldId;
  /**
   * Произвольный комментарий осмотра.
   */
  private final String comment;
  /**
   * id задания на осмотр
   */
  private final String taskId;

  public final String getId() {
    return this.id;
  }

  public final String getTaskFieldId() {
    return this.taskFieldId;
  }

  public final String getComment() {
    return this.comment;
  }

  public final String getTaskId() {
    return this.taskId;
  }

  public InspectionFieldReport(String id, String taskFieldId, String comment, String taskId) {
    super();
    this.id = id;
    this.taskFieldId = taskFieldId;
    this.comment = comment;
    this.taskId = taskId;
  }

  @Override()
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      if (other instanceof InspectionFieldReport) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. The && chain checks fields in declaration order and stops at the first one that
        // differs.
        if (Intrinsics.areEqual((java.lang.Object)this.id, (java.lang.Object)((InspectionFieldReport)other).id) && Intrinsics.areEqual((java.lang.Object)this.taskFieldId, (java.lang.Object)((InspectionFieldReport)other).taskFieldId) && Intrinsics.areEqual((java.lang.Object)this.comment, (java.lang.Object)((InspectionFieldReport)other).comment) && Intrinsics.areEqual((java.lang.Object)this.taskId, (java.lang.Object)((InspectionFieldReport)other).taskId)) {
          return true;
        }
      }
      return false;
    }
  }

  @Override()
  public int hashCode() {
    // Folds the four field hashes with multiplier 31 in declaration order, counting null as 0. The
    // int arithmetic wraps on overflow, so long comments can give negative hashes.
    return (((this.id != null ? this.id.hashCode() : 0) * 31 + (this.taskFieldId != null ? this.taskFieldId.hashCode() : 0)) * 31 + (this.comment != null ? this.comment.hashCode() : 0)) * 31 + (this.taskId != null ? this.taskId.hashCode() : 0);
  }

  @Override()
  public String toString() {
    // Prints every field, including the comment, exactly as stored, so a null value appears as the
    // word null.
    return "InspectionFieldReport(id=" + this.id + ", taskFieldId=" + this.taskFieldId + ", comment=" + this.comment + ", taskId=" + this.taskId + ")";
  }
}
