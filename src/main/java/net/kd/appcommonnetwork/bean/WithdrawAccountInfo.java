/*
 * Describes one withdrawal account (WeChat, Alipay or bank card) as shown on the withdrawal
 * editing screen, with static helpers over lists of such entries. updateCardList builds a fresh
 * WeChat-then-Alipay pair, copies into each the server entry of the same type, then makes the
 * first bound entry the default if none is. The other helpers find, rename or re-mark entries by
 * type or id and change the entries in place. Default state is an int compared with IS_DEFAULT,
 * and binding is a boolean.
 */
package net.kd.appcommonnetwork.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 提现编辑界面的提现方式(银行卡，微信等)对应的界面上的显示的信息
 *
 */

public class WithdrawAccountInfo implements Serializable {
    /**
     * Display labels; updateCardList puts the first two into the WeChat and Alipay entries it
     * creates.
     */
    public static final String NAME_WEIXIN = "微信账户";
    public static final String NAME_ZHIFUBAO = "支付宝账户";
    public static final String NAME_BANK = "银行卡账户";
    public static final String TYPE_BINDED = "已绑";
    public static final String TYPE_UNBING = "未绑";
    public static final int TYPE_WEIXIN = 1;
    public static final int TYPE_ZHIFUBAO = 2;
    public static final int TYPE_BANK = 3;
    /**
     * TYPE_INVALID (-1) is also what getWithdrawAccountInfoId returns when no id is found, so
     * there it means a missing id, not a type.
     */
    public static final int TYPE_INVALID = -1;

    /**
     * Values for idDefault; idDefault() treats only 1 as default, so any other number reads as not
     * default.
     */
    public static final int IS_DEFAULT = 1;
    public static final int IS_DEFAULT_NOT = 0;

    private String name;
    private String subBankName;//支付宝账号或者卡号
    private String typeText;//界面上显示的账户名称
    private String bankName;
    private String bankNo;
    private String withdrawId;
    private int type;
    private int id;
    private int idDefault;
    /**
     * Becomes true in synchronizationNetAccount when a server entry of the same type exists;
     * noBind and setDeaultAccount read it.
     */
    private boolean isBinding;

    WithdrawAccountInfo () {

    }

    WithdrawAccountInfo(String typeText, int type, boolean isBinding, int idDefault) {
        this.typeText = typeText;
        this.type = type;
        this.isBinding = isBinding;
        this.idDefault = idDefault;
    }

    //更新提现数据
    public static List<WithdrawAccountInfo> updateCardList(List<WithdrawAccountInfo> cardListNet) {

        // A new list is built instead of editing cardListNet, so the result always holds exactly
        // two entries, WeChat then Alipay. Server entries of any other type, such as bank cards,
        // are dropped.
        List<WithdrawAccountInfo> infoList = new ArrayList<>();

        WithdrawAccountInfo weiXin = new WithdrawAccountInfo(WithdrawAccountInfo.NAME_WEIXIN,
                WithdrawAccountInfo.TYPE_WEIXIN,
                false,
                IS_DEFAULT_NOT);

        WithdrawAccountInfo zhiFuBao = new WithdrawAccountInfo(WithdrawAccountInfo.NAME_ZHIFUBAO,
                WithdrawAccountInfo.TYPE_ZHIFUBAO,
                false,
                IS_DEFAULT_NOT);

        infoList.add(weiXin);
        infoList.add(zhiFuBao);

        // cardListNet must not be null, because synchronizationNetAccount loops over it without a
        // check. Example: a server list with one entry of type 2, id 7 and idDefault 0 leaves
        // WeChat unbound with id 0 and gives Alipay id 7, bound; since no default is present, the
        // next step makes Alipay the default.
        weiXin.synchronizationNetAccount(cardListNet, WithdrawAccountInfo.TYPE_WEIXIN);
        zhiFuBao.synchronizationNetAccount(cardListNet, WithdrawAccountInfo.TYPE_ZHIFUBAO);

        // Runs after both copies because it reads the isBinding and idDefault values they set.
        synchronizationDefaultAccount(infoList);

        return infoList;
    }

    /**
     * 把id对应的提现账户设为默认，其余设为非默认
     */
    public static List<WithdrawAccountInfo> updateDefaultCard(List<WithdrawAccountInfo> cardListNet, int id) {
        if (cardListNet == null) return null;
        for (int i = 0; i < cardListNet.size(); i++) {
            // Every entry is written, not only the match: the entry whose id equals id becomes
            // default and all others are cleared, and no match clears them all. Unbound entries
            // from updateCardList have id 0, so passing 0 marks them default.
            cardListNet.get(i).setDefault(id == cardListNet.get(i).getId() ? IS_DEFAULT : IS_DEFAULT_NOT);
        }
        return cardListNet;
    }




