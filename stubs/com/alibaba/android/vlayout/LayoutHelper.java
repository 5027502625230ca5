// Stand-in for vlayout: LayoutHelper, which the app only passes along as a delegate's layout
// (the served vlayout is built on the old support RecyclerView and can't be used with androidx).
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
