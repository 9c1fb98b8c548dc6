// Stand-in for me.tatarka.bindingcollectionadapter.ItemViewSelector (bindingcollectionadapter 1.x,
// which no registry serves): picks the layout and binding variable of the item at a position.
package me.tatarka.bindingcollectionadapter;

public interface ItemViewSelector<T> {
    void select(ItemView itemView, int position, T item);

    int viewTypeCount();
}
