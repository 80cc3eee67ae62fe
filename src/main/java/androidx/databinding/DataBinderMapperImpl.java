/*
 * Routes layout lookups through a merged mapper whose constructor adds the app's mapper as its
 * only entry.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.evdadex.DataBinderMapperImpl());
    }
}
