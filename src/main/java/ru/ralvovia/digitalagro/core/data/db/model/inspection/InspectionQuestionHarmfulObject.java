/*
 * Ties one harmful object, named by a dictionary entry, to the question answer it was recorded
 * for. The entry is held twice, as an int dictionary id and as a string dictionary code, and
 * nothing here checks that the two agree. Equality and hashing compare both forms. The int id
 * always has a value, while the three strings may be null.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Сущность вредного объекта в вопросе осмотра
 * @param id Id
 * @param inspectionQuestionAnswerId Id вопроса осмотра, к которой привязан данный вредный организм
 * @param dictionaryEntryId Id значения справочника
 * @param dictionaryCode Код значения справочника
 *
 */
public final class InspectionQuestionHarmfulObject {
  private final String id;
  private final String inspectionQuestionAnswerId;
  /**
   * A primitive, so absence cannot be expressed with null here.
   */
  private final int dictionaryEntryId;
  /**
   * The code form of the dictionary entry, kept as a nullable string.
   */
  private final String dictionaryCode;

  public final String getId() {
    return this.id;
  }

  public final String getInspectionQuestionAnswerId() {
    return this.inspectionQuestionAnswerId;
  }

  public final int getDictionaryEntryId() {
    return this.dictionaryEntryId;
  }

  public final String getDictionaryCode() {
    return this.dictionaryCode;
  }

  public InspectionQuestionHarmfulObject(String id, String inspectionQuestionAnswerId, int dictionaryEntryId, String dictionaryCode) {
    super();
    this.id = id;
    this.inspectionQuestionAnswerId = inspectionQuestionAnswerId;
    this.dictionaryEntryId = dictionaryEntryId;
    this.dictionaryCode = dictionaryCode;
  }

  @Override()
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      if (other instanceof InspectionQuestionHarmfulObject) {
        // dictionaryEntryId is compared with == and the three strings null-safely. Differing codes
        // make two objects unequal even when their numeric ids match.
        if (Intrinsics.areEqual((java.lang.Object)this.id, (java.lang.Object)((InspectionQuestionHarmfulObject)other).id) && Intrinsics.areEqual((java.lang.Object)this.inspectionQuestionAnswerId, (java.lang.Object)((InspectionQuestionHarmfulObject)other).inspectionQuestionAnswerId) && this.dictionaryEntryId == ((InspectionQuestionHarmfulObject)other).dictionaryEntryId && Intrinsics.areEqual((java.lang.Object)this.dictionaryCode, (java.lang.Object)((InspectionQuestionHarmfulObject)other).dictionaryCode)) {
          return true;
        }
      }
      return false;
    }
  }

  @Override()
  public int hashCode() {
    // Example: with id, answer id and code null and entry id 12, the result is ((0 * 31 + 0) * 31
    // + 12) * 31 + 0 = 372.
    return (((this.id != null ? this.id.hashCode() : 0) * 31 + (this.inspectionQuestionAnswerId != null ? this.inspectionQuestionAnswerId.hashCode() : 0)) * 31 + this.dictionaryEntryId) * 31 + (this.dictionaryCode != null ? this.dictionaryCode.hashCode() : 0);
  }

  @Override()
  public String toString() {
    return "InspectionQuestionHarmfulObject(id=" + this.id + ", inspectionQuestionAnswerId=" + this.inspectionQuestionAnswerId + ", dictionaryEntryId=" + this.dictionaryEntryId + ", dictionaryCode=" + this.dictionaryCode + ")";
  }
}
