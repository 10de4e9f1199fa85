/*
 * Supplies the function that AppComponent.Holder's WeakLazy calls to create the component: invoke
 * sets BaseApplication's parent component on a new builder and returns the built AppComponentImpl.
 */
package app.di;

import app.core.BaseApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HolderInitializer extends Lambda implements Function0 {
   public static final HolderInitializer INSTANCE = new HolderInitializer();

   HolderInitializer() {
      super(0);
   }

   @Override
   public Object invoke() {
      AppComponent.Builder builder = AppComponentImpl.builder();
      app.di2.AppComponent componentProvider = BaseApplication.Companion.requireAppComponent();
      // The cast is needed because AppComponent.Builder declares no methods.
      AppComponentImpl.AppComponentBuilder componentBuilder = (AppComponentImpl.AppComponentBuilder) builder;
      componentBuilder.setComponent(componentProvider);
      return componentBuilder.build();
   }
}
