/*
 * Camera screen with two pages in a non-swipeable pager, capture at index 0 and photo editor at
 * index 1, built only once the camera and storage permissions are granted. onCreate injects
 * dependencies, gets the CameraViewModel, and then either builds the pages or starts an
 * EasyPermissions request. Results flow through onRequestPermissionsResult to the permission
 * callbacks and to the annotated initView. The intent's task, field, point and return-data extras
 * are read lazily and handed to the editor page. A save finishes the activity with RESULT_OK,
 * while onPhotoSaved, onCaptureFailed and the back button move between the two pages.
 */
package ru.ralvovia.digitalagro.camera.presentation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.camera.di.CameraComponent;
import app.camera.di.DaggerCameraComponent;
import app.base.BaseLogoutActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.camera.presentation.capture.CameraFragment;
import ru.ralvovia.digitalagro.camera.presentation.photoedit.PhotoEditorFragment;
import ru.ralvovia.digitalagro.common.widget.TabPagerAdapter;
import ru.ralvovia.digitalagro.common.widget.ViewPager;
import timber.log.Timber;

public final class Camera2Activity extends BaseLogoutActivity implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks, CameraContract {
    public static final Camera2Activity.Companion Companion = new Camera2Activity.Companion(null);

    /**
     * Keys shared by createIntent, which writes the extras, and by the lazy readers set up in the
     * constructor.
     */
    private static final String EXTRA_TASK_ID = "EXTRA_TASK_ID";
    private static final String EXTRA_FIELD_ID = "EXTRA_FIELD_ID";
    private static final String EXTRA_POINT_ID = "EXTRA_POINT_ID";
    private static final String EXTRA_RETURN_DATA = "EXTRA_RETURN_DATA";
    private static final String EXTRA_RETURN_DATA_KEY = "EXTRA_RETURN_DATA_KEY";

