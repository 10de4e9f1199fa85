/*
 * Shows release notes in a ListView with one button. If the launch intent carries notes as JSON,
 * they are decoded and shown directly, and the button only closes the screen. Otherwise a
 * ReleaseNotesViewModel loads notes for the intent's version code, an observer fills the list, and
 * the button completes a pending app update before closing. Intent extras are read lazily, and
 * dependencies come from AppComponent injection at the start of onCreate.
 */
package ru.ralvovia.digitalagro.app.presentation.releasenotes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import app.base.BaseLogoutActivity;
import app.domain.model.ReleaseNoteDomainModel;
import app.domain.model.ReleaseNotesDomainModel;

import ru.ralvovia.agro.nsi.releasenotes.ReleaseNote;
import ru.ralvovia.agro.nsi.releasenotes.ReleaseNotes;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;

public final class ReleaseNotesActivity extends BaseLogoutActivity {
    /**
     * Maps view ids to looked-up views, and is created on the first findViewCached call.
     */
    private HashMap viewCache;

    private final int layoutId;
    private final Lazy extraVersionCode;
    private final Lazy extraReleaseNote;

    public ViewModelProvider.Factory viewModelFactory;

    private ReleaseNotesViewModel viewModel;

    /**
     * Returns the cached view for an id, or looks it up. A null lookup is stored, but because get
     * then returns null, the next call searches again.
     */
    public View findViewCached(int v) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(v);
        if (view == null) {
            view = findViewById(v);
            viewCache.put(v, view);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The extra keys must match the ones the constructor's lazies read. releaseNotes may be
         * null, which selects the ViewModel path in onCreate.
         */
        public static Intent createIntent(Context context, int versionCode, String releaseNotes) {
            Intrinsics.checkNotNullParameter(context, "context");

            Intent putExtra = new Intent(context, ReleaseNotesActivity.class).
                    putExtra("EXTRA_VERSION_CODE", versionCode).
                    putExtra("EXTRA_RELEASE_NOTE", releaseNotes);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, ReleaseN…LEASE_NOTE, releaseNotes)");
            return putExtra;
        }
    }

    /**
     * Fetched when the activity object is constructed, before onCreate runs.
     */
    private final AppComponent appComponent = AppComponent.Companion.getInstance();

    @Override
    protected void onCreate(Bundle bundle) {
        ((AppComponentImpl) appComponent).inject(this);
        // Injection comes before super.onCreate, so anything it fills is already set when the base
        // class and the code below run.
        super.onCreate(bundle);

        // A missing EXTRA_RELEASE_NOTE extra sends the method to the ViewModel branch.
        String releaseNotesJson = (String) extraReleaseNote.getValue();
        if (releaseNotesJson != null) {
            Json parser = Json.Default;
            KSerializer serializer = ReleaseNotes.Companion.serializer();
            // The Lazy returns the same non-null string already checked above, so checkNotNull
            // cannot fail here.
            String value = (String) extraReleaseNote.getValue();
            Intrinsics.checkNotNull(value);
            // Malformed JSON makes kotlinx.serialization throw here, and nothing catches it, so
            // onCreate fails.
            ReleaseNotes releaseNote = (ReleaseNotes) parser.decodeFromString((DeserializationStrategy) serializer, value);

            // The list is filled only when version is non-zero and there is at least one note. For
            // example, version 0 or an empty notes array leaves the list empty while the button
            // still closes the screen.
            if (releaseNote.getVersion() != 0 && !releaseNote.getNotes().isEmpty()) {
                ListView listView = (ListView) findViewCached(R.id.list);
                Intrinsics.checkNotNullExpressionValue(listView, "list");
                Iterable iterable = releaseNote.getNotes();
                // collectionSizeOrDefault gives the real size for a collection and 10 otherwise,
                // which presizes the list.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                // Each ReleaseNote becomes a ReleaseNoteDomainModel of its name and description,
                // in the same order.
                for (Object note : iterable) {
                    arrayList.add(new ReleaseNoteDomainModel(((ReleaseNote) note).getName(),
                            ((ReleaseNote) note).getDescription()));
                }
                listView.setAdapter(new ReleaseNotesAdapter(this,
                        (List) arrayList));
            }

            Button btn = (Button) findViewCached(R.id.button);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    finish();
                }
            });
        } else {

            // viewModelFactory must already be set; if it is null, Kotlin's uninitialized-property
            // exception is thrown.
            ViewModelProvider.Factory factory = viewModelFactory;
            if (factory == null) Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            // ViewModelProviders returns the same ReleaseNotesViewModel across configuration
            // changes of this activity.
            ViewModel viewModel = ViewModelProviders.of(this, factory).
                    get(ReleaseNotesViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th…, factory)[T::class.java]");
            this.viewModel = (ReleaseNotesViewModel) viewModel;
            Button btn2 = (Button) findViewCached(R.id.button);
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // getAppUpdateManager throws if the field was never set. Otherwise
                    // completeUpdate asks Play Core to finish the update, and then the screen
                    // closes.
                    getAppUpdateManager().completeUpdate();
                    finish();
                }
            });

            ReleaseNotesViewModel vm = this.viewModel;
            if (vm == null) Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            // Null values are skipped, so the list keeps its last adapter. ReleaseNotesViewModel
            // publishes null on failure and in onCleared.
            vm.getReleaseNotesLiveData().observe(this, new Observer() {
                @Override
                public final void onChanged(Object it) {
                    if (it != null) {
                        ReleaseNotesDomainModel notes = (ReleaseNotesDomainModel) it;
                        ListView list = (ListView) findViewCached(R.id.list);
                        Intrinsics.checkNotNullExpressionValue(list, "list");
                        list.setAdapter(new ReleaseNotesAdapter(ReleaseNotesActivity.this,
                                (List) notes.getNotes()));
                    }
                }
            });

            vm = this.viewModel;
            if (vm == null) Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            // EXTRA_VERSION_CODE defaults to 0 when absent, so 0 is then sent to loadReleaseNotes.
            vm.loadReleaseNotes(((Number) extraVersionCode.getValue()).intValue());
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when appUpdateManager is null instead of
     * returning null.
     */
    public final com.google.android.play.core.appupdate.AppUpdateManager getAppUpdateManager() {
        com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager == null) Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
        return appUpdateManager;
    }

    /**
     * Both extras are read from getIntent only on the first getValue, which happens in onCreate,
     * after the intent is attached.
     */
    public ReleaseNotesActivity() {
        layoutId = R.layout.fragment_release_notes;
        extraVersionCode = kotlin.LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return ReleaseNotesActivity.this.getIntent().
                        getIntExtra("EXTRA_VERSION_CODE", 0);
            }
        });
        extraReleaseNote = kotlin.LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return ReleaseNotesActivity.this.getIntent().
                        getStringExtra("EXTRA_RELEASE_NOTE");
            }
        });
    }

    public com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
}
