/*
 * Keeps at most one picker per activity in a weak map, from which the entry is removed on
 * ON_DESTROY, so repeated from calls configure and show the same object. show builds a fresh
 * adapter and dialog. fillRows fills mRows and the adapter in step, so one list position indexes
 * both. locateComplete refills both lists only while the dialog is showing. Row 0 is the located
 * city or null, followed by any hot cities and then the built-in list, which is parsed again on
 * every fill.
 */
package net.kd.librarycitypicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.kd.librarycitypicker.adapter.OnPickListener;
import net.kd.librarycitypicker.model.City;
import net.kd.librarycitypicker.model.LocatedCity;

/**
 * 城市选择器: a list dialog with the located city on top, then the hot cities (when given) and the
 * built-in cities. from(activity) returns the picker bound to that activity, so a later
 * locateComplete reaches the one that is showing.
 */
public class CityPicker {
    /** Built-in cities, "name|province|code". */
    private static final String[] CITIES = {
            "北京|北京|010", "上海|上海|021", "天津|天津|022", "重庆|重庆|023", "广州|广东|020", "深圳|广东|0755",
            "杭州|浙江|0571", "南京|江苏|025", "苏州|江苏|0512", "武汉|湖北|027", "成都|四川|028", "西安|陕西|029",
            "长沙|湖南|0731", "郑州|河南|0371", "济南|山东|0531", "青岛|山东|0532", "沈阳|辽宁|024", "大连|辽宁|0411",
            "长春|吉林|0431", "哈尔滨|黑龙江|0451", "石家庄|河北|0311", "太原|山西|0351", "合肥|安徽|0551",
            "福州|福建|0591", "厦门|福建|0592", "南昌|江西|0791", "南宁|广西|0771", "海口|海南|0898", "贵阳|贵州|0851",
            "昆明|云南|0871", "拉萨|西藏|0891", "兰州|甘肃|0931", "西宁|青海|0971", "银川|宁夏|0951",
            "乌鲁木齐|新疆|0991", "呼和浩特|内蒙古|0471", "香港|香港|00852", "澳门|澳门|00853", "台北|台湾|00886"};
    /**
     * Keyed weakly by activity; the ON_DESTROY observer registered in from also removes the entry
     * explicitly.
     */
    private static final Map<FragmentActivity, CityPicker> PICKERS = new WeakHashMap<>();

    private final Context mContext;
    private boolean mEnableAnimation;
    private int mAnimationStyle;
    private LocatedCity mLocatedCity;
    private List<City> mHotCities;
    private OnPickListener mListener;
    private AlertDialog mDialog;
    private ArrayAdapter<String> mAdapter;
    private final List<City> mRows = new ArrayList<>();

    private CityPicker(FragmentActivity activity) {
        mContext = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        // Later calls for the same activity return the existing picker with its earlier settings,
        // so only the first registers an observer.
        CityPicker picker = PICKERS.get(activity);
        if (picker == null) {
            picker = new CityPicker(activity);
            PICKERS.put(activity, picker);
            activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) PICKERS.remove(activity);
            });
        }
        return picker;
    }

    public CityPicker enableAnimation(boolean enable) {
        mEnableAnimation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        mAnimationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        mLocatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<City> cities) {
        mHotCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        mListener = listener;
        return this;
    }

    public void show() {
        // fillRows needs this adapter, which is why locateComplete before the first show only
        // stores the city.
        mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<>());
        fillRows();
        mDialog = new AlertDialog.Builder(mContext)
                .setAdapter(mAdapter, null)
                .setOnCancelListener(d -> {
                    if (mListener != null) mListener.onCancel();
                })
                .create();
        mDialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
            // position matches mRows because fillRows adds one adapter row per mRows entry, in the
            // same order.
            City city = mRows.get(position);
            if (city == null) {
                // The located row without a location: ask the host to locate, keep the list open.
                if (mListener != null) mListener.onLocate();
                return;
            }
            // dismiss does not fire the cancel listener, so a pick reports onPick only, never
            // onCancel too.
            mDialog.dismiss();
            if (mListener != null) mListener.onPick(position, city);
        });
        // The style is applied only when enabled and non-zero; otherwise the dialog keeps its
        // default animation.
        if (mEnableAnimation && mAnimationStyle != 0 && mDialog.getWindow() != null) {
            mDialog.getWindow().setWindowAnimations(mAnimationStyle);
        }
        mDialog.show();
    }

    /**
     * The host reports the located city; the top row of a showing picker then offers it.
     *
     * @param state the locate state (132: located)
     */
    public void locateComplete(LocatedCity city, int state) {
        // state is not read; any call, even with a null city, replaces the stored located city.
        mLocatedCity = city;
        // A picker that is not showing keeps the city until its next show refills the rows.
        if (mDialog != null && mDialog.isShowing()) {
            fillRows();
        }
    }

    private void fillRows() {
        mRows.clear();
        mAdapter.clear();
        // Row 0: the located city, or null while unknown (a tap starts locating).
        mRows.add(mLocatedCity);
        mAdapter.add(mLocatedCity == null ? "定位" : mLocatedCity.getProvince() + " " + mLocatedCity.getName());
        List<City> cities = new ArrayList<>();
        if (mHotCities != null) cities.addAll(mHotCities);
        for (String s : CITIES) {
            // split takes a regex, so the pipe is escaped; "杭州|浙江|0571" yields name, province and
            // code.
            String[] p = s.split("\\|");
            cities.add(new City(p[0], p[1], p[2]));
        }
        for (City c : cities) {
            mRows.add(c);
            // When the province equals the name, as in 北京|北京, only the name is shown; 杭州 shows as
            // "浙江 杭州".
            mAdapter.add(c.getName().equals(c.getProvince()) ? c.getName() : c.getProvince() + " " + c.getName());
        }
        mAdapter.notifyDataSetChanged();
    }
}
