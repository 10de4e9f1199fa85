/*
 * Checks the rows AccountsAdapter builds for a list of accounts, inflating and binding each row as
 * a RecyclerView would, under Robolectric and the app theme. For each synced account it maps
 * planned and overdue counts to the task-description string and its arguments. It then moves one
 * account through updateLoadingState and checks that the row switches from the loading layout to
 * the task-count layout.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.entity.Account2;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.InfoBlockView;

/**
 * The rows of the account list: a synced account shows its planned and overdue task counts,
 * an account whose field or task sync is still running shows a loading row until both finish.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRowsTest {

    private Context context;
    private FrameLayout parent;
    private AccountsAdapter adapter;

    @Before
    public void setUp() {
        // Rows are inflated from a context wrapped in AppTheme, so that themed attributes in the
        // row layouts resolve.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        parent = new FrameLayout(context);
        adapter = new AccountsAdapter();
    }

    /**
     * Passes the name as both the second and third constructor arguments and prefixes it with
     * "id-" for the first, so each row's identity comes from its name alone.
     */
    private static Account2 account(String name, boolean fieldsSynced, boolean tasksSynced, int planned, int overdue) {
        return new Account2("id-" + name, name, name, "", fieldsSynced, "", tasksSynced, false, planned, overdue);
    }

    private View bind(int position) {
        // Each call creates a new holder for the view type of that position, so a rebind after a
        // state change inflates the layout for the new type instead of reusing a view.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void syncedAccountsShowTheirTaskCounts() {
        adapter.setAccounts(new ArrayList<>(Arrays.asList(
                account("Kuban", true, true, 0, 2),
                account("Don", true, true, 1, 0),
                account("Volga", true, true, 3, 1),
                account("Oka", true, true, 5, 0),
                account("Kama", true, true, 12, 0),
                account("Ural", true, true, 21, 2))));

        View none = bind(0);
        // The synced row is itself an InfoBlockView whose title is the account name; the loading
        // row below is read through its R.id.name child instead.
        assertEquals("Kuban", ((InfoBlockView) none).getTitle().toString());
        // With 0 planned and 2 overdue, the expected text is description_1 with no arguments,
        // while 3 planned and 1 overdue expect description_7 with both counts, and 21 planned and
        // 2 overdue expect description_6.
        assertEquals(context.getString(R.string.accounts_tasks_description_1), text(none));
        assertEquals(context.getString(R.string.accounts_tasks_description_4, 1), text(bind(1)));
        assertEquals(context.getString(R.string.accounts_tasks_description_7, 3, 1), text(bind(2)));
        assertEquals(context.getString(R.string.accounts_tasks_description_2, 5), text(bind(3)));
        // the form follows the last digits of the count, not its first one: 12 takes the many-form, 21 the one-form
        assertEquals(context.getString(R.string.accounts_tasks_description_2, 12), text(bind(4)));
        // 21 and 2 give description_6, not the description_7 that 3 and 1 give, so the string
        // depends on the count's form as well as on whether there are overdue tasks.
        assertEquals(context.getString(R.string.accounts_tasks_description_6, 21, 2), text(bind(5)));
    }

    @Test
    public void aSyncingAccountShowsALoadingRowUntilBothSyncsFinish() {
        // Neither sync flag is set, so the first bind must give the loading layout.
        adapter.setAccounts(new ArrayList<>(Arrays.asList(account("Kuban", false, false, 4, 0))));
        View loading = bind(0);
        assertEquals("Kuban", ((TextView) loading.findViewById(R.id.name)).getText().toString());

        adapter.updateLoadingState(0, true, false);
        // With only one of the two flags changed, the row must still be the loading layout, which
        // is the one that has an R.id.name child.
        assertEquals(R.id.name, bind(0).findViewById(R.id.name).getId());

        adapter.updateLoadingState(0, false, true);
        View synced = bind(0);
        // 4 planned tasks expect description_5, whereas 5 and 12 expect description_2.
        assertEquals(context.getString(R.string.accounts_tasks_description_5, 4), text(synced));
    }

    private static String text(View row) {
        // Throws on a loading row, which has no tasksDescriptionText child, so call it only on
        // synced rows.
        return ((TextView) row.findViewById(R.id.tasksDescriptionText)).getText().toString();
    }
}
