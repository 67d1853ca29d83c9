/*
 * Query conditions for the waybill report: a warehouse name, a transport warehouse name and two
 * lists of numbers, added to the paging fields of BasePageDto. Both lists stay null unless a
 * caller sets them, so a reader must handle null as well as empty.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ConsignmentOrderReportReDto")
public class ConsignmentOrderReportReDto extends BasePageDto {

    private String physicsWarehouseName;

    private List<String> consignmentNoList;

    private String transportPhysicsWarehouseName;

    private List<String> transferConsignmentNoList;
}
