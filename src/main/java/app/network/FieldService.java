package app.network;

/** The name NetworkModule and its factories use for the Retrofit interface FieldApi. */
public interface FieldService extends FieldApi {
}
