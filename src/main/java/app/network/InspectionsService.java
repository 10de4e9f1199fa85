package app.network;

/** The name NetworkModule and its factories use for the Retrofit interface TaskApi. */
public interface InspectionsService extends TaskApi {
}
