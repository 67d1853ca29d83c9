/*
 * Query parameters for logistics statistics, filtering by a text time window, contract, document
 * and order numbers, cost type, warehouse, carrier and apportion flag.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "LogisticStatisticReqDto")
public class LogisticStatisticReqDto implements Serializable {

    private String startTime;

    private String endTime;

    private Long contractId;

    private String documentNo;

    private String relevanceNo;

    /**
     * Several filters come in single and list form, such as documentNo and documentNos, and both
     * may be set at once.
     */
    private List<String> documentNos;

    private String costType;

    private List<String> costTypeList;

    private List<String> warehouseCodeList;

    private List<String> logisticCodeList;

    private List<String> transportTypeList;

    private String generateOrderNo;

    private List<String> generateOrderNoList;

    private Long stockApportionId;

    private String taskId;

    private String warehouseCode;

    private String shippingCompanyCode;

    private String shippingType;

    /**
     * Integer flag: unboxing a null here throws, so check for null before comparing it to a
     * primitive.
     */
    private Integer ifApportion;

    private String outNoticeNo;

    private String outResultNo;
}
