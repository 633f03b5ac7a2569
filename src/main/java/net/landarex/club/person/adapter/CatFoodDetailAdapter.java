/*
 * Binds one cat food bill entry per row: title, time, signed amount and type icon, each chosen
 * from the entry's type code. Types 1, 2 and 3 each get their own title, sign and icon, and any
 * other type gets empty text and an empty image argument. For type 1 the title is a spannable
 * string with its title part drawn blue. Only for that type does getChildClickViewIds register the
 * title view as a click target.
 */
package net.landarex.club.person.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import java.math.BigDecimal;

import net.kd.appcommon.adapter.CommonAdapter;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonnetwork.bean.CatFoodBillInfo;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;

public class CatFoodDetailAdapter extends CommonAdapter<CatFoodBillInfo> {
    private static final String TAG = "CatFoodDetailAdapter";

    @Override
    public int[] getChildClickViewIds(CommonHolder holder, int position, int viewType, CatFoodBillInfo model) {
        // Only type 1 rows, whose title carries the blue title span, expose the title view for
        // child clicks; every other type falls back to the base ids.
        if (model.getType() == 1) {
            return new int[]{R.id.tv_detail_title};
        }
        return super.getChildClickViewIds(holder, position, viewType, model);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.person_adapter_cat_food_detail;
    }

    @Override
    protected void bindView(CommonHolder holder, View view, int position, CatFoodBillInfo info) {
        // getTitle returns either a string resource id or a CharSequence, so text() receives an
        // Object and has to accept both.
        holder.$(R.id.tv_detail_title).text(getTitle(info.getType(), info));
        holder.$(R.id.tv_detail_time).text(info.getTime());

        // The colour is picked by isIncomType, separately from the sign that getAccountDes picks
        // from the type.
        holder.$(R.id.tv_detail_number)
                .textColorRes(info.isIncomType(), R.color.orange_FE6841, R.color.black_363244)
                .text(getAccountDes(info.getType(), info));

        holder.$(R.id.iv_detail_type).image(getImage(info.getType()));
    }

    private Object getTitle(int type, CatFoodBillInfo info) {
        if (type == 1) {
            return getRewardTitle(info);
        } else if (type == 2) {
            return R.string.person_cat_food_detail_recharge;
        } else if (type == 3) {
            return R.string.person_cat_food_detail_reward;
        }
        return "";
    }

    private Object getAccountDes(int type, CatFoodBillInfo info) {
        // The account is held in hundredths: 12345 becomes 123.45, and 500 becomes 5 and then 5.00
        // after setScale(2), so two decimals are shown.
        String accountStr = new BigDecimal(info.getAccount()).divide(new BigDecimal(100)).setScale(2).toString();
        if (type == 1) {
            // Type 1 is shown as an outgoing amount, for example "-123.45", while types 2 and 3
            // get a plus sign.
            return "-" + accountStr;
        } else if (type == 2) {
            return "+" + accountStr;
        } else if (type == 3) {
            return "+" + accountStr;
        }
        return "";
    }

    private Object getImage(int type) {
        if (type == 1) {
            return R.mipmap.person_ic_cat_food_detail_reward;
        } else if (type == 2) {
            return R.mipmap.person_ic_cat_food_detail_recharge;
        } else if (type == 3) {
            return R.mipmap.person_ic_cat_food_detail_activity_reward;
        }
        return "";
    }

    public CharSequence getRewardTitle(CatFoodBillInfo info) {
        String des = ResUtils.getString(R.string.person_cat_food_detail_reward);
        String title = info.getTitle();
        // The span covers only the part after "des-". A two-character des with title "abc" gives
        // the range 3 to 6, and an empty or null title gives a zero-length range.
        String prefix = des + "-";
        int titleStart = prefix.length();
        int titleLength = !TextUtils.isEmpty(title) ? title.length() : 0;
        int titleEnd = titleStart + titleLength;

        SpannableString spanString = new SpannableString(des + "-" + info.getTitle());

        spanString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Overriding without calling super drops the default link styling, so the title
                // part is blue but not underlined.
                textPaint.setColor(Color.BLUE);
            }

            @Override
            public void onClick(View view) {

            }
        }, titleStart, titleEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }
}
