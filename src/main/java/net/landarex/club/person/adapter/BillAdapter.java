/*
 * Renders bill entries, each keyed by an integer income code. The code picks a label string, an
 * icon, an amount color and a sign prefix from four static tables filled once in the static block.
 * bindView stops early for codes missing from the label table, then shows the signed, colored
 * amount and the order time. It also shows extra sections depending on the code: a reward title
 * for codes 1 and 4, a subsidiary section for code 2, and the giver's nickname for code 1. Three
 * text views carry position and item tags and share one click listener set through
 * setOnClickListener.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.appcommonnetwork.bean.BillDetailInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseutils.utils.DateUtils;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;

public class BillAdapter extends BaseAdapter<BillDetailInfo, RecyclerView.ViewHolder> {

    private static final String TAG = "Bill2Adapter";
    /**
     * All four tables are keyed by the same income code, and only TYPE_TEXTS is checked before the
     * others are read, so a new code must be added to every table or it reads 0 or null from the
     * rest.
     */
    private static SparseIntArray TYPE_IMAGES = new SparseIntArray();
    private static SparseIntArray TYPE_TEXTS = new SparseIntArray();
    private static SparseIntArray TYPE_COLORS = new SparseIntArray();
    private static SparseArray<String> TYPE_MONEY_HEAD = new SparseArray<>();

    static {
        TYPE_TEXTS.put(2,
                R.string.person_withdrawal);
        TYPE_IMAGES.put(2,
                R.mipmap.person_ic_bill_tx);
        TYPE_COLORS.put(2,
                R.color.black_3D1F14);
        TYPE_MONEY_HEAD.put(2, "-");

        TYPE_TEXTS.put(1,
                R.string.person_get_money);
        TYPE_IMAGES.put(1,
                R.mipmap.person_ic_sr);
        TYPE_COLORS.put(1,
                R.color.orange_F7321C);
        TYPE_MONEY_HEAD.put(1,
                "+");

        TYPE_TEXTS.put(4,
                R.string.person_reward);
        TYPE_IMAGES.put(4,
                R.mipmap.person_ic_sr);
        TYPE_COLORS.put(4,
                R.color.black_3D1F14);
        TYPE_MONEY_HEAD.put(4,
                "-");

        TYPE_TEXTS.put(5,
                R.string.person_recharge);
        TYPE_IMAGES.put(5,
                R.mipmap.person_ic_top_up);
        TYPE_COLORS.put(5,
                R.color.orange_F7321C);
        TYPE_MONEY_HEAD.put(5,
                "+");

        TYPE_TEXTS.put(3,
                R.string.person_buy_vip);
        TYPE_IMAGES.put(3,
                R.mipmap.person_ic_bill_gmhy);
        TYPE_COLORS.put(3,
                R.color.black_3D1F14);
        TYPE_MONEY_HEAD.put(3,
                "-");

        TYPE_TEXTS.put(6,
                R.string.person_article_creation);
        TYPE_IMAGES.put(6,
                R.mipmap.person_ic_sr);
        TYPE_COLORS.put(6,
                R.color.orange_F7321C);
        TYPE_MONEY_HEAD.put(6,
                "+");

        TYPE_TEXTS.put(7,
                R.string.person_vedio_creation);
        TYPE_IMAGES.put(7,
                R.mipmap.person_ic_sr);
        TYPE_COLORS.put(7,
                R.color.orange_F7321C);
        TYPE_MONEY_HEAD.put(7,
                "+");

        TYPE_TEXTS.put(8,
                R.string.withdraw_redpacket_lucky_draw);
        TYPE_IMAGES.put(8,
                R.mipmap.person_ic_withdraw_red_packet);
        TYPE_COLORS.put(8,
                R.color.orange_F7321C);
        TYPE_MONEY_HEAD.put(8,
                "+");

        TYPE_TEXTS.put(9,
                R.string.withdraw_platform_welfare);
        TYPE_IMAGES.put(9,
                R.mipmap.person_ic_withdraw_red_packet);
        TYPE_COLORS.put(9,
                R.color.orange_F7321C);
        TYPE_MONEY_HEAD.put(9,
                "+");
    }

    public BillAdapter(Context context, List<BillDetailInfo> items, OnItemClickListener<BillDetailInfo> onItemClickListener) {
        super(context, items, onItemClickListener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.person_adapter_bill;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View item, int position, BillDetailInfo billDetailInfo) {
        ImageView type = item.findViewById(R.id.iv_type);
        TextView name = item.findViewById(R.id.tv_type);
        TextView title = item.findViewById(R.id.tv_give_reward_article_title);
        TextView money = item.findViewById(R.id.tv_op_money);
        TextView time = item.findViewById(R.id.tv_time);
        TextView subsidiary = item.findViewById(R.id.tv_subsidiary);
        TextView giveRewardAccount = item.findViewById(R.id.tv_give_reward_account);
        ViewGroup viewSubsidiary = item.findViewById(R.id.layout_subsidiary);
        ViewGroup viewGiveReward = item.findViewById(R.id.ll_give_reward);

        int itemType = billDetailInfo.getIncome();
        // Any code not registered in the tables returns before any view is touched.
        if (TYPE_TEXTS.indexOfKey(itemType) < 0) {
            return;
        }
        int nameInt = TYPE_TEXTS.get(itemType);
        int typeInt = TYPE_IMAGES.get(itemType);
        int moneyColor = TYPE_COLORS.get(itemType);
        String moneyHead = TYPE_MONEY_HEAD.get(itemType);
        String strMoney = PelvoVikAppUtils.getDisplayMoney(billDetailInfo.getAmount());

        type.setImageResource(typeInt);
        name.setText(nameInt);
        boolean isReward = isReward(itemType);
        // The title row is visible only for reward codes 1 and 4 with a non-empty title, and then
        // reads as the title prefixed with a dash; for other codes with a title, the text is set
        // to empty.
        title.setVisibility(isReward && !TextUtils.isEmpty(billDetailInfo.getTitle()) ?
                View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(billDetailInfo.getTitle())) {
            title.setText(isReward(itemType) ? "-" + billDetailInfo.getTitle() : "");
        }

        money.setTextColor(ResUtils.INSTANCE.getColor(moneyColor));
        // The sign prefix goes before the formatted amount, so code 2 shows a leading minus in
        // black and code 1 a leading plus in orange.
        money.setText(moneyHead + strMoney);

        time.setText(DateUtils.getTime(billDetailInfo.getOrderTime(), "yyyy-MM-dd HH:mm:ss"));
        // The giver's nickname is set only for code 1, and its section is visible only for code 1
        // with a non-empty nickname.
        if (itemType == 1) {
            giveRewardAccount.setText(billDetailInfo.getNickname());
        }
        // Only code 2 shows the subsidiary section.
        viewSubsidiary.setVisibility(itemType == 2 ? View.VISIBLE : View.GONE);
        viewGiveReward.setVisibility(itemType == 1 && !TextUtils.isEmpty(billDetailInfo.getNickname()) ? View.VISIBLE : View.GONE);

        // Each clickable view carries its position and BillDetailInfo, so the shared listener can
        // tell which row and entry was tapped.
        title.setTag(R.id.item_position, position);
        subsidiary.setTag(R.id.item_position, position);
        giveRewardAccount.setTag(R.id.item_position, position);
        title.setTag(R.id.item_object, billDetailInfo);
        subsidiary.setTag(R.id.item_object, billDetailInfo);
        giveRewardAccount.setTag(R.id.item_object, billDetailInfo);
        title.setOnClickListener(mClickListener);
        subsidiary.setOnClickListener(mClickListener);
        giveRewardAccount.setOnClickListener(mClickListener);
    }

    /**
     * Attached during bindView, so it must be set before rows are bound for them to respond; while
     * it is null the views get no listener.
     */
    private View.OnClickListener mClickListener = null;

    public void setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Codes 1 and 4 count as rewards; they are the codes that can show a title row.
     */
    private boolean isReward(int itemType) {
        return itemType == 4 ||
                itemType == 1;
    }
}
