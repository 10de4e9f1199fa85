package ru.ralvovia.digitalagro.task.inspection.presentation.creation.points;

/**
 * Holds the presenter that draws the field loaded for the points screen (PointsMapCallback).
 */
final class MapSetupHandler {
    final FieldPointsMapPresenter presenter;

    MapSetupHandler(FieldPointsMapPresenter presenter) {
        this.presenter = presenter;
    }
}
