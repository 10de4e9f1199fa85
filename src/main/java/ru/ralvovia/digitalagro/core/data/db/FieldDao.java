/*
 * Declares storage operations for fields, their sowings and per-geo-hash forecasts: inserts,
 * updates, lookups by id or account, paged listings and table-wide deletes. Paged reads take limit
 * before offset, and the account-scoped variants put accountId in front of both.
 */
package ru.ralvovia.digitalagro.core.data.db;

import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.model.field.Field2;
import ru.ralvovia.digitalagro.core.data.db.model.field.FieldForecast;
import ru.ralvovia.digitalagro.core.data.db.model.field.FieldShort;
import ru.ralvovia.digitalagro.core.data.db.model.field.FieldWithIndexImage;
import ru.ralvovia.digitalagro.core.data.db.model.field.Sowing2;

/**
 * Room DAO for fields, sowings and per-geo-hash forecasts. Implemented by FieldDaoImpl; DatabaseMarker is the name its callers inject.
 */
public interface FieldDao {
    /**
     * Only the two inserts, for fields and sowings, return a long; insertForecast further down
     * returns void.
     */
    long insertField(Field2 field);

    long insertSowing(Sowing2 sowing);

    /**
     * Listing methods come in pairs, one over all rows and one narrowed by accountId, so a change
     * to one signature usually needs the same change in its partner.
     */
    List<FieldShort> getFieldLocations(int limit, int offset);

    List<FieldShort> getFieldLocationsByAccount(String accountId, int limit, int offset);

    List<Field2> findFieldsByAccountAndName(String accountId, String pattern);

    Sowing2 findSowingByFieldAndDate(long fieldId, String sowingDate);

    void deleteAllForecasts();

    void deleteFieldById(long id);

    void deleteFieldsByAccount(String accountId);

    void insertForecast(FieldForecast forecast);

    List<Field2> getFieldsPage(int limit, int offset);

    List<Field2> getFieldsPageByAccount(String accountId, int limit, int offset);

    Field2 getFieldById(long id);

    FieldForecast getForecastByGeoHash(String geoHash);

    void deleteAllFields();

    void updateField(Field2 field);

    void updateForecast(FieldForecast forecast);

    void updateSowing(Sowing2 sowing);

    int getMaxFieldVersion(String accountId);

    List<FieldWithIndexImage> getFieldsWithImages(int limit, int offset);

    List<FieldWithIndexImage> getFieldsWithImagesByAccount(String accountId, int limit, int offset);

    void deleteAllSowings();

    /**
     * Both latest-sowing lookups are keyed by the long field id; one returns the whole Sowing2 and
     * the other only its date as a String.
     */
    Sowing2 getLatestSowing(long fieldId);

    String getLatestSowingDate(long fieldId);
}
