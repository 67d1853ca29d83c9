/*
 * Holds query filter values as plain fields, with getters, setters, equals, hashCode and toString
 * generated by Lombok's @Data.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class QueryTradeSettlementFlowReqDto {

    /**
     * No range, ordering or null check is applied to these dates in this class.
     */
    private List<Date> finishDateList;

    private List<String> tradeTypeList;

    private String notTradePayType;

    private String tradeStatus;

    private String closeStatusType;

}
