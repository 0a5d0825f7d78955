package androidx.databinding;

/**
 * The app's data-binding mapper, which the data binding runtime (DataBindingUtil) looks up by this
 * name: the mappers of the app's modules, each with the ones it collects.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanrafen.newpay.DataBinderMapperImpl());
        addMapper(new com.lanrafen.session.DataBinderMapperImpl());
    }
}