    /**
     * The request code records which group was missing: 200 when both or neither are granted, 201
     * when only the camera is missing, 202 when only storage is missing.
     */
    private static final int RC_ALL_CAMERA_PERMS = 200;
    private static final int RC_CAMERA_PERMS = 201;
    private static final int RC_EXTERNAL_STORAGE_PERMS = 202;
    /**
     * Always requested as a whole; only the request code and rationale vary with what is already
     * granted.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private CameraViewModel viewModel;
    private HashMap<Integer, View> viewCache;
    private final CameraComponent activityInjector = CameraComponent.Companion.getComponent();
    private final int layoutId;
    private final Lazy extraTaskId;
    private final Lazy extraFieldId;
    private final Lazy extraPointId;
    private final Lazy extraReturnData;
    private final Lazy extraReturnDataKey;

    /**
     * EasyPermissions calls this once all permissions for code 200 are granted. Paging is disabled
     * so that only code moves between pages, and an offscreen limit of 2 keeps both pages alive.
     * The order in which pages are added fixes the indices 0 and 1 used by onPhotoSaved,
     * onCaptureFailed and onBackPressed.
     */
    @AfterPermissionGranted(RC_ALL_CAMERA_PERMS)
    private final void initView() {
        ViewPager pager = (ViewPager) findCachedViewById(R.id.viewPager);
        pager.setPagingEnabled(false);
        pager.setOffscreenPageLimit(2);
        FragmentManager manager = getSupportFragmentManager();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(manager);
        pagerAdapter.addFragment(CameraFragment.Companion.getInstance(this), "");
        PhotoEditorFragment.Companion photoEditorFactory = PhotoEditorFragment.Companion;
        String taskId = (String) extraTaskId.getValue();
        // This is the first use of the extras; a missing field id arrives as 0 and a missing
        // return flag as false, while missing strings stay null.
        pagerAdapter.addFragment(photoEditorFactory.newInstance(this, taskId,
                Long.valueOf(((Number) extraFieldId.getValue()).longValue()), (String) extraPointId.getValue(),
                ((Boolean) extraReturnData.getValue()).booleanValue(), (String) extraReturnDataKey.getValue()), "");
        pager.setAdapter(pagerAdapter);
        viewModel.getPhotosSaved().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean saved) {
                // A null or false value leaves the screen open; true closes it with RESULT_OK for
                // the caller.
                if (saved != null && saved) {
                    Camera2Activity.this.setResult(Activity.RESULT_OK);
                    Camera2Activity.this.finish();
                }
            }
        });
        viewModel.loadSettings();
    }

    /**
     * Picks the rationale and the request code from what is already granted. For example, camera
     * granted but storage not gives the storage rationale and code 202. Neither granted, or both
     * granted as when onStart calls this, gives the general rationale and code 200.
     */
    private final void requestCameraPermissions() {
        boolean hasCamera = hasPermissions(Manifest.permission.CAMERA);
        boolean hasExternalStorage = hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // the general rationale and request code apply when both or neither of the groups are granted
        int rationaleId = R.string.camera_permissions_rationale;
        if (hasCamera || hasExternalStorage) {
            if (!hasCamera) {
                rationaleId = R.string.camera_permission_camera_rationale;
            } else if (!hasExternalStorage) {
                rationaleId = R.string.camera_permission_external_storage_rationale;
            }
        }
        String rationale = getString(rationaleId);
        int code = RC_ALL_CAMERA_PERMS;
        if (hasCamera || hasExternalStorage) {
            if (!hasCamera) {
                code = RC_CAMERA_PERMS;
            } else if (!hasExternalStorage) {
                code = RC_EXTERNAL_STORAGE_PERMS;
            }
        }

        PermissionRequest permissionRequest = new PermissionRequest.Builder(this, code, PERMISSIONS)
                .setRationale(rationale)
                .build();

        EasyPermissions.requestPermissions(permissionRequest);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Permanently denied permissions can only be granted in the system settings, so a dialog
        // leading there is shown; a plain denial closes the screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            boolean hasCamera = hasPermissions(Manifest.permission.CAMERA);
            boolean hasExternalStorage = hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setTitle(getString(R.string.camera_permissions_rationale_title));
            String rationale;
            // Same choice as in requestCameraPermissions, but made after the denial: a missing
            // camera with storage held gives the camera text, missing storage with the camera held
            // gives the storage text, and any other case gets the general one.
            if (hasCamera || hasExternalStorage) {
                if (!hasCamera) {
                    rationale = getString(R.string.camera_permission_camera_rationale);
                } else if (hasExternalStorage) {
                    rationale = getString(R.string.camera_permissions_rationale);
                } else {
                    rationale = getString(R.string.camera_permission_external_storage_rationale);
                }
            } else {
                rationale = getString(R.string.camera_permissions_rationale);
            }
            builder.setRationale(rationale);
            builder.build().show();
        } else {
            finish();
        }
    }

    /**
     * The extras are wrapped in lazies because getIntent cannot be used while the constructor
     * runs; each one is read once, on first getValue.
     */
    public Camera2Activity() {
        layoutId = R.layout.activity_camera_2;
        final class TaskIdInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return Camera2Activity.this.getIntent().getStringExtra(EXTRA_TASK_ID);
            }

            TaskIdInitializer() {
                super(0);
            }
        }
        extraTaskId = LazyKt.lazy(new TaskIdInitializer());
        final class FieldIdInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return Camera2Activity.this.getIntent().getLongExtra(EXTRA_FIELD_ID, 0L);
            }

            FieldIdInitializer() {
                super(0);
            }
        }
        extraFieldId = LazyKt.lazy(new FieldIdInitializer());
        final class PointIdInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return Camera2Activity.this.getIntent().getStringExtra(EXTRA_POINT_ID);
            }

            PointIdInitializer() {
                super(0);
            }
        }
        extraPointId = LazyKt.lazy(new PointIdInitializer());
        final class ReturnDataInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return Camera2Activity.this.getIntent().getBooleanExtra(EXTRA_RETURN_DATA, false);
            }

            ReturnDataInitializer() {
                super(0);
            }
        }
        extraReturnData = LazyKt.lazy(new ReturnDataInitializer());
        final class ReturnDataKeyInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return Camera2Activity.this.getIntent().getStringExtra(EXTRA_RETURN_DATA_KEY);
            }

            ReturnDataKeyInitializer() {
                super(0);
            }
        }
        extraReturnDataKey = LazyKt.lazy(new ReturnDataKeyInitializer());
    }

    /**
     * True only if every listed permission is granted.
     */
    private final boolean hasPermissions(String... permissions) {
        return EasyPermissions.hasPermissions(this, permissions);
    }

    /**
     * The user accepted the rationale, so the request is rebuilt from the current grant state.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {
        requestCameraPermissions();
    }

    /**
     * perms holds the permissions granted in this result. Each known code returns early unless its
     * whole group is in the list; for example, code 201 needs CAMERA. An unknown code starts a
     * fresh request instead.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == RC_ALL_CAMERA_PERMS) {
            if (!perms.containsAll(ArraysKt.toList(PERMISSIONS))) {
                return;
            }
        } else if (requestCode == RC_CAMERA_PERMS) {
            if (!perms.contains(Manifest.permission.CAMERA)) {
                return;
            }
        } else {
            if (requestCode != RC_EXTERNAL_STORAGE_PERMS) {
                requestCameraPermissions();
                return;
            }
            if (!perms.containsAll(ArraysKt.asList(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}))) {
                return;
            }
        }
        viewModel.onSelectionChanged(true);
        // Only RC_ALL_CAMERA_PERMS triggers the annotated initView, so the other codes build the
        // pages here once everything is granted.
        if (requestCode != RC_ALL_CAMERA_PERMS && hasPermissions(PERMISSIONS)) {
            initView();
        }
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        finish();
    }

    // caches looked-up views by id
    public View findCachedViewById(int id) {
        // The map is created on first use; a view that findViewById does not find is stored as
        // null and looked up again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * After a save, the pager goes back to the capture page at index 0.
     */
    @Override
    public void onPhotoSaved() {
        ViewPager viewPager = (ViewPager) findCachedViewById(R.id.viewPager);
        viewPager.setCurrentItem(0);
    }

    /**
     * Refreshes the selection in the view model, then shows the editor at index 1.
     */
    @Override
    public void onCaptureFailed() {
        viewModel.updateSelected();
        ViewPager viewPager = (ViewPager) findCachedViewById(R.id.viewPager);
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16061) {
            Timber.tag("Camera2Activity");
        }
    }

    /**
     * Back from the capture page closes the screen; back from the editor clears the selection if
     * work is in progress and returns to capture through onPhotoSaved.
     */
    @Override
    public void onBackPressed() {
        ViewPager viewPager = (ViewPager) findCachedViewById(R.id.viewPager);
        int currentItem = viewPager.getCurrentItem();
        if (currentItem != 0) {
            if (currentItem == 1) {
                if (viewModel.isInProgress()) {
                    viewModel.deselectAll();
                }
                onPhotoSaved();
            }
        } else {
            finish();
        }
    }

    /**
     * Injection runs before super.onCreate, so viewModelFactory is set before it is used; the view
     * model is obtained before the pages are built because initView observes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((DaggerCameraComponent) activityInjector).injectCamera2Activity(this);
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CameraViewModel.class);
        if (hasPermissions(PERMISSIONS)) {
            initView();
        } else {
            requestCameraPermissions();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to EasyPermissions, which calls onPermissionsGranted,
        // onPermissionsDenied and the annotated initView.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start until the pages are built, including after onCreate has already
        // requested permissions and on return from the app settings, where a full grant builds
        // them through the annotated initView.
        if (((ViewPager) findCachedViewById(R.id.viewPager)).getAdapter() == null) {
            requestCameraPermissions();
        }
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Field id, point id and return key are added only when not null, so the activity then
         * reads them as 0, null and null; the task id and return flag are always put.
         */
        public final Intent createIntent(Context context, String taskId, Long fieldId, String pointId,
                boolean returnData, String returnDataKey) {
            Intent intent = new Intent(context, Camera2Activity.class);
            intent.putExtra(EXTRA_TASK_ID, taskId);
            if (fieldId != null) {
                intent.putExtra(EXTRA_FIELD_ID, fieldId.longValue());
            }
            if (pointId != null) {
                intent.putExtra(EXTRA_POINT_ID, pointId);
            }
            intent.putExtra(EXTRA_RETURN_DATA, returnData);
            if (returnDataKey != null) {
                intent.putExtra(EXTRA_RETURN_DATA_KEY, returnDataKey);
            }
            return intent;
        }
    }
}
