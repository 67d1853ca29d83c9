/*
 * Builds a new amount-flow record stamped with the current time, the trade type and a generated
 * trade number. It then sets the record's in or out operation type from that trade type and hands
 * it to a caller-supplied function for the remaining fields. getDefault fills the shared fields,
 * and TradeUtil.generateOrderFlowNo supplies the prefixed number.
 */
package com.brasanor.tcbj.center.control.biz.utils;

import com.brasanor.tcbj.center.control.api.dto.constant.OperationTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.TradeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRecordRespDto;

import java.util.Date;
import java.util.Objects;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmountFlowHelper {
    private static final Logger LOGGER = LoggerFactory.getLogger(AmountFlowHelper.class);

    /**
     * 获取amountFlow的基本属性，加上传入方法的特殊属性赋值
     *
     * @param typeEnum
     * @param func
     * @return
     */
    public static TrControlItemAmountRecordRespDto getDefaultInfo(TradeTypeEnum typeEnum, Function<TrControlItemAmountRecordRespDto, TrControlItemAmountRecordRespDto> func) {
        // Checked first because getDefault and the switch both dereference the type.
        Objects.requireNonNull(typeEnum);
        final TrControlItemAmountRecordRespDto defaultInfo = getDefault(typeEnum);
        switch (typeEnum) {
            case AMOUNT_MONTH:
            case AMOUNT_ADD:
            case AMOUNT_MONTH_SETTLE:
            case AMOUNT_ORDER_ROLLBACK:
            case AMOUNT_SALESRETURN_ADD:
                defaultInfo.setOperationType(OperationTypeEnum.OPERATIONTYPEENUM_IN.getType());
                break;
            case AMOUNT_CUT:
            case AMOUNT_ORDER_CUT:
                defaultInfo.setOperationType(OperationTypeEnum.OPERATIONTYPEENUM_OUT.getType());
                break;
            // AMOUNT_PERSON leaves the operation type unset, so the caller's function must fill it
            // if it is needed.
            case AMOUNT_PERSON:
                break;
            default:
                // An unlisted type is only logged, and the record is still returned with no
                // operation type.
                LOGGER.warn("getDefaultInfo中type={} 订单的类型不明确！请检查com.brasanor.tcbj.center.control.api.dto.constant.TradeTypeEnum是否存在该类型！", typeEnum.getType());
                break;
        }
        // The function's return value is what the caller gets, so the function may modify the
        // record or replace it. A null func fails here, after the trade number has already been
        // generated.
        return func.apply(defaultInfo);
    }

    private static TrControlItemAmountRecordRespDto getDefault(TradeTypeEnum typeEnum) {
        final TrControlItemAmountRecordRespDto itemAmountRecordRespDto = new TrControlItemAmountRecordRespDto();
        itemAmountRecordRespDto.setTradeTime(new Date());
        itemAmountRecordRespDto.setTradeType(typeEnum.getType());
        itemAmountRecordRespDto.setTradeNo(TradeUtil.generateOrderFlowNo(typeEnum.getType()));
        return itemAmountRecordRespDto;
    }
}
