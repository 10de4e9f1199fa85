/*
 * Screen that shows either a success or a failure layout according to the EXTRA_RESULT string in
 * its launching intent, then closes with RESULT_OK when the action on either layout is used. Views
 * are fetched through findCachedView, which memoizes findViewById by id. With no extras, no
 * EXTRA_RESULT, or an unknown value, neither visibility is changed, so the layouts keep what
 * activity_help_success declares.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseLogoutActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutSuccess;

public final class SuccessHelpRequestActivity extends BaseLogoutActivity {
	public static final Companion Companion = new Companion(null);
	private HashMap<Object, Object> viewCache;

	/**
	 * The cache is created on first use; a null lookup is stored too, but since get then returns
	 * null again, findViewById is repeated on the next call.
	 */
	public View findCachedView(int id) {
		if (viewCache == null) {
			viewCache = new HashMap<Object, Object>();
		}

		View view = (View)viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			viewCache.put(id, view);
		}

		return view;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		Intrinsics.checkNotNullExpressionValue(intent, "intent");
		Bundle extras = intent.getExtras();
		String result;
		if (extras != null) {
			result = extras.getString("EXTRA_RESULT");
		} else {
			result = null;
		}

		if (result != null) {
			ViewGroup layout;
			// The switch picks a case by hash code and the equals check confirms the exact text,
			// so a different string sharing that hash changes nothing.
			switch (result.hashCode()) {
				case 455292400:
					if (result.equals("EXTRA_RESULT_SUCCESS")) {
						// Both ids are cast to LayoutSuccess, so each must be that type in the
						// layout or a ClassCastException is thrown.
						layout = (LayoutSuccess)findCachedView(R.id.failLayout);
						Intrinsics.checkNotNullExpressionValue(layout, "failLayout");
						layout.setVisibility(View.GONE);
						layout = (LayoutSuccess)findCachedView(R.id.successLayout);
						Intrinsics.checkNotNullExpressionValue(layout, "successLayout");
						layout.setVisibility(View.VISIBLE);
					}
					break;
				case 1235887991:
					if (result.equals("EXTRA_RESULT_FAILURE")) {
						layout = (LayoutSuccess)findCachedView(R.id.successLayout);
						Intrinsics.checkNotNullExpressionValue(layout, "successLayout");
						layout.setVisibility(View.GONE);
						layout = (LayoutSuccess)findCachedView(R.id.failLayout);
						Intrinsics.checkNotNullExpressionValue(layout, "failLayout");
						layout.setVisibility(View.VISIBLE);
					}
					break;
			}
		}

		// One listener serves both layouts, so the caller gets RESULT_OK after either the success
		// or the failure screen.
		LayoutSuccess.OnActionClickListener listener = new LayoutSuccess.OnActionClickListener() {
			@Override
			public void onAction() {
				SuccessHelpRequestActivity.this.setResult(RESULT_OK);
				finish();
			}
		};
		((LayoutSuccess)findCachedView(R.id.failLayout)).setListener(listener);
		((LayoutSuccess)findCachedView(R.id.successLayout)).setListener(listener);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_help_success;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}
}
