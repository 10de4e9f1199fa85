package ru.ralvovia.digitalagro.core.data.work.merger;

import androidx.work.Data;
import androidx.work.InputMerger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input of the by-account workers that follow LoadAccountsWorker: the request's own values with the
 * parents' outputs over them, except KEY_ACCOUNTS, whose arrays from every input are joined into
 * one String array.
 */
public final class LoadAccountsMerger extends InputMerger {
    private static final String KEY_ACCOUNTS = "KEY_ACCOUNTS";

    @Override
    public Data merge(List<Data> inputs) {
        Map<String, Object> values = new LinkedHashMap<>();
        List<String> accounts = new ArrayList<>();
        for (Data input : inputs) {
            for (Map.Entry<String, Object> entry : input.getKeyValueMap().entrySet()) {
                if (!KEY_ACCOUNTS.equals(entry.getKey())) {
                    values.put(entry.getKey(), entry.getValue());
                }
            }
            String[] ids = input.getStringArray(KEY_ACCOUNTS);
            if (ids != null) {
                accounts.addAll(Arrays.asList(ids));
            }
        }
        values.put(KEY_ACCOUNTS, accounts.toArray(new String[0]));
        return new Data.Builder().putAll(values).build();
    }
}
