package androidx.databinding;

/**
 * 代替 data-binding 编译器生成的组件接口：本应用的 @BindingAdapter 都是静态方法，所以为空。
 */
public interface DataBindingComponent {
}
