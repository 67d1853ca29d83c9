/*
 * Wraps a list of logistics records pushed by a carrier, one DataInfo per record. deliveStartTime,
 * shipTime and expectedArrivalTime are typed as Date, while operTime, createTime and
 * actualArrivalTime stay as text and must be parsed before they can be used as dates.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Logistics records pushed by a carrier: one DataInfo per record, copied onto the logistics
 * info row. operTime, createTime and actualArrivalTime arrive as "yyyy-MM-dd HH:mm:ss" text.
 */
@Data
@ApiModel(value = "CsLogisticsInfoSyncDto")
public class CsLogisticsInfoSyncDto implements Serializable {

    /**
     * No default is set, so the list may be null as well as empty.
     */
    private List<DataInfo> dataInfoList;

    /**
     * Static nested, so it can be created and deserialised without an outer instance. It is
     * Serializable, so the whole list serialises along with the wrapper.
     */
    @Data
    public static class DataInfo implements Serializable {

        private String carrierId;

        private Integer type;

        private String cspNo;

        private String pcpNo;

        private String easNo;

        private String carrierCode;

        private String carrierName;

        private String carrierNo;

        private String consignmentNo;

        private String status;

        private String orgName;

        private Date deliveStartTime;

        private Date shipTime;

        private Date expectedArrivalTime;

        private String actualArrivalTime;

        /**
         * A boxed Integer, so a record without a damage count keeps null rather than 0.
         */
        private Integer cargoDamageNum;

        private String remark;

        private String operTime;

        private String operAddr;

        private String operPerson;

        private String operInfo;

        private String pictureUrl;

        private String pictureData;

        private Long organizationId;

        private String organizationName;

        private String createTime;
    }
}
