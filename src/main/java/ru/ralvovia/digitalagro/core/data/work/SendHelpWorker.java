/*
 * Runs one help-request submission. It fetches the default account, loads the stored request whose
 * id HelpRequestDataFactory put into the input data, uploads the images one by one and sends a
 * support message listing the uploaded file ids. The request id is read lazily from the same
 * HELP_REQUEST key the data factory writes, so both must change together. SendHelpWorkerFactory
 * resolves the API and DAO providers at creation time and passes them into the constructor. All
 * network calls are synchronous Retrofit execute() calls, and any exception ends the run with a
 * failure result.
 */
package ru.ralvovia.digitalagro.core.data.work;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.network.AccountApi;
import app.network.FileUploadApi;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

import ru.ralvovia.agro.auth.dto.account.Account;
import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.Message;
import ru.ralvovia.agro.nsi.MessageType;
import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.digitalagro.core.data.db.HelpRequestDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.ReportDaoMarker;
import ru.ralvovia.digitalagro.core.data.db.model.HelpRequest;

/**
 * Background job that uploads a stored help request's images, posts the request as a support
 * message, then deletes the local image files and the request itself through the DAO.
 */
public final class SendHelpWorker extends CoroutineWorker {
    // constants

    public static final HelpRequestDataFactory Companion = new HelpRequestDataFactory(null);



    // dependencies

    private final Context context;

    /**
     * Used twice: for each image upload and for the final support message.
     */
    private final FileUploadApi supportService;

    /**
     * Must be a HelpRequestDaoImpl at run time, because doWork casts it; a ClassCastException
     * becomes a failure result.
     */
    private final ReportDaoMarker helpRequestDao;
    private final AccountApi accountService;

    /**
     * Reads HELP_REQUEST from the input data on the first getValue() and caches the result for
     * this worker.
     */
    private final Lazy helpRequestIdLazy;



    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        try {
            // This call blocks; the continuation is never used, so the coroutine does not suspend
            // here.
            Response<Account> accountResponse = accountService.getDefaultAccount().execute();
            Account account;

            // If the account call is unsuccessful, nothing is loaded, sent or deleted, and the
            // method goes straight to the success result.
            if (accountResponse.isSuccessful()) {
                // upload the stored help request's images, then send the request itself
                account = accountResponse.body();

                ReportDaoMarker helpRequestDao = this.helpRequestDao;
                String helpRequestId = (String) helpRequestIdLazy.getValue();
                // A missing id throws here, and the catch block turns it into a failure result.
                if (helpRequestId == null) {
                    throw new IllegalStateException();
                }

                // If findById returns null, getImages() throws a NullPointerException, which also
                // ends in failure.
                HelpRequest helpRequest = ((HelpRequestDaoImpl) helpRequestDao).findById(helpRequestId);

                List<String> imageAttachmentsFormatted = new ArrayList<>();

                for (String image : helpRequest.getImages()) {
                    File filesDir = context.getFilesDir();
                    // Stored image entries are names relative to the app files directory; for
                    // example, "a.jpg" resolves to <filesDir>/a.jpg.
                    String item = filesDir.getAbsolutePath() + "/" + image;
                    File file = new File(item);

                    MultipartBody.Part imagePart = MultipartBody.Part.createFormData(
                            "file",
                            file.getName(),
                            RequestBody.create(file, MediaType.parse("image/*")));

                    // A new random id is made for each upload, so rerunning after a failure
                    // uploads the same images again under new ids.
                    String fileGuid = UUID.randomUUID().toString();
                    FileUploadApi supportService = this.supportService;
                    String accountGuidValue = account != null ? account.getGuid() : null;

                    // A missing account body or guid throws here. This check runs only when the
                    // request has at least one image.
                    if (accountGuidValue == null) {
                        throw new NullPointerException();
                    }

                    RequestBody accountGuid = RequestBody.create(accountGuidValue, MultipartBody.FORM);
                    RequestBody guid = RequestBody.create(fileGuid, MultipartBody.FORM);

                    RequestBody fileType = RequestBody.create("file_support", MultipartBody.FORM);

                    Response<FileInfoDto> imageInfoResponse = supportService.uploadFile(imagePart, accountGuid, guid, fileType).execute();

                    // Retrofit gives a null body for unsuccessful responses, so a failed upload
                    // just drops that image from the attachments without failing the run.
                    FileInfoDto imageInfoDto = imageInfoResponse.body();
                    if (imageInfoDto != null) {
                        imageAttachmentsFormatted.add(imageInfoDto.getGuid());
                    }
                }


                // Checked again here because, with no images, the loop above never read the
                // account.
                String senderGuid = account != null ? account.getGuid() : null;
                if (senderGuid == null) {
                    throw new NullPointerException();
                }

                // The account guid fills both string arguments of the Option.
                Option sender = new Option(0, senderGuid, account.getGuid());

                String text = helpRequest.getText();
                // collectionSizeOrDefault returns the list size for a collection, so the capacity
                // equals the number of uploaded images; the 10 applies only to iterables that are
                // not collections.
                List<Option> attachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageAttachmentsFormatted, 10));

