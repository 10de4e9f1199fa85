/*
 * Builds a new inspection-results component each time it is invoked, by handing the application's
 * AppComponent to the component builder, and serves as the factory that
 * InspectionResultsApi.Companion passes to its WeakLazy holder.
 */
package inspection.results.di;

import app.core.BaseApplication;
import app.di2.AppComponent;

import kotlin.jvm.internal.Lambda;

final class ComponentInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
  public static final ComponentInitializer INSTANCE = new ComponentInitializer();

  @Override
  public Object invoke() {
    InspectionResultsApi.Builder builder = InspectionResultsComponent.builder();
    AppComponent appComponent = BaseApplication.Companion.requireAppComponent();
    // The builder interface declares no methods, so the concrete builder is used.
    InspectionResultsComponent.Builder componentBuilder = (InspectionResultsComponent.Builder) builder;
    componentBuilder.appComponent(appComponent);
    return componentBuilder.build();
  }

  ComponentInitializer() {
    // Arity zero matches invoke, which takes no arguments.
    super(0);
  }
}
