/*
 * Response bean for a transfer order that adds out and in warehouse and organization data, type,
 * number and status to BaseRespDto. Its detail lines are nested rather than flattened, and
 * equality includes the inherited fields.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "TransferOrderRespDto")
public class TransferOrderRespDto extends BaseRespDto {

    private String outLogicWarehouseCode;

    private String inLogicWarehouseCode;

    private Long outOrganizationId;

    private Long inOrganizationId;

    private String type;

    private String transferOrderNo;

    private String outPhysicsWarehouseCode;

    private String inPhysicsWarehouseCode;

    private String inPhysicsWarehouseName;

    private String inLogicWarehouseName;

    private String inOrganization;

    private String orderStatus;

    /**
     * The list can be null when no details were loaded, so iterate only after a null check.
     */
    private List<TransferOrderDetailRespDto> transferOrderDetailList;
}
