/*
 * A concrete selection screen whose items arrive in the EXTRA_ITEMS extra and are loaded into the
 * inherited adapter in onCreate. Callers launch it either through Companion.createIntent, which
 * never sets the multi-selection flag, or through one of two ActivityResultContract classes that
 * take an Input of subtitle, optional description and items. MultiSelectionContract also sets
 * EXTRA_MULTI_SELECTION and returns the whole EXTRA_RESULT list, while SingleSelectionContract
 * returns its first element.
 */
package ru.ralvovia.digitalagro.common.activity.selection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.entity.SelectionItem;

public final class SimpleSelectionActivity extends SelectionActivity {

  public static final class Companion {
    public Companion(DefaultConstructorMarker constructorMarker) {
    }

    // Bit 4 of the mask means the description was omitted
    public static Intent createIntent$default(
        Companion companion, Context context, String subtitle, String description,
        List<SelectionItem> items, int mask) {
      // For example, mask 5 gives 5 & 4 = 4, so the description becomes null and no
      // EXTRA_DESCRIPTION is written; mask 1 gives 0 and keeps it.
      return companion.createIntent(context, subtitle, (mask & 4) != 0 ? null : description, items);
    }

    public static Intent createIntent(Context context, String subtitle, String description, List<? extends SelectionItem> items) {
      Intent intent = new Intent(context, SimpleSelectionActivity.class);
      intent.putExtra("EXTRA_SUBTITLE", subtitle);
      // The description extra is written only when non-null, so SelectionActivity leaves the
      // description view untouched.
      if (description != null) intent.putExtra("EXTRA_DESCRIPTION", description);
      // The items are copied into a new ArrayList, so adding to or removing from the caller's list
      // afterwards does not change the intent's list.
      ArrayList array = new ArrayList();
      array.addAll(items);
      intent.putExtra("EXTRA_ITEMS", array);
      return intent;
    }
  }

  public static final class Input {
    private final String subtitle;
    private final String description;
    private final List<SelectionItem> items;

    /**
     * For example, mask 2 or 3 drops the description, while mask 0 or 1 keeps it; subtitle and
     * items are stored as given.
     */
    public Input(String subtitle, String description, List<SelectionItem> items, int mask) {
      // Bit 2 of the mask means the description was omitted
      description = (mask & 2) != 0 ? null : description;

      this.subtitle = subtitle;
      this.description = description;
      this.items = items;
    }

    public final String getDescription() {
      return description;
    }

    public final List<SelectionItem> getItems() {
      return items;
    }

    public final String getSubtitle() {
      return subtitle;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (other instanceof Input) {
        Input that = (Input) other;
        // Compares all three fields with null-aware equality through Intrinsics.areEqual, which
        // matches the fields combined in hashCode.
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(items, that.items)) return false;
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is 961*h(subtitle) + 31*h(description) + h(items), with a null field counting
      // as 0, so an Input whose fields are all null hashes to 0.
      int hash = (subtitle != null ? subtitle.hashCode() : 0) * 31;
      hash = (hash + (description != null ? description.hashCode() : 0)) * 31;
      return hash + (items != null ? items.hashCode() : 0);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Input(subtitle=").append(subtitle).append(", description=").append(description).append(", items=").append(items).append(")");
      return sb.toString();
    }
  }

  public static final class MultiSelectionContract extends ActivityResultContract<Input, List<SelectionItem>> {
    @Override
    public Intent createIntent(Context context, Input input) {
      Intent intent = new Intent(context, SimpleSelectionActivity.class);
      intent.putExtra("EXTRA_SUBTITLE", input.getSubtitle());
      String description = input.getDescription();
      if (description != null) intent.putExtra("EXTRA_DESCRIPTION", description);
      ArrayList array = new ArrayList();
      array.addAll(input.getItems());
      intent.putExtra("EXTRA_ITEMS", array);
      // This is the only extra that differs from SingleSelectionContract's intent; it switches
      // SelectionActivity to toggling and the save button.
      intent.putExtra("EXTRA_MULTI_SELECTION", true);
      return intent;
    }

    @Override
    public List<SelectionItem> parseResult(int resultCode, Intent intent) {
      // Back or the toolbar's arrow leaves without a result: null, so the caller keeps its choice
      if (resultCode != Activity.RESULT_OK) return null;
      // With RESULT_OK but no intent or no EXTRA_RESULT list, the caller gets an empty list rather
      // than null.
      ArrayList array = new ArrayList();
      if (intent != null) {
        ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("EXTRA_RESULT");
        if (parcelableArrayListExtra != null) array.addAll(parcelableArrayListExtra);
      }
      return array;
    }
  }

  public static final class SingleSelectionContract extends ActivityResultContract<Input, SelectionItem> {
    @Override
    public Intent createIntent(Context context, Input input) {
      Intent intent = new Intent(context, SimpleSelectionActivity.class);
      intent.putExtra("EXTRA_SUBTITLE", input.getSubtitle());
      String description = input.getDescription();
      if (description != null) intent.putExtra("EXTRA_DESCRIPTION", description);
      ArrayList array = new ArrayList();
      array.addAll(input.getItems());
      intent.putExtra("EXTRA_ITEMS", array);
      return intent;
    }

    @Override
    public SelectionItem parseResult(int resultCode, Intent intent) {
      // The result code is not checked here. The method returns null when there is no intent, no
      // EXTRA_RESULT list or an empty list, and otherwise returns the first element.
      SelectionItem item = null;
      if (intent != null) {
        ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("EXTRA_RESULT");
        if (parcelableArrayListExtra != null && !parcelableArrayListExtra.isEmpty()) item = (SelectionItem) CollectionsKt.first(parcelableArrayListExtra);
      }
      return item;
    }
  }

  public static final Companion Companion = new Companion(null);
  private final Lazy items;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // super.onCreate has already attached the adapter to the recycler, and the extra's items are
    // then handed to it as a mutable copy.
    getAdapter().setItems(CollectionsKt.toMutableList((Collection) items.getValue()));
  }

  public SimpleSelectionActivity() {
    // The items are lazy so getIntent() is read after the activity starts; the list is read once
    // and then cached.
    items = kotlin.LazyKt.lazy(() -> getIntent().getParcelableArrayListExtra("EXTRA_ITEMS"));
  }
}
