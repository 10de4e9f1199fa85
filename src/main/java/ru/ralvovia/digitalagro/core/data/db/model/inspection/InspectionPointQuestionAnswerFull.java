/*
 * Groups one point question row with its list of answers, each already expanded with its harmful
 * objects, plus a list of dictionary items. Equality and hashing delegate to the wrapped row and
 * to List equality, so both the contents and the order of the lists matter.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;

/**
 * Используется для моделирования зависимостей типа 1-ко-многим
 *
 */
public final class InspectionPointQuestionAnswerFull {
  private final InspectionPointQuestionAnswer inspectionPointQuestionAnswer;
  /**
   * Each element bundles an answer with its harmful objects, which gives two levels of nesting
   * below the row.
   */
  private final List<InspectionQuestionAnswerFull> answers;
  /**
   * Held alongside the answers, and takes part in equality, hashing and the text form like the
   * other two fields.
   */
  private final List<DictionaryItem> questions;

  public final InspectionPointQuestionAnswer getInspectionPointQuestionAnswer() {
    return this.inspectionPointQuestionAnswer;
  }

  public final List<InspectionQuestionAnswerFull> getAnswers() {
    return this.answers;
  }

  /**
   * Lists are kept by reference, so later changes a caller makes to a passed list show through
   * this object and change its hash.
   */
  public InspectionPointQuestionAnswerFull(InspectionPointQuestionAnswer inspectionPointQuestionAnswer, List<InspectionQuestionAnswerFull> answers, List<DictionaryItem> questions) {
    super();
    this.inspectionPointQuestionAnswer = inspectionPointQuestionAnswer;
    this.answers = answers;
    this.questions = questions;
  }

  @Override()
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      if (other instanceof InspectionPointQuestionAnswerFull) {
        if (Intrinsics.areEqual(this.inspectionPointQuestionAnswer, ((InspectionPointQuestionAnswerFull)other).inspectionPointQuestionAnswer) && Intrinsics.areEqual(this.answers, ((InspectionPointQuestionAnswerFull)other).answers) && Intrinsics.areEqual(this.questions, ((InspectionPointQuestionAnswerFull)other).questions)) {
          return true;
        }
      }
      return false;
    }
  }

  @Override()
  public int hashCode() {
    // A List hash depends on every element, so hashing walks the whole nested tree of answers and
    // harmful objects.
    return ((this.inspectionPointQuestionAnswer != null ? this.inspectionPointQuestionAnswer.hashCode() : 0) * 31 + (this.answers != null ? this.answers.hashCode() : 0)) * 31 + (this.questions != null ? this.questions.hashCode() : 0);
  }

  @Override()
  public String toString() {
    return "InspectionPointQuestionAnswerFull(inspectionPointQuestionAnswer=" + this.inspectionPointQuestionAnswer + ", answers=" + this.answers + ", questions=" + this.questions + ")";
  }
}
