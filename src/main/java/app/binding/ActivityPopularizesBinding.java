/*
 * Binds the activity_popularizes layout to a holder of twenty-one required child views plus its
 * LinearLayout root. The inflate overloads create the view tree and always finish in bind, which
 * can also be called on a tree that is already inflated. bind searches for each id in a fixed
 * order and keeps the id it is on in a shared variable. The first view it cannot find aborts the
 * whole bind with a NullPointerException naming that id, so a partial binding never exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.NoDataView;
import com.garrotec.lyjy.widget.TextSelectView;
import com.garrotec.lyjy.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPopularizesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Holds the view found under R.id.iv_head_host; the field name and the layout id differ, which
     * matters when searching the layout for it.
     */
    @NonNull
    public final ImageView headImage;

    @NonNull
    public final LinearLayout customerLayout;

    @NonNull
    public final LinearLayout orderLayout;

    @NonNull
    public final LinearLayout teamLayout;

    /**
     * Holds the NoDataView found under R.id.mNoDataView.
     */
    @NonNull
    public final NoDataView noDataView;

    /**
     * Holds the TextSelectView with id mTextSelectViewDate; the next two fields come from
     * mTextSelectViewTeacher and mTextSelectViewType, in the same order as the constructor
     * parameters.
     */
    @NonNull
    public final TextSelectView dateSelect;

    @NonNull
    public final TextSelectView teacherSelect;

    @NonNull
    public final TextSelectView typeSelect;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds the TitleBarView bound to R.id.titlebar.
     */
    @NonNull
    public final TitleBarView titleBar;

    /**
     * Holds the TextView bound to the plain id R.id.tv.
     */
    @NonNull
    public final TextView text;

    @NonNull
    public final TextView customerText;

    @NonNull
    public final TextView gradeText;

    @NonNull
    public final TextView inviteText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView orderText;

    @NonNull
    public final TextView profitText;

    @NonNull
    public final TextView teamText;

    /**
     * Holds the TextView bound to R.id.tvTotalAmount, which is camel case unlike the snake_case
     * ids of the other text views.
     */
    @NonNull
    public final TextView totalAmountText;

    @NonNull
    public final TextView withdrawalText;

    /**
     * The parameters are positional, and the call in bind must list the views in exactly this
     * order. Several share the same type, such as three TextSelectViews and ten TextViews, so
     * swapping two of them still compiles but binds the wrong view to a field.
     */
    public ActivityPopularizesBinding(@NonNull LinearLayout root, @NonNull ImageView ivHeadHost,
            @NonNull LinearLayout llCustomer, @NonNull LinearLayout llOrder,
            @NonNull LinearLayout llTeam, @NonNull NoDataView mNoDataView,
            @NonNull TextSelectView mTextSelectViewDate,
            @NonNull TextSelectView mTextSelectViewTeacher,
            @NonNull TextSelectView mTextSelectViewType, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBarView titlebar,
            @NonNull TextView tv, @NonNull TextView tvCustomer, @NonNull TextView tvGrade,
            @NonNull TextView tvInvite, @NonNull TextView tvName, @NonNull TextView tvOrder,
            @NonNull TextView tvProfit, @NonNull TextView tvTeam,
            @NonNull TextView tvTotalAmount, @NonNull TextView tvWithdrawal) {
        this.root = root;
        this.headImage = ivHeadHost;
        this.customerLayout = llCustomer;
        this.orderLayout = llOrder;
        this.teamLayout = llTeam;
        this.noDataView = mNoDataView;
        this.dateSelect = mTextSelectViewDate;
        this.teacherSelect = mTextSelectViewTeacher;
        this.typeSelect = mTextSelectViewType;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.titleBar = titlebar;
        this.text = tv;
        this.customerText = tvCustomer;
        this.gradeText = tvGrade;
        this.inviteText = tvInvite;
        this.nameText = tvName;
        this.orderText = tvOrder;
        this.profitText = tvProfit;
        this.teamText = tvTeam;
        this.totalAmountText = tvTotalAmount;
        this.withdrawalText = tvWithdrawal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPopularizesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only for its layout params and never attaches the root itself;
     * adding happens here when attachToParent is true. That case needs a non-null parent, or
     * addView throws.
     */
    @NonNull
    public static ActivityPopularizesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_popularizes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPopularizesBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup below breaks out of this block to the error path after it, and id
        // keeps the last id assigned. If, say, tv_grade is missing, the exception names tv_grade,
        // even though the views found before it were valid.
        missingId: {
            id = R.id.iv_head_host;
            // findChildViewById infers its result type from this declaration. If the id belongs to
            // a view of another class, the assignment throws ClassCastException rather than taking
            // the missing-id path.
            ImageView ivHeadHost = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadHost == null) {
                break missingId;
            }

            id = R.id.ll_customer;
            LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
            if (llCustomer == null) {
                break missingId;
            }

            id = R.id.ll_order;
            LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
            if (llOrder == null) {
                break missingId;
            }

            id = R.id.ll_team;
            LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
            if (llTeam == null) {
                break missingId;
            }

            id = R.id.mNoDataView;
            NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (mNoDataView == null) {
                break missingId;
            }

            id = R.id.mTextSelectViewDate;
            TextSelectView mTextSelectViewDate = ViewBindings.findChildViewById(rootView, id);
            if (mTextSelectViewDate == null) {
                break missingId;
            }

            id = R.id.mTextSelectViewTeacher;
            TextSelectView mTextSelectViewTeacher = ViewBindings.findChildViewById(rootView, id);
            if (mTextSelectViewTeacher == null) {
                break missingId;
            }

            id = R.id.mTextSelectViewType;
            TextSelectView mTextSelectViewType = ViewBindings.findChildViewById(rootView, id);
            if (mTextSelectViewType == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // Typed as SmartRefreshLayout, so the layout must use that exact class or a subclass
            // under this id.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBarView titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_customer;
            TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_profit;
            TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tv_team;
            TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvTeam == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal;
            TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawal == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeed. The cast of rootView assumes the
            // layout's top element is a LinearLayout and throws ClassCastException otherwise.
            return new ActivityPopularizesBinding((LinearLayout) rootView, ivHeadHost, llCustomer,
                    llOrder, llTeam, mNoDataView, mTextSelectViewDate, mTextSelectViewTeacher,
                    mTextSelectViewType, recycler, refreshLayout, titlebar, tv, tvCustomer, tvGrade,
                    tvInvite, tvName, tvOrder, tvProfit, tvTeam, tvTotalAmount, tvWithdrawal);
        }
        // The integer id is turned into its full resource name so the message points to the
        // missing view by name. This runs only on the failure path, after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
