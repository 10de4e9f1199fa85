/*
 * Edits the answers to an inspection point's questions on one screen with two pages: a list of
 * questions and an answer page for the question tapped. The question list is taken from the
 * arguments in onCreate and serves as the working copy. applyAnswer rewrites a tapped question's
 * answers in place, while questions with a dictionary code go to HarmfulObjectsSelectionActivity
 * and come back whole through replaceQuestion. Photos come from the gallery, copied to a file, or
 * from the camera, and PhotosListView holds them; save copies questions, comment and photos into a
 * bundle posted to the parent fragment manager under the request key from the arguments.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.domain.model.FieldType;
import app.domain.model.PhotoDomain;
import app.inspection.InspectionQuestionAnswer;
import app.inspection.InspectionTemplateQuestion;
import app.ui.base.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import ru.ralvovia.digitalagro.R;
import timber.log.Timber;
import ru.ralvovia.digitalagro.camera.presentation.Camera2Activity;
import ru.ralvovia.digitalagro.common.widget.photos.PhotosListView;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects.HarmfulObjectsSelectionActivity;

/**
 * The questions of an inspection point (or, nested, the child questions of one harmful object):
 * the list of questions with their answers, one answer page per question, the comment and the
 * photos. Save hands the questions, the comment and the photos to the host as the fragment result
 * under the request key.
 */
public final class InspectionQuestionsFragment extends BaseFragment {
    /**
     * Callers build the fragment through Companion.newInstance, which packs the arguments that
     * onCreate and onViewCreated read back.
     */
    public static final Factory Companion = new Factory();

    /**
     * Argument keys shared by Factory.newInstance, which writes them, and the lifecycle methods,
     * which read them.
     */
    private static final String ARGUMENT_TITLE = "ARGUMENT_TITLE";
    private static final String ARGUMENT_NESTED = "ARGUMENT_NESTED";
    private static final String ARGUMENT_QUESTIONS = "ARGUMENT_QUESTIONS";
    private static final String ARGUMENT_COMMENT = "ARGUMENT_COMMENT";
    private static final String ARGUMENT_PHOTOS = "ARGUMENT_PHOTOS";
    private static final String ARGUMENT_REQUEST_KEY = "ARGUMENT_REQUEST_KEY";
    /**
     * Passed to Camera2Activity.createIntent and read back from the camera result in
     * cameraLauncher under the same name.
     */
    private static final String EXTRA_CAMERA_PHOTOS = "EXTRA_CAMERA_PHOTOS";

    /**
     * Created on the first getQuestionsAdapter call, not when the fragment is constructed.
     */
    private final Lazy questionsAdapter$delegate = LazyKt.lazy(new QuestionsAdapterInitializer(this));

    /**
     * Working list: filled once in onCreate, changed by replaceQuestion and by answers written in
     * applyAnswer, copied out by save.
     */
    private List<InspectionTemplateQuestion> questions;

    /** The question on the answer page; null while the list is shown. */
    private InspectionTemplateQuestion editedQuestion;

