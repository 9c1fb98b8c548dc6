// Stand-in for me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters
// (bindingcollectionadapter 1.x, which no registry serves): the static binding adapters the
// generated binding classes call to give a RecyclerView its layout manager and its adapter.
package me.tatarka.bindingcollectionadapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public class BindingRecyclerViewAdapters {

    /** Makes the adapter of a RecyclerView. */
    public interface BindingRecyclerViewAdapterFactory {
        <T> BindingRecyclerViewAdapter<T> create(RecyclerView recyclerView, ItemViewArg<T> arg);
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }

    /**
     * The first call makes the adapter through the factory; later calls (a new view model or a
     * new list) hand the existing adapter the new selector and items.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> arg, List<T> items,
                                      BindingRecyclerViewAdapterFactory factory,
                                      BindingRecyclerViewAdapter.ItemIds<T> itemIds) {
        BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = factory.create(recyclerView, arg);
            adapter.setItemIds(itemIds);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItemViewArg(arg);
            adapter.setItems(items);
        }
    }

    /** A factory that makes the named adapter class through its (ItemViewArg) constructor. */
    public static BindingRecyclerViewAdapterFactory toRecyclerViewAdapterFactory(final String className) {
        return new BindingRecyclerViewAdapterFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> BindingRecyclerViewAdapter<T> create(RecyclerView recyclerView, ItemViewArg<T> arg) {
                try {
                    Class<?> adapterClass = Class.forName(className);
                    return (BindingRecyclerViewAdapter<T>) adapterClass.getConstructor(ItemViewArg.class).newInstance(arg);
                } catch (Exception e) {
                    throw new RuntimeException("Cannot make adapter " + className, e);
                }
            }
        };
    }
}
