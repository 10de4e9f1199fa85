/*
 * Holds one reply to a reference plan question asked about a harmful object card: its id, the card
 * id, the template question id and the answer text. Instances are grouped under an
 * InspectionQuestionHarmfulObject in InspectionQuestionHarmfulObjectFull. Equality, hashing and
 * the text form cover all four fields.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ответ на вопрос по вредному объекту в ходе осмотра
 * @param id Id
 * @param inspectionQuestionHarmfulObjectId id карточки вредного объекта
 * @param inspectionTemplateQuestionId Id вопроса из эталонного плана обследования
 * @param answer Ответ на вопрос
 *
 */
public final class InspectionQuestionHarmfulObjectAnswer {
  /**
   * Id
   */
  private final String id;
  /**
   * Карточка вредного объекта
   */
  private final String inspectionQuestionHarmfulObjectId;
  /**
   * Id вопроса из эталонного плана обследования
   */
  private final int inspectionTemplateQuestionId;
  /**
   * Ответ на вопрос
   */
  private final String answer;

  public final String getId() {
    return this.id;
  }

  public final String getInspectionQuestionHarmfulObjectId() {
    return this.inspectionQuestionHarmfulObjectId;
  }

  /**
   * A primitive int, so unlike the string fields it always has a value and can never be null.
   */
  public final int getInspectionTemplateQuestionId() {
    return this.inspectionTemplateQuestionId;
  }

  /**
   * Empty and null answers are unequal, though both add 0 to the hash, since the hash of an empty
   * String is 0.
   */
  public final String getAnswer() {
    return this.answer;
  }

  /**
   * Values are stored without checks, and nothing here stops several answers from sharing one
   * template question id.
   */
  public InspectionQuestionHarmfulObjectAnswer(String id, String inspectionQuestionHarmfulObjectId, int inspectionTemplateQuestionId, String answer) {
    super();
    this.id = id;
    this.inspectionQuestionHarmfulObjectId = inspectionQuestionHarmfulObjectId;
    this.inspectionTemplateQuestionId = inspectionTemplateQuestionId;
    this.answer = answer;
  }

  @Override()
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      if (other instanceof InspectionQuestionHarmfulObjectAnswer) {
        // Fields are checked in the order id, card id, template question id, answer; the int is
        // compared with ==.
        if (Intrinsics.areEqual((java.lang.Object)this.id, (java.lang.Object)((InspectionQuestionHarmfulObjectAnswer)other).id) && Intrinsics.areEqual((java.lang.Object)this.inspectionQuestionHarmfulObjectId, (java.lang.Object)((InspectionQuestionHarmfulObjectAnswer)other).inspectionQuestionHarmfulObjectId) && this.inspectionTemplateQuestionId == ((InspectionQuestionHarmfulObjectAnswer)other).inspectionTemplateQuestionId && Intrinsics.areEqual((java.lang.Object)this.answer, (java.lang.Object)((InspectionQuestionHarmfulObjectAnswer)other).answer)) {
          return true;
        }
      }
      return false;
    }
  }

  @Override()
  public int hashCode() {
    // The template question id is added unhashed. With only that id set, say to 4, the result is
    // ((0 * 31 + 0) * 31 + 4) * 31 + 0 = 124.
    return (((this.id != null ? this.id.hashCode() : 0) * 31 + (this.inspectionQuestionHarmfulObjectId != null ? this.inspectionQuestionHarmfulObjectId.hashCode() : 0)) * 31 + this.inspectionTemplateQuestionId) * 31 + (this.answer != null ? this.answer.hashCode() : 0);
  }

  @Override()
  public String toString() {
    return "InspectionQuestionHarmfulObjectAnswer(id=" + this.id + ", inspectionQuestionHarmfulObjectId=" + this.inspectionQuestionHarmfulObjectId + ", inspectionTemplateQuestionId=" + this.inspectionTemplateQuestionId + ", answer=" + this.answer + ")";
  }
}
