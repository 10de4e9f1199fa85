/*
 * Each function forwards straight to a static mapper in DataMappersKt and adds no logic of its
 * own.
 */
package ru.ralvovia.digitalagro.core.data

import app.data.mapper.DataMappersKt
import app.domain.model.AccountDomain
import app.domain.model.DictionaryItemDomain
import java.util.Date
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem
import ru.ralvovia.digitalagro.core.data.db.model.account.Account2

// The Kotlin extension names AccountRepositoryImpl calls, on the statics of DataMappersKt.

fun Account2.toCropEntry(): AccountDomain = DataMappersKt.toDomain(this)

/**
 * Unlike the other two, this is a plain function that takes the date as an argument.
 */
fun toMidnight(date: Date): Date = DataMappersKt.getMidnight(date)

fun DictionaryItem.toOption(): DictionaryItemDomain = DataMappersKt.toDomain(this)
