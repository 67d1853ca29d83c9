/*
 * Holds two logical warehouse attribute strings, logicalWarehouseAttr and logicalWarehouseAttrCHN,
 * with Lombok accessors and equality over both.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "LogicalInventoryListPageParams")
public class LogicalInventoryListPageParams implements Serializable {

    private String logicalWarehouseAttr;

    private String logicalWarehouseAttrCHN;
}
