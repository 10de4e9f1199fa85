/*
 * Holds an inspection's string id together with the optional integer id of its reference
 * inspection template. Equality, hashing and the text form are computed from exactly these two
 * fields, and either field may be null.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Проверка
 * @param id идентификатор проверки
 * @param inspectionTemplateId Id эталонного плана осмотра
 *
 */
public final class Inspection2 {
  /**
   * Id
   */
  private final String id;
  /**
   * Id эталонного плана осмотра
   */
  private final Integer inspectionTemplateId;

  public final String getId() {
    return this.id;
  }

  public final Integer getInspectionTemplateId() {
    return this.inspectionTemplateId;
  }

  public Inspection2(String id, Integer inspectionTemplateId) {
    super();
    this.id = id;
    this.inspectionTemplateId = inspectionTemplateId;
  }

  /**
   * Two instances are equal when both fields match under null-safe comparison, so two objects
   * whose fields are both null are equal.
   */
  @Override()
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      if (other instanceof Inspection2) {
        if (Intrinsics.areEqual((java.lang.Object)this.id, (java.lang.Object)((Inspection2)other).id) && Intrinsics.areEqual(this.inspectionTemplateId, ((Inspection2)other).inspectionTemplateId)) {
          return true;
        }
      }
      return false;
    }
  }

  @Override()
  public int hashCode() {
    // A null field contributes 0. For example, a null id with template id 5 hashes to 0 * 31 + 5 =
    // 5.
    return (this.id != null ? this.id.hashCode() : 0) * 31 + (this.inspectionTemplateId != null ? this.inspectionTemplateId.hashCode() : 0);
  }

  @Override()
  public String toString() {
    // The text starts with the word Inspection rather than the class name, so logs show entries
    // under that prefix.
    return "Inspection(id=" + this.id + ", inspectionTemplateId=" + this.inspectionTemplateId + ")";
  }
}
