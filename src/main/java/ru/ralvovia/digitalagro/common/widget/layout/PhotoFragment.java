/*
 * Shows one photo, loaded by Glide from a URI string, with an optional comment under it. The
 * factory puts both values into the fragment arguments, and two lazy providers read them back the
 * first time onViewCreated asks, so the fragment must have arguments by then. Views are looked up
 * through findCachedView, which memoizes lookups in a map until onDestroyView clears it.
 */
package ru.ralvovia.digitalagro.common.widget.layout;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import app.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.R;

public final class PhotoFragment extends BaseFragment {

    /**
     * Static entry point for creation, used as PhotoFragment.Companion.newInstance(uri, comment).
     */
    public static final CompanionFactory Companion = new CompanionFactory();

    // Поля
    private final int layoutId = R.layout.fragment_photo_layout_base;
    @NonNull
    private final Lazy fileUri = LazyKt.lazy(new FileUriProvider());
    @NonNull
    private final Lazy comment = LazyKt.lazy(new CommentProvider());
    private HashMap viewCache;

    // Действия View

    /**
     * Вызывается при установке вью фрагмента
     *
     * @param view      Вью
     * @param savedData Параметры восстановления данных
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedData) {
        // Настройка вью
        Glide.with(requireContext()).load((String) fileUri.getValue()).centerCrop()
                .into((ImageView) findCachedView(R.id.photoView));
        // Комментарий к фотографии
        final String comment = (String) this.comment.getValue();
        // A null comment, such as when the EXTRA_COMMENT argument is absent, leaves the comment
        // view with its layout text.
        if (comment != null) {
            final TextView commentView = (TextView) findCachedView(R.id.comment);
            commentView.setText(comment);
        }
    }

    /**
     * Очищает кеш вью-компонентов фрагмента
     */
    @Override
    public void clearViewCache() {
        final HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Возвращает идентификатор файла разметки для инфлейтинга вью фрагмента
     *
     * @return Идентификатор файла
     */
    @LayoutRes
    @Override
    protected int getLayoutResId() {
        return this.layoutId;
    }

    /**
     * Возвращает вью по идентификатору, запоминая найденные вью в кеше
     */
    @Nullable
    public View findCachedView(final int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Ids are autoboxed into Integer keys. A cached null is treated as a miss, so an id that
        // was not found is looked up again on the next call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            final View parent = this.getView();
            // Before the view is created, or after it is destroyed, there is no root view, so null
            // is returned and nothing is cached.
            if (parent == null) {
                return null;
            }
            view = parent.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Вызывает очистку кеша вью-компонентов
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps the next view hierarchy from being served
        // views of the old one.
        clearViewCache();
    }
    // компаньон

    public static final class CompanionFactory {

        private CompanionFactory() {
        }

        /**
         * Фабрика создания фрагмента
         *
         * @return Новый экземпляр
         */
        public PhotoFragment newInstance(@NonNull String fileUri, @NonNull String comment) {
            PhotoFragment photoFragment = new PhotoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_FILE_URI", fileUri);
            bundle.putString("EXTRA_COMMENT", comment);
            // The arguments are set on the new instance so the lazy providers can read them back
            // under the same keys.
            photoFragment.setArguments(bundle);

            return photoFragment;
        }
    }

    final class CommentProvider extends Lambda implements Function0 {

        /**
         * Ключевой параметр в Bundle - комментарий к изображению
         */
        @Nullable
        @Override
        public Object invoke() {
            // requireArguments throws IllegalStateException when no arguments were set, and
            // getString returns null if the key is missing.
            return PhotoFragment.this.requireArguments().getString("EXTRA_COMMENT");
        }

        CommentProvider() {
            super(0);
        }
    }

    final class FileUriProvider extends Lambda implements Function0 {

        /**
         * Ключевой параметр в Bundle - адрес Uri файла изображения
         */
        @Nullable
        @Override
        public Object invoke() {
            return PhotoFragment.this.requireArguments().getString("EXTRA_FILE_URI");
        }

        FileUriProvider() {
            super(0);
        }
    }

}
