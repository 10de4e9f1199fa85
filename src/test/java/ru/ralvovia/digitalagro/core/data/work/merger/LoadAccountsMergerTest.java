/*
 * Checks how LoadAccountsMerger combines the inputs of a work request: the request's own string
 * values are kept, and the KEY_ACCOUNTS arrays of all inputs are concatenated in list order. With
 * no account arrays at all, the result still holds an empty array.
 */
package ru.ralvovia.digitalagro.core.data.work.merger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.work.Data;

import java.util.Arrays;

import org.junit.Test;

public class LoadAccountsMergerTest {

    /** The request's own session id and tag stay strings; the parents' account arrays are joined. */
    @Test
    public void keepsOwnValuesAndJoinsAccountArrays() {
        Data own = new Data.Builder()
                .putString("KEY_SYNC_SESSION_ID", "s1")
                .putString("KEY_TAG_INITIAL_SYNC", "tag")
                .build();
        Data parent1 = new Data.Builder()
                .putString("KEY_SYNC_SESSION_ID", "s1")
                .putStringArray("KEY_ACCOUNTS", new String[]{"a", "b"})
                .build();
        // This parent has no session id, so the merged id can come only from own or parent1.
        Data parent2 = new Data.Builder().putStringArray("KEY_ACCOUNTS", new String[]{"c"}).build();

        // The request's own data comes first in the list, followed by the parents' outputs.
        Data merged = new LoadAccountsMerger().merge(Arrays.asList(own, parent1, parent2));

        assertEquals("s1", merged.getString("KEY_SYNC_SESSION_ID"));
        assertEquals("tag", merged.getString("KEY_TAG_INITIAL_SYNC"));
        // The expected a, b, c order follows the order of the parents in the list.
        assertArrayEquals(new String[]{"a", "b", "c"}, merged.getStringArray("KEY_ACCOUNTS"));
    }

    /** Without any parent output the by-account worker still gets an empty (not missing) array. */
    @Test
    public void noParentsGivesEmptyAccountArray() {
        Data own = new Data.Builder().putString("KEY_SYNC_SESSION_ID", "s1").build();
        Data merged = new LoadAccountsMerger().merge(Arrays.asList(own));
        assertArrayEquals(new String[0], merged.getStringArray("KEY_ACCOUNTS"));
    }
}
