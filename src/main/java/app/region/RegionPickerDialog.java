/*
 * A bottom-anchored, full-width dialog for picking a province, then a city, then a district from
 * three lists under three tabs, with one list shown at a time. The constructor sets up the window,
 * gives each RegionAdapter an empty list and starts RegionLoader, whose callback fills the
 * province list through setRegionData. A province tap fills the city list from cityMap. A city tap
 * fills the district list from districtMap, or closes the dialog at once when there are no
 * districts, and a district tap closes it. Either close reports the three picks to the listener,
 * which must be set by then.
 */
package app.region;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ketang99.qsx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.DialogCityPickerBinding;
import app.util.ScreenUtils;
import app.util.view.ClickUtils;

public class RegionPickerDialog extends Dialog {

    /**
     * Marks that no province row has been picked; -1 is never a list position.
     */
    private static final int UNDEFINED = -1;

    public DialogCityPickerBinding binding;

    public List<Region> provinces;
    /**
     * Each of these lists is the object handed to its adapter in the constructor, so it is
     * refilled in place with clear and addAll and then followed by notifyDataSetChanged.
     */
    public List<Region> provinceList;
    public List<Region> cityList;
    public List<Region> districtList;
    public RegionAdapter provinceAdapter;
    public RegionAdapter cityAdapter;
    public RegionAdapter districtAdapter;
    public HashMap<String, List<Region>> cityMap;
    public HashMap<String, List<Region>> districtMap;
    public OnRegionSelectedListener listener;
    /**
     * Position in provinceList of the flagged province, used to clear that flag on the next pick
     * without a scan.
     */
    public int selectedIndex = UNDEFINED;
    public Region selectedProvince;
    public Region selectedCity;
    public Region selectedDistrict;

