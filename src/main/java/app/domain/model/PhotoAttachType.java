package app.domain.model;

/**
 * Where a photo to attach comes from: picked from the gallery or taken with the camera.
 */
public enum PhotoAttachType {
    GALLERY,
    CAMERA
}
