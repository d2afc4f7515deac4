// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), not served: a small working replacement with the members this app calls.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Province / city / county wheels over the address list in assets/china_address.json:
 * [{"name": province, "city": [{"name": city, "area": [county, ...]}, ...]}, ...].
 */
public class AddressPicker extends Dialog {
    private final List<ProvinceEntity> provinces;
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker countyWheel;
    private int addressMode;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        provinces = load(activity);
        provinceWheel = new NumberPicker(activity);
        cityWheel = new NumberPicker(activity);
        countyWheel = new NumberPicker(activity);
        LinearLayout wheels = new LinearLayout(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, countyWheel}) {
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(wheel, lp);
        }
        Button ok = new Button(activity);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                ProvinceEntity province = pick(provinces, provinceWheel);
                CityEntity city = province == null ? null : pick(province.getCityList(), cityWheel);
                CountyEntity county = addressMode != 0 || city == null ? null : pick(city.getCountyList(), countyWheel);
                listener.onAddressPicked(province, city, county);
            }
        });
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(wheels);
        root.addView(ok);
        setContentView(root);
        provinceWheel.setOnValueChangedListener((p, o, n) -> fillCities());
        cityWheel.setOnValueChangedListener((p, o, n) -> fillCounties());
        fill(provinceWheel, names(provinces));
        fillCities();
    }

    /** 0: province, city and county; any other mode: province and city only. */
    public void setAddressMode(int addressMode) {
        // Mode 2 still shows province and city here, where the library's mode 2 shows the city and
        // county wheels instead.
        this.addressMode = addressMode;
        countyWheel.setVisibility(addressMode == 0 ? View.VISIBLE : View.GONE);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    private void fillCities() {
        ProvinceEntity province = pick(provinces, provinceWheel);
        fill(cityWheel, province == null ? null : names(province.getCityList()));
        fillCounties();
    }

    private void fillCounties() {
        ProvinceEntity province = pick(provinces, provinceWheel);
        CityEntity city = province == null ? null : pick(province.getCityList(), cityWheel);
        fill(countyWheel, city == null ? null : names(city.getCountyList()));
    }

    private static void fill(NumberPicker wheel, String[] values) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values == null || values.length == 0 ? 0 : values.length - 1);
        wheel.setDisplayedValues(values == null || values.length == 0 ? new String[]{""} : values);
        wheel.setValue(0);
    }

    private static <T> T pick(List<T> list, NumberPicker wheel) {
        return list == null || wheel.getValue() >= list.size() ? null : list.get(wheel.getValue());
    }

    private static String[] names(List<?> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            Object o = list.get(i);
            names[i] = o instanceof ProvinceEntity ? ((ProvinceEntity) o).getName()
                    : o instanceof CityEntity ? ((CityEntity) o).getName() : ((CountyEntity) o).getName();
        }
        return names;
    }

    private static List<ProvinceEntity> load(Activity activity) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try (InputStream in = activity.getAssets().open("china_address.json");
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            JSONArray ps = new JSONArray(scanner.hasNext() ? scanner.next() : "[]");
            for (int i = 0; i < ps.length(); i++) {
                JSONObject p = ps.getJSONObject(i);
                List<CityEntity> cities = new ArrayList<>();
                JSONArray cs = p.optJSONArray("city");
                for (int j = 0; cs != null && j < cs.length(); j++) {
                    JSONObject c = cs.getJSONObject(j);
                    List<CountyEntity> counties = new ArrayList<>();
                    JSONArray as = c.optJSONArray("area");
                    for (int k = 0; as != null && k < as.length(); k++) {
                        counties.add(new CountyEntity(as.getString(k)));
                    }
                    cities.add(new CityEntity(c.getString("name"), counties));
                }
                provinces.add(new ProvinceEntity(p.getString("name"), cities));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return provinces;
    }

    public interface OnAddressPickedListener {
        void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
    }
}
