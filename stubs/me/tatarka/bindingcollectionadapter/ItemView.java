// Stand-in for me.tatarka.bindingcollectionadapter.ItemView (bindingcollectionadapter 1.x, which
// no registry serves): the binding variable and the layout of one list item, filled in by an
// ItemViewSelector.
package me.tatarka.bindingcollectionadapter;

public final class ItemView {
    private int bindingVariable;
    private int layoutRes;

    ItemView() {
    }

    public ItemView setBindingVariable(int bindingVariable) {
        this.bindingVariable = bindingVariable;
        return this;
    }

    public ItemView setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    public int layoutRes() {
        return layoutRes;
    }
}
