/*
 * Paging filter for the preemption record report by document, goods, batch, business order,
 * logical warehouse, cargo right and a creation window.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PreemptionRecordReportListPageReqDto")
public class PreemptionRecordReportListPageReqDto extends BasePageDto {

    private String documentNo;

    private String goodsLongCode;

    private String goodsName;

    private String batch;

    private String businessOrderNo;

    private String businessType;

    private String logicalWarehouseCode;

    private String logicalWarehouseName;

    private String cargoRightName;

    /**
     * The window bounds are text, so the type does not check their format.
     */
    private String createTimeStart;

    private String createTimeEnd;
}
