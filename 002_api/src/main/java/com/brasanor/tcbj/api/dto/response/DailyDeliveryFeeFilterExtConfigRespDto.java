/*
 * Carries one daily delivery fee exclusion configuration back to API callers, identified by id and
 * settlement module code. Each of five exclusion categories (physical warehouse, logical
 * warehouse, business type, inventory organization, and logistics company with carrier method)
 * appears twice, once as a String and once as a list of detail DTOs. Lombok generates the
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigDataDto;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigLogDataDto;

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
@ApiModel(value = "DailyDeliveryFeeFilterExtConfigRespDto", description = "Eo对象")
@Data
public class DailyDeliveryFeeFilterExtConfigRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "moduleCode", value = "结算模块编码")
    private String moduleCode;

    /**
     * The String form and the List form of a category are separate fields, and nothing in this
     * class keeps them matched, so code that fills one should fill the other if callers read both.
     */
    @ApiModelProperty(name = "filterPhysicalWarehouse", value = "剔除物理仓")
    private String filterPhysicalWarehouse;

    @ApiModelProperty(name = "filterLogicWarehouse", value = "剔除逻辑仓")
    private String filterLogicWarehouse;

    @ApiModelProperty(name = "filterBusinessType", value = "剔除业务类型")
    private String filterBusinessType;

    @ApiModelProperty(name = "filterInventoryOrg", value = "剔除库存组织")
    private String filterInventoryOrg;

    @ApiModelProperty(name = "filterLogistics", value = "剔除物流公司及承运方式")
    private String filterLogistics;

    @ApiModelProperty(name = "filterPhysicalWarehouseDataList", value = "剔除物理仓Data")
    private List<DailyDeliveryFeeFilterExtConfigDataDto> filterPhysicalWarehouseDataList;

    @ApiModelProperty(name = "filterLogicWarehouseDataList", value = "剔除逻辑仓Data")
    private List<DailyDeliveryFeeFilterExtConfigDataDto> filterLogicWarehouseDataList;

    @ApiModelProperty(name = "filterBusinessTypeDataList", value = "剔除业务类型Data")
    private List<DailyDeliveryFeeFilterExtConfigDataDto> filterBusinessTypeDataList;

    @ApiModelProperty(name = "filterInventoryOrgDataList", value = "剔除库存组织Data")
    private List<DailyDeliveryFeeFilterExtConfigDataDto> filterInventoryOrgDataList;

    /**
     * Logistics entries use their own element type rather than the data DTO shared by the other
     * four lists.
     */
    @ApiModelProperty(name = "filterLogisticsDataList", value = "剔除物流公司及承运方式Data")
    private List<DailyDeliveryFeeFilterExtConfigLogDataDto> filterLogisticsDataList;

}
