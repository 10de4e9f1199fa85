/*
 * Describes one control point of an inspection task: its id, its coordinates kept as strings, the
 * field and task it belongs to, a comment and its position in the visiting order. Coordinates are
 * never parsed here, so any numeric check falls to callers. Equality and hashing cover all seven
 * fields, comment and order included.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Контрольная точка, из которой производится анализ поля
 * @param lat Широта
 * @param lng Долгота
 *
 */
public final class InspectionPoint {
  /**
   * Id
   */
  private final String id;
  /**
   * Широта
   */
  private final String lat;
  /**
   * Долгота
   */
  private final String lng;
  /**
   * Id поля
   */
  private final String taskFieldId;
  /**
   * Id задания
   */
  private final String taskId;
  /**
   * Комментарии, сделанные в ходе осмотра
   */
  private String comment;
  /**
   * Порядок следования
   */
  private Integer order;

  public final String getId() {
    return this.id;
  }

  public final String getLat() {
    return this.lat;
  }

  public final String getLng() {
    return this.lng;
  }

  public final String getTaskFieldId() {
    return this.taskFieldId;
  }

  public final String getTaskId() {
    return this.taskId;
  }

  public final String getComment() {
    return this.comment;
  }

  /**
   * order is a boxed Integer and can be null, so sorting points by it needs a null-aware
   * comparator.
   */
  public final Integer getOrder() {
    return this.order;
  }

  /**
   * Arguments are stored as given with no validation; lat and lng may be any text, including null
   * or empty.
   */
  public InspectionPoint(String id, String lat, String lng, String taskFieldId, String taskId, String comment, Integer order) {
    super();
    this.id = id;
    this.lat = lat;
    this.lng = lng;
    this.taskFieldId = taskFieldId;
    this.taskId = taskId;
    this.comment = comment;
    this.order = order;
  }

  @Override()
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      if (other instanceof InspectionPoint) {
        // Compares the seven fields in declaration order. order is compared by Integer value
        // through areEqual, not by reference.
        if (Intrinsics.areEqual((java.lang.Object)this.id, (java.lang.Object)((InspectionPoint)other).id) && Intrinsics.areEqual((java.lang.Object)this.lat, (java.lang.Object)((InspectionPoint)other).lat) && Intrinsics.areEqual((java.lang.Object)this.lng, (java.lang.Object)((InspectionPoint)other).lng) && Intrinsics.areEqual((java.lang.Object)this.taskFieldId, (java.lang.Object)((InspectionPoint)other).taskFieldId) && Intrinsics.areEqual((java.lang.Object)this.taskId, (java.lang.Object)((InspectionPoint)other).taskId) && Intrinsics.areEqual((java.lang.Object)this.comment, (java.lang.Object)((InspectionPoint)other).comment) && Intrinsics.areEqual(this.order, ((InspectionPoint)other).order)) {
          return true;
        }
      }
      return false;
    }
  }

  @Override()
  public int hashCode() {
    // Folds the seven field hashes with multiplier 31, counting each null as 0, so a point whose
    // fields are all null hashes to 0.
    return ((((((this.id != null ? this.id.hashCode() : 0) * 31 + (this.lat != null ? this.lat.hashCode() : 0)) * 31 + (this.lng != null ? this.lng.hashCode() : 0)) * 31 + (this.taskFieldId != null ? this.taskFieldId.hashCode() : 0)) * 31 + (this.taskId != null ? this.taskId.hashCode() : 0)) * 31 + (this.comment != null ? this.comment.hashCode() : 0)) * 31 + (this.order != null ? this.order.hashCode() : 0);
  }

  @Override()
  public String toString() {
    return "InspectionPoint(id=" + this.id + ", lat=" + this.lat + ", lng=" + this.lng + ", taskFieldId=" + this.taskFieldId + ", taskId=" + this.taskId + ", comment=" + this.comment + ", order=" + this.order + ")";
  }
}
