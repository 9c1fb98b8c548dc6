// Stand-in for me.tatarka.bindingcollectionadapter.BindingCollectionAdapters
// (bindingcollectionadapter 1.x, which no registry serves): the conversion the binding classes
// call to turn a view model's ItemViewSelector into an ItemViewArg.
package me.tatarka.bindingcollectionadapter;

public class BindingCollectionAdapters {
    public static <T> ItemViewArg<T> toItemViewArg(ItemViewSelector<T> selector) {
        return ItemViewArg.of(selector);
    }
}
