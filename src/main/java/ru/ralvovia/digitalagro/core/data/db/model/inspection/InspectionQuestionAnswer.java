/*
 * Stores one answer chosen for a point question: its id, the id of the point question row it
 * belongs to and the chosen value, all as nullable strings. Equality, hashing and the text form
 * use all three fields.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ответ на вопрос
 * id - идентификатор ответа
 * inspectionPointQuestionAnswerId - ссылка на точку и на вопрос
 * value - результат выбора на поле
 *
 */
public final class InspectionQuestionAnswer {
  private final String id;
  /**
   * Refers to an InspectionPointQuestionAnswer by its string id; nothing here checks that such a
   * row exists.
   */
  private final String inspectionPointQuestionAnswerId;
  /**
   * The value is free text; this class does no parsing or format checking on it.
   */
  private final String value;

  public final String getId() {
    return this.id;
  }

  public final String getInspectionPointQuestionAnswerId() {
    return this.inspectionPointQuestionAnswerId;
  }

  public final String getValue() {
    return this.value;
  }

  public InspectionQuestionAnswer(String id, String inspectionPointQuestionAnswerId, String value) {
    super();
    this.id = id;
    this.inspectionPointQuestionAnswerId = inspectionPointQuestionAnswerId;
    this.value = value;
  }

  @Override()
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      if (other instanceof InspectionQuestionAnswer) {
        // Two answers with the same id but different values are unequal, since value is part of
        // the comparison.
        if (Intrinsics.areEqual((java.lang.Object)this.id, (java.lang.Object)((InspectionQuestionAnswer)other).id) && Intrinsics.areEqual((java.lang.Object)this.inspectionPointQuestionAnswerId, (java.lang.Object)((InspectionQuestionAnswer)other).inspectionPointQuestionAnswerId) && Intrinsics.areEqual((java.lang.Object)this.value, (java.lang.Object)((InspectionQuestionAnswer)other).value)) {
          return true;
        }
      }
      return false;
    }
  }

  @Override()
  public int hashCode() {
    // With all three fields null the hash is 0. Each non-null string adds its String hash, folded
    // with multiplier 31.
    return ((this.id != null ? this.id.hashCode() : 0) * 31 + (this.inspectionPointQuestionAnswerId != null ? this.inspectionPointQuestionAnswerId.hashCode() : 0)) * 31 + (this.value != null ? this.value.hashCode() : 0);
  }

  @Override()
  public String toString() {
    return "InspectionQuestionAnswer(id=" + this.id + ", inspectionPointQuestionAnswerId=" + this.inspectionPointQuestionAnswerId + ", value=" + this.value + ")";
  }
}
