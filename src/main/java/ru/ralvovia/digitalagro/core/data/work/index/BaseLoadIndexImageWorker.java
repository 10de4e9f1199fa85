/*
 * Gives index-image workers shared helpers: it reads the account id from the worker's input data,
 * resolves the account and the cloud setting lazily, queues files with the system DownloadManager
 * and stores image records through the index-image repository. Each lazy value is computed on
 * first use and reused afterwards. The account depends on the account id, so anything that touches
 * the account, including the notification title in enqueueDownload, first needs KEY_ACCOUNT_ID in
 * the input. Downloads are written under the app's external Downloads directory, using the file
 * name the caller gives.
 */
package ru.ralvovia.digitalagro.core.data.work.index;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import app.data.repo.AccountRepositoryImpl;
import app.data.repo.IndexImageRepository;
import app.data.repo.SettingsRepository;
import app.domain.error.NotFoundException;
import app.domain.model.AccountDomain;
import app.norroria.marker.AccountRepository;
import app.norroria.marker.IndexImageRepositoryContract;
import app.norroria.marker.SettingsRepositoryContract;

import ru.ralvovia.agro.data.index.IndexImage;
import ru.ralvovia.digitalagro.R;

public abstract class BaseLoadIndexImageWorker extends CoroutineWorker {

    public static final Companion Companion = new Companion(null);

    private final Context context;
    private final DownloadManager downloadManager;
    private final AccountRepository accountRepository;
    private final IndexImageRepositoryContract indexImageRepository;
    private final SettingsRepositoryContract settingsRepository;

    private final Lazy accountId;
    private final Lazy account;
    /** The cloud threshold setting as a whole percentage, for the index-image requests. */
    private final Lazy cloud;

    public BaseLoadIndexImageWorker(Context context, WorkerParameters params,
                                    DownloadManager downloadManager,
                                    AccountRepository accountRepository,
                                    IndexImageRepositoryContract indexImageRepository,
                                    SettingsRepositoryContract settingsRepository) {
        super(context, params);
        this.context = context;
        this.downloadManager = downloadManager;
        this.accountRepository = accountRepository;
        this.indexImageRepository = indexImageRepository;
        this.settingsRepository = settingsRepository;

        // Reads KEY_ACCOUNT_ID from the worker input. Because the read is deferred, a missing key
        // throws NotFoundException at the first getAccountId call, not when the worker is built.
        final class AccountIdLambda extends Lambda implements Function0 {
            AccountIdLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                String id = BaseLoadIndexImageWorker.this.getInputData().getString("KEY_ACCOUNT_ID");
                if (id == null) {
                    throw new NotFoundException();
                }
                return id;
            }
        }
        this.accountId = kotlin.LazyKt.lazy(new AccountIdLambda());

        // Looks up the account through the account repository using the lazy id, so the first
        // getAccount call also resolves the id.
        final class AccountLambda extends Lambda implements Function0 {
            AccountLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                AccountRepository accountRepo = getAccountRepository(BaseLoadIndexImageWorker.this);
                String id = BaseLoadIndexImageWorker.this.getAccountId();
                Intrinsics.checkNotNullExpressionValue(id, "mAccountId");
                return ((AccountRepositoryImpl) accountRepo).getAccount(id);
            }
        }
        this.account = kotlin.LazyKt.lazy(new AccountLambda());

        // Multiplies the stored cloud value by 100 and casts to int, which drops any fraction: 0.5
        // gives 50, and 0.125 gives 12.
        final class SettingsRatioLambda extends Lambda implements Function0 {
            SettingsRatioLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                return (int) (((SettingsRepository) getSettingsRepository(BaseLoadIndexImageWorker.this)).getSettings().getCloud() * 100);
            }
        }
        // read by getCloud for the {cloud} path segment
        this.cloud = kotlin.LazyKt.lazy(new SettingsRatioLambda());
    }

    /**
     * Static accessors through which the lazy initializers reach the private repository fields.
     */
    public static final AccountRepository getAccountRepository(BaseLoadIndexImageWorker worker) {
        return worker.accountRepository;
    }

    public static final SettingsRepositoryContract getSettingsRepository(BaseLoadIndexImageWorker worker) {
        return worker.settingsRepository;
    }

    /**
     * Each of these getters runs its initializer only on the first call and returns the stored
     * result after that.
     */
    protected final int getCloud() {
        return (Integer) cloud.getValue();
    }

    protected final AccountDomain getAccount() {
        return (AccountDomain) account.getValue();
    }

    protected final String getAccountId() {
        return (String) accountId.getValue();
    }

    /**
     * Queues url for download to the app's external Downloads directory as fileName and returns
     * the id DownloadManager assigns, which is the same id a completion broadcast carries in
     * EXTRA_DOWNLOAD_ID. The notification stays visible once the download completes, and its title
     * is built from the account name, so this call resolves the account and the account id first.
     */
    protected final long enqueueDownload(String url, String fileName) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(context.getString(R.string.download_request_title_1, getAccount().getName()))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        return downloadManager.enqueue(request);
    }

    /**
     * Stores the record under the current account id, so it fails the same way getAccountId does
     * when the input has no KEY_ACCOUNT_ID.
     */
    protected final void saveIndexImage(IndexImage indexImage) {
        Intrinsics.checkNotNullParameter(indexImage, "indexImage");
        IndexImageRepositoryContract repository = this.indexImageRepository;
        String id = getAccountId();
        Intrinsics.checkNotNullExpressionValue(id, "mAccountId");
        ((IndexImageRepository) repository).saveIndexImage(id, indexImage);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Holds no members; its only instance is created with a null marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
