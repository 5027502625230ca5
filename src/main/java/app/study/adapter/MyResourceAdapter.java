package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.CytaLiaCourseBinding;

import com.garrotec.lyjy.ui.main.cytalia.model.MyResourceBean;

import java.util.List;

/**
 * Row for one owned resource in the study center. Only the name is bound; every other view in
 * CytaLiaCourseBinding keeps its layout default.
 */
public class MyResourceAdapter extends BaseRecyclerAdapter<CytaLiaCourseBinding, MyResourceBean.ResourcesDTO> {

    public MyResourceAdapter(Context context, List<MyResourceBean.ResourcesDTO> list) {
        super(context, list);
    }

    @Override
    public void initItemView() {
        binding = CytaLiaCourseBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(CytaLiaCourseBinding binding, MyResourceBean.ResourcesDTO data, int position) {
        binding.name.setText(data.getName());
    }
}
