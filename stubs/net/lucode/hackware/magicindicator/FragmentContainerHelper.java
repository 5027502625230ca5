// Stand-in for MagicIndicator: FragmentContainerHelper's position lookup for indicators.
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class FragmentContainerHelper {

    /**
     * The title bounds at index; past either end of the list, the nearest title shifted by its own
     * width once per missing step, so indicators can slide out smoothly.
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index < positionDataList.size()) {
            return positionDataList.get(index);
        }
        PositionData refer;
        int steps;
        if (index < 0) {
            refer = positionDataList.get(0);
            steps = index;
        } else {
            refer = positionDataList.get(positionDataList.size() - 1);
            steps = index - positionDataList.size() + 1;
        }
        int dx = steps * refer.width();
        PositionData result = new PositionData();
        result.mLeft = refer.mLeft + dx;
        result.mTop = refer.mTop;
        result.mRight = refer.mRight + dx;
        result.mBottom = refer.mBottom;
        result.mContentLeft = refer.mContentLeft + dx;
        result.mContentTop = refer.mContentTop;
        result.mContentRight = refer.mContentRight + dx;
        result.mContentBottom = refer.mContentBottom;
        return result;
    }
}
