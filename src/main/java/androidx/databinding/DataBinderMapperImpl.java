/*
 * Registers the app's own layout-to-binding mapper so DataBindingUtil can find its bindings.
 */
package androidx.databinding;

/**
 * 代替 data-binding 编译器生成的总 mapper：登记本应用的 mapper（及其依赖）。
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixdator.electric.DataBinderMapperImpl());
    }
}
