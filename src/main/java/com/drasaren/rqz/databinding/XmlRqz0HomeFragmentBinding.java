/*
 * Holds typed references to the views of the home fragment layout. The static table assigns six
 * view ids to slots in the array that mapBindings fills, and the constructor casts each slot into
 * its field. Every inflate and bind factory ends in that constructor. The layout has no bound
 * expressions, so the dirty flags only track whether a rebind is pending, and executeBindings just
 * clears them.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.RQZ_0_HomeViewModel;
import com.drasaren.views.WGTextView;

public class XmlRqz0HomeFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its index in the bindings array. Index 0 is not listed because the
     * constructor reads the root CoordinatorLayout from it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.home_menu, 2);
        sViewsWithIds.put(R.id.hongdian, 3);
        sViewsWithIds.put(R.id.home_ysc1, 4);
        sViewsWithIds.put(R.id.btn_wei_deng_lu, 5);
        sViewsWithIds.put(R.id.home_login_hint, 6);
    }
    // views
    public final WGTextView btnWeiDengLu;
    public final TextView homeLoginHint;
    public final WGTextView homeMenu;
    public final SimpleDraweeView homeYsc1;
    public final TextView hongdian;
    public final UltimateRecyclerView list;
    public final CoordinatorLayout mainContent;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 2, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 45 makes this return false, which tells the caller this binding has no
        // such variable.
        boolean variableSet = true;
            switch(variableId) {
            // viewModel is accepted but not used by this layout
            case 45 : {
            }
                break;
            default: {
                variableSet = false;
            }
        }
            return variableSet;
    }

    public void setViewModel(RQZ_0_HomeViewModel ViewModel) {
    }
    public RQZ_0_HomeViewModel getViewModel() {
        return null;
    }
    public XmlRqz0HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count: the root at 0, plus the six ids from sViewsWithIds at slots 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnWeiDengLu = (WGTextView) bindings[5];
        this.homeLoginHint = (TextView) bindings[6];
        this.homeMenu = (WGTextView) bindings[2];
        this.homeYsc1 = (SimpleDraweeView) bindings[4];
        this.hongdian = (TextView) bindings[3];
        this.list = (UltimateRecyclerView) bindings[1];
        this.mainContent = (CoordinatorLayout) bindings[0];
        // The root's tag carries the layout marker string that bind checks. It is cleared once the
        // views are mapped, and setRootTag then links the root to this binding.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; with no bound expressions there is nothing to write into the
        // views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static XmlRqz0HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater, and DataBindingUtil returns this
        // binding type for this layout.
        return (XmlRqz0HomeFragmentBinding)DataBindingUtil.<XmlRqz0HomeFragmentBinding>inflate(inflater, R.layout.xml_rqz_0_home_fragment, root, attachToRoot, bindingComponent);
    }
    public static XmlRqz0HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0HomeFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.xml_rqz_0_home_fragment, null, false), bindingComponent);
    }
    public static XmlRqz0HomeFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0HomeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, throwing a
        // RuntimeException that names the tag actually found.
        if (!"layout/xml_rqz_0_home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XmlRqz0HomeFragmentBinding(bindingComponent, view);
    }
}
