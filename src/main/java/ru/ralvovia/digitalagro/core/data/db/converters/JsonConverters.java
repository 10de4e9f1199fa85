/*
 * Converts column values that Room can't store directly into strings and back again. Most pairs
 * encode an object as JSON with kotlinx Json.Default and the type's own generated serializer, then
 * parse it back with the same serializer. SyncObjectType and NotificationType values are stored as
 * plain strings and resolved again through their fromName lookups. Each reader except jsonToList
 * returns null for a null column, and each writer except listToJson returns null for a null value.
 */
package ru.ralvovia.digitalagro.core.data.db.converters;

import java.util.ArrayList;
import java.util.List;

import app.domain.model.SyncObjectType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import ru.ralvovia.agro.auth.dto.Role;
import ru.ralvovia.agro.data.weather.DayForecast;
import ru.ralvovia.agro.data.weather.HourlyForecast;
import ru.ralvovia.agro.nsi.Dictionary;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.agro.nsi.releasenotes.ReleaseNotes;
import ru.ralvovia.agro.nsi.task.inspection.InspectionPoint;
import ru.ralvovia.agro.nsi.task.inspection.InspectionReportPoint;
import ru.ralvovia.digitalagro.core.data.db.model.Translations;
import ru.ralvovia.digitalagro.core.data.db.model.NotificationType;

public final class JsonConverters {
    public JsonConverters() {}

    /**
     * Stores the value's toString form; stringToInstant reads it back through
     * SyncObjectType.fromName.
     */
    public final String instantToString(SyncObjectType date) {
        return date != null ? date.toString() : null;
    }

    public final SyncObjectType stringToInstant(String date) {
        return date != null ? SyncObjectType.fromName(date): null;
    }

    /**
     * Encodes the list as a JSON array of strings, for example ["a","b"]; an empty list becomes
     * [].
     */
    public final String listToJson(List<String> list) {
        return Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), list);
    }

    /**
     * A null column yields a new empty ArrayList instead of null, and a parsed list is copied with
     * toMutableList, so callers get a mutable list in both cases.
     */
    public final List<String> jsonToList(String json) {
        return json != null
                ? CollectionsKt.toMutableList(Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), json))
                : new ArrayList<>();
    }

    public final String dayForecastToJson(DayForecast forecast) {
        return forecast != null ? Json.Default.encodeToString(DayForecast.Companion.serializer(), forecast) : null;
    }

    /**
     * decodeFromString throws if the stored text is not valid JSON for the type, so a malformed
     * value makes the read fail instead of returning null; the same holds for every JSON reader
     * here.
     */
    public final DayForecast jsonToDayForecast(String json) {
        return json != null ? Json.Default.decodeFromString(DayForecast.Companion.serializer(), json) : null;
    }

    public final String dictionaryToJson(Dictionary value) {
        return value != null ? Json.Default.encodeToString(Dictionary.Companion.serializer(), value) : null;
    }

    public final Dictionary jsonToDictionary(String json) {
        return json != null ? Json.Default.decodeFromString(Dictionary.Companion.serializer(), json) : null;
    }

    public final String dictionaryEntryToJson(DictionaryEntryFull entry) {
        return entry != null ? Json.Default.encodeToString(DictionaryEntryFull.Companion.serializer(), entry) : null;
    }

    public final DictionaryEntryFull jsonToDictionaryEntry(String json) {
        return json != null ? Json.Default.decodeFromString(DictionaryEntryFull.Companion.serializer(), json) : null;
    }

    public final String hourlyForecastToJson(HourlyForecast forecast) {
        return forecast != null ? Json.Default.encodeToString(HourlyForecast.Companion.serializer(), forecast) : null;
    }

    public final HourlyForecast jsonToHourlyForecast(String json) {
        return json != null ? Json.Default.decodeFromString(HourlyForecast.Companion.serializer(), json) : null;
    }

    public final String releaseNotesToJson(ReleaseNotes releaseNotes) {
        return releaseNotes != null ? Json.Default.encodeToString(ReleaseNotes.Companion.serializer(), releaseNotes) : null;
    }

    public final ReleaseNotes jsonToReleaseNotes(String releaseNotes) {
        return releaseNotes != null ? Json.Default.decodeFromString(ReleaseNotes.Companion.serializer(), releaseNotes) : null;
    }

    /**
     * Role is stored as a JSON object rather than by name, so any field its serializer includes is
     * kept in the column.
     */
    public final String roleToJson(Role role) {
        return role != null ? Json.Default.encodeToString(Role.Companion.serializer(), role) : null;
    }

    public final Role jsonToRole(String role) {
        return role != null ? Json.Default.decodeFromString(Role.Companion.serializer(), role) : null;
    }

    public final String inspectionPointToJson(InspectionPoint inspectionPoint) {
        return inspectionPoint != null ? Json.Default.encodeToString(InspectionPoint.Companion.serializer(), inspectionPoint) : null;
    }

    public final String inspectionReportPointToJson(InspectionReportPoint inspectionReportPoint) {
        return inspectionReportPoint != null ? Json.Default.encodeToString(InspectionReportPoint.Companion.serializer(), inspectionReportPoint) : null;
    }

    public final String translationsToJson(Translations translations) {
        return translations != null ? Json.Default.encodeToString(Translations.Companion.serializer(), translations) : null;
    }

    public final Translations jsonToTranslations(String translations) {
        return translations != null ? Json.Default.decodeFromString(Translations.Companion.serializer(), translations) : null;
    }

    /**
     * Writes name() rather than toString, and stringToDataKind reads it back through
     * NotificationType.fromName.
     */
    public final String dataKindToString(NotificationType value) {
        return value != null ? value.name() : null;
    }

    public final NotificationType stringToDataKind(String value) {
        return value != null ? NotificationType.fromName(value) : null;
    }
}
