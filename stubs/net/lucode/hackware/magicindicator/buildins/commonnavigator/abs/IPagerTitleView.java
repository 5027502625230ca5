// Stand-in for MagicIndicator: a tab title that shows how selected it is.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** While scrolling away: leavePercent goes from 0 (selected) to 1 (not). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** While scrolling to it: enterPercent goes from 0 (not selected) to 1 (selected). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
