package app.main.client.core.domain.repository;

/**
 * The user repository under the name TaskMarkerFactory hands it out by (UserRepositoryImpl through
 * TaskMarkerN); its callers call no member on it.
 */
public interface TaskMarker {
}
