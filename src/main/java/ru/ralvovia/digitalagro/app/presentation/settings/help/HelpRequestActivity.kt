/*
 * Screen for writing a support request with a message and attached images. Images picked through
 * the system chooser go into the photo list. On send, each image is copied into a private file,
 * and the message, a fresh UUID and the file names are handed to the view model. The view model
 * publishes a WorkManager id, and that work's state then either opens the success screen or
 * re-enables sending. Offline sends also open the failure screen, whose OK result closes this one.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.help

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.ContentFrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.textfield.TextInputEditText
import java.util.UUID
import javax.inject.Inject
import ru.ralvovia.digitalagro.R
import app.base.BaseLogoutActivity
import ru.ralvovia.digitalagro.app.di.AppComponent
import ru.ralvovia.digitalagro.app.di.AppComponentImpl
import app.domain.model.HelpRequestDomainModel
import app.domain.model.PhotoAttachType
import app.domain.model.PhotoDomain
import app.ui.photos.PhotoSourceDialog
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase
import ru.ralvovia.digitalagro.common.widget.photos.PhotosListView
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar
import timber.log.Timber

class HelpRequestActivity : BaseLogoutActivity(), PhotoSourceDialog.PhotoSourceListener, PhotosListView.OnPhotosChangedListener, PhotosListView.OnPhotoPickListener {

    companion object {

        /**
         * These companion helpers reach private members of the given activity, and the click
         * handler and observers call them with this.
         */
        fun getLayoutBaseOf(activity: HelpRequestActivity): LayoutBase {
            return activity.layoutBase
        }

        fun getViewModelOf(activity: HelpRequestActivity): HelpRequestViewModel {
            return activity.mViewModel
        }

        private fun isNetworkConnected(activity: HelpRequestActivity): Boolean {
            // If there is no active network, activeNetworkInfo is null and the result is false.
            return activity.connectivityManager.activeNetworkInfo?.isConnected ?: false
        }

        fun createIntent(context: Context) = Intent(context, HelpRequestActivity::class.java)

    }

    private val appComponent = AppComponent.getInstance()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mViewModel: HelpRequestViewModel

    private val connectivityManager: ConnectivityManager by lazy {
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    private val toolbar: Toolbar by lazy {
        this.findViewById<Toolbar>(R.id.toolbar)!!
    }
    override fun getLayoutId() = R.layout.activity_help

    /**
     * The root view inside the window's content frame is cast to LayoutBase. It supplies the
     * loader and the photo pager, and the cast throws if the root is another type.
     */
    private val layoutBase by lazy {
        this.findViewById<ContentFrameLayout>(android.R.id.content)!!
                .getChildAt(0) as LayoutBase
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (appComponent as AppComponentImpl).inject(this)

        // Injection has to run first, because viewModelFactory is lateinit and reading it earlier
        // would throw.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(HelpRequestViewModel::class.java)
        findViewById<PhotosListView>(R.id.photoListView)!!.setPhotoClickListener(this)
        findViewById<PhotosListView>(R.id.photoListView)!!.setAttachTypeListener(this)
        findViewById<Button>(R.id.helpSendButton)!!.setOnClickListener {
            // The button stays disabled until the worker reports failure, which blocks duplicate
            // submissions while the loader is shown.
            findViewById<Button>(R.id.helpSendButton)!!.isEnabled = false
            getLayoutBaseOf(this).showLoader()
            // copy the attached images into app-private files
            val images = findViewById<PhotosListView>(R.id.photoListView)!!.photos.map { it.fileUri }
            val imagePaths = ArrayList<String>()
            for (image in images) {
                val mImageUri = Uri.parse(image)
                // Builds a random name with an extension chosen from the content MIME type. For
                // example, image/jpeg gives "<uuid>.jpg", and an unknown or null type gives no
                // extension.
                val imageFileName = UUID.randomUUID().toString() + when (contentResolver.getType(mImageUri)) {
                    "image/png" -> ".png"
                    "image/jpeg" -> ".jpg"
                    "image/bmp" -> ".bmp"
                    "image/x-citrix-png" -> ".png"
                    else -> ""
                }
                // Copies the whole stream into the app's private files with MODE_PRIVATE. A null
                // input stream makes error() throw IllegalStateException.
                openFileOutput(imageFileName, MODE_PRIVATE).use { os ->
                    (contentResolver.openInputStream(mImageUri)
                            ?: error("Error while loading image: $image")).use { inputStream ->
                        os.write(inputStream.readBytes())
                        os.flush()
                    }
                }
                // Only the bare file name is stored, so it is relative to the app's files
                // directory.
                imagePaths.add(imageFileName)
            }
            // Offline, the request is still passed on with false, and the failure screen is
            // started under request code 231. Online, the same data goes with true, and the
            // outcome comes through uuidLiveData.
            if (!isNetworkConnected(this)) {
                getViewModelOf(this).sendRequest(HelpRequestDomainModel(findViewById<TextInputEditText>(R.id.messageTextView)!!.text.toString(), UUID.randomUUID().toString(), imagePaths), false)
                startFailureActivity()
            } else {
                getViewModelOf(this).sendRequest(HelpRequestDomainModel(findViewById<TextInputEditText>(R.id.messageTextView)!!.text.toString(), UUID.randomUUID().toString(), imagePaths), true)
            }

        }
        toolbar.setNavigationOnClickListener(View.OnClickListener { this.onBackPressed() })

        // BooleanObserver casts each non-null value to Boolean and changes nothing on screen.
        mViewModel.successLiveData.observe(this, BooleanObserver<Boolean>())

        // Each new work id gets its own observer. Success opens the success screen, hides the
        // loader and finishes with RESULT_OK. Failure is logged, hides the loader and re-enables
        // the send button.
        mViewModel.uuidLiveData.observe(this, Observer { uuid ->
            if (uuid != null) {
                // Work states other than SUCCEEDED and FAILED are ignored, so the loader stays
                // visible while the work is queued or running.
                WorkManager.getInstance().getWorkInfoByIdLiveData(uuid).observe(this, Observer { info: WorkInfo? ->
                    if (info != null) {
                        when {
                            info.state === WorkInfo.State.SUCCEEDED -> {
                                startSuccessActivity()
                                setResult(RESULT_OK)
                                getLayoutBaseOf(this).hideLoader()
                                finish()
                            }
                            info.state === WorkInfo.State.FAILED -> {
                                Timber.e("Error in sending support request worker")
                                getLayoutBaseOf(this).hideLoader()
                                findViewById<Button>(R.id.helpSendButton)!!.isEnabled = true
                            }
                        }
                    }
                })
            }
        })
    }

    override fun onBackPressed() {
        // Back first closes an open photo pager. Only when no pager is open does it finish with
        // RESULT_OK.
        if (layoutBase.isPagerVisible()) {
            layoutBase.hidePager()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * A non-null value that is not a Boolean makes the cast throw ClassCastException.
     */
    class BooleanObserver<T> : Observer<T?> {
        override fun onChanged(result: T?) {
            result?.let { it as Boolean }
        }

    }

    /**
     * The success and failure launchers open the same activity and differ only in the EXTRA_RESULT
     * value. Only the failure launcher waits for a result.
     */
    fun startSuccessActivity() {
        val intent = Intent(this, SuccessHelpRequestActivity::class.java)
        intent.putExtra("EXTRA_RESULT", "EXTRA_RESULT_SUCCESS")
        startActivity(intent)
    }

    fun startFailureActivity() {
        val intent = Intent(this, SuccessHelpRequestActivity::class.java)
        intent.putExtra("EXTRA_RESULT", "EXTRA_RESULT_FAILURE")
        startActivityForResult(intent, 231)
    }

    override fun onPhotoClick(photos: List<PhotoDomain>, position: Int) {
        layoutBase.setPhotos(photos, position)
    }

    override fun onSourceSelected(photoAttachType: PhotoAttachType) {
    }

    override fun onAttachTypeSelected() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        if (intent.resolveActivity(this@HelpRequestActivity.packageManager) != null) {
            startActivityForResult(Intent.createChooser(intent, ""), 230)
        }
    }

    /**
     * Request code 230 comes from the image chooser, and 231 comes from startFailureActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 230 && resultCode == Activity.RESULT_OK) {
            if (data?.data != null) {
                // Adds one photo built from the picked content URI string and a random UUID
                // string.
                findViewById<PhotosListView>(R.id.photoListView)!!.addPhotos(listOf(PhotoDomain(UUID.randomUUID().toString(), data.data?.toString()
                        ?: "", "", "", null, null, null, null, 0xF0)))
            }
        }
        // When the failure screen returns OK, the loader is hidden and this screen closes as well.
        if (requestCode == 231 && resultCode == Activity.RESULT_OK) {
            getLayoutBaseOf(this).hideLoader()
            finish()
        }
    }
}
