/*
 * Only code in androidx.databinding can create it, since the constructor is package-private; the
 * single addMapper call by package name is its whole setup.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app's mapper (com.valsaria.vocoder.DataBinderMapperImpl),
 * which brings in the mappers of the libraries it depends on. It is added by its package, the way
 * the merged mapper loads a feature's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.valsaria.vocoder");
    }
}
