// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler
// generates for the app: the registry DataBindingUtil asks. Its root is the app's
// app.binding.ViewBinderMapper, whose dependencies (app.attrs.DataBinderMapperImpl and
// app.databinding.generated.DataBinderMapperImpl) are added through collectDependencies. The
// mappers are named, not referenced, so that each is loaded (by name, on the first lookup) only
// when it is part of the build; the two dependencies are named as well so that either still
// serves its layouts when the root is not built.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("app.binding.ViewBinderMapper");
        addMapper("app.attrs.DataBinderMapperImpl");
        addMapper("app.databinding.generated.DataBinderMapperImpl");
    }
}
