/*
 * Paging filter for the inventory detail report, matching orders, goods, logical warehouse and
 * cargo right, with a text creation-time window.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "InventoryDetailReportListPageReqDto")
public class InventoryDetailReportListPageReqDto extends BasePageDto {

    private String externalOrderNo;

    private String sourceSystem;

    private String orderType;

    private String documentNo;

    private String businessOrderNo;

    private String businessType;

    /**
     * Multi-value form of businessType; both may be set together, and null differs from an empty
     * list under Lombok equals.
     */
    private List<String> businessTypeList;

    private String goodsLongCode;

    private String goodsName;

    private String logicalWarehouseCode;

    private String logicalWarehouseName;

    private String cargoRightName;

    private List<String> physicsWarehouseCodeList;

    private String createTimeStart;

    private String createTimeEnd;
}
