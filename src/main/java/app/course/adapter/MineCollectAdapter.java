/*
 * Lists collected courses, each with a rounded cover, a name, a current price and a struck-through
 * original-price view. Taps on a row's button are forwarded by position to an optional
 * ItemListener, which can be set at any time through setListener. The listener field is read when
 * the tap happens, not when the row is bound.
 */
package app.course.adapter;

import image.ImageLoader3;

import app.util.view.ClickUtils;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.ui.main.mine.model.MineCollectBean;

import java.util.List;

import app.binding.CollectionItemBinding;

import app.base.adapter.BaseRecyclerAdapter;


public class MineCollectAdapter extends BaseRecyclerAdapter<CollectionItemBinding, MineCollectBean> {

    public ItemListener listener;

    public MineCollectAdapter(Activity context, List<MineCollectBean> datas){
        super(context, datas);
    }

    public interface ItemListener{
        void onItemClick(int position);
    }

    @Override
    public void initItemView() {
        binding = CollectionItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(CollectionItemBinding item, MineCollectBean data, int position) {

        // setFlags replaces every paint flag with these two, and it runs on each bind. This view's
        // text is not set here, so it shows whatever the layout gives it.
        item.originalPriceText.getPaint().setFlags (Paint. STRIKE_THRU_TEXT_FLAG | Paint. ANTI_ALIAS_FLAG ); //文字中间划线
        ImageLoader3.loadRounded(data.getCoverPic(),10, item.icon);
        item.nameText.setText(data.getName());

        // The price value is appended to the yuan sign as it is, with no number formatting.
        item.priceText.setText("￥" + data.getcPrice());

        ClickUtils.onClickDebounced(item.makeButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are dropped silently.
                if(listener != null){
                    listener.onItemClick(position);
                }
            }
        });
    }



    public void setListener(ItemListener listener) {
        this.listener = listener;
    }
}
