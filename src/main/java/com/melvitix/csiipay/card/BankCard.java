/*
 * Holds one bank card's fields as strings, with a drawable id for the card's bank logo. The logo
 * is derived from bankId whenever setBankId is called, through a fixed lookup table that falls
 * back to a default logo. The static helpers filter lists by bankType ("1" for own-bank cards, "0"
 * for other banks), turn type codes into display labels, and mask card numbers down to their last
 * four digits. The full constructor stores bankLogo exactly as given, and setBankLogo(int)
 * overrides the derived value until the next setBankId call.
 */
package com.melvitix.csiipay.card;

import com.melvitix.csiipay.R;

import java.util.ArrayList;
import java.util.List;

public class BankCard {
    /**
     * A Long rather than a long, so it stays null until it is set.
     */
    private Long id;
    private String cardNo;
    private String cardType;//卡类型：1-储蓄卡 2、03-信用卡
    private String cardLimit;//卡限额
    private String balance;//余额
    private String name;
    private String mobile;//电话
    private String bankName;
    private String bankType; //银行类型，1：本行卡；0：他行卡
    private String bankId;
    /**
     * A drawable resource id. It comes from the constructor, from setBankId, or from
     * setBankLogo(int), whichever ran last.
     */
    private int bankLogo;
    private String c2bFlag;
    private String sendMsg;

    /**
     * bankLogo is taken as passed here. It is not derived from bankId.
     */
    public BankCard(Long id, String cardNo, String cardType, String cardLimit, String balance, String name, String mobile, String bankName, String bankType, String bankId, int bankLogo, String c2bFlag, String sendMsg) {
        this.id = id;
        this.cardNo = cardNo;
        this.cardType = cardType;
        this.cardLimit = cardLimit;
        this.balance = balance;
        this.name = name;
        this.mobile = mobile;
        this.bankName = bankName;
        this.bankType = bankType;
        this.bankId = bankId;
        this.bankLogo = bankLogo;
        this.c2bFlag = c2bFlag;
        this.sendMsg = sendMsg;
    }

