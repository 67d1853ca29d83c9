/*
 * Carries a request for daily delivery fee settings that exclude physical warehouses, logical
 * warehouses, business types, inventory organisations and logistics companies with carrier modes,
 * selected by settlement module code. Each exclusion appears both as a single String and as a list
 * of structured entries. Lombok's @Data generates the accessors the request binding relies on.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * Eo对象
 * </p>
 *
 */
@Data
@ApiModel(value = "DailyDeliveryFeeFilterExtConfigReqDto", description = "Eo对象")
public class DailyDeliveryFeeFilterExtConfigReqDto extends RequestDto {


    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "moduleCode", value = "结算模块编码")
    private String moduleCode;

    /**
     * List form of the module code, held next to the single moduleCode so a request can name
     * several modules.
     */
    @ApiModelProperty(name = "moduleCodeList", value = "结算模块编码集合")
    private List<String> moduleCodeList;

    @ApiModelProperty(name = "filterPhysicalWarehouse", value = "剔除物理仓")
    private String filterPhysicalWarehouse;

    @ApiModelProperty(name = "filterLogicWarehouse", value = "剔除逻辑仓")
    private String filterLogicWarehouse;

    @ApiModelProperty(name = "filterBusinessType", value = "剔除业务类型")
    private String filterBusinessType;

    @ApiModelProperty(name = "filterInventoryOrg", value = "剔除库存组织")
    private String filterInventoryOrg;

    /**
     * Holds company and carrier mode together, while logisticsCompany and transportStyle below
     * hold them one each.
     */
    @ApiModelProperty(name = "filterLogistics", value = "剔除物流公司及承运方式")
    private String filterLogistics;

    @ApiModelProperty(name = "logisticsCompany", value = "物流公司")
    private String logisticsCompany;

    @ApiModelProperty(name = "transportStyle", value = "承运方式")
    private String transportStyle;

    @ApiModelProperty(name = "filterPhysicalWarehouseDataList", value = "剔除物理仓Data")
    private List<DailyDeliveryFeeFilterExtConfigDataDto> filterPhysicalWarehouseDataList;

    @ApiModelProperty(name = "filterLogicWarehouseDataList", value = "剔除逻辑仓Data")
    private List<DailyDeliveryFeeFilterExtConfigDataDto> filterLogicWarehouseDataList;

    @ApiModelProperty(name = "filterBusinessTypeDataList", value = "剔除业务类型Data")
    private List<DailyDeliveryFeeFilterExtConfigDataDto> filterBusinessTypeDataList;

    @ApiModelProperty(name = "filterInventoryOrgDataList", value = "剔除库存组织Data")
    private List<DailyDeliveryFeeFilterExtConfigDataDto> filterInventoryOrgDataList;

    /**
     * This list uses a different entry type from the four lists above it.
     */
    @ApiModelProperty(name = "filterLogisticsDataList", value = "剔除物流公司及承运方式Data")
    private List<DailyDeliveryFeeFilterExtConfigLogDataDto> filterLogisticsDataList;

    /**
     * Primitive ints with initialisers, so a request that omits paging gets page 1 with 10 rows,
     * never null.
     */
    private int pageNum = 1;
    private int pageSize = 10;
}
