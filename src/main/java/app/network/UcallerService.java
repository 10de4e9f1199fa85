package app.network;

/** The name NetworkModule and its factories use for the Retrofit interface UcallApi. */
public interface UcallerService extends UcallApi {
}
