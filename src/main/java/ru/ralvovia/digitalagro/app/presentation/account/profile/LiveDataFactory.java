/*
 * Stateless singleton lambda that AccountViewModel passes to lazy to create its account live data.
 */
package ru.ralvovia.digitalagro.app.presentation.account.profile;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LiveDataFactory extends Lambda implements Function0 {
  public static final LiveDataFactory INSTANCE = new LiveDataFactory();

  LiveDataFactory() {
    super(0);
  }

  @Override
  public final MutableLiveData invoke() {
    // Starts with no value, so observers receive nothing until a load finishes.
    return new MutableLiveData();
  }
}
