/*
 * Generates string identifiers for trades, gift-package flows and grants by putting a short code,
 * chosen from an Integer type value, in front of a distributed id from IdGenrator. It also
 * provides a random-integer helper. Each call draws its own id.
 */
package com.brasanor.tcbj.center.control.biz.utils;

import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountType;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountWayEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.TradeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftResultReqDto;
import com.brasanor.util.IdGenrator;

import java.util.Random;

public class TradeUtil {
    public static void main(String[] args) {
        TrControlGiftResultReqDto giftResultReqDto = new TrControlGiftResultReqDto();
        giftResultReqDto.setCustomerCode("LS106407_000011");
    }

    /**
    * 充值流水id生成
    * @param tradeType
    * @return
    */
    public static String generateOrderFlowNo(Integer tradeType) {
        // The id is drawn before matching, so unmatched types also use one. Example: AMOUNT_ADD's
        // type with id 123 gives "OA123".
        long id = IdGenrator.getDistributedId();
        // Calling constant.equals(tradeType) keeps a null tradeType from throwing, so a null falls
        // through to the bare id.
        if (TradeTypeEnum.AMOUNT_MONTH.getType().equals(tradeType)) {
            return "O" + id;
        } else if (TradeTypeEnum.AMOUNT_ADD.getType().equals(tradeType)) {
            return "OA" + id;
        } else if (TradeTypeEnum.AMOUNT_CUT.getType().equals(tradeType)) {
            return "OD" + id;
        } else if (TradeTypeEnum.AMOUNT_MONTH_SETTLE.getType().equals(tradeType)) {
            return "OT" + id;
        } else if (TradeTypeEnum.AMOUNT_ORDER_CUT.getType().equals(tradeType)) {
            return "OOD" + id;
        } else if (TradeTypeEnum.AMOUNT_ORDER_ROLLBACK.getType().equals(tradeType)) {
            return "OOB" + id;
        } else if (TradeTypeEnum.AMOUNT_SALESRETURN_ADD.getType().equals(tradeType)) {
            return "OR" + id;
        } else if (TradeTypeEnum.AMOUNT_PERSON.getType().equals(tradeType)) {
            return "OP" + id;
        } else {
            // Unmatched or null types return the id with no prefix.
            return String.valueOf(id);
        }
    }

    /**
     * 生成免折礼包额度流水
     * @param tradeType
     * @return
     */
    public static String generateGiftItemFlowNo(Integer tradeType) {
        long id = IdGenrator.getDistributedId();
        // Some prefixes here (OA, OD, OR, OP) are also produced by generateOrderFlowNo for
        // different types, so a prefix alone does not show which generator or type made a number.
        if (GiftAmountWayEnum.WAY_02.getType().equals(tradeType)) {
            return "OA" + id;
        } else if (GiftAmountWayEnum.WAY_03.getType().equals(tradeType)) {
            return "OD" + id;
        } else if (GiftAmountWayEnum.WAY_04.getType().equals(tradeType)) {
            return "OC" + id;
        } else if (GiftAmountWayEnum.WAY_05.getType().equals(tradeType)) {
            return "OR" + id;
        } else if (GiftAmountWayEnum.WAY_06.getType().equals(tradeType)) {
            return "OB" + id;
        } else if (GiftAmountWayEnum.WAY_07.getType().equals(tradeType)) {
            return "RC" + id;
        } else if (GiftAmountWayEnum.WAY_08.getType().equals(tradeType)) {
            return "OG" + id;
        } else if (GiftAmountWayEnum.WAY_09.getType().equals(tradeType)) {
            return "GB" + id;
        } else if (GiftAmountWayEnum.WAY_10.getType().equals(tradeType)) {
            return "OP" + id;
        } else {
            return String.valueOf(id);
        }
    }

    /**
     * 免折礼包发放id
     *
     * @param tradeType 发放类型
     * @return
     */
    public static String generateGiftGrantNo(Integer tradeType) {
        long id = IdGenrator.getDistributedId();
        // Only the two GiftAmountType values get N or M; anything else, including null, returns
        // the bare id.
        if (GiftAmountType.AMOUNT_NUM.getType().equals(tradeType)) {
            return "N" + id;
        } else if (GiftAmountType.AMOUNT_MONEY.getType().equals(tradeType)) {
            return "M" + id;
        } else {
            return String.valueOf(id);
        }
    }

    /**
     * 生成额度流水账户流水
     */
    public static String generateAccountFlowNo() {
        return String.valueOf(IdGenrator.getDistributedId());
    }

    /**
     * 父级流水号
     */
    public static String generateTradeParentFlowNo() {
        // Unlike generateAccountFlowNo, this always adds the FJ prefix.
        return "FJ" + IdGenrator.getDistributedId();
    }


    /**
     * 生成[begin, begin + end)之间的随机整数
     *
     * @param begin
     * @param end
     */
    public static int nextInt(int begin, int end) {
        // Random.nextInt(end) gives 0 to end-1, and begin shifts that range, so nextInt(5, 3)
        // returns 5, 6 or 7. end must be positive or Random throws IllegalArgumentException, and
        // if begin+end-1 is beyond Integer.MAX_VALUE the result wraps to a negative.
        return new Random().nextInt(end) + begin;
    }
}
