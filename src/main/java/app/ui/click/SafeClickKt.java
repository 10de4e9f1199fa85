/*
 * Click helpers for plain views and RecyclerView items. setSafeClickListener routes a view's
 * clicks through SafeClickListener, while the RecyclerView helpers register a child attach
 * listener that installs a click listener on each child as it attaches and removes it on detach.
 * The item position is looked up at click time from the child's ViewHolder, so it follows moves in
 * the adapter.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.map.click.SafeClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SafeClickKt {

    /**
     * Replaces any existing click listener on the view; callback runs only when SafeClickListener
     * passes a click on, through SafeClickWrapper.
     */
    public static final void setSafeClickListener(View findViewById, Function1<? super View, Unit> callback) {
         findViewById.setOnClickListener(new SafeClickListener(0, new SafeClickWrapper(callback),1));
    }

    public static final void addOnItemSafeClickListener(RecyclerView recyclerView, Function2<? super Integer, ? super View, Unit> block) {
        recyclerView.addOnChildAttachStateChangeListener( new RecyclerView.OnChildAttachStateChangeListener() {
            public void onChildViewAttachedToWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                final class SafeBlockClick extends Lambda implements Function1 {
                    SafeBlockClick() {
                        super(1);
                    }

                    public Object invoke(Object obj) {
                        Intrinsics.checkNotNullParameter((View) obj, "it");
                        // Holder and position are resolved per click, not at attach, so a recycled
                        // view reports its current item.
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                        Intrinsics.checkNotNullExpressionValue(holder, "holder");
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1), for example
                        // while a removed item's layout is pending, so block must handle -1.
                        block.invoke(holder.getAdapterPosition(), view);
                        return Unit.INSTANCE;
                    }
                }
                setSafeClickListener(view, new SafeBlockClick());
            }

            public void onChildViewDetachedFromWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Clearing on detach drops the listener and its captured RecyclerView until the
                // view attaches again.
                view.setOnClickListener(null);
            }
        });
    }

    /**
     * Unfiltered variant: every click reaches onClickListener directly, with no SafeClickListener
     * in between.
     */
    public static final void addOnItemClickListener(RecyclerView recyclerView, OnItemClickListener onClickListener) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view1) {
                        // Uses the attached child view captured from the outer callback, not
                        // view1; both are the same clicked view.
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                        OnItemClickListener onItemClickListener = onClickListener;
                        Intrinsics.checkNotNullExpressionValue(holder, "holder");
                        onItemClickListener.onItemClick(holder.getAdapterPosition(), view);
                    }
                });
            }


            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.setOnClickListener(null);
            }
        });

    }

    /**
     * Same as the Function2 overload but delivers to an OnItemClickListener; a child view keeps
     * one click listener, so combining these helpers on one RecyclerView leaves only the last
     * installed per child.
     */
    public static final void addOnItemSafeClickListener(RecyclerView recyclerView, OnItemClickListener onItemClickListener) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                final class SafeItemClick extends Lambda implements Function1 {
                    SafeItemClick() {
                        super(1);
                    }

                    public Object invoke(Object obj) {
                        Intrinsics.checkNotNullParameter((View) obj, "it");
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                        Intrinsics.checkNotNullExpressionValue(holder, "holder");
                        onItemClickListener.onItemClick(holder.getAdapterPosition(), view);
                        return Unit.INSTANCE;
                    }
                }
                setSafeClickListener(view, new SafeItemClick());
            }

            public void onChildViewDetachedFromWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.setOnClickListener(null);
            }
        });
    }

}
