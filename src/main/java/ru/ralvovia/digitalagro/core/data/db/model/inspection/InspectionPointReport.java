/*
 * Records what was observed at one control point during an inspection: the point and inspection
 * ids, phenophase, description, danger degree, a no-remarks flag, a questionnaire result and a
 * creation date. copy builds a new report from nine explicit values. copy$default fills chosen
 * positions from an existing report before delegating to copy, so a caller can change only some
 * fields. Equality, hashing and the text form cover all nine fields.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Наблюденя над точкой в ходе осмотра
 * @param phenophaseId Id фенофазы, в которой находится поле
 * @param description Описание точки
 * @param degreeOfDanger Степень опасности
 * @param noAlerts Замечания отсутствуют
 *
 */
public final class InspectionPointReport {
  /**
   * Id
   */
  private final String id;
  /**
   * Точка
   */
  private final String inspectionPointId;
  /**
   * Id проверки
   */
  private final String inspectionId;
  /**
   * Id фенофазы, в которой находится поле
   */
  private int phenophaseId;
  /**
   * Описание точки
   */
  private String description;
  /**
   * Степень опасности
   */
  private int degreeOfDanger;
  /**
   * Замечания отсутствуют
   */
  private boolean noAlerts;
  /**
   * Результат прохождения опросника
   */
  private final Boolean answers;
  /**
   * Дата создания
   */
  private final Long creationDate;

  /**
   * Does not read this object: every field of the result comes from the arguments, in constructor
   * order.
   */
  public final InspectionPointReport copy(String id, String inspectionPointId, String inspectionId, int phenophaseId, String description, int degreeOfDanger, boolean noAlerts, Boolean answers, Long creationDate) {
    return new InspectionPointReport(id, inspectionPointId, inspectionId, phenophaseId, description, degreeOfDanger, noAlerts, answers, creationDate);
  }

  /**
   * Копия, в которой поля с установленным битом в mask берутся из report
   */
  public static InspectionPointReport copy$default(InspectionPointReport report, String id, String inspectionPointId, String inspectionId, int phenophaseId, String description, int degreeOfDanger, boolean noAlerts, Boolean answers, Long creationDate, int mask) {
    // Mask bits map to the parameters in declaration order, from 1 for id up to 256 for
    // creationDate, and a set bit discards the passed argument. For example, mask 16 | 64 = 80
    // keeps description and noAlerts from report and takes the other seven values from the
    // arguments. Mask 511 yields a report equal to the original.
    if ((mask & 1) != 0) {
      id = report.id;
    }

    if ((mask & 2) != 0) {
      inspectionPointId = report.inspectionPointId;
    }

    if ((mask & 4) != 0) {
      inspectionId = report.inspectionId;
    }

    if ((mask & 8) != 0) {
      phenophaseId = report.phenophaseId;
    }

    if ((mask & 16) != 0) {
      description = report.description;
    }

    if ((mask & 32) != 0) {
      degreeOfDanger = report.degreeOfDanger;
    }

    if ((mask & 64) != 0) {
      noAlerts = report.noAlerts;
    }

    if ((mask & 128) != 0) {
      answers = report.answers;
    }

    if ((mask & 256) != 0) {
      creationDate = report.creationDate;
    }

    // report must be non-null even when mask is 0, because copy is invoked on it here.
    return report.copy(id, inspectionPointId, inspectionId, phenophaseId, description, degreeOfDanger, noAlerts, answers, creationDate);
  }

  @Override()
  public String toString() {
    return "InspectionPointReport(id=" + this.id + ", inspectionPointId=" + this.inspectionPointId + ", inspectionId=" + this.inspectionId + ", phenophaseId=" + this.phenophaseId + ", description=" + this.description + ", degreeOfDanger=" + this.degreeOfDanger + ", noAlerts=" + this.noAlerts + ", answers=" + this.answers + ", creationDate=" + this.creationDate + ")";
  }

  @Override()
  public int hashCode() {
    // Primitive ints enter directly and noAlerts as 1 or 0. If every field is null or zero except
    // noAlerts = true, the result is 1 * 31 * 31 = 961, because the two fields after noAlerts each
    // multiply by 31.
    return ((((((((this.id != null ? this.id.hashCode() : 0) * 31 + (this.inspectionPointId != null ? this.inspectionPointId.hashCode() : 0)) * 31 + (this.inspectionId != null ? this.inspectionId.hashCode() : 0)) * 31 + this.phenophaseId) * 31 + (this.description != null ? this.description.hashCode() : 0)) * 31 + this.degreeOfDanger) * 31 + (this.noAlerts ? 1 : 0)) * 31 + (this.answers != null ? this.answers.hashCode() : 0)) * 31 + (this.creationDate != null ? this.creationDate.hashCode() : 0);
  }

  @Override()
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      if (other instanceof InspectionPointReport) {
        // The ints and the boolean are compared with ==, while the boxed answers and creationDate
        // go through areEqual, so a null creationDate equals only another null.
        if (Intrinsics.areEqual((java.lang.Object)this.id, (java.lang.Object)((InspectionPointReport)other).id) && Intrinsics.areEqual((java.lang.Object)this.inspectionPointId, (java.lang.Object)((InspectionPointReport)other).inspectionPointId) && Intrinsics.areEqual((java.lang.Object)this.inspectionId, (java.lang.Object)((InspectionPointReport)other).inspectionId) && this.phenophaseId == ((InspectionPointReport)other).phenophaseId && Intrinsics.areEqual((java.lang.Object)this.description, (java.lang.Object)((InspectionPointReport)other).description) && this.degreeOfDanger == ((InspectionPointReport)other).degreeOfDanger && this.noAlerts == ((InspectionPointReport)other).noAlerts && Intrinsics.areEqual(this.answers, ((InspectionPointReport)other).answers) && Intrinsics.areEqual(this.creationDate, ((InspectionPointReport)other).creationDate)) {
          return true;
        }
      }
      return false;
    }
  }

  public final String getId() {
    return this.id;
  }

  public final String getInspectionPointId() {
    return this.inspectionPointId;
  }

  public final String getInspectionId() {
    return this.inspectionId;
  }

  public final int getPhenophaseId() {
    return this.phenophaseId;
  }

  public final String getDescription() {
    return this.description;
  }

  public final int getDegreeOfDanger() {
    return this.degreeOfDanger;
  }

  public final boolean isNoAlerts() {
    return this.noAlerts;
  }

  /**
   * A boxed Boolean, so null, true and false are three distinct states; unboxing it without a null
   * check can throw.
   */
  public final Boolean getAnswers() {
    return this.answers;
  }

  /**
   * Returned as a nullable Long; no unit conversion is done here.
   */
  public final Long getCreationDate() {
    return this.creationDate;
  }

  /**
   * No checks are made: phenophaseId and degreeOfDanger accept any int, and every reference may be
   * null.
   */
  public InspectionPointReport(String id, String inspectionPointId, String inspectionId, int phenophaseId, String description, int degreeOfDanger, boolean noAlerts, Boolean answers, Long creationDate) {
    super();
    this.id = id;
    this.inspectionPointId = inspectionPointId;
    this.inspectionId = inspectionId;
    this.phenophaseId = phenophaseId;
    this.description = description;
    this.degreeOfDanger = degreeOfDanger;
    this.noAlerts = noAlerts;
    this.answers = answers;
    this.creationDate = creationDate;
  }
}
