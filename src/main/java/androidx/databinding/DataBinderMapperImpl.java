package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil looks up by this name: it hands each layout
 * to the mapper of the module that owns it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.nortanex.androidutils.DataBinderMapperImpl());
        addMapper(new com.lanrafen.newpay.DataBinderMapperImpl());
        addMapper(new com.lanrafen.session.DataBinderMapperImpl());
    }
}
