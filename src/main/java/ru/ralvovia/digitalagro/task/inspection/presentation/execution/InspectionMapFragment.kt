/*
 * Shows the inspection map for one field and drives the bottom sheet, the status bar and the
 * first-run hints around it. The view model comes from the host activity, so selections, points
 * and the shown-dialog flag are shared with it. Observers on field info, points, point selection
 * and the selected marker turn its state into toolbar titles, the contour, restyled markers and
 * sheet contents. The sheet button goes through PointDialogListener to the questions screen, and
 * the point it returns is written back to the view model, which also refreshes the status bar.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution

import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.asLocalizedStatus
import app.ui.dialog.AlertDialogBuilder
import ru.ralvovia.digitalagro.common.drawMarker
import ru.ralvovia.digitalagro.common.fragment.map.BaseMapFragment
import app.map.draw.FieldMap as MapWrapper
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint
import app.ui.databinding.MapBottomSheetBindingBase as FragmentInspectionMapBinding
import app.core.di.AppComponent
import app.core.di.ComponentProvider
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.InspectionQuestionsActivity

class InspectionMapFragment: BaseMapFragment<FragmentInspectionMapBinding, InspectionViewModel>() {

    companion object {
        fun create() = InspectionMapFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_inspection_map

    override val layoutId: Int = R.id.map

    /**
     * Built on first use, because requireContext needs the fragment attached; the check box
     * listener records whether the dialog should keep appearing on later visits.
     */
    private val notificationDialog by lazy {
        val builder = AlertDialogBuilder(requireContext())
        builder.setTitle(R.string.inspection_notification_title_3)
        builder.setMessage(R.string.inspection_notification_message_3)
        builder.setPositiveText(R.string.inspection_notification_action_1)
        builder.setPositiveListener { dialog, _ -> dialog.dismiss() }
        builder.setCheckBoxListener(
            DialogPrefToggleListener(
                this
            )
        )
        builder.create()
    }

    /**
     * Registered as a property initializer so it happens while the fragment is constructed, before
     * it starts, as the result API requires. A null result leaves the view model untouched.
     */
    private val questionsLauncher = registerForActivityResult(
        InspectionQuestionsActivity.InspectionQuestionsContract()
    ) { inspectionPoint ->
        if (inspectionPoint != null) {
            viewModel.updatePoint(inspectionPoint)
            // Update status bar
            setupStatusBar()
        }
    }

    /**
     * Takes the application component from the provider and injects this fragment; the cast
     * assumes the provider instance is an AppComponent.
     */
    override fun initialize() {
        val injectionManager = ComponentProvider.Companion.getInstance() as AppComponent
        injectionManager.inject(this)
    }

    override fun onMapReady(map: MapWrapper) {
        super.onMapReady(map)
        // Registered here so that drawing the contour waits until the map is ready and field info
        // is available.
        viewModel.fieldInfo.observe(viewLifecycleOwner, Observer { status ->
            if (status != null) {
                val contour = status.contour
                viewModel.showContour(contour)
            }
        })

        viewModel.points.observe(viewLifecycleOwner, Observer { points ->
            if (points != null) {
                viewModel.updatePoints(points)
                // The status bar is built as soon as any point is inspected; with none inspected
                // it is not touched here.
                if (points.any { it.isInspected }) setupStatusBar()
            }
        })
    }

    /**
     * Scoping the view model to the activity shares selection, points and the dialog flag with it
     * across view recreation; it is assigned here, before onViewCreated reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get ViewModel
        val fieldViewModel = ViewModelProviders.of(requireActivity()).get(
            InspectionViewModel::class.java
        )
        // Inject to parent
        viewModel = fieldViewModel
    }

    /**
     * The toolbar title has two sources: a fixed title when a point is already chosen, otherwise
     * the localized field status from field info, so both places check isPointChosen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup toolbar
        binding.contentLayout.toolbar?.let { toolbar ->
            if (viewModel.isPointChosen) {
                // Change title (only when point chosen, otherwise will be overwritten)
                toolbar.setTitleText(getString(R.string.inspection_map_title_2))
            }
            toolbar.setNavigationOnClickListener(View.OnClickListener {
                activity?.onBackPressed()
            })
        }

        // Observe contour
        viewModel.fieldInfo.observe(viewLifecycleOwner, Observer {
            it?.let { status ->
                if (!viewModel.isPointChosen) {
                    // Change title (only when point not chosen)
                    binding.contentLayout.toolbar?.setTitleText(status.field.status.asLocalizedStatus(requireContext()))
                }
            }
        })

        // A successful selection stores the raw result and opens the sheet with the title and
        // coordinates on one line and no description; a failed one hides the sheet and shows a
        // short toast.
        viewModel.pointSelection.observe(viewLifecycleOwner, Observer {
            it?.let { selection ->
                if (selection.isSuccess) {
                    // Save raw selection
                    viewModel.applySelection(selection.result)
                    // Show and update dialog
                    val coordinates = selection.position
                    val title = getString(R.string.inspection_point_title_4)
                    showPointSheet(
                        title,
                        getString(
                            R.string.inspection_point_coordinates,
                            coordinates.latitude,
                            coordinates.longitude
                        ),
                        null,
                        getString(R.string.inspection_point_action_3)
                    )
                } else {
                    // Failure message
                    binding.bottomShieldDialog.hide()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.inspection_notification_2),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Markers whose tag is not an InspectionPoint are ignored; inspection markers are redrawn
        // with the alternate icon, labelled with their order as a string (null when there is no
        // order), before details are shown.
        viewModel.selectedMarker.observe(viewLifecycleOwner, Observer {
            it?.let { marker ->
                // Show details only for inspection points
                if (marker.tag is InspectionPoint) {
                    val point = marker.tag as InspectionPoint
                    // Redraw with alternate style
                    marker.drawMarker(
                        requireContext(),
                        R.drawable.ic_point_location_2,
                        point.order?.toString(),
                        R.color.ColorWhite
                    )
                    // Show dialog
                    showPointDetailsFor(point)
                }
            }
        })

        // Defaults to true, so the notification appears until the check box is ticked;
        // isDialogShown keeps it from showing again when the view is recreated while the
        // activity's view model lives.
        val showDialog = preferences.getBoolean("PREF_DISTRIBUTOR_SHOW_INSPECTION_POINTS_DIALOG", true)
        if (showDialog && !viewModel.isDialogShown) {
            notificationDialog.show()
            viewModel.isDialogShown = true
        }
    }

    /**
     * Fills the shared bottom sheet and shows it. With a null subtitle the title alone becomes the
     * sheet's subtitle; otherwise both are joined by one space and coloured separately.
     */
    private fun showPointSheet(
        title: String,
        subtitle: String?,
        description: String?,
        action: String?
    ) {
        val string = binding.bottomShieldDialog
        if (subtitle == null) {
            string.setSubtitle(title)
        } else {
            val spannable = SpannableString(
                "$title $subtitle"
            )

            // Example: title "Point" (5 chars) and subtitle "55.1, 37.6" (10 chars) make 16 chars;
            // the first span covers 0 to 5, then index becomes 6 and endOfLastWord 16, skipping
            // the space.
            var index = 0
            var endOfLastWord = title.length

            spannable.setSpan(
                ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.ColorDarkSky)),
                index, endOfLastWord,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            index = endOfLastWord + 1
            endOfLastWord += 1 + subtitle.length

            spannable.setSpan(
                ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.ColorGrey)),
                index, endOfLastWord,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            string.setSubtitle(spannable)
        }

        // The sheet is reused, so a null description hides the row and text from an earlier point
        // does not show.
        if (description != null) {
            string.setDescriptionVisibility(View.VISIBLE)
            string.setDescription(description)
        } else {
            string.setDescriptionVisibility(View.GONE)
        }

        string.setButtonText(action)

        // The button starts the questions screen through PointDialogListener, which reads the
        // marker and position from the view model when clicked.
        string.setOnButtonClickListener(
            PointDialogListener(
                string,
                this,
                subtitle,
                title,
                description,
                action
            )
        )

        string.show()
    }

    /**
     * For existing inspection points the title carries the order when there is one and the
     * coordinates go to the description; the subtitle is null, so showPointSheet shows the title
     * alone.
     */
    private fun showPointDetailsFor(point: InspectionPoint) {
        val coordinates = point.location

        val title: String = if (point.order != null) {
            getString(R.string.inspection_point_title_3, point.order)
                ?: getString(R.string.inspection_point_title_5)
        } else {
            getString(R.string.inspection_point_title_5)
        }

        val subtitle: String = getString(
            R.string.inspection_point_coordinates,
            coordinates.latitude,
            coordinates.longitude
        )

        // Four cases from two flags: inspected with an order, inspected without one, not inspected
        // with an order, and neither; the order is formatted in only where it is non-null.
        val action: String = if (point.isInspected && point.order != null) {
            getString(R.string.inspection_point_action_7, point.order)
        } else if (point.isInspected && point.order == null) {
            getString(R.string.inspection_point_action_8)
        } else if (point.order != null) {
            getString(R.string.inspection_point_action_4, point.order)
        } else {
            getString(R.string.inspection_point_action_5)
        }
        showPointSheet(title, null, subtitle, action)
    }

    /**
     * Builds a two-part label with one text appearance, black for the first part and blue for the
     * second, using the same offset arithmetic as showPointSheet.
     */
    private fun setupStatusBar() {
        val primaryString = getString(R.string.inspection_map_label_1)
        val secondaryString = getString(R.string.inspection_map_label_2)

        val statusBar = binding.mapStatusBar
        val spannable = SpannableString(
            "$primaryString $secondaryString"
        )

        var index = 0
        var endOfLastWord = primaryString.length

        spannable.setSpan(
            TextAppearanceSpan(requireContext(), R.style.TextAppearance_App_Subtitle15_Medium),
            index, endOfLastWord,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.ColorBlack)),
            index, endOfLastWord,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        index = endOfLastWord + 1
        endOfLastWord += 1 + secondaryString.length

        spannable.setSpan(
            TextAppearanceSpan(requireContext(), R.style.TextAppearance_App_Subtitle15_Medium),
            index, endOfLastWord,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.ColorBlueSky)),
            index, endOfLastWord,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        statusBar.setStatusText(spannable)
        statusBar.setOnClickListener{
            // The host activity must be an InspectionActivity; the cast throws for any other host
            // or when the fragment is detached.
            val activity = activity as InspectionActivity
            activity.showFieldStatus()
        }
        statusBar.visibility = View.VISIBLE

        // The hint needs the bar's on-screen bounds, which exist only after layout, so it waits
        // for the next global layout; each call adds a listener that removes itself after firing
        // once.
        statusBar.viewTreeObserver.addOnGlobalLayoutListener(
            StatusBarLayoutListener(
                statusBar,
                this,
                primaryString,
                secondaryString
            )
        )
    }

    /**
     * Shows a tap-target hint over the status bar only when the preference is true (default
     * false), then stores false, so it appears at most once until the flag is set again.
     */
    fun showStatusBarHint() {
        val showHint = preferences.getBoolean("PREF_SHOW_INSPECTION_STATUS_BAR", false)
        if (showHint) {
            val activity = activity
            val statusBar = binding.mapStatusBar
            val statusBarLocation = Rect()

            val coordinates = IntArray(2)
            // The array receives x then y, and the rectangle extends them by the bar's width and
            // height.
            statusBar.getLocationOnScreen(coordinates)
            statusBarLocation.set(
                coordinates[0], coordinates[1],
                coordinates[0] + statusBar.width,
                coordinates[1] + statusBar.height
            )

            val view = TapTarget.forBounds(
                statusBarLocation,
                getString(R.string.inspection_map_title_1),
                getString(R.string.inspection_map_description_1)
            )

            // Style the hint over the status bar bounds
            view.outerCircleColor(R.color.ColorFreshApple)
            view.targetCircleColor(R.color.ColorFreshApple)

            view.titleTextColor(R.color.ColorWhite)
            view.titleTextSize(17)

            view.descriptionTextColor(R.color.ColorWhite)
            view.descriptionTextSize(13)
            view.textTypeface(Typeface.DEFAULT)
            view.dimColor(R.color.ColorBlack)

            view.drawShadow(true)
            // Tapping outside the target does not dismiss the hint.
            view.cancelable(false)

            view.id(0)

            TapTargetView.showFor(activity, view)

            val editor = preferences.edit()
            editor.putBoolean("PREF_SHOW_INSPECTION_STATUS_BAR", false)
            editor.apply()
        }
    }

    /**
     * These accessors give the launcher, view model and preferences to the listener classes, which
     * hold a reference to this fragment.
     */
    fun getQuestionsLauncher() = questionsLauncher

    fun getInspectionViewModel(): InspectionViewModel = viewModel

    fun getInspectionPreferences(): SharedPreferences = preferences

}