    /**
     * 检查是否有绑定的提现账号
     */
    public static boolean noBind(List<WithdrawAccountInfo> cardList) {
        // Null and empty lists both count as having no bound account.
        if (cardList == null) return true;
        for (int i = 0; i < cardList.size(); i++) {
            if (cardList.get(i).isBinding) {
                return false;
            }
        }

        return true;
    }

    /**
     * 类型获取绑定提现账户的id
     * @param withdrawType 1微信2支付宝
     * @return 提现账户ID
     * {@link #TYPE_WEIXIN}...
     * {@link #getInfo(List, int)}
     */
    public static int getWithdrawAccountInfoId(List<WithdrawAccountInfo> cardListNet, int withdrawType) {

        // Returns the id of the first entry with that type. An unbound entry built by
        // updateCardList still matches and yields id 0, not -1.
        if (cardListNet ==  null || cardListNet.isEmpty()) {
            return TYPE_INVALID;
        }
        for (int i = 0; i < cardListNet.size(); i++) {
            if (cardListNet.get(i).type == withdrawType) {
                return cardListNet.get(i).id;
            }
        }
        return TYPE_INVALID;
    }

    public static void setNickName(List<WithdrawAccountInfo> cardListNet, String nickName, int type) {
        if (cardListNet ==  null) return;

        for (int i = 0; i < cardListNet.size(); i++) {
            // Only the first entry of the type is renamed; a null list or no match changes
            // nothing.
            if (cardListNet.get(i).type == type) {
                cardListNet.get(i).setName(nickName);
                break;
            }
        }
    }
    //{@link #getWithdrawAccountInfoId(List, int)}
    public static WithdrawAccountInfo getInfo(List<WithdrawAccountInfo> cardListNet, int withdrawType) {
        if (cardListNet ==  null) return null;
        for (int i = 0; i < cardListNet.size(); i++) {
            if (cardListNet.get(i).type == withdrawType) {
                return cardListNet.get(i);
            }
        }

        return null;
    }

    //从网络获取的提现账户列表同步到与界面相关的对象
    private void synchronizationNetAccount(List<WithdrawAccountInfo> cardListNet, int type) {

        // There is no break, so if several server entries share the type, the last one's values
        // win. With no match the entry keeps its placeholder values and stays unbound.
        for (int i = 0; i < cardListNet.size(); i++) {
            WithdrawAccountInfo info = cardListNet.get(i);
            if (info.type == type) {
                setId(info.id);
                setName(info.name);
                setDefault(info.idDefault);
                setBinding(true);
            }
        }
    }

    private static void synchronizationDefaultAccount(List<WithdrawAccountInfo> cardListNet) {
        // A default already copied from the server is kept; one is chosen only when none exists.
        if (hasDefaultAccount(cardListNet)) return;

        setDeaultAccount(cardListNet);
    }

    private static boolean hasDefaultAccount(List<WithdrawAccountInfo> cardListNet) {
        for (int i = 0; i < cardListNet.size(); i++) {
            if (cardListNet.get(i).idDefault == IS_DEFAULT) {
                return true;
            }
        }

        return false;
    }

    /**
     * 没有默认账户时，把第一个已绑定的账户设为默认
     */
    private static void setDeaultAccount(List<WithdrawAccountInfo> cardListNet) {
        for (int i = 0; i < cardListNet.size(); i++) {
            // List order decides: WeChat precedes Alipay, so WeChat becomes default when both are
            // bound. With nothing bound, no default is set.
            if (cardListNet.get(i).isBinding) {
                cardListNet.get(i).setDefault(IS_DEFAULT);
                break;
            }
        }
    }

    public boolean isWeiXin() {
        return TYPE_WEIXIN == type;
    }

    public boolean isZhiFuBao() {
        return TYPE_ZHIFUBAO == type;
    }

    public boolean isBinding() {
        return isBinding;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean idDefault() {
        return idDefault == IS_DEFAULT;
    }

    public void setDefault(int _default) {
        this.idDefault = _default;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubBankName() {
        return subBankName;
    }

    public void setSubBankName(String subBankName) {
        this.subBankName = subBankName;
    }

    public String getWithdrawId() {
        return withdrawId;
    }

    public void setWithdrawId(String withdrawId) {
        this.withdrawId = withdrawId;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setBinding(boolean binding) {
        isBinding = binding;
    }

    private static final int VERSION_NORMAL = 1;
    private static final int VERSION_AIDOU = 2;

    public static int getVersion(boolean isAidou){
        return isAidou ? VERSION_AIDOU : VERSION_NORMAL;
    }

    /**
     * Any value other than 1 and 2 counts as invalid, including TYPE_BANK (3).
     */
    public static boolean isInvalidType(int type) {
        return type != TYPE_WEIXIN && type != TYPE_ZHIFUBAO;
    }
}
