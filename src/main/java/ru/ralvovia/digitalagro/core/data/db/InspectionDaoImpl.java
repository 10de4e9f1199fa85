/*
 * Stores and reads inspection data in a Room database on the device: tasks, points, point reports,
 * field reports, reports, question answers, harmful objects and their answers, recommendations and
 * fertilizers. The constructor builds one insert or update adapter, or one reusable delete
 * statement, per table operation, and each public write wraps one of them in its own transaction.
 * Each read runs a query and maps the cursor rows into model objects. The nested reads run a main
 * query, collect child keys in a first cursor pass, fill shared lists through the private fetch
 * helpers in chunks, then build results in a second pass over the same cursor. The cascade and
 * clear methods call several single-table deletes inside one outer transaction, so those deletes
 * commit or roll back together.
 */
package ru.ralvovia.digitalagro.core.data.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.digitalagro.core.data.db.converters.Converters;
import ru.ralvovia.digitalagro.core.data.db.converters.JsonConverters;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.Inspection2;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionFieldReport;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPoint;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointQuestionAnswer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointQuestionAnswerFull;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointReport;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionAnswer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionAnswerFull;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionHarmfulObject;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionHarmfulObjectAnswer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionHarmfulObjectFull;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionRecommendation;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionRecommendationFertilizer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionRecommendationFull;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionReport;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.PreviousInspectionPointReport;

/**
 * Keeps no per-call state apart from the adapters and shared statements. All of them are created
 * once in the constructor and bound to the same database. Reads use pooled RoomSQLiteQuery
 * objects, and writes use SharedSQLiteStatement instances. Every acquired statement and every
 * opened cursor is released or closed in a finally block, so an exception thrown mid-call does not
 * leak them.
 */
public final class InspectionDaoImpl implements BaseDao {

    /**
     * Turns Date fields into the longs stored for report and recommendation dates, and turns them
     * back when rows are read. The insertion adapters and the report and recommendation row
     * mappers share this one instance.
     */
    private final Converters converters = new Converters();

    /**
     * Turns nested objects into JSON text and back. Here it parses the dictionary_entry column
     * into a DictionaryEntryFull when dictionary rows are loaded.
     */
    private final JsonConverters jsonConverters = new JsonConverters();

    /**
     * The Room database that every adapter, statement and query in this class is bound to. When
     * one method here calls another inside a transaction, the inner begin and end calls nest
     * inside the outer transaction on this database.
     */
    private final androidx.room.RoomDatabase database;

    /**
     * Writes an Inspection2 row with INSERT OR ABORT. A uniqueness conflict therefore throws
     * instead of replacing the existing task. Only insertTask uses it.
     */
    private final androidx.room.EntityInsertionAdapter<Inspection2> taskInsertionAdapter;

    /**
     * Writes an InspectionFieldReport with INSERT OR ABORT. As with tasks, a uniqueness conflict
     * throws rather than overwriting. Only insertFieldReport uses it.
     */
    private final androidx.room.EntityInsertionAdapter<InspectionFieldReport> fieldReportInsertionAdapter;

    /**
     * Writes an InspectionPoint with INSERT OR REPLACE. Saving a point again whose key already
     * exists replaces the stored row instead of failing.
     */
    private final androidx.room.EntityInsertionAdapter<InspectionPoint> pointInsertionAdapter;

    /**
     * Writes an InspectionPointReport with INSERT OR REPLACE, so insertPointReport also acts as an
     * overwrite for an existing id. updatePointReport instead goes through
     * pointReportUpdateAdapter.
     */
    private final androidx.room.EntityInsertionAdapter<InspectionPointReport> pointReportInsertionAdapter;

    /**
     * Writes an InspectionReport with INSERT OR REPLACE. Its creation and send dates pass through
     * converters before binding.
     */
    private final androidx.room.EntityInsertionAdapter<InspectionReport> reportInsertionAdapter;

    /**
     * Writes an InspectionPointQuestionAnswer, which links a point report to a template question,
     * with INSERT OR REPLACE.
     */
    private final androidx.room.EntityInsertionAdapter<InspectionPointQuestionAnswer> pointQuestionAnswerInsertionAdapter;

    /**
     * Writes an InspectionQuestionAnswer value under its point question answer with INSERT OR
     * REPLACE.
     */
    private final androidx.room.EntityInsertionAdapter<InspectionQuestionAnswer> questionAnswerInsertionAdapter;

    /**
     * Writes an InspectionQuestionHarmfulObject under a question answer with INSERT OR REPLACE.
     * Its dictionary_entry_id is later matched against dictionary_entries.id when reading.
     */
    private final androidx.room.EntityInsertionAdapter<InspectionQuestionHarmfulObject> harmfulObjectInsertionAdapter;

    /**
     * Writes an InspectionQuestionHarmfulObjectAnswer under a harmful object with INSERT OR
     * REPLACE.
     */
    private final androidx.room.EntityInsertionAdapter<InspectionQuestionHarmfulObjectAnswer> harmfulObjectAnswerInsertionAdapter;

    /**
     * Writes an InspectionRecommendation with INSERT OR REPLACE. Its date range passes through
     * converters before binding.
     */
    private final androidx.room.EntityInsertionAdapter<InspectionRecommendation> recommendationInsertionAdapter;

    /**
     * Writes an InspectionRecommendationFertilizer under a recommendation with INSERT OR REPLACE.
     */
    private final androidx.room.EntityInsertionAdapter<InspectionRecommendationFertilizer> fertilizerInsertionAdapter;

    /**
     * Updates every column of an existing point report, matched by id, with UPDATE OR ABORT. Only
     * updatePointReport uses it.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<InspectionPointReport> pointReportUpdateAdapter;

    /**
     * Deletes the points of one task, keyed by task_id. deletePointsByTaskId runs it, and so does
     * deleteTaskCascade through that method.
     */
    private final androidx.room.SharedSQLiteStatement deletePointsByTaskIdStatement;

    /**
     * Deletes the point reports of one point, keyed by inspection_point_id.
     * deletePointReportsOfPoint runs it, once per point in deleteTaskCascade.
     */
    private final androidx.room.SharedSQLiteStatement deletePointReportsByInspectionPointIdStatement;

    /**
     * Deletes the field reports of one task, keyed by task_id. deleteFieldReportsByTaskId runs it.
     */
    private final androidx.room.SharedSQLiteStatement deleteFieldReportsByTaskIdStatement;

    /**
     * Deletes reports by inspection_id. deleteReports runs it.
     */
    private final androidx.room.SharedSQLiteStatement deleteReportsStatement;

    /**
     * Deletes the single task row with the given id. deleteTask runs it as the last step of
     * deleteTaskCascade.
     */
    private final androidx.room.SharedSQLiteStatement deleteTaskStatement;

    /**
     * Deletes one point by its own id. deletePointById runs it.
     */
    private final androidx.room.SharedSQLiteStatement deletePointStatement;

    /**
     * Holds the same per-point delete SQL as deletePointReportsByInspectionPointIdStatement, but
     * it is a separate compiled statement. Only deletePointReport uses it.
     */
    private final androidx.room.SharedSQLiteStatement deletePointReportStatement;

    /**
     * Deletes the point question answers of one point report. deleteAnswersByReport runs it.
     */
    private final androidx.room.SharedSQLiteStatement deletePointQuestionAnswersStatement;

    /**
     * Deletes the question answers of one point question answer.
     * deleteQuestionAnswersByPointAnswer runs it.
     */
    private final androidx.room.SharedSQLiteStatement deleteQuestionAnswersStatement;

    /**
     * Deletes the harmful objects of one question answer. deleteHarmfulObjectsByAnswer runs it.
     */
    private final androidx.room.SharedSQLiteStatement deleteHarmfulObjectsStatement;

    /**
     * Deletes the answers of one harmful object. deleteHarmfulObjectAnswersByObject runs it.
     */
    private final androidx.room.SharedSQLiteStatement deleteHarmfulObjectAnswersStatement;

    /**
     * Deletes the fertilizers of one recommendation. deleteInspection runs it once per
     * recommendation it finds.
     */
    private final androidx.room.SharedSQLiteStatement deleteRecommendationFertilizersStatement;

    /**
     * Deletes the recommendations of one inspection. deleteInspection runs it after the
     * fertilizers are gone.
     */
    private final androidx.room.SharedSQLiteStatement deleteRecommendationsStatement;

    /**
     * Empties inspection_field_report. This and the following whole-table statements take no
     * arguments, and clearAll calls each of them once.
     */
    private final androidx.room.SharedSQLiteStatement deleteAllFieldReportsStatement;

    private final androidx.room.SharedSQLiteStatement deleteAllTasksStatement;

    private final androidx.room.SharedSQLiteStatement deleteAllPointsStatement;

    private final androidx.room.SharedSQLiteStatement deleteAllPointReportsStatement;

    private final androidx.room.SharedSQLiteStatement deleteAllReportsStatement;

    /**
     * Empties previous_inspection_point_report. No method here reads that table; it is only
     * cleared, through clearAll.
     */
    private final androidx.room.SharedSQLiteStatement deleteAllPreviousPointReportsStatement;

    private final androidx.room.SharedSQLiteStatement deleteAllPointQuestionAnswersStatement;

    private final androidx.room.SharedSQLiteStatement deleteAllQuestionAnswersStatement;

    private final androidx.room.SharedSQLiteStatement deleteAllHarmfulObjectsStatement;

    private final androidx.room.SharedSQLiteStatement deleteAllHarmfulObjectAnswersStatement;

    private final androidx.room.SharedSQLiteStatement deleteAllRecommendationsStatement;

    private final androidx.room.SharedSQLiteStatement deleteAllRecommendationFertilizersStatement;

