/*
 * Builds a three-level region tree from the city.json asset and hands it to a callback.
 * loadRegions gives RxHelper a source whose produce step parses the JSON with Gson into provinces.
 * It also builds two lookup maps: city lists keyed by province code and district lists keyed by
 * city code. Its consume step passes the three parts to RegionLoadCallback.onLoaded. If parsing
 * throws, defaultRegions supplies a single province, city and district instead, and RegionData
 * only carries the three parts between the two steps.
 */
package app.region;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.util.FileUtils2;
import app.util.RxHelper;

public class RegionLoader {

    @SuppressLint("CheckResult")
    public static void loadRegions(Context context, RegionLoadCallback callback) {
        RxHelper.subscribeAsync(new RxHelper.ValueSource<RegionData>() {
            @Override
            public RegionData produce() {
                // Any failure here gives the one-entry default set: a missing asset or bad JSON.
                try {
                    String jsonStr = FileUtils2.readAssetFile("city.json", context);
                    Gson gson = new Gson();
                    // The asset must hold a JSON array of provinces, each with a code, a name and
                    // nested children arrays, which Gson fills into Region's public fields.
                    Region[] regions = gson.fromJson(jsonStr, Region[].class);
                    // Arrays.asList wraps the array in a fixed-size list, so later code can read
                    // and flag its items but cannot add or remove any.
                    List<Region> provinces = Arrays.asList(regions);
                    // Both maps are keyed by code, and a repeated code replaces the earlier entry.
                    // For a province P with cities C1 and C2, cityMap gets P→[C1, C2] and
                    // districtMap maps C1 and C2 each to its own children.
                    HashMap<String, List<Region>> cityMap = new HashMap<>();
                    HashMap<String, List<Region>> districtMap = new HashMap<>();
                    for (int i = 0; i < provinces.size(); i++) {
                        cityMap.put(provinces.get(i).getCode(), provinces.get(i).getChildren());
                        // A province whose children are null has no cities to walk; its null entry
                        // is stored as is.
                        for (int j = 0; provinces.get(i).getChildren() != null && j < provinces.get(i).getChildren().size(); j++) {
                            // districtMap is flat across provinces, so city codes from every
                            // province share one key space.
                            districtMap.put(provinces.get(i).getChildren().get(j).getCode(), provinces.get(i).getChildren().get(j).getChildren());
                        }
                    }
                    return new RegionData(provinces, cityMap, districtMap);
                } catch (Exception e) {
                    return defaultRegions();
                }
            }

            @Override
            public void consume(RegionData data) {
                callback.onLoaded(data.getProvinces(), data.getCities(), data.getDistricts());
            }
        });
    }

    /**
     * The fallback chain is linked only through the maps, not through children. The province code
     * is the key in cityMap and the city code is the key in districtMap, which matches how the
     * picker looks them up.
     */
    public static RegionData defaultRegions() {
        List<Region> provinces = new ArrayList<>();
        Region province = new Region();
        province.setCode("110000000000");
        province.setName("北京市");
        provinces.add(province);

        List<Region> cities = new ArrayList<>();
        Region city = new Region();
        city.setCode("110100000000");
        city.setName("市辖区");
        cities.add(city);

        List<Region> districts = new ArrayList<>();
        Region district = new Region();
        district.setCode("110101000000");
        district.setName("东城区");
        districts.add(district);

        HashMap<String, List<Region>> cityMap = new HashMap<>();
        cityMap.put("110000000000", cities);

        HashMap<String, List<Region>> districtMap = new HashMap<>();
        districtMap.put("110100000000", districts);

        return new RegionData(provinces, cityMap, districtMap);
    }

    /**
     * Keeps the references it is given without copying them.
     */
    public static class RegionData {
        public List<Region> provinces;

        public HashMap<String, List<Region>> cities;

        public HashMap<String, List<Region>> districts;

        public RegionData(List<Region> provinces, HashMap<String, List<Region>> cities,
                          HashMap<String, List<Region>> districts) {
            this.provinces = provinces;
            this.cities = cities;
            this.districts = districts;
        }

        public HashMap<String, List<Region>> getCities() {
            return cities;
        }

        public List<Region> getProvinces() {
            return provinces;
        }

        public HashMap<String, List<Region>> getDistricts() {
            return districts;
        }

        public void setCities(HashMap<String, List<Region>> cities) {
            this.cities = cities;
        }

        public void setProvinces(List<Region> provinces) {
            this.provinces = provinces;
        }

        public void setDistricts(HashMap<String, List<Region>> districts) {
            this.districts = districts;
        }
    }

    public interface RegionLoadCallback {
        void onLoaded(List<Region> provinces, HashMap<String, List<Region>> cities, HashMap<String, List<Region>> districts);
    }
}