    /**
     * Launchers are registered during construction, because the Activity Result API requires
     * registration before the fragment is started. A cancelled pick, missing data or no
     * EXTRA_QUESTION leaves the questions unchanged.
     */
    private final ActivityResultLauncher<Intent> harmfulObjectsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    InspectionTemplateQuestion answered = result.getData().getParcelableExtra("EXTRA_QUESTION");
                    if (answered != null) {
                        replaceQuestion(answered);
                    }
                }
            });

    private final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                // GetContent gives a null uri when nothing was picked, and galleryPhoto gives null
                // when the copy fails; either way no photo is added.
                PhotoDomain photo = uri != null ? galleryPhoto(uri) : null;
                if (photo != null) {
                    addPhotos(Collections.singletonList(photo));
                }
            });

    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only RESULT_OK with a photo list adds anything, and the whole list goes to
                // PhotosListView at once.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    List<PhotoDomain> taken = result.getData().getParcelableArrayListExtra(EXTRA_CAMERA_PHOTOS);
                    if (taken != null) {
                        addPhotos(taken);
                    }
                }
            });

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_inspection_questions;
    }

    /**
     * The lazy delegate holds an untyped value, hence the cast.
     */
    final ViewHolderAdapter<InspectionTemplateQuestion> getQuestionsAdapter() {
        return (ViewHolderAdapter<InspectionTemplateQuestion>) questionsAdapter$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<InspectionTemplateQuestion> given = requireArguments().getParcelableArrayList(ARGUMENT_QUESTIONS);
        // A missing list in the arguments shows as an empty screen rather than failing.
        questions = given != null ? given : new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        ((TextView) view.findViewById(R.id.questionsTitleText)).setText(arguments.getString(ARGUMENT_TITLE));
        RecyclerView recyclerView = view.findViewById(R.id.questionsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(getQuestionsAdapter());
        // Rows come from the working list; after each edit, showList or replaceQuestion asks the
        // adapter to redraw.
        getQuestionsAdapter().setItems(questions);

        // The child questions of a harmful object have no comment and no photos of their own.
        boolean nested = arguments.getBoolean(ARGUMENT_NESTED);
        EditText commentEdit = view.findViewById(R.id.commentEditText);
        PhotosListView photosListView = view.findViewById(R.id.photosListView);
        commentEdit.setVisibility(nested ? View.GONE : View.VISIBLE);
        photosListView.setVisibility(nested ? View.GONE : View.VISIBLE);
        // The comment starts from the arguments; save reads it back from this field, not from the
        // arguments.
        commentEdit.setText(arguments.getString(ARGUMENT_COMMENT));
        photosListView.setFragmentManager(getChildFragmentManager());
        photosListView.setPhotoListener(type -> {
            // The map turns the picked source's ordinal into a case: 1 opens the gallery for any
            // image type, 2 the camera, and any other value does nothing.
            switch (QuestionTypeSwitchMaps.$EnumSwitchMapping$0[type.ordinal()]) {
                case 1:
                    galleryLauncher.launch("image/*");
                    break;
                case 2:
                    // The last argument is the EXTRA_CAMERA_PHOTOS key that cameraLauncher reads
                    // the photos from.
                    cameraLauncher.launch(Camera2Activity.Companion.createIntent(requireContext(), "", null, null, true,
                            EXTRA_CAMERA_PHOTOS));
                    break;
                default:
                    break;
            }
        });
        List<PhotoDomain> photos = arguments.getParcelableArrayList(ARGUMENT_PHOTOS);
        // A missing photo list shows as empty; the copy keeps the view's list apart from the
        // arguments' list.
        photosListView.setPhotos(photos != null ? new ArrayList<>(photos) : new ArrayList<>());

        view.findViewById(R.id.saveButton).setOnClickListener(v -> save());
        // Done applies only the open answer page; Save posts the whole screen's result.
        view.findViewById(R.id.answerDoneButton).setOnClickListener(v -> applyAnswer());
    }

    /** Whether back should first leave the answer page for the list. */
    public final boolean canNavigateBack() {
        // True from showAnswerPage until applyAnswer or showList clears editedQuestion.
        return editedQuestion != null;
    }

    /** Leaves the answer page without keeping what was typed there. */
    public final void navigateBack() {
        // Nothing is written back, since only applyAnswer copies the page's inputs into the
        // question.
        showList();
    }

    final void openQuestion(InspectionTemplateQuestion question) {
        // A dictionary-coded question is answered in its own activity and returns through
        // harmfulObjectsLauncher; any other question opens the answer page in place.
        if (question.getDictionaryCode() != null) {
            harmfulObjectsLauncher.launch(HarmfulObjectsSelectionActivity.Companion.createIntent(requireContext(), question));
        } else {
            showAnswerPage(question);
        }
    }

    private void showAnswerPage(InspectionTemplateQuestion question) {
        // Recorded first, so applyAnswer knows which question the page belongs to.
        editedQuestion = question;
        View view = requireView();
        view.findViewById(R.id.questionsPage).setVisibility(View.GONE);
        view.findViewById(R.id.answerPage).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.answerTitleText)).setText(question.getName());
        TextView measureText = view.findViewById(R.id.answerMeasureText);
        measureText.setText(question.getMeasure() != null ? question.getMeasure().getName() : null);
        EditText answerEdit = view.findViewById(R.id.answerEditText);
        RadioGroup optionsGroup = view.findViewById(R.id.answerOptionsGroup);
        LinearLayout checksLayout = view.findViewById(R.id.answerChecksLayout);
        // The page is reused for every question, so the previous question's options, hint and
        // field visibility are cleared first.
        optionsGroup.removeAllViews();
        checksLayout.removeAllViews();
        answerEdit.setVisibility(View.GONE);
        answerEdit.setHint(null);
        // Current answers as plain text, used to prefill the field and to tick variants already
        // chosen.
        List<String> given = CollectionsKt.map(question.getAnswers(), AnswerTextExtractor.INSTANCE);
        switch (answerPage(question)) {
            case 1:
                // A single number shows only the first answer, e.g. answers ["12.5"] prefill
                // "12.5".
                answerEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                answerEdit.setText(given.isEmpty() ? "" : given.get(0));
                answerEdit.setVisibility(View.VISIBLE);
                break;
            case 2:
                answerEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                answerEdit.setHint(R.string.inspection_questions_hint_numbers);
                // Several numbers show joined, e.g. answers 3 and 7 give "3, 7"; limit -1 means no
                // truncation, so "..." never appears.
                answerEdit.setText(CollectionsKt.joinToString(given, ", ", "", "", -1, "...", null));
                answerEdit.setVisibility(View.VISIBLE);
                break;
            case 4:
                // One radio button per variant, checked when that variant is already among the
                // answers.
                for (String variant : question.getAnswerVariants()) {
                    RadioButton button = new RadioButton(requireContext());
                    button.setId(View.generateViewId());
                    button.setText(variant);
                    optionsGroup.addView(button);
                    button.setChecked(given.contains(variant));
                }
                break;
            case 5:
                // One checkbox per variant, so any number of variants can stay ticked.
                for (String variant : question.getAnswerVariants()) {
                    CheckBox box = new CheckBox(requireContext());
                    box.setText(variant);
                    box.setChecked(given.contains(variant));
                    checksLayout.addView(box);
                }
                break;
            default:
                // Text, and any page value other than 1, 2, 4 or 5, shows one text field with the
                // first answer.
                answerEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                answerEdit.setText(given.isEmpty() ? "" : given.get(0));
                answerEdit.setVisibility(View.VISIBLE);
                break;
        }
    }

    /** The page of the answer type: 1 number, 2 numbers, 3 text, 4 one variant, 5 several variants. */
    private static int answerPage(InspectionTemplateQuestion question) {
        FieldType type = question.getAnswerType();
        // A null type counts as text (3). Otherwise the value is the map entry at the type's
        // ordinal, and both showAnswerPage and applyAnswer treat anything but 1, 2, 4 or 5 as
        // text.
        return type != null ? QuestionTypeSwitchMaps.$EnumSwitchMapping$4[type.ordinal()] : 3;
    }

    /** Keeps the answers given on the answer page (none clears the question) and returns to the list. */
    private void applyAnswer() {
        InspectionTemplateQuestion question = editedQuestion;
        // Done with no open page does nothing.
        if (question == null) {
            return;
        }
        View view = requireView();
        List<String> texts = new ArrayList<>();
        // Trimmed, so surrounding spaces neither count as a text answer nor add an empty first
        // number.
        String typed = ((EditText) view.findViewById(R.id.answerEditText)).getText().toString().trim();
        switch (answerPage(question)) {
            case 2:
                // Splits on commas, semicolons and whitespace, e.g. "1.5, 2;3" gives 1.5, 2 and 3;
                // the empty piece a leading comma leaves is skipped.
                for (String number : typed.split("[,;\\s]+")) {
                    if (!number.isEmpty()) {
                        texts.add(number);
                    }
                }
                break;
            case 4:
                // Radio and check answers are read from the views showAnswerPage built, in variant
                // order.
                RadioGroup optionsGroup = view.findViewById(R.id.answerOptionsGroup);
                for (int i = 0; i < optionsGroup.getChildCount(); i++) {
                    RadioButton button = (RadioButton) optionsGroup.getChildAt(i);
                    if (button.isChecked()) {
                        texts.add(button.getText().toString());
                    }
                }
                break;
            case 5:
                LinearLayout checksLayout = view.findViewById(R.id.answerChecksLayout);
                for (int i = 0; i < checksLayout.getChildCount(); i++) {
                    CheckBox box = (CheckBox) checksLayout.getChildAt(i);
                    if (box.isChecked()) {
                        texts.add(box.getText().toString());
                    }
                }
                break;
            default:
                // Number and text pages keep the trimmed text as one answer; an empty field leaves
                // the question unanswered.
                if (!typed.isEmpty()) {
                    texts.add(typed);
                }
                break;
        }
        // Answers are replaced on the question object itself, so the rows show the change once
        // showList redraws them.
        question.getAnswers().clear();
        for (String text : texts) {
            // Mask 6: the text only, no dictionary entry and no harmful-object answers.
            question.getAnswers().add(new InspectionQuestionAnswer(text, null, null, 6));
        }
        showList();
    }

    private void showList() {
        // Cleared even without a view, so canNavigateBack turns false at once; with no view,
        // nothing else is touched.
        editedQuestion = null;
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.answerPage).setVisibility(View.GONE);
            view.findViewById(R.id.questionsPage).setVisibility(View.VISIBLE);
            getQuestionsAdapter().notifyDataSetChanged();
        }
    }

    private void replaceQuestion(InspectionTemplateQuestion answered) {
        for (int i = 0; i < questions.size(); i++) {
            // Matches by id and replaces every match; with no match the list stays as it was, but
            // the rows are still redrawn.
            if (questions.get(i).getId() == answered.getId()) {
                questions.set(i, answered);
            }
        }
        getQuestionsAdapter().notifyDataSetChanged();
    }

    private void addPhotos(List<PhotoDomain> photos) {
        ((PhotosListView) requireView().findViewById(R.id.photosListView)).addPhotos(photos);
    }

    /**
     * The picked image, copied to the app's pictures as the camera keeps its photos (the report
     * uploads the file from there); the blank id marks it new, so the point's save inserts it.
     */
    private PhotoDomain galleryPhoto(Uri uri) {
        // The app's own pictures folder, or internal files when that is unavailable; the random
        // name keeps picks from overwriting each other.
        File directory = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(directory != null ? directory : requireContext().getFilesDir(), "photo_" + UUID.randomUUID() + ".jpg");
        // Try-with-resources closes both streams. A null stream from the resolver fails on read
        // with a NullPointerException, which the RuntimeException catch turns into a null result
        // like an I/O error.
        try (InputStream input = requireContext().getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int read; (read = input.read(buffer)) > 0; ) {
                output.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            Timber.e(e);
            return null;
        }
        // Mask 0x4D: blank id, task, task name and comment.
        return new PhotoDomain(null, file.getAbsolutePath(), null, null, null, null, null, new Date(), 0x4D);
    }

    private void save() {
        View view = requireView();
        String comment = ((EditText) view.findViewById(R.id.commentEditText)).getText().toString();
        List<PhotoDomain> photos = ((PhotosListView) view.findViewById(R.id.photosListView)).getPhotos();
        // The copies give the host lists that later edits on this screen don't change.
        Bundle result = BundleKt.bundleOf(
                new Pair<>("RESULT_KEY_QUESTIONS", new ArrayList<>(questions)),
                new Pair<>("RESULT_KEY_COMMENT", comment),
                new Pair<>("RESULT_KEY_PHOTOS", new ArrayList<>(photos)));
        // Posting does not close this screen; the bundle goes to whatever listens on the request
        // key.
        getParentFragmentManager().setFragmentResult(requireArguments().getString(ARGUMENT_REQUEST_KEY), result);
    }

    /** One question row: its name and the answers given so far. */
    final class QuestionViewHolder extends RecyclerView.ViewHolder implements ViewHolderAdapter.ItemBinder<InspectionTemplateQuestion> {
        private final TextView nameText;
        private final TextView answerText;

        QuestionViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.questionNameText);
            answerText = view.findViewById(R.id.questionAnswerText);
        }

        @Override
        public void bind(InspectionTemplateQuestion question) {
            nameText.setText(question.getName());
            // A harmful-objects answer reads as the entry with its child answers in parentheses.
            answerText.setText(question.getDictionaryCode() != null
                    ? CollectionsKt.joinToString(question.getAnswers(), ", ", "", "", -1, "...",
                    new AnswerSummaryFormatter(question, itemView.getContext()))
                    : CollectionsKt.joinToString(question.getAnswers(), ", ", "", "", -1, "...", AnswerTextExtractor.INSTANCE));
            // A tap opens the answer page or, for a dictionary-coded question, the harmful-objects
            // activity.
            itemView.setOnClickListener(v -> openQuestion(question));
        }
    }

    public static final class Factory {
        /**
         * Package-private, so Companion is the only instance.
         */
        Factory() {
        }

        /**
         * The questions screen of a point (nested: the child questions of one harmful object, with
         * no comment or photos); its result goes to requestKey.
         */
        public final InspectionQuestionsFragment newInstance(String title, boolean nested, List<InspectionTemplateQuestion> questions,
                String comment, List<PhotoDomain> photos, String requestKey) {
            // questions must be non-null since it is copied at once; null photos stay null and
            // later show as an empty list.
            InspectionQuestionsFragment fragment = new InspectionQuestionsFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    new Pair<>(ARGUMENT_TITLE, title),
                    new Pair<>(ARGUMENT_NESTED, nested),
                    new Pair<>(ARGUMENT_QUESTIONS, new ArrayList<>(questions)),
                    new Pair<>(ARGUMENT_COMMENT, comment),
                    new Pair<>(ARGUMENT_PHOTOS, photos != null ? new ArrayList<>(photos) : null),
                    new Pair<>(ARGUMENT_REQUEST_KEY, requestKey)));
            return fragment;
        }
    }
}