    /**
     * Creates every adapter and statement against the given database. No SQL runs here: each
     * createQuery string is compiled only when its adapter or statement is first acquired, so
     * building an instance is cheap.
     */
    public InspectionDaoImpl(androidx.room.RoomDatabase __db) {
        this.database = __db;
        // Binds a task in the column order of its INSERT: slot 1 is id and slot 2 is
        // inspection_template_id. Each nullable field is bound as SQL NULL when absent.
        this.taskInsertionAdapter = new androidx.room.EntityInsertionAdapter<Inspection2>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Inspection2 value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getInspectionTemplateId() == null) {
                    stmt.bindNull(2);
                } else {
                    // The Integer template id is unboxed and widened to long. For example,
                    // template 7 is stored as the integer 7.
                    stmt.bindLong(2, value.getInspectionTemplateId().intValue());
                }
            }

            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation makes insert throw. insertTask's finally
                // block then ends the transaction without success, so no partial row remains.
                return "INSERT OR ABORT INTO `inspection_tasks` (`id`,`inspection_template_id`) VALUES (?,?)";
            }
        };
        // Binds a field report as id, task_field_id, comment, task_id. These are the slots 1 to 4
        // of its INSERT, and every one may be NULL.
        this.fieldReportInsertionAdapter = new androidx.room.EntityInsertionAdapter<InspectionFieldReport>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, InspectionFieldReport value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getTaskFieldId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTaskFieldId());
                }

                if (value.getComment() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getComment());
                }

                if (value.getTaskId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTaskId());
                }

            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `inspection_field_report` (`id`,`task_field_id`,`comment`,`task_id`) VALUES (?,?,?,?)";
            }
        };
        // Binds a point in the seven-column order of its INSERT. The id in slot 1 decides which
        // existing row, if any, OR REPLACE overwrites.
        this.pointInsertionAdapter = new androidx.room.EntityInsertionAdapter<InspectionPoint>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, InspectionPoint value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                // Latitude and longitude are bound as text. The stored value is the exact string
                // the model holds, with no numeric rounding.
                if (value.getLat() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLat());
                }

                if (value.getLng() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLng());
                }

                if (value.getTaskFieldId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTaskFieldId());
                }

                if (value.getTaskId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTaskId());
                }

                if (value.getComment() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getComment());
                }

                // order is a nullable Integer. A missing order is stored as NULL, and the readers
                // turn it back into null rather than 0.
                if (value.getOrder() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getOrder().intValue());
                }

            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a conflicting row is deleted and the new one is written.
                // Re-inserting point "p1" with new coordinates therefore leaves one row for "p1".
                return "INSERT OR REPLACE INTO `inspection_points` (`id`,`lat`,`lng`,`task_field_id`,`task_id`,`comment`,`order`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Binds a point report into nine slots. Three of them get type conversions: a boolean as 0
        // or 1, a nullable Boolean as NULL, 0 or 1, and a Long creation date.
        this.pointReportInsertionAdapter = new androidx.room.EntityInsertionAdapter<InspectionPointReport>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, InspectionPointReport value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getInspectionPointId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInspectionPointId());
                }

                if (value.getInspectionId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getInspectionId());
                }

                // phenophase_id and degree_of_danger are bound without a null check. Unlike in
                // InspectionReport, the phenophase here is always stored as a number.
                stmt.bindLong(4, value.getPhenophaseId());
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }

                stmt.bindLong(6, value.getDegreeOfDanger());
                // The primitive no_alerts flag becomes 1 for true and 0 for false. The readers map
                // any nonzero value back to true.
                stmt.bindLong(7, (long) (value.isNoAlerts() ? 1 : 0));

                // answers is three-valued: null is stored as NULL, TRUE as 1 and FALSE as 0. This
                // keeps "not answered" apart from "answered no" when the row is read back.
                Integer _tmp;
                if (value.getAnswers() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getAnswers() ? 1 : 0;
                }

                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp.intValue());
                }

                // creation_date is already a Long here and is stored as is. Report dates, by
                // contrast, are Date objects that go through converters.
                if (value.getCreationDate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getCreationDate().longValue());
                }

            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `inspection_point_report` (`id`,`inspection_point_id`,`inspection_id`,`phenophase_id`,`description`,`degree_of_danger`,`no_alerts`,`answers`,`creation_date`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds a report into seven slots. The creation and send dates go through converters, and
        // the nullable phenophase id and crop condition go in as they are.
        this.reportInsertionAdapter = new androidx.room.EntityInsertionAdapter<InspectionReport>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, InspectionReport value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getInspectionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInspectionId());
                }

                // converters.dateToTimestamp produces the stored long. A null result is bound as
                // NULL, so a report without a creation date keeps an empty column.
                Long _tmp = InspectionDaoImpl.this.converters.dateToTimestamp(value.getCreationDate());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp.longValue());
                }

                // The send date is bound the same way as the creation date. An unsent report,
                // whose send date is null, is stored with send_date NULL.
                Long _tmp_1 = InspectionDaoImpl.this.converters.dateToTimestamp(value.getSendDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1.longValue());
                }

                if (value.getComment() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getComment());
                }

                // Here phenophase is a nullable Integer. It is bound as NULL when absent and as
                // its int value otherwise.
                if (value.getPhenophaseId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getPhenophaseId().intValue());
                }

                if (value.getCropCondition() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCropCondition());
                }

            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `inspection_reports` (`id`,`inspection_id`,`creation_date`,`send_date`,`comment`,`phenophase_id`,`crop_condition`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        new androidx.room.EntityInsertionAdapter<PreviousInspectionPointReport>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, PreviousInspectionPointReport value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                stmt.bindLong(2, value.getFieldId());
                if (value.getOrganizationId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOrganizationId());
                }

                String _tmp = InspectionDaoImpl.this.jsonConverters.inspectionPointToJson(value.getInspectionPoint());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }

                String _tmp_1 = InspectionDaoImpl.this.jsonConverters.inspectionReportPointToJson(value.getInspectionReportPoint());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }

                stmt.bindLong(6, value.getVersion());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `previous_inspection_point_report` (`id`,`field_id`,`organization_id`,`inspection_point`,`inspection_report_point`,`version`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Binds a point question answer. The template question id in slot 3 has no null check, and
        // the readers later use it as a dictionary_entries key.
        this.pointQuestionAnswerInsertionAdapter = new androidx.room.EntityInsertionAdapter<InspectionPointQuestionAnswer>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, InspectionPointQuestionAnswer value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getInspectionPointReportId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInspectionPointReportId());
                }

                stmt.bindLong(3, value.getInspectionTemplateQuestionId());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `inspection_point_question_answers` (`id`,`inspection_point_report_id`,`inspection_template_question_id`) VALUES (?,?,?)";
            }
        };
        // Binds one question answer value under its parent point question answer id. All three
        // slots are nullable strings.
        this.questionAnswerInsertionAdapter = new androidx.room.EntityInsertionAdapter<InspectionQuestionAnswer>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, InspectionQuestionAnswer value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getInspectionPointQuestionAnswerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInspectionPointQuestionAnswerId());
                }

                if (value.getValue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getValue());
                }

            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `inspection_question_answer` (`id`,`inspection_point_question_answer_id`,`value`) VALUES (?,?,?)";
            }
        };
        // Binds a harmful object. The dictionary_entry_id in slot 3 is later matched against
        // dictionary_entries.id by fetchHarmfulObjects.
        this.harmfulObjectInsertionAdapter = new androidx.room.EntityInsertionAdapter<InspectionQuestionHarmfulObject>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, InspectionQuestionHarmfulObject value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getInspectionQuestionAnswerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInspectionQuestionAnswerId());
                }

                // The dictionary entry id is bound without a null check. Every stored harmful
                // object therefore carries a numeric key for the dictionary lookup.
                stmt.bindLong(3, value.getDictionaryEntryId());
                if (value.getDictionaryCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDictionaryCode());
                }

            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `inspection_question_harmful_object` (`id`,`inspection_question_answer_id`,`dictionary_entry_id`,`dictionary_code`) VALUES (?,?,?,?)";
            }
        };
        // Binds a harmful object answer into four slots: id, parent harmful object id, template
        // question id and answer text.
        this.harmfulObjectAnswerInsertionAdapter = new androidx.room.EntityInsertionAdapter<InspectionQuestionHarmfulObjectAnswer>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, InspectionQuestionHarmfulObjectAnswer value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getInspectionQuestionHarmfulObjectId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInspectionQuestionHarmfulObjectId());
                }

                stmt.bindLong(3, value.getInspectionTemplateQuestionId());
                if (value.getAnswer() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAnswer());
                }

            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `inspection_question_harmful_object_answer` (`id`,`inspection_question_harmful_object_id`,`inspection_template_question_id`,`answer`) VALUES (?,?,?,?)";
            }
        };
        // Binds a recommendation. Its dateFrom and dateTo go through converters, and a null result
        // is stored as NULL.
        this.recommendationInsertionAdapter = new androidx.room.EntityInsertionAdapter<InspectionRecommendation>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, InspectionRecommendation value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getInspectionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInspectionId());
                }

                Long _tmp = InspectionDaoImpl.this.converters.dateToTimestamp(value.getDateFrom());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp.longValue());
                }

                Long _tmp_1 = InspectionDaoImpl.this.converters.dateToTimestamp(value.getDateTo());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1.longValue());
                }

                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }

            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `inspection_recommendations` (`id`,`inspection_id`,`date_from`,`date_to`,`description`) VALUES (?,?,?,?,?)";
            }
        };
        // Binds a fertilizer into seven slots. The rates are nullable strings, while the unit,
        // fertilizer and method ids are bound as numbers with no null check.
        this.fertilizerInsertionAdapter = new androidx.room.EntityInsertionAdapter<InspectionRecommendationFertilizer>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, InspectionRecommendationFertilizer value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getRecommendationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRecommendationId());
                }

                if (value.getFertilizerRate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFertilizerRate());
                }

                stmt.bindLong(4, value.getFertilizerUnitId());
                if (value.getConsumptionRate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getConsumptionRate());
                }

                stmt.bindLong(6, value.getFertilizerId());
                stmt.bindLong(7, value.getMethodId());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `inspection_recommendation_fertilizers` (`id`,`recommendation_id`,`fertilizer_rate`,`fertilizer_unit_id`,`consumption_rate`,`fertilizer_id`,`method_id`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        new androidx.room.EntityDeletionOrUpdateAdapter<InspectionPoint>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, InspectionPoint value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getLat() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLat());
                }

                if (value.getLng() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLng());
                }

                if (value.getTaskFieldId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTaskFieldId());
                }

                if (value.getTaskId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTaskId());
                }

                if (value.getComment() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getComment());
                }

                if (value.getOrder() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getOrder().intValue());
                }

                if (value.getId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getId());
                }

            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `inspection_points` SET `id` = ?,`lat` = ?,`lng` = ?,`task_field_id` = ?,`task_id` = ?,`comment` = ?,`order` = ? WHERE `id` = ?";
            }
        };
        // Binds a point report for an UPDATE. Slots 1 to 9 fill the SET list in the same order as
        // the insert adapter, and slot 10 is the WHERE id.
        this.pointReportUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<InspectionPointReport>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, InspectionPointReport value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getInspectionPointId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInspectionPointId());
                }

                if (value.getInspectionId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getInspectionId());
                }

                stmt.bindLong(4, value.getPhenophaseId());
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }

                stmt.bindLong(6, value.getDegreeOfDanger());
                stmt.bindLong(7, (long) (value.isNoAlerts() ? 1 : 0));

                Integer _tmp;
                if (value.getAnswers() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getAnswers() ? 1 : 0;
                }

                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp.intValue());
                }

                if (value.getCreationDate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getCreationDate().longValue());
                }

                // The id is bound a second time, for the WHERE clause. For report "r1", slot 1
                // sets id to "r1" and slot 10 selects the row with id "r1", so the key stays the
                // same.
                if (value.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getId());
                }

            }

            @Override
            public String createQuery() {
                // With OR ABORT, a constraint conflict throws. An id with no matching row updates
                // nothing and raises no error.
                return "UPDATE OR ABORT `inspection_point_report` SET `id` = ?,`inspection_point_id` = ?,`inspection_id` = ?,`phenophase_id` = ?,`description` = ?,`degree_of_danger` = ?,`no_alerts` = ?,`answers` = ?,`creation_date` = ? WHERE `id` = ?";
            }
        };
        new androidx.room.EntityDeletionOrUpdateAdapter<InspectionReport>(__db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, InspectionReport value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getInspectionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInspectionId());
                }

                Long _tmp = InspectionDaoImpl.this.converters.dateToTimestamp(value.getCreationDate());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp.longValue());
                }

                Long _tmp_1 = InspectionDaoImpl.this.converters.dateToTimestamp(value.getSendDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1.longValue());
                }

                if (value.getComment() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getComment());
                }

                if (value.getPhenophaseId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getPhenophaseId().intValue());
                }

                if (value.getCropCondition() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCropCondition());
                }

                if (value.getId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getId());
                }

            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `inspection_reports` SET `id` = ?,`inspection_id` = ?,`creation_date` = ?,`send_date` = ?,`comment` = ?,`phenophase_id` = ?,`crop_condition` = ? WHERE `id` = ?";
            }
        };
        // Each per-key delete below has one placeholder. Its owning method binds that placeholder
        // after acquire and runs the statement inside a transaction of its own.
        this.deletePointsByTaskIdStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_points where task_id = ?";
            }
        };
        this.deletePointReportsByInspectionPointIdStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_point_report where inspection_point_id = ?";
            }
        };
        this.deleteFieldReportsByTaskIdStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_field_report where task_id = ?";
            }
        };
        this.deleteReportsStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_reports where inspection_id = ?";
            }
        };
        this.deleteTaskStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_tasks where id = ?";
            }
        };
        this.deletePointStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_points where id = ?";
            }
        };
        this.deletePointReportStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_point_report where inspection_point_id = ?";
            }
        };
        this.deletePointQuestionAnswersStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_point_question_answers where inspection_point_report_id = ?";
            }
        };
        this.deleteQuestionAnswersStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_question_answer where inspection_point_question_answer_id = ?";
            }
        };
        this.deleteHarmfulObjectsStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_question_harmful_object where inspection_question_answer_id = ?";
            }
        };
        this.deleteHarmfulObjectAnswersStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_question_harmful_object_answer where inspection_question_harmful_object_id = ?";
            }
        };
        this.deleteRecommendationFertilizersStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_recommendation_fertilizers where recommendation_id = ?";
            }
        };
        this.deleteRecommendationsStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_recommendations where inspection_id = ?";
            }
        };
        // The whole-table deletes below have no placeholders. They are executed as they are, one
        // after another, by clearAll.
        this.deleteAllFieldReportsStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_field_report";
            }
        };
        this.deleteAllTasksStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_tasks";
            }
        };
        this.deleteAllPointsStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_points";
            }
        };
        this.deleteAllPointReportsStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_point_report";
            }
        };
        this.deleteAllReportsStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_reports";
            }
        };
        this.deleteAllPreviousPointReportsStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from previous_inspection_point_report";
            }
        };
        this.deleteAllPointQuestionAnswersStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_point_question_answers";
            }
        };
        this.deleteAllQuestionAnswersStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_question_answer";
            }
        };
        this.deleteAllHarmfulObjectsStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_question_harmful_object";
            }
        };
        this.deleteAllHarmfulObjectAnswersStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_question_harmful_object_answer";
            }
        };
        this.deleteAllRecommendationsStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_recommendations";
            }
        };
        this.deleteAllRecommendationFertilizersStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from inspection_recommendation_fertilizers";
            }
        };

    }

    /**
     * Inserts one task in its own transaction. If the adapter throws, setTransactionSuccessful is
     * skipped, endTransaction in finally rolls back, and the exception reaches the caller.
     */
    @Override
    public void insertTask(Inspection2 task) {
        // Room throws here if this blocking call runs on a thread that inherited a suspending
        // transaction without being inside it. Each direct database method in this class starts
        // with the same guard.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.taskInsertionAdapter.insert(task);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts one field report in its own transaction. Because the adapter uses OR ABORT, saving a
     * conflicting field report throws and leaves the stored row unchanged.
     */
    @Override
    public void insertFieldReport(InspectionFieldReport report) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.fieldReportInsertionAdapter.insert(report);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts or replaces one point in its own transaction. Called on an existing id, it
     * overwrites the stored point.
     */
    @Override
    public void insertPoint(InspectionPoint point) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.pointInsertionAdapter.insert(point);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts or replaces the link between a point report and a template question. The question
     * answer values under it are written separately through insertQuestionAnswer.
     */
    @Override
    public void insertPointQuestionAnswer(InspectionPointQuestionAnswer pointQuestionAnswer) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.pointQuestionAnswerInsertionAdapter.insert(pointQuestionAnswer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts or replaces one point report. Calling it with an existing id overwrites all nine
     * columns, just as updatePointReport would, except that a missing row is created.
     */
    @Override
    public void insertPointReport(InspectionPointReport pointReport) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.pointReportInsertionAdapter.insert(pointReport);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts or replaces one question answer value. Its inspectionPointQuestionAnswerId is the
     * key that fetchQuestionAnswers groups by when reading.
     */
    @Override
    public void insertQuestionAnswer(InspectionQuestionAnswer questionAnswer) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.questionAnswerInsertionAdapter.insert(questionAnswer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts or replaces one harmful object. Its inspectionQuestionAnswerId is the key that
     * fetchHarmfulObjects groups by.
     */
    @Override
    public void insertHarmfulObject(InspectionQuestionHarmfulObject obj) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.harmfulObjectInsertionAdapter.insert(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts or replaces one harmful object answer. It is grouped under its harmful object id by
     * fetchHarmfulObjectAnswers.
     */
    @Override
    public void insertHarmfulObjectAnswer(InspectionQuestionHarmfulObjectAnswer harmfulObjectAnswer) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.harmfulObjectAnswerInsertionAdapter.insert(harmfulObjectAnswer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts or replaces one recommendation. Its fertilizers are written separately with
     * insertFertilizer, keyed by the recommendation id.
     */
    @Override
    public void insertRecommendation(InspectionRecommendation recommendation) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.recommendationInsertionAdapter.insert(recommendation);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts or replaces one fertilizer line. Its recommendation id decides which
     * InspectionRecommendationFull it appears in when read back.
     */
    @Override
    public void insertFertilizer(InspectionRecommendationFertilizer fertilizer) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.fertilizerInsertionAdapter.insert(fertilizer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts or replaces one report in its own transaction, converting its dates through
     * converters.
     */
    @Override
    public void insertReport(InspectionReport report) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.reportInsertionAdapter.insert(report);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Rewrites an existing point report, matched by id. handle returns the number of rows changed,
     * which this method discards, so an unknown id passes silently with nothing written.
     */
    @Override
    public void updatePointReport(InspectionPointReport pointReport) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.pointReportUpdateAdapter.handle(pointReport);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every field report of a task. A null taskId is bound as NULL, and because task_id =
     * NULL is never true in SQL, the call then deletes nothing.
     */
    @Override
    public void deleteFieldReportsByTaskId(String taskId) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction. It is released in finally only
        // after endTransaction, so it is handed back even when the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteFieldReportsByTaskIdStatement.acquire();
        if (taskId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, taskId);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteFieldReportsByTaskIdStatement.release(_stmt);
        }

    }

    /**
     * Deletes one point row by id. Its point reports are removed by a separate call, as
     * deleteTaskCascade does before deleting points.
     */
    @Override
    public void deletePointById(String id) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deletePointStatement.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deletePointStatement.release(_stmt);
        }

    }

    /**
     * Deletes the point question answers that belong to one point report. The question answer
     * values under each of them are deleted by deleteQuestionAnswersByPointAnswer, keyed by each
     * answer's own id.
     */
    @Override
    public void deleteAnswersByReport(String reportId) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deletePointQuestionAnswersStatement.acquire();
        if (reportId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, reportId);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deletePointQuestionAnswersStatement.release(_stmt);
        }

    }

    /**
     * Counts tasks with the given id. count(0) returns exactly one row, so the 0L fallback is used
     * only if the cursor is empty. An unknown id yields 0.
     */
    @Override
    public long countTasks(String id) {
        String _sql = "Select count(0) From inspection_tasks where id = ?";
        // acquire takes a pooled query object sized for one argument. The finally block releases
        // it back to the pool after the cursor is closed.
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Returns true when countTasks finds at least one row. With no matching id, the count is 0 and
     * the result is false.
     */
    @Override
    public boolean hasTask(String id) {
        boolean _result;
        _result = this.countTasks(id) > 0L;
        return _result;
    }

    /**
     * Reads every point report of an inspection. It returns an empty list, never null, when
     * nothing matches, and the list is pre-sized to the cursor's row count.
     */
    @Override
    public List<InspectionPointReport> getPointReportsByInspectionId(String inspectionId) {
        String _sql = "select * from inspection_point_report where inspection_id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (inspectionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, inspectionId);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws if
            // a column is missing from the result, which protects against a schema that no longer
            // matches the mapping.
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInspectionPointId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_point_id");
            int _cursorIndexOfInspectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
            int _cursorIndexOfPhenophaseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phenophase_id");
            int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfDegreeOfDanger = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "degree_of_danger");
            int _cursorIndexOfNoAlerts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "no_alerts");
            int _cursorIndexOfAnswers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
            int _cursorIndexOfCreationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            List<InspectionPointReport> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                InspectionPointReport _item;
                String _tmpId;
                String _tmpInspectionPointId;
                String _tmpInspectionId;
                int _tmpPhenophaseId;
                String _tmpDescription;
                int _tmpDegreeOfDanger;
                boolean _tmpNoAlerts;
                Boolean _tmpAnswers;
                Integer _tmp;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _tmpInspectionPointId = _cursor.getString(_cursorIndexOfInspectionPointId);
                _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
                _tmpPhenophaseId = _cursor.getInt(_cursorIndexOfPhenophaseId);
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpDegreeOfDanger = _cursor.getInt(_cursorIndexOfDegreeOfDanger);
                // Any nonzero stored value means true. A row with no_alerts 1 gives true, and a
                // row with 0 gives false.
                int _tmp_1 = _cursor.getInt(_cursorIndexOfNoAlerts);
                _tmpNoAlerts = _tmp_1 != 0;
                // NULL is checked before reading, so that "not answered" stays null instead of
                // becoming a number. Stored 1 gives TRUE, 0 gives FALSE, and NULL gives null.
                if (_cursor.isNull(_cursorIndexOfAnswers)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfAnswers);
                }

                _tmpAnswers = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                Long _tmpCreationDate;
                // creation_date is read as a nullable Long and passed on unconverted, matching how
                // the insert adapter stored it.
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmpCreationDate = null;
                } else {
                    _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                }

                _item = new InspectionPointReport(_tmpId, _tmpInspectionPointId, _tmpInspectionId, _tmpPhenophaseId, _tmpDescription, _tmpDegreeOfDanger, _tmpNoAlerts, _tmpAnswers, _tmpCreationDate);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Reads all points of a task in the order SQLite returns them. The query has no ORDER BY, so
     * callers that need the order field must sort by it themselves.
     */
    @Override
    public List<InspectionPoint> getPointsByTaskId(String taskId) {
        String _sql = "Select * from inspection_points where task_id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (taskId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, taskId);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            int _cursorIndexOfTaskFieldId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task_field_id");
            int _cursorIndexOfTaskId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            List<InspectionPoint> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                InspectionPoint _item;
                String _tmpId;
                String _tmpLat;
                String _tmpLng;
                String _tmpTaskFieldId;
                String _tmpTaskId;
                String _tmpComment;
                Integer _tmpOrder;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                _tmpLng = _cursor.getString(_cursorIndexOfLng);
                _tmpTaskFieldId = _cursor.getString(_cursorIndexOfTaskFieldId);
                _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                // A NULL order becomes null, not 0, so an unordered point can be told apart from
                // one whose order is zero.
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }

                _item = new InspectionPoint(_tmpId, _tmpLat, _tmpLng, _tmpTaskFieldId, _tmpTaskId, _tmpComment, _tmpOrder);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Reads all points that share one task field id. The mapping is identical to
     * getPointsByTaskId, and only the filter column differs.
     */
    @Override
    public List<InspectionPoint> getPointsByTaskFieldId(String taskFieldId) {
        String _sql = "Select * from inspection_points where task_field_id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (taskFieldId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, taskFieldId);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            int _cursorIndexOfTaskFieldId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task_field_id");
            int _cursorIndexOfTaskId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            List<InspectionPoint> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                InspectionPoint _item;
                String _tmpId;
                String _tmpLat;
                String _tmpLng;
                String _tmpTaskFieldId;
                String _tmpTaskId;
                String _tmpComment;
                Integer _tmpOrder;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                _tmpLng = _cursor.getString(_cursorIndexOfLng);
                _tmpTaskFieldId = _cursor.getString(_cursorIndexOfTaskFieldId);
                _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }

                _item = new InspectionPoint(_tmpId, _tmpLat, _tmpLng, _tmpTaskFieldId, _tmpTaskId, _tmpComment, _tmpOrder);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Counts the point reports that reference a point. The result is 0 both when no report exists
     * and when the cursor returns no row.
     */
    @Override
    public long countPointReportsByPointId(String inspectionPointId) {
        String _sql = "Select count(0) from inspection_point_report where inspection_point_id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (inspectionPointId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, inspectionPointId);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Returns true when the point has at least one report, as counted by
     * countPointReportsByPointId.
     */
    @Override
    public boolean hasPointReport(String inspectionPointId) {
        boolean _result;
        _result = this.countPointReportsByPointId(inspectionPointId) > 0L;
        return _result;
    }

    /**
     * Deletes all reports of one point in its own transaction. When deleteTaskCascade calls it,
     * this becomes a nested transaction inside the cascade.
     */
    @Override
    public void deletePointReportsOfPoint(String inspectionPointId) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deletePointReportsByInspectionPointIdStatement.acquire();
        if (inspectionPointId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, inspectionPointId);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deletePointReportsByInspectionPointIdStatement.release(_stmt);
        }

    }

    /**
     * Reads the first point report with the given id, or returns null when none matches. Column
     * lookup happens before moveToFirst, so a missing column throws even for an empty result.
     */
    @Override
    public InspectionPointReport getPointReportById(String id) {
        String _sql = "select * from inspection_point_report where id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInspectionPointId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_point_id");
            int _cursorIndexOfInspectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
            int _cursorIndexOfPhenophaseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phenophase_id");
            int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfDegreeOfDanger = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "degree_of_danger");
            int _cursorIndexOfNoAlerts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "no_alerts");
            int _cursorIndexOfAnswers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
            int _cursorIndexOfCreationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            InspectionPointReport _result;
            if (_cursor.moveToFirst()) {
                String _tmpId;
                String _tmpInspectionPointId;
                String _tmpInspectionId;
                int _tmpPhenophaseId;
                String _tmpDescription;
                int _tmpDegreeOfDanger;
                boolean _tmpNoAlerts;
                Boolean _tmpAnswers;
                Integer _tmp;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _tmpInspectionPointId = _cursor.getString(_cursorIndexOfInspectionPointId);
                _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
                _tmpPhenophaseId = _cursor.getInt(_cursorIndexOfPhenophaseId);
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpDegreeOfDanger = _cursor.getInt(_cursorIndexOfDegreeOfDanger);
                int _tmp_1 = _cursor.getInt(_cursorIndexOfNoAlerts);
                _tmpNoAlerts = _tmp_1 != 0;
                if (_cursor.isNull(_cursorIndexOfAnswers)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfAnswers);
                }

                _tmpAnswers = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                Long _tmpCreationDate;
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmpCreationDate = null;
                } else {
                    _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                }

                _result = new InspectionPointReport(_tmpId, _tmpInspectionPointId, _tmpInspectionId, _tmpPhenophaseId, _tmpDescription, _tmpDegreeOfDanger, _tmpNoAlerts, _tmpAnswers, _tmpCreationDate);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Reads the report with the given id, or returns null. Its stored dates are turned back into
     * Date objects through converters.
     */
    @Override
    public InspectionReport getReportById(String id) {
        String _sql = "Select * from inspection_reports where id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInspectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
            int _cursorIndexOfCreationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            int _cursorIndexOfSendDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            int _cursorIndexOfPhenophaseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phenophase_id");
            int _cursorIndexOfCropCondition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "crop_condition");
            InspectionReport _result;
            if (_cursor.moveToFirst()) {
                String _tmpId;
                String _tmpInspectionId;
                Date _tmpCreationDate;
                Long _tmp;
                Date _tmpSendDate;
                Long _tmp_1;
                String _tmpComment;
                Integer _tmpPhenophaseId;
                String _tmpCropCondition;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
                }

                // timestampToDate receives null when the column is NULL, so the Date field is null
                // exactly when nothing was stored.
                _tmpCreationDate = this.converters.timestampToDate(_tmp);
                if (_cursor.isNull(_cursorIndexOfSendDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
                }

                _tmpSendDate = this.converters.timestampToDate(_tmp_1);
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                if (_cursor.isNull(_cursorIndexOfPhenophaseId)) {
                    _tmpPhenophaseId = null;
                } else {
                    _tmpPhenophaseId = _cursor.getInt(_cursorIndexOfPhenophaseId);
                }

                _tmpCropCondition = _cursor.getString(_cursorIndexOfCropCondition);
                _result = new InspectionReport(_tmpId, _tmpInspectionId, _tmpCreationDate, _tmpSendDate, _tmpComment, _tmpPhenophaseId, _tmpCropCondition);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Reads the report for an inspection, or returns null. If several rows share the inspection
     * id, only the first one the cursor returns is used, and the query does not fix which one that
     * is.
     */
    @Override
    public InspectionReport getReportByInspectionId(String inspectionId) {
        String _sql = "Select * from inspection_reports where inspection_id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (inspectionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, inspectionId);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInspectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
            int _cursorIndexOfCreationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            int _cursorIndexOfSendDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            int _cursorIndexOfPhenophaseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phenophase_id");
            int _cursorIndexOfCropCondition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "crop_condition");
            InspectionReport _result;
            if (_cursor.moveToFirst()) {
                String _tmpId;
                String _tmpInspectionId;
                Date _tmpCreationDate;
                Long _tmp;
                Date _tmpSendDate;
                Long _tmp_1;
                String _tmpComment;
                Integer _tmpPhenophaseId;
                String _tmpCropCondition;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
                }

                _tmpCreationDate = this.converters.timestampToDate(_tmp);
                if (_cursor.isNull(_cursorIndexOfSendDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
                }

                _tmpSendDate = this.converters.timestampToDate(_tmp_1);
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                if (_cursor.isNull(_cursorIndexOfPhenophaseId)) {
                    _tmpPhenophaseId = null;
                } else {
                    _tmpPhenophaseId = _cursor.getInt(_cursorIndexOfPhenophaseId);
                }

                _tmpCropCondition = _cursor.getString(_cursorIndexOfCropCondition);
                _result = new InspectionReport(_tmpId, _tmpInspectionId, _tmpCreationDate, _tmpSendDate, _tmpComment, _tmpPhenophaseId, _tmpCropCondition);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Counts the reports that carry the given inspection id. It returns 0 when none exist.
     */
    @Override
    public long countReportsByInspectionId(String inspectionId) {
        String _sql = "Select count(0) from inspection_reports where inspection_id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (inspectionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, inspectionId);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Deletes every report with the given inspection id in its own transaction. deleteTaskCascade
     * calls it with the task id.
     */
    @Override
    public void deleteReports(String inspectionId) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteReportsStatement.acquire();
        if (inspectionId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, inspectionId);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteReportsStatement.release(_stmt);
        }

    }

    /**
     * Reads the recommendations of an inspection, each with its fertilizer list. Fertilizers come
     * from one batched query instead of one query per recommendation.
     */
    @Override
    public List<InspectionRecommendationFull> getRecommendationsByInspectionId(String inspectionId) {
        String _sql = "Select * From inspection_recommendations Where inspection_id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (inspectionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, inspectionId);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, true, null);

        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInspectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
            int _cursorIndexOfDateFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_from");
            int _cursorIndexOfDateTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_to");
            int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            // The map holds one list per recommendation id. fetchRecommendationFertilizers appends
            // into these same list objects, so the second pass reads them already filled.
            androidx.collection.ArrayMap<String, ArrayList<InspectionRecommendationFertilizer>> _collectionFertilizers = new androidx.collection.ArrayMap<>();

            // First pass: it only collects keys. If recommendations "r1" and "r2" come back, the
            // map becomes {r1: [], r2: []} before any fertilizer is read.
            while (_cursor.moveToNext()) {
                String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<InspectionRecommendationFertilizer> _tmpFertilizersRelation = _collectionFertilizers.get(_tmpKey);
                if (_tmpFertilizersRelation == null) {
                    _tmpFertilizersRelation = new ArrayList<>();
                    _collectionFertilizers.put(_tmpKey, _tmpFertilizersRelation);
                }
            }

            // Rewinds to before the first row, so that the next moveToNext starts the second pass
            // at row zero.
            _cursor.moveToPosition(-1);
            this.fetchRecommendationFertilizers(_collectionFertilizers);
            List<InspectionRecommendationFull> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                InspectionRecommendationFull _item;
                InspectionRecommendation _tmpRecommendation;
                // A recommendation object is built only if at least one column is non-null. A row
                // of all NULLs yields a Full item whose recommendation is null.
                if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfInspectionId) || !_cursor.isNull(_cursorIndexOfDateFrom) || !_cursor.isNull(_cursorIndexOfDateTo) || !_cursor.isNull(_cursorIndexOfDescription)) {
                    String _tmpId;
                    String _tmpInspectionId;
                    Date _tmpDateFrom;
                    Long _tmp;
                    Date _tmpDateTo;
                    Long _tmp_1;
                    String _tmpDescription;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
                    if (_cursor.isNull(_cursorIndexOfDateFrom)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfDateFrom);
                    }

                    _tmpDateFrom = this.converters.timestampToDate(_tmp);
                    if (_cursor.isNull(_cursorIndexOfDateTo)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDateTo);
                    }

                    _tmpDateTo = this.converters.timestampToDate(_tmp_1);
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    _tmpRecommendation = new InspectionRecommendation(_tmpId, _tmpInspectionId, _tmpDateFrom, _tmpDateTo, _tmpDescription);
                } else {
                    _tmpRecommendation = null;
                }

                // The fertilizers are looked up by the same id used as the key. Continuing the
                // example, if "r1" has two fertilizers and "r2" none, r1 gets a list of two and r2
                // an empty list.
                ArrayList<InspectionRecommendationFertilizer> _tmpRelation = _collectionFertilizers.get(_cursor.getString(_cursorIndexOfId));
                if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<>();
                }

                _item = new InspectionRecommendationFull(_tmpRecommendation, _tmpRelation);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Deletes every fertilizer line of one recommendation in its own transaction. deleteInspection
     * calls it once for each recommendation of the inspection.
     */
    @Override
    public void deleteRecommendationFertilizers(String recommendationId) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteRecommendationFertilizersStatement.acquire();
        if (recommendationId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, recommendationId);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteRecommendationFertilizersStatement.release(_stmt);
        }

    }

    /**
     * Deletes the recommendation rows of an inspection. deleteInspection runs it after their
     * fertilizers are removed.
     */
    @Override
    public void deleteRecommendations(String inspectionId) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteRecommendationsStatement.acquire();
        if (inspectionId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, inspectionId);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteRecommendationsStatement.release(_stmt);
        }

    }

    /**
     * Reads the first field report of a task, or returns null. If several exist, only the first
     * row returned is mapped.
     */
    @Override
    public InspectionFieldReport getFieldReportByTaskId(String taskId) {
        String _sql = "Select * from inspection_field_report where task_id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (taskId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, taskId);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTaskFieldId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task_field_id");
            int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            int _cursorIndexOfTaskId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            InspectionFieldReport _result;
            if (_cursor.moveToFirst()) {
                String _tmpId;
                String _tmpTaskFieldId;
                String _tmpComment;
                String _tmpTaskId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _tmpTaskFieldId = _cursor.getString(_cursorIndexOfTaskFieldId);
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                _result = new InspectionFieldReport(_tmpId, _tmpTaskFieldId, _tmpComment, _tmpTaskId);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Deletes a task and the data reached from it in one outer transaction: point reports, points,
     * field reports, the reports whose inspection_id equals the task id, and then the task row.
     * Each step opens a nested transaction, and an exception from any step ends the outer one
     * without success, so all of them roll back together.
     */
    @Override
    public void deleteTaskCascade(String taskId) {
        this.database.beginTransaction();

        try {
            // Point reports are found through the points, so they go before the points.
            for (InspectionPoint point : this.getPointsByTaskId(taskId)) {
                this.deletePointReportsOfPoint(point.getId());
            }
            this.deletePointsByTaskId(taskId);
            this.deleteFieldReportsByTaskId(taskId);
            this.deleteReports(taskId);
            this.deleteTask(taskId);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes the recommendations of an inspection and their fertilizers in one outer transaction.
     * The recommendations are loaded first because the fertilizers are found only through each
     * recommendation's id.
     */
    @Override
    public void deleteInspection(String inspectionId) {
        this.database.beginTransaction();

        try {
            InspectionRecommendationFull recommendationFull;
            Iterator<InspectionRecommendationFull> iterator = this.getRecommendationsByInspectionId(inspectionId).iterator();

            while (iterator.hasNext()) {
                // Each Full item is used only for its recommendation id. The fertilizer lists
                // loaded with it are not needed for the delete.
                recommendationFull = iterator.next();
                this.deleteRecommendationFertilizers(recommendationFull.getRecommendation().getId());
            }

            // The recommendation rows are deleted only after the loop, since the loop needs them
            // to find their fertilizers.
            this.deleteRecommendations(inspectionId);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes the point reports that reference the given point id, using its own shared statement.
     * Despite the parameter name, the match is on inspection_point_id, not on the report id.
     */
    @Override
    public void deletePointReport(String pointId) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deletePointReportStatement.acquire();
        if (pointId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, pointId);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deletePointReportStatement.release(_stmt);
        }

    }

    /**
     * Deletes the task row with the given id. In deleteTaskCascade this runs last, after the rows
     * that refer to the task are gone.
     */
    @Override
    public void deleteTask(String taskId) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteTaskStatement.acquire();
        if (taskId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, taskId);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteTaskStatement.release(_stmt);
        }

    }

    /**
     * Deletes every point of a task. deleteTaskCascade calls it only after the reports of those
     * points have been deleted, because the points are what lead to the reports.
     */
    @Override
    public void deletePointsByTaskId(String taskId) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deletePointsByTaskIdStatement.acquire();
        if (taskId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, taskId);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deletePointsByTaskIdStatement.release(_stmt);
        }

    }

    /**
     * Deletes the question answer values under one point question answer id.
     */
    @Override
    public void deleteQuestionAnswersByPointAnswer(String answerId) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteQuestionAnswersStatement.acquire();
        if (answerId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, answerId);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteQuestionAnswersStatement.release(_stmt);
        }

    }

    /**
     * Deletes the harmful objects under one question answer id. Their answers are deleted
     * separately by deleteHarmfulObjectAnswersByObject, keyed by each object's id.
     */
    @Override
    public void deleteHarmfulObjectsByAnswer(String answerId) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteHarmfulObjectsStatement.acquire();
        if (answerId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, answerId);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteHarmfulObjectsStatement.release(_stmt);
        }

    }

    /**
     * Deletes the answers of one harmful object in its own transaction.
     */
    @Override
    public void deleteHarmfulObjectAnswersByObject(String harmfulObjectId) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteHarmfulObjectAnswersStatement.acquire();
        if (harmfulObjectId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, harmfulObjectId);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteHarmfulObjectAnswersStatement.release(_stmt);
        }

    }

    /**
     * Empties inspection_reports. This and the following whole-table deletes each run in a
     * transaction of their own that nests inside clearAll's transaction.
     */
    @Override
    public void deleteAllReports() {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllReportsStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllReportsStatement.release(_stmt);
        }

    }

    /**
     * Empties inspection_point_report in one statement.
     */
    @Override
    public void deleteAllPointReports() {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllPointReportsStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllPointReportsStatement.release(_stmt);
        }

    }

    /**
     * Empties previous_inspection_point_report in one statement.
     */
    @Override
    public void deleteAllPreviousPointReports() {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllPreviousPointReportsStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllPreviousPointReportsStatement.release(_stmt);
        }

    }

    /**
     * Empties inspection_points in one statement.
     */
    @Override
    public void deleteAllPoints() {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllPointsStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllPointsStatement.release(_stmt);
        }

    }

    /**
     * Empties inspection_tasks in one statement. clearAll runs it last.
     */
    @Override
    public void deleteAllTasks() {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllTasksStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllTasksStatement.release(_stmt);
        }

    }

    /**
     * Empties inspection_question_harmful_object in one statement.
     */
    @Override
    public void deleteAllHarmfulObjects() {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllHarmfulObjectsStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllHarmfulObjectsStatement.release(_stmt);
        }

    }

    /**
     * Empties inspection_question_answer in one statement.
     */
    @Override
    public void deleteAllQuestionAnswers() {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllQuestionAnswersStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllQuestionAnswersStatement.release(_stmt);
        }

    }

    /**
     * Empties inspection_question_harmful_object_answer in one statement.
     */
    @Override
    public void deleteAllHarmfulObjectAnswers() {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllHarmfulObjectAnswersStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllHarmfulObjectAnswersStatement.release(_stmt);
        }

    }

    /**
     * Empties inspection_recommendation_fertilizers in one statement.
     */
    @Override
    public void deleteAllRecommendationFertilizers() {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllRecommendationFertilizersStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllRecommendationFertilizersStatement.release(_stmt);
        }

    }

    /**
     * Empties inspection_recommendations in one statement.
     */
    @Override
    public void deleteAllRecommendations() {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllRecommendationsStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllRecommendationsStatement.release(_stmt);
        }

    }

    /**
     * Empties inspection_field_report in one statement.
     */
    @Override
    public void deleteAllFieldReports() {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllFieldReportsStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllFieldReportsStatement.release(_stmt);
        }

    }

    /**
     * Empties inspection_point_question_answers in one statement.
     */
    @Override
    public void deleteAllPointQuestionAnswers() {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllPointQuestionAnswersStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllPointQuestionAnswersStatement.release(_stmt);
        }

    }

    /**
     * Empties the twelve inspection tables inside one outer transaction. If any delete throws, the
     * outer transaction ends without success and every table keeps its rows. Tasks are cleared
     * last.
     */
    @Override
    public void clearAll() {
        this.database.beginTransaction();

        try {
            this.deleteAllPoints();
            this.deleteAllPointReports();
            this.deleteAllFieldReports();
            this.deleteAllReports();
            this.deleteAllPreviousPointReports();
            this.deleteAllPointQuestionAnswers();
            this.deleteAllQuestionAnswers();
            this.deleteAllHarmfulObjects();
            this.deleteAllHarmfulObjectAnswers();
            this.deleteAllRecommendationFertilizers();
            this.deleteAllRecommendations();
            this.deleteAllTasks();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the template id of a task. It returns null both when no task has this id and when
     * the task's template column is NULL, so callers cannot tell those two cases apart from the
     * result.
     */
    @Override
    public Integer getTaskTemplateId(String taskId) {
        String _sql = "Select inspection_template_id From inspection_tasks Where id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (taskId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, taskId);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            Integer _result;
            // isNull is checked before getInt, so a NULL template becomes null instead of a
            // number.
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getInt(0);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Reads a task by id, or returns null. _result starts as null and is replaced only when a row
     * exists.
     */
    @Override
    public Inspection2 getTask(String id) {
        String _sql = "Select * from inspection_tasks where id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        this.database.assertNotSuspendingTransaction();
        Inspection2 _result = null;
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInspectionTemplateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_template_id");
            if (_cursor.moveToFirst()) {
                String _tmpId;
                Integer _tmpInspectionTemplateId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfInspectionTemplateId)) {
                    _tmpInspectionTemplateId = null;
                } else {
                    _tmpInspectionTemplateId = _cursor.getInt(_cursorIndexOfInspectionTemplateId);
                }

                _result = new Inspection2(_tmpId, _tmpInspectionTemplateId);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Reads a point by id, or returns null when no row matches.
     */
    @Override
    public InspectionPoint getPointById(String id) {
        String _sql = "Select * from inspection_points where id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            int _cursorIndexOfTaskFieldId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task_field_id");
            int _cursorIndexOfTaskId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            InspectionPoint _result;
            if (_cursor.moveToFirst()) {
                String _tmpId;
                String _tmpLat;
                String _tmpLng;
                String _tmpTaskFieldId;
                String _tmpTaskId;
                String _tmpComment;
                Integer _tmpOrder;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                _tmpLng = _cursor.getString(_cursorIndexOfLng);
                _tmpTaskFieldId = _cursor.getString(_cursorIndexOfTaskFieldId);
                _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }

                _result = new InspectionPoint(_tmpId, _tmpLat, _tmpLng, _tmpTaskFieldId, _tmpTaskId, _tmpComment, _tmpOrder);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Reads the first field report for a task field id, or returns null.
     */
    @Override
    public InspectionFieldReport getFieldReportByTaskFieldId(String taskFieldId) {
        String _sql = "Select * from inspection_field_report where task_field_id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (taskFieldId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, taskFieldId);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTaskFieldId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task_field_id");
            int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            int _cursorIndexOfTaskId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            InspectionFieldReport _result;
            if (_cursor.moveToFirst()) {
                String _tmpId;
                String _tmpTaskFieldId;
                String _tmpComment;
                String _tmpTaskId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _tmpTaskFieldId = _cursor.getString(_cursorIndexOfTaskFieldId);
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                _result = new InspectionFieldReport(_tmpId, _tmpTaskFieldId, _tmpComment, _tmpTaskId);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Reads the first point report of a point, or returns null. Other reports for the same point,
     * if any, are not returned.
     */
    @Override
    public InspectionPointReport getPointReportByPointId(String pointId) {
        String _sql = "select * from inspection_point_report where inspection_point_id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (pointId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, pointId);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);

        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInspectionPointId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_point_id");
            int _cursorIndexOfInspectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
            int _cursorIndexOfPhenophaseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phenophase_id");
            int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfDegreeOfDanger = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "degree_of_danger");
            int _cursorIndexOfNoAlerts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "no_alerts");
            int _cursorIndexOfAnswers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
            int _cursorIndexOfCreationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            InspectionPointReport _result;
            if (_cursor.moveToFirst()) {
                String _tmpId;
                String _tmpInspectionPointId;
                String _tmpInspectionId;
                int _tmpPhenophaseId;
                String _tmpDescription;
                int _tmpDegreeOfDanger;
                boolean _tmpNoAlerts;
                Boolean _tmpAnswers;
                Integer _tmp;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _tmpInspectionPointId = _cursor.getString(_cursorIndexOfInspectionPointId);
                _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
                _tmpPhenophaseId = _cursor.getInt(_cursorIndexOfPhenophaseId);
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpDegreeOfDanger = _cursor.getInt(_cursorIndexOfDegreeOfDanger);
                int _tmp_1 = _cursor.getInt(_cursorIndexOfNoAlerts);
                _tmpNoAlerts = _tmp_1 != 0;
                if (_cursor.isNull(_cursorIndexOfAnswers)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfAnswers);
                }

                _tmpAnswers = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                Long _tmpCreationDate;
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmpCreationDate = null;
                } else {
                    _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                }

                _result = new InspectionPointReport(_tmpId, _tmpInspectionPointId, _tmpInspectionId, _tmpPhenophaseId, _tmpDescription, _tmpDegreeOfDanger, _tmpNoAlerts, _tmpAnswers, _tmpCreationDate);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Reads the point question answers of one report together with two relations each: their
     * question answers, with the nested harmful objects, and the dictionary_entries rows whose id
     * equals their template question id. The two relations are loaded in batches after a first
     * key-collecting pass.
     */
    @Override
    public List<InspectionPointQuestionAnswerFull> getQuestionAnswersByReportId(String reportId) {
        String _sql = "Select * from inspection_point_question_answers where inspection_point_report_id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (reportId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, reportId);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, true, null);

        List<InspectionPointQuestionAnswerFull> _result;
        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInspectionPointReportId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_point_report_id");
            int _cursorIndexOfInspectionTemplateQuestionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_template_question_id");
            // Answers are keyed by the string row id, while the dictionary items are keyed by the
            // long template question id. LongSparseArray starts with room for 10 keys and grows as
            // needed.
            androidx.collection.ArrayMap<String, ArrayList<InspectionQuestionAnswerFull>> _collectionAnswers = new androidx.collection.ArrayMap<>();
            androidx.collection.LongSparseArray<ArrayList<DictionaryItem>> _collectionTemplateQuestion = new androidx.collection.LongSparseArray<>(10);

            // First pass: one empty list per distinct key. For example, three rows with template
            // ids 4, 4 and 9 give two dictionary keys, so rows with the same template share one
            // list.
            while (_cursor.moveToNext()) {
                String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<InspectionQuestionAnswerFull> _tmpAnswersRelation = _collectionAnswers.get(_tmpKey);
                if (_tmpAnswersRelation == null) {
                    _tmpAnswersRelation = new ArrayList<>();
                    _collectionAnswers.put(_tmpKey, _tmpAnswersRelation);
                }

                long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfInspectionTemplateQuestionId);
                ArrayList<DictionaryItem> _tmpTemplateQuestionRelation = _collectionTemplateQuestion.get(_tmpKey_1);
                if (_tmpTemplateQuestionRelation == null) {
                    _tmpTemplateQuestionRelation = new ArrayList<>();
                    _collectionTemplateQuestion.put(_tmpKey_1, _tmpTemplateQuestionRelation);
                }
            }

            // Rewinds so that the second loop sees every row again from the start.
            _cursor.moveToPosition(-1);
            // Fills the answer lists in place, including each answer's harmful objects. The nested
            // loading happens inside fetchQuestionAnswers.
            this.fetchQuestionAnswers(_collectionAnswers);
            // Fills the dictionary lists in place. A template id with no dictionary_entries row
            // keeps an empty list.
            this.fetchDictionaryItems(_collectionTemplateQuestion);
            List<InspectionPointQuestionAnswerFull> _tmpList = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                InspectionPointQuestionAnswerFull _item;
                InspectionPointQuestionAnswer _tmpQuestionAnswer;
                // The answer object is null only when all three columns are NULL. The relation
                // lists are still attached in that case.
                if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfInspectionPointReportId) || !_cursor.isNull(_cursorIndexOfInspectionTemplateQuestionId)) {
                    String _tmpId;
                    String _tmpInspectionPointReportId;
                    int _tmpInspectionTemplateQuestionId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    _tmpInspectionPointReportId = _cursor.getString(_cursorIndexOfInspectionPointReportId);
                    _tmpInspectionTemplateQuestionId = _cursor.getInt(_cursorIndexOfInspectionTemplateQuestionId);
                    _tmpQuestionAnswer = new InspectionPointQuestionAnswer(_tmpId, _tmpInspectionPointReportId, _tmpInspectionTemplateQuestionId);
                } else {
                    _tmpQuestionAnswer = null;
                }

                // Looks up the list filled for this row's id. The empty-list fallback keeps the
                // Full object from ever holding a null list.
                ArrayList<InspectionQuestionAnswerFull> _tmpAnswersRelation_1 = _collectionAnswers.get(_cursor.getString(_cursorIndexOfId));
                if (_tmpAnswersRelation_1 == null) {
                    _tmpAnswersRelation_1 = new ArrayList<>();
                }

                // Rows with the same template id receive the same list instance, as filled once by
                // fetchDictionaryItems.
                ArrayList<DictionaryItem> _tmpTemplateQuestionRelation_1 = _collectionTemplateQuestion.get(_cursor.getLong(_cursorIndexOfInspectionTemplateQuestionId));
                if (_tmpTemplateQuestionRelation_1 == null) {
                    _tmpTemplateQuestionRelation_1 = new ArrayList<>();
                }

                _item = new InspectionPointQuestionAnswerFull(_tmpQuestionAnswer, _tmpAnswersRelation_1, _tmpTemplateQuestionRelation_1);
                _tmpList.add(_item);
            }

            _result = _tmpList;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Works like getQuestionAnswersByReportId but is also filtered by template question id. Every
     * matching row shares that one template id, so the dictionary map holds at most one key.
     */
    @Override
    public List<InspectionPointQuestionAnswerFull> getQuestionAnswersByReportAndTemplate(String reportId, int templateQuestionId) {
        String _sql = "Select * from inspection_point_question_answers where inspection_point_report_id = ? and inspection_template_question_id = ?";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        if (reportId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, reportId);
        }

        // The int template id is widened to long and bound as the second argument, after the
        // report id.
        _statement.bindLong(2, (long) templateQuestionId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, true, null);

        List<InspectionPointQuestionAnswerFull> _result;
        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInspectionPointReportId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_point_report_id");
            int _cursorIndexOfInspectionTemplateQuestionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_template_question_id");
            androidx.collection.ArrayMap<String, ArrayList<InspectionQuestionAnswerFull>> _collectionAnswers = new androidx.collection.ArrayMap<>();
            androidx.collection.LongSparseArray<ArrayList<DictionaryItem>> _collectionTemplateQuestion = new androidx.collection.LongSparseArray<>(10);

            while (_cursor.moveToNext()) {
                String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<InspectionQuestionAnswerFull> _tmpAnswersRelation = _collectionAnswers.get(_tmpKey);
                if (_tmpAnswersRelation == null) {
                    _tmpAnswersRelation = new ArrayList<>();
                    _collectionAnswers.put(_tmpKey, _tmpAnswersRelation);
                }

                long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfInspectionTemplateQuestionId);
                ArrayList<DictionaryItem> _tmpTemplateQuestionRelation = _collectionTemplateQuestion.get(_tmpKey_1);
                if (_tmpTemplateQuestionRelation == null) {
                    _tmpTemplateQuestionRelation = new ArrayList<>();
                    _collectionTemplateQuestion.put(_tmpKey_1, _tmpTemplateQuestionRelation);
                }
            }

            _cursor.moveToPosition(-1);
            this.fetchQuestionAnswers(_collectionAnswers);
            this.fetchDictionaryItems(_collectionTemplateQuestion);
            List<InspectionPointQuestionAnswerFull> _tmpList = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                InspectionPointQuestionAnswerFull _item;
                InspectionPointQuestionAnswer _tmpQuestionAnswer;
                if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfInspectionPointReportId) || !_cursor.isNull(_cursorIndexOfInspectionTemplateQuestionId)) {
                    String _tmpId;
                    String _tmpInspectionPointReportId;
                    int _tmpInspectionTemplateQuestionId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    _tmpInspectionPointReportId = _cursor.getString(_cursorIndexOfInspectionPointReportId);
                    _tmpInspectionTemplateQuestionId = _cursor.getInt(_cursorIndexOfInspectionTemplateQuestionId);
                    _tmpQuestionAnswer = new InspectionPointQuestionAnswer(_tmpId, _tmpInspectionPointReportId, _tmpInspectionTemplateQuestionId);
                } else {
                    _tmpQuestionAnswer = null;
                }

                ArrayList<InspectionQuestionAnswerFull> _tmpAnswersRelation_1 = _collectionAnswers.get(_cursor.getString(_cursorIndexOfId));
                if (_tmpAnswersRelation_1 == null) {
                    _tmpAnswersRelation_1 = new ArrayList<>();
                }

                ArrayList<DictionaryItem> _tmpTemplateQuestionRelation_1 = _collectionTemplateQuestion.get(_cursor.getLong(_cursorIndexOfInspectionTemplateQuestionId));
                if (_tmpTemplateQuestionRelation_1 == null) {
                    _tmpTemplateQuestionRelation_1 = new ArrayList<>();
                }

                _item = new InspectionPointQuestionAnswerFull(_tmpQuestionAnswer, _tmpAnswersRelation_1, _tmpTemplateQuestionRelation_1);
                _tmpList.add(_item);
            }

            _result = _tmpList;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    // Loads answers (with their harmful objects) for the given point question answer ids, in chunks of 999 keys.
    private void fetchQuestionAnswers(androidx.collection.ArrayMap<String, ArrayList<InspectionQuestionAnswerFull>> _map) {
        // Chains into the deeper levels: this fills answers, and then fetchHarmfulObjects fills
        // the harmful objects of those answers, which in turn loads dictionary items and harmful
        // object answers.
        Set<String> __mapKeySet = _map.keySet();
        if (!__mapKeySet.isEmpty()) {
            // SQLite has long defaulted to a limit of 999 bound parameters, so larger key sets are
            // split. For example, 2500 keys make recursive calls with 999, 999 and 502 keys, and
            // each call takes the single-query branch.
            if (_map.size() > 999) {
                androidx.collection.ArrayMap<String, ArrayList<InspectionQuestionAnswerFull>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                int _mapIndex = 0;
                int _tmpIndex = 0;

                while (_mapIndex < _map.size()) {
                    // The inner map holds the same list objects as _map. Rows added during the
                    // recursive calls therefore land in the caller's lists.
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                    ++_mapIndex;
                    ++_tmpIndex;
                    if (_tmpIndex == 999) {
                        this.fetchQuestionAnswers(_tmpInnerMap);
                        _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                        _tmpIndex = 0;
                    }
                }

                // Sends the last partial chunk. Without this, the 502 keys left in the example
                // would never be queried.
                if (_tmpIndex > 0) {
                    this.fetchQuestionAnswers(_tmpInnerMap);
                }

            } else {
                StringBuilder _stringBuilder = new StringBuilder();
                String _sql = "SELECT `id`,`inspection_point_question_answer_id`,`value` FROM `inspection_question_answer` WHERE `inspection_point_question_answer_id` IN (";
                _stringBuilder.append(_sql);
                int _inputSize = __mapKeySet.size();
                // Appends one "?" per key, separated by commas. Three keys give "IN (?,?,?)",
                // which matches the argument count set just below.
                androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                String _sql_1 = ")";
                _stringBuilder.append(_sql_1);
                String _query = _stringBuilder.toString();
                int _argCount = 0 + _inputSize;
                androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_query, _argCount);
                int _argIndex = 1;

                // Binds the keys in key-set iteration order, one slot each from 1 upward. A null
                // key is bound as NULL and cannot match in an IN list.
                for (String _item : __mapKeySet) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }

                Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, true, null);

                try {
                    // If the key column is absent, nothing is added and every list stays empty.
                    int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "inspection_point_question_answer_id");
                    if (_itemKeyIndex != -1) {
                        int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                        int _cursorIndexOfInspectionPointQuestionAnswerId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "inspection_point_question_answer_id");
                        int _cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "value");
                        // Harmful objects are keyed by each answer's own id, not by the parent id
                        // that this query filters on.
                        androidx.collection.ArrayMap<String, ArrayList<InspectionQuestionHarmfulObjectFull>> _collectionHarmfulObjects = new androidx.collection.ArrayMap<>();

                        while (_cursor.moveToNext()) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfId);
                            ArrayList<InspectionQuestionHarmfulObjectFull> _tmpHarmfulObjectsRelation = _collectionHarmfulObjects.get(_tmpKey);
                            if (_tmpHarmfulObjectsRelation == null) {
                                _tmpHarmfulObjectsRelation = new ArrayList<>();
                                _collectionHarmfulObjects.put(_tmpKey, _tmpHarmfulObjectsRelation);
                            }
                        }

                        // Rewinds after the key-collecting pass so that the building pass sees
                        // every row.
                        _cursor.moveToPosition(-1);
                        this.fetchHarmfulObjects(_collectionHarmfulObjects);

                        while (_cursor.moveToNext()) {
                            // Rows whose parent id is not a requested key are skipped. A row for
                            // "a1" is added only if "a1" was one of the keys passed in.
                            ArrayList<InspectionQuestionAnswerFull> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                            if (_tmpRelation != null) {
                                String _tmpId;
                                String _tmpInspectionPointQuestionAnswerId;
                                String _tmpValue;
                                InspectionQuestionAnswer _tmpItem;
                                // Each column is read only if it exists in the cursor. The answer
                                // is built when any present column is non-null; otherwise the item
                                // is null but still added with its harmful object list.
                                if (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId) || _cursorIndexOfInspectionPointQuestionAnswerId != -1 && !_cursor.isNull(_cursorIndexOfInspectionPointQuestionAnswerId) || _cursorIndexOfValue != -1 && !_cursor.isNull(_cursorIndexOfValue)) {
                                    _tmpId = _cursorIndexOfId == -1 ? null : _cursor.getString(_cursorIndexOfId);
                                    _tmpInspectionPointQuestionAnswerId = _cursorIndexOfInspectionPointQuestionAnswerId == -1 ? null : _cursor.getString(_cursorIndexOfInspectionPointQuestionAnswerId);
                                    _tmpValue = _cursorIndexOfValue == -1 ? null : _cursor.getString(_cursorIndexOfValue);
                                    _tmpItem = new InspectionQuestionAnswer(_tmpId, _tmpInspectionPointQuestionAnswerId, _tmpValue);
                                } else {
                                    _tmpItem = null;
                                }

                                ArrayList<InspectionQuestionHarmfulObjectFull> _tmpRelation_1 = _collectionHarmfulObjects.get(_cursor.getString(_cursorIndexOfId));
                                if (_tmpRelation_1 == null) {
                                    _tmpRelation_1 = new ArrayList<>();
                                }

                                _tmpRelation.add(new InspectionQuestionAnswerFull(_tmpItem, _tmpRelation_1));
                            }
                        }

                    }
                } finally {
                    _cursor.close();
                }

            }
        }
    }

    // Loads harmful objects (with dictionary entries and answers) for the given question answer ids, in chunks of 999 keys.
    private void fetchHarmfulObjects(androidx.collection.ArrayMap<String, ArrayList<InspectionQuestionHarmfulObjectFull>> _map) {
        // Called from fetchQuestionAnswers with one empty list per question answer id. It appends
        // one InspectionQuestionHarmfulObjectFull per matching row.
        Set<String> __mapKeySet = _map.keySet();
        if (!__mapKeySet.isEmpty()) {
            // The same split as in fetchQuestionAnswers: more than 999 keys are queried in chunks
            // of at most 999 that share the caller's list objects.
            if (_map.size() > 999) {
                androidx.collection.ArrayMap<String, ArrayList<InspectionQuestionHarmfulObjectFull>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                int _mapIndex = 0;
                int _tmpIndex = 0;

                while (_mapIndex < _map.size()) {
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                    ++_mapIndex;
                    ++_tmpIndex;
                    if (_tmpIndex == 999) {
                        this.fetchHarmfulObjects(_tmpInnerMap);
                        _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                        _tmpIndex = 0;
                    }
                }

                if (_tmpIndex > 0) {
                    this.fetchHarmfulObjects(_tmpInnerMap);
                }

            } else {
                StringBuilder _stringBuilder = new StringBuilder();
                String _sql = "SELECT `id`,`inspection_question_answer_id`,`dictionary_entry_id`,`dictionary_code` FROM `inspection_question_harmful_object` WHERE `inspection_question_answer_id` IN (";
                // The IN list filters on inspection_question_answer_id. Each row is therefore
                // grouped under the answer it belongs to.
                _stringBuilder.append(_sql);
                int _inputSize = __mapKeySet.size();
                androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                String _sql_1 = ")";
                _stringBuilder.append(_sql_1);
                String _query = _stringBuilder.toString();
                int _argCount = 0 + _inputSize;
                androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_query, _argCount);
                int _argIndex = 1;

                for (String _item : __mapKeySet) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }

                Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, true, null);

                try {
                    int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "inspection_question_answer_id");
                    if (_itemKeyIndex != -1) {
                        int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                        int _cursorIndexOfInspectionQuestionAnswerId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "inspection_question_answer_id");
                        int _cursorIndexOfDictionaryEntryId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "dictionary_entry_id");
                        int _cursorIndexOfDictionaryCode = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "dictionary_code");
                        // Dictionary items are keyed by dictionary_entry_id, and answers by the
                        // harmful object's own id. Both maps are filled after the first pass.
                        androidx.collection.LongSparseArray<ArrayList<DictionaryItem>> _collectionDictionaryItems = new androidx.collection.LongSparseArray<>(10);
                        androidx.collection.ArrayMap<String, ArrayList<InspectionQuestionHarmfulObjectAnswer>> _collectionAnswers = new androidx.collection.ArrayMap<>();

                        while (_cursor.moveToNext()) {
                            // getLong reads the dictionary entry id as the dictionary key. Two
                            // harmful objects with entry 42 add only one key, 42.
                            long _tmpKey = _cursor.getLong(_cursorIndexOfDictionaryEntryId);
                            if (_collectionDictionaryItems.get(_tmpKey) == null) {
                                _collectionDictionaryItems.put(_tmpKey, new ArrayList<>());
                            }

                            String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                            if (_collectionAnswers.get(_tmpKey_1) == null) {
                                _collectionAnswers.put(_tmpKey_1, new ArrayList<>());
                            }
                        }

                        _cursor.moveToPosition(-1);
                        // Loads the dictionary rows first and then the harmful object answers.
                        // Both fill the lists collected in the pass above.
                        this.fetchDictionaryItems(_collectionDictionaryItems);
                        this.fetchHarmfulObjectAnswers(_collectionAnswers);

                        while (_cursor.moveToNext()) {
                            ArrayList<InspectionQuestionHarmfulObjectFull> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                            if (_tmpRelation != null) {
                                InspectionQuestionHarmfulObject _tmpItem;
                                if (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId) || _cursorIndexOfInspectionQuestionAnswerId != -1 && !_cursor.isNull(_cursorIndexOfInspectionQuestionAnswerId) || _cursorIndexOfDictionaryEntryId != -1 && !_cursor.isNull(_cursorIndexOfDictionaryEntryId) || _cursorIndexOfDictionaryCode != -1 && !_cursor.isNull(_cursorIndexOfDictionaryCode)) {
                                    String _tmpId = _cursorIndexOfId == -1 ? null : _cursor.getString(_cursorIndexOfId);
                                    String _tmpInspectionQuestionAnswerId = _cursorIndexOfInspectionQuestionAnswerId == -1 ? null : _cursor.getString(_cursorIndexOfInspectionQuestionAnswerId);
                                    int _tmpDictionaryEntryId = _cursorIndexOfDictionaryEntryId == -1 ? 0 : _cursor.getInt(_cursorIndexOfDictionaryEntryId);
                                    String _tmpDictionaryCode = _cursorIndexOfDictionaryCode == -1 ? null : _cursor.getString(_cursorIndexOfDictionaryCode);
                                    _tmpItem = new InspectionQuestionHarmfulObject(_tmpId, _tmpInspectionQuestionAnswerId, _tmpDictionaryEntryId, _tmpDictionaryCode);
                                } else {
                                    _tmpItem = null;
                                }

                                // Objects with the same dictionary entry id get the same list
                                // instance. In the example, both objects pointing at entry 42
                                // share one list of dictionary items.
                                ArrayList<DictionaryItem> _tmpDictionaryRelation = _collectionDictionaryItems.get(_cursor.getLong(_cursorIndexOfDictionaryEntryId));
                                if (_tmpDictionaryRelation == null) {
                                    _tmpDictionaryRelation = new ArrayList<>();
                                }

                                // Answers are looked up by the object's own id. An object with no
                                // stored answers gets a new empty list.
                                ArrayList<InspectionQuestionHarmfulObjectAnswer> _tmpAnswersRelation = _collectionAnswers.get(_cursor.getString(_cursorIndexOfId));
                                if (_tmpAnswersRelation == null) {
                                    _tmpAnswersRelation = new ArrayList<>();
                                }

                                _tmpRelation.add(new InspectionQuestionHarmfulObjectFull(_tmpItem, _tmpDictionaryRelation, _tmpAnswersRelation));
                            }
                        }

                    }
                } finally {
                    _cursor.close();
                }

            }
        }
    }

    // Loads harmful object answers for the given harmful object ids, in chunks of 999 keys.
    private void fetchHarmfulObjectAnswers(androidx.collection.ArrayMap<String, ArrayList<InspectionQuestionHarmfulObjectAnswer>> _map) {
        // Loads answers for a set of harmful object ids. There is no deeper relation, so the
        // cursor is read in a single pass.
        Set<String> __mapKeySet = _map.keySet();
        if (!__mapKeySet.isEmpty()) {
            // More than 999 ids are split into chunks of at most 999. Each chunk recurses with the
            // same list objects, so results still reach the caller's lists.
            if (_map.size() > 999) {
                androidx.collection.ArrayMap<String, ArrayList<InspectionQuestionHarmfulObjectAnswer>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                int _mapIndex = 0;
                int _tmpIndex = 0;

                while (_mapIndex < _map.size()) {
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                    ++_mapIndex;
                    ++_tmpIndex;
                    if (_tmpIndex == 999) {
                        this.fetchHarmfulObjectAnswers(_tmpInnerMap);
                        _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                        _tmpIndex = 0;
                    }
                }

                if (_tmpIndex > 0) {
                    this.fetchHarmfulObjectAnswers(_tmpInnerMap);
                }

            } else {
                StringBuilder _stringBuilder = new StringBuilder();
                String _sql = "SELECT `id`,`inspection_question_harmful_object_id`,`inspection_template_question_id`,`answer` FROM `inspection_question_harmful_object_answer` WHERE `inspection_question_harmful_object_id` IN (";
                _stringBuilder.append(_sql);
                int _inputSize = __mapKeySet.size();
                androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                String _sql_1 = ")";
                _stringBuilder.append(_sql_1);
                String _query = _stringBuilder.toString();
                int _argCount = 0 + _inputSize;
                androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_query, _argCount);
                int _argIndex = 1;

                for (String _item : __mapKeySet) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }

                Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false, null);

                try {
                    // The parent key column decides which list a row goes into. If that column is
                    // missing, nothing is added.
                    int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "inspection_question_harmful_object_id");
                    if (_itemKeyIndex != -1) {
                        int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                        int _cursorIndexOfInspectionQuestionHarmfulObjectId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "inspection_question_harmful_object_id");
                        int _cursorIndexOfInspectionTemplateQuestionId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "inspection_template_question_id");
                        int _cursorIndexOfAnswer = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "answer");

                        while (_cursor.moveToNext()) {
                            // Rows are added only under a requested harmful object id. Other rows
                            // returned by the query are ignored.
                            ArrayList<InspectionQuestionHarmfulObjectAnswer> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                            if (_tmpRelation != null) {
                                String _tmpId = _cursorIndexOfId == -1 ? null : _cursor.getString(_cursorIndexOfId);
                                String _tmpInspectionQuestionHarmfulObjectId = _cursorIndexOfInspectionQuestionHarmfulObjectId == -1 ? null : _cursor.getString(_cursorIndexOfInspectionQuestionHarmfulObjectId);
                                // Columns missing from the cursor fall back to null for strings
                                // and 0 for the template question id.
                                int _tmpInspectionTemplateQuestionId = _cursorIndexOfInspectionTemplateQuestionId == -1 ? 0 : _cursor.getInt(_cursorIndexOfInspectionTemplateQuestionId);
                                String _tmpAnswer = _cursorIndexOfAnswer == -1 ? null : _cursor.getString(_cursorIndexOfAnswer);
                                _tmpRelation.add(new InspectionQuestionHarmfulObjectAnswer(_tmpId, _tmpInspectionQuestionHarmfulObjectId, _tmpInspectionTemplateQuestionId, _tmpAnswer));
                            }
                        }

                    }
                } finally {
                    _cursor.close();
                }

            }
        }
    }

    // Loads dictionary entries for the given ids, in chunks of 999 keys.
    private void fetchDictionaryItems(androidx.collection.LongSparseArray<ArrayList<DictionaryItem>> _map) {
        // Loads dictionary_entries rows for a set of numeric ids. Several callers use it: for
        // template question ids when reading point question answers, and for dictionary entry ids
        // when reading harmful objects.
        if (!_map.isEmpty()) {
            // Over 999 keys, the keys are copied into chunks of at most 999. Each chunk shares its
            // list objects with the caller's map.
            if (_map.size() > 999) {
                androidx.collection.LongSparseArray<ArrayList<DictionaryItem>> _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                int _mapIndex = 0;
                int _tmpIndex = 0;

                while (_mapIndex < _map.size()) {
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                    ++_mapIndex;
                    ++_tmpIndex;
                    if (_tmpIndex == 999) {
                        this.fetchDictionaryItems(_tmpInnerMap);
                        _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                        _tmpIndex = 0;
                    }
                }

                if (_tmpIndex > 0) {
                    this.fetchDictionaryItems(_tmpInnerMap);
                }

            } else {
                StringBuilder _stringBuilder = new StringBuilder();
                String _sql = "SELECT `id`,`dictionary_id`,`dictionary_code`,`dictionary_entry`,`name`,`code` FROM `dictionary_entries` WHERE `id` IN (";
                _stringBuilder.append(_sql);
                int _inputSize = _map.size();
                androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                String _sql_1 = ")";
                _stringBuilder.append(_sql_1);
                String _query = _stringBuilder.toString();
                int _argCount = 0 + _inputSize;
                androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_query, _argCount);
                int _argIndex = 1;

                // i selects the key and _argIndex the slot, and the two advance together. With
                // keys 5 and 9, slot 1 gets 5 and slot 2 gets 9.
                for (int i = 0; i < _map.size(); ++_argIndex) {
                    long _item = _map.keyAt(i);
                    _stmt.bindLong(_argIndex, _item);
                    ++i;
                }

                Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false, null);

                try {
                    // The key column is the dictionary row's own id, which is the same value the
                    // caller used as the map key.
                    int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                    if (_itemKeyIndex != -1) {
                        int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                        int _cursorIndexOfDictionaryId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "dictionary_id");
                        int _cursorIndexOfDictionaryCode = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "dictionary_code");
                        int _cursorIndexOfDictionaryEntry = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "dictionary_entry");
                        int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
                        int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "code");

                        while (_cursor.moveToNext()) {
                            long _tmpKey;
                            _tmpKey = _cursor.getLong(_itemKeyIndex);
                            // A row is added only when its id is one of the requested keys. Each
                            // matching row is appended once to that key's list.
                            ArrayList<DictionaryItem> _values = _map.get(_tmpKey);
                            if (_values != null) {
                                int _tmpId;
                                // Columns missing from the cursor fall back to 0 for the numeric
                                // fields and null for the text fields.
                                if (_cursorIndexOfId == -1) {
                                    _tmpId = 0;
                                } else {
                                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                                }

                                int _tmpDictionaryId;
                                if (_cursorIndexOfDictionaryId == -1) {
                                    _tmpDictionaryId = 0;
                                } else {
                                    _tmpDictionaryId = _cursor.getInt(_cursorIndexOfDictionaryId);
                                }

                                String _tmpDictionaryCode;
                                if (_cursorIndexOfDictionaryCode == -1) {
                                    _tmpDictionaryCode = null;
                                } else {
                                    _tmpDictionaryCode = _cursor.getString(_cursorIndexOfDictionaryCode);
                                }

                                DictionaryEntryFull _tmpDictionaryEntry;
                                if (_cursorIndexOfDictionaryEntry == -1) {
                                    _tmpDictionaryEntry = null;
                                } else {
                                    String _tmp;
                                    // The stored dictionary_entry text is parsed as JSON for each
                                    // row through jsonConverters. The DictionaryItem receives the
                                    // parsed object, not the raw string.
                                    _tmp = _cursor.getString(_cursorIndexOfDictionaryEntry);
                                    _tmpDictionaryEntry = this.jsonConverters.jsonToDictionaryEntry(_tmp);
                                }

                                String _tmpName;
                                if (_cursorIndexOfName == -1) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }

                                String _tmpCode;
                                if (_cursorIndexOfCode == -1) {
                                    _tmpCode = null;
                                } else {
                                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                                }

                                // Every matching row is appended. A requested id with no row keeps
                                // the empty list the caller created.
                                DictionaryItem _item = new DictionaryItem(_tmpId, _tmpDictionaryId, _tmpDictionaryCode, _tmpDictionaryEntry, _tmpName, _tmpCode);
                                _values.add(_item);
                            }
                        }

                    }
                } finally {
                    _cursor.close();
                }

            }
        }
    }

    // Loads fertilizers for the given recommendation ids, in chunks of 999 keys.
    private void fetchRecommendationFertilizers(androidx.collection.ArrayMap<String, ArrayList<InspectionRecommendationFertilizer>> _map) {
        // Loads the fertilizer lines of a set of recommendation ids into lists that
        // getRecommendationsByInspectionId already created. No nested relation follows, so one
        // pass suffices.
        Set<String> __mapKeySet = _map.keySet();
        if (!__mapKeySet.isEmpty()) {
            // As in the other fetch helpers, more than 999 keys are split into chunks that recurse
            // with the shared list objects.
            if (_map.size() > 999) {
                androidx.collection.ArrayMap<String, ArrayList<InspectionRecommendationFertilizer>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                int _mapIndex = 0;
                int _tmpIndex = 0;

                while (_mapIndex < _map.size()) {
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                    ++_mapIndex;
                    ++_tmpIndex;
                    if (_tmpIndex == 999) {
                        this.fetchRecommendationFertilizers(_tmpInnerMap);
                        _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                        _tmpIndex = 0;
                    }
                }

                if (_tmpIndex > 0) {
                    this.fetchRecommendationFertilizers(_tmpInnerMap);
                }

            } else {
                StringBuilder _stringBuilder = new StringBuilder();
                String _sql = "SELECT `id`,`recommendation_id`,`fertilizer_rate`,`fertilizer_unit_id`,`consumption_rate`,`fertilizer_id`,`method_id` FROM `inspection_recommendation_fertilizers` WHERE `recommendation_id` IN (";
                _stringBuilder.append(_sql);
                int _inputSize = __mapKeySet.size();
                androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                String _sql_1 = ")";
                _stringBuilder.append(_sql_1);
                String _query = _stringBuilder.toString();
                int _argCount = 0 + _inputSize;
                androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_query, _argCount);
                int _argIndex = 1;

                for (String _key : __mapKeySet) {
                    if (_key == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _key);
                    }
                    _argIndex++;
                }

                Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false, null);

                try {
                    // Rows are grouped by recommendation_id. If that column is missing, every
                    // recommendation keeps an empty fertilizer list.
                    int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "recommendation_id");
                    if (_itemKeyIndex != -1) {
                        int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                        int _cursorIndexOfRecommendationId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "recommendation_id");
                        int _cursorIndexOfFertilizerRate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "fertilizer_rate");
                        int _cursorIndexOfFertilizerUnitId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "fertilizer_unit_id");
                        int _cursorIndexOfConsumptionRate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "consumption_rate");
                        int _cursorIndexOfFertilizerId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "fertilizer_id");
                        int _cursorIndexOfMethodId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "method_id");

                        while (_cursor.moveToNext()) {
                            // A fertilizer is added only under a requested recommendation id. A
                            // recommendation with no fertilizers keeps its empty list.
                            ArrayList<InspectionRecommendationFertilizer> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                            if (_tmpRelation != null) {
                                String _tmpId;
                                if (_cursorIndexOfId == -1) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }

                                String _tmpRecommendationId;
                                if (_cursorIndexOfRecommendationId == -1) {
                                    _tmpRecommendationId = null;
                                } else {
                                    _tmpRecommendationId = _cursor.getString(_cursorIndexOfRecommendationId);
                                }

                                String _tmpFertilizerRate;
                                if (_cursorIndexOfFertilizerRate == -1) {
                                    _tmpFertilizerRate = null;
                                } else {
                                    _tmpFertilizerRate = _cursor.getString(_cursorIndexOfFertilizerRate);
                                }

                                // Numeric ids whose columns are missing from the cursor default to
                                // 0. Text fields default to null.
                                int _tmpFertilizerUnitId;
                                if (_cursorIndexOfFertilizerUnitId == -1) {
                                    _tmpFertilizerUnitId = 0;
                                } else {
                                    _tmpFertilizerUnitId = _cursor.getInt(_cursorIndexOfFertilizerUnitId);
                                }

                                String _tmpConsumptionRate;
                                if (_cursorIndexOfConsumptionRate == -1) {
                                    _tmpConsumptionRate = null;
                                } else {
                                    _tmpConsumptionRate = _cursor.getString(_cursorIndexOfConsumptionRate);
                                }

                                int _tmpFertilizerId;
                                if (_cursorIndexOfFertilizerId == -1) {
                                    _tmpFertilizerId = 0;
                                } else {
                                    _tmpFertilizerId = _cursor.getInt(_cursorIndexOfFertilizerId);
                                }

                                int _tmpMethodId;
                                if (_cursorIndexOfMethodId == -1) {
                                    _tmpMethodId = 0;
                                } else {
                                    _tmpMethodId = _cursor.getInt(_cursorIndexOfMethodId);
                                }

                                // Each matching row adds one fertilizer object to its
                                // recommendation's list. Two rows for "r1" give "r1" a list of
                                // two.
                                InspectionRecommendationFertilizer _item = new InspectionRecommendationFertilizer(_tmpId, _tmpRecommendationId, _tmpFertilizerRate, _tmpFertilizerUnitId, _tmpConsumptionRate, _tmpFertilizerId, _tmpMethodId);
                                _tmpRelation.add(_item);
                            }
                        }

                    }
                } finally {
                    _cursor.close();
                }

            }
        }
    }

}
