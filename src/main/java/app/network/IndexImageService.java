package app.network;

/** The name NetworkModule and its factories use for the Retrofit interface IndexImageApi. */
public interface IndexImageService extends IndexImageApi {
}
