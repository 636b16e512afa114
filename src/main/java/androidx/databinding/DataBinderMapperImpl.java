package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app's mapper, which brings in the mappers of the
 * libraries it depends on. It is added by name, as the binding compiler's merged mapper allows.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.valsaria.vocoder.DataBinderMapperImpl");
    }
}
