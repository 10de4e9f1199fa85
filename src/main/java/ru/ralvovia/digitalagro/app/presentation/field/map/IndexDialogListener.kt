package ru.ralvovia.digitalagro.app.presentation.field.map

/**
 * Holds the fragment passed in by setupIndexDialog as its only state.
 */
class IndexDialogListener(private val fragment: FieldsMapFragment) : IndexImageLoader
