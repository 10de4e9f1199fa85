/*
 * Bundles one answer with the list of harmful objects found for it, each already joined with its
 * dictionary entries and answers. Equality and hashing follow the answer and List equality, so the
 * order of elements in the list changes the result.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Используется для моделирования зависимостей типа 1-ко-многим
 *
 */
public final class InspectionQuestionAnswerFull {
  private final InspectionQuestionAnswer inspectionQuestionAnswer;
  /**
   * Stored as passed, without a copy. Null is allowed and counts as 0 in hashCode.
   */
  private final List<InspectionQuestionHarmfulObjectFull> harmfulObjects;

  public final InspectionQuestionAnswer getInspectionQuestionAnswer() {
    return this.inspectionQuestionAnswer;
  }

  public final List<InspectionQuestionHarmfulObjectFull> getHarmfulObjects() {
    return this.harmfulObjects;
  }

  public InspectionQuestionAnswerFull(InspectionQuestionAnswer inspectionQuestionAnswer, List<InspectionQuestionHarmfulObjectFull> harmfulObjects) {
    super();
    this.inspectionQuestionAnswer = inspectionQuestionAnswer;
    this.harmfulObjects = harmfulObjects;
  }

  @Override()
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      if (other instanceof InspectionQuestionAnswerFull) {
        if (Intrinsics.areEqual(this.inspectionQuestionAnswer, ((InspectionQuestionAnswerFull)other).inspectionQuestionAnswer) && Intrinsics.areEqual(this.harmfulObjects, ((InspectionQuestionAnswerFull)other).harmfulObjects)) {
          return true;
        }
      }
      return false;
    }
  }

  @Override()
  public int hashCode() {
    // With two fields the formula reduces to answerHash * 31 + listHash, where a null side counts
    // as 0.
    return (this.inspectionQuestionAnswer != null ? this.inspectionQuestionAnswer.hashCode() : 0) * 31 + (this.harmfulObjects != null ? this.harmfulObjects.hashCode() : 0);
  }

  @Override()
  public String toString() {
    return "InspectionQuestionAnswerFull(inspectionQuestionAnswer=" + this.inspectionQuestionAnswer + ", harmfulObjects=" + this.harmfulObjects + ")";
  }
}
