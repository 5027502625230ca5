/*
 * Shows the organization's "about" screen from JSON that is cached in preferences and parsed with
 * Gson in initData, and reveals the description block only when a description is present. Two rows
 * open ActivityAboutLink, and the PARAM_TYPE extra tells it which QR code to show. The phone row
 * opens a bottom sheet that is built on the first tap from the organization's numbers; tapping a
 * number there opens the dialer. Every click handler depends on the organization field that
 * initData fills, and the phone handler does nothing while that field is null.
 */
package com.garrotec.lyjy.ui.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.ThirdOrganization;

import app.binding.ActivityAboutBinding;
import app.recycler.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsHelper;

public class ActivityAbout extends BaseActivity<ActivityAboutBinding> {
    /**
     * Built lazily on the first phone tap and then reused, so the list of numbers is fixed at that
     * moment; later taps only toggle its visibility.
     */
    public BottomSheetDialog callDialog;
    /**
     * Null when nothing is stored under the preference key, because Gson returns null for null or
     * empty JSON input.
     */
    public ThirdOrganization organization;

    private void exit(View view) {
        finish();
    }

    private void openOfficialAccount(View view) {
        // PARAM_TYPE 1 makes ActivityAboutLink show the official-account QR code.
        startActivity(new Intent(mContext, ActivityAboutLink.class).putExtra("PARAM_TYPE", 1));
    }

    private void openCustomerService(View view) {
        // PARAM_TYPE 2 makes ActivityAboutLink show the customer-service QR code.
        startActivity(new Intent(mContext, ActivityAboutLink.class).putExtra("PARAM_TYPE", 2));
    }

    private void dialPhone(BottomSheetDialog sheetDialog, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The tapped list item becomes the number of a tel: URI, so "12345" gives "tel:12345".
        // ACTION_DIAL only pre-fills the dialer and does not place the call.
        intent.setData(Uri.parse("tel:" + adapter.getItem(position)));
        startActivity(intent);
        // The sheet is closed after the dialer is launched, so going back shows this screen
        // without the list.
        sheetDialog.dismiss();
    }

    private void showCallDialog(View view) {
        // Without parsed organization data there are no numbers to list, so the tap is ignored.
        if (organization == null) return;

        if (callDialog == null) {
            List<String> phone = new ArrayList<>();
            // Null or empty numbers are skipped, so the list holds zero to two entries; when both
            // are empty the sheet opens with an empty list.
            if (!TextUtils.isEmpty(organization.getMobile())) phone.add(organization.getMobile());
            if (!TextUtils.isEmpty(organization.getSpareMobile()))
                phone.add(organization.getSpareMobile());


            BottomSheetDialog sheetDialog = new BottomSheetDialog(mContext);
            sheetDialog.setContentView(R.layout.popup_list);
            RecyclerView rvList = sheetDialog.findViewById(R.id.rvList);
            BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_phone_call, phone) {
                @Override
                public void convert(BaseViewHolder holder, String item) {
                    holder.setText(R.id.tvName, item);
                }
            };
            // The lambda captures the sheet so that dialPhone can dismiss it after the tap.
            adapter.setOnItemClickListener((adapter1, view1, position) -> dialPhone(sheetDialog, adapter1, view1, position));
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            rvList.addItemDecoration(new DividerDecoration.Builder(mContext).build());
            rvList.setAdapter(adapter);
            // Caching the sheet before showing it sends every later tap to the toggle branch
            // below.
            callDialog = sheetDialog;
            sheetDialog.show();
        } else {
            if (callDialog.isShowing()) callDialog.dismiss();
            else callDialog.show();
        }
    }

    @Override
    public void initViewBinding() {
        vb = ActivityAboutBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    public void initClick() {
        vb.titleBar.getBack().setOnClickListener(this::exit);
        vb.llGzh.setOnClickListener(this::openOfficialAccount);
        vb.llWx.setOnClickListener(this::openCustomerService);
        vb.llPhone.setOnClickListener(this::showCallDialog);
    }

    @Override
    public void initView() {


    }


    @Override
    public void initData() {
        // Reads the same preference key that ActivityAboutLink reads.
        organization = new Gson().fromJson(PrefsHelper.getStringValue("SP_ORGANIZATION_INFO"), ThirdOrganization.class);
        if (organization != null) {
            // The description title and text become visible only when the description is
            // non-empty; otherwise they keep their visibility from the layout.
            if (!TextUtils.isEmpty(organization.getAppDescribe())) {
                vb.tvDesTitle.setVisibility(View.VISIBLE);
                vb.tvDesc.setVisibility(View.VISIBLE);
                vb.tvDesc.setText(organization.getAppDescribe());
            }
        }
    }
}
