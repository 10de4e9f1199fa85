/*
 * Joins one harmful object record with the dictionary items that describe it and the answers given
 * about it. InspectionQuestionAnswerFull holds a list of these, making this the innermost level of
 * that nesting. Equality and hashing delegate to the record and to List equality, so both lists
 * must match element by element and in order.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;

/**
 * Используется для моделирования зависимостей типа 1-ко-многим
 *
 */
public final class InspectionQuestionHarmfulObjectFull {
  private final InspectionQuestionHarmfulObject inspectionQuestionHarmfulObject;
  /**
   * Nothing in this class checks that these items relate to the record's dictionaryEntryId or
   * dictionaryCode.
   */
  private final List<DictionaryItem> dictionaryEntries;
  /**
   * Each InspectionQuestionHarmfulObjectAnswer is compared by all four of its fields whenever this
   * object is compared.
   */
  private final List<InspectionQuestionHarmfulObjectAnswer> answers;

  public final InspectionQuestionHarmfulObject getInspectionQuestionHarmfulObject() {
    return this.inspectionQuestionHarmfulObject;
  }

  public final List<DictionaryItem> getDictionaryEntries() {
    return this.dictionaryEntries;
  }

  public final List<InspectionQuestionHarmfulObjectAnswer> getAnswers() {
    return this.answers;
  }

  /**
   * No copying or validation is done; both lists and the record are stored by reference and may be
   * null.
   */
  public InspectionQuestionHarmfulObjectFull(InspectionQuestionHarmfulObject inspectionQuestionHarmfulObject, List<DictionaryItem> dictionaryEntries, List<InspectionQuestionHarmfulObjectAnswer> answers) {
    super();
    this.inspectionQuestionHarmfulObject = inspectionQuestionHarmfulObject;
    this.dictionaryEntries = dictionaryEntries;
    this.answers = answers;
  }

  @Override()
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      if (other instanceof InspectionQuestionHarmfulObjectFull) {
        if (Intrinsics.areEqual(this.inspectionQuestionHarmfulObject, ((InspectionQuestionHarmfulObjectFull)other).inspectionQuestionHarmfulObject) && Intrinsics.areEqual(this.dictionaryEntries, ((InspectionQuestionHarmfulObjectFull)other).dictionaryEntries) && Intrinsics.areEqual(this.answers, ((InspectionQuestionHarmfulObjectFull)other).answers)) {
          return true;
        }
      }
      return false;
    }
  }

  @Override()
  public int hashCode() {
    // A null record or list adds 0, while an empty list adds 1, the hash of an empty List, so
    // empty and null lists hash differently.
    return ((this.inspectionQuestionHarmfulObject != null ? this.inspectionQuestionHarmfulObject.hashCode() : 0) * 31 + (this.dictionaryEntries != null ? this.dictionaryEntries.hashCode() : 0)) * 31 + (this.answers != null ? this.answers.hashCode() : 0);
  }

  @Override()
  public String toString() {
    // The nested record and both lists are printed through their own toString, so the output grows
    // with list length.
    return "InspectionQuestionHarmfulObjectFull(inspectionQuestionHarmfulObject=" + this.inspectionQuestionHarmfulObject + ", dictionaryEntries=" + this.dictionaryEntries + ", answers=" + this.answers + ")";
  }
}
