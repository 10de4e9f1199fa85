/*
 * Shows the account's fields on a map, with a field bottom sheet, an index-image sheet and a ruler
 * that measures on the map. The view model publishes the selected field, the field list, the zoom
 * state and the two ruler values as LiveData, which onViewCreated observes. The activity-scoped
 * LoadingStateViewModel receives loading, empty and refresh flags that the host can react to.
 * Index-image downloads report back through broadcasts to indexImageReceiver, which passes each
 * result by download id to the listener kept in IndexImageRegistry. onCreate sets up the view
 * models and the receiver before any view exists, and onMapReady wires the map's own controls once
 * the map is there.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map

import app.map.draw.FieldMap
import app.data.field.Field2 as Field
import m.a.a.d.m.geometry.ArrayCoordinates
import m.a.a.d.m.geometry.Coordinates
import m.a.a.d.m.geometry.Polygon
import app.ui.dialog.AlertDialogBuilder
import app.databinding.FieldDialogsBinding
import agro.core.base.util.date.formatDate
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.work.WorkInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.app.di.AppComponent
import ru.ralvovia.digitalagro.app.di.AppComponentImpl
import ru.ralvovia.digitalagro.app.presentation.StringCallback
import ru.ralvovia.digitalagro.app.presentation.picker.creation.CreationSheet
import ru.ralvovia.digitalagro.common.fragment.map.BaseMapFragment
import ru.ralvovia.digitalagro.common.fragment.map.SupportMapFragment
import ru.ralvovia.digitalagro.common.widget.bottomsheet.BaseBottomSheetDialog
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar

class FieldsMapFragment : BaseMapFragment<FieldDialogsBinding, FieldsMapViewModel>() {

    override fun getLayoutResId(): Int = R.layout.fragment_fields_map
    override val layoutId: Int = R.id.map
    /**
     * Read on first use from the bundle that newInstance builds. A fragment made without that key
     * gets an empty string, which is still passed to checkFieldsLoaded, loadFields and
     * StringCallback.
     */
    private val accountId: String by lazy { requireArguments().getString("ARGUMENT_ACCOUNT_ID") ?: "" }

    /**
     * Filled by initialize through AppComponent; in this class only loadIndexImage queries it.
     */
    @Inject
    lateinit var downloadManager: DownloadManager

    /**
     * Shared with the host activity through ViewModelProviders.of(activity). It is assigned in
     * onCreate only when an activity is attached, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var containerViewModel: LoadingStateViewModel
    /**
     * A single sheet instance serves both creation menu items.
     */
    private val creationDialog by lazy {
        CreationSheet.Companion.create()
    }
    // Looked up in the view shown: a view made again (the card's List, then Back) has its own.
    private val toolbar: Toolbar? get() = run {
        activity?.findViewById<Toolbar>(R.id.fieldToolbar)
    }
    /**
     * Built once. The checkbox stores the inverse of its state, so ticking it writes false to
     * PREF_SHOW_RULE_DIALOG, and later clicks on mapControlView then skip this dialog. That
     * preference defaults to true.
     */
    private val ruleDialog by lazy {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.map_ruler_notification_title_1)
            setMessage(R.string.map_ruler_notification_message_1)
            setPositiveText(R.string.map_ruler_notification_action_1)
            setPositiveListener(DismissDialogListener.INSTANCE)
            setCheckBoxListener(View.OnClickListener { v ->
                val editor = preferences.edit()
                editor.putBoolean("PREF_SHOW_RULE_DIALOG", (v as CheckBox).isChecked.not())
                editor.apply()
            })
        }.create()
    }

    /**
     * Maps download ids to the listeners waiting for them; the Java helpers reach it through
     * getIndexImageRegistry.
     */
    private val indexImageRegistry = IndexImageRegistry()
    /**
     * The extra checks below are independent ifs, so one intent can trigger several of them. The
     * failure intent from loadIndexImage, for example, carries INDEX_IMAGE_ID and
     * INDEX_IMAGE_LOADING_FAILED, so only the listener for that id is told of the failure and a
     * snackbar is shown. A missing INDEX_IMAGE_ID reads as 0.
     */
    private val indexImageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId = intent.getLongExtra("INDEX_IMAGE_ID", 0)
            if (intent.hasExtra("INDEX_IMAGE_FILE_NAME") && intent.hasExtra("INDEX_IMAGE_COORDINATES_PAIRS")) {
                @Suppress("UNCHECKED_CAST")
                val coordinatesPairs = intent.getSerializableExtra("INDEX_IMAGE_COORDINATES_PAIRS") as ArrayList<Pair<Double, Double>>
                indexImageRegistry.deliverIndexImage(
                        downloadId,
                        intent.getStringExtra("INDEX_IMAGE_FILE_NAME")!!,
                        Polygon(listOf(ArrayCoordinates(coordinatesPairs.map { Coordinates(it.first, it.second) }))))

                // The listener is dropped only after a successful delivery. The failure branches
                // below leave it registered.
                indexImageRegistry.unregister(downloadId)
            }
            if (intent.hasExtra("INDEX_IMAGE_LOADING_FAILED")) {
                indexImageRegistry.notifyIndexImageFailed(downloadId)
                Snackbar.make(binding.root, "Не удалось загрузить снимок NDVI", Snackbar.LENGTH_SHORT).show()
            }
            if (intent.hasExtra("INDEX_IMAGE_NO_DATA")) {
                indexImageRegistry.notifyIndexImageFailed(downloadId)
                Snackbar.make(binding.root, "Снимок NDVI отсутствует", Snackbar.LENGTH_SHORT).show()
            }

            // The INDEX_IMAGE_ID value is passed as receivedId, and DOWNLOAD_ID names the download
            // that gets polled.
            if (intent.hasExtra("DOWNLOAD_ID")) {
                onDownloadCompleted(downloadId, intent.getLongExtra("DOWNLOAD_ID", -1))
            }
        }
    }

    /**
     * Each read builds new options with both the ruler and the index controls enabled.
     */
    override val mapOptions: SupportMapFragment.ViewOptions
        get() = SupportMapFragment.ViewOptions().apply {
            setRuler(true)
            setIndex(true)
        }

    companion object {

        /**
         * The only shown way to supply the account id that accountId reads.
         */
        fun newInstance(accountId: String): FieldsMapFragment =
                FieldsMapFragment().apply {
                    arguments = bundleOf("ARGUMENT_ACCOUNT_ID" to accountId)
                }

        // The fragment's state as the Java helpers of this package read it.
        @JvmStatic
        fun getViewModel(fragment: FieldsMapFragment): FieldsMapViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: FieldsMapFragment): FieldDialogsBinding = fragment.binding

        @JvmStatic
        fun getContainerViewModel(fragment: FieldsMapFragment): LoadingStateViewModel = fragment.containerViewModel

        @JvmStatic
        fun getIndexImageRegistry(fragment: FieldsMapFragment): IndexImageRegistry = fragment.indexImageRegistry

        @JvmStatic
        fun showIndexImageAlert(fragment: FieldsMapFragment, date: Date, action: () -> Unit) =
                fragment.showIndexImageAlert(date, action)

    }

    override fun initialize() {
        AppComponent.getInstance().inject(this)
    }

    /**
     * A result for request 201 that carries EXTRA_FIELD is handed to selectField. The
     * selectedFieldLiveData observer then opens the field sheet as if the field had been tapped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 201 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("EXTRA_FIELD")) {
            val field = data.getParcelableExtra<Field>("EXTRA_FIELD")!!
            viewModel.selectField(field)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_account_fields_map, menu)
    }

    /**
     * Handles both the options menu and the toolbar, since setupToolbar routes its clicks here.
     * Returning true marks the item as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_item_create, R.id.menu_fields_item_create_task -> {
            creationDialog.show(childFragmentManager, "CreationBottomSheetDialogFragment")
            true
        }
        R.id.menu_fields_item_list -> {
            (activity as StringCallback).onMessage(accountId)
            true
        }
        R.id.menu_fields_item_rule -> {
            true
        }
        R.id.menu_rule_undo -> {
            // getRuler returns a nullable ruler, so undo and delete do nothing while no ruler
            // exists.
            viewModel.map.getRuler()?.undoLastPoint()
            true
        }
        R.id.menu_rule_delete -> {
            viewModel.map.getRuler()?.reset()
            true
        }
        else -> false
    }

    /**
     * The view model has to be assigned before checkFieldsLoaded runs. The receiver is registered
     * here and unregistered in onDestroy, so it outlives view recreation, and its binding calls
     * use whichever view is current. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FieldsMapViewModel::class.java)
        if (activity != null) {
            containerViewModel = ViewModelProviders.of(activity!!).get(LoadingStateViewModel::class.java)
        }
        viewModel.checkFieldsLoaded(accountId, false)
        val context = requireContext()
        context.registerReceiver(indexImageReceiver, IntentFilter().apply {
            addAction("ru.ralvovia.digitalagro.dev.ACTION.INDEX_IMAGE_DOWNLOAD_STARTED")
            addAction("ru.ralvovia.digitalagro.dev.ACTION.INDEX_IMAGE_DOWNLOADED")
        }, Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(indexImageReceiver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setHasOptionsMenu(true)
        // 1 is the generated binding id of the view model variable
        binding.setVariable(1, viewModel)

        setupBottomSheet()
        setupIndexDialog()
        setupToolbar()

        // Every non-null work id adds an observer on that work's WorkInfo. Once the work leaves
        // ENQUEUED and RUNNING (succeeded, failed, cancelled or blocked), the fields are reloaded
        // for this account.
        viewModel.workIdLiveData.observe(viewLifecycleOwner, Observer { stringId: String? ->
            if (stringId == null) {
                return@Observer
            }
            val workInfo = workManager.getWorkInfoByIdLiveData(UUID.fromString(stringId))
            workInfo.observe(viewLifecycleOwner, Observer { work: WorkInfo? ->
                work ?: return@Observer
                if (work.state != WorkInfo.State.ENQUEUED && work.state != WorkInfo.State.RUNNING) {
                    viewModel.loadFields(accountId, false)
                }
            })
        })
        // Selecting a field fills and shows the field sheet and gives the field to the index
        // sheet. It also sets the shared loading flag, which the close listener resets to false.
        // Hiding the map control keeps the ruler from starting while the sheet is up.
        viewModel.selectedFieldLiveData.observe(viewLifecycleOwner, Observer { field: Field? ->
            field ?: return@Observer
            binding.bottomSheetField.apply {
                bindField(field)
                show()
            }
            binding.bottomSheetIndex.setField(field)

            containerViewModel.loadingLiveData.value = true

            viewModel.map.mapControlView?.visibility = View.GONE
        })
        viewModel.fieldsLiveData.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            binding.bottomSheetIndex.showIndexImages(it)
        })
        // The toolbar menu is cleared on every value, and the ruler menu comes back only for
        // positive values: 0 leaves the toolbar without a menu.
        viewModel.zoomLiveData.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            toolbar?.menu?.clear()
            if (it > 0) {
                toolbar?.inflateMenu(R.menu.menu_rule)
            }
        })
        // The value is truncated for rule_title_1, so 12.7 shows as 12. Zero or below blanks the
        // title.
        viewModel.secondaryDoubleLiveData.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            toolbar?.setTitleText(if (it > 0) getString(R.string.rule_title_1, it.toInt()) else "")
        })
        // Writes the same title as the observer above, but only for positive values, so whichever
        // value arrives last is what shows.
        viewModel.primaryDoubleLiveData.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            if (it > 0) {
                toolbar?.setTitleText(getString(R.string.rule_title_2, it))
            }
        })
    }

    override fun onMapReady(map: FieldMap) {
        super.onMapReady(map)
        // A field kept from the view before (List, then the list's Map) is published again now that
        // the map has this view's controls and the sheet its state: it reads as after a tap.
        viewModel.selectedFieldLiveData.value?.let { viewModel.selectedFieldLiveData.value = it }
        // A checked control swaps the field sheet for the index sheet, and unchecking swaps them
        // back.
        map.checkableMapControlView?.setListener { _, isChecked ->
            binding.bottomSheetField.apply {
                if (isChecked) {
                    hide()
                    binding.bottomSheetIndex.show()
                } else {
                    show()
                    binding.bottomSheetIndex.hide()
                }
            }
        }
        // Enters ruler mode. The field sheet is hidden only while the loading flag from a
        // selection is true. The empty flag is then raised, the rule dialog is shown unless it was
        // turned off, and the ruler controls and toolbar appear before startRuler runs.
        map.mapControlView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (containerViewModel.loadingLiveData.value == true) {
                    binding.bottomSheetField.hide()
                }
                containerViewModel.emptyLiveData.value = true
                if (preferences.getBoolean("PREF_SHOW_RULE_DIALOG", true)) {
                    ruleDialog.show()
                }
                binding.rulerBinding.controlsLayout.visibility = View.VISIBLE
                toolbar?.let {
                    // the ruler's length, area, menu and back arrow are on it: shown here, as the account card shows it nowhere else
                    it.visibility = View.VISIBLE
                    it.setBackArrowVisible(true)
                    // ToolbarResetListener gets both the toolbar and this fragment, so the back
                    // arrow can leave ruler mode.
                    it.setNavigationOnClickListener(ToolbarResetListener(it, this@FieldsMapFragment))
                }

                viewModel.startRuler()
            }
        })
    }

    /**
     * getIdentifier returns 0 when the platform has no status_bar_height dimension, and the top
     * margin is then 0. Menu clicks go to onOptionsItemSelected, so the toolbar and the options
     * menu share one handler.
     */
    private fun setupToolbar() {
        with(binding.toolbar) {
            inflateMenu(R.menu.menu_field)
            val params = layoutParams as ViewGroup.MarginLayoutParams
            val context = requireContext()
            val statusBarResId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (statusBarResId > 0) context.resources.getDimensionPixelSize(statusBarResId) else 0
            params.setMargins(0, statusBarHeight, 0, 0)
            layoutParams = params

            setOnMenuItemClickListener(object : androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean = this@FieldsMapFragment.onOptionsItemSelected(item)
            })
        }
    }

    /**
     * Closing the sheet hides the toolbar, clears the selection and lowers the loading flag set by
     * the selection observer.
     */
    private fun setupBottomSheet() {
        binding.bottomSheetField.apply {
            setupViewPager(this@FieldsMapFragment)
            setCloseListener(object : BaseBottomSheetDialog.CloseListener {
                override fun onClose() {
                    binding.toolbar.visibility = View.GONE
                    viewModel.deselectField()
                    containerViewModel.loadingLiveData.value = false
                }
            })
            setStateListener(object : BaseBottomSheetDialog.StateChangeListener {

                override fun onStateChanged(status: Int) {
                    // Only the expanded and collapsed states change anything. Dragging, settling
                    // and hidden leave the refresh flag and the toolbar as they were.
                    when (status) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            containerViewModel.refreshLiveData.value = true
                            binding.toolbar.visibility = View.VISIBLE
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            containerViewModel.refreshLiveData.value = false
                            binding.toolbar.visibility = View.GONE
                        }
                    }
                }

            })
        }
    }

    /**
     * Both listeners hold this fragment and reach its state through the companion's static
     * getters.
     */
    private fun setupIndexDialog() {
        binding.bottomSheetIndex.setImageListener(IndexDialogListener(this))
        binding.bottomSheetIndex.setSaveListener(SaveListener(this))
    }

    /**
     * The positive button runs action through ConfirmDialogListener, while the neutral button only
     * cancels the dialog.
     */
    private fun showIndexImageAlert(date: Date, action: () -> Unit) {
        val title = getString(R.string.field_index_image_alert_title_1, date.formatDate("dd MMMM yyyy"))
        AlertDialogBuilder(requireContext()).apply {
            setTitle(title)
            setMessage(R.string.field_index_image_alert_message_1)
            setPositiveText(R.string.field_index_image_alert_action_1)
            setPositiveListener(ConfirmDialogListener(action))
            setNeutralText(R.string.field_index_image_alert_action_2)
            setNeutralListener(CancelDialogListener.INSTANCE)
        }.create()
                .show()
    }

    /**
     * Polls the download that the DOWNLOAD_ID extra names.
     */
    private fun onDownloadCompleted(receivedId: Long, downloadId: Long) {
        loadIndexImage(downloadId)
    }

    /**
     * The context is taken here, on the caller's thread, before the loop starts on
     * Dispatchers.Default in a scope of its own. The loop ends when the download succeeds, when it
     * fails, or when the query finds no row for the id. Only a failure is broadcast, to the
     * INDEX_IMAGE_DOWNLOADED action that onCreate registers, and indexImageReceiver then reports
     * it to the listener for that id.
     */
    private fun loadIndexImage(downloadId: Long) {
        val context = requireContext()
        var isRunning = true
        CoroutineScope(Dispatchers.Default + Job()).launch {
            // Polls the download until it has either finished or failed
            while (isRunning) {
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager.query(query)
                if (cursor.moveToFirst()) {
                    val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    when (cursor.getInt(statusIndex)) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            isRunning = false
                        }
                        DownloadManager.STATUS_FAILED -> {
                            context.sendBroadcast(Intent("ru.ralvovia.digitalagro.dev.ACTION.INDEX_IMAGE_DOWNLOADED").apply {
                                putExtra("INDEX_IMAGE_ID", downloadId)
                                putExtra("INDEX_IMAGE_LOADING_FAILED", true)
                            })
                            isRunning = false
                        }
                    }
                } else {
                    isRunning = false
                }
                cursor.close()
            }
        }
    }

    /** The sheet's save listener: the tapped index image is overlaid through this fragment's view model. */
    class SaveListener(@JvmField val fragment: FieldsMapFragment) : MapStateMarker

    /**
     * Callbacks that a registered download's listener receives from indexImageReceiver.
     */
    interface ImageListener {

        fun onIndexImageLoaded(fileName: String, polygon: Polygon)

        fun onIndexImageFailed(downloadId: Long)
    }

    class IndexImageRegistry {

        /**
         * One listener per download id; registering the same id again replaces the earlier
         * listener.
         */
        private val listeners = hashMapOf<Long, ImageListener>()

        fun register(downloadId: Long, listener: ImageListener) {
            listeners[downloadId] = listener
        }

        /** The name LoadPageAction registers a download's listener by. */
        fun addImageListener(downloadId: Long, listener: ImageListener) = register(downloadId, listener)

        fun unregister(downloadId: Long) {
            listeners.remove(downloadId)
        }

        /**
         * Does nothing when no listener is registered for the id.
         */
        fun deliverIndexImage(downloadId: Long, fileName: String, polygon: Polygon) {
            listeners[downloadId]?.onIndexImageLoaded(fileName, polygon)
        }

        /**
         * Does nothing when no listener is registered for the id. The listener stays registered
         * afterwards.
         */
        fun notifyIndexImageFailed(downloadId: Long) {
            listeners[downloadId]?.onIndexImageFailed(downloadId)
        }
    }
}
