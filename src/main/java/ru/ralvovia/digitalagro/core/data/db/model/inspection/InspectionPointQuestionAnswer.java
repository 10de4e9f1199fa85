/*
 * Links one question from the reference inspection plan to a specific point report. It holds its
 * own string id, the string id of the point report and the integer template question id. The
 * template question id is a primitive int and so always has a value; the other two fields are
 * nullable strings.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Вопрос с заполненными ответами в точке
 * id - идентификатор вопроса
 * inspectionTemplateQuestionId - Id из эталонного плана осмотра
 *
 */
public final class InspectionPointQuestionAnswer {
  /**
   * Id вопроса
   */
  private final String id;
  /**
   * Связь с контрольной точкой
   */
  private final String inspectionPointReportId;
  /**
   * Id из эталонного плана осмотра
   */
  private final int inspectionTemplateQuestionId;

  public final String getId() {
    return this.id;
  }

  public final String getInspectionPointReportId() {
    return this.inspectionPointReportId;
  }

  /**
   * Returns a primitive, so callers need no null check here, unlike with the two string ids.
   */
  public final int getInspectionTemplateQuestionId() {
    return this.inspectionTemplateQuestionId;
  }

  public InspectionPointQuestionAnswer(String id, String inspectionPointReportId, int inspectionTemplateQuestionId) {
    super();
    this.id = id;
    this.inspectionPointReportId = inspectionPointReportId;
    this.inspectionTemplateQuestionId = inspectionTemplateQuestionId;
  }

  @Override()
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      if (other instanceof InspectionPointQuestionAnswer) {
        // The template question id is a primitive and is compared with ==; the two string ids go
        // through null-safe areEqual.
        if (Intrinsics.areEqual((java.lang.Object)this.id, (java.lang.Object)((InspectionPointQuestionAnswer)other).id) && Intrinsics.areEqual((java.lang.Object)this.inspectionPointReportId, (java.lang.Object)((InspectionPointQuestionAnswer)other).inspectionPointReportId) && this.inspectionTemplateQuestionId == ((InspectionPointQuestionAnswer)other).inspectionTemplateQuestionId) {
          return true;
        }
      }
      return false;
    }
  }

  @Override()
  public int hashCode() {
    // The int id is added as-is rather than hashed. For example, with both strings null and
    // template question id 7, the result is (0 * 31 + 0) * 31 + 7 = 7.
    return ((this.id != null ? this.id.hashCode() : 0) * 31 + (this.inspectionPointReportId != null ? this.inspectionPointReportId.hashCode() : 0)) * 31 + this.inspectionTemplateQuestionId;
  }

  @Override()
  public String toString() {
    return "InspectionPointQuestionAnswer(id=" + this.id + ", inspectionPointReportId=" + this.inspectionPointReportId + ", inspectionTemplateQuestionId=" + this.inspectionTemplateQuestionId + ")";
  }
}
