package com.garrotec.lyjy.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;

/**
 * BaseRecyclerAdapter for the adapters that name their row binding only as VB: the binding is
 * inflated from that type argument, and each row is bound in convert.
 */
public abstract class BaseAdapter<VB extends ViewBinding, T> extends BaseRecyclerAdapter<VB, T> {

    public BaseAdapter(Context context, List<T> data) {
        super(context, data);
    }

    public abstract void convert(VB binding, T item, int position);

    public List<T> getListData() {
        return getData();
    }

    @Override
    public void initItemView() {
        binding = inflateBinding(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(VB binding, T itemData, int position) {
        convert(binding, itemData, position);
    }

    /**
     * Calls VB's static inflate(LayoutInflater, ViewGroup, boolean), VB read from the subclass's
     * type arguments.
     */
    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater) {
        Class<?> c = getClass();
        while (c.getSuperclass() != BaseAdapter.class) {
            c = c.getSuperclass();
        }
        Type type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (VB) ((Class<?>) type)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + type, e);
        }
    }
}
