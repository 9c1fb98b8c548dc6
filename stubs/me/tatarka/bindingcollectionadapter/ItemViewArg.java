// Stand-in for me.tatarka.bindingcollectionadapter.ItemViewArg (bindingcollectionadapter 1.x,
// which no registry serves): wraps an ItemViewSelector and the ItemView it fills, as the adapter
// asks for each item.
package me.tatarka.bindingcollectionadapter;

public class ItemViewArg<T> {
    private final ItemViewSelector<T> selector;
    private final ItemView itemView = new ItemView();

    private ItemViewArg(ItemViewSelector<T> selector) {
        this.selector = selector;
    }

    public static <T> ItemViewArg<T> of(ItemViewSelector<T> selector) {
        return new ItemViewArg<T>(selector);
    }

    ItemViewSelector<T> selector() {
        return selector;
    }

    public void select(int position, T item) {
        selector.select(itemView, position, item);
    }

    public int bindingVariable() {
        return itemView.bindingVariable();
    }

    public int layoutRes() {
        return itemView.layoutRes();
    }
}
