/*
 * Converts column values for Room: task types and statuses are stored as their toString form and
 * read back with fromString, dates as epoch milliseconds, and polygons as JSON through kotlinx
 * Json.Default. Each method maps null to null, so nullable columns round-trip.
 */
package ru.ralvovia.digitalagro.core.data.db.converters;

import java.util.Date;

import kotlinx.serialization.json.Json;
import ru.ralvovia.agro.nsi.geojson.Polygon;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskStatus;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskType;

public final class Converters {
    public Converters() {
    }

    public final TaskType stringToTaskType(String value) {
        return value != null ? TaskType.fromString(value) : null;
    }

    public final String taskTypeToString(TaskType value) {
        return value != null ? value.toString() : null;
    }

    public final TaskStatus stringToValueType(String value) {
        return value != null ? TaskStatus.fromString(value) : null;
    }

    public final String valueTypeToString(TaskStatus value) {
        return value != null ? value.toString() : null;
    }

    /**
     * The Long is epoch milliseconds as returned by Date.getTime, so this method and
     * dateToTimestamp round-trip exactly; for example, 0 gives the epoch.
     */
    public final Date timestampToDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public final Long dateToTimestamp(Date date) {
        return date != null ? date.getTime() : null;
    }

    public final String polygonToJson(Polygon value) {
        return value != null ? Json.Default.encodeToString(Polygon.Companion.serializer(), value) : null;
    }

    public final Polygon jsonToPolygon(String value) {
        return value != null ? Json.Default.decodeFromString(Polygon.Companion.serializer(), value) : null;
    }
}