    public RegionPickerDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public RegionPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogCityPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //宽度全屏
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()), -2));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        //初始化省地区数据
        provinceList = new ArrayList<>();
        provinceAdapter = new RegionAdapter(context, provinceList);
        binding.recyclerViewPro.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerViewPro.setAdapter(provinceAdapter);

        //初始化市数据
        cityList = new ArrayList<>();
        cityAdapter = new RegionAdapter(context, cityList);
        binding.recyclerViewCity.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerViewCity.setAdapter(cityAdapter);

        //初始化区地区数据
        districtList = new ArrayList<>();
        districtAdapter = new RegionAdapter(context, districtList);
        binding.recyclerViewArea.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerViewArea.setAdapter(districtAdapter);

        // Until this callback runs, provinceList is empty, so no province row can be tapped before
        // cityMap and districtMap are set.
        RegionLoader.loadRegions(context, (provinces, cityMap, districtMap) -> RegionPickerDialog.this.setRegionData(provinces, cityMap, districtMap));

        //设置条目的点击事件
        provinceAdapter.setOnItemClickListener(position -> onProvinceSelected(position));
        cityAdapter.setOnItemClickListener(position -> onCitySelected(position));
        districtAdapter.setOnItemClickListener(position -> onDistrictSelected(position));
        ClickUtils.onClickDebounced(binding.tabPro, v -> onProvinceTabClick(v));
        ClickUtils.onClickDebounced(binding.tabCity, v -> onCityTabClick(v));
        ClickUtils.onClickDebounced(binding.tabArea, v -> onDistrictTabClick(v));
    }

    /**
     * provinceList receives the same references the loader built, so flags set through it change
     * those Region objects.
     */
    private void setRegionData(List<Region> provinces,
                               HashMap<String, List<Region>> cityMap, HashMap<String, List<Region>> districtMap) {
        this.provinces = provinces;
        this.cityMap = cityMap;
        this.districtMap = districtMap;
        provinceList.clear();
        provinceList.addAll(provinces);
        provinceAdapter.notifyDataSetChanged();
    }

    private void onProvinceSelected(int position) {
        // Example: a first tap on row 2 finds -1, clears nothing and stores 2. A second tap on row
        // 2 returns here, leaving the city list untouched. A later tap on row 5 clears row 2's
        // flag.
        if (selectedIndex == position) return;//重复点击，跳出
        if (selectedIndex != UNDEFINED) provinceList.get(selectedIndex).setSelected(false);//将上一个选中去掉；
        selectedIndex = position;
        binding.tabCity.setVisibility(View.VISIBLE);
        // The district tab is hidden because no city of the newly picked province has been chosen
        // yet.
        binding.tabArea.setVisibility(View.GONE);
        binding.tabCity.select();
        selectedProvince = provinceList.get(position);
        binding.tabPro.setTitle(selectedProvince.getName());
        provinceList.get(position).setSelected(true);
        provinceAdapter.notifyDataSetChanged();

        binding.tabCity.setTitle("请选择");
        cityList.clear();
        // These are the city objects held in cityMap, so flags set during an earlier visit to this
        // province are still on them.
        cityList.addAll(cityMap.get(selectedProvince.getCode()));
        // Stops after the first flagged entry, relying on each list having at most one flagged
        // region.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).isSelected()) {
                cityList.get(i).setSelected(false);
                break;
            }
        }
        cityAdapter.notifyDataSetChanged();
        binding.recyclerViewPro.setVisibility(View.GONE);
        binding.recyclerViewCity.setVisibility(View.VISIBLE);
        binding.recyclerViewArea.setVisibility(View.GONE);
    }

    /**
     * Unlike onProvinceSelected there is no early return here, so tapping the same city again
     * reruns the district step.
     */
    private void onCitySelected(int position) {
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).isSelected()) {
                cityList.get(i).setSelected(false);
                break;
            }
        }
        selectedCity = cityList.get(position);
        binding.tabCity.setTitle(selectedCity.getName());
        cityList.get(position).setSelected(true);
        cityAdapter.notifyDataSetChanged();
        try {
            // A city with a null or empty district list ends the pick here: the dialog closes and
            // reports a made-up district that carries the city's own code and the name "市辖区". With
            // the default data the city's code maps to one district, so the else branch runs
            // instead.
            List<Region> tmpList = districtMap.get(selectedCity.getCode());
            if (tmpList == null || tmpList.size() == 0) {
                dismiss();
                Region distict = new Region();
                distict.setCode(selectedCity.getCode());
                distict.setName("市辖区");
                listener.onRegionSelected(selectedProvince, selectedCity, distict);
            } else {
                binding.tabArea.setVisibility(View.VISIBLE);
                binding.tabArea.select();
                binding.tabArea.setTitle("请选择");
                districtList.clear();
                districtList.addAll(tmpList);
                for (int i = 0; i < districtList.size(); i++) {
                    if (districtList.get(i).isSelected()) {
                        districtList.get(i).setSelected(false);
                        break;
                    }
                }
                districtAdapter.notifyDataSetChanged();
                binding.recyclerViewPro.setVisibility(View.GONE);
                binding.recyclerViewCity.setVisibility(View.GONE);
                binding.recyclerViewArea.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            dismiss();
            Region distict = new Region();
            distict.setCode(selectedCity.getCode());
            distict.setName("市辖区");
            listener.onRegionSelected(selectedProvince, selectedCity, distict);
        }
    }

    /**
     * Picking a district ends the dialog. The flag stays on the shared Region, so the mark is
     * still there if this dialog is shown again.
     */
    private void onDistrictSelected(int position) {
        for (int i = 0; i < districtList.size(); i++) {
            if (districtList.get(i).isSelected()) {
                districtList.get(i).setSelected(false);
                break;
            }
        }
        selectedDistrict = districtList.get(position);
        binding.tabArea.setTitle(selectedDistrict.getName());
        districtList.get(position).setSelected(true);
        districtAdapter.notifyDataSetChanged();
        dismiss();
        listener.onRegionSelected(selectedProvince, selectedCity, selectedDistrict);
    }

    /**
     * Tab clicks only switch which list is visible; no data or selection changes.
     */
    private void onProvinceTabClick(View v) {
        binding.tabPro.select();
        binding.recyclerViewPro.setVisibility(View.VISIBLE);
        binding.recyclerViewCity.setVisibility(View.GONE);
        binding.recyclerViewArea.setVisibility(View.GONE);
    }

    private void onCityTabClick(View v) {
        binding.tabCity.select();
        binding.recyclerViewPro.setVisibility(View.GONE);
        binding.recyclerViewCity.setVisibility(View.VISIBLE);
        binding.recyclerViewArea.setVisibility(View.GONE);
    }

    private void onDistrictTabClick(View v) {
        binding.tabArea.select();
        binding.recyclerViewPro.setVisibility(View.GONE);
        binding.recyclerViewCity.setVisibility(View.GONE);
        binding.recyclerViewArea.setVisibility(View.VISIBLE);
    }

    public void setOnRegionSelectedListener(OnRegionSelectedListener listener) {
        this.listener = listener;
    }


    /**
     * district can be a Region made up by onCitySelected rather than one from the loaded data.
     */
    public interface OnRegionSelectedListener {
        void onRegionSelected(Region province, Region city, Region district);
    }
}
