/*
 * Converts fertilizer entries between the domain model and the form the task screens use, in both
 * directions. The two functions are not inverses: the consumption unit name sent to the form is
 * never read back, and a missing fertilizer comes out as id 0 with an empty name.
 */
@file:JvmName("TaskMappersKt")

package ru.ralvovia.digitalagro.task

import app.domain.model.DictionaryItemDomain
import app.fertilization.FertilizationEntry2
import app.fertilization.domain.FertilizationEntryDomain

/*
 * Fertilizer entry mappers of the task screens (the sources call them MapperKt.toPresentationForm,
 * toDomainEntry and toDomain; MapperKt has no FertilizationEntry2 members).
 */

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

/**
 * A null fertilizerRate becomes 0.0. Unit and method items are built only when their id is
 * present, with a null name turned into ""; methodId 3 with a null methodName gives
 * DictionaryItemDomain(3, "", "").
 */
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
