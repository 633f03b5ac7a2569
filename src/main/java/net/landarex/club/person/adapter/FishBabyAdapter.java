/*
 * Renders account-record rows. In bindView each FishBabyInfo's type, and for withdrawals also its
 * status, is mapped to a display type from 1 to 7. That display type is the key into four static
 * tables, filled once in the static block, which give the label string, icon, amount color and the
 * sign placed before the amount. The optional parts of a row, the withdrawal detail block and the
 * description line, are hidden first and shown again only by the branches that need them. The
 * "look detail" tap goes to a listener supplied from outside.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.List;

import net.kd.appcommonnetwork.bean.FishBabyInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;

public class FishBabyAdapter extends BaseAdapter<FishBabyInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "Bill2Adapter";

    private Context mContext;

    // 用 static 修饰，只各初始化一次
    private static SparseIntArray TYPE_IMAGES = new SparseIntArray();
    /**
     * Label string ids keyed by display type. Display type 4 holds a format string that takes the
     * item's title.
     */
    private static SparseIntArray TYPE_TEXTS = new SparseIntArray();
    /**
     * Amount color ids keyed by display type: withdrawal types 1 to 3 use the dark color and
     * income types 4 to 7 the orange one.
     */
    private static SparseIntArray TYPE_COLORS = new SparseIntArray();
    /**
     * Sign put before the amount: "-" for display types 1 to 3 and "+" for 4 to 7. Every display
     * type bindView can produce has an entry in all four tables, so no lookup falls back to
     * SparseIntArray's default of 0 or to a null prefix.
     */
    private static SparseArray<String> TYPE_MONEY_HEAD = new SparseArray<>();

    static {
        // 提现
        TYPE_TEXTS.put(1, R.string.person_withdrawal);
        TYPE_IMAGES.put(1, R.mipmap.person_ic_bill_tx);
        TYPE_COLORS.put(1, R.color.black_312D3F);
        TYPE_MONEY_HEAD.put(1, "-");

        // 提现成功
        TYPE_TEXTS.put(2, R.string.person_withdrawal_succeed);
        TYPE_IMAGES.put(2, R.mipmap.person_ic_bill_tx);
        TYPE_COLORS.put(2, R.color.black_312D3F);
        TYPE_MONEY_HEAD.put(2, "-");

        // 提现失败
        TYPE_TEXTS.put(3, R.string.person_withdrawal_fail);
        TYPE_IMAGES.put(3, R.mipmap.person_ic_bill_tx);
        TYPE_COLORS.put(3, R.color.black_312D3F);
        TYPE_MONEY_HEAD.put(3, "-");

        // 待兑换
        TYPE_TEXTS.put(5, R.string.person_can_change);
        TYPE_IMAGES.put(5, R.mipmap.person_ic_sr);
        TYPE_COLORS.put(5, R.color.orange_F7321C);
        TYPE_MONEY_HEAD.put(5, "+");

        // 打赏所得
        TYPE_TEXTS.put(4, R.string.person_get_reward_title);
        TYPE_IMAGES.put(4, R.mipmap.person_ic_sr);
        TYPE_COLORS.put(4, R.color.orange_F7321C);
        TYPE_MONEY_HEAD.put(4, "+");

        // 金币兑换
        TYPE_TEXTS.put(6, R.string.person_gold_coin_change);
        TYPE_IMAGES.put(6, R.mipmap.person_ic_sr);
        TYPE_COLORS.put(6, R.color.orange_F7321C);
        TYPE_MONEY_HEAD.put(6, "+");

        //裂变奖励
        TYPE_TEXTS.put(7, R.string.person_invite_new_reward);
        TYPE_IMAGES.put(7, R.mipmap.person_ic_sr);
        TYPE_COLORS.put(7, R.color.orange_F7321C);
        TYPE_MONEY_HEAD.put(7, "+");
    }

    public FishBabyAdapter(Context context, List<FishBabyInfo> items, OnItemClickListener<FishBabyInfo> itemClickListener) {
        super(context, items, itemClickListener);
        this.mContext = context;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View convertView, int position, FishBabyInfo item) {
        ImageView ivType = convertView.findViewById(R.id.iv_type);
        TextView tvType = convertView.findViewById(R.id.tv_type);
        TextView tvAccount = convertView.findViewById(R.id.tv_account);
        TextView tvTime = convertView.findViewById(R.id.tv_time);

        LinearLayout llWithdrawDetail = convertView.findViewById(R.id.layout_withdraw_detail);
        TextView tvActualAccount = convertView.findViewById(R.id.tv_actual_account);
        TextView tvLookDetail = convertView.findViewById(R.id.tv_look_detail);

        TextView tvDescribe = convertView.findViewById(R.id.tv_describe);

        int type = item.getType();
        int typeDisplay;
        // Both optional parts start hidden on every bind, because the view may have been used
        // before for a row of another type.
        llWithdrawDetail.setVisibility(View.GONE);
        tvDescribe.setVisibility(View.GONE);
        // The layout's description color is kept on the view so a recycled row gets it back.
        ColorStateList describeColors = (ColorStateList) tvDescribe.getTag(R.id.tv_describe);
        // The tag is empty the first time a view is bound, so the layout colors are stored then.
        // Later binds restore them before any branch runs, which leaves only the under-review case
        // red.
        if (describeColors == null) {
            tvDescribe.setTag(R.id.tv_describe, tvDescribe.getTextColors());
        } else {
            tvDescribe.setTextColor(describeColors);
        }
        // Record type to display type: 1 becomes 5, 2 becomes 4, 3 becomes 1, 2 or 3 by its
        // status, 4 becomes 6, 5 becomes 7, and any other value falls back to 1. For example, a
        // type 3 record with status 2 shows display type 3, with its reason as the description.
        if (type == 1) {
            typeDisplay = 5;
        } else if (type == 2) {
            String nickname = item.getNickname();
            // The "reward from" line appears only for a non-empty nickname; otherwise the
            // description stays hidden.
            if (!TextUtils.isEmpty(nickname)) {
                tvDescribe.setText(mContext.getString(R.string.person_get_reward_by, nickname));
                tvDescribe.setVisibility(View.VISIBLE);
            }
            typeDisplay = 4;
        } else if (type == 3) {
            if (item.getStatus() == 0) {// 待审核
                tvDescribe.setText(R.string.person_under_review);
                tvDescribe.setTextColor(Color.parseColor("#F7321C"));
                tvDescribe.setVisibility(View.VISIBLE);
                typeDisplay = 1;
            } else if (item.getStatus() == 1) {// 已提现
                llWithdrawDetail.setVisibility(View.VISIBLE);
                tvActualAccount.setText(mContext.getString(R.string.person_actual_account, item.getAmountReceived()));

                typeDisplay = 2;
            } else if (item.getStatus() == 2) {// 不通过
                tvDescribe.setVisibility(View.VISIBLE);
                tvDescribe.setText(item.getReason());
                typeDisplay = 3;
            } else {
                typeDisplay = 1;
            }
        } else if (type == 4) {//金币兑换
            typeDisplay = 6;
        } else if (type == 5) {//裂变奖励
            typeDisplay = 7;
        } else {
            typeDisplay = 1;
        }

        int resText = TYPE_TEXTS.get(typeDisplay);
        int resIcon = TYPE_IMAGES.get(typeDisplay);
        int resColor = TYPE_COLORS.get(typeDisplay);
        String accountHead = TYPE_MONEY_HEAD.get(typeDisplay);

        ivType.setImageResource(resIcon);
        // Display type 4 puts the title into its label. Without a title, the plain reward string
        // is used instead.
        if (typeDisplay == 4) {
            String title = item.getTitle();
            if (TextUtils.isEmpty(title)) {
                tvType.setText(R.string.person_get_reward);
            } else {
                tvType.setText(mContext.getString(resText, title));
            }
        } else {
            tvType.setText(resText);
        }
        // For display type 5 the amount is divided by 100 and shown with two decimals: 1234
        // becomes +12.34 and 1200 becomes +12.00. Every other type prints the raw value after its
        // sign.
        if (typeDisplay == 5) {//待兑换
            BigDecimal hundredths = new BigDecimal(item.getAccount());
            BigDecimal amount = hundredths.divide(new BigDecimal(100));
            String display = accountHead + amount.setScale(2).toString();
            tvAccount.setText(display);
        } else {
            tvAccount.setText(accountHead + item.getAccount());
        }
        tvAccount.setTextColor(ResUtils.getColor(resColor));
        tvTime.setText(item.getTime());

        // The position and item are stored as tags so the listener supplied from outside can find
        // the record behind the tapped view.
        tvLookDetail.setTag(R.id.item_position, position);
        tvLookDetail.setTag(R.id.fish_baby_item_info, item);
        tvLookDetail.setOnClickListener(mLookDetailClickListener);
    }

    /**
     * Read at bind time, so the setter should be called before rows are bound. Rows bound earlier
     * keep their old listener until they are bound again.
     */
    private View.OnClickListener mLookDetailClickListener;

    public void setOnLookDetailClickListener(View.OnClickListener onLookDetailClickListener) {
        this.mLookDetailClickListener = onLookDetailClickListener;
    }

    @Override
    protected int getLayoutRes(int i) {
        return R.layout.person_adapter_fish_baby;
    }
}
