package ru.ralvovia.digitalagro.app.presentation.field.map

/**
 * Holds the fragment passed in by setupIndexDialog as its only state.
 */
class IndexDialogListener(@JvmField val owner: FieldsMapFragment) : MapEventsMarker {
    /** The same fragment, under the name the sheet's click listener reads it by. */
    @JvmField
    val fragment = owner
}
