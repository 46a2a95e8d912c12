// Stand-in for the androidx.databinding runtime (not served by any registry here): only the members this app calls.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 绑定类的基类：按 tag/id 找到布局里的 View，观察字段变化，并在主线程上合并执行 executeBindings。
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** 根 View → 它的绑定（代替真实运行库里的 R.id.dataBinding 标签）。 */
    private static final Map<View, WeakReference<ViewDataBinding>> sRootBindings = new WeakHashMap<>();

    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Runs even when the root is detached, unlike the library, which defers the rebind
            // until the root view is attached to a window.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The checked component is dropped, unlike the library, which keeps it on the binding for
        // the generated code's adapters.
        checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mUIThreadHandler = new Handler(Looper.myLooper());
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        // 已登记的 LiveData 改用新的 owner 观察
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null && listener.mTarget instanceof LiveData) {
                listener.unregister();
                // Only the listeners are moved, unlike the library, which also observes the
                // owner's lifecycle so that pending bindings run when it reaches ON_START.
                listener.register(lifecycleOwner);
            }
        }
    }

    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            sRootBindings.put(view, new WeakReference<>(this));
        }
    }

    static ViewDataBinding getBinding(View view) {
        synchronized (sRootBindings) {
            WeakReference<ViewDataBinding> ref = sRootBindings.get(view);
            // The binding is held weakly, so it reads null once nothing else holds it, unlike the
            // library's view tag, which keeps the binding reachable from its root.
            return ref == null ? null : ref.get();
        }
    }

    /** 被 include 的绑定交由外层绑定统一调度。 */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** 在主线程上安排一次 executePendingBindings，多次请求只排一次。 */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to a Handler whatever the owner's state, unlike the library, which on current API
        // levels waits for a Choreographer frame and skips the rebind while an attached owner is
        // below STARTED.
        mUIThreadHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        // No OnRebindCallback is told or can halt this, unlike the library, which notifies such
        // callbacks before and after executeBindings.
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return registerField(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return registerField(localFieldId, observable);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    /** 让槽位 localFieldId 观察 target（null 即取消）；换了对象返回 true。 */
    private boolean registerField(int localFieldId, Object target) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (target == null) {
            if (listener == null) {
                return false;
            }
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
            return true;
        }
        if (listener != null) {
            if (listener.mTarget == target) {
                return false;
            }
            listener.unregister();
        }
        listener = new FieldListener(this, localFieldId, target);
        mLocalFieldObservers[localFieldId] = listener;
        listener.register(mLifecycleOwner);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData 在登记时立即回调的当前值不算变化
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * 遍历 root 下的 View 树填充 bindings：根的 "layout/xxx_N" 放第 N 格，"binding_N" 放第 N 格，
     * 其余按 viewsWithIds 里的 id 放；includes 列出的子布局就地绑定后放入对应格。
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            final int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                final int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    final String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                        final int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            final int index = includes.indexes[indexInIncludes][includeIndex];
                            final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            // Binds only this one child, unlike the library, which gathers the
                            // following siblings with the same tag when an included layout has
                            // several roots and binds them together.
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
        final String[] layouts = included.layouts[includedIndex];
        if (layouts == null) {
            return -1;
        }
        // "layout/<name>_0" → <name>
        final String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        for (int i = minInclude; i < layouts.length; i++) {
            if (TextUtils.equals(layoutName, layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** 每个格子（bindings 下标）里 include 进来的绑定布局。 */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * 一个局部字段的观察者：Observable 用属性回调，LiveData 在有 LifecycleOwner 时观察。
     * 只弱引用绑定，绑定被回收后自行注销。
     */
    private static class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinder;
        private final int mLocalFieldId;
        final Object mTarget;

        FieldListener(ViewDataBinding binder, int localFieldId, Object target) {
            mBinder = new WeakReference<>(binder);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        void register(LifecycleOwner owner) {
            if (mTarget instanceof Observable) {
                ((Observable) mTarget).addOnPropertyChangedCallback(this);
            } else if (owner != null) {
                ((LiveData<?>) mTarget).observe(owner, this);
            }
        }

        void unregister() {
            if (mTarget instanceof Observable) {
                ((Observable) mTarget).removeOnPropertyChangedCallback(this);
            } else {
                ((LiveData<?>) mTarget).removeObserver(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binder = mBinder.get();
            if (binder == null) {
                unregister();
            } else if (sender == mTarget) {
                binder.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binder = mBinder.get();
            if (binder == null) {
                unregister();
            } else {
                binder.handleFieldChange(mLocalFieldId, mTarget, 0);
            }
        }
    }
}