    public BankCard() {
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardLimit(String cardLimit) {
        this.cardLimit = cardLimit;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    /**
     * Setting the id also recomputes the logo and replaces any logo set before. A null bankId
     * throws a NullPointerException, because the lookup switches on the string.
     */
    public void setBankId(String bankId) {
        this.bankId = bankId;
        this.bankLogo = setBankLogo();
    }

    public void setC2bFlag(String c2bFlag) {
        this.c2bFlag = c2bFlag;
    }

    public void setSendMsg(String sendMsg) {
        this.sendMsg = sendMsg;
    }
    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardLimit() {
        return cardLimit;
    }

    public String getBalance() {
        return balance;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankType() {
        return bankType;
    }

    public String getBankId() {
        return bankId;
    }

    public int getBankLogo() {
        return bankLogo;
    }

    public String getC2bFlag() {
        return c2bFlag;
    }

    public String getSendMsg() {
        return sendMsg;
    }

    /**
     * 获取本行卡
     */
    public static List<BankCard> getJXNXCard(List<BankCard> cardList) {
        // Keeps, in their original order, the cards whose bankType is "1", in a new list. Every
        // card must have a non-null bankType, because equals is called on it. An empty input gives
        // an empty list.
        List<BankCard> jxnxcard = new ArrayList<BankCard>();
        for (int i = 0; i < cardList.size(); i++) {
            if(cardList.get(i).bankType.equals("1")) {
                jxnxcard.add(cardList.get(i));
            }
        }
        return jxnxcard;
    }

    /**
     * 获取他行卡
     */
    public static List<BankCard> getOtherCard(List<BankCard> cardList) {
        // Works like getJXNXCard but keeps bankType "0". Cards with any other value appear in
        // neither list.
        List<BankCard> otherCard = new ArrayList<BankCard>();
        for (int i = 0; i < cardList.size(); i++) {
            if(cardList.get(i).bankType.equals("0")) {
                otherCard.add(cardList.get(i));
            }
        }
        return otherCard;
    }


    /**
     * Maps bankId to a logo drawable by exact string match. For example, "03060000" gives
     * logo_guangdongfazhan, and any id not listed, including "", gives logo_default.
     */
    private int setBankLogo() {
        switch (bankId) {
            case "01020000":
            case "26470446":
            case "01020446":
            case "01020702":
            case "01020276":
            case "01020250":
            case "01020360":
            case "01020418":
            case "01020724":
                return R.drawable.logo_gongshang;
            case "01030000":
            case "01030001":
            case "01033320":
                return R.drawable.logo_nongye;
            case "01040000":
            case "01040036":
            case "01040360":
            case "01040410":
            case "01040446":
            case "01040458":
            case "01040608":
            case "47980344":
                return R.drawable.logo_zhongguo;
            case "01050000":
            case "25070334":
            case "01050001":
            case "01059999":
            case "25270446":
                return R.drawable.logo_jianshe;
            case "03010344":
            case "3010000":
                return R.drawable.logo_jiaotong;
            case "03030000":
            case "63030000":
            case "03033930":
            case "03033010":
                return R.drawable.logo_guangda;
            case "03040000":
            case "63040000":
                return R.drawable.logo_huaxia;
            case "64484210":
            case "04484210":
                return R.drawable.logo_jiangxi;
            case "03050000":
            case "03050001":
                return R.drawable.logo_minsheng;
            case "03060000":
                return R.drawable.logo_guangdongfazhan;
            case "04105840":
            case "03070000":
            case "05105840":
            case "06105840":
                return R.drawable.logo_pingan;
            case "03080000":
            case "03080344":
            case "03080010":
                return R.drawable.logo_zhaoshang;
            case "04012900":
            case "04012902":
                return R.drawable.logo_shanghai;
            case "64083320":
            case "04083320":
            case "04083329":
                return R.drawable.logo_ningbo;
            case "04031000":
            case "64031000":
                return R.drawable.logo_beijing;
            case "04135810":
                return R.drawable.logo_guangzhoushangye;
            case "03070010":
                return R.drawable.logo_shenzhenfazhan;
            case "04634280":
            case "64634280":
                return R.drawable.logo_ganzhou;
            case "04544240":
            case "64544240":
                return R.drawable.logo_jiujiang;
            case "63100000":
                return R.drawable.logo_pufa;
            case "00000000":
                return R.drawable.logo_ebaifu;
            case "14394200":
            case "jxnxs":
                return R.drawable.logo_jxnxs;
            default:
                return R.drawable.logo_default;
        }
    }

    /**
     * Codes "2" and "03" both map to the credit-card label, and "1" maps to the savings-card
     * label. Any other code, such as "02", gives an empty string. A null type throws a
     * NullPointerException.
     */
    public static String getCardType(String type) {
        switch (type) {
            case "1":
                return "储蓄卡";
            case "2":
            case "03":
                return "信用卡";
            default:
                return "";
        }
    }

    /**
     * Works on numbers longer than four characters. For "6222021234567890" it returns "(7890)". A
     * null, empty or four-character number is returned unchanged, with no parentheses.
     */
    public static String getCardLastFour(String cardNo) {
        if (cardNo != null && !cardNo.equals("") && cardNo.length() > 4) {
            String str = "(" + cardNo.substring(cardNo.length() - 4) + ")";
            return str;
        } else {
            return cardNo;
        }
    }

    /**
     * Always prefixes three masked groups, whatever the real length. For example, "12345" gives
     * "**** **** **** 2345". Short, empty or null input is returned as is.
     */
    public static String getCardLastFourStar(String cardNo) {
        if (cardNo != null && !cardNo.equals("") && cardNo.length() > 4) {
            String str = "**** **** **** " + cardNo.substring(cardNo.length() - 4);
            return str;
        } else {
            return cardNo;
        }
    }

    /**
     * The value holds only until setBankId is next called, which derives the logo again.
     */
    public void setBankLogo(int bankLogo) {
        this.bankLogo = bankLogo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
