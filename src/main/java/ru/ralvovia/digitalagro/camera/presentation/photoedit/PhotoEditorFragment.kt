/*
 * Shows the photos selected in a shared CameraViewModel, lets the user page through them and
 * attach a comment to each, then either saves them through the view model or returns them to the
 * calling activity as a result. Each change to selectedPhotos rebuilds both the thumbnail strip
 * (PhotoAdapter) and the pager (TabPagerAdapter). Thumbnail clicks and page swipes keep the two in
 * step through selectPhoto. The comment field writes into the photo at the pager's current
 * position, so the adapter's list and the pager's pages must stay in the same order.
 */
package ru.ralvovia.digitalagro.camera.presentation.photoedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import app.camera.di.CameraComponent
import app.camera.di.DaggerCameraComponent
import app.ui.base.BaseFragment
import app.ui.click.OnItemClickListener
import app.ui.click.addOnItemClickListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_capture.*
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.camera.presentation.CameraContract
import ru.ralvovia.digitalagro.camera.presentation.CameraViewModel
import ru.ralvovia.digitalagro.common.widget.TabPagerAdapter

/**
 * When viewDelegate is null, the add-photo button falls back to treating the host activity as the
 * CameraContract.
 */
class PhotoEditorFragment(private val viewDelegate: CameraContract? = null) : BaseFragment() {

    companion object {
        fun newInstance(
            viewDelegate: CameraContract,
            taskId: String,
            fieldId: Long?,
            pointId: String?,
            returnData: Boolean,
            returnDataKey: String?
        ): PhotoEditorFragment {
            val fragment = PhotoEditorFragment(viewDelegate)
            val bundle = Bundle()
            bundle.putString("EXTRA_TASK_ID", taskId)
            // The field id is stored only when it is non-null, so extraFieldId later reads 0 for a
            // null fieldId.
            fieldId?.let { bundle.putLong("EXTRA_FIELD_ID", it) }
            bundle.putString("EXTRA_POINT_ID", pointId)
            bundle.putBoolean("EXTRA_RETURN_DATA", returnData)
            returnDataKey?.let { bundle.putString("EXTRA_RETURN_DATA_KEY", it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val component: CameraComponent = CameraComponent.Companion.getComponent()

    /**
     * A missing task id is read as an empty string rather than null.
     */
    private val extraTaskId by lazy {
        requireArguments().getString("EXTRA_TASK_ID") ?: ""
    }
    private val extraFieldId by lazy {
        requireArguments().getLong("EXTRA_FIELD_ID")
    }
    private val extraPointId by lazy {
        requireArguments().getString("EXTRA_POINT_ID")
    }
    private val extraReturnData by lazy {
        requireArguments().getBoolean("EXTRA_RETURN_DATA")
    }
    private val extraReturnDataKey by lazy {
        requireArguments().getString("EXTRA_RETURN_DATA_KEY")
    }

    private lateinit var viewModel: CameraViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_capture

    override fun onCreate(savedInstanceState: Bundle?) {
        (component as DaggerCameraComponent).injectPreviewFragment(this)
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so other fragments of the same activity share
        // this instance and its selectedPhotos.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CameraViewModel::class.java)
    }

    private lateinit var photosAdapter: PhotoAdapter
    private lateinit var viewPagerAdapter: TabPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewPagerAdapter = TabPagerAdapter(childFragmentManager)
        viewPager.adapter = viewPagerAdapter

        // photosAdapter is assigned further down, but LiveData delivers values only once the view
        // lifecycle is started, which is after this method returns.
        viewModel.selectedPhotos.observe(viewLifecycleOwner, Observer {

            it?.let {

                if (it.isNotEmpty()) {

                    // While the view model is in progress, only the first photo is shown: with
                    // three selected photos there is one page and the strip is hidden. Otherwise a
                    // new list holding the same photo objects is used.
                    val photos = if (viewModel.isInProgress) it.subList(0, 1) else ArrayList(it)

                    photos.forEach {
                        it.isHighlighted = false
                    }

                    // Page 0 is selected just below, so its thumbnail is the one highlighted.
                    photos[0].isHighlighted = true

                    photosAdapter.setPhotos(photos)

                    photosRecyclerView.visibility = if (photos.size > 1) View.VISIBLE else View.GONE

                    viewPager.currentItem = 0
                    // Setting the limit to the photo count keeps every photo page alive instead of
                    // recreating pages while swiping.
                    viewPager.offscreenPageLimit = photos.size

                    viewPagerAdapter.clear()
                    viewPagerAdapter.shiftIds(500)
                    photos.forEach {
                        viewPagerAdapter.addFragment(PhotoFragment.newInstance(it.file), "")
                    }

                    viewPagerAdapter.notifyDataSetChanged()

                    // setText fires afterTextChanged, which writes this same comment back into
                    // photo 0 because the pager was just reset to item 0.
                    commentEditText.setText(photos[0].comment)
                }
            }
        })

        photosAdapter = PhotoAdapter()

        photosRecyclerView.layoutManager = GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false)
        photosRecyclerView.adapter = photosAdapter

        photosRecyclerView.addOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {

                // Moving the pager also triggers onPageSelected whenever the position changes,
                // which selects the photo again and loads its comment.
                photosAdapter.selectPhoto(position)
                viewPager.currentItem = position
            }
        })

        (photosRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // selectPhoto returns the photo at that position, so the comment box always shows
                // the comment of the visible page.
                val photo = photosAdapter.selectPhoto(position)
                commentEditText.setText(photo.comment)
            }
        })

        addPhoto.setOnClickListener {

            // In-progress mode is cleared before handing control back, so the next update to
            // selectedPhotos shows the full list.
            viewModel.inProgress.value = false

            // hide the soft keyboard before leaving the editor
            val activity = requireActivity()
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            activity.currentFocus?.let {
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }

            (viewDelegate ?: requireActivity() as CameraContract).onPhotoSaved()
        }

        saveBtn.setOnClickListener {

            // By default the photos are saved through the view model. With return data enabled,
            // they are converted to task objects and passed back to the calling activity, which is
            // then finished.
            if (!extraReturnData) {
                viewModel.savePhotos(extraTaskId, extraFieldId, extraPointId, photosAdapter.getPhotos())
            } else {
                activity?.let {
                    val resultIntent = Intent()
                    val list = ArrayList(photosAdapter.getPhotos().map {
                        it.toTask(extraTaskId, extraFieldId, extraPointId)
                    })
                    resultIntent.putExtra(extraReturnDataKey, list)
                    it.setResult(Activity.RESULT_OK, resultIntent)
                    it.finish()
                }
            }
        }

        commentEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The pager position is used as the index into the adapter's list, which relies on
                // both being built from the same photos list in the same order.
                photosAdapter.getPhotos()[viewPager.currentItem].comment = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
