package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates by name: it merges the app's mapper, which brings in
 * the core and base-adapter mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.elteFen.app.DataBinderMapperImpl());
    }
}
