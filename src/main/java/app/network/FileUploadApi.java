/*
 * Retrofit interface for uploading a file as multipart data and for posting a support message.
 */
package app.network;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.Message;

public interface FileUploadApi {

    /**
     * The file goes as an unnamed part that carries its own headers. Account, guid and bucket are
     * sent as named text parts built by the caller.
     */
    @Multipart
    @POST("/api/files/v1/upload")
    Call<FileInfoDto> uploadFile(@Part MultipartBody.Part file,
                                 @Part("accountGuid") RequestBody account,
                                 @Part("guid") RequestBody guid,
                                 @Part("bucket") RequestBody bucket);

    @POST("/api/nsi/v1/support/message")
    Call<Message> sendSupportMessage(@Body Message message);
}
