package app.network;

/** The name NetworkModule and its factories use for the Retrofit interface FileUploadApi. */
public interface SupportService extends FileUploadApi {
}