                for (String imageGuid : imageAttachmentsFormatted) {
                    // Each uploaded file id is used as both values of its attachment Option.
                    attachments.add(new Option(0, imageGuid, imageGuid));
                }


                Message message = new Message(
                        null,
                        null,
                        null,
                        sender,
                        "android",
                        "",
                        "",
                        "",
                        text,
                        attachments,
                        MessageType.OPEN,
                        "",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        131072);

                Response<Message> result = supportService.sendSupportMessage(message).execute();

                // On rejection the local files and the stored request are kept, though the images
                // were already uploaded.
                if (!result.isSuccessful()) {
                    return new ListenableWorker.Result.Failure();
                }


                // Files are deleted first; if the DAO delete below throws, the images are gone
                // while the request remains and the run reports failure.
                for (String path : helpRequest.getImages()) {
                    File filesDir = context.getFilesDir();
                    String item = filesDir.getAbsolutePath() + "/" + path;
                    File file = new File(item);

                    // The boolean returned by delete() is ignored, so a file that cannot be
                    // deleted does not stop the run.
                    file.delete();
                }


                ((HelpRequestDaoImpl) helpRequestDao).delete(helpRequest);
            }

            return ListenableWorker.Result.success();
        } catch (Exception e) {
            // Every Exception is logged and mapped to the same failure result; Errors are not
            // caught.
            timber.log.Timber.e(e);

            return new ListenableWorker.Result.Failure();
        }
    }


    // init

    public SendHelpWorker(Context context,
                          WorkerParameters workerParams,
                          FileUploadApi supportService,
                          ReportDaoMarker helpRequestDao,
                          AccountApi accountService) {
        super(context, workerParams);

        this.context = context;

        this.supportService = supportService;
        this.helpRequestDao = helpRequestDao;
        this.accountService = accountService;


        this.helpRequestIdLazy = LazyKt.lazy(new HelpRequestIdLoader());
    }


    /**
     * Function0 body for the lazy id: it returns the HELP_REQUEST string, or null if the key is
     * absent.
     */
    private final class HelpRequestIdLoader extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return SendHelpWorker.this.getInputData().getString("HELP_REQUEST");
        }


        HelpRequestIdLoader() {
            super(0);
        }
    }



    /**
     * Builds the input Data for this worker and is reached through the static Companion instance.
     */
    public static final class HelpRequestDataFactory {
        /**
         * Writes the id under HELP_REQUEST, the key HelpRequestIdLoader reads; for example,
         * buildInputData("42") yields Data whose getString("HELP_REQUEST") is "42".
         */
        public final Data buildInputData(String helpRequestId) {
            Data.Builder dataBuilder = new Data.Builder();

            Pair[] pairs = new Pair[]{new Pair<>("HELP_REQUEST", helpRequestId)};

            for (int index = 0; index < pairs.length; ++index) {
                Pair pair = pairs[index];

                dataBuilder.put((String) pair.getFirst(), pair.getSecond());
            }

            return dataBuilder.build();
        }

        public HelpRequestDataFactory(DefaultConstructorMarker constructorMarker) {
        }
    }


    /**
     * Builds one SendHelpWorker per request, resolving each provider on every createWorker call.
     */
    public static final class SendHelpWorkerFactory implements CoroutineWorkerFactory {
        private final Provider<FileUploadApi> supportServiceProvider;
        private final Provider<ReportDaoMarker> helpRequestDaoProvider;

        private final Provider<AccountApi> accountServiceProvider;



        public SendHelpWorkerFactory(Provider<FileUploadApi> supportServiceProvider,
                                     Provider<ReportDaoMarker> helpRequestDaoProvider,
                                     Provider<AccountApi> accountServiceProvider) {
            this.supportServiceProvider = supportServiceProvider;
            this.helpRequestDaoProvider = helpRequestDaoProvider;
            this.accountServiceProvider = accountServiceProvider;
        }

        @Override
        public CoroutineWorker createWorker(Context context, WorkerParameters params) {
            FileUploadApi supportService2 = supportServiceProvider.get();
            ReportDaoMarker helpRequestDao2 = helpRequestDaoProvider.get();
            AccountApi accountService2 = accountServiceProvider.get();

            return new SendHelpWorker(context,
                    params,
                    supportService2,
                    helpRequestDao2,
                    accountService2);
        }

    }

}
