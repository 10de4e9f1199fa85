package app.data.repo

import app.data.mapper.formatDate
import app.data.mapper.parseDateOrNull
import app.data.mapper.parseUtcDateOrNull
import app.data.mapper.saveImageMetadata
import app.data.mapper.toCropEntry
import app.data.mapper.toDate
import app.data.mapper.toHectares
import app.domain.model.CheckFieldsLoadedDomainModel
import app.domain.model.SyncObjectType
import app.field.domain.FieldDomain
import app.field.domain.FieldShortDomain
import app.field.domain.SowingDomain
import app.geometry.CoordinatesDomain
import app.norroria.marker.DictionaryRepository
import app.norroria.marker.FieldRepository
import app.norroria.marker.GeoRepository
import app.norroria.marker.IndexImageRepositoryContract
import app.norroria.marker.SyncRepository
import app.norroria.marker.UserRepository
import java.util.Date
import ru.ralvovia.agro.nsi.Field
import ru.ralvovia.digitalagro.core.data.db.DatabaseMarker
import ru.ralvovia.digitalagro.core.data.db.model.field.Field2
import ru.ralvovia.digitalagro.core.data.db.model.field.Sowing2

class FieldRepositoryImpl(
    private val fieldDao: DatabaseMarker,
    private val geoRepository: GeoRepository,
    private val dictionaryRepository: DictionaryRepository,
    private val userRepository: UserRepository,
    private val indexImageRepository: IndexImageRepositoryContract,
    private val syncRepository: SyncRepository
) : FieldRepository {

    override fun countFields(accountId: String): Int {
        return fieldDao.getMaxFieldVersion(accountId)
    }

    override suspend fun loadFields(accountId: String?, page: Int, pageSize: Int): List<FieldDomain> {
        // A null or empty accountId reads a page across all accounts; otherwise only that
        // account's fields are read.
        val fields = if (accountId.isNullOrEmpty()) {
            fieldDao.getFieldsPage(page, pageSize)
        } else {
            fieldDao.getFieldsPageByAccount(accountId, page, pageSize)
        }
        return fields.map { field -> toDomain(field) }
    }

    override suspend fun loadFieldRecords(
        accountId: String?,
        page: Int,
        pageSize: Int
    ): List<FieldDomain> {
        val fields = if (accountId.isNullOrEmpty()) {
            fieldDao.getFieldsWithImages(page, pageSize)
        } else {
            fieldDao.getFieldsWithImagesByAccount(accountId, page, pageSize)
        }
        return fields.map { item -> toDomain(item.field) }
    }

    override suspend fun loadFieldSummaries(
        accountId: String?,
        page: Int,
        pageSize: Int
    ): List<FieldShortDomain> {
        val fields = if (accountId.isNullOrEmpty()) {
            fieldDao.getFieldLocations(page, pageSize)
        } else {
            fieldDao.getFieldLocationsByAccount(accountId, page, pageSize)
        }
        // The center is set only when both latitude and longitude are present; if either is
        // missing it stays null.
        return fields.map { summary ->
            FieldShortDomain(summary.id, summary.name,
                if (summary.centerLat != null && summary.centerLng != null) {
                    CoordinatesDomain(summary.centerLat.toDouble(), summary.centerLng.toDouble())
                } else null, null, 8)
        }
    }

    override fun getField(fieldId: Long): FieldDomain? {
        return fieldDao.getFieldById(fieldId)?.let { toDomain(it) }
    }

    override fun saveField(field: Field) {
        with(field) {
            // Looked up before writing so that a repeated fieldId updates the existing row instead
            // of inserting a second one.
            val existingField = fieldDao.getFieldById(field.fieldId)
            val accountId = this.account.code
            val area = this.passportArea.toHectares()
            val dbField = Field2(
                fieldId, accountId,
                this.name, area.toString(), false,
                this.centralPoint?.coordinates?.let {
                    Pair(it.latitude, it.longitude)
                }?.first?.toString(),
                this.centralPoint?.coordinates?.let {
                    Pair(it.latitude, it.longitude)
                }?.second?.toString(),
                this.geoHash,
                this.creationDate,
                this.version
            )
            if (existingField != null) {
                fieldDao.updateField(dbField)
            } else {
                fieldDao.insertField(dbField)
            }
            geoRepository.savePolygon(fieldId.toString(), this.polygon)

            with(this.sowings) {
                this.forEach {
                    // Sowings whose culture id or sowing date is zero or below are skipped. A kept
                    // date is converted and formatted as yyyy-MM-dd, the key that saveSowing
                    // matches on.
                    if (it.culture.id > 0 && it.sowingDate > 0) {
                        saveSowing(
                            fieldId, it.culture.id,
                            it.sort, it.sowingDate.toDate().formatDate("yyyy-MM-dd")
                        )
                    }
                }
            }
            // Any exception while storing index statistics is logged and swallowed, so the field,
            // polygon and sowings already written stay saved.
            try {
                this.ndviStat?.let {
                    if (it.currentDate.isNotEmpty()) {
                        // A dd.MM.yyyy date is parsed as UTC; if it fails to parse, the result is
                        // null and this value is not stored.
                        val laterScanDate = it.currentDate
                            .parseUtcDateOrNull("dd.MM.yyyy")
                            ?.time
                        if (laterScanDate != null) {
                            indexImageRepository.saveImageMetadata(
                                accountId,
                                it.objectId,
                                it.objectType,
                                laterScanDate,
                                it.currentValue,
                                it.createDate
                                    .parseDateOrNull("dd.MM.yyyy")
                                    ?.time ?: Date().time
                            )
                        }
                    }
                    // The previous reading is stored the same way, as a separate metadata entry
                    // with its own scan date.
                    if (it.previousDate.isNotEmpty()) {
                        val laterScanDate = it.previousDate
                            .parseUtcDateOrNull("dd.MM.yyyy")
                            ?.time
                        if (laterScanDate != null) {
                            indexImageRepository.saveImageMetadata(
                                accountId,
                                it.objectId,
                                it.objectType,
                                laterScanDate,
                                it.previousValue,
                                it.createDate
                                    .parseDateOrNull("dd.MM.yyyy")
                                    ?.time ?: Date().time
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            }
        }
    }

    override fun deleteField(id: Long) {
        fieldDao.deleteFieldById(id)
    }

    override suspend fun saveFieldModel(field: FieldDomain): FieldDomain {
        val id = with(field) {
            // Passing id 0 and version 0 creates a new row; the value insertField returns is then
            // used as the field id for the sowing, the polygon and the reload.
            fieldDao.insertField(
                Field2(
                    0,
                    this.accountId,
                    this.name,
                    this.area.toString(),
                    false,
                    null,
                    null,
                    this.geoHash,
                    Date().time,
                    0
                )
            )
        }
        with(field) {
            this.sowing?.let {
                saveSowing(
                    id,
                    it.culture.id,
                    it.sort,
                    it.sowingDate.formatDate("yyyy-MM-dd")
                )
            }
            this.polygon?.let {
                geoRepository.savePolygon(id.toString(), it)
            }
        }
        return getField(id)!!
    }

    override fun clear() {
        // Only these three DAO deletions run; no other repository is called.
        fieldDao.run {
            deleteAllFields()
            deleteAllForecasts()
            deleteAllSowings()
        }
    }

    private fun saveSowing(fieldId: Long, cultureId: Int, sort: String?, sowingDate: String?) {
        // A sowing is identified by field id plus the exact date string. Saving field 5 on the
        // same date twice updates the culture and sort of the existing row and keeps its id, while
        // a different date adds a new row.
        val sowing = fieldDao.findSowingByFieldAndDate(fieldId,
            sowingDate)
        if (sowing == null) {
            fieldDao.insertSowing(Sowing2(0, fieldId, cultureId, sort, sowingDate))
        } else {
            fieldDao.updateSowing(sowing.copy(sowing.id, sowing.fieldId, cultureId, sort, sowingDate))
        }
    }

    private fun toDomain(field: Field2): FieldDomain {
        val dto = field.toCropEntry()
        val latestSowing = fieldDao.getLatestSowing(field.id)
        val culture = latestSowing?.let {
            dictionaryRepository.getEntryById(it.cultureId)
        }
        // A sowing is built only when the latest sowing's culture is found in the dictionary; if
        // it isn't, both sowing and color stay null.
        val sowing = culture?.let { entry ->
            latestSowing?.let {
                SowingDomain(entry,
                    it.sowingDate.parseDateOrNull("yyyy-MM-dd") ?: throw Exception(), it.sort)
            }
        }
        val polygon = geoRepository.getPolygon(field.id.toString())
        val color = culture?.let {
            dictionaryRepository.getAttributeValue(it.id, "color")
        }
        // Statistics and the image are looked up by account and field id, the same pair saveField
        // writes metadata under.
        val stats = indexImageRepository.getFieldValueRange(
            field.accountId,
            field.id
        )
        val imageApi = indexImageRepository
            .findImageByField(
                field.accountId, field.id)
        // The arguments are positional, so the polygon, color, sowing, image and statistics must
        // stay in this order, matching the copy signature.
        return dto.copy(
            dto.id, dto.name, dto.area,
            polygon,
            color,
            sowing,
            dto.accountId, dto.center, dto.geoHash,
            imageApi,
            stats,
            dto.isNew, dto.creationDate
        )
    }

    override suspend fun checkFieldsLoaded(): CheckFieldsLoadedDomainModel {
        // Only farmers get a workId, taken from the first FIELDS sync object returned; for other
        // users, or when the list is empty, the model carries null.
        val id = if (userRepository.isFarmer()) {
            val syncStatuses = syncRepository.getSyncObjects(SyncObjectType.FIELDS, true, false)
            if (syncStatuses.isNotEmpty())
                syncStatuses[0].workId
            else
                null
        } else {
            null
        }
        return CheckFieldsLoadedDomainModel(id)
    }

    override fun searchFields(accountId: String, query: String): List<FieldDomain> {
        // The query is wrapped in % wildcards, so "ea" matches any field name containing "ea".
        val fields = fieldDao.findFieldsByAccountAndName(
            accountId,
            "%$query%"
        )
        // Search results come straight from toCropEntry, so unlike the load methods they carry no
        // polygon, sowing, color or image data.
        return fields.map { it.toCropEntry() }
    }
}
