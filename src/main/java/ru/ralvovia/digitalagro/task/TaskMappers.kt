@file:JvmName("TaskMappersKt")

package ru.ralvovia.digitalagro.task

import app.agro.mobile.data.model.task.Task
import app.data.field.Field2
import app.data.field.Sowing2
import app.domain.model.AccountDomain
import app.domain.model.DictionaryItemDomain
import app.domain.model.UserDomain
import app.fertilization.FertilizationEntry2
import app.fertilization.domain.FertilizationEntryDomain
import app.field.domain.FieldDomain
import app.model.entity.Account2
import app.model.entity.DictionaryEntry
import app.model.entity.User2
import app.task.TaskDomain
import m.a.a.d.m.geometry.ArrayCoordinates2
import m.a.a.d.m.geometry.Coordinates2
import m.a.a.d.m.geometry.Polygon2

/*
 * Domain -> presentation mappers of the task screens (the sources call them MapperKt.toPresentationTask,
 * toPresentationEntity, mapTask, toModel, toPresentationForm, toDomainEntry/toDomain and
 * DictionaryMappers.toPresentation).
 */

fun toPresentation(item: DictionaryItemDomain): DictionaryEntry =
    DictionaryEntry(item.id, item.code ?: "", item.name ?: "", false, 8)

fun toPresentation(account: AccountDomain): Account2 =
    Account2(
        account.id, account.name, account.name, account.syncFieldsWorkId, account.isSyncFieldsCompleted,
        account.syncTasksWorkId, account.isSyncTasksCompleted, false, account.waitingTaskCount, account.expiredTaskCount
    )

fun toPresentation(user: UserDomain): User2 =
    User2(user.id, user.lastName, user.firstName, user.email, false, 16)

/** A field of a task with its outline, centre and sowing, as the map and the info screens show it. */
fun toModel(field: FieldDomain): Field2 =
    Field2(
        field.id,
        field.accountId,
        field.name,
        field.area,
        field.polygon?.let { polygon ->
            Polygon2(polygon.coordinates.map { ring ->
                ArrayCoordinates2(ring.coordinates.map { Coordinates2(it.latitude, it.longitude) })
            })
        },
        field.center?.let { Coordinates2(it.latitude, it.longitude) },
        field.cultureColor,
        field.sowing?.let { sowing -> Sowing2(sowing.culture?.let(::toPresentation), sowing.sowingDate, sowing.sort) },
        field.geoHash,
        field.isNew,
        field.indexImageStat,
        true
    )

fun toPresentationTask(task: TaskDomain): Task =
    Task(
        task.id,
        toPresentation(task.account),
        task.fields.map(::toModel),
        task.name,
        task.type,
        task.status,
        task.description,
        task.phenophase?.let(::toPresentation),
        task.startDate,
        task.endDate,
        task.completedDate,
        task.executor?.let(::toPresentation)
    )

fun toPresentationForm(entry: FertilizationEntryDomain): FertilizationEntry2 =
    FertilizationEntry2(
        entry.id,
        entry.fertilizerRate,
        entry.consumptionRate,
        entry.fertilizerUnit?.id,
        entry.fertilizerUnit?.name,
        entry.consumptionUnit?.name,
        null,
        entry.fertilizer?.id ?: 0,
        entry.fertilizer?.name ?: "",
        entry.method?.id,
        entry.method?.name,
        entry.confirmed
    )

fun toDomainEntry(entry: FertilizationEntry2): FertilizationEntryDomain =
    FertilizationEntryDomain(
        entry.id,
        entry.fertilizerRate ?: 0.0,
        entry.consumptionRate,
        entry.fertilizerUnitId?.let { DictionaryItemDomain(it, "", entry.fertilizerUnitName ?: "") },
        null,
        null,
        DictionaryItemDomain(entry.fertilizerId, "", entry.fertilizerName),
        entry.methodId?.let { DictionaryItemDomain(it, "", entry.methodName ?: "") },
        entry.confirmed
    )
